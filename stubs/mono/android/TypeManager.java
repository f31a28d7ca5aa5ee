/*
 * Stand-in for the Xamarin.Android runtime, a host program that is not rebuilt here: creates the managed object of
 * each peer (the managed half lives in the package "managed") and keeps both directions of the pairing.
 */
package mono.android;

public class TypeManager
{
	private static final java.util.Map<Object, Object> managedOfPeer = new java.util.IdentityHashMap<> ();
	private static final java.util.Map<Object, Object> peerOfManaged = new java.util.IdentityHashMap<> ();

	/** Creates the managed object of peer through the managed constructor whose parameters the type list names. */
	public static void Activate (String typeName, String typeList, Object peer, Object[] args)
	{
		try {
			String[] names = typeList.isEmpty () ? new String [0] : typeList.split (":");
			Class<?>[] types = new Class<?> [names.length];
			for (int i = 0; i < names.length; i++) {
				types [i] = resolve (names [i]);
				args [i] = getManaged (args [i]);
			}
			Object managed = resolve (typeName).getConstructor (types).newInstance (args);
			managedOfPeer.put (peer, managed);
			peerOfManaged.put (managed, peer);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException ("cannot activate " + typeName + " (" + typeList + ")", e);
		}
	}

	/** The managed object of a peer; anything else as it is. */
	public static Object getManaged (Object peer)
	{
		return managedOfPeer.getOrDefault (peer, peer);
	}

	/** The peer of a managed object; anything else as it is. */
	public static Object getPeer (Object managed)
	{
		return peerOfManaged.getOrDefault (managed, managed);
	}

	/**
	 * "Namespace.Type, Mono.Android" is the Android class: namespace lowercased (Android.Views is android.view),
	 * a binding interface's leading I dropped. Any other "Namespace.Type[, Assembly]" is managed.Type.
	 */
	static Class<?> resolve (String name) throws ClassNotFoundException
	{
		String[] parts = name.split (", ");
		String type = parts [0].substring (parts [0].lastIndexOf ('.') + 1);
		String className = "managed." + type;
		if (parts.length > 1 && parts [1].equals ("Mono.Android")) {
			String namespace = parts [0].substring (0, parts [0].lastIndexOf ('.')).toLowerCase ();
			if (type.matches ("I[A-Z].*"))
				type = type.substring (1);
			className = namespace.replace ("android.views", "android.view") + "." + type;
		}
		return Class.forName (className, true, TypeManager.class.getClassLoader ());
	}
}
