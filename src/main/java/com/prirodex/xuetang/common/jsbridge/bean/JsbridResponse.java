package com.prirodex.xuetang.common.jsbridge.bean;

/**
 * 回传给网页的结果：code 200 成功，500 出错，511 参数不全，520 无此功能
 */
public class JsbridResponse {
    public int code;
    public Object data;
}
