// Stand-in for Baijiayun's LPChatMessageParser: wraps an image URL as chat message content.
package com.baijiayun.playback.util;

public class LPChatMessageParser {

    public static String toImageMessage(String imageUrl) {
        return "[img:" + imageUrl + "]";
    }
}
