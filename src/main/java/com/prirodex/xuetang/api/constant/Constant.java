/*
 * Holds the older screens' constants as static finals: third-party keys, response status codes, an
 * error message, preference keys, and absolute URLs of endpoints and H5 pages. Each URL is
 * concatenated once, when the class is first loaded, from GlobalUrl.getBaseUrl() or
 * GlobalUrl.getH5BaseUrl(), so a base switched after that moment is not seen here. SHARE_BASE_URL
 * drops a trailing "/#" from the H5 origin with a regex anchored at the end, while the H5 page
 * URLs keep it before their route. Several names are aliases holding the same value or path.
 */
package com.prirodex.xuetang.api.constant;

import com.prirodex.xuetang.common.net.GlobalUrl;

/**
 * Keys, status codes and full URLs of the older screens (OkGo needs absolute URLs): API URLs are
 * GlobalUrl's origin plus a path, H5 pages its H5 origin plus a route.
 */
public class Constant {

    /** Third-party keys; placeholders until the app is registered with each service. */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_PARTNER_ID = "YOUR_WX_PARTNER_ID";
    public static final String AUTH_SDK_INFO = "YOUR_ALI_AUTH_KEY";

    /** Response status codes. */
    public static final int STATUS_SUCCESS = 0;
    /**
     * LOGIN_EXPIRED_STATUS, LOGIN_EXPIRED and LOGIN_EXPIRED_CODE all equal 100001, so a check
     * against any of them matches the same responses, and changing this value changes all three.
     */
    public static final int STATUS_LOGIN_EXPIRED = 100001;
    public static final int LOGIN_EXPIRED_STATUS = STATUS_LOGIN_EXPIRED;
    public static final int LOGIN_EXPIRED = STATUS_LOGIN_EXPIRED;
    public static final int LOGIN_EXPIRED_CODE = STATUS_LOGIN_EXPIRED;
    /**
     * MERGE_REQUIRED_STATUS and CODE_NEED_MERGE copy this 100501, while the phone mismatch code
     * 100502 below has no alias.
     */
    public static final int STATUS_NEED_MERGE = 100501;
    public static final int MERGE_REQUIRED_STATUS = STATUS_NEED_MERGE;
    public static final int CODE_NEED_MERGE = STATUS_NEED_MERGE;
    public static final int STATUS_PHONE_MISMATCH = 100502;

    /**
     * ERROR_NETWORK_MSG refers to this same string.
     */
    public static final String NETWORK_ERROR_MSG = "网络异常，请稍后重试";
    public static final String ERROR_NETWORK_MSG = NETWORK_ERROR_MSG;

    /** Preference keys: the user id, the agreement accepted, the welcome pages seen. */
    public static final String UID = "uid";
    /**
     * These are stored preference key names; renaming one leaves the value saved under the old
     * name unread, so a saved flag would read as unset.
     */
    public static final String AGREEMENT_ACCEPTED = "agreement_accepted";
    public static final String SP_KEY_NOT_FIRST = "sp_key_not_first";

    /** Origin of the shared pages. */
    public static final String SHARE_BASE_URL = GlobalUrl.getH5BaseUrl().replaceAll("/#$", "");

