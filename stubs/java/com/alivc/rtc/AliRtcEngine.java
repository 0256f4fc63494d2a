// Stand-in for AliRTC's engine (com.alivc.rtc, not served; native, and its classes are
// obfuscated, so the names are those the app calls). There is no RTC service here: joining a
// channel fails (the join-result callback gets JOIN_FAILED on a background thread), no remote
// user ever appears, and the engine is never in a call.
package com.alivc.rtc;

import android.content.Context;

import org.webrtc.sdk.SophonSurfaceView;

public class AliRtcEngine {

    /** Result code of a join that could not reach the RTC service. */
    public static final int JOIN_FAILED = -1;

    public enum AliRtcVideoTrack { AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth }

    public enum AliRtcAudioTrack { AliRtcAudioTrackNo, AliRtcAudioTrackMic }

    public enum AliRtcRenderMode { AliRtcRenderModeAuto, AliRtcRenderModeStretch, AliRtcRenderModeFill, AliRtcRenderModeCrop }

    public enum AliRtcNetworkQuality { Excellent, Good, Poor, Bad, VeryBad, Disconnected, Unknown }

    /** A video canvas: the view (c) and how video fills it (d). */
    public static class a {
        public SophonSurfaceView c;
        public AliRtcRenderMode d = AliRtcRenderMode.AliRtcRenderModeAuto;
    }

    private d engineListener;

    /** Engine-wide mode setting, made before an engine is created. */
    public static void a(int mode) {
    }

    public static AliRtcEngine a(Context context) {
        return new AliRtcEngine();
    }

    public void a(d listener) {
        engineListener = listener;
    }

    public void a(f listener) {
    }

    public void f(boolean enable) {
    }

    /** Whether to publish local audio and video on joining. */
    public void a(boolean audio, boolean video) {
    }

    /** Joins the channel with the auth config. */
    public void a(com.alivc.rtc.a authInfo, String channel) {
        d listener = engineListener;
        if (listener != null) new Thread(() -> listener.a(JOIN_FAILED)).start();
    }

    /** Remote user info; null, as no remote user is known. */
    public h b(String uid) {
        return null;
    }

    public void a(a canvas, AliRtcVideoTrack track) {
    }

    public void a(a canvas, String uid, AliRtcVideoTrack track) {
    }

    /** Whether the engine is audio-only. */
    public boolean h() {
        return false;
    }

    /** Whether the engine is in a call. */
    public boolean j() {
        return false;
    }

    public void k() {
    }

    public void l() {
    }

    public void i() {
    }

    public void d() {
    }
}
