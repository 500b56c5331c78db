package importCsv.error;

/**
 * A header function with a body or type parameters.
 */
public class UnexpectedFunctionBody extends ImporterError
    {
    
        public UnexpectedFunctionBody (int min, int max, String file)
        {
            super(min, max, file);
        }
        
    }
