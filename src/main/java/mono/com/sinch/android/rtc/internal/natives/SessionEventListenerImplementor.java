/*
 * Bridges session events from a Java listener interface to a managed peer in the Mono runtime.
 * Each public callback passes its arguments unchanged to a private native method, and the static
 * block binds those native methods to managed handlers by name and JNI signature. The constructor
 * activates the managed peer for this object, so later callbacks reach that peer. The reference
 * list keeps extra Java objects reachable while the peer needs them, until they are all cleared in
 * one call. The callbacks keep no state of their own and return nothing.
 */
package mono.com.sinch.android.rtc.internal.natives;

public class SessionEventListenerImplementor
        implements
                mono.android.IGCUserPeer,
        com.sinch.android.rtc.internal.natives.SessionEventListener {
    /**
     * Holds eleven newline-separated entries, each with four colon-separated fields: native method
     * name, JNI descriptor, managed handler getter, and managed invoker type with its assembly. A
     * name or descriptor that does not match the native declaration below leaves that method
     * without a native implementation when it is called.
     */
    public static final String __md_methods;
    // Registers the native callback bindings with the Mono runtime
    static {
        __md_methods = "n_onConnectionInfo:(Lcom/sinch/android/rtc/internal/natives/jni/Session;Lcom/sinch/android/rtc/internal/natives/ConnectionInfo;)V:GetOnConnectionInfo_Lcom_sinch_android_rtc_internal_natives_jni_Session_Lcom_sinch_android_rtc_internal_natives_ConnectionInfo_Handler:Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onEstablished:(Lcom/sinch/android/rtc/internal/natives/jni/Session;)V:GetOnEstablished_Lcom_sinch_android_rtc_internal_natives_jni_Session_Handler:Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onProgressing:(Lcom/sinch/android/rtc/internal/natives/jni/Session;)V:GetOnProgressing_Lcom_sinch_android_rtc_internal_natives_jni_Session_Handler:Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onPushData:(Lcom/sinch/android/rtc/internal/natives/jni/Session;Ljava/util/List;)V:GetOnPushData_Lcom_sinch_android_rtc_internal_natives_jni_Session_Ljava_util_List_Handler:Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onSignalStrength:(Lcom/sinch/android/rtc/internal/natives/jni/Session;IIII)V:GetOnSignalStrength_Lcom_sinch_android_rtc_internal_natives_jni_Session_IIIIHandler:Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onTerminated:(Lcom/sinch/android/rtc/internal/natives/jni/Session;)V:GetOnTerminated_Lcom_sinch_android_rtc_internal_natives_jni_Session_Handler:Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onTransferCompleted:(Lcom/sinch/android/rtc/internal/natives/jni/Session;ZLcom/sinch/android/rtc/SinchError;Lcom/sinch/android/rtc/internal/natives/AccessNumber;)V:GetOnTransferCompleted_Lcom_sinch_android_rtc_internal_natives_jni_Session_ZLcom_sinch_android_rtc_SinchError_Lcom_sinch_android_rtc_internal_natives_AccessNumber_Handler:Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onTransferring:(Lcom/sinch/android/rtc/internal/natives/jni/Session;)V:GetOnTransferring_Lcom_sinch_android_rtc_internal_natives_jni_Session_Handler:Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onVideoTrackAdded:(Lcom/sinch/android/rtc/internal/natives/jni/Session;Ljava/lang/Object;)V:GetOnVideoTrackAdded_Lcom_sinch_android_rtc_internal_natives_jni_Session_Ljava_lang_Object_Handler:Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onVideoTrackPaused:(Lcom/sinch/android/rtc/internal/natives/jni/Session;)V:GetOnVideoTrackPaused_Lcom_sinch_android_rtc_internal_natives_jni_Session_Handler:Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onVideoTrackResumed:(Lcom/sinch/android/rtc/internal/natives/jni/Session;)V:GetOnVideoTrackResumed_Lcom_sinch_android_rtc_internal_natives_jni_Session_Handler:Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerInvoker, Naxam.SinchVoice.Droid\n";
        // Class initialization runs this block before the constructor or any other use of the
        // class, so all eleven bindings exist before a callback can reach a native method. The
        // managed type named here is the same one the constructor activates.
        mono.android.Runtime
                .register(
                        "Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerImplementor, Naxam.SinchVoice.Droid",
                        SessionEventListenerImplementor.class,
                        __md_methods);
    }

    /**
     * super() builds the Java object first. TypeManager.Activate then sets up the managed peer of
     * the named type for this instance, passing an empty argument array.
     */
    public SessionEventListenerImplementor() {
        super();
        mono.android.TypeManager.Activate(
                "Com.Sinch.Android.Rtc.Internal.Natives.ISessionEventListenerImplementor, Naxam.SinchVoice.Droid",
                "", this, new java.lang.Object[] {});
    }

    /**
     * Every callback has this shape: the interface method hands its arguments, in order, to the
     * private native method with the same name and an n_ prefix. The managed handler bound in the
     * static block is the body of that native method.
     */
    public void onConnectionInfo(
            com.sinch.android.rtc.internal.natives.jni.Session p0,
            com.sinch.android.rtc.internal.natives.ConnectionInfo p1) {
        n_onConnectionInfo(p0, p1);
    }

    private native void n_onConnectionInfo(
            com.sinch.android.rtc.internal.natives.jni.Session p0,
            com.sinch.android.rtc.internal.natives.ConnectionInfo p1);

    public void onEstablished(
            com.sinch.android.rtc.internal.natives.jni.Session p0) {
        n_onEstablished(p0);
    }

    private native void n_onEstablished(
            com.sinch.android.rtc.internal.natives.jni.Session p0);

    public void onProgressing(
            com.sinch.android.rtc.internal.natives.jni.Session p0) {
        n_onProgressing(p0);
    }

    private native void n_onProgressing(
            com.sinch.android.rtc.internal.natives.jni.Session p0);

    /**
     * The raw List is registered as java/util/List, so the managed side receives it with no
     * element type.
     */
    public void onPushData(
            com.sinch.android.rtc.internal.natives.jni.Session p0,
            java.util.List p1) {
        n_onPushData(p0, p1);
    }

    private native void n_onPushData(
            com.sinch.android.rtc.internal.natives.jni.Session p0,
            java.util.List p1);

    /**
     * The four ints p1 to p4 cross as primitive values, matching the IIII in this entry's
     * descriptor.
     */
    public void onSignalStrength(
            com.sinch.android.rtc.internal.natives.jni.Session p0, int p1,
            int p2, int p3, int p4) {
        n_onSignalStrength(p0, p1, p2, p3, p4);
    }

    private native void n_onSignalStrength(
            com.sinch.android.rtc.internal.natives.jni.Session p0, int p1,
            int p2, int p3, int p4);

    public void onTerminated(
            com.sinch.android.rtc.internal.natives.jni.Session p0) {
        n_onTerminated(p0);
    }

    private native void n_onTerminated(
            com.sinch.android.rtc.internal.natives.jni.Session p0);

    /**
     * The boolean p1 is the Z in the registered descriptor, and p2 and p3 pass as Java object
     * references.
     */
    public void onTransferCompleted(
            com.sinch.android.rtc.internal.natives.jni.Session p0, boolean p1,
            com.sinch.android.rtc.SinchError p2,
            com.sinch.android.rtc.internal.natives.AccessNumber p3) {
        n_onTransferCompleted(p0, p1, p2, p3);
    }

    private native void n_onTransferCompleted(
            com.sinch.android.rtc.internal.natives.jni.Session p0, boolean p1,
            com.sinch.android.rtc.SinchError p2,
            com.sinch.android.rtc.internal.natives.AccessNumber p3);

    public void onTransferring(
            com.sinch.android.rtc.internal.natives.jni.Session p0) {
        n_onTransferring(p0);
    }

    private native void n_onTransferring(
            com.sinch.android.rtc.internal.natives.jni.Session p0);

    /**
     * p1 is declared as Object, so the descriptor registers java/lang/Object and the managed side
     * gets no narrower Java type.
     */
    public void onVideoTrackAdded(
            com.sinch.android.rtc.internal.natives.jni.Session p0,
            java.lang.Object p1) {
        n_onVideoTrackAdded(p0, p1);
    }

    private native void n_onVideoTrackAdded(
            com.sinch.android.rtc.internal.natives.jni.Session p0,
            java.lang.Object p1);

    public void onVideoTrackPaused(
            com.sinch.android.rtc.internal.natives.jni.Session p0) {
        n_onVideoTrackPaused(p0);
    }

    private native void n_onVideoTrackPaused(
            com.sinch.android.rtc.internal.natives.jni.Session p0);

    public void onVideoTrackResumed(
            com.sinch.android.rtc.internal.natives.jni.Session p0) {
        n_onVideoTrackResumed(p0);
    }

    private native void n_onVideoTrackResumed(
            com.sinch.android.rtc.internal.natives.jni.Session p0);

    /**
     * Holds strong Java references so the Java garbage collector cannot reclaim those objects
     * while this instance is reachable. It stays null until the first add.
     */
    private java.util.ArrayList refList;

    /**
     * Creates the list on first use. A duplicate object is stored again as a separate entry.
     */
    public void monodroidAddReference(java.lang.Object obj) {
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }

    /**
     * Empties the list but keeps it allocated. If nothing was ever added, the list is still null
     * and the call does nothing.
     */
    public void monodroidClearReferences() {
        if (refList != null)
            refList.clear();
    }
}
