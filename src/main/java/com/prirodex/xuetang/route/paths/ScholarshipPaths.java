package com.prirodex.xuetang.route.paths;

/**
 * 奖学金路由
 */

public class ScholarshipPaths {
    /**
     * 跳转到奖学金记录页面
     */
    public static final String RECORD_LIST_PATH = "scholarship/recordlist";
    /**
     * 提现页面
     */
    public static final String WITHDRAW_PATH = "scholarship/withdraw";
    /**
     * 跳转到提现记录页面
     */
    public static final String WITHDRAW_RECORD_LIST_PATH = "scholarship/withdraw/recordlist";
}
