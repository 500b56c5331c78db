/*
 * Parses a short inline expression and, when the text is not empty, converts it to a string
 * through a self-referencing helper. When the text is empty it returns null. The text gets a
 * trailing subtraction of the identifier _ and is parsed by parser.parseInlineHaxe at a position
 * built from the file and min/max range. A nonempty expression therefore becomes the left operand
 * of a binary subtraction, and an empty one becomes a lone prefix negation. A helper built with
 * the same range, file and globalKeys is applied to that left operand and its result is
 * stringified. Every other parse shape throws ExpectMetaOrRowId, with the parsed span narrowed to
 * the caller's range.
 */
package importCsv;

import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.macro.Binop;
import haxe.macro.Constant;
import haxe.macro.ExprDef;
import haxe.macro.PositionTools;
import haxe.macro.Unop;
import haxe.root.Array;

import importCsv._Importer.IHaxeParser;
import importCsv.error.ExpectMetaOrRowId;

/**
 * Keeps only the parser between calls; the helper and its holder are created anew on each
 * invocation.
 */
public class Importer_buildModuleDefinitions_426__Fun extends Function
    {
    
        public IHaxeParser parser;
        
        public Importer_buildModuleDefinitions_426__Fun (IHaxeParser parser)
        {
            // Declares five arguments, matching __hx_invoke5_o, which takes the extra globalKeys
            // argument.
            super(5, 0);
            
            this.parser = parser;
        }
        
        @Override public java.lang.Object __hx_invoke5_o (double fnFloat, java.lang.Object fnObject, double fileFloat, java.lang.Object fileObject, double minFloat, java.lang.Object minObject, double maxFloat, java.lang.Object maxObject, double globalKeysFloat, java.lang.Object globalKeysObject)
        {
            Array globalKeys = (globalKeysObject == haxe.lang.Runtime.undefined) ? ((Array) ((java.lang.Object) Double.valueOf(globalKeysFloat))) : (((Array) (globalKeysObject)));
            // Each argument arrives as a double/Object pair. When the object slot holds
            // Runtime.undefined, the value was passed unboxed in the double slot and is converted
            // from there.
            int max = (maxObject == haxe.lang.Runtime.undefined) ? ((int) (maxFloat)) : (haxe.lang.Runtime.toInt(maxObject));
            int min = (minObject == haxe.lang.Runtime.undefined) ? ((int) (minFloat)) : (haxe.lang.Runtime.toInt(minObject));
            String file = (fileObject == haxe.lang.Runtime.undefined) ? (haxe.lang.Runtime.toString(fileFloat)) : (haxe.lang.Runtime.toString(fileObject));
            String fn = (fnObject == haxe.lang.Runtime.undefined) ? (haxe.lang.Runtime.toString(fnFloat)) : (haxe.lang.Runtime.toString(fnObject));
            // A trailing "-_" is appended so an empty source still parses (as a unary negation)
            java.lang.Object e = this.parser.parseInlineHaxe(fn + "\n-_", PositionTools.make(new DynamicObject(new String[]{"file"}, new java.lang.Object[]{file}, new String[]{"max", "min"}, new double[]{max, min})));
            // Holder array so the function can refer to itself recursively
            Function[] metaFromExpr = {null};
            // Built before the tree is examined, it captures this call's range, file and
            // globalKeys along with the holder. It is invoked only on the subtraction path.
            metaFromExpr[0] = new Importer_buildModuleDefinitions_439__Fun(min, max, file, metaFromExpr, globalKeys);
            ExprDef expr = (ExprDef) haxe.lang.Runtime.getField(e, "expr", true);
            // Two top-level shapes are accepted: binary subtraction (index 2) for nonempty text
            // and a unary operator (index 9) for empty text.
            switch (expr.index)
            {
                // EBinop(op, e1, e2)
                case 2:
                {
                    // Only subtraction is accepted at the top level. Text whose outermost operator
                    // binds more loosely than subtraction, such as the assignment a = b, parses as
                    // a = (b - _). That puts the -_ inside its right side and leaves a different
                    // top-level operator, which is rejected.
                    switch (((Binop) (expr.params[0])).index)
                    {
                        // OpSub
                        case 3:
                        {
                            // The right operand must be the appended identifier _. For the text a
                            // - b, the left-associative parse is (a - b) - _, so the whole user
                            // expression stays on the left.
                            ExprDef right = (ExprDef) haxe.lang.Runtime.getField(expr.params[2], "expr", true);
                            switch (right.index)
                            {
                                // EConst(c)
                                case 0:
                                {
                                    Constant name = (Constant) right.params[0];
                                    switch (name.index)
                                    {
                                        // CIdent(s)
                                        case 3:
                                        {
                                            switch (haxe.lang.Runtime.toString(name.params[0]))
                                            {
                                                case "_":
                                                {
                                                    // For the text x the parse is x - _, so x
                                                    // (params[1]) is passed to the helper. The 0.0 fills
                                                    // the double slot because the argument travels as an
                                                    // object, and the helper's result is converted with
                                                    // Runtime.toString.
                                                    return haxe.lang.Runtime.toString(metaFromExpr[0].__hx_invoke1_o(0.0, expr.params[1]));
                                                }
                                                
                                                default:
                                                {
                                                    java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                                    // The right operand is an identifier, but not _.
                                                    throw HaxeException.wrap(new ExpectMetaOrRowId(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                                                }
                                            }
                                        }
                                        
                                        default:
                                        {
                                            java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                            // The right operand is a constant other than an
                                            // identifier, such as a number.
                                            throw HaxeException.wrap(new ExpectMetaOrRowId(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                                        }
                                    }
                                }
                                
                                default:
                                {
                                    java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                    // For the text a - the parse is a - (-_), so the right operand
                                    // is a negation rather than a constant and the text is
                                    // rejected.
                                    throw HaxeException.wrap(new ExpectMetaOrRowId(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                                }
                            }
                        }
                        
                        default:
                        {
                            java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                            // The top-level binary operator is something other than subtraction.
                            throw HaxeException.wrap(new ExpectMetaOrRowId(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                        }
                    }
                }
                
                // EUnop(op, postFix, e)
                case 9:
                {
                    // Only negation is accepted here; empty or whitespace-only text leaves just -_
                    // to parse.
                    switch ((Unop) (expr.params[0]))
                    {
                        case OpNeg:
                        {
                            // params[1] is the postfix flag, and it must be false, so only the
                            // prefix form -_ qualifies.
                            if (!haxe.lang.Runtime.toBool(expr.params[1]))
                            {
                                ExprDef operand = (ExprDef) haxe.lang.Runtime.getField(expr.params[2], "expr", true);
                                switch (operand.index)
                                {
                                    // EConst(c)
                                    case 0:
                                    {
                                        Constant name = (Constant) operand.params[0];
                                        switch (name.index)
                                        {
                                            // CIdent(s)
                                            case 3:
                                            {
                                                switch (haxe.lang.Runtime.toString(name.params[0]))
                                                {
                                                    case "_":
                                                    {
                                                        // Returns null without calling the helper, so
                                                        // nothing is converted for empty text.
                                                        return null;
                                                    }
                                                    
                                                    default:
                                                    {
                                                        java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                                        // The negated operand is an identifier, but not _.
                                                        throw HaxeException.wrap(new ExpectMetaOrRowId(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                                                    }
                                                }
                                            }
                                            
                                            default:
                                            {
                                                java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                                // The negated operand is a constant other than an
                                                // identifier.
                                                throw HaxeException.wrap(new ExpectMetaOrRowId(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                                            }
                                        }
                                    }
                                    
                                    default:
                                    {
                                        java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                                        // The negated operand is not a constant at all.
                                        throw HaxeException.wrap(new ExpectMetaOrRowId(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                                    }
                                }
                            }
                            java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                            // Reached when the negation is in postfix form.
                            throw HaxeException.wrap(new ExpectMetaOrRowId(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                        }
                        
                        default:
                        {
                            java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                            // Reached for a unary operator other than negation.
                            throw HaxeException.wrap(new ExpectMetaOrRowId(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                        }
                    }
                }
                
                default:
                {
                    java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(e, "pos", true));
                    // Reached for any other top-level expression kind.
                    throw HaxeException.wrap(new ExpectMetaOrRowId(Math.max((int) haxe.lang.Runtime.getField_f(infos, "min", true), min), Math.min((int) haxe.lang.Runtime.getField_f(infos, "max", true), max), file));
                }
            }
        }
        
    }
