package com.prirodex.xuetang.common.router.path;

/**
 * 描述：学堂创建行为
 */
public class CollegePath {

    /**
     * 所有学院页
     */
    public static final String PATH_ALL_COLLEGE = "college/allCollege";
}
