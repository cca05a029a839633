/*
 * Java peer for the managed type named in the register call. The static block ties this class to
 * that type in the Mono runtime, and each constructor asks the runtime to create the matching
 * managed object, passing the activity along when one is given. The reference list keeps Java
 * objects reachable for as long as the managed side holds them.
 */
package belnevan;

public class DialogManager
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CharitySolutionApp.Dialogs.DialogManager, CharitySolutionApp", DialogManager.class, __md_methods);
	}


	public DialogManager ()
	{
		super ();
		// The check fails while a subclass is being built, so the activation below runs only for
		// this exact class.
		if (getClass () == DialogManager.class)
			mono.android.TypeManager.Activate ("CharitySolutionApp.Dialogs.DialogManager, CharitySolutionApp", "", this, new java.lang.Object[] {  });
	}

	public DialogManager (androidx.fragment.app.FragmentActivity activity)
	{
		super ();
		if (getClass () == DialogManager.class)
			mono.android.TypeManager.Activate ("CharitySolutionApp.Dialogs.DialogManager, CharitySolutionApp", "AndroidX.Fragment.App.FragmentActivity, Xamarin.AndroidX.Fragment", this, new java.lang.Object[] { activity });
	}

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
		if (refList != null)
			refList.clear ();
	}
}
