// Stand-in for the Mono runtime's TypeManager and the managed code behind the peers, not the real
// runtime: it records each instance's managed peer and every call that reaches it, and answers a call
// as a managed override that only calls base.
package mono.android;

public class TypeManager
{
	// A managed peer: its managed type, the managed types of its constructor's arguments, those
	// arguments, and each call that reached it as its native's name followed by its arguments.
	public record Peer (java.lang.String type, java.lang.String signature, java.util.List<java.lang.Object> arguments, java.util.List<java.util.List<java.lang.Object>> calls)
	{
	}

	public static final java.util.Map<java.lang.Object, Peer> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap ());

	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] arguments)
	{
		// Activation here only records the peer in this map, whereas the Mono runtime's
		// TypeManager.Activate has the runtime construct the managed object for the instance.
		peers.put (instance, new Peer (typeName, signature, java.util.Arrays.asList (arguments), new java.util.ArrayList ()));
	}

	static java.lang.Object call (java.lang.Object instance, java.lang.Class javaClass, java.lang.String name, java.lang.invoke.MethodType type, java.lang.Object[] arguments) throws java.lang.Throwable
	{
		// An instance that no constructor activated, as a subclass's, gets a peer of the type that the
		// native's class registered.
		Peer peer = peers.computeIfAbsent (instance, key -> new Peer (Runtime.types.get (javaClass), "", java.util.List.of (), new java.util.ArrayList ()));
		java.util.List<java.lang.Object> call = new java.util.ArrayList ();
		call.add (name);
		call.addAll (java.util.Arrays.asList (arguments));
		peer.calls ().add (call);
		// base.OnX (...): the Java method that the native's class overrides, called non-virtually.
		java.lang.String baseName = name.substring ("n_".length ());
		java.lang.Class base = javaClass.getSuperclass ();
		if (java.lang.reflect.Modifier.isAbstract (base.getMethod (baseName, type.parameterArray ()).getModifiers ()))
			return null;
		return java.lang.invoke.MethodHandles.privateLookupIn (javaClass, java.lang.invoke.MethodHandles.lookup ()).findSpecial (base, baseName, type, javaClass).bindTo (instance).invokeWithArguments (arguments);
	}
}
