package com.prirodex.xuetang.common.bean;

import java.io.Serializable;

/**
 * What a share shows: title, subtitle, link and icon (a URL, or a drawable id for local shares).
 */
public class ShareNewBean implements Serializable {

    /**
     * Where a share goes: a WeChat chat or the WeChat moments.
     */
    public enum SHARE_MEDIA {
        WEIXINS, WEIXIN_QUAN
    }

    private String title;
    private String sub_title;
    private String share_url;
    private String icon;
    private int iconResId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
