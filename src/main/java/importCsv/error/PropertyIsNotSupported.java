package importCsv.error;

/**
 * A header field declared as a property.
 */
public class PropertyIsNotSupported extends ImporterError
    {
    
        public PropertyIsNotSupported (int min, int max, String file)
        {
            super(min, max, file);
        }
        
    }
