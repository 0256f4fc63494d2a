/*
 * Gives numeric server result codes names and groups related ones, so callers can test a returned
 * code against a whole family with isSmsCodeInvalid or isTokenInvalid instead of comparing
 * constants one by one.
 */
package com.prirodex.xuetang.common.constant;

@SuppressWarnings("unused")
public class ApiCode {

    /**
     * Not final and not assigned here, so it reads 0 until other code sets it; compare against it
     * only after that assignment.
     */
    public static int SUCCESS;                                    //成功

    public static final int CODE_TODO = 999999;                                    //功能待完善
    public static final int CODE_TOKEN_INVALID_2 = 100002;                         // token失效
    public static final int CODE_TOKEN_INVALID_3 = 100003;                         // token失效
    public static final int CODE_TOKEN_INVALID_4 = 100004;                         // token失效
    public static final int CODE_TOKEN_INVALID_5 = 100005;                         // token失效
    public static final int CODE_TOKEN_INVALID_6 = 100006;                         // token失效
    public static final int CODE_TOKEN_INVALID_7 = 100001;                         // token失效
    public static final int CODE_TOKEN_INVALID_8 = 100007;                         // token失效
    public static final int CODE_TOKEN_INVALID_9 = 100008;                         // token失效
    public static final int CODE_TOKEN_INVALID_10 = 100103;                         // token失效
    public static final int CODE_SMS_INVALID_1 = 100201;                         // 验证码过期
    public static final int CODE_SMS_INVALID_2 = 100202;                         // 短信验证码过期
    public static final int CODE_SMS_INVALID_3 = 100203;                         // 短信验证码过期
    public static final int CODE_ACC_NOT_FIND = 100100;                         // 该账号还未注册
    public static final int CODE_LOGIN_PWD_ERROR = 200106;                         // 密码错误/账号被锁定
    public static final int CODE_GRAPHICS_CAPTCHA_FAILD = 200017;                         // 请先获取图形验证码
    public static final int CODE_GRAPHICS_CAPTCHA_NEED = 200018;                         // 图形验证码 错误
    public static final int CODE_TRY_TIME_WAIT = 200020;                         // 请求太频繁，请稍后再试
    /**
     * Shares the value 100103 with CODE_TOKEN_INVALID_10, so a code of 100103 matches both names,
     * and a switch cannot list both as separate cases.
     */
    public static final int CODE_ACC_LOCKED_1 = 100103;                         // 今天账号已锁定，明日再试
    public static final int CODE_ACC_LOCKED_2 = 200105;                         // 账号已锁定
    public static final int CODE_ACC_NOT_PERSON = 100101;                         // 非合法公民
    public static final int CODE_ACC_NOT_ORG = 100102;                         // 该单位未注册
    public static final int CODE_ACC_ILLEGAL = 100107;                         // 账号非法，请重试
    public static final int CODE_HAS_COMPLAINT_ING = 100300;                         // 有该问卷调查投诉未处理
    public static final int CODE_PWD_SAME_AS_OLD = 100401;                         // 密码不可与原密码相同

    /**
     * True only for 100201, 100202 and 100203; any other value, including 0, gives false.
     */
    public static boolean isSmsCodeInvalid(int code) {
        return CODE_SMS_INVALID_1 == code
                || CODE_SMS_INVALID_2 == code
                || CODE_SMS_INVALID_3 == code;
    }

    /**
     * Tests the eight constants CODE_TOKEN_INVALID_2 through CODE_TOKEN_INVALID_9, which together
     * cover 100001 to 100008; for example, 100005 gives true and 100009 gives false.
     */
    public static boolean isTokenInvalid(int code) {
        return CODE_TOKEN_INVALID_2 == code
                || CODE_TOKEN_INVALID_3 == code
                || CODE_TOKEN_INVALID_4 == code
                || CODE_TOKEN_INVALID_5 == code
                || CODE_TOKEN_INVALID_6 == code
                || CODE_TOKEN_INVALID_7 == code
                || CODE_TOKEN_INVALID_8 == code
                || CODE_TOKEN_INVALID_9 == code;
    }
}
