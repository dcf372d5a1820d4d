import java.util.LinkedList;
import java.util.ListIterator;

/**
The Concept class Adds a layer of abstraction of a Concept in the model. 
The concept contains a list of concept attributes.
 */
public class Concept extends GeneralObject
{
	/**
	 * Attributes are kept in the order they were added, which is the order the generator writes
	 * fields.
	 */
	private LinkedList<ConceptAttribute> attributes = new LinkedList<ConceptAttribute>();
	/**
	 * Stays null until resetIteration is called, so iterate must not run before a reset.
	 */
	private ListIterator<ConceptAttribute> iter = null;
	/**
	 * Holds the parent concept name only while hasInheritedFromConcept is true.
	 */
	private String inheritedFromConcept = "";
	private boolean hasInheritedFromConcept = false;
	
	/**
	Add a concept attribute to the list.
	@param attribute the concept attribute to be added to the list
	 */
	public void add(ConceptAttribute attribute)
	{
		attributes.add(attribute);
	}
	
	/**
	Remove the first concept attribute from the list.
	@return the removed concept attribute, or null if the list is empty
	 */
	public ConceptAttribute remove()
	{
		return attributes.poll();
	}
	
	/**
	Get the specified concept attribute from the list based on the index.
	@param index the index of a specific concept attribute
	@return the concept attribute at the specified index, or null if the index is out of range
	 */
	public ConceptAttribute get(int index)
	{
		// Returns null instead of throwing for a negative index or one at or past total().
		ConceptAttribute attribute = null;
		try
		{
			attribute = attributes.get(index);
		} catch (IndexOutOfBoundsException e) {}
		return attribute;
	}
	
	/**
	Get the number of concept attributes in the list
	@return the number of concept attributes in the list
	 */
	public int total()
	{
		return attributes.size();
	}
	
	/**
	 Check if a specific attribute is in the list
	@param name the name of the attribute
	@return whether the specific attribute is in the list
	 */
	public boolean has(String name)
	{
		if(find(name) != null)
			return true;
		
		return false;
	}
	
	/**
	 Find a specific attribute based on the name
	@param name the name of the attribute
	@return the attribute that is equal to the name
	 */
	public ConceptAttribute find(String name)
	{
		// Uses a private iterator so a lookup never moves the cursor that iterate uses.
		ListIterator<ConceptAttribute> iterator = attributes.listIterator(0);
		while(iterator.hasNext())
		{
			ConceptAttribute attribute = iterator.next();
			
			// Case-sensitive match, and the first attribute with that name wins; attribute names
			// are not checked for duplicates.
			if(attribute.getName().equals(name))
			{
				return attribute;
			}
		}
		return null;
	}
	
	/**
	Reset the iterator by returning it to the beginning of the list
	 */
	public void resetIteration()
	{
		// Must be called before the first iterate, otherwise iterate dereferences null.
		this.iter = attributes.listIterator(0);
	}
	
	/**
	Iterate through the list
	@return the next element in the list
	 */
	public ConceptAttribute iterate()
	{
		ConceptAttribute attribute = null;
		// Returns null once the list is exhausted, which is the loop end signal for callers.
		if(iter.hasNext())
		{
			attribute = iter.next();
		}
		return attribute;
	}
	
	/**
	Set the name of the concept that this concept inherits from
	@param inheritedFromConcept the inherited concept name
	 */
	public void setInheritedFromConceptName(String inheritedFromConcept)
	{
		this.inheritedFromConcept = inheritedFromConcept;
		// Setting a name also turns the inherit flag on, so the generator emits an extends clause.
		hasInheritedFromConcept = true;
	}
	
	/**
	Get the name of the concept that this concept inherits from
	@return the inherited concept name
	 */
	public String getInheritedFromConceptName()
	{
		return inheritedFromConcept;
	}
	
	/**
	Set whether or not the concept inherits from another concept.
	@param hasInheritedFromConcept True if a concept is inherited , false if no concept is inherited.
	 */
	public void setHasInheritedFromConcept(boolean hasInheritedFromConcept)
	{
		this.hasInheritedFromConcept = hasInheritedFromConcept;
	}
	
	/**
	Check whether this concept inherits another concept.
	@return True if a concept is inherited, false if not concept is inherited
	 */
	public boolean getHasInheritedFromConcept()
	{
		return hasInheritedFromConcept;
	}
}
