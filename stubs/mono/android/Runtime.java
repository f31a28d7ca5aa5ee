/*
 * Stand-in for the Xamarin.Android runtime, a host program that is not rebuilt here. register binds each native
 * method of a peer through JNI to the generic handler in stubs/monodroid.c, which calls dispatch.
 */
package mono.android;

public class Runtime
{
	static {
		System.loadLibrary ("monodroid");
	}

	/** Binds each line of the method table: native name, JNI signature, handler and an unused invoker. */
	public static void register (String managedType, Class<?> peerClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] fields = line.split (":");
			bind (peerClass, fields [0], fields [1]);
		}
	}

	private static native void bind (Class<?> peerClass, String name, String signature);

	/**
	 * Called by the native handler: runs the managed method named as the native one without "n_" on the managed
	 * object of the peer, with peer arguments as their managed objects, and returns the peer of a managed result.
	 */
	static Object dispatch (Object peer, String name, Object[] args) throws Throwable
	{
		Object managed = TypeManager.getManaged (peer);
		for (int i = 0; i < args.length; i++)
			args [i] = TypeManager.getManaged (args [i]);
		String method = name.substring (2);
		for (java.lang.reflect.Method m : managed.getClass ().getMethods ())
			if (m.getName ().equals (method) && m.getParameterCount () == args.length) {
				try {
					return TypeManager.getPeer (m.invoke (managed, args));
				} catch (java.lang.reflect.InvocationTargetException e) {
					throw e.getCause ();
				}
			}
		throw new NoSuchMethodError (managed.getClass ().getName () + "." + method);
	}
}
