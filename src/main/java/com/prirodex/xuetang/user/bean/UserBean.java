/*
 * Holds a user's account data, with role and identity helpers.
 */
package com.prirodex.xuetang.user.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class UserBean implements Serializable {

    public int account_type;//账号类型
    public String admin_name;//管理员名称
    public String background_img;//背景图
    public int user_role;//用户角色
    public String full_name;//姓名
    public int sex;//性别
    public String head_img;//头像
    public int user_role_audit_status;//身份认证状态
    public String id;//用户编号
    public String user_number;//用户账号
    public String unionid;//微信唯一编号
    public String openid;
    public String nick_name;//昵称
    public String password;//密码
    public String user_id;

    /**
     * Only roles 11, 12 and 14 count as personal. For example, 12 gives true and 13 gives false.
     */
    public boolean isPersonRole() {
        return user_role == 11 || user_role == 12 || user_role == 14; //这三种都是个人角色
    }
    /**
     * Prefers user_id but falls back to id when user_id is null or empty. For example, user_id ""
     * with id "7" returns "7". The result can still be null if id is null too.
     */
    public String getUserId() {
        if(TextUtils.isEmpty(user_id)){
            return id;
        }
        return user_id;
    }
}
