/*
 * Binds comment messages to item_message_comment rows: operator name, avatar with a default
 * fallback, relative time, and a fixed Chinese phrase chosen from commentType and businessType.
 */
package com.prirodex.xuetang.message.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.DateUtil;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.message.bean.InteractMessageBean;
import com.prirodex.xuetang.message.utils.MessageOperateName;

public class CommentAdapter extends BaseQuickAdapter<InteractMessageBean,BaseViewHolder>{
    public CommentAdapter() {
        super(R.layout.item_message_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, InteractMessageBean item) {
        // Avatar, content area and delete view are each registered as child clicks.
        helper.addOnClickListener(R.id.iv_author,R.id.message_comment_content_rl,R.id.message_comment_delete_tv);
        helper.setText(R.id.tv_title, MessageOperateName.getOperateName(item.getOperator()));
        // A null operator falls back to the default avatar drawable.
        if(item.getOperator()==null){
            GlideUtils.loadImage(mContext, R.drawable.default_avatar, (ImageView) helper.getView(R.id.iv_author));
        }else {
            GlideUtils.loadImage(mContext, item.getOperator().getHeadImg(), (ImageView) helper.getView(R.id.iv_author));
        }
        // createdAt must be a numeric string for Long.valueOf.
        helper.setText(R.id.tv_time, DateUtil.getConvertTime(Long.valueOf(item.getCreatedAt())));

        int businessType = item.getBusinessType();
        int commentType = item.getCommentType();

        TextView textView = helper.getView(R.id.tvContent);
        // commentType 1 with businessType 2 gives the "commented on your comment on a headline"
        // phrase, and other commentTypes with 2 give the plain headline phrase. Type 3 reads the
        // same in both branches, and any other businessType gives the reply phrase. Every path
        // sets the text, so a reused row never keeps old wording.
        if(commentType==1){
            //业务类型 2:头条 3:动态
            if(businessType==2){
                textView.setText("评论了你评论的头条");
            }else if(businessType==3){
                textView.setText("评论了你的动态");
            }else {
                textView.setText("回复了你的评论");
            }
        }else {
            if(businessType==2){
                textView.setText("评论了你的头条");
            }else if(businessType==3){
                textView.setText("评论了你的动态");
            }else {
                textView.setText("回复了你的评论");
            }
        }

    }
}
