// Stand-in for Haxe's Java-target runtime: haxe.macro.Constant as its constructor index and parameters.
package haxe.macro;

public class Constant extends haxe.lang.Enum
{
	public Constant(int index, java.lang.Object[] params)
	{
		super(index, params);
	}
	
	public static Constant CString(String s)
	{
		return new Constant(2, new java.lang.Object[]{s, null});
	}
	
	public static Constant CIdent(String s)
	{
		return new Constant(3, new java.lang.Object[]{s});
	}
}
