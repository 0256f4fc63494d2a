/*
 * Builds the common/webpage route URL, percent-encoding the target URL and title as UTF-8 so
 * characters such as & or ? inside them cannot split the outer query string.
 */
package com.prirodex.xuetang.route.paths;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 网页路由
 */

public class WebPageUrls {
    //跳转到网页
    public static final String WEBPAGE_PATH = "common/webpage";

    public static String buildWebPageUrl(String url, String title){
        String encodeUrl;
        String encodeTitle;
        try {
            // Null becomes an empty string before encoding; example: a b&c encodes to a+b%26c.
            encodeUrl = URLEncoder.encode(url == null ? "" : url, "UTF-8");
            try {
                encodeTitle = URLEncoder.encode(title == null ? "" : title, "UTF-8");
            }catch (UnsupportedEncodingException e){
                encodeTitle = title;
            }
        }catch (UnsupportedEncodingException e){
            // If encoding the URL fails, both values fall back to their raw, unencoded forms.
            encodeUrl = url;
            encodeTitle = title;
        }
        // An empty or null title leaves the title parameter out entirely.
        if (TextUtils.isEmpty(encodeTitle)){
            return String.format("%s?url=%s", WEBPAGE_PATH, encodeUrl);
        }else {
            return String.format("%s?url=%s&title=%s", WEBPAGE_PATH, encodeUrl, encodeTitle);
        }
    }
}
