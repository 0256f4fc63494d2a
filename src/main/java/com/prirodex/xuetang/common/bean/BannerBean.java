/*
 * Holds one banner or recommended resource as parsed from a response, where the same meaning can
 * arrive under differently named fields. The getters pick the first non-empty field in a fixed
 * order, and goToUrl hands the chosen app link to the router. makeTest builds a sample instance
 * with title, subtitle, image and link set.
 */
package com.prirodex.xuetang.common.bean;

import android.content.Context;
import android.text.TextUtils;

import com.prirodex.xuetang.common.router.AUriMgr;

import java.io.Serializable;

public class BannerBean implements Serializable {

    public String id;
    public float pic_width; // 图片宽度
    public float pic_height;// 图片高度

    private String title;

    private String picture;

    private String resources_title;

    private String resources_subtitle;

    private String resources_cover_img;

    private String image_url;

    private String resources_label;

    private String app_link;
    private String and_url;

    private String url_app;

    private String recommended_code;    //推新id

    private int serial_number;          //名次数

    public String getTitle() {
        // Falls back to resources_title when title is null or empty; the fallback itself may be
        // null.
        if (!TextUtils.isEmpty(title)) {
            return title;
        }

        return resources_title;
    }

    public String getImgUrl() {
        // Order is picture, then resources_cover_img, then image_url; for example, an empty
        // picture and a set cover image return the cover image.
        if (!TextUtils.isEmpty(picture)) {
            return picture;
        }

        if (!TextUtils.isEmpty(resources_cover_img)) {
            return resources_cover_img;
        }

        return image_url;
    }

    /**
     * 获取app跳转的URL
     */
    public String getAppUrl() {
        // Order is url_app, then and_url, then app_link, which is returned even when it is empty.
        if (!TextUtils.isEmpty(url_app)) {
            return url_app;
        }
        if (!TextUtils.isEmpty(and_url)) {
            return and_url;
        }
        return app_link;
    }


    /**
     * 跳转到对应URL
     */
    public void goToUrl(Context mcontext) {
        // The URL is null or empty when none of the three link fields is set, and the router
        // receives it as is.
        String url = getAppUrl();
        AUriMgr.instance().router(mcontext, url);
    }

    public String getSubTitle() {
        return resources_subtitle;
    }

    public String getLabel() {
        return resources_label;
    }

    public String getRecommended_code() {
        return recommended_code;
    }

    public int getSerial_number() {
        return serial_number;
    }

    public static BannerBean makeTest() {
        BannerBean bean = new BannerBean();
        bean.title = "Test banner title";
        bean.resources_subtitle = "Test banner subtitle";
        bean.image_url = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=4220574528,1771157773&fm=11&gp=0.jpg";
        // With only and_url set among the link fields, getAppUrl returns this value.
        bean.and_url = "app1911edu://edu.example/scard/list";
        return bean;
    }
}
