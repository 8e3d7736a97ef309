/*
 * Relays the five messaging events of the Sinch internal natives layer to a managed peer: incoming
 * message, sent, delivered, failed, and a request to send push data. Each interface method passes
 * its arguments as they are to a private native counterpart, and the static registration binds
 * those counterparts to managed handlers before any instance exists. The constructor activates the
 * paired managed object with no arguments. Objects passed to monodroidAddReference are held in
 * refList, and monodroidClearReferences releases them while keeping the list for reuse.
 */
package mono.com.sinch.android.rtc.internal.natives;

public class MessagingEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.sinch.android.rtc.internal.natives.MessagingEventListener
{
	public static final String __md_methods;
	static {
		// There are five entries, one for each n_ native below, and each must match that native's
		// name and JNI signature exactly. Callbacks that take two arguments, such as
		// onMessageFailed with a NativeMessage and a MessageError, list both parameter types in
		// the signature and in the handler name.
		__md_methods = 
			"n_onIncomingMessage:(Lcom/sinch/android/rtc/internal/natives/jni/NativeMessage;)V:GetOnIncomingMessage_Lcom_sinch_android_rtc_internal_natives_jni_NativeMessage_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IMessagingEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"n_onMessageDelivered:(Lcom/sinch/android/rtc/internal/natives/MessageInfo;)V:GetOnMessageDelivered_Lcom_sinch_android_rtc_internal_natives_MessageInfo_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IMessagingEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"n_onMessageFailed:(Lcom/sinch/android/rtc/internal/natives/jni/NativeMessage;Lcom/sinch/android/rtc/internal/natives/MessageError;)V:GetOnMessageFailed_Lcom_sinch_android_rtc_internal_natives_jni_NativeMessage_Lcom_sinch_android_rtc_internal_natives_MessageError_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IMessagingEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"n_onMessageSent:(Lcom/sinch/android/rtc/internal/natives/jni/NativeMessage;Lcom/sinch/android/rtc/internal/natives/MessageInfo;)V:GetOnMessageSent_Lcom_sinch_android_rtc_internal_natives_jni_NativeMessage_Lcom_sinch_android_rtc_internal_natives_MessageInfo_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IMessagingEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"n_onShouldSendPushData:(Lcom/sinch/android/rtc/internal/natives/jni/NativeMessage;Ljava/util/List;)V:GetOnShouldSendPushData_Lcom_sinch_android_rtc_internal_natives_jni_NativeMessage_Ljava_util_List_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IMessagingEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"";
		// The managed type name given here must be the same string that the constructor passes to
		// TypeManager.Activate, because both refer to the same managed peer type.
		mono.android.Runtime.register ("Com.Sinch.Android.Rtc.Internal.Natives.IMessagingEventListenerImplementor, Naxam.SinchVoice.Droid", MessagingEventListenerImplementor.class, __md_methods);
	}
	public MessagingEventListenerImplementor ()
	{
		super ();
		mono.android.TypeManager.Activate ("Com.Sinch.Android.Rtc.Internal.Natives.IMessagingEventListenerImplementor, Naxam.SinchVoice.Droid", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onIncomingMessage (com.sinch.android.rtc.internal.natives.jni.NativeMessage message)
	{
		// Only the incoming message is passed along here; unlike onMessageSent and
		// onMessageFailed, no MessageInfo or MessageError comes with it.
		n_onIncomingMessage (message);
	}

	private native void n_onIncomingMessage (com.sinch.android.rtc.internal.natives.jni.NativeMessage p0);


	@Override
	public void onMessageDelivered (com.sinch.android.rtc.internal.natives.MessageInfo info)
	{
		// Delivery reports carry only a MessageInfo and no NativeMessage, so the managed handler
		// must identify the message from the info alone.
		n_onMessageDelivered (info);
	}

	private native void n_onMessageDelivered (com.sinch.android.rtc.internal.natives.MessageInfo p0);


	@Override
	public void onMessageFailed (com.sinch.android.rtc.internal.natives.jni.NativeMessage message, com.sinch.android.rtc.internal.natives.MessageError e)
	{
		// The failed message and its error are passed together in the same order as the native
		// signature, message first and error second.
		n_onMessageFailed (message, e);
	}

	private native void n_onMessageFailed (com.sinch.android.rtc.internal.natives.jni.NativeMessage p0, com.sinch.android.rtc.internal.natives.MessageError p1);


	@Override
	public void onMessageSent (com.sinch.android.rtc.internal.natives.jni.NativeMessage message, com.sinch.android.rtc.internal.natives.MessageInfo info)
	{
		n_onMessageSent (message, info);
	}

	private native void n_onMessageSent (com.sinch.android.rtc.internal.natives.jni.NativeMessage p0, com.sinch.android.rtc.internal.natives.MessageInfo p1);


	@Override
	public void onShouldSendPushData (com.sinch.android.rtc.internal.natives.jni.NativeMessage message, java.util.List list)
	{
		// The list reaches the managed handler as the same object, with no copy made, so the
		// handler works on the caller's list.
		n_onShouldSendPushData (message, list);
	}

	private native void n_onShouldSendPushData (com.sinch.android.rtc.internal.natives.jni.NativeMessage p0, java.util.List p1);

	/**
	 * A strong list of objects referenced from the managed side; it grows by one entry per
	 * monodroidAddReference call and does not remove duplicates.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily on the first add, so the list object is allocated only once
		// for each instance.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Before any add, refList is still null and this call does nothing, so calling it
		// repeatedly is harmless.
		if (refList != null)
			refList.clear ();
	}
}
