package importCsv._Importer;

import haxe.macro.Context;

/**
 * The importer's parser inside the Haxe compiler: it hands on to the compiler's own macro Context.
 */
public class ContextHaxeParser implements IHaxeParser
    {
    
        @Override public java.lang.Object parseHaxe(String source, java.lang.Object pos)
        {
            return Context.parse(source, pos);
        }
        
        @Override public java.lang.Object parseInlineHaxe(String source, java.lang.Object pos)
        {
            return Context.parseInlineString(source, pos);
        }
        
    }
