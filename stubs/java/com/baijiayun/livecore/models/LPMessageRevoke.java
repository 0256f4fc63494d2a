// Stand-in for Baijiayun live's LPMessageRevoke: a withdrawn chat message.
package com.baijiayun.livecore.models;

public class LPMessageRevoke {
    public String messageId;
}
