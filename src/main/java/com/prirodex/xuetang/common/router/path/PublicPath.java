/*
 * Holds public content route paths. Only the content list path has a builder, which writes a tab,
 * e.g. my/content?tab=1.
 */
package com.prirodex.xuetang.common.router.path;

/**
 * 描述：公开内容行为
 */
public class PublicPath {

    public static final String PATH_PUBLIC_FEED = "public/feed";

    public static final String PATH_PUBLIC_ARTICLE = "public/article";

    public static final String PATH_PUBLIC_LIVE = "public/live";

    public static final String PATH_PUBLIC_OPENCOURSE = "public/openCourse";

    /**
     * 投稿列表
     */
    public static final String PATH_CONTENT_LIST = "my/content";

    public static String getPathContentList(String tab) {
        return String.format("%s?tab=%s", PATH_CONTENT_LIST, tab);
    }
}
