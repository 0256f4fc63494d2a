// Stand-in for the Qiniu Android SDK's ResponseInfo (com.qiniu:qiniu-android-sdk 8.x, not served):
// the outcome of one upload.
package com.qiniu.android.http;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseInfo {

    public static final int Cancelled = -2;
    public static final int NetworkError = -1;
    public static final int LocalIOError = -7;

    /** The HTTP status, or one of the negative codes above when no answer came. */
    public final int statusCode;
    public final String reqId;
    public final String host;
    public final String error;
    public final JSONObject response;

    public ResponseInfo(int statusCode, String reqId, String host, String error, JSONObject response) {
        this.statusCode = statusCode;
        this.reqId = reqId;
        this.host = host;
        this.error = error;
        this.response = response;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    /** A JSON object with status, reqId, host and error. */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", statusCode).put("reqId", reqId).put("host", host).put("error", error);
        } catch (JSONException ignored) {
            // put only fails for non-finite numbers
        }
        return json.toString();
    }
}
