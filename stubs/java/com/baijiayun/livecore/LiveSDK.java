// Stand-in for Baijiayun live's LiveSDK (not served; native, and its rooms are on Baijiayun's
// servers). No room can be entered here: enterRoom reports a launch error on the main thread.
package com.baijiayun.livecore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LPError;
import com.baijiayun.livecore.listener.LPLaunchListener;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;

public class LiveSDK {

    public static String customEnvironmentPrefix;
    public static LPConstants.LPDeployType deployType = LPConstants.LPDeployType.Product;
    public static boolean AUTO_PLAY_SHARING_SCREEN_AND_MEDIA = true;

    public static void init(Context context) {
    }

    public static void enterRoom(Context context, LPSignEnterRoomModel room, LPLaunchListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLaunchError(
                new LPError(LPError.CODE_ERROR_NETWORK_FAILURE, "live service is not reachable")));
    }
}
