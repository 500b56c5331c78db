// Stand-in for Haxe's Java-target runtime: haxe.macro.PositionTools. A position is the {file, min, max}
// object itself.
package haxe.macro;

public class PositionTools
{
	public static java.lang.Object make(java.lang.Object inf)
	{
		return inf;
	}
	
	public static java.lang.Object getInfos(java.lang.Object p)
	{
		return p;
	}
}
