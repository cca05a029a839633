/*
 * A broadcast receiver that passes each delivered context and intent through a native method to
 * the managed type registered in the static block. Android builds receivers with the no-argument
 * constructor, which activates the managed peer when the class is exactly this one. refList keeps
 * objects handed over from managed code reachable until they are cleared.
 */
package mirifen;

public class BootReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("CharitySolutionApp.Alram.Broadcasts.BootReceiver, CharitySolutionApp", BootReceiver.class, __md_methods);
	}


	public BootReceiver ()
	{
		super ();
		if (getClass () == BootReceiver.class)
			mono.android.TypeManager.Activate ("CharitySolutionApp.Alram.Broadcasts.BootReceiver, CharitySolutionApp", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Guarded because the list exists only after a first reference has been added.
		if (refList != null)
			refList.clear ();
	}
}
