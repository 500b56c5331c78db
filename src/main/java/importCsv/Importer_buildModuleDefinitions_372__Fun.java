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

public class Importer_buildModuleDefinitions_372__Fun extends Function
    {
    
        public IHaxeParser parser;
        
        public Importer_buildModuleDefinitions_372__Fun (IHaxeParser parser)
        {
            super(4, 0);
            
            this.parser = parser;
        }
        
        @Override public java.lang.Object __hx_invoke4_o (double __fn_float1, java.lang.Object fn, double __file_float1, java.lang.Object file, double __min_float1, java.lang.Object min, double __max_float1, java.lang.Object max)
        {
            int max1 = (max == haxe.lang.Runtime.undefined) ? ((int) (__max_float1)) : (haxe.lang.Runtime.toInt(max));
            int min1 = (min == haxe.lang.Runtime.undefined) ? ((int) (__min_float1)) : (haxe.lang.Runtime.toInt(min));
            String file1 = (file == haxe.lang.Runtime.undefined) ? (haxe.lang.Runtime.toString(__file_float1)) : (haxe.lang.Runtime.toString(file));
            String fn1 = (fn == haxe.lang.Runtime.undefined) ? (haxe.lang.Runtime.toString(__fn_float1)) : (haxe.lang.Runtime.toString(fn));
            // The field source is wrapped into an anonymous structure type so it can be parsed
            java.lang.Object e = this.parser.parseHaxe("var _:{" + fn1 + "\n}", PositionTools.make(new DynamicObject(new String[]{"file"}, new java.lang.Object[]{file1}, new String[]{"max", "min"}, new double[]{max1, min1})));
            ExprDef expr = (ExprDef) haxe.lang.Runtime.getField(e, "expr", true);
            switch (expr.index)
            {
                // EVars(vars)
                case 10:
                {
                    Array vars = (Array) expr.params[0];
                    switch (vars.length)
                    {
                        case 1:
                        {
                            java.lang.Object v = vars.__get(0);
                            ComplexType type = (ComplexType) haxe.lang.Runtime.getField(v, "type", true);
                            if (type != null)
                            {
                                switch (type.index)
                                {
                                    // CAnonymous(fields)
                                    case 2:
                                    {
                                        Array fields = (Array) type.params[0];
                                        switch (fields.length)
                                        {
                                            case 0:
                                            {
                                                String name = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(v, "name", true));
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
                                                java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                                throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min1), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max1), file1));
                                            }
                                            
                                            case 1:
                                            {
                                                String name = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(v, "name", true));
                                                switch (name)
                                                {
                                                    case "_":
                                                    {
                                                        if (haxe.lang.Runtime.getField(v, "expr", true) == null)
                                                        {
                                                            return fields.__get(0);
                                                        }
                                                        break;
                                                    }
                                                    default:
                                                        break;
                                                }
                                                java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                                throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min1), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max1), file1));
                                            }
                                            
                                            default:
                                            {
                                                java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                                throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min1), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max1), file1));
                                            }
                                        }
                                    }
                                    
                                    default:
                                    {
                                        java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                        throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min1), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max1), file1));
                                    }
                                }
                            }
                            java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                            throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min1), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max1), file1));
                        }
                        
                        default:
                        {
                            java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                            throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min1), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max1), file1));
                        }
                    }
                }
                
                default:
                {
                    java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                    throw HaxeException.wrap(new ExpectField(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min1), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max1), file1));
                }
            }
        }
        
    }
