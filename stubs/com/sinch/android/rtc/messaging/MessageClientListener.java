// Stand-in for the Sinch Android SDK: the listener that it calls back.
package com.sinch.android.rtc.messaging;

public interface MessageClientListener
{
	void onIncomingMessage (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.Message p1);

	void onMessageDelivered (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.MessageDeliveryInfo p1);

	void onMessageFailed (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.Message p1, com.sinch.android.rtc.messaging.MessageFailureInfo p2);

	void onMessageSent (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.Message p1, java.lang.String p2);

	void onShouldSendPushData (com.sinch.android.rtc.messaging.MessageClient p0, com.sinch.android.rtc.messaging.Message p1, java.util.List p2);
}
