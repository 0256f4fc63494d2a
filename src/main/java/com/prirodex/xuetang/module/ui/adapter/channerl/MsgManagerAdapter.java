/*
 * Binds each user message's title, content and creation time into a BaseQuickAdapter row and
 * colours the title by read state.
 */
package com.prirodex.xuetang.module.ui.adapter.channerl;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.entity.MsgManagerEntity;

import java.util.List;

/**
 * Rows of the message list: title, content and time; a read message ("1") has its title greyed.
 */
public class MsgManagerAdapter extends BaseQuickAdapter<MsgManagerEntity.DataBean.UserMessageListBean, BaseViewHolder> {
    public MsgManagerAdapter(int layoutResId, @Nullable List<MsgManagerEntity.DataBean.UserMessageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgManagerEntity.DataBean.UserMessageListBean item) {
        helper.setText(R.id.item_msg_title, item.getTitle());
        helper.setText(R.id.item_msg_content, item.getContent());
        helper.setText(R.id.item_msg_time, item.getCreate_time());
        // Only the exact string "1" counts as read and greys the title; null or any other value
        // gives the dark colour. Both colours are set on each bind because recycled rows keep the
        // last one.
        helper.setTextColor(R.id.item_msg_title, Color.parseColor("1".equals(item.getIs_read()) ? "#999999" : "#303030"));
    }
}
