/*
 * Binds follow messages to item_message_attention rows. The title comes from MessageOperateName,
 * the avatar comes from the operator or a default drawable, and the time is converted from
 * createdAt.
 */
package com.prirodex.xuetang.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.DateUtil;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.message.bean.InteractMessageBean;
import com.prirodex.xuetang.message.utils.MessageOperateName;

public class AttentionAdapter extends BaseQuickAdapter<InteractMessageBean,BaseViewHolder>{

    public AttentionAdapter() {
        super(R.layout.item_message_attention);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, InteractMessageBean item) {
        // Avatar, row body and delete view are each reported as child clicks.
        helper.addOnClickListener(R.id.iv_author,R.id.message_attention_rl,R.id.message_attention_delete_tv);
        helper.setText(R.id.tv_title, MessageOperateName.getOperateName(item.getOperator()));
        // With no operator the default avatar is loaded, so a reused row never shows the previous
        // head image.
        if(item.getOperator()==null){
            GlideUtils.loadImage(mContext, R.drawable.default_avatar, (ImageView) helper.getView(R.id.iv_author));
        }else {
            GlideUtils.loadImage(mContext, item.getOperator().getHeadImg(),(ImageView) helper.getView(R.id.iv_author));
        }
        // createdAt must parse as a long.
        helper.setText(R.id.tv_time, DateUtil.getConvertTime(Long.valueOf(item.getCreatedAt())));
    } 
    
}
