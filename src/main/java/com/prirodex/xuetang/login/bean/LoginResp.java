/*
 * Serializable login response. The token and failure count sit at the top level, and the account
 * details are nested in UserInfo. UserInfo holds a list of LoginRoleBean entries, and each entry
 * carries its own token and role list. The two getters reach into user_info and return null when
 * it is missing, so callers get null rather than a NullPointerException.
 */
package com.prirodex.xuetang.login.bean;

import com.prirodex.xuetang.user.bean.AccountSecurity;
import com.prirodex.xuetang.user.bean.UserBean;
import com.prirodex.xuetang.user.bean.UserRole;

import java.io.Serializable;
import java.util.List;

/**
 * 账号登陆结果
 */
public class LoginResp implements Serializable {
    public String token;
    public int login_fail_count;//登陆失败次数
    public UserInfo user_info;

    public String wx_code_key;
    public WXCodeUserInfo wx_code_user_info;


    public AccountSecurity getAccountSecurity(){
        return user_info!=null? user_info.security_info:null;
    }

    public UserBean getUser(){
        return user_info!=null? user_info.user:null;
    }

    public static class UserInfo implements Serializable {

        public String id;
        public UserBean user;
        public AccountSecurity security_info;
        public String user_number;
        public String password;
        public int role_type;
        public int register_client_type; //注册客户端类型 0默认 1安卓用户端 2安卓合作伙伴端
        public String nick_name;//昵称
        public List<LoginRoleBean> loginRoleList;


    }

    /**
     * Profile fields of the user tied to wx_code_key. sex is a boxed Integer, so it can be null,
     * unlike the int fields elsewhere.
     */
    public static class WXCodeUserInfo implements Serializable {

        public String unionid;
        public String nickname;
        public String openid;
        public String language;
        public String province;
        public String city;
        public String country;
        public Integer sex;
        public String headimgurl;
    }

    public static class LoginRoleBean implements Serializable{
        public String id;
        public String userNumber;//学唐号
        public String token;//token
        public String unionid;
        public String headImg;//头像
        public String nickName;//昵称
        public int roleType;//账号类型
        public UserRole userRoleStatus;
        public List<LoginUserRoleBean> userRole;
    }

    /**
     * One entry of LoginRoleBean.userRole; license_audit_status is kept as a string.
     */
    public static class LoginUserRoleBean implements Serializable{
        public String user_id ;
        public int role_type ;//身份类型
        public String license_audit_status;//机构审核状态
        public String auth_apply_id; // 机构申请id
    }
}
