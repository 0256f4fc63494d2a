/*
 * Binds each followed school or organization to a row showing a circular avatar (with the school
 * placeholder), the name, parent and teacher counts, and an unread-message badge; the
 * constructor's type chooses the label wording.
 */
package com.prirodex.xuetang.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.user.bean.FollowSchoolAndOrgan

/**
 * description:关注的学校和单位界面加载的
 */
class FollowMineSchOrgAdapter(private var type:Int) :
    BaseQuickAdapter<FollowSchoolAndOrgan, BaseViewHolder>(
        R.layout.adapter_follow_school_organ
    ) {
    override fun convert(helper: BaseViewHolder, bean: FollowSchoolAndOrgan?) {
        GlideUtils.loadCircleImg(
            mContext,
            bean?.head_img,
            helper.getView<ImageView>(R.id.mIvHead),
            R.mipmap.default_avatar_school
        )
        helper.setText(R.id.tvName, bean?.nick_name);
        val parentCount = bean?.parentNum ?: 0
        val teacherCount = bean?.teacherNum ?: 0
        // Type 21 labels the counts as school ("学校") and any other value as unit ("单位"); null
        // counts show as 0, so parentNum 12 gives "学校家长:12人".
        if (type==21){
            helper.setText(R.id.tvFollowCounts, "学校家长:"+parentCount + "人");
            helper.setText(R.id.tvUpdateContent, "学校老师:"+teacherCount + "人");
        }else{
            helper.setText(R.id.tvFollowCounts, "单位家长:"+parentCount + "人");
            helper.setText(R.id.tvUpdateContent, "单位老师:"+teacherCount + "人");
        }

        // The badge is shown with the count only when orgMsgNum is positive; otherwise its text is
        // cleared and it is hidden, so a recycled row never shows a previous count.
        if (bean?.orgMsgNum!! >0){
            helper.getView<TextView>(R.id.tvMsg).visibility=View.VISIBLE
            helper.setText(R.id.tvMsg,bean?.orgMsgNum.toString())
        }else{
            helper.setText(R.id.tvMsg,"")
            helper.getView<TextView>(R.id.tvMsg).visibility=View.GONE
        }
    }
}
