/*
 * Defines the callback a chat message list uses to report a tap, passing an integer code for what
 * was tapped so one handler can route every kind of tap.
 */
package com.prirodex.xuetang.chat.adapters;

import com.prirodex.xuetang.chat.bean.ChatMessageBean;

public interface IChatClickListener {
    /**
     * Code 0, the first of eight codes (0 to 7); they must stay distinct so a handler can tell
     * them apart.
     */
    public int CLICK_HEADER = 0;
    /**
     * 点击订单退款的相关消息
     */
    public int CLICK_CHARGE_BACK = 1;
    /**
     * 点击订单接单的相关消息
     */
    public int CLICK_I_ACCEPT = 2;
    /**
     * 点击商品专家咨询订单支付后的相关消息
     */
    public int CLICK_BUY_CONSULT_PRODUCT = 3;
    /**
     * 点击提现类型的消息
     */
    public int CLICK_WITHDRAW_MESSAGE = 4;
    /**
     * 点击推荐的文章详情的消息
     */
    public int CLICK_ARTICLE_MESSAGE = 5;
    /**
     * 点击直播课程，跳转直播详情
     */
    public int CLICK_LIVE_COURSE_MESSAGE = 6;

    /**
     * 点击点播课程，跳转点播详情
     */
    public int CLICK_VIDEO_COURSE_MESSAGE = 7;

    /**
     * Receives one of the CLICK_ codes above together with the message that was tapped.
     */
    public void onClickFromType(int fromType, ChatMessageBean chatMessageBean);
}
