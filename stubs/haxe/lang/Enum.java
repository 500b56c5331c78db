// Stand-in for Haxe's Java-target runtime: a value of a Haxe enum with parameters, its constructor
// index and its parameters. The haxe.macro enums extend it; enums that no code names stay this.
package haxe.lang;

public class Enum
{
	public final int index;
	
	public final java.lang.Object[] params;
	
	public Enum(int index, java.lang.Object[] params)
	{
		this.index = index;
		this.params = params;
	}
}
