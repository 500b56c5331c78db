// Stand-in for Haxe's Java-target runtime: haxe.macro.TypeParam as its constructor index and parameters.
package haxe.macro;

public class TypeParam extends haxe.lang.Enum
{
	public TypeParam(int index, java.lang.Object[] params)
	{
		super(index, params);
	}
	
	public static TypeParam TPType(ComplexType t)
	{
		return new TypeParam(0, new java.lang.Object[]{t});
	}
}
