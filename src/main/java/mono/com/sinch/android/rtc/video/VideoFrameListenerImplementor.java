/*
 * Forwards video frame callbacks, each a String plus a VideoFrame, into managed code. The static
 * block registers n_onFrame's handler, the constructor activates the managed peer, and onFrame
 * passes both arguments on unchanged. refList keeps added Java objects reachable until cleared.
 */
package mono.com.sinch.android.rtc.video;

public class VideoFrameListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.sinch.android.rtc.video.VideoFrameListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onFrame:(Ljava/lang/String;Lcom/sinch/android/rtc/video/VideoFrame;)V:GetOnFrame_Ljava_lang_String_Lcom_sinch_android_rtc_video_VideoFrame_Handler:Com.Sinch.Android.Rtc.Video.IVideoFrameListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Sinch.Android.Rtc.Video.IVideoFrameListenerImplementor, Naxam.SinchVoice.Droid", VideoFrameListenerImplementor.class, __md_methods);
	}


	public VideoFrameListenerImplementor ()
	{
		super ();
		// Activation comes after super(), so the Java object is fully constructed before its
		// managed peer is bound to it.
		mono.android.TypeManager.Activate ("Com.Sinch.Android.Rtc.Video.IVideoFrameListenerImplementor, Naxam.SinchVoice.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onFrame (java.lang.String p0, com.sinch.android.rtc.video.VideoFrame p1)
	{
		n_onFrame (p0, p1);
	}

	private native void n_onFrame (java.lang.String p0, com.sinch.android.rtc.video.VideoFrame p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
