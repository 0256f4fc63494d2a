package com.prirodex.xuetang.api.constant;

/**
 * The logged-in user's fields and the pay in progress, kept in memory by the older screens.
 */
public class ApiConfig {
    /** Path of the share page, after Constant.SHARE_BASE_URL. */
    public static final String SHARE_PAGE_PATH = "/share/index.html";

    public static String token = "";
    public static String userId = "";
    public static String userCode = "";
    public static String userName = "";
    public static String nickName = "";
    public static String realName = "";
    public static String sex = "";
    public static String headImg = "";
    public static String bankCard = "";
    public static String bankName = "";

    /** Pay in progress: "1" is a course order, "2" a recharge (see WXPayEntryActivity). */
    public static String payType = "";
    public static String payFrom = "";
    public static String orderId = "";

    /** Forgets the user, on logout. */
    public static void clear() {
        token = "";
        userId = "";
        userCode = "";
        userName = "";
        nickName = "";
        realName = "";
        sex = "";
        headImg = "";
        bankCard = "";
        bankName = "";
    }
}
