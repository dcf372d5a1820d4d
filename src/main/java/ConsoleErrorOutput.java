/**
This class is used for formatting the errors that are output to the console
 */
public class ConsoleErrorOutput extends ErrorOutputStream
{
	/** 
	This method prints out the error.
	@param error the error to be printed on the screen
	 */
	public void output(String error)
	{
		// Writes to standard output, so errors are interleaved with the generated code.
		System.out.println(error);
	}
}
