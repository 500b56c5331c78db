package importCsv._Importer;

/**
 * The parser that the importer reads cells with. Each method returns the parsed expression.
 */
public interface IHaxeParser
    {
    
        /** Every node of the expression gets pos. */
        java.lang.Object parseHaxe(String source, java.lang.Object pos);
        
        /** Each node keeps its own position in source, counted from pos's min. */
        java.lang.Object parseInlineHaxe(String source, java.lang.Object pos);
        
    }
