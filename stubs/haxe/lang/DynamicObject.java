// Stand-in for Haxe's Java-target runtime: an anonymous Haxe object, its Object fields and its
// float fields read alike through Runtime.getField and Runtime.getField_f.
package haxe.lang;

public class DynamicObject
{
	final java.util.HashMap<String, java.lang.Object> fields = new java.util.HashMap<String, java.lang.Object>();
	
	public DynamicObject(String[] names, java.lang.Object[] values, String[] floatNames, double[] floatValues)
	{
		for (int i = 0; i < names.length; i++)
		{
			this.fields.put(names[i], values[i]);
		}
		for (int i = 0; i < floatNames.length; i++)
		{
			this.fields.put(floatNames[i], floatValues[i]);
		}
	}
}
