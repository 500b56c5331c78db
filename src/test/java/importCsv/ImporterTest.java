/*
 * Drives the header, row-id and data-cell closures directly with a real ContextHaxeParser and
 * checks what they build or throw. header and rowId place each cell at offset 10 so that error
 * spans can be checked against known numbers. fields runs a header cell through 372 and hands the
 * result, with a data cell, to 757. error unwraps the ImporterError, and text prints built
 * expressions as Haxe-like source so whole bodies compare as strings.
 */
package importCsv;

import static org.junit.jupiter.api.Assertions.*;

import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.lang.Runtime;
import haxe.macro.Access;
import haxe.macro.Binop;
import haxe.macro.ComplexType;
import haxe.macro.Constant;
import haxe.macro.ExprDef;
import haxe.macro.FieldType;
import haxe.macro.PositionTools;
import haxe.macro.TypeParam;
import haxe.root.Array;

import importCsv._Importer.ContextHaxeParser;
import importCsv.error.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** The three closures, run as the importer runs them, with real parsing by haxe. */
class ImporterTest
{
	static final String FILE = "fruits.csv";
	
	static final ContextHaxeParser PARSER = new ContextHaxeParser();
	
	static Object header(String cell)
	{
		// The cell spans 10 to 10 plus its length, for example "var a:Int; var b:Int;" at 10..31.
		return new Importer_buildModuleDefinitions_372__Fun(PARSER).__hx_invoke4_o(0, cell, 0, FILE, 0, 10, 0, 10 + cell.length());
	}
	
	static Object rowId(String cell, Array<Object> globalKeys)
	{
		return new Importer_buildModuleDefinitions_426__Fun(PARSER).__hx_invoke5_o(0, cell, 0, FILE, 0, 10, 0, 10 + cell.length(), 0, globalKeys);
	}
	
	/** The fields that 757 gives for the header cell and the data cell. */
	static Array<Object> fields(String header, String cell, boolean withSetter)
	{
		Function getPosition = new Function(1, 0)
		{
			@Override public Object __hx_invoke1_o(double cellFloat, Object cell)
			{
				// Every data cell gets the same 80..90 position, whatever it holds.
				return PositionTools.make(new DynamicObject(new String[]{"file"}, new Object[]{FILE}, new String[]{"max", "min"}, new double[]{90, 80}));
			}
		};
		Array<Object> fields = new Array<Object>(new Object[0]);
		// Only content is set; the position comes from getPosition.
		Object cellObject = new DynamicObject(new String[]{"content"}, new Object[]{cell}, new String[0], new double[0]);
		new Importer_buildModuleDefinitions_757__Fun(header(header), getPosition).__hx_invoke3_o(0, cellObject, 0, withSetter, 0, fields);
		return fields;
	}
	
	static ImporterError error(Executable call)
	{
		// A thrown value that is not an ImporterError, such as the message string of a haxe syntax
		// error, ends in ClassCastException here.
		return (ImporterError) assertThrows(HaxeException.class, call).getObject();
	}
	
	static Object get(Object obj, String field)
	{
		return Runtime.getField(obj, field, true);
	}
	
	/** Haxe-like text of the expressions that 757 writes. */
	static String text(Object e)
	{
		if (e == null)
		{
			return "null";
		}
		ExprDef expr = (ExprDef) get(e, "expr");
		Object[] p = expr.params;
		// Indexes follow ExprDef: 0 EConst, 2 EBinop, 3 EField, 7 ECall, 12 EBlock, 14 EIf, 18
		// EReturn, 23 ECast.
		switch (expr.index)
		{
			case 0:
				Constant c = (Constant) p[0];
				// Constant 2 is CString, quoted without escaping, so quotes inside print bare, as
				// in the override test; any other constant prints its text.
				return (c.index == 2) ? "\"" + c.params[0] + "\"" : (String) c.params[0];
			case 2:
				// Only OpEq prints ==; every other operator prints =.
				return text(p[1]) + ((p[0] == Binop.OpEq) ? " == " : " = ") + text(p[2]);
			case 3:
				return text(p[0]) + "." + p[1];
			case 7:
				// Only the first argument is printed.
				return text(p[0]) + "(" + text(((Array) p[1]).__get(0)) + ")";
			case 12:
				StringBuilder block = new StringBuilder("{");
				for (int i = 0; i < ((Array) p[0]).length; i++)
				{
					block.append(i == 0 ? "" : "; ").append(text(((Array) p[0]).__get(i)));
				}
				return block.append("}").toString();
			case 14:
				// The else branch is not printed.
				return "if (" + text(p[0]) + ") " + text(p[1]);
			case 18:
				return "return " + text(p[0]);
			case 23:
				// The cast's type is dropped.
				return "cast " + text(p[0]);
			default:
				return "?";
		}
	}
	
	static FieldType kind(Object field)
	{
		return (FieldType) get(field, "kind");
	}
	
	static String body(Object field)
	{
		// Only for FFun fields, whose first parameter is the function holding the body in expr.
		return text(get(kind(field).params[0], "expr"));
	}
	
	@Test void headerCellGivesItsField()
	{
		Object price = header("var price:Int;");
		assertEquals("price", get(price, "name"));
		// FieldType index 0 is FVar and 1 is FFun; FVar's first parameter is a TPath whose path
		// names Int.
		assertEquals(0, kind(price).index);
		assertEquals("Int", get(((ComplexType) kind(price).params[0]).params[0], "name"));
		Object describe = header("public function describe(n:Int):String;");
		assertEquals("describe", get(describe, "name"));
		assertEquals(1, kind(describe).index);
		assertEquals("[APublic]", get(describe, "access").toString());
		// An empty header cell gives no field.
		assertNull(header(""));
	}
	
