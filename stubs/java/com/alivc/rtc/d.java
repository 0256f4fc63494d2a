// Stand-in for AliRTC's obfuscated engine listener (join/leave/publish results, errors, remote
// tracks).
package com.alivc.rtc;

public abstract class d {

    /** Join result; 0 is success. */
    public abstract void a(int result);

    public abstract void b(int result);

    public abstract void a(int result, String streamId);

    /** An engine error. */
    public abstract void e(int error);

    public abstract void c(int result);

    public abstract void a(AliRtcEngine.AliRtcNetworkQuality quality);

    public abstract void a(String uid, int state, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcAudioTrack audioTrack);

    public abstract void b(int state, String message);

    public abstract void d(int state);
}
