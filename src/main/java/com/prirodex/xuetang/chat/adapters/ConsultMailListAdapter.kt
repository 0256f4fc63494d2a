/*
 * Binds consultation mail entries for a BaseQuickAdapter list: avatar, nickname, description and
 * an authentication badge. Taps on the row and on the delete view are registered as child clicks,
 * so the hosting screen handles them through the adapter's item-child-click listener rather than
 * here.
 */
package com.prirodex.xuetang.chat.adapters

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ConsultMail
import com.prirodex.xuetang.common.utils.GlideUtils

class ConsultMailListAdapter : BaseQuickAdapter<ConsultMail, BaseViewHolder>(R.layout.adapter_consult_mail_list) {
    override fun convert(helper: BaseViewHolder, bean: ConsultMail?) {
        helper.addOnClickListener(R.id.rlItem)
        helper.addOnClickListener(R.id.tvDelete)
        GlideUtils.loadImage(
            mContext, bean?.headImg,
            helper.getView(R.id.civAvatar),
            R.drawable.default_avatar, R.drawable.default_avatar
        )
        // A null bean or field becomes an empty string, so a recycled row shows blank text instead
        // of another entry's text.
        helper.setText(R.id.tvPatientName,bean?.nickName ?:"")
        helper.setText(R.id.tvDescribe,bean?.describeInfo ?:"")
        val ivIdentify: ImageView = helper.getView(R.id.ivAuth)
        // Any teacher status equal to 1 takes priority over the license status. With a null bean
        // or userRole, each check yields null, which is not equal to true, so the badge is hidden.
        if (bean?.userRole?.teach_expert_auth_status?.equals(1) == true || bean?.userRole?.teacher_auth_status?.equals(1) == true
            || bean?.userRole?.teacher_school_auth_status?.equals(1) == true
        ) {
            ivIdentify.setImageResource(R.drawable.icon_teacher_authed)
            ivIdentify.visibility = View.VISIBLE
        } else if (bean?.userRole?.license_auth_status?.equals(1) == true) {
            if (bean.roleTypeDefault==21){
                ivIdentify.setImageResource(R.drawable.icon_school_sign)
            }else
            {
                ivIdentify.setImageResource(R.drawable.icon_org_authed)
            }

            ivIdentify.visibility = View.VISIBLE
        } else {
            ivIdentify.visibility = View.GONE
        }
    }
}
