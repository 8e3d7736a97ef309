/*
 * Connects the Sinch CallClientListener callback to a managed peer. The static block registers the
 * native method table once, when the class loads. The constructor then activates the matching
 * managed instance, and onIncomingCall passes both arguments on to n_onIncomingCall unchanged.
 * Objects given to monodroidAddReference stay reachable from Java until monodroidClearReferences
 * empties refList.
 */
package mono.com.sinch.android.rtc.calling;

public class CallClientListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.sinch.android.rtc.calling.CallClientListener
{
	public static final String __md_methods;
	static {
		// Each newline-ended entry holds, separated by colons, the native method name, its JNI
		// signature, the managed handler getter and the managed type that declares it; the final
		// empty string only closes the concatenation.
		__md_methods = 
			"n_onIncomingCall:(Lcom/sinch/android/rtc/calling/CallClient;Lcom/sinch/android/rtc/calling/Call;)V:GetOnIncomingCall_Lcom_sinch_android_rtc_calling_CallClient_Lcom_sinch_android_rtc_calling_Call_Handler:Com.Sinch.Android.Rtc.Calling.ICallClientListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Sinch.Android.Rtc.Calling.ICallClientListenerImplementor, Naxam.SinchVoice.Droid", CallClientListenerImplementor.class, __md_methods);
	}
	public CallClientListenerImplementor ()
	{
		super ();
		mono.android.TypeManager.Activate ("Com.Sinch.Android.Rtc.Calling.ICallClientListenerImplementor, Naxam.SinchVoice.Droid", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onIncomingCall (com.sinch.android.rtc.calling.CallClient client, com.sinch.android.rtc.calling.Call call)
	{
		n_onIncomingCall (client, call);
	}

	private native void n_onIncomingCall (com.sinch.android.rtc.calling.CallClient p0, com.sinch.android.rtc.calling.Call p1);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
