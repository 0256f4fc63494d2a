/*
 * Builds a signed request URL. Header and query pairs are percent-encoded into key=value items,
 * sorted and joined with &. That string is wrapped as method, encoded "/" and encoded query, then
 * signed with the secret plus "&". The encoded signature is appended to the path and sorted query
 * as the Signature parameter.
 */
package com.aliyun.vodplayer.sign;

import com.alivc.player.PlayerLog;
import com.aliyun.vodplayer.crypto.RequestSigner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class UrlSigner {

    private String accessId;
    private String accessSecret;

    /**
     * Sorts whole encoded "key=value" strings by plain String order, so keys are ordered first and
     * a shared prefix is decided by the following characters.
     */
    private class ParamComparator implements Comparator {
        @Override
        public int compare(Object arg0, Object arg1) {
            return compareKeys((String) arg0, (String) arg1);
        }

        public int compareKeys(String key1, String key2) {
            return key1.compareTo(key2);
        }
    }

    public UrlSigner(String accessId, String accessSecret) {
        this.accessId = accessId;
        this.accessSecret = accessSecret;
    }

    private static final String TAG = "a";

    public String buildSignedUrl(String urlPath, String method, Map<String, String> headers, Map<String, String> queries) {
        List<String> items = buildQueryList(headers, queries);
        String signString = joinSorted(items);

        String sdkSign = buildStringToSign(method, signString);
        String signature = computeSignature(accessSecret, sdkSign);
        // For items b=2 and a=1 this gives path?a=1&b=2&Signature=<encoded signature>, where the
        // query part is the same sorted string that was signed.
        return urlPath + "?" + signString + "&" + percentEncode("Signature") + "=" + percentEncode(signature);
    }

    private String computeSignature(String accessKeySecret, String url) {
        try {
            // The signing key is the secret with "&" appended.
            String key = accessKeySecret + "&";
            return RequestSigner.sign(url, key);
        } catch (SignatureException e) {
            PlayerLog.e(TAG, "e : " + e.getMessage());
            // On failure the signature is empty, and buildSignedUrl still returns a URL ending in
            // Signature=.
            return "";
        }
    }

    private String buildStringToSign(String method, String signString) {
        // For method GET and query a=1&b=2 this yields GET&%2F&a%3D1%26b%3D2, because the whole
        // query is encoded once more.
        return method + "&"
                + percentEncode("/") + "&"
                + percentEncode(signString);
    }

    /**
     * Headers and queries go into one list; a key present in both maps appears twice.
     */
    private List<String> buildQueryList(Map<String, String> headerMap, Map<String, String> queryMap) {
        List<String> items = new ArrayList<String>();

        if (headerMap != null) {
            for (String key : headerMap.keySet()) {
                String value = headerMap.get(key);

                items.add(percentEncode(key) + "=" + percentEncode(value));
            }
        }

        if (queryMap != null) {
            for (String key : queryMap.keySet()) {
                String value = queryMap.get(key);

                items.add(percentEncode(key) + "=" + percentEncode(value));
            }
        }
        return items;
    }

    // URL-encodes the value, then turns "+" into "%20", "*" into "%2A" and "%7E" back into "~".
    public String percentEncode(String value) {
        // Null is returned unchanged. If UTF-8 encoding fails, the raw value is returned.
        if (null != value) {
            try {
                return URLEncoder.encode(value, "UTF-8").replace("+", "%20")
                        .replace("*", "%2A").replace("%7E", "~");
            } catch (UnsupportedEncodingException e) {
                PlayerLog.e(TAG, "e : " + e.getMessage());
            }
        }
        return value;
    }

    private String joinSorted(List<String> items) {
        // Sorts the caller's list in place. An empty list gives "".
        Collections.sort(items, new ParamComparator());

        String joinedString = "";
        for (int i = 0; i < items.size(); i++) {
            joinedString += items.get(i);
            if (i != items.size() - 1) {
                joinedString += "&";
            }
        }
        return joinedString;
    }
}
