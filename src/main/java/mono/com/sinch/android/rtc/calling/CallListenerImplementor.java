/*
 * Forwards the four CallListener callbacks of a Sinch call to a managed peer, each through a
 * private native method of the same name prefixed with n_. Registration in the static block must
 * happen before any n_ method is called, which the class load guarantees. Activation in the
 * constructor pairs this Java object with its managed instance. refList keeps Java-side references
 * alive for that peer until they are cleared.
 */
package mono.com.sinch.android.rtc.calling;

public class CallListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.sinch.android.rtc.calling.CallListener
{
	public static final String __md_methods;
	static {
		// The four entries correspond by name and JNI signature to the four n_ natives declared
		// below, so adding or changing a callback means changing both the entry and the native
		// declaration together.
		__md_methods = 
			"n_onCallEnded:(Lcom/sinch/android/rtc/calling/Call;)V:GetOnCallEnded_Lcom_sinch_android_rtc_calling_Call_Handler:Com.Sinch.Android.Rtc.Calling.ICallListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"n_onCallEstablished:(Lcom/sinch/android/rtc/calling/Call;)V:GetOnCallEstablished_Lcom_sinch_android_rtc_calling_Call_Handler:Com.Sinch.Android.Rtc.Calling.ICallListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"n_onCallProgressing:(Lcom/sinch/android/rtc/calling/Call;)V:GetOnCallProgressing_Lcom_sinch_android_rtc_calling_Call_Handler:Com.Sinch.Android.Rtc.Calling.ICallListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"n_onShouldSendPushNotification:(Lcom/sinch/android/rtc/calling/Call;Ljava/util/List;)V:GetOnShouldSendPushNotification_Lcom_sinch_android_rtc_calling_Call_Ljava_util_List_Handler:Com.Sinch.Android.Rtc.Calling.ICallListenerInvoker, Naxam.SinchVoice.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Sinch.Android.Rtc.Calling.ICallListenerImplementor, Naxam.SinchVoice.Droid", CallListenerImplementor.class, __md_methods);
	}
	public CallListenerImplementor ()
	{
		super ();
		// The empty signature string and the empty argument array correspond to this no-argument
		// constructor, so the managed peer is built without parameters.
		mono.android.TypeManager.Activate ("Com.Sinch.Android.Rtc.Calling.ICallListenerImplementor, Naxam.SinchVoice.Droid", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onCallEnded (com.sinch.android.rtc.calling.Call call)
	{
		n_onCallEnded (call);
	}

	private native void n_onCallEnded (com.sinch.android.rtc.calling.Call p0);


	@Override
	public void onCallEstablished (com.sinch.android.rtc.calling.Call call)
	{
		n_onCallEstablished (call);
	}

	private native void n_onCallEstablished (com.sinch.android.rtc.calling.Call p0);


	@Override
	public void onCallProgressing (com.sinch.android.rtc.calling.Call call)
	{
		n_onCallProgressing (call);
	}

	private native void n_onCallProgressing (com.sinch.android.rtc.calling.Call p0);


	@Override
	public void onShouldSendPushNotification (com.sinch.android.rtc.calling.Call call, java.util.List list)
	{
		// The list is handed over as the same reference the caller supplied, so any changes made
		// on the managed side are visible to the caller.
		n_onShouldSendPushNotification (call, list);
	}

	private native void n_onShouldSendPushNotification (com.sinch.android.rtc.calling.Call p0, java.util.List p1);

	/**
	 * Starts as null and is created only on the first monodroidAddReference call, so an instance
	 * that never receives references allocates no list.
	 */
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
		// The null check makes clearing a no-op before the first add; clearing keeps the list
		// object for later additions instead of discarding it.
		if (refList != null)
			refList.clear ();
	}
}
