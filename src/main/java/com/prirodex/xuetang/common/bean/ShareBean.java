/*
 * Serializable share payload with public fields. shareBitmapIcon is transient, so after
 * serialization and deserialization it is null and only imageUrl remains.
 */
package com.prirodex.xuetang.common.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 网页分享内容：标题、描述、链接与缩略图地址；shareBitmapIcon 为已加载的缩略图
 */
public class ShareBean implements Serializable {

    /** 分享到微信会话或朋友圈 */
    public enum SHARE_MEDIA {
        WEIXIN, WEIXIN_CIRCLE
    }

    public String title;
    public String content;
    public String url;
    public String imageUrl;
    public transient Bitmap shareBitmapIcon;

    public ShareBean() {
    }

    public ShareBean(String title, String content, String url, String imageUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
    }
}
