package com.prirodex.xuetang.common.jsbridge.bean;

import com.prirodex.xuetang.common.bean.ShareBean;

/**
 * 网页发起的分享：弹窗标题与分享内容
 */
public class ShareData {
    public String title;
    /** 1 WeChat friends, 2 WeChat moments, 3 copy the link. */
    public int type;
    public ShareBean shareData;
}
