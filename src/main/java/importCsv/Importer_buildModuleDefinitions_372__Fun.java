/*
 * Parses one field declaration from source text and returns it as the single field of an anonymous
 * structure type, or null when the text declares no field. The text is embedded in a one-variable
 * declaration and handed to parser.parseHaxe, with a position built from the given file and
 * min/max range. The resulting tree is then matched level by level: a variable declaration,
 * exactly one variable, an anonymous type, then zero or one field. Every other shape throws
 * ExpectField, whose span is the parsed position narrowed to the caller's range.
 */
package importCsv;

import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.macro.ComplexType;
import haxe.macro.ExprDef;
import haxe.macro.PositionTools;
import haxe.root.Array;

import importCsv._Importer.IHaxeParser;
import importCsv.error.ExpectField;

/**
 * The parser is its only state, and every call parses afresh, so one instance can be invoked
 * repeatedly.
 */
public class Importer_buildModuleDefinitions_372__Fun extends Function
    {
    
        public IHaxeParser parser;
        
        public Importer_buildModuleDefinitions_372__Fun (IHaxeParser parser)
        {
            // Declares four arguments, matching the __hx_invoke4_o override below that receives
            // them.
            super(4, 0);
            
            this.parser = parser;
        }
        
        @Override public java.lang.Object __hx_invoke4_o (double fnFloat, java.lang.Object fnObject, double fileFloat, java.lang.Object fileObject, double minFloat, java.lang.Object minObject, double maxFloat, java.lang.Object maxObject)
        {
            // Each argument arrives as a double/Object pair. When the object slot holds
            // Runtime.undefined, the value was passed unboxed in the double slot and is converted
            // from there instead.
            int max = (maxObject == haxe.lang.Runtime.undefined) ? ((int) (maxFloat)) : (haxe.lang.Runtime.toInt(maxObject));
            int min = (minObject == haxe.lang.Runtime.undefined) ? ((int) (minFloat)) : (haxe.lang.Runtime.toInt(minObject));
            String file = (fileObject == haxe.lang.Runtime.undefined) ? (haxe.lang.Runtime.toString(fileFloat)) : (haxe.lang.Runtime.toString(fileObject));
            String fn = (fnObject == haxe.lang.Runtime.undefined) ? (haxe.lang.Runtime.toString(fnFloat)) : (haxe.lang.Runtime.toString(fnObject));
            // The field source is wrapped into an anonymous structure type so it can be parsed
            java.lang.Object e = this.parser.parseHaxe("var _:{" + fn + "\n}", PositionTools.make(new DynamicObject(new String[]{"file"}, new java.lang.Object[]{file}, new String[]{"max", "min"}, new double[]{max, min})));
            // Only the top-level expression kind is inspected: index 10 is the
            // variable-declaration case, and every other kind falls to the default error.
            ExprDef expr = (ExprDef) haxe.lang.Runtime.getField(e, "expr", true);
            switch (expr.index)
            {
                // EVars(vars)
                case 10:
                {
                    Array vars = (Array) expr.params[0];
                    // Exactly one declared variable is accepted; any other count is rejected
                    // below.
                    switch (vars.length)
                    {
                        case 1:
                        {
                            java.lang.Object v = vars.__get(0);
                            ComplexType type = (ComplexType) haxe.lang.Runtime.getField(v, "type", true);
                            // A variable without a type annotation skips this switch and reaches
                            // the error after it.
                            if (type != null)
                            {
                                switch (type.index)
                                {
                                    // CAnonymous(fields)
                                    case 2:
                                    {
                                        Array fields = (Array) type.params[0];
                                        // Blank text gives var _:{} with zero fields and returns
                                        // null, and one field returns that field. Two or more
                                        // fields are rejected, so the text may declare at most one
                                        // field.
                                        switch (fields.length)
                                        {
                                            case 0:
                                            {
                                                String name = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(v, "name", true));
                                                // The variable must still be the wrapper's _ and
                                                // carry no initializer. Otherwise execution breaks
                                                // out of the switch and falls through to the error.
                                                switch (name)
                                                {
                                                    case "_":
                                                    {
                                                        if (haxe.lang.Runtime.getField(v, "expr", true) == null)
                                                        {
                                                            return null;
                                                        }
                                                        break;
                                                    }
                                                    default:
                                                        break;
                                                }
                                                // The reported span is the parsed position narrowed
                                                // to the caller's range. With min 10 and max 40, a
                                                // parsed span of 5..60 reports 10..40, while a
                                                // parsed span of 12..30 is reported unchanged.
                                                java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                                throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                                            }
                                            
                                            case 1:
                                            {
                                                String name = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(v, "name", true));
                                                // Same name and initializer check as the empty case;
                                                // only the value returned differs.
                                                switch (name)
                                                {
                                                    case "_":
                                                    {
                                                        if (haxe.lang.Runtime.getField(v, "expr", true) == null)
                                                        {
                                                            // Returns the parsed field object itself, so the
                                                            // caller receives a structure rather than text.
                                                            return fields.__get(0);
                                                        }
                                                        break;
                                                    }
                                                    default:
                                                        break;
                                                }
                                                java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                                throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                                            }
                                            
                                            default:
                                            {
                                                java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                                // Reached for two or more fields, for example text
                                                // declaring a:Int, b:String.
                                                throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                                            }
                                        }
                                    }
                                    
                                    default:
                                    {
                                        java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                        // Reached when the annotation is a type other than an
                                        // anonymous structure.
                                        throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                                    }
                                }
                            }
                            java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                            // Reached only when the single variable has no type annotation, since
                            // every other branch above returns or throws.
                            throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                        }
                        
                        default:
                        {
                            java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                            // Reached when zero or several variables were declared.
                            throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                        }
                    }
                }
                
                default:
                {
                    java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                    // Reached when the parse produced something other than a variable declaration.
                    throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                }
            }
        }
        
    }
