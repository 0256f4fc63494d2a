/*
 * Renders a comment list with the avatar, display name, comment body with a colored reply prefix,
 * like and reply counts, time, and delete button. Display names use the "darling" nickname when it
 * is non-empty and the plain nickname otherwise. For the owner rule on the delete button,
 * setUserId must be called before rows are bound. Otherwise each comment's canDelete flag decides.
 * Taps on the thumbs-up area, body, avatar and delete go to the child-click listener.
 */
package com.prirodex.xuetang.discover.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.discover.bean.DynamicRemark

class RemarkAdapter(dataList: MutableList<DynamicRemark>) : BaseQuickAdapter<DynamicRemark, BaseViewHolder>(R.layout.item_remark, dataList) {

    private var isHideThumpButton = false
    /**
     * While this is empty, the owner rule never applies and only canDelete controls the delete
     * button.
     */
    private var publishUserId: String = ""

    fun setUserId(userId:String){
        this.publishUserId = userId
    }

    override fun convert(helper: BaseViewHolder, item: DynamicRemark?) {
        item?.let {
            GlideUtils.loadImage(mContext, item.headImg, helper.getView<ImageView>(R.id.iv_avatar_comment))
            val nickName = item.markDarlingNickName.run {
                if (isNullOrEmpty()) item.nickName else item.markDarlingNickName
            }
            val replyNickName = item.replyDarlingNickName.run {
                if (isNullOrEmpty()) item.replyNickName else item.replyDarlingNickName
            }
            // A fatherId of "0" marks a top-level comment with no prefix. For any other value,
            // replying to "abc" gives the prefix "回复@abc:" in front of the remark.
            val replyString = if ("0" != item.fatherId) {
                "回复\u0040$replyNickName:"
            } else {
                ""
            }
            val remarkString = replyString + item.remark
            val builder = SpannableString(remarkString)
            // The color covers only the reply prefix. For a top-level comment the range is 0 to 0,
            // so no text is colored.
            builder.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.color_773085)),
                    0, replyString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.tv_user_name, nickName)
            helper.setText(R.id.tv_remark_content, builder)
            helper.setText(R.id.tv_like_num, "${item.likeNum}")
            helper.setText(R.id.tv_comment_num, "${item.commentNum}")
            // INVISIBLE rather than GONE keeps the count's space in the layout when there are zero
            // replies.
            if (item.commentNum == 0) {
                helper.getView<TextView>(R.id.tv_comment_num).visibility = View.INVISIBLE
            } else {
                helper.getView<TextView>(R.id.tv_comment_num).visibility = View.VISIBLE
            }
            helper.setText(R.id.tv_create_time, DateUtil.getConvertTime(item.createdAt.toLong()))
            helper.setImageResource(R.id.iv_thumb_up, if (item.hasThumbUp) R.mipmap.icon_thumb_up_done else R.mipmap.icon_thumb_up)

            // The thumbs-up area is always hidden here (GONE), whatever the hasThumbUp icon set
            // above.
            helper.setGone(R.id.ll_thump_up, false)

            //动态发布者本人可删除所有评论，否则按评论自身的可删除标记
            if(publishUserId.isNotEmpty() && publishUserId == UserInfoUtil.getUserId())
                helper.setGone(R.id.iv_delete_remark, true)
            else{
                helper.setGone(R.id.iv_delete_remark, item.canDelete)
            }

            helper.addOnClickListener(R.id.ll_thump_up,
                    R.id.ll_remark,R.id.iv_avatar_comment, R.id.iv_delete_remark)
        }

    }

    fun setHideThumpButton(isHideThumpButton:Boolean)
    {
        this.isHideThumpButton = isHideThumpButton
    }
}
