// Stand-in for Haxe's Java-target runtime: the dynamic conversions and field reads of the closures.
package haxe.lang;

public class Runtime
{
	/** Marks the Object slot of an argument that came in its double slot. */
	public static final java.lang.Object undefined = new java.lang.Object();
	
	public static int toInt(java.lang.Object obj)
	{
		return (obj == null) ? 0 : ((Number) obj).intValue();
	}
	
	public static String toString(java.lang.Object obj)
	{
		return (obj == null) ? null : obj.toString();
	}
	
	public static boolean toBool(java.lang.Object obj)
	{
		return (obj != null) && ((Boolean) obj);
	}
	
	public static java.lang.Object getField(java.lang.Object obj, String field, boolean throwErrors)
	{
		return ((DynamicObject) obj).fields.get(field);
	}
	
	public static double getField_f(java.lang.Object obj, String field, boolean throwErrors)
	{
		return ((Number) getField(obj, field, throwErrors)).doubleValue();
	}
}
