/*
 * Phone check result where is_available 1 means unused, 0 already used.
 */
package com.prirodex.xuetang.login.bean;

import java.io.Serializable;

/**
 * 检查手机号结果
 */
public class CheckPhoneResp implements Serializable {
    public int is_available;// 是否被用过：1未被使用，0被使用

}
