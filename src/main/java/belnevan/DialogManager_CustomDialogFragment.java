/*
 * A DialogFragment whose onStart and onCreateView are forwarded through native methods to the
 * managed type registered in the static block. Building this exact class activates its managed
 * counterpart, passing the layout id when one is given. The fragment lifecycle then calls the
 * overrides, and onCreateView returns whatever view the managed code builds. refList holds objects
 * the managed side needs kept alive.
 */
package belnevan;

public class DialogManager_CustomDialogFragment
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the Java method name, its JNI signature and the managed handler the
		// runtime binds to it, separated by colons.
		__md_methods = 
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("CharitySolutionApp.Dialogs.DialogManager+CustomDialogFragment, CharitySolutionApp", DialogManager_CustomDialogFragment.class, __md_methods);
	}


	public DialogManager_CustomDialogFragment ()
	{
		super ();
		// Skipped while a subclass is being constructed, so only an instance of this exact class
		// activates this managed type here.
		if (getClass () == DialogManager_CustomDialogFragment.class)
			mono.android.TypeManager.Activate ("CharitySolutionApp.Dialogs.DialogManager+CustomDialogFragment, CharitySolutionApp", "", this, new java.lang.Object[] {  });
	}

	public DialogManager_CustomDialogFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == DialogManager_CustomDialogFragment.class)
			mono.android.TypeManager.Activate ("CharitySolutionApp.Dialogs.DialogManager+CustomDialogFragment, CharitySolutionApp", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}

	@Override
	public void onStart ()
	{
		n_onStart ();
	}

	private native void n_onStart ();

	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so a fragment that is never handed a reference
		// allocates none.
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
