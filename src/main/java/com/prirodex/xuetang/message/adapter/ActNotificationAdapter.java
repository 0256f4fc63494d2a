/*
 * Binds activity-notification entries to item_message_actnotification rows. It registers child
 * clicks on the content, icon and delete views, then fills in sender name, title, remark, avatar,
 * thumbnail, relative time and an unread marker.
 */
package com.prirodex.xuetang.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.DateUtil;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.message.bean.MessageActNotificationBean;

public class ActNotificationAdapter extends BaseQuickAdapter<MessageActNotificationBean.DataBean,BaseViewHolder> {
  
    public ActNotificationAdapter() {
        super(R.layout.item_message_actnotification);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, MessageActNotificationBean.DataBean item) {
        // These child clicks are reported to the adapter's item-child click listener, not to the
        // row click.
        helper.addOnClickListener(R.id.message_active_content_fl)
                .addOnClickListener(R.id.fl_icon)
        .addOnClickListener(R.id.message_act_delete_tv);
        helper.setText(R.id.tvAuthor, item.sendUserName);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getRemark());
        GlideUtils.loadImage(mContext, item.sendUserHeadImg, (ImageView) helper.getView(R.id.iv_author));
        // The thumbnail is hidden when its URL is null or empty, but the URL is still passed to
        // the loader.
        int visibility = TextUtils.isEmpty(item.getBreviary_url()) ? View.GONE : View.VISIBLE;
        helper.getView(R.id.iv_show).setVisibility(visibility);
        GlideUtils.loadImage(mContext,item.getBreviary_url(), (ImageView) helper.getView(R.id.iv_show));
        // created_at must be a numeric string; Long.valueOf throws NumberFormatException on null
        // or other text.
        helper.setText(R.id.tv_time, DateUtil.getConvertTime(Long.valueOf(item.getCreated_at())));
        String status = item.getStatus();
        // Status "0" shows the unread dot; any other value, null included, hides it.
        if ("0".equals(status)) {
            helper.getView(R.id.iv_read_statue).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_read_statue).setVisibility(View.GONE);
        }
    }
}
