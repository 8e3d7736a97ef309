// Stand-in for the Sinch Android SDK: the listener that it calls back.
package com.sinch.android.rtc.internal.natives;

public interface UserAgentEventListener
{
	void log (int p0, java.lang.String p1, java.lang.String p2);

	void onAudioFeaturesChanged (int p0, int p1, boolean p2);

	void onConfigChanged (java.lang.String p0);

	void onDestinationCapabilities (java.lang.String p0, java.lang.String p1, java.util.List p2);

	void onDestinationCapabilitiesFailed (java.lang.String p0, java.lang.String p1, com.sinch.android.rtc.SinchError p2);

	void onNewPushProfileRequired (java.lang.String p0);

	void onNotification (java.lang.String p0, java.lang.String p1);

	void onRegisterInstance (com.sinch.android.rtc.internal.natives.jni.UserAgent p0, com.sinch.android.rtc.ClientRegistration p1);

	void onStartFailed (com.sinch.android.rtc.internal.natives.jni.UserAgent p0, com.sinch.android.rtc.SinchError p1);

	void onStarted (com.sinch.android.rtc.internal.natives.jni.UserAgent p0);
}
