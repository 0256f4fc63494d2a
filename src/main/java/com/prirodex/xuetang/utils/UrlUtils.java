package com.prirodex.xuetang.utils;

/**
 * 链接格式的判断
 *
 */

public class UrlUtils {

    /**
     * 判断是否是https或者http
     * @param url
     * @return
     */
    public static boolean isHttpUrl(String url) {
        if(url==null){
            return false;
        }
        boolean isHttp = url.trim().length() > 6 && "http://".equalsIgnoreCase(url.trim().substring(0, 7));
        boolean isHttps = url.trim().length() > 7 && "https://".equalsIgnoreCase(url.trim().substring(0, 8));
        return isHttp || isHttps;
    }
}
