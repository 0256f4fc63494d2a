/*
 * Holds one topic with its id, a name read from the label_name key, an int type and a url.
 */
package com.prirodex.xuetang.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 话题实体
 */
public class Label implements Serializable {
    public String id;

    @SerializedName("label_name")
    public String name;

    public int type;
    public String url;
}
