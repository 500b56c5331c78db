// Stand-in for the Haxe compiler's macro API, run by stubs/haxe/macro/Context.java: Debian's
// haxe parses the source with its own Context.parseInlineString at the given position, and this
// prints the tree for the Java side to rebuild. One token a value, each followed by a space:
// N null, T/F Bool, I number, S string (UTF-8 in hex), A array (count, items), O object (count,
// then name and value), P position (file in hex, min, max), E enum (name, index, count, params).
import haxe.macro.Context;
import haxe.macro.Expr.Position;

class ContextParse {
	static var out = new StringBuf();
	// Context.parse gives every node the position it was handed
	static var fixed:Null<Position>;

	public static function run() {
		var pos = Context.makePosition({file: Sys.getEnv("HAXE_PARSE_FILE"), min: Std.parseInt(Sys.getEnv("HAXE_PARSE_MIN")), max: Std.parseInt(Sys.getEnv("HAXE_PARSE_MAX"))});
		if (Sys.getEnv("HAXE_PARSE_INLINE") != "1")
			fixed = pos;
		write(Context.parseInlineString(Sys.getEnv("HAXE_PARSE_SOURCE"), pos));
		Sys.print(out.toString());
	}

	static function write(v:Dynamic) {
		switch Type.typeof(v) {
			case TNull:
				out.add("N ");
			case TBool:
				out.add(v ? "T " : "F ");
			case TInt | TFloat:
				out.add('I$v ');
			case TEnum(e):
				var params = Type.enumParameters(v);
				out.add('E${Type.getEnumName(e)} ${Type.enumIndex(v)} ${params.length} ');
				for (p in params)
					write(p);
			case TObject:
				var names = Reflect.fields(v);
				out.add('O${names.length} ');
				for (name in names) {
					string(name);
					write(Reflect.field(v, name));
				}
			case TClass(String):
				string(v);
			case TClass(Array):
				var items:Array<Dynamic> = v;
				out.add('A${items.length} ');
				for (item in items)
					write(item);
			case _:
				var infos = Context.getPosInfos(fixed == null ? v : fixed);
				out.add('P${haxe.io.Bytes.ofString(infos.file).toHex()} ${infos.min} ${infos.max} ');
		}
	}

	static function string(s:String) {
		out.add('S${haxe.io.Bytes.ofString(s).toHex()} ');
	}
}
