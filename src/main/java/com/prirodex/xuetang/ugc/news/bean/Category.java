/*
 * Holds one news category deserialized with Gson, including its nested child categories and the
 * recommended articles read from "all_article"; initIndex starts at -1 unless something else sets
 * it.
 */
package com.prirodex.xuetang.ugc.news.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {

    public static final String CACHE_KEY = "news_category_cache_key";

    public String id;
    public String recommended_code;

    @SerializedName("classification_name")
    public String title;

    public String classification_img;

    public int level;

    public int is_lock;
    public int is_new;
    public String classification_url;

    public List<Category> children;

    @SerializedName("all_article")
    public List<ParentNews> recommendNews;

    public List<Category> userSelectChildren;
    public int initIndex = -1;
}
