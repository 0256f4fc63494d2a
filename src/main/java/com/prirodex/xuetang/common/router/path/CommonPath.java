/*
 * Holds route paths for QR scanning and the generic web page, and builds the web page route with
 * URL-encoded url, title and from query values.
 */
package com.prirodex.xuetang.common.router.path;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 描述：通用页
 *       扫二维码、给网页跳转的行为
 */
public class CommonPath {

    /**
     * 扫二维码
     */
    public static final String PATH_SCAN_QRCODE = "scan/qrcode";

    /**
     * 通用网页
     */
    public static final String PATH_COMMON_WEBPAGE = "common/webpage";

    public static String getPathWebpage(String url, String title, String from) {
        String encodeUrl = "";
        String encodeTitle = "";
        String encodeFrom = "";
        try {
            // Null inputs become empty strings before encoding, so the query always carries all
            // three keys.
            encodeUrl = url == null ? "" : url;
            encodeUrl = URLEncoder.encode(encodeUrl, "UTF-8");
            encodeTitle = title == null ? "" : title;
            encodeTitle = URLEncoder.encode(encodeTitle, "UTF-8");
            encodeFrom = from == null ? "" : from;
            encodeFrom = URLEncoder.encode(encodeFrom, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }
        // For url "a b&c", title "T" and null from, this yields
        // common/webpage?url=a+b%26c&title=T&from=.
        return String.format("%s?url=%s&title=%s&from=%s", PATH_COMMON_WEBPAGE, encodeUrl, encodeTitle, encodeFrom);
    }
}
