// Stand-in for the Sinch Android SDK: the listener that it calls back.
package com.sinch.android.rtc.video;

public interface VideoFrameListener
{
	void onFrame (java.lang.String p0, com.sinch.android.rtc.video.VideoFrame p1);
}
