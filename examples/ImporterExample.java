// The caller's part for a small table of its own: two header cells, two row ids, and the fields
// that each header field and data cell give. Run against the built classes (see README.md).
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.macro.FieldType;
import haxe.macro.PositionTools;
import haxe.root.Array;

import importCsv.Importer_buildModuleDefinitions_372__Fun;
import importCsv.Importer_buildModuleDefinitions_426__Fun;
import importCsv.Importer_buildModuleDefinitions_757__Fun;
import importCsv._Importer.ContextHaxeParser;
import importCsv.error.ImporterError;

public class ImporterExample
{
	static final String FILE = "fruits.csv";
	
	public static void main(String[] args)
	{
		ContextHaxeParser parser = new ContextHaxeParser();
		// fruits.csv:
		// ,var price:Int;,public function describe(n:Int):String;
		// apple,12,n + " apples"
		// @:fruit banana,,n + " bananas"
		Function header = new Importer_buildModuleDefinitions_372__Fun(parser);
		// Offsets count from the start of the file text above. The first header cell begins after
		// the leading comma at 1 and ends at the comma at 15; the second runs 16 to 55. Entry i
		// pairs with cell i of each data row.
		Object[] headerFields = {
			header.__hx_invoke4_o(0, "var price:Int;", 0, FILE, 0, 1, 0, 15),
			header.__hx_invoke4_o(0, "public function describe(n:Int):String;", 0, FILE, 0, 16, 0, 55)
		};
		
		Function rowId = new Importer_buildModuleDefinitions_426__Fun(parser);
		// Shared by both rows, so metadata names collect across the whole table.
		Array<Object> globalKeys = new Array<Object>(new Object[0]);
		System.out.println("row id: " + rowId.__hx_invoke5_o(0, "apple", 0, FILE, 0, 56, 0, 61, 0, globalKeys));
		// By the test's matching cases, ":fruit" is added to globalKeys and banana is returned,
		// while "apple" above added nothing.
		System.out.println("row id: " + rowId.__hx_invoke5_o(0, "@:fruit banana", 0, FILE, 0, 79, 0, 93, 0, globalKeys) + ", global keys " + globalKeys);
		
		// A string literal made of a cell sits where the cell does
		Function getPosition = new Function(1, 0)
		{
			// Only the Object slot is read.
			@Override public Object __hx_invoke1_o(double cellFloat, Object cell)
			{
				return PositionTools.make(new DynamicObject(new String[]{"file"}, new Object[]{FILE}, new String[]{"max", "min"}, new double[]{haxe.lang.Runtime.getField_f(cell, "max", true), haxe.lang.Runtime.getField_f(cell, "min", true)}));
			}
		};
		// Banana's empty price cell is the zero-width span 94..94 between two commas.
		Object[][] rows = {{cell("12", 62, 64), cell("n + \" apples\"", 65, 78)}, {cell("", 94, 94), cell("n + \" bananas\"", 95, 109)}};
		// With true, a variable yields its property, backing field and getter; with false, only
		// the getter or the override. An empty cell then yields none, so banana's price prints
		// nothing in the second pass.
		for (boolean withSetter : new boolean[]{true, false})
		{
			for (Object[] row : rows)
			{
				for (int i = 0; i < headerFields.length; i++)
				{
					Array<Object> fields = new Array<Object>(new Object[0]);
					new Importer_buildModuleDefinitions_757__Fun(headerFields[i], getPosition).__hx_invoke3_o(0, row[i], 0, withSetter, 0, fields);
					for (int j = 0; j < fields.length; j++)
					{
						Object field = fields.__get(j);
						FieldType kind = (FieldType) haxe.lang.Runtime.getField(field, "kind", true);
						// kind.index picks the name: 0 FVar, 1 FFun, 2 FProp.
						System.out.println("withSetter " + withSetter + ", cell '" + haxe.lang.Runtime.getField(row[i], "content", true) + "': " + haxe.lang.Runtime.getField(field, "name", true) + " " + haxe.lang.Runtime.getField(field, "access", true) + " " + new String[]{"FVar", "FFun", "FProp"}[kind.index]);
					}
				}
			}
		}
		
		try
		{
			// Two declarations in one header cell throw ExpectField; the test's version of this
			// case reports the cell's whole span, here 1-22.
			header.__hx_invoke4_o(0, "var a:Int; var b:Int;", 0, FILE, 0, 1, 0, 22);
		}
		catch (HaxeException e)
		{
			ImporterError error = (ImporterError) e.getObject();
			System.out.println(error.getClass().getSimpleName() + " in " + error.file + " at " + error.min + "-" + error.max);
		}
	}
	
	static Object cell(String content, int min, int max)
	{
		// Float names and values line up by position: max with max, min with min.
		return new DynamicObject(new String[]{"content"}, new Object[]{content}, new String[]{"max", "min"}, new double[]{max, min});
	}
}
