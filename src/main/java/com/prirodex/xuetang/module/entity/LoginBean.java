/*
 * Holds login-screen text as one stored entity: a long id plus fourteen public String fields.
 * LoginBeanCursor writes these fields in groups and skips the ones that are null. Serializable
 * lets instances pass through Java serialization.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

import java.io.Serializable;

/**
 * Description:数据库得对应类
 */
@Entity
public class LoginBean implements Serializable {
    /**
     * The store treats this field as the id and saves it under the name lId. LoginBeanCursor.put
     * writes the returned id back here, so a new object gets its id on its first put.
     */
    @Id
    @NameInDb("lId")
    public long dbId;
    //标题
    public String login_title;
    //赠送得文字
    public String login_reward;
    //登录提示
    public String login_sms_code;
    //input登录提示
    //密码登录提示
    public String login_password;
    //手机号
    public String login_input_mobile;
    //验证码
    public String login_input_sms;
    //获取验证码
    public String login_input_get_sms;
    //密码
    public String login_input_password;
    //忘记密码
    public String login_input_forget;
    //input登录提示
    //登录按钮
    public String login_submit;
    //input协议文字
    public String login_description_a;
    ///input协议超链接
    public String login_description_b;
    //其他登录提示
    //微信登录
    public String login_wechat_login;
    //Apple登录
    public String login_apple_login;
}
