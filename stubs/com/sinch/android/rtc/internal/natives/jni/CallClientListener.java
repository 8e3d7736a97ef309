// Stand-in for the Sinch Android SDK: the listener that it calls back.
package com.sinch.android.rtc.internal.natives.jni;

public interface CallClientListener
{
	void onIncomingCall (com.sinch.android.rtc.internal.natives.jni.Session p0);
}
