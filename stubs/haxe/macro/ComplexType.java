// Stand-in for Haxe's Java-target runtime: haxe.macro.ComplexType as its constructor index and parameters.
package haxe.macro;

public class ComplexType extends haxe.lang.Enum
{
	public ComplexType(int index, java.lang.Object[] params)
	{
		super(index, params);
	}
	
	public static ComplexType TPath(java.lang.Object p)
	{
		return new ComplexType(0, new java.lang.Object[]{p});
	}
}
