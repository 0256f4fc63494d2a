/*
 * Derives a hex fingerprint of the app's first signing certificate. getAppSignature reads the
 * package's signatures, digestBytes hashes the certificate bytes with MessageDigest, and
 * toHexString renders the digest. Any failure is logged and yields an empty string.
 */
package com.prirodex.xuetang.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 应用签名工具类
 */

public class SignatureUtils {

    public static String getAppSignature(Context context){
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("", PackageManager.GET_SIGNATURES);
            Signature[] sinatures = packageInfo.signatures;
            // Only the first signature is used, even when the package has several.
            Signature sign = sinatures[0];
            return digestBytes(sign.toByteArray());
        }catch (Exception e){
            Log.e("获取应用签名", "" + e);
        }
        return "";
    }
    private static String digestBytes(byte[] arrayOfByte) throws NoSuchAlgorithmException
    {
        MessageDigest md = MessageDigest.getInstance("");
        md.update(arrayOfByte);
       return toHexString(md.digest());
    }
    public static String toHexString(byte[] block)
    {
        // Null input returns null; each byte is masked to 0..255 and padded to two lowercase hex
        // digits, e.g. byte -1 gives 255, "ff", and byte 10 gives "a", padded to "0a".
        if (block == null) return null;
        StringBuilder localStringBuffer = new StringBuilder(2 * block.length);
        for (int i = 0; i < block.length; i++)
        {
            String str = Integer.toString(0xFF & block[i], 16);
            if (str.length() == 1) {
                str = "0" + str;
            }
            localStringBuffer.append(str);
        }
        return localStringBuffer.toString();
    }

}
