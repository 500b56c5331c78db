package importCsv;

import haxe.lang.Function;
import haxe.macro.Access;

/**
 * Whether a header field's access modifier is a visibility, public or private: every modifier must
 * be one. 757 adds `override` itself, and the others do not fit the fields it writes.
 */
public class Importer_buildModuleDefinitions_782__Fun extends Function
    {
    
        public static Importer_buildModuleDefinitions_782__Fun __hx_current;
        
        public Importer_buildModuleDefinitions_782__Fun ()
        {
            super(1, 0);
        }
        
        @Override public java.lang.Object __hx_invoke1_o (double accessFloat, java.lang.Object accessObject)
        {
            Access access = (accessObject == haxe.lang.Runtime.undefined) ? ((Access) ((java.lang.Object) Double.valueOf(accessFloat))) : (((Access) (accessObject)));
            switch (access)
            {
                case APublic:
                case APrivate:
                {
                    return true;
                }
                
                default:
                {
                    return false;
                }
            }
        }
        
    }
