// Stand-in for Baijiayun live's LPRoomForbidChatResult: whether chat is closed for all.
package com.baijiayun.livecore.models;

public class LPRoomForbidChatResult {
    public boolean isForbid;
}