	@Test void headerCellDeclaringTwoFieldsIsRejectedInsideTheCell()
	{
		ImporterError e = error(() -> header("var a:Int; var b:Int;"));
		assertInstanceOf(ExpectField.class, e);
		assertEquals(FILE, e.file);
		// The error spans the whole 21-character cell, 10 to 31.
		assertEquals(10, e.min);
		assertEquals(31, e.max);
	}
	
	@Test void rowIdComesFromItsFirstCell()
	{
		Array<Object> globalKeys = new Array<Object>(new Object[0]);
		assertEquals("apple", rowId("apple", globalKeys));
		// A bare id adds no key, and an empty first cell gives a null id.
		assertEquals(0, globalKeys.length);
		assertNull(rowId("", globalKeys));
	}
	
	@Test void metadataBeforeTheRowIdIsKeptInGlobalKeys()
	{
		Array<Object> globalKeys = new Array<Object>(new Object[0]);
		assertEquals("apple", rowId("@:fruit @:red apple", globalKeys));
		// Names keep their leading colon, outermost first.
		assertEquals("[:fruit, :red]", globalKeys.toString());
	}
	
	@Test void rowIdThatIsNeitherIsRejectedInsideTheCell()
	{
		ImporterError e = error(() -> rowId("1 + 2", new Array<Object>(new Object[0])));
		assertInstanceOf(ExpectMetaOrRowId.class, e);
		assertEquals(FILE, e.file);
		// "1 + 2" is no id, so its five characters, 10 to 15, are reported.
		assertEquals(10, e.min);
		assertEquals(15, e.max);
	}
	
	@Test void variableGivesPropertyBackingFieldAndGetter()
	{
		Array<Object> fields = fields("var price:Int;", "12", true);
		assertEquals(3, fields.length);
		Object property = fields.__get(0);
		assertEquals("price", get(property, "name"));
		assertEquals("[APublic]", get(property, "access").toString());
		// FProp with get and never, so the value can only be read.
		assertEquals(2, kind(property).index);
		assertEquals("get", kind(property).params[0]);
		assertEquals("never", kind(property).params[1]);
		Object backing = fields.__get(1);
		assertEquals("_price", get(backing, "name"));
		assertEquals("[]", get(backing, "access").toString());
		Object nullType = ((ComplexType) kind(backing).params[0]).params[0];
		assertEquals("Null", get(nullType, "name"));
		// The backing field is Null<T> around the very ComplexType object of the property.
		assertSame(kind(property).params[2], ((TypeParam) ((Array) get(nullType, "params")).__get(0)).params[0]);
		Object getter = fields.__get(2);
		assertEquals("get_price", get(getter, "name"));
		assertEquals("[APrivate]", get(getter, "access").toString());
		// The getter parses the cell only on its first call and caches the result in _price.
		assertEquals("return {if (_price == null) {_price = importCsv.Importer.ImporterRuntime.parseCell(\"12\")}; _price}", body(getter));
	}
	
	@Test void withoutSetterOnlyTheGetterOrTheOverrideIsGiven()
	{
		Array<Object> getterOnly = fields("var price:Int;", "12", false);
		assertEquals(1, getterOnly.length);
		assertEquals("get_price", get(getterOnly.__get(0), "name"));
		// AOverride goes before APrivate on the getter but after APublic on a function.
		assertEquals("[AOverride, APrivate]", get(getterOnly.__get(0), "access").toString());
		Array<Object> override = fields("function describe(n:Int):String;", "n + \" apples\"", false);
		assertEquals(1, override.length);
		assertEquals("[APublic, AOverride]", get(override.__get(0), "access").toString());
		// A function body has no cache: it returns the parsed cell on each call.
		assertEquals("return importCsv.Importer.ImporterRuntime.parseCell(\"n + \" apples\"\")", body(override.__get(0)));
	}
	
	@Test void emptyCellGivesNothingOrCachesCastNull()
	{
		// Without a setter, an empty cell yields no field at all; with one, the getter caches cast
		// null.
		assertEquals(0, fields("var price:Int;", "", false).length);
		Array<Object> fields = fields("var price:Int;", "", true);
		assertEquals("return {if (_price == null) {_price = cast null}; _price}", body(fields.__get(2)));
	}
	
	@Test void visibilityIsKeptAndPublicIsTheDefault()
	{
		// Field 0 is the property, and its private access is kept.
		assertEquals("[APrivate]", get(fields("private var price:Int;", "12", true).__get(0), "access").toString());
	}
	
	@Test void headerFieldsThatCannotTakeACellAreRejected()
	{
		assertInstanceOf(UnexpectedVarInitializer.class, error(() -> fields("var price:Int = 1;", "12", true)));
		assertInstanceOf(UnexpectedFunctionBody.class, error(() -> fields("function describe():String { return \"\"; }", "12", false)));
		assertInstanceOf(UnexpectedFunctionBody.class, error(() -> fields("function describe<T>():T;", "12", false)));
		assertInstanceOf(PropertyIsNotSupported.class, error(() -> fields("var price(default, null):Int;", "12", true)));
		// Only public and private pass the access check, so static is rejected, reported from the
		// cell's start at 10.
		ImporterError e = error(() -> fields("static var price:Int;", "12", true));
		assertInstanceOf(UnexpectedAccess.class, e);
		assertEquals(FILE, e.file);
		assertEquals(10, e.min);
	}
}
