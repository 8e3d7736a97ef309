// Stand-in for the Sinch Android SDK: the listener that it calls back.
package com.sinch.android.rtc.internal.natives;

public interface MessagingEventListener
{
	void onIncomingMessage (com.sinch.android.rtc.internal.natives.jni.NativeMessage p0);

	void onMessageDelivered (com.sinch.android.rtc.internal.natives.MessageInfo p0);

	void onMessageFailed (com.sinch.android.rtc.internal.natives.jni.NativeMessage p0, com.sinch.android.rtc.internal.natives.MessageError p1);

	void onMessageSent (com.sinch.android.rtc.internal.natives.jni.NativeMessage p0, com.sinch.android.rtc.internal.natives.MessageInfo p1);

	void onShouldSendPushData (com.sinch.android.rtc.internal.natives.jni.NativeMessage p0, java.util.List p1);
}
