/*
 * Wraps the item being reposted to the feed and exposes its image, title and id; these come from
 * parentNews only for article-type items that have a parentNews, and every other case yields an
 * empty string.
 */
package com.prirodex.xuetang.ugc.feed.bean;

import com.prirodex.xuetang.ugc.news.bean.ParentNews;

import java.io.Serializable;

public class ShareToFeedObj implements Serializable {

    public static final int TYPE_ARTICLE = 1;

    public int type;

    public ParentNews parentNews;


    public String getImage() {
        if (type == TYPE_ARTICLE && parentNews != null) {
            return parentNews.coverPic;
        }
        return "";
    }

    public String getTitle() {
        if (type == TYPE_ARTICLE && parentNews != null) {
            return parentNews.title;
        }
        return "";
    }

    public String getId() {
        if (type == TYPE_ARTICLE && parentNews != null) {
            return parentNews.id;
        }
        return "";
    }


}
