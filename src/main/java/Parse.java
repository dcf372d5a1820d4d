import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StreamTokenizer;

/**
The parser class is used to parse out the tokens gained from reading a source file.
 */
public class Parse
{
	/**
	The tokenStream variable is a basic StreamTokenizer object used to read in tokens from a file
	 */
	private StreamTokenizer tokenStream = null;
	
	/**
	This stream outputs errors to the screen
	 */
	private ConsoleErrorOutput error = new ConsoleErrorOutput();
	
	/**
	This is the model that contains the list of classes
	 */
	private Model model = null;
	
	/**
	Initialize the model attribute with the provided model
	@param model set the model
	 */
	public Parse(Model model)
	{
		this.model = model;
	}
	
	/**
	This is the main driver method to parse the file
	@param fileName the path and fileName of the source file
	 */
	public void parseFile(String fileName) throws InterruptedException, FileNotFoundException, IOException
	{
		BufferedReader br = new BufferedReader(new FileReader(fileName));
		try
		{
			this.tokenStream = new StreamTokenizer(br);
			// Clears the model first, so parsing a second file replaces the earlier concepts instead
			// of adding to them.
			model.clear();
			int lastKnownType;
			// Only word tokens are handled; stray numbers and punctuation at the top level are skipped
			// silently.
			while((lastKnownType = tokenStream.nextToken()) != StreamTokenizer.TT_EOF)
			{
				switch(lastKnownType)
				{
					case StreamTokenizer.TT_WORD: // do it for each word
					{
						// Any other word at the top level is reported and skipped one token at a time
						// until a concept keyword is found.
						if(tokenStream.sval.equals(Constants.NOUN_TOKEN))
						{
							Concept concept = parseNoun();
							// A null concept means a missing or duplicate name, and in that case
							// nothing is added.
							if(concept != null)
							{
								model.add(concept);
							}
						}	
						else
							error.output("Syntax Error: Keyword concept is missing (" + tokenStream.sval + ") at line " + tokenStream.lineno());
						break;
					}
				}
			}
		}
		finally
		{
			br.close();
		}
	}

	
	/**
	Parse a concept name
	@return the concept that was specified
	 */
	private Concept parseNoun() throws IOException
	{
		int lastKnownType;
		Concept concept = null;
		
		if((lastKnownType = tokenStream.nextToken()) == StreamTokenizer.TT_WORD)
		{
			// Rejecting a duplicate name skips the whole body up to the next concept keyword, so
			// its attributes are not mixed into other concepts.
			if(model.has(tokenStream.sval))
			{
				error.output("Syntax Error: Concept " + tokenStream.sval + " already exists at line " + tokenStream.lineno());
				skipToNextNoun();
				return null;
			}
			
			concept = new Concept();
			concept.setName(tokenStream.sval);

			lastKnownType = tokenStream.nextToken();			
			// A word, number or end of file right after the name means a concept with no
			// attributes; the token is pushed back so the main loop can read the next concept.
			if(lastKnownType == StreamTokenizer.TT_WORD || lastKnownType == StreamTokenizer.TT_NUMBER 
			|| lastKnownType == StreamTokenizer.TT_EOF)
			{	
				tokenStream.pushBack();
			}
			else if(tokenStream.ttype == Constants.ATTRIBUTE_START_TOKEN) // Used for every attribute that we might have
			{
				// Attribute parsing consumes the closing bracket, so the next token is the one
				// that may start an inherit clause.
				parseAttributes(concept);	
				// Check for concept inheritance
				tokenStream.nextToken();	
				if(tokenStream.ttype == Constants.ATTRIBUTE_INHERIT_TOKEN)
				{	
					if(tokenStream.nextToken() == StreamTokenizer.TT_WORD)
					{
						concept.setInheritedFromConceptName(tokenStream.sval);
					}
					else
					{
						error.output("Syntax Error: Missing the Name of the inherited concept at line " + tokenStream.lineno());
						// Pushes the token back so the main loop can still see it, for example a
						// following concept keyword.
						tokenStream.pushBack();
					}
				}
				else
				{
					// Anything other than the inherit token belongs to the next statement, so it
					// is returned to the stream.
					tokenStream.pushBack();
				}
			}
			else if(tokenStream.ttype == Constants.ATTRIBUTE_INHERIT_TOKEN)
			{
				// is this the concept inheriting
				if(tokenStream.nextToken() == StreamTokenizer.TT_WORD)
				{
					concept.setInheritedFromConceptName(tokenStream.sval);
				}
				else
				{
					error.output("Syntax Error: Missing the Name of the inherited concept at line " + tokenStream.lineno());
					tokenStream.pushBack();
				}
			}
			else // in all other cases.
				tokenStream.pushBack();
		} else
		{
			// The token after the keyword is not pushed back, so whatever it was gets consumed.
			error.output("Syntax Error: Missing the Name of the Noun at line " + tokenStream.lineno());
		}
    	
		return concept;
	}
	
