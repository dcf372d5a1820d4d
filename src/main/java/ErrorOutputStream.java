/**
This class is used to abstract the formatting of errors that might occur during the parsing and generating of the model.
 */
public abstract class ErrorOutputStream
{
	/** 
	This method formats and prints out the error.
	@param error an error to be printed
	 */
	public abstract void output(String error);
}
