// Stand-in for the Xamarin.Android runtime: binds the n_* natives named in a peer class's
// __md_methods through JNI RegisterNatives (runtime.c beside this file). A bound native logs its
// call and then does what a managed override that only calls its base does.
package mono.android;

public class Runtime
{
	private static boolean loaded;

	/** One bound native: what it logs, how its arguments are typed, and the base method it runs. */
	private static final class Binding
	{
		java.lang.String managedType, handler;
		char returns;
		java.lang.String parameters;
		java.lang.invoke.MethodHandle base;
	}

	// One class loader per library: each loader (a Robolectric sandbox) loads a fresh copy.
	private static synchronized void load ()
	{
		if (loaded)
			return;
		try (java.io.InputStream in = Runtime.class.getResourceAsStream ("/libmonoruntime.so")) {
			java.io.File copy = java.io.File.createTempFile ("monoruntime", ".so");
			copy.deleteOnExit ();
			java.nio.file.Files.copy (in, copy.toPath (), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.getPath ());
		} catch (java.io.IOException e) {
			throw new java.lang.UnsatisfiedLinkError (e.toString ());
		}
		loaded = true;
	}

	public static void register (java.lang.String managedType, java.lang.Class nativeClass, java.lang.String methods)
	{
		load ();
		java.util.List<java.lang.String> names = new java.util.ArrayList<> (), signatures = new java.util.ArrayList<> ();
		java.util.List<Binding> bindings = new java.util.ArrayList<> ();
		for (java.lang.String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			java.lang.String[] fields = entry.split (":", 4);
			java.lang.invoke.MethodType type = java.lang.invoke.MethodType.fromMethodDescriptorString (fields [1], nativeClass.getClassLoader ());
			Binding b = new Binding ();
			b.managedType = managedType;
			b.handler = fields [2];
			b.returns = code (type.returnType ());
			b.parameters = "";
			for (java.lang.Class p : type.parameterArray ())
				b.parameters += code (p);
			b.base = base (nativeClass, fields [0].replaceFirst ("^n_", ""), type);
			names.add (fields [0]);
			signatures.add (fields [1]);
			bindings.add (b);
		}
		bind (nativeClass, names.toArray (new java.lang.String [0]), signatures.toArray (new java.lang.String [0]), bindings.toArray ());
	}

	private static char code (java.lang.Class type)
	{
		return type.isPrimitive () ? type.descriptorString ().charAt (0) : 'L';
	}

	// The nearest concrete superclass method of that name and parameters, called non-virtually.
	private static java.lang.invoke.MethodHandle base (java.lang.Class nativeClass, java.lang.String name, java.lang.invoke.MethodType type)
	{
		for (java.lang.Class c = nativeClass.getSuperclass (); c != null; c = c.getSuperclass ()) {
			try {
				java.lang.reflect.Method m = c.getDeclaredMethod (name, type.parameterArray ());
				if (java.lang.reflect.Modifier.isAbstract (m.getModifiers ()))
					return null;
				return java.lang.invoke.MethodHandles.privateLookupIn (nativeClass, java.lang.invoke.MethodHandles.lookup ()).unreflectSpecial (m, nativeClass);
			} catch (java.lang.NoSuchMethodException e) {
				// not declared here: look further up
			} catch (java.lang.IllegalAccessException e) {
				throw new java.lang.IllegalStateException (e);
			}
		}
		return null;
	}

	private static native void bind (java.lang.Class nativeClass, java.lang.String[] names, java.lang.String[] signatures, java.lang.Object[] bindings);

	// Called by every bound native with its receiver and its arguments: primitives as raw bits in
	// values, references in refs. A primitive result goes back as a Long.
	static java.lang.Object invoke (java.lang.Object receiver, java.lang.Object binding, long[] values, java.lang.Object[] refs) throws java.lang.Throwable
	{
		Binding b = (Binding) binding;
		if (!TypeManager.peers.containsKey (receiver))
			throw new java.lang.IllegalStateException (b.handler + ": " + receiver + " has no activated peer");
		java.lang.Object[] args = new java.lang.Object [refs.length];
		for (int i = 0; i < args.length; i++)
			args [i] = box (b.parameters.charAt (i), values [i], refs [i]);
		android.util.Log.i ("monodroid", b.managedType + " " + b.handler + " " + java.util.Arrays.toString (args));
		// When base is null, because the nearest declaration is abstract or none exists, nothing
		// runs and the result is null, which becomes 0 below for a primitive return. The real
		// Xamarin.Android runtime instead returns whatever the managed override computes.
		java.lang.Object result = b.base == null ? null : b.base.bindTo (receiver).invokeWithArguments (args);
		if (b.returns == 'L' || b.returns == 'V')
			return result;
		if (result instanceof java.lang.Boolean)
			return (java.lang.Boolean) result ? 1L : 0L;
		if (result instanceof java.lang.Character)
			return (long) (java.lang.Character) result;
		return result == null ? 0L : ((java.lang.Number) result).longValue ();
	}

	private static java.lang.Object box (char code, long value, java.lang.Object ref)
	{
		switch (code) {
		case 'Z': return value != 0;
		case 'B': return (byte) value;
		case 'C': return (char) value;
		case 'S': return (short) value;
		case 'I': return (int) value;
		case 'J': return value;
		default: return ref;
		}
	}
}
