/*
 * Builds the login route with url and type query values, each URL-encoded.
 */
package com.prirodex.xuetang.common.router.path;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 描述：登录行为
 *       登录页跳转
 */
public class LoginPath {

    /**
     * 登录
     */
    public static final String PATH_LOGIN = "user/login";

    /**
     * 登录地址
     *
     * @param url 登录登录成功后的跳转地址
     * @return 登录地址
     */
    public static String getPathLogin(String url, String type) {
        String encodeUrl = "";
        String encodeType = "";
        try {
            // Null arguments become empty strings, so both keys are always present, e.g. a null
            // url and type "2" give user/login?url=&type=2.
            encodeUrl = url == null ? "" : url;
            encodeUrl = URLEncoder.encode(encodeUrl, "UTF-8");
            encodeType = type == null ? "" : type;
            encodeType = URLEncoder.encode(encodeType, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }
        return String.format("%s?url=%s&type=%s", PATH_LOGIN, encodeUrl, encodeType);
    }
}
