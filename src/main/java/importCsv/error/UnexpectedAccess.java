package importCsv.error;

/**
 * A header field with an access modifier other than public or private.
 */
public class UnexpectedAccess extends ImporterError
    {
    
        public UnexpectedAccess (int min, int max, String file)
        {
            super(min, max, file);
        }
        
    }
