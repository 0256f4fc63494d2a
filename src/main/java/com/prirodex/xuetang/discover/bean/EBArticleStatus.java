/*
 * Carries an article status change as a serializable message. It holds a type code that picks the
 * action, a user id and an article id, a private flag, an optional data string and a read count.
 * Senders set type and whatever fields that action needs, and receivers branch on getType. Without
 * setType, type stays TYPE_DELETE, so an unconfigured message reads as a delete.
 */
package com.prirodex.xuetang.discover.bean;

import java.io.Serializable;

/**
 * 改变播客状态消息
 */
public class EBArticleStatus implements Serializable {
    public int getType() {
        return type;
    }

    /**
     * Returns this so calls chain, as do setUserId and setData. setIsPrivate, setArticleId and
     * setArticleReadNum return void and end a chain.
     */
    public EBArticleStatus setType(int type) {
        this.type = type;
        return this;
    }

    public long getUserId() {
        return userId;
    }

    public EBArticleStatus setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    /**
     * 私密，指定人可见
     */
    public final static int TYPE_PRIVATE_STATUS  = 1;

    /**
     * 刷新全部列表
     */
    public final static int TYPE_REFRESH  = 2;

    /**
     * 删除播客
     */
    public final static int TYPE_DELETE              = 6;

    /**
     * 刷新播客阅读量
     */
    public final static int TYPE_REFRESH_READ_NUM    = 7;

    /**
     * 消息类型
     */
    int type = TYPE_DELETE;

    /**
     * 播客userId
     */
    long userId = 0;

    /**
     * 播客Id
     */
    long articleId = 0;

    /**
     * 私密状态
     */
    int isPrivate = 0;

    public String getData() {
        return data;
    }

    /**
     * data starts as null, so getData returns null for any message that never set it.
     */
    public EBArticleStatus setData(String data) {
        this.data = data;
        return this;
    }

    /**
     * json数据
     */
    String data = null;

    /**
     * Defaults to 0 until setArticleReadNum is called.
     */
    public int getArticleReadNum() {
        return articleReadNum;
    }

    public void setArticleReadNum(int articleReadNum) {
        this.articleReadNum = articleReadNum;
    }

    /**
     * 播客阅读量
     */
    private int articleReadNum = 0;
}
