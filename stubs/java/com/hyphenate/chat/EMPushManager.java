// Stand-in for Easemob's EMPushManager: push settings live on the chat server, which is absent.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

public class EMPushManager {

    public enum DisplayStyle { SimpleBanner, MessageSummary }

    public enum EMPushRemindType { ALL, MENTION_ONLY, NONE }

    public void updatePushDisplayStyle(DisplayStyle style) throws HyphenateException {
        throw new HyphenateException(EMClient.SERVER_NOT_REACHABLE, "no chat server");
    }

    public void setSilentModeForAll(EMSilentModeParam param, EMValueCallBack<EMSilentModeResult> callback) {
        new Thread(() -> callback.onError(EMClient.SERVER_NOT_REACHABLE, "no chat server")).start();
    }
}