    /**
     * Each API URL is the base origin plus a path; with a base of "B" this one is
     * "B/api/activity/list". A base ending in a slash would give a double slash.
     */
    public static final String ACTIVITY_URL = GlobalUrl.getBaseUrl() + "/api/activity/list";
    public static final String ALIPAY_PAY_INFO = GlobalUrl.getBaseUrl() + "/api/pay/aliAppPay";
    public static final String ALI_PAY_DATA_URL = GlobalUrl.getBaseUrl() + "/api/pay/aliPayData";
    public static final String APK_URL = GlobalUrl.getBaseUrl() + "/api/version/apk";
    public static final String BIND_ID_CARD_URL = GlobalUrl.getBaseUrl() + "/api/user/bindIdCard";
    /**
     * URL_BIND_PHONE has this same path, and MERGE_PHONE_URL and URL_MERGE_PHONE likewise share
     * one path.
     */
    public static final String BIND_PHONE_URL = GlobalUrl.getBaseUrl() + "/api/user/bindPhone";
    public static final String CANCEL_COLLECT_URL = GlobalUrl.getBaseUrl() + "/api/collect/cancel";
    public static final String CASH_NUMBER_URL = GlobalUrl.getBaseUrl() + "/api/cashOut/number";
    public static final String CASH_OUT_INFO_URL = GlobalUrl.getBaseUrl() + "/api/cashOut/info";
    public static final String CASH_OUT_LIST = GlobalUrl.getBaseUrl() + "/api/cashOut/list";
    /**
     * CASH_OUT_SUC_URL and SHARE_SUCCESS_URL are separate paths under /api/cashOut.
     */
    public static final String CASH_OUT_SUC_URL = GlobalUrl.getBaseUrl() + "/api/cashOut/success";
    public static final String CASH_OUT_URL = GlobalUrl.getBaseUrl() + "/api/cashOut/apply";
    public static final String CATEGORY_CURRICULUM_LIST_URL = GlobalUrl.getBaseUrl() + "/api/course/categoryList";
    public static final String CHARGE_LIST_URL = GlobalUrl.getBaseUrl() + "/api/recharge/list";
    public static final String CHECK_BIND_WX = GlobalUrl.getBaseUrl() + "/api/user/checkBindWx";
    public static final String CHILD_CATEGORY_LIST = GlobalUrl.getBaseUrl() + "/api/course/childCategoryList";
    public static final String CLEAR_SEARCH_RECORD_URL = GlobalUrl.getBaseUrl() + "/api/search/clearRecord";
    public static final String COLLECT_COURSE_URL = GlobalUrl.getBaseUrl() + "/api/collect/add";
    public static final String COLLECT_LIST_URL = GlobalUrl.getBaseUrl() + "/api/collect/list";
    /**
     * This path ends in "details", while COURSE_DETAIL_URL ends in "detail", a different path, so
     * the two names are not interchangeable.
     */
    public static final String COURSE_DETAILS_URL = GlobalUrl.getBaseUrl() + "/api/course/details";
    public static final String CREATE_RECHARGE_ORDER = GlobalUrl.getBaseUrl() + "/api/recharge/createOrder";
    /**
     * CURRICULUM_CATALOG ends in "catalog" and CURRICULUM_CATALOG_LIST_URL in "catalogList", which
     * are two separate endpoints.
     */
    public static final String CURRICULUM_CATALOG = GlobalUrl.getBaseUrl() + "/api/course/catalog";
    public static final String CURRICULUM_CATALOG_LIST_URL = GlobalUrl.getBaseUrl() + "/api/course/catalogList";
    public static final String DEL_COLLECT_URL = GlobalUrl.getBaseUrl() + "/api/collect/delete";
    public static final String DISTRIBUTION_URL = GlobalUrl.getBaseUrl() + "/api/user/distribution";
    public static final String DO_SIGN_URL = GlobalUrl.getBaseUrl() + "/api/sign/doSign";
    public static final String FLASH_SALE_URL = GlobalUrl.getBaseUrl() + "/api/course/flashSale";
    public static final String FORGET_PASSWORD_URL = GlobalUrl.getBaseUrl() + "/api/user/forgetPassword";
    public static final String FREE_CURRICULUM_URL = GlobalUrl.getBaseUrl() + "/api/course/freeList";
    public static final String FREE_REWARD_URL = GlobalUrl.getBaseUrl() + "/api/course/freeReward";
    /**
     * GAIN_TOKEN_URL and TOKEN_LOG_LIST both sit under /api/credits.
     */
    public static final String GAIN_TOKEN_URL = GlobalUrl.getBaseUrl() + "/api/credits/gainToken";
    public static final String GET_LANGUAGE_PACKAGE_URL = GlobalUrl.getBaseUrl() + "/api/lang/package";
    public static final String HIGH_CURRICULUM_URL = GlobalUrl.getBaseUrl() + "/api/course/highList";
    public static final String HOME_DATA_URL = GlobalUrl.getBaseUrl() + "/api/home/data";
    public static final String SEND_SMS_URL = GlobalUrl.getBaseUrl() + "/api/sms/sendSms";
    public static final String LATE_BUY_URL = GlobalUrl.getBaseUrl() + "/api/course/lateBuy";
    public static final String LATE_STUDY_URL = GlobalUrl.getBaseUrl() + "/api/course/lateStudy";
    public static final String LITTLE_FINE_LIST_URL = GlobalUrl.getBaseUrl() + "/api/course/littleFineList";
    public static final String LIVE_ROOM_DETAIL_URL = GlobalUrl.getBaseUrl() + "/api/live/roomDetail";
    public static final String LUCKY_URL = GlobalUrl.getBaseUrl() + "/api/lucky/draw";
    public static final String MEMBER_PAY_URL = GlobalUrl.getBaseUrl() + "/api/order/memberPay";
    public static final String MERGE_PHONE_URL = GlobalUrl.getBaseUrl() + "/api/user/mergePhone";
    public static final String MESSAGE_LIST_URL = GlobalUrl.getBaseUrl() + "/api/message/list";
    public static final String MINE_INFO_URL = GlobalUrl.getBaseUrl() + "/api/user/mineInfo";
    public static final String NEW_CURRICULUM_URL = GlobalUrl.getBaseUrl() + "/api/course/newList";
    public static final String NEWS_LIST_URL = GlobalUrl.getBaseUrl() + "/api/news/list";
    public static final String PAY_INFO_URL = GlobalUrl.getBaseUrl() + "/api/order/payInfo";
    public static final String PHONE_TOKEN_URL = GlobalUrl.getBaseUrl() + "/api/auth/phoneToken";
    public static final String PLACE_ORDER_URL = GlobalUrl.getBaseUrl() + "/api/order/placeOrder";
    public static final String READ_MESSAGE_URL = GlobalUrl.getBaseUrl() + "/api/message/read";
    public static final String RECHARGE_PRICE_LIST = GlobalUrl.getBaseUrl() + "/api/recharge/priceList";
    public static final String RECOMMEND_CURRICULUM_LIST_URL = GlobalUrl.getBaseUrl() + "/api/course/recommendList";
    public static final String REGISTER_PHONE_URL = GlobalUrl.getBaseUrl() + "/api/user/registerPhone";
    public static final String REMIND_CLICK_URL = GlobalUrl.getBaseUrl() + "/api/message/remindClick";
    public static final String RTC_AUTH_INFO_URL = GlobalUrl.getBaseUrl() + "/api/live/rtcAuthInfo";
    public static final String SCHOLARSHIP_AND_SIGN_INFO_URL = GlobalUrl.getBaseUrl() + "/api/sign/scholarshipAndSignInfo";
    public static final String SEARCH_CURRICULUM_URL = GlobalUrl.getBaseUrl() + "/api/search/course";
    public static final String SEARCH_NONE_URL = GlobalUrl.getBaseUrl() + "/api/search/none";
    public static final String SEARCH_RECORD_URL = GlobalUrl.getBaseUrl() + "/api/search/record";
    public static final String SEND_COURSE_URL = GlobalUrl.getBaseUrl() + "/api/course/send";
    /**
     * SHARE_STATUS and SHARE_STATUS_URL hold the same path.
     */
    public static final String SHARE_STATUS = GlobalUrl.getBaseUrl() + "/api/course/shareStatus";
    public static final String SHARE_STATUS_URL = GlobalUrl.getBaseUrl() + "/api/course/shareStatus";
    public static final String SHARE_SUCCESS_URL = GlobalUrl.getBaseUrl() + "/api/cashOut/shareSuccess";
    public static final String STUDY_RECORD = GlobalUrl.getBaseUrl() + "/api/course/studyRecord";
    public static final String COURSE_DETAIL_URL = GlobalUrl.getBaseUrl() + "/api/course/detail";
    public static final String TOKEN_LOG_LIST = GlobalUrl.getBaseUrl() + "/api/credits/tokenLogList";
    public static final String UPLOAD_IMG_URL = GlobalUrl.getBaseUrl() + "/api/upload/image";
    /**
     * This is the one endpoint here outside "/api": "/Index/startBannerList" under the same base
     * origin.
     */
    public static final String URL_AD_BANNER = GlobalUrl.getBaseUrl() + "/Index/startBannerList";
    public static final String URL_BIND_PHONE = GlobalUrl.getBaseUrl() + "/api/user/bindPhone";
    public static final String URL_MERGE_PHONE = GlobalUrl.getBaseUrl() + "/api/user/mergePhone";
    public static final String USER_CHECK_ALIPAY_URL = GlobalUrl.getBaseUrl() + "/api/user/checkAlipay";
    public static final String USER_GATHER_URL = GlobalUrl.getBaseUrl() + "/api/user/gather";
    public static final String VIP_GOODS_DETAILS = GlobalUrl.getBaseUrl() + "/api/vip/goodsDetails";
    /**
     * WECHAT_PAY_INFO and WX_PAY_DATA_URL are both "/api/pay/appPay", whereas ALIPAY_PAY_INFO and
     * ALI_PAY_DATA_URL name two different paths.
     */
    public static final String WECHAT_PAY_INFO = GlobalUrl.getBaseUrl() + "/api/pay/appPay";
    public static final String WX_PAY_DATA_URL = GlobalUrl.getBaseUrl() + "/api/pay/appPay";
    public static final String PLAY_INFO_URL = GlobalUrl.getBaseUrl() + "/api/course/playInfo";
    public static final String VERSION_CHECK_URL = GlobalUrl.getBaseUrl() + "/api/version/check";

