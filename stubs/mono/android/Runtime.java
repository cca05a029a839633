// Stand-in for the Mono runtime's registration, not the real runtime: binds each native of a peer's
// table through JNI (stubs/runtime.c) to dispatch, which hands the call to the managed side that
// TypeManager plays.
package mono.android;

public class Runtime
{
	static {
		System.loadLibrary ("monostub");
	}

	// The managed type that each Java class registered its table under.
	static final java.util.Map<java.lang.Class, java.lang.String> types = new java.util.concurrent.ConcurrentHashMap ();

	public static void register (java.lang.String managedType, java.lang.Class javaClass, java.lang.String methods)
	{
		types.put (javaClass, managedType);
		for (java.lang.String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			// name:JNI signature:connector
			java.lang.String[] entry = line.split (":");
			// Only the name and JNI signature are used; the third field, the connector that the
			// Mono runtime uses to find the managed handler, is ignored here.
			bind (javaClass, entry [0], entry [1], java.lang.invoke.MethodType.fromMethodDescriptorString (entry [1], javaClass.getClassLoader ()).parameterCount ());
		}
	}

	private static native void bind (java.lang.Class javaClass, java.lang.String name, java.lang.String signature, int count);

	// Reached from every bound native; the native's own frame, just below, names the method.
	static java.lang.Object dispatch (java.lang.Object instance, java.lang.Object[] arguments) throws java.lang.Throwable
	{
		java.lang.StackWalker.StackFrame frame = java.lang.StackWalker.getInstance (java.lang.StackWalker.Option.RETAIN_CLASS_REFERENCE).walk (frames -> frames.skip (1).findFirst ()).get ();
		return TypeManager.call (instance, frame.getDeclaringClass (), frame.getMethodName (), frame.getMethodType (), arguments);
	}
}
