/*
 * Holds message paths and builds the message type list route.
 */
package com.prirodex.xuetang.common.router.path;

public class MsgPath {

    /**
     * 消息分类
     */
    public static final String PATH_MSG_CATEGORY_LIST = "msg/category/list";

    /**
     * 消息列表
     */
    public static final String PATH_MSG_TYPE_LIST = "msg/type/list";

    public static String getPathMemberRightsDetail(String type, String title) {
        // Writes type and title unencoded, e.g. type "1" and title "News" give
        // msg/type/list?type=1&title=News.
        return String.format("%s?type=%s&title=%s", PATH_MSG_TYPE_LIST, type, title);
    }

}
