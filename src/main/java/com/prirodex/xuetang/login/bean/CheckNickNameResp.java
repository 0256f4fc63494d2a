/*
 * Nickname check result; both fields use 1 for yes and 0 for no.
 */
package com.prirodex.xuetang.login.bean;

import java.io.Serializable;

/**
 * 检测昵称是否可用结果
 */
public class CheckNickNameResp implements Serializable {
    public int is_available;// 是否可用：1可用，0不可用
    public int is_legal;//是否合法：1合法，0不合法
}
