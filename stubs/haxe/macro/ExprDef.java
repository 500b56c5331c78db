// Stand-in for Haxe's Java-target runtime: haxe.macro.ExprDef as its constructor index and parameters.
package haxe.macro;

/**
 * Declares only eight constructors, unlike Haxe's ExprDef, which has many more, such as EArray and
 * EFor.
 */
public class ExprDef extends haxe.lang.Enum
{
	public ExprDef(int index, java.lang.Object[] params)
	{
		super(index, params);
	}
	
	public static ExprDef EConst(Constant c)
	{
		return new ExprDef(0, new java.lang.Object[]{c});
	}
	
	public static ExprDef EBinop(Binop op, java.lang.Object e1, java.lang.Object e2)
	{
		return new ExprDef(2, new java.lang.Object[]{op, e1, e2});
	}
	
	public static ExprDef EField(java.lang.Object e, String field)
	{
		return new ExprDef(3, new java.lang.Object[]{e, field});
	}
	
	public static ExprDef ECall(java.lang.Object e, haxe.root.Array params)
	{
		return new ExprDef(7, new java.lang.Object[]{e, params});
	}
	
	public static ExprDef EBlock(haxe.root.Array exprs)
	{
		return new ExprDef(12, new java.lang.Object[]{exprs});
	}
	
	public static ExprDef EIf(java.lang.Object econd, java.lang.Object eif, java.lang.Object eelse)
	{
		return new ExprDef(14, new java.lang.Object[]{econd, eif, eelse});
	}
	
	public static ExprDef EReturn(java.lang.Object e)
	{
		return new ExprDef(18, new java.lang.Object[]{e});
	}
	
	public static ExprDef ECast(java.lang.Object e, ComplexType t)
	{
		return new ExprDef(23, new java.lang.Object[]{e, t});
	}
}
