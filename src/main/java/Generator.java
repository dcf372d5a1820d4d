/**
The Generator class is used to print out the model that is generated.
 */
public abstract class Generator
{
	/**
	This is where the model is printed either to the screen or to a file.
	@param model the model to be printed
	 */
	public abstract void generate(Model model);
}
