// Stand-in for Haxe's Java-target runtime: haxe.macro.Unop, its constructors in Haxe's order.
package haxe.macro;

public enum Unop
{
	OpIncrement, OpDecrement, OpNot, OpNeg, OpNegBits, OpSpread
}
