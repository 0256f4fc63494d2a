/*
 * Turns a JSON array of login role entries into an ArrayList of LoginResp.LoginRoleBean using
 * Gson.
 */
package com.prirodex.xuetang.login.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirodex.xuetang.login.bean.LoginResp;

import java.util.ArrayList;

/**
 * Desc:解析json通用封装
 */
public class ParseJsonManager {

    /**
     * 解析登录选择身份的json
     */
    public static ArrayList<LoginResp.LoginRoleBean> parseLoginRole(String response) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds LoginRoleBean
        // objects rather than maps. Null or empty input returns null, and malformed JSON throws
        // JsonSyntaxException.
        return new Gson().fromJson(response, new TypeToken<ArrayList<LoginResp.LoginRoleBean>>() {
        }.getType());
    }
}
