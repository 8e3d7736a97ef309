// Stand-in for the Xamarin.Android runtime: activates the managed peer of a Java object. The peer
// here is the managed type's name, kept beside the object while the object lives.
package mono.android;

public class TypeManager
{
	static final java.util.Map<java.lang.Object, java.lang.String> peers =
		java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] args)
	{
		int count = sig.isEmpty () ? 0 : sig.split (":").length;
		if (count != args.length)
			throw new java.lang.IllegalArgumentException (typeName + ": " + count + " parameter types for " + args.length + " arguments");
		android.util.Log.i ("monodroid", "Activate " + typeName + " (" + sig + ") " + java.util.Arrays.toString (args));
		peers.put (instance, typeName);
	}
}
