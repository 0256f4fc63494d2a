/*
 * Builds news route paths. The filter, detail and label routes add originalPage only when
 * non-empty. The category and special routes always carry id and name. Values are inserted
 * unencoded.
 */
package com.prirodex.xuetang.common.router.path;

import android.text.TextUtils;

/**
 * 描述：资讯行为
 */
public class NewsPath {

    /**
     * 资讯筛选
     */
    public static final String PATH_NEWS_FILTER_LIST = "news/list/filter";

    /**
     * 跳转资讯筛选页面
     */
    public static String getPathNewsListFilter(String labelId, String originalPage) {
        // labelId goes under the categoryId key; e.g. "4" with page "Home" gives
        // news/list/filter?categoryId=4&originalPage=Home.
        String result = String.format("%s?categoryId=%s", PATH_NEWS_FILTER_LIST, labelId);
        if(!TextUtils.isEmpty(originalPage)) {
            result += "&originalPage=" + originalPage;
        }

        return result;
    }

    public static final String PATH_NEWS_DETAIL = "news/detail";

    /**
     * 跳转资讯详情
     */
    public static String getPathNewsDetail(String id, String originalPage) {
        // id is always written, so a null id appears as "null". originalPage follows the same
        // non-empty rule as the filter route.
        String result = String.format("%s?id=%s", PATH_NEWS_DETAIL, id);
        if(!TextUtils.isEmpty(originalPage)) {
            result += "&originalPage=" + originalPage;
        }

        return result;
    }

    /**
     * 资讯 --> 资讯标签
     */
    public static final String PATH_NEWS_LIST_LABEL = "news/list/label";

    /**
     * 跳转资讯标签
     *
     * @param classId   标签id
     * @param className 标签名称
     */
    public static String getPathNewsListLabel(String classId, String className, String originalPage) {
        // id and name are written even when empty, e.g. "2" and "Tech" with no page give
        // news/list/label?id=2&name=Tech.
        String result = String.format("%s?id=%s&name=%s", PATH_NEWS_LIST_LABEL, classId, className);
        if(!TextUtils.isEmpty(originalPage)) {
            result += "&originalPage=" + originalPage;
        }

        return result;
    }

    /**
     * 分类
     */
    public static final String PATH_NEWS_LIST_CATEGORY = "news/list/category";

    /**
     * 跳转资讯分类
     */
    public static String getPathNewsListCategory(String labelId, String labelName) {
        // Uses the same id and name layout as the label route, with no originalPage option.
        return String.format("%s?id=%s&name=%s", PATH_NEWS_LIST_CATEGORY, labelId, labelName);
    }

    /**
     * 专题贴
     */
    public static final String PATH_NEWS_LIST_SPECIAL = "news/list/special";

    /**
     * 跳转资讯专题
     */
    public static String getPathNewsListSpecial(String id, String name) {
        // Mirrors the category route on the special path.
        return String.format("%s?id=%s&name=%s", PATH_NEWS_LIST_SPECIAL, id, name);
    }
}
