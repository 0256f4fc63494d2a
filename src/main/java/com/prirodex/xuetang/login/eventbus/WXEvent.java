/*
 * Wraps an open SDK SendAuth.Resp authorization response as an event object; setResp can still
 * replace the response.
 */
package com.prirodex.xuetang.login.eventbus;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

//EventBus接收resq响应，需要定义一个此类
public class WXEvent {

    SendAuth.Resp resp;

    public WXEvent(SendAuth.Resp resp) {
        this.resp = resp;
    }

    public SendAuth.Resp getResp() {
        return resp;
    }

    public void setResp(SendAuth.Resp resp) {
        this.resp = resp;
    }
}
