import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
Tests of ConceptTool, run on input files as a user would, and of the model handed to the generator.
 */
public class ConceptToolTest
{
	/**
	 * JUnit creates a fresh folder before each test and deletes it with its files afterwards, so
	 * runOn can call newFile as often as it needs.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	/**
	Run ConceptTool with the given arguments and capture what it prints.
	@param args the command-line arguments
	@return the text printed on standard output
	 */
	private String run(String... args) throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush makes every println reach the buffer before it is read.
		System.setOut(new PrintStream(out, true));
		try
		{
			ConceptTool.main(args);
		}
		finally
		{
			// Restoring in finally keeps a failing main from leaving standard output captured for
			// later tests.
			System.setOut(console);
		}
		return out.toString();
	}
	
	/**
	Write the input to a new file and run ConceptTool on it.
	@param input the text of the concept file
	@return the text printed on standard output
	 */
	private String runOn(String input) throws Exception
	{
		File file = folder.newFile();
		Files.writeString(file.toPath(), input);
		return run(file.getPath());
	}
	
	/**
	Several concepts print, in file order, each as a commented class with commented fields and constructor.
	 */
	@Test
	public void generatesClassesInFileOrder() throws Exception
	{
		String out = runOn("// two concepts\nconcept Person [String:name]\nconcept Empty [int:x, int:y]");
		// This is the exact text of the first class, empty @param and @return lines included;
		// startsWith also shows that the leading comment line prints nothing.
		String person = "/**\n *\n */\npublic class Person\n{\n"
			+ "\t/**\n\t *\n\t */\n\tprivate String name;\n\n\n"
			+ "\t/**\n\t *\n\t *\n\t * @param \n\t *\n\t * @return \n\t */\n"
			+ "\tpublic Person()\n\t{\n\t}\n}\n\n";
		assertTrue(out.startsWith(person));
		assertTrue(out.indexOf("private int x;") < out.indexOf("private int y;"));
		assertTrue(out.contains("\tpublic Empty()\n"));
		assertFalse(out.contains("Syntax Error"));
	}
	
	/**
	Each relation word gives its own field declaration; none or any other word gives a plain field.
	 */
	@Test
	public void fieldsFollowTheirRelation() throws Exception
	{
		// Dictionary and other are not relation words, so f and g must come out as plain fields
		// like e.
		String out = runOn("concept R [T:a$list, T:b$queue, T:c$stack, T:d$array, T:e, T:f$dictionary, T:g$other]");
		assertTrue(out.contains("\tprivate LinkedList<T> a;\n"));
		assertTrue(out.contains("\tprivate Queue<T> b;\n"));
		assertTrue(out.contains("\tprivate Stack<T> c;\n"));
		assertTrue(out.contains("\tprivate T [] d;\n"));
		assertTrue(out.contains("\tprivate T e;\n"));
		assertTrue(out.contains("\tprivate T f;\n"));
		assertTrue(out.contains("\tprivate T g;\n"));
	}
	
	/**
	A parent named after the concept's name or after its attribute list gives an extends clause.
	 */
	@Test
	public void parentGivesExtends() throws Exception
	{
		String out = runOn("concept A @Base\nconcept B [int:x] @Base\nconcept C [int:y]");
		assertTrue(out.contains("public class A extends Base\n"));
		assertTrue(out.contains("public class B extends Base\n"));
		assertTrue(out.contains("public class C\n"));
	}
	
	/**
	A concept with no attributes and no parent leaves the next concept to the main loop.
	 */
	@Test
	public void conceptWithoutAttributesKeepsTheNext() throws Exception
	{
		String out = runOn("concept Shape [String:name]\nconcept Marker\nconcept Square @Shape");
		assertTrue(out.contains("public class Shape\n"));
		assertTrue(out.contains("public class Marker\n"));
		assertTrue(out.contains("public class Square extends Shape\n"));
		assertFalse(out.contains("Syntax Error"));
	}
	
	/**
	Each syntax error is printed and the concept after it is still generated.
	 */
	@Test
	public void syntaxErrorsArePrintedAndParsingGoesOn() throws Exception
	{
		// Every case ends with concept Next to prove parsing resumes; the reported line is the one
		// the parser had reached, counted from 1.
		String[][] cases = {
			{"thing concept Next", "Syntax Error: Keyword concept is missing (thing) at line 1"},
			{"concept A [int:x]\nconcept A [int:dropped]\nconcept Next", "Syntax Error: Concept A already exists at line 2"},
			{"concept [int:x]\nconcept Next", "Syntax Error: Missing the Name of the Noun at line 1"},
			{"concept A [int:x, 5]\nconcept Next", "Syntax Error: Missing the Name of the Attribute at line 1"},
			{"concept A [int:x$list\nconcept Next", "Syntax Error: Missing ] at line 2"},
			{"concept A [int:x$]\nconcept Next", "Syntax Error: Missing relationship at line 1"},
			{"concept A @;\nconcept Next", "Syntax Error: Missing the Name of the inherited concept at line 1"},
			{"concept A [int:x] @;\nconcept Next", "Syntax Error: Missing the Name of the inherited concept at line 1"},
		};
		for (String[] c : cases)
		{
			String out = runOn(c[0]);
			// The error must be the first output, ahead of any generated class.
			assertTrue(c[0], out.startsWith(c[1] + "\n"));
			assertTrue(c[0], out.contains("public class Next\n"));
			// Attributes of a rejected duplicate concept must never be generated.
			assertFalse(c[0], out.contains("dropped"));
		}
	}
	
	/**
	With no argument nothing is parsed and nothing is printed.
	 */
	@Test
	public void noArgumentPrintsNothing() throws Exception
	{
		assertEquals("", run());
	}
	
	/**
	A model built in code is kept, searched and generated, and a second generate prints the same again.
	 */
	@Test
	public void callersModelIsGenerated() throws Exception
	{
		Model model = new Model();
		Concept gone = new Concept();
		gone.setName("Gone");
		model.add(gone);
		Concept book = new Concept();
		book.setName("Book");
		model.add(book);
		ConceptAttribute title = new ConceptAttribute();
		title.setName("title");
		title.setType("String");
		book.add(title);
		ConceptAttribute pages = new ConceptAttribute();
		pages.setName("pages");
		pages.setType("int");
		pages.setRelation(Constants.ARRAY_TOKEN);
		book.add(pages);
		
		assertTrue(model.has("Book"));
		// Names are matched case-sensitively.
		assertFalse(model.has("book"));
		// remove takes the concept added first, leaving Book at index 0; an index past the end
		// gives null rather than an exception.
		assertEquals(gone, model.remove());
		assertEquals(book, model.get(0));
		assertNull(model.get(1));
		assertEquals(1, model.total());
		assertEquals(pages, book.find("pages"));
		assertEquals(title, book.get(0));
		assertNull(book.get(2));
		
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try
		{
			FileGenerator generator = new FileGenerator();
			generator.generate(model);
			String first = out.toString();
			assertTrue(first.contains("public class Book\n"));
			assertTrue(first.indexOf("private String title;") < first.indexOf("private int [] pages;"));
			generator.generate(model);
			// Generating does not consume the model, so a second call appends identical text.
			assertEquals(first + first, out.toString());
			
			assertEquals(title, book.remove());
			assertEquals(1, book.total());
			model.clear();
			out.reset();
			generator.generate(model);
			// An empty model prints nothing at all.
			assertEquals("", out.toString());
		}
		finally
		{
			System.setOut(console);
		}
	}
}
