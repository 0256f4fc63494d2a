// Stand-in for Baijiayun live's LPSignEnterRoomModel: what entering a room needs.
package com.baijiayun.livecore.models;

public class LPSignEnterRoomModel {

    public final long roomId;
    public final LPUserModel user;
    public final String sign;

    public LPSignEnterRoomModel(long roomId, LPUserModel user, String sign) {
        this.roomId = roomId;
        this.user = user;
        this.sign = sign;
    }
}
