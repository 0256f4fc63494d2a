/*
 * Holds user fan, follow, visitor and parent join-school route paths. Its builders put a user id
 * under the id key, the same key the user route handlers read back.
 */
package com.prirodex.xuetang.common.router.path;

/**
 * 描述：粉丝、访客
 */
public class UserPath {

    /**
     * 粉丝
     */
    public static final String PATH_FAN_LIST = "user/fan/list";

    /**
     * 跳转粉丝列表
     */
    public static String getPathFanList(String userId) {
        // A null userId is written as the text "null", giving user/fan/list?id=null.
        return String.format("%s?id=%s", PATH_FAN_LIST, userId);
    }

    /**
     * 关注
     */
    public static final String PATH_FOCUS_ON_LIST = "user/focuson/list";

    /**
     * 跳转关注列表
     */
    public static String getPathFocusOnList(String userId) {
        // e.g. userId "3" gives user/focuson/list?id=3.
        return String.format("%s?id=%s", PATH_FOCUS_ON_LIST, userId);
    }

    /**
     * 访客列表
     */
    public static final String PATH_VISITOR_LIST = "user/visitor/list";

    /**
     * 跳转访客列表
     */
    public static String getPathVisitorList(String userId) {
        // e.g. userId "3" gives user/visitor/list?id=3.
        return String.format("%s?id=%s", PATH_VISITOR_LIST, userId);
    }


    /**
     * 家长加入机构编辑
     */
    public static final String PATH_PARENT_JION_SCHOOL_EDIT = "user/parent/jionschool/edit";
    /**
     * 家长加入机构列表
     */
    public static final String  PATH_PARENT_JION_SCHOOL_LIST = "user/parent/jionschool/list";
}
