// Stand-in for Haxe's Java-target runtime: haxe.macro.Binop as its constructor index and parameters.
package haxe.macro;

public class Binop extends haxe.lang.Enum
{
	public Binop(int index, java.lang.Object[] params)
	{
		super(index, params);
	}
	
	public static final Binop OpAssign = new Binop(4, new java.lang.Object[0]);
	
	public static final Binop OpEq = new Binop(5, new java.lang.Object[0]);
}
