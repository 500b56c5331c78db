/*
 * Turns the parsed first cell of a data row into the row's id. A bare identifier gives its text.
 * When metadata stands in front, its name is appended to globalKeys, and the expression behind it
 * goes to the function in metaFromExpr's slot 0, whose result is returned. Any other expression
 * throws ExpectMetaOrRowId, a string or number constant included, at the node's span kept inside
 * the cell's min..max.
 */
package importCsv;

import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.macro.Constant;
import haxe.macro.ExprDef;
import haxe.macro.PositionTools;
import haxe.root.Array;

import importCsv.error.ExpectMetaOrRowId;

public class Importer_buildModuleDefinitions_439__Fun extends Function
    {
    
        public int min;
        
        public int max;
        
        public String file;
        
        /**
         * Slot 0 is read at each call, so it may be filled after this closure is built.
         */
        public Function[] metaFromExpr;
        
        public Array globalKeys;
        
        public Importer_buildModuleDefinitions_439__Fun (int min, int max, String file, Function[] metaFromExpr, Array globalKeys)
        {
            super(1, 0);
            
            this.min = min;
            this.max = max;
            this.file = file;
            this.metaFromExpr = metaFromExpr;
            this.globalKeys = globalKeys;
        }
        
        @Override public java.lang.Object __hx_invoke1_o (double eFloat, java.lang.Object eObject)
        {
            // An argument passed in the double slot leaves Runtime.undefined in the Object slot,
            // so the double is boxed instead.
            java.lang.Object e = (eObject == haxe.lang.Runtime.undefined) ? Double.valueOf(eFloat) : (eObject);
            ExprDef expr = (ExprDef) haxe.lang.Runtime.getField(e, "expr", true);
            switch (expr.index)
            {
                // EConst(c)
                case 0:
                {
                    Constant name = (Constant) expr.params[0];
                    // CIdent(s)
                    if (name.index == 3)
                    {
                        return haxe.lang.Runtime.toString(name.params[0]);
                    }
                    break;
                }
                
                // EMeta(s, e): the metadata's name is kept, and the id is looked for behind it
                case 28:
                {
                    // The name is pushed before looking further in, so outer metadata comes first:
                    // in the test, "@:fruit @:red apple" gives [:fruit, :red].
                    this.globalKeys.push(haxe.lang.Runtime.getField(expr.params[0], "name", true));
                    return this.metaFromExpr[0].__hx_invoke1_o(0.0, expr.params[1]);
                }
                
                default:
                    break;
            }
            java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
            // The span is clamped to the cell: a node spanning 8..20 in a cell at 10..15 is
            // reported at 10..15.
            throw HaxeException.wrap(new ExpectMetaOrRowId(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), this.min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), this.max), this.file));
        }
        
    }
