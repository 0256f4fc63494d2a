/*
 * Carries a live course status change as a serializable message. It has the same shape as the
 * article status message without the read count: a type code, a user id, an id held in the field
 * named articleId, a private flag and an optional data string. type starts at TYPE_DELETE, so a
 * message sent without setType reads as a delete.
 */
package com.prirodex.xuetang.discover.bean;

import java.io.Serializable;

/**
 * 改变直播状态消息
 */
public class EBLiveCourseStatus implements Serializable {
    public int getType() {
        return type;
    }

    /**
     * Chains along with setUserId and setData; setIsPrivate and setArticleId return void.
     */
    public EBLiveCourseStatus setType(int type) {
        this.type = type;
        return this;
    }

    public long getUserId() {
        return userId;
    }

    public EBLiveCourseStatus setUserId(long userId) {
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
     * 删除
     */
    public final static int TYPE_DELETE              = 6;

    /**
     * 消息类型
     */
    int type = TYPE_DELETE;

    /**
     * userId
     */
    long userId = 0;

    /**
     * Id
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
     * data stays null unless it is set here.
     */
    public EBLiveCourseStatus setData(String data) {
        this.data = data;
        return this;
    }

    /**
     * json数据
     */
    String data = null;
}
