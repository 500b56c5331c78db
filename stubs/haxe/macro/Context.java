// Stand-in for the Haxe compiler's macro API, which only the compiler itself runs. It hands the
// parsing on to Debian's haxe (on PATH): stubs/ContextParse.hx parses the source with the real
// Context.parseInlineString and prints the tree, which is rebuilt here out of the runtime
// stand-ins. A syntax error comes back as a HaxeException carrying haxe's message.
package haxe.macro;

import haxe.lang.DynamicObject;
import haxe.lang.HaxeException;
import haxe.root.Array;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HexFormat;
import java.util.Iterator;

public class Context
{
	private static Path scriptDir;
	
	/** Every node of the tree gets pos. */
	public static java.lang.Object parse(String expr, java.lang.Object pos)
	{
		return run(expr, pos, false);
	}
	
	/** Each node keeps its own position in expr, counted from pos's min. */
	public static java.lang.Object parseInlineString(String expr, java.lang.Object pos)
	{
		return run(expr, pos, true);
	}
	
	private static java.lang.Object run(String expr, java.lang.Object pos, boolean inline)
	{
		java.lang.Object infos = PositionTools.getInfos(pos);
		try
		{
			ProcessBuilder builder = new ProcessBuilder("haxe", "-cp", scriptDir().toString(), "--no-output", "--macro", "ContextParse.run()");
			builder.environment().put("HAXE_PARSE_SOURCE", expr);
			builder.environment().put("HAXE_PARSE_FILE", haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(infos, "file", true)));
			builder.environment().put("HAXE_PARSE_MIN", Integer.toString((int) haxe.lang.Runtime.getField_f(infos, "min", true)));
			builder.environment().put("HAXE_PARSE_MAX", Integer.toString((int) haxe.lang.Runtime.getField_f(infos, "max", true)));
			builder.environment().put("HAXE_PARSE_INLINE", inline ? "1" : "0");
			Process haxe = builder.start();
			String out = new String(haxe.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			String err = new String(haxe.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
			if (haxe.waitFor() != 0)
			{
				throw HaxeException.wrap(err.trim());
			}
			return read(java.util.Arrays.asList(out.trim().split(" ")).iterator());
		}
		catch (java.io.IOException | InterruptedException e)
		{
			throw HaxeException.wrap(e);
		}
	}
	
	private static synchronized Path scriptDir() throws java.io.IOException
	{
		if (scriptDir == null)
		{
			Path dir = Files.createTempDirectory("haxe-context");
			dir.toFile().deleteOnExit();
			Path script = dir.resolve("ContextParse.hx");
			try (java.io.InputStream in = Context.class.getResourceAsStream("/ContextParse.hx"))
			{
				Files.copy(in, script);
			}
			script.toFile().deleteOnExit();
			scriptDir = dir;
		}
		return scriptDir;
	}
	
	/** Rebuilds one value of the tree that ContextParse.hx printed, token by token. */
	private static java.lang.Object read(Iterator<String> tokens)
	{
		String token = tokens.next();
		String rest = token.substring(1);
		switch (token.charAt(0))
		{
			case 'N':
				return null;
			case 'T':
				return true;
			case 'F':
				return false;
			case 'I':
				return Double.valueOf(rest);
			case 'S':
				return new String(HexFormat.of().parseHex(rest), StandardCharsets.UTF_8);
			case 'A':
			{
				java.lang.Object[] items = new java.lang.Object[Integer.parseInt(rest)];
				for (int i = 0; i < items.length; i++)
				{
					items[i] = read(tokens);
				}
				return new Array<java.lang.Object>(items);
			}
			case 'O':
			{
				String[] names = new String[Integer.parseInt(rest)];
				java.lang.Object[] values = new java.lang.Object[names.length];
				for (int i = 0; i < names.length; i++)
				{
					names[i] = (String) read(tokens);
					values[i] = read(tokens);
				}
				return new DynamicObject(names, values, new String[0], new double[0]);
			}
			case 'P':
			{
				String file = new String(HexFormat.of().parseHex(rest), StandardCharsets.UTF_8);
				double min = Double.parseDouble(tokens.next());
				double max = Double.parseDouble(tokens.next());
				return PositionTools.make(new DynamicObject(new String[]{"file"}, new java.lang.Object[]{file}, new String[]{"max", "min"}, new double[]{max, min}));
			}
			default:
			{
				int index = Integer.parseInt(tokens.next());
				java.lang.Object[] params = new java.lang.Object[Integer.parseInt(tokens.next())];
				for (int i = 0; i < params.length; i++)
				{
					params[i] = read(tokens);
				}
				return enumValue(rest, index, params);
			}
		}
	}
	
	/** The haxe.macro stand-in of that name: a Java enum's constant, else built from index and params. */
	private static java.lang.Object enumValue(String name, int index, java.lang.Object[] params)
	{
		try
		{
			Class<?> type = Class.forName(name);
			if (type.isEnum())
			{
				return type.getEnumConstants()[index];
			}
			return type.getConstructor(int.class, java.lang.Object[].class).newInstance(index, params);
		}
		catch (ClassNotFoundException e)
		{
			// An enum that the project's code never names
			return new haxe.lang.Enum(index, params);
		}
		catch (ReflectiveOperationException e)
		{
			throw HaxeException.wrap(e);
		}
	}
}
