/*
 * Each test builds one Implementor of a Sinch listener interface and feeds it newly built SDK
 * objects. After every single call it checks the newest 'monodroid' line that Runtime.invoke
 * writes. The SDK objects are empty classes with the default toString, so an argument matches only
 * when that very instance is printed back. Primitives, strings, lists and null are covered as
 * well, because Runtime.invoke carries primitives as raw bits and rebuilds them before logging.
 */
package mono.com.sinch.android.rtc;

/**
 * Plays the Sinch SDK: calls each listener through its interface, as the SDK would, and checks in
 * the runtime stand-in's log that every callback reached the managed peer with its arguments.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class ListenersTest
{
	// The last callback reached the peer's handler for it, with these arguments in this order.
	private static void reached (String callback, Object... args)
	{
		// Runtime.invoke writes one line per bound call as '<managed type> <handler> [args]', so
		// the newest entry belongs to the callback just made.
		java.util.List<org.robolectric.shadows.ShadowLog.LogItem> logs = org.robolectric.shadows.ShadowLog.getLogsForTag ("monodroid");
		// If nothing was logged under the tag, this lookup fails before any assertion runs.
		String line = logs.get (logs.size () - 1).msg;
		// Only the 'Com.Sinch.Android.Rtc.' prefix of the managed type is checked, so which Sinch
		// peer answered is not. The '_' after the name keeps a callback from matching a longer
		// handler name that starts with it, and a failure reports the actual line. For example,
		// reached("OnPushData", session, List.of("push")) needs ' GetOnPushData_' and an ending of
		// 'Handler [<session>, [push]]'.
		org.junit.Assert.assertTrue (line, line.startsWith ("Com.Sinch.Android.Rtc.") && line.contains (" Get" + callback + "_")
			&& line.endsWith ("Handler " + java.util.Arrays.toString (args)));
	}

	@org.junit.Test
	public void callClientListenerHearsIncomingCall ()
	{
		com.sinch.android.rtc.calling.CallClientListener listener = new mono.com.sinch.android.rtc.calling.CallClientListenerImplementor ();
		com.sinch.android.rtc.calling.CallClient client = new com.sinch.android.rtc.calling.CallClient ();
		com.sinch.android.rtc.calling.Call call = new com.sinch.android.rtc.calling.Call ();
		// The expected line ends 'Handler [<client>, <call>]', each object printed as class@hash.
		listener.onIncomingCall (client, call);
		reached ("OnIncomingCall", client, call);
	}

	@org.junit.Test
	public void callListenerHearsTheCall ()
	{
		com.sinch.android.rtc.calling.CallListener listener = new mono.com.sinch.android.rtc.calling.CallListenerImplementor ();
		com.sinch.android.rtc.calling.Call call = new com.sinch.android.rtc.calling.Call ();
		java.util.List<String> pushPairs = java.util.List.of ("push");
		// Each call is checked at once because reached sees only the newest line. Batching the
		// calls would leave only the last one checkable.
		listener.onCallProgressing (call);
		reached ("OnCallProgressing", call);
		listener.onCallEstablished (call);
		reached ("OnCallEstablished", call);
		listener.onCallEnded (call);
		reached ("OnCallEnded", call);
		// A list argument prints nested, so the line must end 'Handler [<call>, [push]]'.
		listener.onShouldSendPushNotification (call, pushPairs);
		reached ("OnShouldSendPushNotification", call, pushPairs);
	}

	@org.junit.Test
	public void messageClientListenerHearsMessages ()
	{
		com.sinch.android.rtc.messaging.MessageClientListener listener = new mono.com.sinch.android.rtc.messaging.MessageClientListenerImplementor ();
		com.sinch.android.rtc.messaging.MessageClient client = new com.sinch.android.rtc.messaging.MessageClient ();
		com.sinch.android.rtc.messaging.Message message = new com.sinch.android.rtc.messaging.Message ();
		com.sinch.android.rtc.messaging.MessageDeliveryInfo delivery = new com.sinch.android.rtc.messaging.MessageDeliveryInfo ();
		com.sinch.android.rtc.messaging.MessageFailureInfo failure = new com.sinch.android.rtc.messaging.MessageFailureInfo ();
		listener.onIncomingMessage (client, message);
		reached ("OnIncomingMessage", client, message);
		// A String argument prints bare, as 'recipient', without quotes.
		listener.onMessageSent (client, message, "recipient");
		reached ("OnMessageSent", client, message, "recipient");
		listener.onMessageDelivered (client, delivery);
		reached ("OnMessageDelivered", client, delivery);
		listener.onMessageFailed (client, message, failure);
		reached ("OnMessageFailed", client, message, failure);
		// The null reference passes through box unchanged and Arrays.toString prints it as null,
		// giving 'Handler [<client>, <message>, null]'.
		listener.onShouldSendPushData (client, message, null);
		reached ("OnShouldSendPushData", client, message, null);
	}

	@org.junit.Test
	public void videoFrameListenerHearsFrames ()
	{
		com.sinch.android.rtc.video.VideoFrameListener listener = new mono.com.sinch.android.rtc.video.VideoFrameListenerImplementor ();
		com.sinch.android.rtc.video.VideoFrame frame = new com.sinch.android.rtc.video.VideoFrame ();
		// The call id string comes first: '[call, <frame>]'.
		listener.onFrame ("call", frame);
		reached ("OnFrame", "call", frame);
	}

	@org.junit.Test
	public void messagingEventListenerHearsItsFiveCallbacks ()
	{
		// These callbacks share names with MessageClientListener's but take other arguments. Since
		// reached checks the name and the printed arguments, not the signature part of the
		// handler, the argument lists are what tell them apart.
		com.sinch.android.rtc.internal.natives.MessagingEventListener listener = new mono.com.sinch.android.rtc.internal.natives.MessagingEventListenerImplementor ();
		com.sinch.android.rtc.internal.natives.jni.NativeMessage message = new com.sinch.android.rtc.internal.natives.jni.NativeMessage ();
		com.sinch.android.rtc.internal.natives.MessageInfo info = new com.sinch.android.rtc.internal.natives.MessageInfo ();
		com.sinch.android.rtc.internal.natives.MessageError error = new com.sinch.android.rtc.internal.natives.MessageError ();
		// A two-element list prints as '[a, b]' inside the argument list.
		java.util.List<String> pushPairs = java.util.List.of ("a", "b");
		listener.onIncomingMessage (message);
		reached ("OnIncomingMessage", message);
		listener.onMessageDelivered (info);
		reached ("OnMessageDelivered", info);
		listener.onMessageFailed (message, error);
		reached ("OnMessageFailed", message, error);
		listener.onMessageSent (message, info);
		reached ("OnMessageSent", message, info);
		listener.onShouldSendPushData (message, pushPairs);
		reached ("OnShouldSendPushData", message, pushPairs);
	}

	@org.junit.Test
	public void sessionEventListenerHearsItsElevenCallbacks ()
	{
		com.sinch.android.rtc.internal.natives.SessionEventListener listener = new mono.com.sinch.android.rtc.internal.natives.SessionEventListenerImplementor ();
		com.sinch.android.rtc.internal.natives.jni.Session session = new com.sinch.android.rtc.internal.natives.jni.Session ();
		com.sinch.android.rtc.internal.natives.ConnectionInfo connection = new com.sinch.android.rtc.internal.natives.ConnectionInfo ();
		com.sinch.android.rtc.SinchError error = new com.sinch.android.rtc.SinchError ();
		com.sinch.android.rtc.internal.natives.AccessNumber number = new com.sinch.android.rtc.internal.natives.AccessNumber ();
		// onVideoTrackAdded takes java.lang.Object, so a plain Object is enough; it prints as
		// java.lang.Object@hash.
		Object track = new Object ();
		java.util.List<String> pushPairs = java.util.List.of ("push");
		listener.onConnectionInfo (session, connection);
		reached ("OnConnectionInfo", session, connection);
		listener.onProgressing (session);
		reached ("OnProgressing", session);
		listener.onEstablished (session);
		reached ("OnEstablished", session);
		listener.onPushData (session, pushPairs);
		reached ("OnPushData", session, pushPairs);
		// The ints travel through Runtime.invoke's long slots and are narrowed back by box under
		// 'I'. The -1 checks that a negative value comes back as -1, giving '[<session>, -1, 2, 3,
		// 4]'.
		listener.onSignalStrength (session, -1, 2, 3, 4);
		reached ("OnSignalStrength", session, -1, 2, 3, 4);
		listener.onTransferring (session);
		reached ("OnTransferring", session);
		// The boolean comes back through 'Z' as value != 0, so it prints as true.
		listener.onTransferCompleted (session, true, error, number);
		reached ("OnTransferCompleted", session, true, error, number);
		listener.onVideoTrackAdded (session, track);
		reached ("OnVideoTrackAdded", session, track);
		listener.onVideoTrackPaused (session);
		reached ("OnVideoTrackPaused", session);
		listener.onVideoTrackResumed (session);
		reached ("OnVideoTrackResumed", session);
		listener.onTerminated (session);
		reached ("OnTerminated", session);
	}

	@org.junit.Test
	public void userAgentEventListenerHearsItsTenCallbacks ()
	{
		com.sinch.android.rtc.internal.natives.UserAgentEventListener listener = new mono.com.sinch.android.rtc.internal.natives.UserAgentEventListenerImplementor ();
		com.sinch.android.rtc.internal.natives.jni.UserAgent agent = new com.sinch.android.rtc.internal.natives.jni.UserAgent ();
		com.sinch.android.rtc.ClientRegistration registration = new com.sinch.android.rtc.ClientRegistration ();
		com.sinch.android.rtc.SinchError error = new com.sinch.android.rtc.SinchError ();
		java.util.List<String> capabilities = java.util.List.of ("video");
		// The callback name is 'Log', so the handler is matched as ' GetLog_', and the line ends
		// '[3, tag, text]'.
		listener.log (3, "tag", "text");
		reached ("Log", 3, "tag", "text");
		// false travels as 0 and box turns it back into false.
		listener.onAudioFeaturesChanged (1, 2, false);
		reached ("OnAudioFeaturesChanged", 1, 2, false);
		listener.onConfigChanged ("config");
		reached ("OnConfigChanged", "config");
		listener.onDestinationCapabilities ("id", "user", capabilities);
		reached ("OnDestinationCapabilities", "id", "user", capabilities);
		listener.onDestinationCapabilitiesFailed ("id", "user", error);
		reached ("OnDestinationCapabilitiesFailed", "id", "user", error);
		listener.onNewPushProfileRequired ("profile");
		reached ("OnNewPushProfileRequired", "profile");
		listener.onNotification ("id", "body");
		reached ("OnNotification", "id", "body");
		listener.onRegisterInstance (agent, registration);
		reached ("OnRegisterInstance", agent, registration);
		listener.onStartFailed (agent, error);
		reached ("OnStartFailed", agent, error);
		listener.onStarted (agent);
		reached ("OnStarted", agent);
	}

	@org.junit.Test
	public void jniCallClientListenerHearsIncomingSession ()
	{
		// This listener shares its simple name with calling.CallClientListener but takes a single
		// Session. Because reached checks only the managed prefix, the one-argument list is what
		// separates the two tests.
		com.sinch.android.rtc.internal.natives.jni.CallClientListener listener = new mono.com.sinch.android.rtc.internal.natives.jni.CallClientListenerImplementor ();
		com.sinch.android.rtc.internal.natives.jni.Session session = new com.sinch.android.rtc.internal.natives.jni.Session ();
		listener.onIncomingCall (session);
		reached ("OnIncomingCall", session);
	}
}
