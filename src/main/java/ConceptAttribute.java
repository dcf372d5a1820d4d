/**
This class adds abstraction for certain concept attributes. 
 */
public class ConceptAttribute extends GeneralObject
{
}
