// Stand-in for the Sinch Android SDK: the listener that it calls back.
package com.sinch.android.rtc.internal.natives;

public interface SessionEventListener
{
	void onConnectionInfo (com.sinch.android.rtc.internal.natives.jni.Session p0, com.sinch.android.rtc.internal.natives.ConnectionInfo p1);

	void onEstablished (com.sinch.android.rtc.internal.natives.jni.Session p0);

	void onProgressing (com.sinch.android.rtc.internal.natives.jni.Session p0);

	void onPushData (com.sinch.android.rtc.internal.natives.jni.Session p0, java.util.List p1);

	void onSignalStrength (com.sinch.android.rtc.internal.natives.jni.Session p0, int p1, int p2, int p3, int p4);

	void onTerminated (com.sinch.android.rtc.internal.natives.jni.Session p0);

	void onTransferCompleted (com.sinch.android.rtc.internal.natives.jni.Session p0, boolean p1, com.sinch.android.rtc.SinchError p2, com.sinch.android.rtc.internal.natives.AccessNumber p3);

	void onTransferring (com.sinch.android.rtc.internal.natives.jni.Session p0);

	void onVideoTrackAdded (com.sinch.android.rtc.internal.natives.jni.Session p0, java.lang.Object p1);

	void onVideoTrackPaused (com.sinch.android.rtc.internal.natives.jni.Session p0);

	void onVideoTrackResumed (com.sinch.android.rtc.internal.natives.jni.Session p0);
}
