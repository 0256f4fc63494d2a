/*
 * Reports whether WeChat is installed. Every method delegates to isWeChatInstalled, so
 * isAppInstalled and isInstalled also check for WeChat only.
 */
package com.prirodex.xuetang.utils;

import android.content.Context;

import com.prirodex.xuetang.common.utils.IsInstallWeChatOrAliPay;

/**
 * 是否装有微信（分享、支付前检查）
 */
public class AppInstallUtils {

    public static boolean isWeChatInstalled(Context context) {
        return IsInstallWeChatOrAliPay.isWeixinAvilible(context);
    }

    public static boolean isWeixinInstalled(Context context) {
        return isWeChatInstalled(context);
    }

    public static boolean isAppInstalled(Context context) {
        return isWeChatInstalled(context);
    }

    public static boolean isInstalled(Context context) {
        return isWeChatInstalled(context);
    }
}
