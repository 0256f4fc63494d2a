// Stand-in for Baijiayun playback's LPLaunchListener: the steps of entering a playback room.
package com.baijiayun.playback.mocklive;

import com.baijiayun.playback.PBRoom;
import com.baijiayun.playback.context.LPError;

public abstract class LPLaunchListener {

    public abstract void onLaunchSteps(int step, int totalSteps);

    public abstract void onLaunchError(LPError error);

    public abstract void onLaunchSuccess(PBRoom room);
}
