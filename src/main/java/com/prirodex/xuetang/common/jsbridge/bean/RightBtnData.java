package com.prirodex.xuetang.common.jsbridge.bean;

import com.prirodex.xuetang.common.bean.ShareBean;

/**
 * 网页设置的标题栏右侧按钮：action 为 share 时分享 shareData，否则显示 content 并在点击时打开 url
 */
public class RightBtnData {
    public String action;
    public String content;
    public String color;
    public String url;
    public ShareBean shareData;
}
