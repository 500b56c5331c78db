package importCsv.error;

/**
 * A header variable with an initializer.
 */
public class UnexpectedVarInitializer extends ImporterError
    {
    
        public UnexpectedVarInitializer (int min, int max, String file)
        {
            super(min, max, file);
        }
        
    }