    /**
     * Each H5 URL is the H5 origin plus a route. The agreement pages share one route and differ
     * only in the key value: cashRule, pay, promotion, recharge, rules or studyRule. The privacy
     * and register agreements have routes of their own.
     */
    public static final String CASH_RULE_URL = GlobalUrl.getH5BaseUrl() + "/common/agreement?key=cashRule";
    /**
     * This URL ends in "id=", so the caller appends the course id: COURSE_INTRO_URL + "12" ends in
     * "/course/intro?id=12". INVITE_URL and PLAY_PANEL_URL take their id the same way.
     */
    public static final String COURSE_INTRO_URL = GlobalUrl.getH5BaseUrl() + "/course/intro?id=";
    public static final String CUSTOMER_SERVICE = GlobalUrl.getH5BaseUrl() + "/helpCenter/common/helpContent";
    public static final String INVITE_URL = GlobalUrl.getH5BaseUrl() + "/userCenter/flower/task/signExtend?id=";
    public static final String PAY_CONVENTION_URL = GlobalUrl.getH5BaseUrl() + "/common/agreement?key=pay";
    public static final String PLAY_PANEL_URL = GlobalUrl.getH5BaseUrl() + "/course/playPanel?id=";
    public static final String PROMOTION_RULE_URL = GlobalUrl.getH5BaseUrl() + "/common/agreement?key=promotion";
    public static final String RECHARGE_AGREEMENT = GlobalUrl.getH5BaseUrl() + "/common/agreement?key=recharge";
    public static final String REMIND_WEB_URL = GlobalUrl.getH5BaseUrl() + "/message/remind";
    public static final String RULES_URL = GlobalUrl.getH5BaseUrl() + "/common/agreement?key=rules";
    public static final String PRIVACY_AGREEMENT_URL = GlobalUrl.getH5BaseUrl() + "/login/privacyAgreement";
    public static final String REGISTER_AGREEMENT_URL = GlobalUrl.getH5BaseUrl() + "/login/registerAgreement";
    public static final String STUDY_RULE_URL = GlobalUrl.getH5BaseUrl() + "/common/agreement?key=studyRule";
}
