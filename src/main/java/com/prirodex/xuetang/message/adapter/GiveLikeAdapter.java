/*
 * Binds like messages to item_message_givelike rows: operator name, avatar with a default
 * fallback, relative time, and a phrase naming what received the flower. The phrase is chosen by
 * businessType.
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

public class GiveLikeAdapter extends BaseQuickAdapter<InteractMessageBean, BaseViewHolder> {
    public GiveLikeAdapter() {
        super(R.layout.item_message_givelike);
    }

    @Override
    protected void convert(BaseViewHolder helper, InteractMessageBean item) {
        // Avatar, content area and delete view are each registered as child clicks.
        helper.addOnClickListener(R.id.iv_author, R.id.message_give_like_content_rl, R.id.message_give_like_delete_tv);
        helper.setText(R.id.tv_title, MessageOperateName.getOperateName(item.getOperator()));
        // A null operator loads the default avatar instead of a head image.
        if (item.getOperator() == null) {
            GlideUtils.loadImage(mContext, R.drawable.default_avatar, (ImageView) helper.getView(R.id.iv_author));
        } else {
            GlideUtils.loadImage(mContext, item.getOperator().getHeadImg(), (ImageView) helper.getView(R.id.iv_author));
        }
        // createdAt is parsed as a long; a non-numeric value throws NumberFormatException.
        helper.setText(R.id.tv_time, DateUtil.getConvertTime(Long.valueOf(item.getCreatedAt())));

        /**点赞业务 1:主页 2:头条 3:动态 10:孩子成长动态*/
        if (item.getBusinessType() == 2) {
            // Business types other than 1, 2, 3 and 10 set no text, so a reused holder keeps the
            // previous row's wording.
            helper.setText(R.id.tvContent, "给您的头条赠送了小红花");
        } else if (item.getBusinessType() == 3) {
            // businessType 3 targets a post, 1 the home page and 10 a child-growth post.
            helper.setText(R.id.tvContent, "给您的动态赠送了小红花");
        } else if (item.getBusinessType() == 1) {
            helper.setText(R.id.tvContent, "给您的主页赠送了小红花");
        }else if (item.getBusinessType() == 10) {
            helper.setText(R.id.tvContent, "给您的孩子成长动态赠送了小红花");
        }

    }

}