	/**
	Parse through the attributes of the concept
	@param concept the concept to add the attributes to
	 */
	private void parseAttributes(Concept concept) throws IOException
	{
		int lastKnownType;
		ConceptAttribute attribute = null;
		
		// Expects attributes of the form type:name, an optional $relation, then a separator or the
		// closing bracket.
		while((lastKnownType = tokenStream.nextToken()) != StreamTokenizer.TT_EOF)
		{
			if(lastKnownType == StreamTokenizer.TT_WORD)
			{
				attribute = new ConceptAttribute();
				attribute.setType(tokenStream.sval);
				tokenStream.nextToken();
				// An attribute needs a colon after its type; with no colon the attribute is
				// dropped and parsing stops.
				if(tokenStream.ttype == Constants.ATTRIBUTE_TYPE_TOKEN)
				{
					// When no word follows the colon, the attribute is dropped without an error
					// and the loop goes on with the next token.
					if( tokenStream.nextToken() == StreamTokenizer.TT_WORD)
					{
						attribute.setName(tokenStream.sval);
						tokenStream.nextToken();
						if(tokenStream.ttype == Constants.ATTRIBUTE_RELATION_TOKEN)
						{
							// Relation attribute found
							if(tokenStream.ttype == Constants.ATTRIBUTE_RELATION_TOKEN)
							{
								if( tokenStream.nextToken() == StreamTokenizer.TT_WORD)
								{
									attribute.setRelation(tokenStream.sval);
			
									// The attribute is added before the token after the relation
									// is checked, so it is kept even when a syntax error follows.
									concept.add(attribute);
									tokenStream.nextToken();
									if(tokenStream.ttype == Constants.ATTRIBUTE_SEPERATOR_TOKEN)
									{
										// It is there is another attribute
									}
									else if(tokenStream.ttype == Constants.ATTRIBUTE_END_TOKEN)
									{
										break; // it is correct there is no more attributes
									}
									else
									{									
										error.output("Syntax Error: Missing " + Constants.ATTRIBUTE_END_TOKEN + " at line " + tokenStream.lineno());
										tokenStream.pushBack();
										break;
									}
								}
								else
								{
									error.output("Syntax Error: Missing relationship at line " + tokenStream.lineno());
									tokenStream.pushBack();
									break;
								}
							}
						}
						else if(tokenStream.ttype == Constants.ATTRIBUTE_SEPERATOR_TOKEN)
						{
							concept.add(attribute);
						}
						else if(tokenStream.ttype == Constants.ATTRIBUTE_END_TOKEN)
						{
							concept.add(attribute);
							// no relationship attribute found
							break; // it is correct there is no more attributes
						}
						else
						{
							// An unexpected token after the name still keeps the attribute but
							// ends the list, and that token is consumed.
							concept.add(attribute);
							break;
						}
					}
				}
				else
				{
					// A closing bracket here ends an empty or trailing attribute list; anything
					// else is reported and returned to the stream.
					if(tokenStream.ttype != Constants.ATTRIBUTE_END_TOKEN)
					{
						error.output("Syntax Error: Missing " + Constants.ATTRIBUTE_END_TOKEN + " at line " + tokenStream.lineno());
						tokenStream.pushBack();
					}
					break;
				}
				
			}
			else
			{
				// The offending token is consumed, not pushed back.
				error.output("Syntax Error: Missing the Name of the Attribute at line " + tokenStream.lineno());
				break;
			}
		}
	}
	
	
	/**
	Ignore all further tokens until the concept token is encountered 
	 */
	public void skipToNextNoun() throws IOException
	{
		while(tokenStream.nextToken() != StreamTokenizer.TT_EOF)
		{
			if(tokenStream.ttype == StreamTokenizer.TT_WORD)
			{
				if(tokenStream.sval.equals(Constants.NOUN_TOKEN))
				{
					// The keyword is pushed back so parseFile reads it and starts the next
					// concept.
					tokenStream.pushBack();
					break;
				}
			}
		}
	}
}
