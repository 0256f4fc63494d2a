package com.prirodex.xuetang.utils.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with the SMS service's public key.
 */
public class RsaUtils {

    /** Base64 X.509 public key (RSA 2048) of the SMS send endpoint. */
    public static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwjuF9yFDjtmgSdlmY6IhDP4GNnxorncVTMXW3DaTK4A2hFLoQheWtjHGdEnH34YRTim4cwQjUS9yhdEV8Yd09FazLZq9dMLEAE1mZjX93EjH+bFLBE9s0WnMjjTCpsdnoJZAzi80UTyINbPfhi//0VjxHdtLwHobW05R+dJci6TLppZC/8oga+hAmHM0zQ/S5bg0zaicVsMjNtWBZBztazuresZqZt3kVWaGhau19ybCgPWbTGOeOGNkMSMl4UMOKh76mE3BM8FAijNsbPYgOXvLNa1hSJrF38RDoV3Voe1GuKaHLfOyBhVRCa6NMSA3KYmIfVJS/g9Vhdjv9rUOvwIDAQAB";

    public static PublicKey loadPublicKey(String base64Key) throws Exception {
        byte[] encoded = Base64.decode(base64Key, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /** RSA/ECB/PKCS1Padding; the result is Base64 without line breaks. */
    public static String encryptByPublicKey(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }
}
