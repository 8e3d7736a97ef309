/*
 * Bridges user-agent events from a Java listener interface to a managed peer in the Mono runtime.
 * Each public method forwards its arguments unchanged to an n_-prefixed native method, and the
 * static block binds each native method to a managed handler by name and JNI signature. The
 * constructor activates the peer for this object, and the reference list keeps Java objects
 * reachable for the peer until they are cleared.
 */
package mono.com.sinch.android.rtc.internal.natives;

public class UserAgentEventListenerImplementor implements mono.android.IGCUserPeer,
        com.sinch.android.rtc.internal.natives.UserAgentEventListener {
    /**
     * Uses the same newline-separated, four-field layout as the session listener's table, with ten
     * entries. Each entry's name and descriptor must match a native declaration below exactly.
     */
    public static final String __md_methods;
    // Registers the native callback bindings with the Mono runtime
    static {
        __md_methods = "n_log:(ILjava/lang/String;Ljava/lang/String;)V:GetLog_ILjava_lang_String_Ljava_lang_String_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IUserAgentEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onAudioFeaturesChanged:(IIZ)V:GetOnAudioFeaturesChanged_IIZHandler:Com.Sinch.Android.Rtc.Internal.Natives.IUserAgentEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onConfigChanged:(Ljava/lang/String;)V:GetOnConfigChanged_Ljava_lang_String_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IUserAgentEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onDestinationCapabilities:(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)V:GetOnDestinationCapabilities_Ljava_lang_String_Ljava_lang_String_Ljava_util_List_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IUserAgentEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onDestinationCapabilitiesFailed:(Ljava/lang/String;Ljava/lang/String;Lcom/sinch/android/rtc/SinchError;)V:GetOnDestinationCapabilitiesFailed_Ljava_lang_String_Ljava_lang_String_Lcom_sinch_android_rtc_SinchError_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IUserAgentEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onNewPushProfileRequired:(Ljava/lang/String;)V:GetOnNewPushProfileRequired_Ljava_lang_String_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IUserAgentEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onNotification:(Ljava/lang/String;Ljava/lang/String;)V:GetOnNotification_Ljava_lang_String_Ljava_lang_String_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IUserAgentEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onRegisterInstance:(Lcom/sinch/android/rtc/internal/natives/jni/UserAgent;Lcom/sinch/android/rtc/ClientRegistration;)V:GetOnRegisterInstance_Lcom_sinch_android_rtc_internal_natives_jni_UserAgent_Lcom_sinch_android_rtc_ClientRegistration_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IUserAgentEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onStartFailed:(Lcom/sinch/android/rtc/internal/natives/jni/UserAgent;Lcom/sinch/android/rtc/SinchError;)V:GetOnStartFailed_Lcom_sinch_android_rtc_internal_natives_jni_UserAgent_Lcom_sinch_android_rtc_SinchError_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IUserAgentEventListenerInvoker, Naxam.SinchVoice.Droid\n" +
                "n_onStarted:(Lcom/sinch/android/rtc/internal/natives/jni/UserAgent;)V:GetOnStarted_Lcom_sinch_android_rtc_internal_natives_jni_UserAgent_Handler:Com.Sinch.Android.Rtc.Internal.Natives.IUserAgentEventListenerInvoker, Naxam.SinchVoice.Droid\n";
        // Class initialization runs this before the constructor, so all ten bindings are in place
        // before any callback can reach its native method.
        mono.android.Runtime
                .register(
                        "Com.Sinch.Android.Rtc.Internal.Natives.IUserAgentEventListenerImplementor, Naxam.SinchVoice.Droid",
                        UserAgentEventListenerImplementor.class,
                        __md_methods);
    }

    /**
     * Activates the managed peer of the registered type for this new object with no constructor
     * arguments. This must happen before callbacks arrive, so they reach that peer.
     */
    public UserAgentEventListenerImplementor() {
        super();
        mono.android.TypeManager.Activate(
                "Com.Sinch.Android.Rtc.Internal.Natives.IUserAgentEventListenerImplementor, Naxam.SinchVoice.Droid",
                "", this, new java.lang.Object[] {});
    }

    public void log(int p0, java.lang.String p1, java.lang.String p2) {
        n_log(p0, p1, p2);
    }

    private native void n_log(int p0, java.lang.String p1, java.lang.String p2);

    /**
     * The descriptor IIZ means two ints, then a boolean, passed in that same order.
     */
    public void onAudioFeaturesChanged(int p0, int p1, boolean p2) {
        n_onAudioFeaturesChanged(p0, p1, p2);
    }

    private native void n_onAudioFeaturesChanged(int p0, int p1, boolean p2);

    public void onConfigChanged(java.lang.String p0) {
        n_onConfigChanged(p0);
    }

    private native void n_onConfigChanged(java.lang.String p0);

    /**
     * The raw List is registered as java/util/List, so its elements reach the managed side
     * untyped.
     */
    public void onDestinationCapabilities(java.lang.String p0,
                                          java.lang.String p1, java.util.List p2) {
        n_onDestinationCapabilities(p0, p1, p2);
    }

    private native void n_onDestinationCapabilities(java.lang.String p0,
                                                    java.lang.String p1, java.util.List p2);

    /**
     * The failure counterpart of onDestinationCapabilities takes the same two strings, with a
     * SinchError in place of the list.
     */
    public void onDestinationCapabilitiesFailed(java.lang.String p0,
                                                java.lang.String p1, com.sinch.android.rtc.SinchError p2) {
        n_onDestinationCapabilitiesFailed(p0, p1, p2);
    }

    private native void n_onDestinationCapabilitiesFailed(java.lang.String p0,
                                                          java.lang.String p1, com.sinch.android.rtc.SinchError p2);

    public void onNewPushProfileRequired(java.lang.String p0) {
        n_onNewPushProfileRequired(p0);
    }

    private native void n_onNewPushProfileRequired(java.lang.String p0);

    public void onNotification(java.lang.String p0, java.lang.String p1) {
        n_onNotification(p0, p1);
    }

    private native void n_onNotification(java.lang.String p0, java.lang.String p1);

    /**
     * The UserAgent and the ClientRegistration are forwarded as references, and nothing is
     * returned to the caller.
     */
    public void onRegisterInstance(
            com.sinch.android.rtc.internal.natives.jni.UserAgent p0,
            com.sinch.android.rtc.ClientRegistration p1) {
        n_onRegisterInstance(p0, p1);
    }

    private native void n_onRegisterInstance(
            com.sinch.android.rtc.internal.natives.jni.UserAgent p0,
            com.sinch.android.rtc.ClientRegistration p1);

    public void onStartFailed(
            com.sinch.android.rtc.internal.natives.jni.UserAgent p0,
            com.sinch.android.rtc.SinchError p1) {
        n_onStartFailed(p0, p1);
    }

    private native void n_onStartFailed(
            com.sinch.android.rtc.internal.natives.jni.UserAgent p0,
            com.sinch.android.rtc.SinchError p1);

    public void onStarted(
            com.sinch.android.rtc.internal.natives.jni.UserAgent p0) {
        n_onStarted(p0);
    }

    private native void n_onStarted(
            com.sinch.android.rtc.internal.natives.jni.UserAgent p0);

    /**
     * Strong references held here keep objects alive on the Java side for the managed peer. The
     * field stays null until monodroidAddReference first runs.
     */
    private java.util.ArrayList refList;

    /**
     * Allocates the list lazily. Each call appends, so adding the same object twice stores it
     * twice.
     */
    public void monodroidAddReference(java.lang.Object obj) {
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }

    /**
     * Clears the list but does not null it. If no reference was ever added, this does nothing.
     */
    public void monodroidClearReferences() {
        if (refList != null)
            refList.clear();
    }
}
