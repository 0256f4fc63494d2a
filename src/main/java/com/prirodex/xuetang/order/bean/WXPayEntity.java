/*
 * Holds the WeChat Pay order parameters that Gson parses. Each field name matches its JSON key,
 * except packageX, which takes the key "package" because that word is reserved in Java.
 */
package com.prirodex.xuetang.order.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单参数
 */
public class WXPayEntity {
    private String prepay_id;
    @SerializedName("package")
    private String packageX;
    private String nonce_str;
    private String timeStamp;
    private String sign;

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
