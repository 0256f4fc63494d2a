/*
 * Holds one item of content with image, video and cover strings, text, label, video length and
 * picture size, all as public fields. Gson fills them from JSON, or the ten-argument constructor
 * sets them directly.
 */
package com.prirodex.xuetang.discover.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageVideoBean implements Serializable {
    public ImageVideoBean(String monetId, String cover_image, String image, String video, String content, String label, long video_time, int pictureWidth, int pictureHeight, String publishName) {
        this.monetId = monetId;
        this.cover_image = cover_image;
        this.image = image;
        this.video = video;
        this.content = content;
        this.label = label;
        this.video_time = video_time;
        this.pictureWidth = pictureWidth;
        this.pictureHeight = pictureHeight;
        this.publishName = publishName;
    }

    /**
     * Needed because RecordCommonDataBean declares no constructor, so its implicit one calls this
     * no-argument super constructor.
     */
    public ImageVideoBean() {

    }

    public String monetId;

    public String cover_image;

    /**
     * Gson reads this field from either an image or an images key and always writes it as image.
     * If both keys appear, the last one parsed wins.
     */
    @SerializedName(value = "image", alternate = {"images"})
    public String image;

    public String video;

    public String content;

    public String label;


    public long video_time;

    public int pictureWidth;

    public int pictureHeight;

    public String publishName;
}
