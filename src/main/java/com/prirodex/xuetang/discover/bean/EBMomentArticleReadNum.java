/*
 * Reports an updated read count for a moment or an article as a serializable message. type picks
 * between the two codes, and separate id and count fields exist for each kind. Every setter
 * returns void, so fields are set one call at a time.
 */
package com.prirodex.xuetang.discover.bean;

import java.io.Serializable;

/**
 * 改变朋友圈、播客阅读量消息
 */
public class EBMomentArticleReadNum implements Serializable {

    /**
     * Codes 11 and 12 do not overlap any type code in the other status messages of this package,
     * which run from 0 to 10.
     */
    public final static int TYPE_MOMENT_READ_NUM  = 11;

    public final static int TYPE_ARTICLE_READ_NUM = 12;

    /**
     * Has no initializer, so it starts at 0, which matches neither constant, until setType is
     * called.
     */
    private int type;


    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    /**
     * 朋友圈Id
     */
    private long momentId = 0;

    /**
     * 播客Id
     */
    private long articleId = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMomentReadNum() {
        return momentReadNum;
    }

    public void setMomentReadNum(int momentReadNum) {
        this.momentReadNum = momentReadNum;
    }

    public int getArticleReadNum() {
        return articleReadNum;
    }

    public void setArticleReadNum(int articleReadNum) {
        this.articleReadNum = articleReadNum;
    }

    /**
     * 朋友圈阅读量
     */
    private int momentReadNum = 0;

    private int articleReadNum =0;
}
