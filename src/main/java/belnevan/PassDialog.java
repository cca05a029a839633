/*
 * A DialogFragment that forwards onStart, onCreateView and onDismiss through native methods to the
 * managed type registered in the static block. Building this exact class activates its managed
 * counterpart, with the layout id when one is given. The fragment lifecycle then drives the
 * overrides: onCreateView returns the view the managed code builds, and onDismiss hands over the
 * closing dialog. refList keeps objects referenced from managed code reachable.
 */
package belnevan;

public class PassDialog
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// One entry per forwarded override, each giving the Java name, the JNI signature and the
		// managed handler, separated by colons.
		__md_methods = 
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onDismiss:(Landroid/content/DialogInterface;)V:GetOnDismiss_Landroid_content_DialogInterface_Handler\n" +
			"";
		mono.android.Runtime.register ("CharitySolutionApp.Dialogs.PassDialog, CharitySolutionApp", PassDialog.class, __md_methods);
	}


	public PassDialog ()
	{
		super ();
		if (getClass () == PassDialog.class)
			mono.android.TypeManager.Activate ("CharitySolutionApp.Dialogs.PassDialog, CharitySolutionApp", "", this, new java.lang.Object[] {  });
	}

	public PassDialog (int contentLayoutId)
	{
		super (contentLayoutId);
		// Subclasses fail this test, so this activation runs only for a PassDialog built directly.
		if (getClass () == PassDialog.class)
			mono.android.TypeManager.Activate ("CharitySolutionApp.Dialogs.PassDialog, CharitySolutionApp", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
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


	/**
	 * This override does not call super itself, so any base dismiss handling must come from the
	 * managed handler.
	 */
	@Override
	public void onDismiss (android.content.DialogInterface dialog)
	{
		n_onDismiss (dialog);
	}

	private native void n_onDismiss (android.content.DialogInterface dialog);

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
