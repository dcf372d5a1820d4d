/**
This interface contains constant definitions.
 */
public interface Constants
{	
	/** The concept keyword, this is used to introduce the name of the class.
	 */
	public final static String NOUN_TOKEN = "concept";
	
	/** The list keyword */
	public final static String LIST_TOKEN = "list";
	
	/** The dictionary keyword */
	public final static String DICTIONARY_TOKEN = "dictionary";
	
	/** The stack keyword */
	public final static String STACK_TOKEN = "stack";
	
	/** The queue keyword */
	public final static String QUEUE_TOKEN = "queue";
	
	/** The array keyword */
	public final static String ARRAY_TOKEN = "array";
	
	/** The inherit keyword */
	public final static String INHERIT_TOKEN = "inherit";
	/**
	The attribute start token that denotes the beginning of an attribute. 
	*/
	public final static char ATTRIBUTE_START_TOKEN = '[';
	/**
	The attribute end token that denotes the ending of an attribute or set of attributes.
	 */
	public final static char ATTRIBUTE_END_TOKEN = ']';
	/**
	The attribute type token that is used to specify an attribute type of an attribute.
	 */
	public final static char ATTRIBUTE_TYPE_TOKEN = ':';
	/**
	The attribute relation token that is used to specify the relation between objects.
	 */
	public final static char ATTRIBUTE_RELATION_TOKEN = '$';
	/**
	The separator between attributes.
	 */
	public final static char ATTRIBUTE_SEPERATOR_TOKEN = ',';
	/**
	The token that precedes the name of the inherited concept.
	 */
	public final static char ATTRIBUTE_INHERIT_TOKEN = '@';
}
