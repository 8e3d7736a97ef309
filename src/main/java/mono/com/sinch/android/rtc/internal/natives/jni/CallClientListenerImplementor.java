/*
 * Bridges incoming-call callbacks from Java into managed code. The static block registers the
 * native method table with the Mono Android runtime, the constructor activates a managed peer, and
 * onIncomingCall hands its Session straight to n_onIncomingCall. refList keeps objects added
 * through monodroidAddReference reachable until cleared.
 */
package mono.com.sinch.android.rtc.internal.natives.jni;

public class CallClientListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.sinch.android.rtc.internal.natives.jni.CallClientListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		// The entry holds the native method name, JNI signature, handler getter and managed
		// invoker type, joined by colons and ended by a newline.
		__md_methods = 
			"n_onIncomingCall:(Lcom/sinch/android/rtc/internal/natives/jni/Session;)V:GetOnIncomingCall_Lcom_sinch_android_rtc_internal_natives_jni_Session_Handler:Com.Sinch.Android.Rtc.Internal.Natives.Jni.ICallClientListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Sinch.Android.Rtc.Internal.Natives.Jni.ICallClientListenerImplementor, Naxam.SinchVoice.Droid", CallClientListenerImplementor.class, __md_methods);
	}


	public CallClientListenerImplementor ()
	{
		super ();
		// Every instance, subclasses included, gets a managed peer activated.
		mono.android.TypeManager.Activate ("Com.Sinch.Android.Rtc.Internal.Natives.Jni.ICallClientListenerImplementor, Naxam.SinchVoice.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onIncomingCall (com.sinch.android.rtc.internal.natives.jni.Session p0)
	{
		n_onIncomingCall (p0);
	}

	private native void n_onIncomingCall (com.sinch.android.rtc.internal.natives.jni.Session p0);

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
