/*
 * Checks whether WeChat is installed by asking PackageManager for its package info. Only WeChat's
 * package is checked.
 */
package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 是否装有微信、支付宝
 */
public class IsInstallWeChatOrAliPay {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is the only case that gives false; it means the package is not
            // installed.
            return false;
        }
    }
}
