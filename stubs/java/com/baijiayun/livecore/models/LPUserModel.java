// Stand-in for Baijiayun live's LPUserModel: a room member.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;

public class LPUserModel {
    public String name;
    public String number;
    public String avatar;
    public LPConstants.LPUserType type;
}
