// Stand-in for AliRTC's obfuscated auth-info class: the channel credentials from the app server.
// Nothing reads them here, as there is no RTC service to send them to.
package com.alivc.rtc;

public class a {

    public void c(String appId) {
    }

    public void d(String token) {
    }

    public void a(long timestamp) {
    }

    public void b(String nonce) {
    }

    public void a(String[] gslb) {
    }

    public void e(String conferenceId) {
    }

    public void a(String userId) {
    }
}
