/*
 * A broadcast receiver whose onReceive hands the context and intent to a managed handler through a
 * native method, registered in the static block under its managed type name. The no-argument
 * constructor, which Android uses to create receivers, activates the managed peer. refList keeps
 * objects that the managed side references reachable.
 */
package mirifen;

public class AlarmReceiver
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
		mono.android.Runtime.register ("CharitySolutionApp.Alram.Broadcasts.AlarmReceiver, CharitySolutionApp", AlarmReceiver.class, __md_methods);
	}


	public AlarmReceiver ()
	{
		super ();
		if (getClass () == AlarmReceiver.class)
			mono.android.TypeManager.Activate ("CharitySolutionApp.Alram.Broadcasts.AlarmReceiver, CharitySolutionApp", "", this, new java.lang.Object[] {  });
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
		// The list is allocated lazily, on the first reference added.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
