/*
 * Binds system-notification entries to item_message_sysnotification rows: title, remark, icon,
 * relative time and an unread marker. Delete and content clicks are registered as child clicks.
 */
package com.prirodex.xuetang.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.DateUtil;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.message.bean.MessageSysNotificationBean;

public class SysNotificationAdapter extends BaseQuickAdapter<MessageSysNotificationBean.DataBean,BaseViewHolder> {

    public SysNotificationAdapter() {
        super(R.layout.item_message_sysnotification);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, MessageSysNotificationBean.DataBean item) {
        // Both views are registered, so the adapter's child click listener can tell delete from
        // open by view id.
        helper.addOnClickListener(R.id.message_sys_delete_tv).addOnClickListener(R.id.message_sys_content_rl);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tvContent, item.getRemark());
        // The notification icon is loaded into the author image slot.
        GlideUtils.loadImage(mContext, item.getIcon_url(), (ImageView) helper.getView(R.id.iv_author));
        String created_at = item.getCreated_at();
        String status = item.getStatus();
        // created_at must be a numeric string; Long.valueOf throws on null or other text.
        helper.setText(R.id.tv_time, DateUtil.getConvertTime(Long.valueOf(created_at)));
        // Only status "0" shows the unread dot; null or any other value hides it.
        if ("0".equals(status)) {
            helper.getView(R.id.iv_read_statue).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_read_statue).setVisibility(View.GONE);
        }

    }
    
}
