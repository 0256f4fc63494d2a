// Stand-in for AliRTC's obfuscated remote-user info (never handed out here: no remote users).
package com.alivc.rtc;

public class h {

    /** Display name. */
    public String d() {
        return null;
    }

    public AliRtcEngine.a g() {
        return null;
    }

    public AliRtcEngine.a h() {
        return null;
    }

    public boolean l() {
        return false;
    }

    public boolean m() {
        return false;
    }

    public boolean n() {
        return false;
    }

    public boolean q() {
        return false;
    }
}
