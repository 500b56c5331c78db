package importCsv.error;

/**
 * A header cell that does not declare exactly one field.
 */
public class ExpectField extends ImporterError
    {
    
        public ExpectField (int min, int max, String file)
        {
            super(min, max, file);
        }
        
    }
