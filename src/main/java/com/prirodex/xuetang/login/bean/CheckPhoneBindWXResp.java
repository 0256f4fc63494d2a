/*
 * Response with a single flag: 1 means WeChat is bound, 0 not.
 */
package com.prirodex.xuetang.login.bean;

import java.io.Serializable;

/**
 * 检测手机号是否绑定微信
 */
public class CheckPhoneBindWXResp implements Serializable {
    public int is_bind;// 是否绑定微信：1绑定，0未绑定
}
