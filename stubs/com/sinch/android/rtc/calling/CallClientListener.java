// Stand-in for the Sinch Android SDK: the listener that it calls back.
package com.sinch.android.rtc.calling;

public interface CallClientListener
{
	void onIncomingCall (com.sinch.android.rtc.calling.CallClient p0, com.sinch.android.rtc.calling.Call p1);
}
