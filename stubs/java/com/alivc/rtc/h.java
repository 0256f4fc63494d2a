// Stand-in for AliRTC's obfuscated remote-user info (never handed out here: no remote users).
package com.alivc.rtc;

public class h {

    /** User id. */
    public String a() {
        return null;
    }

    /** Display name. */
    public String d() {
        return null;
    }

    /** Audio muted. */
    public boolean s() {
        return false;
    }

    /** Video enabled. */
    public boolean k() {
        return false;
    }

    /** Video muted. */
    public boolean u() {
        return false;
    }

    /** Camera mirrored. */
    public boolean t() {
        return false;
    }

    /** Screen share mirrored. */
    public boolean v() {
        return false;
    }

    /** User status. */
    public int i() {
        return 0;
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
