import java.io.FileNotFoundException;
import java.io.IOException;

/**
This is the main driver of the application
 
 */
public class ConceptTool
{
			
	/**
	This is the main driver method that handles the parsing and generating of the code
	@param args args[0] contains the path and filename of the input file
	 */
	public static void main(String[] args) throws InterruptedException, FileNotFoundException, IOException
	{
		// FileGenerator writes to standard output, so the generated classes go to the console.
		FileGenerator generator = new FileGenerator();
		Model model = new Model();
		
		Parse parse = new Parse(model);
		
		// With no argument or more than one, nothing is parsed and generate runs on the empty
		// model.
		if(args.length == 1)
		{
			parse.parseFile(args[0]);
		}
		generator.generate(model);
	}
}
