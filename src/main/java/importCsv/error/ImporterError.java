package importCsv.error;

/**
 * A mistake in a CSV table, at the characters min to max of file. Thrown wrapped in a
 * haxe.lang.HaxeException.
 */
public class ImporterError
    {
    
        public int min;
        
        public int max;
        
        public String file;
        
        public ImporterError (int min, int max, String file)
        {
            this.min = min;
            this.max = max;
            this.file = file;
        }
        
    }
