package importCsv.error;

/**
 * A row's first cell that is neither an id nor metadata before one.
 */
public class ExpectMetaOrRowId extends ImporterError
    {
    
        public ExpectMetaOrRowId (int min, int max, String file)
        {
            super(min, max, file);
        }
        
    }
