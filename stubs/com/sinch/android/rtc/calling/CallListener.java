// Stand-in for the Sinch Android SDK: the listener that it calls back.
package com.sinch.android.rtc.calling;

public interface CallListener
{
	void onCallEnded (com.sinch.android.rtc.calling.Call p0);

	void onCallEstablished (com.sinch.android.rtc.calling.Call p0);

	void onCallProgressing (com.sinch.android.rtc.calling.Call p0);

	void onShouldSendPushNotification (com.sinch.android.rtc.calling.Call p0, java.util.List p1);
}
