/*
 * Routes the five messaging listener callbacks (incoming, delivered, failed, sent and push data)
 * into managed code. When the class loads, it registers a table that maps each native method to
 * its managed handler. The constructor then activates the managed peer, and each public callback
 * passes its arguments unchanged to the matching native method. monodroidAddReference and
 * monodroidClearReferences manage a lazily created list that keeps referenced Java objects
 * reachable.
 */
package mono.com.sinch.android.rtc.messaging;

public class MessageClientListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.sinch.android.rtc.messaging.MessageClientListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		// There are five newline-terminated entries, one per native method, each made of a
		// colon-separated name, JNI signature, handler getter and invoker type. Each signature
		// must match its native declaration below exactly. For example, n_onMessageSent takes
		// (MessageClient, Message, String) and returns void, written "V".
		__md_methods = 
			"n_onIncomingMessage:(Lcom/sinch/android/rtc/messaging/MessageClient;Lcom/sinch/android/rtc/messaging/Message;)V:GetOnIncomingMessage_Lcom_sinch_android_rtc_messaging_MessageClient_Lcom_sinch_android_rtc_messaging_Message_Handler:Com.Sinch.Android.Rtc.Messaging.IMessageClientListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"n_onMessageDelivered:(Lcom/sinch/android/rtc/messaging/MessageClient;Lcom/sinch/android/rtc/messaging/MessageDeliveryInfo;)V:GetOnMessageDelivered_Lcom_sinch_android_rtc_messaging_MessageClient_Lcom_sinch_android_rtc_messaging_MessageDeliveryInfo_Handler:Com.Sinch.Android.Rtc.Messaging.IMessageClientListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"n_onMessageFailed:(Lcom/sinch/android/rtc/messaging/MessageClient;Lcom/sinch/android/rtc/messaging/Message;Lcom/sinch/android/rtc/messaging/MessageFailureInfo;)V:GetOnMessageFailed_Lcom_sinch_android_rtc_messaging_MessageClient_Lcom_sinch_android_rtc_messaging_Message_Lcom_sinch_android_rtc_messaging_MessageFailureInfo_Handler:Com.Sinch.Android.Rtc.Messaging.IMessageClientListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"n_onMessageSent:(Lcom/sinch/android/rtc/messaging/MessageClient;Lcom/sinch/android/rtc/messaging/Message;Ljava/lang/String;)V:GetOnMessageSent_Lcom_sinch_android_rtc_messaging_MessageClient_Lcom_sinch_android_rtc_messaging_Message_Ljava_lang_String_Handler:Com.Sinch.Android.Rtc.Messaging.IMessageClientListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"n_onShouldSendPushData:(Lcom/sinch/android/rtc/messaging/MessageClient;Lcom/sinch/android/rtc/messaging/Message;Ljava/util/List;)V:GetOnShouldSendPushData_Lcom_sinch_android_rtc_messaging_MessageClient_Lcom_sinch_android_rtc_messaging_Message_Ljava_util_List_Handler:Com.Sinch.Android.Rtc.Messaging.IMessageClientListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"";
		// Registration runs once at class initialization and after __md_methods is assigned, so
		// the table is complete before any instance can reach a native method.
		mono.android.Runtime.register ("Com.Sinch.Android.Rtc.Messaging.IMessageClientListenerImplementor, Naxam.SinchVoice.Droid", MessageClientListenerImplementor.class, __md_methods);
	}


	public MessageClientListenerImplementor ()
	{
		super ();
		// Activate runs for every instance. The empty signature string matches the empty argument
		// array.
		mono.android.TypeManager.Activate ("Com.Sinch.Android.Rtc.Messaging.IMessageClientListenerImplementor, Naxam.SinchVoice.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onIncomingMessage (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.Message p1)
	{
		// There are no null checks or copies here, so whatever the caller passes, null included,
		// reaches managed code as is.
		n_onIncomingMessage (p0, p1);
	}

	private native void n_onIncomingMessage (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.Message p1);


	public void onMessageDelivered (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.MessageDeliveryInfo p1)
	{
		n_onMessageDelivered (p0, p1);
	}

	private native void n_onMessageDelivered (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.MessageDeliveryInfo p1);


	public void onMessageFailed (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.Message p1, com.sinch.android.rtc.messaging.MessageFailureInfo p2)
	{
		n_onMessageFailed (p0, p1, p2);
	}

	private native void n_onMessageFailed (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.Message p1, com.sinch.android.rtc.messaging.MessageFailureInfo p2);


	public void onMessageSent (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.Message p1, java.lang.String p2)
	{
		n_onMessageSent (p0, p1, p2);
	}

	private native void n_onMessageSent (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.Message p1, java.lang.String p2);


	public void onShouldSendPushData (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.Message p1, java.util.List p2)
	{
		// p2 is a raw java.util.List, so nothing on this side checks its element types.
		n_onShouldSendPushData (p0, p1, p2);
	}

	private native void n_onShouldSendPushData (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.Message p1, java.util.List p2);

	/**
	 * The list stays null until the first monodroidAddReference call, so instances that never hold
	 * references allocate nothing.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// The list is cleared rather than dropped, so later adds reuse it. The null check covers a
		// clear that comes before any add.
		if (refList != null)
			refList.clear ();
	}
}
