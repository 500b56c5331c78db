// Stand-in for Haxe's Java-target runtime: Haxe's Array, with the members the closures call.
package haxe.root;

public class Array<T>
{
	public int length;
	
	private final java.util.ArrayList<T> items;
	
	public Array(T[] items)
	{
		this(java.util.Arrays.asList(items));
	}
	
	private Array(java.util.List<T> items)
	{
		this.items = new java.util.ArrayList<T>(items);
		this.length = items.size();
	}
	
	/**
	 * Out of range, this throws through ArrayList.get; Haxe's own Array returns null.
	 */
	public T __get(int idx)
	{
		return this.items.get(idx);
	}
	
	public int push(T x)
	{
		this.items.add(x);
		return this.length = this.items.size();
	}
	
	public Array<T> copy()
	{
		return new Array<T>(this.items);
	}
	
	public Array<T> concat(Array<T> a)
	{
		Array<T> result = this.copy();
		for (T x : a.items)
		{
			result.push(x);
		}
		return result;
	}
	
	@Override public String toString()
	{
		return this.items.toString();
	}
}
