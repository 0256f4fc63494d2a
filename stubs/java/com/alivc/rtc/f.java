// Stand-in for AliRTC's obfuscated event listener (remote users coming and going, tracks,
// first frames).
package com.alivc.rtc;

public abstract class f {

    public abstract void a(AliRtcEngine engine, String uid);

    public abstract void a(org.webrtc.alirtcInterface.d[] infos, int count);

    public abstract void a(org.webrtc.alirtcInterface.a[] infos, int count);

    public abstract void a(int state);

    /** A remote user came online. */
    public abstract void a(String uid);

    /** A remote user went offline. */
    public abstract void b(String uid);

    public abstract void a(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack);

    public abstract void b(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack);

    /** The first remote frame arrived. */
    public abstract void a(String uid, String streamLabel, String trackLabel, int elapsed);
}
