import java.util.LinkedList;
import java.util.ListIterator;

/**
The model class models our system for generating classes.
The model acts as a list of general classes.
 */
public class Model
{
	/**
	 * Concepts are kept in parse order, which is also the order the classes are generated.
	 */
	private LinkedList<Concept> concepts = new LinkedList<Concept>();
	/**
	 * Shared by find and iterate, so a find call moves the cursor used by iterate.
	 */
	private ListIterator<Concept> iter = null;
	
	/**
	Add a class to the model.
	@param concept the concept to be added to the model
	 */
	public void add(Concept concept)
	{
		concepts.add(concept);
	}
	
	/**
	Remove a class from the model.
	@return the class that is removed
	 */
	public Concept remove()
	{
		return concepts.poll();
	}
	
	/**
	Get a specific class from the model.
	@param index the index of the class in the model
	@return the specific class
	 */
	public Concept get(int index)
	{
		// Returns null instead of throwing for a negative index or one at or past total().
		Concept concept = null;
		try
		{
			concept = concepts.get(index);
		} catch (IndexOutOfBoundsException e) {}
		return concept;
	}
	
	
	/**
	Empties the model
	 */
	public void clear()
	{
		concepts.clear();
	}
	
	/**
	Get the number of classes in the model.
	@return the number of classes in the model
	 */
	public int total()
	{
		return concepts.size();
	}
	
	/**
	Check if a class is in the model.
	@param name the name of the class
	@return whether or not a class is in the model
	 */
	public boolean has(String name)
	{
		if(find(name) != null)
			return true;
		
		return false;
	}
	
	/**
	Find a specific class from the model.
	@param name the name of the class
	@return the class that has the specified name
	 */
	public Concept find(String name)
	{
		// Resets the shared iterator, so calling find or has during an iterate loop restarts or
		// ends that loop.
		iter = concepts.listIterator(0);
		while(iter.hasNext())
		{
			Concept concept = iter.next();
			
			// Case-sensitive match, so concepts whose names differ only in case both pass the
			// duplicate check.
			if(concept.getName().equals(name))
			{
				return concept;
			}
		}
		return null;
	}
	
	/**
	Reset the model iterator back to the beginning of the model.
	 */
	public void resetIteration()
	{
		iter = concepts.listIterator(0);
	}
	
	/**
	Get the next class in the model.
	@return the class that is next in the model.
	 */
	public Concept iterate()
	{
		Concept concept = null;
		// Throws a NullPointerException if resetIteration or find has not been called first.
		if(iter.hasNext())
		{
			concept = iter.next();
		}
		return concept;
	}
	
}
