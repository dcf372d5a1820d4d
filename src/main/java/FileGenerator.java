/**
This is the file code generator class. 
The file code generator is used to generate Java code.
 */
public class FileGenerator extends Generator implements Constants
{
	private String directory = "";
	
	/**
	This is where all of the code is printed to the console. 
	@param model the model containing the parsed files classes
	 */
	public void generate(Model model)
	{
		// Rewinds the model cursor so a second generate call starts again from the first concept.
		model.resetIteration();
		Concept concept = model.iterate();
		while (concept != null)
		{
			ConceptAttribute attribute;
			
			generateClassComment();
			if(concept.getHasInheritedFromConcept())
			{
				output("public class " + concept.getName() + " extends " + concept.getInheritedFromConceptName());
			}
			else
			{
				output("public class " + concept.getName());
			}
			
			output("{");
			// Each concept has its own cursor, so it is rewound before its fields are written.
			concept.resetIteration();
			attribute = concept.iterate();
			while (attribute != null)
			{
				generateAttribute(attribute);
				attribute = concept.iterate();
			}
			// A blank line separates the fields from the constructor.
			output("");
			generateConstructor(concept.getName());
			output("}\n");
			
			concept = model.iterate();
		}
		return;
	}
	
	/**
	Generate the declaration of a field, preceded by its comment. 
	@param attribute the attribute to declare
	 */
	private void generateAttribute(ConceptAttribute attribute)
	{
		String code = "\tprivate ";
		
		// A relation word other than list, queue, stack or array, including dictionary, gives a
		// plain field of the given type.
		if (attribute.getRelation().equals(LIST_TOKEN))
			code += "LinkedList<" + attribute.getType() + "> " + attribute.getName() + ";";
		else if (attribute.getRelation().equals(QUEUE_TOKEN))
			code += "Queue<" + attribute.getType() + "> " + attribute.getName() + ";";
		else if (attribute.getRelation().equals(STACK_TOKEN))
			code += "Stack<" + attribute.getType() + "> " + attribute.getName() + ";";
		else if (attribute.getRelation().equals(ARRAY_TOKEN))
			code += attribute.getType() + " [] " + attribute.getName() + ";";
		else
			code += attribute.getType() + " " + attribute.getName() + ";";
		
		// The field comment is printed after the declaration text is built but before it, so it
		// sits above the field.
		generateFieldComment();
		output(code+"\n");
	}
	
	/**
	Generate the code for the default constructor
	@param className the name of the class
	 */
	private void generateConstructor(String className)
	{
		generateMethodComment();
		// Every class gets only an empty no-argument constructor.
		output("\tpublic " + className + "()" + "\n\t{\n\t}");
	}
	
	/**
	Generate the comments for a class. Each class contains section for filling in information about it.
	 */
	private void generateClassComment()
	{
		output("/**" + "\n *\n */");
	}
	
	/**
	Generate the comments for the methods and the parameters they contain.
	 */
	private void generateMethodComment()
	{
		output("\t/**");
		output("\t *");
		output("\t *");
		output("\t * @param ");
		output("\t *");
		output("\t * @return ");
		output("\t */");
	}

	/**
	Generate comments for each field in the file.
	 */
	private void generateFieldComment()
	{
		output("\t/**");
		output("\t *");
		output("\t */");
	}
	
	/**
	The normal console output wrapper.
	@param text the text to be output
	 */
	private void output(String text)
	{
		System.out.println(text);
	}
	
	/**
	Set the name of the directory. 
	@param directory the path of the directory
	 */
	public void setDirectory(String directory)
	{
		this.directory = directory;
	}
	
}
