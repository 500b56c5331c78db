// Stand-in for Haxe's Java-target runtime: a Haxe function value. Each argument comes as a
// double slot and an Object slot; the closures override the arity they take.
package haxe.lang;

public abstract class Function
{
	public Function(int arity, int type)
	{
	}
	
	public java.lang.Object __hx_invoke1_o(double aFloat, java.lang.Object aObject)
	{
		throw HaxeException.wrap("Invalid call");
	}
	
	public java.lang.Object __hx_invoke3_o(double aFloat, java.lang.Object aObject, double bFloat, java.lang.Object bObject, double cFloat, java.lang.Object cObject)
	{
		throw HaxeException.wrap("Invalid call");
	}
	
	public java.lang.Object __hx_invoke4_o(double aFloat, java.lang.Object aObject, double bFloat, java.lang.Object bObject, double cFloat, java.lang.Object cObject, double dFloat, java.lang.Object dObject)
	{
		throw HaxeException.wrap("Invalid call");
	}
	
	public java.lang.Object __hx_invoke5_o(double aFloat, java.lang.Object aObject, double bFloat, java.lang.Object bObject, double cFloat, java.lang.Object cObject, double dFloat, java.lang.Object dObject, double eFloat, java.lang.Object eObject)
	{
		throw HaxeException.wrap("Invalid call");
	}
}
