/**
The GeneralObject class holds the name, type and relation shared by concepts and concept attributes.
 */
public class GeneralObject
{
	/**
	 * Fields start as empty strings, so a getter returns "" rather than null until a setter is
	 * called; a setter stores whatever it is given, null included.
	 */
	private String name = "";
	private String type = "";
	private String relation = "";
	
	/**
	Set the name of the object.
	@param name the name of the object
	 */
	public void setName(String name)
	{
		this.name = name;
	}
	
	/**
	Get the name of the object.
	@return the name of the object
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	Set the type of the object.
	@param type the type of the object
	 */
	public void setType(String type)
	{
		this.type = type;
	}
	
	/**
	Get the type of the object.
	@return the type of the object
	 */
	public String getType()
	{
		return type;
	}
	
	/**
	Set the relation of the object, such as list, queue, stack or array.
	@param relation the relation of the object
	 */
	public void setRelation(String relation)
	{
		this.relation = relation;
	}
	
	/**
	Get the relation of the object.
	@return the relation of the object, or an empty string if none was set
	 */
	public String getRelation()
	{
		return relation;
	}
}
