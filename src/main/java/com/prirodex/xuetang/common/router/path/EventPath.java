/*
 * Provides meeting edit and detail route paths and their builders.
 */
package com.prirodex.xuetang.common.router.path;

import android.text.TextUtils;

/**
 * 描述：沙龙、分院大会行为
 */
public class EventPath {

    /**
     * 编辑活动
     */
    public static final String PATH_MEETING_EDIT = "event/meeting/edit";

    /**
     * 跳转编辑活动，新建/修改活动
     *
     * @param faceId 活动id
     */
    public static String getPathMeetingEdit(String faceId) {
        // An empty or null faceId yields the bare path event/meeting/edit; "5" yields
        // event/meeting/edit?id=5.
        String id = "";
        if(!TextUtils.isEmpty(faceId)) {
            id = "?id=" + faceId;
        }

        return PATH_MEETING_EDIT + id;
    }

    /**
     * 活动详情
     */
    public static final String PATH_MEETING_DETAIL = "event/meeting/detail";

    /**
     * 跳转活动详情
     */
    public static String getPathMeetingDetail(String id) {
        // Unlike the edit builder, always adds id, so a null id is written as "null".
        return String.format("%s?id=%s", PATH_MEETING_DETAIL, id);
    }
}
