// Stand-in for Easemob's EMSilentModeResult: the server's answer to a do-not-disturb setting.
package com.hyphenate.chat;

public class EMSilentModeResult {

    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }
}
