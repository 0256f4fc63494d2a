/*
 * Holds live route paths and builds the live room and live apply detail routes by writing ids as
 * query values.
 */
package com.prirodex.xuetang.common.router.path;

import android.text.TextUtils;

/**
 * 描述：直播行为
 */

public class LivePath {

    /**
     * 直播间
     */
    public static final String PATH_LIVE_ROOM = "live/room";

    /**
     * 直播间id
     */
    public static String getPathLiveRoom(String liveId, String originalPage) {
        // originalPage is added only when non-empty: id "9" with page "Home" gives
        // live/room?id=9&originalPage=Home; with no page it gives live/room?id=9.
        String result = String.format("%s?id=%s", PATH_LIVE_ROOM, liveId);
        if(!TextUtils.isEmpty(originalPage)) {
            result += "&originalPage=" + originalPage;
        }

        return result;
    }
    /**
     * 按照直播的id获取直播的详情
     */
    public static String getPathLiveApplyDetail(String id) {
        // PATH_LIVE_APPLY_DETAIL is declared further down, but it is a compile-time constant
        // string, so its position does not affect this call.
        return String.format("%s?id=%s", LivePath.PATH_LIVE_APPLY_DETAIL, id);
    }


    /**
     * 直播预览
     */
    public static final String PATH_LIVE_LIST = "live/list";

    /**
     * 申请直播页
     */
    public static final String PATH_LIVE_APPLY_INPUT = "live/apply/input";

    /**
     * 直播管理
     */
    public static final String PATH_LIVE_APPLY_LIST = "account/liveManage";

    public static final String PATH_LIVE_APPLY_DETAIL = "live/apply/detail";
}
