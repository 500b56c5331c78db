// Stand-in for Haxe's Java-target runtime: Haxe's Lambda, over an Array, calling the predicate
// through __hx_invoke1_o.
package haxe.root;

import haxe.lang.Function;

public class Lambda
{
	/** True when every item passes f, so also when there is none. */
	public static boolean foreach(Array it, Function f)
	{
		for (int i = 0; i < it.length; i++)
		{
			if (!haxe.lang.Runtime.toBool(f.__hx_invoke1_o(0.0, it.__get(i))))
			{
				return false;
			}
		}
		return true;
	}
	
	/** True when some item passes f. */
	public static boolean exists(Array it, Function f)
	{
		for (int i = 0; i < it.length; i++)
		{
			if (haxe.lang.Runtime.toBool(f.__hx_invoke1_o(0.0, it.__get(i))))
			{
				return true;
			}
		}
		return false;
	}
}
