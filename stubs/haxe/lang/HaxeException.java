// Stand-in for Haxe's Java-target runtime: the unchecked exception that carries a thrown Haxe value.
package haxe.lang;

public class HaxeException extends RuntimeException
{
	private final java.lang.Object obj;
	
	private HaxeException(java.lang.Object obj)
	{
		super(String.valueOf(obj));
		this.obj = obj;
	}
	
	public static HaxeException wrap(java.lang.Object obj)
	{
		return new HaxeException(obj);
	}
	
	/** The thrown Haxe value. */
	public java.lang.Object getObject()
	{
		return this.obj;
	}
}
