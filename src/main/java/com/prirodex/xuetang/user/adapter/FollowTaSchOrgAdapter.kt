/*
 * Binds one followed school or organisation per row: avatar, name, parent and teacher counts, and
 * a follow button styled from is_care. The constructor's type picks the wording of the count
 * labels. Taps are not handled here; they go to the host's item-child click listener.
 */
package com.prirodex.xuetang.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.user.bean.FollowSchoolAndOrgan

class FollowTaSchOrgAdapter(private val type: Int) : BaseQuickAdapter<FollowSchoolAndOrgan, BaseViewHolder>(R.layout.adapter_famous_teacher_school) {

    override fun convert(helper: BaseViewHolder, bean: FollowSchoolAndOrgan?) {
        // Registering both views on every bind lets one host listener tell a row tap (llSchTea)
        // from a follow-button tap (tvPayAttention).
        helper.addOnClickListener(R.id.llSchTea, R.id.tvPayAttention)

        //头像
        GlideUtils.loadCircleImg(mContext, bean?.head_img, helper.getView<View>(R.id.ivTeacher) as ImageView, R.mipmap.default_avatar_school)
        //校名
        helper.setText(R.id.tvDimensionName, bean?.nick_name)

        // A missing count shows as 0, so the label reads "…:0人" and never "null".
        val parentNum = (if (bean?.parentNum == null) 0 else bean.parentNum)
        val teacherNum = (if (bean?.teacherNum == null) 0 else bean.teacherNum)
        // Only type 21 uses the 学校 labels. Every other value falls through to the 单位 labels.
        val intentRoleIsSch = type == 21
        if (intentRoleIsSch) {
            //家长数量
            helper.setText(R.id.tvFollowCounts, "学校家长:${parentNum}人")
            //老师数量
            helper.setText(R.id.tvUpdateContent, "学校老师:${teacherNum}人")
        } else {
            helper.setText(R.id.tvFollowCounts, "单位家长:${parentNum}人")
            helper.setText(R.id.tvUpdateContent, "单位老师:${teacherNum}人")
        }

        //关注按钮状态
        val textView = helper.getView(R.id.tvPayAttention) as TextView
        val attention = bean?.is_care

        // is_care 0 shows the follow prompt with an icon and 7dp side padding. 1 shows 已关注 in grey
        // with no icon and 11dp side padding. For null or any other value neither branch runs, so
        // a recycled row keeps the button text, colour, padding and icon from its previous
        // binding.
        if (attention != null && attention == 0) {
            helper.setText(R.id.tvPayAttention, "关注")
            textView.setPadding(UtilDpOrPx.dp2px(mContext, 7f), UtilDpOrPx.dp2px(mContext, 3f), UtilDpOrPx.dp2px(mContext, 7f), UtilDpOrPx.dp2px(mContext, 2.5f))
            textView.setTextColor(mContext.resources.getColor(R.color.p2))
            val drawable = mContext.resources.getDrawable(R.mipmap.follow_icon_773085)
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else if (attention != null && attention == 1) {
            helper.setText(R.id.tvPayAttention, "已关注")
            textView.setPadding(UtilDpOrPx.dp2px(mContext, 11f), UtilDpOrPx.dp2px(mContext, 3f), UtilDpOrPx.dp2px(mContext, 11f), UtilDpOrPx.dp2px(mContext, 2.5f))
            textView.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

}
