package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.prirodex.xuetang.utils.SignatureUtils;

import java.security.MessageDigest;

/**
 * The installed app's signing certificate, as the lowercase hex MD5 of its first signature.
 */
public class SignUtils {

    private SignUtils() {
    }

    /** "" when the package or its signature cannot be read. */
    public static String getSign(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            MessageDigest md = MessageDigest.getInstance("MD5");
            return SignatureUtils.toHexString(md.digest(signatures[0].toByteArray()));
        } catch (Exception e) {
            return "";
        }
    }
}
