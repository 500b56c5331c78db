package importCsv;

/**
 * The same visibility test as 782: a field that names its visibility keeps it, and one that names
 * none is made public.
 */
public class Importer_buildModuleDefinitions_785__Fun extends Importer_buildModuleDefinitions_782__Fun
    {
    
        public static Importer_buildModuleDefinitions_785__Fun __hx_current;
        
    }
