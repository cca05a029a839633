/*
 * Robolectric tests that drive the receivers and dialog fragments of the belnevan and mirifen
 * packages through real Android entry points (an alarm, broadcasts, showing and dismissing a
 * dialog) and then read TypeManager.peers, the static weak-keyed map in which each instance's
 * managed peer records its type, its constructor arguments and every native call. The helpers idle
 * the main looper before reading that map, because Robolectric delivers broadcasts and fragment
 * transactions there. Lookups always go by the exact instance, since peers is shared across tests.
 */
package peers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import belnevan.*;
import mirifen.*;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class PeersTest
{
	// Managed type names that the receiver classes register under; peer.type() must match them
	// whether the peer came from a constructor or from a dispatch.
	static final java.lang.String ALARM = "CharitySolutionApp.Alram.Broadcasts.AlarmReceiver, CharitySolutionApp", BOOT = "CharitySolutionApp.Alram.Broadcasts.BootReceiver, CharitySolutionApp";

	final android.app.Application app = RuntimeEnvironment.getApplication ();
	// setup() takes the activity through create, start and resume, so a dialog shown on its
	// support fragment manager can be displayed once the looper idles.
	final FragmentActivity activity = Robolectric.buildActivity (FragmentActivity.class).setup ().get ();

	// The managed peer of the receiver that Robolectric created from the manifest, once the main looper is idle.
	TypeManager.Peer receiverPeer (java.lang.Class type)
	{
		// Broadcasts are delivered only when the main looper runs, so idling first lets every
		// pending onReceive finish before the peer is read.
		shadowOf (Looper.getMainLooper ()).idle ();
		// The peer is keyed by the registered receiver instance itself; get() throws if no
		// registered receiver has the type, and the caller gets null if that instance has no peer.
		return TypeManager.peers.get (shadowOf (app).getRegisteredReceivers ().stream ().map (w -> w.broadcastReceiver).filter (type::isInstance).findFirst ().get ());
	}

	// Shows the dialog under the tag "dialog", idles so the transaction commits, and returns the
	// recorded calls' native names, e.g. "[n_onCreateView, n_onStart]".
	java.lang.String shown (DialogFragment dialog)
	{
		dialog.show (activity.getSupportFragmentManager (), "dialog");
		shadowOf (Looper.getMainLooper ()).idle ();
		assertTrue (dialog.requireDialog ().isShowing ());
		return TypeManager.peers.get (dialog).calls ().stream ().map (call -> call.get (0)).toList ().toString ();
	}

	@Test
	public void alarmReachesTheReceiversManagedPeer ()
	{
		AlarmManager alarms = app.getSystemService (AlarmManager.class);
		Intent intent = new Intent (app, AlarmReceiver.class);
		// The alarm is set for time 0 and fired straight from the shadow's schedule, so no clock
		// needs to advance; its PendingIntent delivers intent to AlarmReceiver.
		alarms.set (AlarmManager.RTC, 0, PendingIntent.getBroadcast (app, 0, intent, PendingIntent.FLAG_IMMUTABLE));
		shadowOf (alarms).fireAlarm (shadowOf (alarms).peekNextScheduledAlarm ());
		TypeManager.Peer peer = receiverPeer (AlarmReceiver.class);
		assertEquals (ALARM, peer.type ());
		// Exactly one call is expected: n_onReceive with the application and the scheduled intent.
		assertEquals (java.util.List.of (java.util.List.of ("n_onReceive", app, intent)), peer.calls ());
	}

	@Test
	public void bootCompletedReachesTheBootReceiverAlone ()
	{
		Intent boot = new Intent (Intent.ACTION_BOOT_COMPLETED);
		// An unrelated action goes first, so a single recorded call shows that only the boot
		// broadcast reached BootReceiver.
		app.sendBroadcast (new Intent ("other.ACTION"));
		app.sendBroadcast (boot);
		TypeManager.Peer peer = receiverPeer (BootReceiver.class);
		assertEquals (BOOT, peer.type ());
		assertEquals (1, peer.calls ().size ());
		// Within a call, index 0 is the native name, index 1 the context and index 2 the intent.
		assertSame (boot, peer.calls ().get (0).get (2));
		// The AlarmReceiver peer must exist, yet neither broadcast may have reached it.
		assertTrue (receiverPeer (AlarmReceiver.class).calls ().isEmpty ());
	}

	@Test
	public void passDialogShowsAndDismissesThroughItsManagedPeer ()
	{
		PassDialog dialog = new PassDialog ();
		assertEquals ("[n_onCreateView, n_onStart]", shown (dialog));
		// Dismissal also runs through the looper; n_onDismiss then follows the two calls from
		// showing, at index 2.
		dialog.requireDialog ().dismiss ();
		shadowOf (Looper.getMainLooper ()).idle ();
		assertEquals ("n_onDismiss", TypeManager.peers.get (dialog).calls ().get (2).get (0));
		assertNull (activity.getSupportFragmentManager ().findFragmentByTag ("dialog"));
	}

	@Test
	public void customDialogShowsItsLayout ()
	{
		// The constructor takes a layout resource; simple_list_item_1 contains a view with id
		// text1, which the shown dialog must hold.
		DialogManager_CustomDialogFragment dialog = new DialogManager_CustomDialogFragment (android.R.layout.simple_list_item_1);
		assertEquals ("[n_onCreateView, n_onStart]", shown (dialog));
		assertNotNull (dialog.requireDialog ().findViewById (android.R.id.text1));
	}

	@Test
	public void dialogManagerActivatesWithItsActivity ()
	{
		// The activity passed to the constructor is recorded as the peer's argument, while the
		// no-argument constructor records an empty list.
		TypeManager.Peer peer = TypeManager.peers.get (new DialogManager (activity));
		assertEquals ("CharitySolutionApp.Dialogs.DialogManager, CharitySolutionApp", peer.type ());
		assertEquals (java.util.List.of (activity), peer.arguments ());
		assertTrue (TypeManager.peers.get (new DialogManager ()).arguments ().isEmpty ());
	}

	// Keeps only a weak reference to the added object, so it survives collection only while the
	// peer itself holds it.
	java.lang.ref.WeakReference added (IGCUserPeer peer)
	{
		java.lang.Object added = new java.lang.Object ();
		peer.monodroidAddReference (added);
		return new java.lang.ref.WeakReference (added);
	}

	@Test
	public void addedReferencesStayReachableUntilCleared ()
	{
		for (IGCUserPeer peer : new IGCUserPeer[] { new DialogManager (), new PassDialog (), new DialogManager_CustomDialogFragment (), new AlarmReceiver (), new BootReceiver () }) {
			java.lang.ref.WeakReference reference = added (peer);
			// These checks rely on System.gc actually collecting weakly reachable objects, though
			// it is only a request to the JVM.
			System.gc ();
			assertNotNull (reference.get ());
			peer.monodroidClearReferences ();
			System.gc ();
			assertNull (reference.get ());
		}
	}

	@Test
	public void subclassesActivateNoManagedPeer ()
	{
		// Every constructor form of each class is used through an anonymous subclass, and none may
		// leave an entry in peers.
		for (java.lang.Object subclass : new java.lang.Object[] { new DialogManager () {}, new DialogManager (activity) {}, new PassDialog () {}, new PassDialog (1) {}, new DialogManager_CustomDialogFragment () {}, new DialogManager_CustomDialogFragment (1) {}, new AlarmReceiver () {}, new BootReceiver () {} })
			assertNull (TypeManager.peers.get (subclass));
	}

	// A call on an instance that no constructor activated reaches the managed type that the native's
	// class registered, and the abstract base onReceive is not called.
	@Test
	public void eachClassDispatchesUnderItsOwnManagedType ()
	{
		BroadcastReceiver alarm = new AlarmReceiver () {}, boot = new BootReceiver () {};
		// Calling onReceive directly runs the receiver class's native, whose dispatch creates the
		// peer, typed by the class that registered it rather than by the anonymous subclass.
		alarm.onReceive (app, new Intent ());
		boot.onReceive (app, new Intent ());
		assertEquals (ALARM, TypeManager.peers.get (alarm).type ());
		assertEquals (BOOT, TypeManager.peers.get (boot).type ());
	}
}
