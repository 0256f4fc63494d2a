/*
 * Parses the common response envelope from a raw JSON string, keeping the status code, the message
 * and the data part as a string. setResultData must be called first; before that, or when status
 * is missing, the code stays -10000 and isSuccess returns false.
 */
package com.prirodex.xuetang.common.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络数据返回公共Entity
 *
 */
public class ResultData implements Serializable {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_TOKEN_REFRESH= 401;     //重新刷新token
    public static final int CODE_EXIT_LOGIN = 409;
    private static final String CODE = "status";         //返回状态码（4**重新刷新token）
    private static final String MESSAGE = "message";     //返回信息
    private static final String MSG = "msg";             //返回信息
    private String dataDetails;
    private String msg;
    private String message;
    /**
     * Sentinel that matches none of the code constants, so an unparsed response never counts as
     * success.
     */
    private int status = -10000;

    public void setResultData(String resultData) {
        try {
            JSONObject jsonObject = new JSONObject(resultData);
            // Each key is read only when present and non-null, so missing keys keep the values
            // held before the call.
            if (!jsonObject.isNull(CODE)) {
                this.status = jsonObject.getInt(CODE);
            }
            if (!jsonObject.isNull(MESSAGE)) {
                this.message = jsonObject.getString(MESSAGE);
            }

            if (!jsonObject.isNull("data")) {
                // getString gives the data as text even when it is an object or array, leaving its
                // parsing to the caller.
                this.dataDetails = jsonObject.getString("data");
            }
        } catch (JSONException e) {
            // Malformed JSON or a non-integer status stops parsing here; fields set before the
            // failure keep their new values.
            e.printStackTrace();
        }
    }

    public boolean isSuccess() {
        return getCode() == CODE_SUCCESS;
    }

    public String getMsg() {
        // Gives an empty string instead of null when no message was parsed.
        if(getMessage() != null) {
            return getMessage();
        }
        return "";
    }

    public String getResult() {
        return dataDetails;

    }

    public int getCode() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
