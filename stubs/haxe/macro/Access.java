// Stand-in for Haxe's Java-target runtime: haxe.macro.Access, its constructors in Haxe's order.
package haxe.macro;

public enum Access
{
	APublic, APrivate, AStatic, AOverride, ADynamic, AInline, AMacro, AFinal, AExtern, AAbstract, AOverload
}
