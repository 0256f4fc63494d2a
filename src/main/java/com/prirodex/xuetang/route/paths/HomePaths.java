package com.prirodex.xuetang.route.paths;

/**
 * 首页路由
 */

public class HomePaths {
    /**
     * 跳转到课程页面
     */
    public static final String HOME_COURSE_PATH = "home/course";
    /**
     * 跳转到福利页面
     */
    public static final String WELFARE_PATH = "home/welfare";
    /**
     * 跳转到奖学金页面
     */
    public static final String SCHOLARSHIP_PATH = "home/scholarship";
    /**
     * 跳转到已购页面
     */
    public static final String PURCHASED_PATH = "home/purchased";
    /**
     * 跳转到账户页面
     */
    public static final String ACCOUNT_PATH = "home/account";
}
