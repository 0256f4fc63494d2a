package com.prirodex.xuetang.common.constant;

import com.prirodex.xuetang.common.net.GlobalUrl;

/**
 * App-wide keys and settings, and the full URLs of the requests made through OkGo (which needs
 * absolute URLs): each is GlobalUrl's origin plus a path.
 */
public class Constant {

    public enum ENV {DEV, TEST, ONLINE}

    public static ENV env = ENV.ONLINE;

    /** Third-party keys; placeholders until the app is registered with each service. */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String PARTNER_ID = "YOUR_WX_PARTNER_ID";
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static final String ALI_KEY = "YOUR_ALI_AUTH_KEY";

    /** Pay mode: 1 pays in flowers, anything else in money. */
    public static int currentPayType = 0;
    /** Flowers per yuan. */
    public static int currentPayRatio = 10;
    /** Extra info of the last WeChat share, cleared when the app comes to the front. */
    public static String wxShareExtInfo = "";

    public static final String ERROR_CONTEXT = "网络异常，请稍后重试";

    /** SharedPreferences and extras keys. */
    public static final String USER_ID = "userId";
    public static final String USER_IDENTITY_ID = "userIdentityId";
    public static final String AGREEMENT_EABLE = "AGREEMENT_EABLE";
    public static final String KEY_COURSE_TITLE = "KEY_COURSE_TITLE";
    public static final String RETAIL_LOG_ID = "RETAIL_LOG_ID";
    public static final String RETAIL_ROLE_TYPE = "RETAIL_ROLE_TYPE";
    /** Retail type of a live course order. */
    public static final String PAY_PRODUCT_ONE_LIVE_BEAN_TYPE = "4";

    /** App router paths of the identity certification pages. */
    public static final String PARENT_USER_AUTH = "user/auth";
    public static final String PARENT_USER_AUTH_STATUS = "user/auth/status";
    public static final String PARENT_SCHOOL_ORGAN_AUTH = "user/org/auth";
    public static final String PARENT_SCHOOL_ORGAN_AUTH_STATUS = "user/org/auth/status";

    /** The H5 origin without the "/#" route prefix. */
    public static final String H5_BASE_URL = GlobalUrl.getH5BaseUrl().replaceAll("/#$", "");
    public static final String AGREEMENT = GlobalUrl.H5_API_AGREEMENT;
    public static final String PRIVATE_AGREEMENT = GlobalUrl.H5_API_PRIVACY;
    public static final String PICVERIFY = GlobalUrl.getH5BaseUrl() + "/common/picVerify";

    private static String api(String path) {
        return GlobalUrl.getBaseUrl() + path;
    }

    // Login and account
    public static final String SEND_SMS = api(GlobalUrl.API_SEND_SMS);
    public static final String LOGIN_BY_SMS_CODE_NEW = api("/api/auth/loginBySmsCodeNew");
    public static final String LOGIN_BY_PWD_NEW = api("/api/auth/loginByPwdNew");
    public static final String WX_LOGIN = api("/api/auth/wxLogin");
    public static final String NEW_USER_REGISTER = api(GlobalUrl.USER_ORGISTER);
    public static final String ORG_REGISTER = api(GlobalUrl.API_SET_ORG_USER_REGISTER);
    public static final String LOGIN_FORGOT_PWD_NEW = api("/api/auth/forgotPwdNew");
    public static final String CHECK_REGIST_PHONE = api(GlobalUrl.API_CHECK_USER_NAME);
    public static final String CHECK_SCHOOL_NAME_USED = api("/api/auth/checkSchoolName");
    public static final String FIND_ACCOUNT = api("/api/user/findAccount");
    public static final String GET_ACCOUNTS = api("/api/user/getAccounts");
    public static final String FIND_USER_BY_PHONE = api("/api/user/findUserByPhone");
    public static final String LOCK_ACCOUNT = api("/api/user/lockAccount");
    public static final String UNLOCK_ACCOUNT = api("/api/user/unlockAccount");
    public static final String EXCHANGE_USER_PHONE_BY_REAL_AUTH = api("/api/user/exchangeUserPhoneByRealAuth");
    public static final String QUERY_COMPLAINT_PROGRESS = api("/api/user/complaintProgress");

    // Start, settings and uploads
    public static final String SPLASH_AD = api(GlobalUrl.SPLASH_AD_GET);
    public static final String GET_LANG_I18N = api("/api/lang/i18n");
    public static final String QIENIU_UPLOAD_TOKEN = api("/api/upload/qiniuToken");
    public static final String GET_REGION_INFO = api("/api/region/getRegionInfo");
    public static final String ALL_GRADE = api("/api/schoolset/allGrade");
    public static final String SET_AREA_GRADE = api("/api/user/setAreaGrade");
    public static final String SHARE_TO_FEED = api("/api/dynamic/shareToFeed");
    public static final String GET_WALLET_INFO = api("/api/order/getWalletInfo");

    // Orders and pay
    public static final String ORDER_PRODUCE_ORDER = api(GlobalUrl.API_CREATE_ORDER);
    public static final String MEMBER_PAY = api("/api/order/memberPay");
    public static final String WECHAT_PAY_MENT = api(GlobalUrl.API_GET_WXPAY_INFO);
    public static final String ALI_PAY_MENT = api("/api/pay/aliAppPay");

    /** The pre-query of an order for count items of the goods id of the given type. */
    public static String getOrderPreInfo(String id, int count, String type) {
        return api(GlobalUrl.API_PAY_PRE_SEAERCH) + "?id=" + id + "&count=" + count + "&type=" + type;
    }
}
