/*
 * Plain holder for the WeChat Pay request fields a web page passes in.
 */
package com.prirodex.xuetang.common.jsbridge.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 网页发起微信支付的参数
 */
public class WxPayData {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * Gson maps the JSON key "package", a Java keyword, onto packageX.
     */
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;
}
