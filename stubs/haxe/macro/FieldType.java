// Stand-in for Haxe's Java-target runtime: haxe.macro.FieldType as its constructor index and parameters.
package haxe.macro;

public class FieldType extends haxe.lang.Enum
{
	public FieldType(int index, java.lang.Object[] params)
	{
		super(index, params);
	}
	
	public static FieldType FVar(ComplexType t, java.lang.Object e)
	{
		return new FieldType(0, new java.lang.Object[]{t, e});
	}
	
	public static FieldType FFun(java.lang.Object f)
	{
		return new FieldType(1, new java.lang.Object[]{f});
	}
	
	public static FieldType FProp(String get, String set, ComplexType t, java.lang.Object e)
	{
		return new FieldType(2, new java.lang.Object[]{get, set, t, e});
	}
}
