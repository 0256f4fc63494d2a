/*
 * Requests an SMS from the server. sendSms joins the type, role, JPush registration ID and current
 * Unix seconds with "##" and encrypts that string with an RSA public key from RsaUtils. It posts
 * the result with OkGo to Constant.SEND_SMS_URL, handing the response to the caller's
 * JsonCallback. SmsData is a plain text, type and extra holder.
 */
package com.prirodex.xuetang.utils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.JPush.JPushUtils;
import com.prirodex.xuetang.api.MyApplication;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.BaseEntity;
import com.prirodex.xuetang.utils.crypto.RsaUtils;

import java.security.PublicKey;

public class SmsSender {

    static Gson gson = new Gson();

    public static void sendSms(String smstype,int role,JsonCallback<BaseEntity> callback) {
        long time = System.currentTimeMillis() / 1000;
        // E.g. smstype "1", role 2, registration ID r and time t give "1##2##r##t"; the time is in
        // seconds because of the division by 1000.
        String sendkeys = smstype + "##" + role + "##" + JPushUtils.getRegistrationID(MyApplication.instance) + "##" + time;
        LogUtils.debug("encryptData", "string:" + sendkeys);
        String encryptData = "";
        // If loading the key or encrypting fails, the exception is only printed and the request
        // still goes out with encryptData at its initial value.
        try {
            PublicKey publicKey = RsaUtils.loadPublicKey(RsaUtils.PUBLIC_KEY);
            encryptData = RsaUtils.encryptByPublicKey(sendkeys.getBytes(), publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The "Sms" tag groups these requests so OkGo can cancel them together by tag; the
        // response goes to the caller's callback.
        OkGo.<BaseEntity>post(Constant.SEND_SMS_URL).tag("Sms")
                .params("sendkey", encryptData)
                .params("sendtype", "android")
                .execute(callback);
    }

    static class SmsData{
       String text;
       int type;
       String extra;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }
}
