/*
 * Tests drive real Android entry points through Robolectric and assert on the exact 'monodroid'
 * lines, in order, that TypeManager.Activate and Runtime.invoke write: an activation line first,
 * then one line per callback that reaches a peer. The assertions pick lines by position, so each
 * test relies on the log starting empty. Adding a logged call before a checked one shifts every
 * index after it.
 */
package obrinia;

/**
 * The app's screens and parts, started the way Android starts them; the runtime stand-in's log
 * shows what reached each managed peer.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class AppTest
{
	// APP plus the simple name plus ", driver.v2.Droid" names the peer type as it appears in the
	// log. For example, "driver.v2.Droid.Activities.MainInterface.OnTripActivity, driver.v2.Droid"
	// carries no trace of the Java package obrinia.
	static final String APP = "driver.v2.Droid.Activities.MainInterface.";

	static java.util.List<String> logs ()
	{
		// Returns only the messages, oldest first, for the one tag both TypeManager.Activate and
		// Runtime.invoke use. toList makes a new list on each call, so a list taken earlier does
		// not see later lines.
		return org.robolectric.shadows.ShadowLog.getLogsForTag ("monodroid").stream ().map (item -> item.msg).toList ();
	}

	// Starts the screen from its intent and checks that activation, onCreate and onResume reached its peer.
	static <T extends android.app.Activity> T started (Class<T> screen, android.content.Intent intent)
	{
		// setup() drives create, start, postCreate, resume and visible. The log must then hold at
		// least three lines, or subList below throws.
		T activity = org.robolectric.Robolectric.buildActivity (screen, intent).setup ().get ();
		org.junit.Assert.assertTrue (activity.isResumed ());
		String type = APP + screen.getSimpleName () + ", driver.v2.Droid";
		// Only the first three lines are pinned; later lines, such as those a test triggers
		// itself, are left to the caller. The empty "()" and "[]" mean an activation with no
		// constructor arguments, and the bundle is null on a first start.
		org.junit.Assert.assertEquals (java.util.List.of (
			"Activate " + type + " () []",
			type + " GetOnCreate_Landroid_os_Bundle_Handler [null]",
			type + " GetOnResumeHandler []"), logs ().subList (0, 3));
		return activity;
	}

	static <T extends android.app.Activity> T started (Class<T> screen)
	{
		// The intent names the class explicitly, so no manifest lookup is involved.
		return started (screen, new android.content.Intent (org.robolectric.RuntimeEnvironment.getApplication (), screen));
	}

	@org.junit.Test
	public void launcherStartsConfirmMedallion () throws Exception
	{
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication ();
		android.content.Intent main = new android.content.Intent (android.content.Intent.ACTION_MAIN)
			.addCategory (android.content.Intent.CATEGORY_LAUNCHER).setPackage (context.getPackageName ());
		// Resolves the launcher through Robolectric's package manager from the manifest. If no
		// launcher activity exists, resolveActivity gives null and this line throws.
		String launcher = context.getPackageManager ().resolveActivity (main, 0).activityInfo.name;
		org.junit.Assert.assertEquals ("obrinia.ConfirmMedallionActivity", launcher);
		// setClassName changes main itself and returns it, so the screen starts from the very
		// launcher intent that was resolved.
		started (Class.forName (launcher).asSubclass (android.app.Activity.class), main.setClassName (context, launcher));
	}

	@org.junit.Test
	public void tripStartedHearsLayoutChanges ()
	{
		TripStartedActivity activity = started (TripStartedActivity.class);
		android.view.View view = new android.view.View (activity);
		// The first layout sets the old bounds before the activity listens, so only the second
		// layout reaches the peer. Its arguments are the new bounds, then the old: 1, 2, 30, 40,
		// then 5, 6, 7, 8. The line sits at index 3, right after started's three lines.
		view.layout (5, 6, 7, 8);
		view.addOnLayoutChangeListener (activity);
		view.layout (1, 2, 30, 40);
		org.junit.Assert.assertEquals (APP + "TripStartedActivity, driver.v2.Droid GetOnLayoutChange_Landroid_view_View_IIIIIIIIHandler [" + view + ", 1, 2, 30, 40, 5, 6, 7, 8]", logs ().get (3));
	}

	@org.junit.Test
	public void onTripStarts ()
	{
		started (OnTripActivity.class);
		// Exactly three lines means setup reached the peer for nothing beyond activation, onCreate
		// and onResume.
		org.junit.Assert.assertEquals (3, logs ().size ());
	}

	@org.junit.Test
	public void contentLayoutGivenToTheConstructorIsShown ()
	{
		int layout = android.R.layout.simple_list_item_1;
		// Built by hand with a layout id, so activation carries one Int32 argument. The signature
		// "System.Int32, mscorlib" has no ':' and counts as one type, which matches [layout].
		// simple_list_item_1 contains a view with id text1, so finding that view shows the layout
		// became the content.
		OnTripActivity activity = org.robolectric.android.controller.ActivityController.of (new OnTripActivity (layout)).setup ().get ();
		org.junit.Assert.assertNotNull (activity.findViewById (android.R.id.text1));
		org.junit.Assert.assertEquals ("Activate " + APP + "OnTripActivity, driver.v2.Droid (System.Int32, mscorlib) [" + layout + "]", logs ().get (0));
	}

	@org.junit.Test
	public void chooseTollLocationDialogActivatesEachConstructorAndIsShown ()
	{
		android.app.Activity activity = started (OnTripActivity.class);
		android.content.DialogInterface.OnCancelListener cancel = dialog -> { };
		int theme = android.R.style.Theme_Dialog;
		// Each constructor activates with its own signature, and the ':' splits give as many types
		// as there are arguments, such as three for [activity, true, cancel]. Only the first
		// dialog is shown, so a single onCreate line follows at index 6, after the activity's
		// three lines and the three activations.
		ChooseTollLocationDialog dialog = new ChooseTollLocationDialog (activity);
		new ChooseTollLocationDialog (activity, true, cancel);
		new ChooseTollLocationDialog (activity, theme);
		dialog.show ();
		String type = APP + "ChooseTollLocationDialog, driver.v2.Droid";
		org.junit.Assert.assertEquals (java.util.List.of (
			"Activate " + type + " (Android.Content.Context, Mono.Android) [" + activity + "]",
			"Activate " + type + " (Android.Content.Context, Mono.Android:System.Boolean, mscorlib:Android.Content.IDialogInterfaceOnCancelListener, Mono.Android) [" + activity + ", true, " + cancel + "]",
			"Activate " + type + " (Android.Content.Context, Mono.Android:System.Int32, mscorlib) [" + activity + ", " + theme + "]",
			type + " GetOnCreate_Landroid_os_Bundle_Handler [null]"), logs ().subList (3, 7));
	}

	@org.junit.Test
	public void tollsAdapterAsksItsPeer ()
	{
		android.app.Activity activity = started (OnTripActivity.class);
		android.widget.ListView list = new android.widget.ListView (activity);
		TollsAdapter adapter = new TollsAdapter ();
		list.setAdapter (adapter);
		String type = APP + "TollsAdapter, driver.v2.Droid ";
		org.junit.Assert.assertEquals (type + "GetGetCountHandler []", logs ().get (4));
		android.view.View row = new android.view.View (activity);
		adapter.getItem (2);
		adapter.getItemId (3);
		adapter.getView (4, row, list);
		// The snapshot is taken after the three direct calls. The last three lines are checked in
		// call order, with the row and the list printed through their toString.
		java.util.List<String> logs = logs ();
		org.junit.Assert.assertEquals (java.util.List.of (
			type + "GetGetItem_IHandler [2]",
			type + "GetGetItemId_IHandler [3]",
			type + "GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler [4, " + row + ", " + list + "]"), logs.subList (logs.size () - 3, logs.size ()));
	}

	@org.junit.Test
	public void viewHolderIsActivated ()
	{
		// No activity is started here, so the whole log is this one activation.
		new ViewHolder ();
		org.junit.Assert.assertEquals (java.util.List.of ("Activate " + APP + "ViewHolder, driver.v2.Droid () []"), logs ());
	}

	private static java.lang.ref.WeakReference<Object> added (mono.android.IGCUserPeer peer)
	{
		// The object is made in its own method so that no local in the test keeps it reachable.
		// Once this method returns, only the peer holds it.
		Object obj = new Object ();
		peer.monodroidAddReference (obj);
		return new java.lang.ref.WeakReference<> (obj);
	}

	private static boolean collected (java.lang.ref.WeakReference<Object> ref)
	{
		// System.gc only requests a collection, so it is tried up to ten times. A false result
		// means the object was still reachable after that.
		for (int i = 0; i < 10 && ref.get () != null; i++)
			System.gc ();
		return ref.get () == null;
	}

	@org.junit.Test
	public void peersKeepAddedObjectsUntilCleared ()
	{
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication ();
		mono.android.IGCUserPeer[] peers = {
			new ConfirmMedallionActivity (), new TripStartedActivity (), new OnTripActivity (),
			new ChooseTollLocationDialog (context), new TollsAdapter (), new ViewHolder (),
			new mono.com.sinch.android.rtc.calling.CallClientListenerImplementor (),
			new mono.com.sinch.android.rtc.calling.CallListenerImplementor (),
			new mono.com.sinch.android.rtc.messaging.MessageClientListenerImplementor (),
			new mono.com.sinch.android.rtc.video.VideoFrameListenerImplementor (),
			new mono.com.sinch.android.rtc.internal.natives.MessagingEventListenerImplementor (),
			new mono.com.sinch.android.rtc.internal.natives.SessionEventListenerImplementor (),
			new mono.com.sinch.android.rtc.internal.natives.UserAgentEventListenerImplementor (),
			new mono.com.sinch.android.rtc.internal.natives.jni.CallClientListenerImplementor () };
		for (mono.android.IGCUserPeer peer : peers) {
			// Clearing first drops whatever the peer already held, so each check starts from an
			// empty set of references.
			peer.monodroidClearReferences ();
			java.lang.ref.WeakReference<Object> ref = added (peer);
			// The peer itself stays reachable through the array, so the object surviving
			// collection shows that the peer's added reference keeps it alive. The class name in
			// the message identifies the failing peer.
			org.junit.Assert.assertFalse (peer.getClass ().getName (), collected (ref));
			peer.monodroidClearReferences ();
			// After clearing, nothing else refers to the object, so it must be collected.
			org.junit.Assert.assertTrue (peer.getClass ().getName (), collected (ref));
		}
	}
}
