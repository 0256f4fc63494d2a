/*
 * Describes a change to a moment as a serializable message. The type code, from 0 to 10, selects
 * an action such as focus, share, collect, avatar, comment, like, delete, privacy or a list
 * refresh. Senders chain setType, setUserId, setMomentId, setFocusStatus, setCountPlus and
 * setData, then set articleId or the like list with the void setters. type starts at TYPE_FOCUS,
 * so a message sent without setType reads as a focus change.
 */
package com.prirodex.xuetang.discover.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 改变朋友圈状态消息
 */
public class EBMomentStatus implements Serializable {
    public int getType() {
        return type;
    }

    public EBMomentStatus setType(int type) {
        this.type = type;
        return this;
    }

    public long getUserId() {
        return userId;
    }

    public EBMomentStatus setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Returns the stored list itself, or null if setUserLikeList was never called.
     */
    public List<GiveFlowersUserBean> getUserLikeList() {
        return userLikeList;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show through
     * getUserLikeList.
     */
    public void setUserLikeList(List<GiveFlowersUserBean> userLikeList) {
        this.userLikeList = userLikeList;
    }

    public long getMomentId() {
        return momentId;
    }

    public EBMomentStatus setMomentId(long momentId) {
        this.momentId = momentId;
        return this;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public EBMomentStatus setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
        return this;
    }

    public int getCountPlus() {
        return countPlus;
    }

    public EBMomentStatus setCountPlus(int countPlus) {
        this.countPlus = countPlus;
        return this;
    }

    /**
     * 关注
     */
    public final static int TYPE_FOCUS = 0;

    /**
     * 分享
     */
    public final static int TYPE_SHARE = 1;

    /**
     * 收藏
     */
    public final static int TYPE_COLLECT = 2;

    /**
     * 头像
     */
    public final static int TYPE_AVATAR = 3;

    /**
     * 评论
     */
    public final static int TYPE_COMMENT = 4;

    /**
     * 点赞
     */
    public final static int TYPE_THUMB_UP = 5;

    /**
     * 删除
     */
    public final static int TYPE_DELETE = 6;

    /**
     * 私密，指定人可见
     */
    public final static int TYPE_PRIVATE_STATUS = 7;

    /**
     * 刷新我的关注列表
     */
    public final static int TYPE_REFRESH = 8;

    /**
     * 刷新推荐关注列表
     */
    public final static int TYPE_REFRESH_RECOMMEND = 9;

    /**
     * 10 is the highest code here; the read-count message starts at 11.
     */
    public final static int TYPE_EMTPTY = 10;



    /**
     * 消息类型
     */
    int type = TYPE_FOCUS;

    /**
     * userId
     */
    long userId = 0;

    /**
     * 朋友圈Id
     */
    long momentId = 0;

    /**
     * 播客Id
     */
    long articleId = 0;

    /**
     * 关注状态
     */
    int focusStatus = 0;

    /**
     * 增减计数
     */
    int countPlus = 0;

    List<GiveFlowersUserBean> userLikeList = null;

    public String getData() {
        return data;
    }

    public EBMomentStatus setData(String data) {
        this.data = data;
        return this;
    }

    /**
     * json数据
     */
    String data = null;
}
