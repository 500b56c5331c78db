// Stand-in for Haxe's Java-target runtime: a Haxe function value. Each argument comes as a
// double slot and an Object slot; the closures override the arity they take.
package haxe.lang;

public abstract class Function
{
	public Function(int arity, int type)
	{
	}
	
	public java.lang.Object __hx_invoke1_o(double __a_float1, java.lang.Object a)
	{
		throw HaxeException.wrap("Invalid call");
	}
	
	public java.lang.Object __hx_invoke3_o(double __a_float1, java.lang.Object a, double __b_float1, java.lang.Object b, double __c_float1, java.lang.Object c)
	{
		throw HaxeException.wrap("Invalid call");
	}
	
	public java.lang.Object __hx_invoke4_o(double __a_float1, java.lang.Object a, double __b_float1, java.lang.Object b, double __c_float1, java.lang.Object c, double __d_float1, java.lang.Object d)
	{
		throw HaxeException.wrap("Invalid call");
	}
	
	public java.lang.Object __hx_invoke5_o(double __a_float1, java.lang.Object a, double __b_float1, java.lang.Object b, double __c_float1, java.lang.Object c, double __d_float1, java.lang.Object d, double __e_float1, java.lang.Object e)
	{
		throw HaxeException.wrap("Invalid call");
	}
}
