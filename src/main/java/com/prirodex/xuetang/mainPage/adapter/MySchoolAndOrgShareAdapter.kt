/*
 * Binds each RelativeFriendShare row in a list of people who were shown a child's archive. A row
 * shows the avatar, userName, a sentence naming the child, an authentication badge and whether
 * they may view the child's archive. The same three child ids as in the school list are registered
 * for clicks, which the adapter's item-child click listener handles.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.mainPage.bean.RelativeFriendShare

class MySchoolAndOrgShareAdapter : BaseQuickAdapter<RelativeFriendShare, BaseViewHolder>(R.layout.adapter_child_my_school_org_share) {


    override fun convert(helper: BaseViewHolder, item: RelativeFriendShare?) {
        if(item == null){
            return
        }
        helper.addOnClickListener(R.id.flClick, R.id.ivMore, R.id.tvSetAuth)
        // 默认头像
        GlideUtils.loadDefaultImage(mContext, item.headImg, helper.getView(R.id.ivIcon), R.drawable.icon_school_default_avatar)
        // 显示姓名
        helper.getView<TextView>(R.id.tvName).text = item.userName ?: ""
        // 显示成员名称
        helper.getView<TextView>(R.id.tvMemberName).text = "向Ta分享过${item.childName ?: ""}的档案"

        // 添加认证图标
        val authIcon = helper.getView<ImageView>(R.id.ivAuth)
        // 认证状态为1时显示认证图标
        val authStatus = item.authStatus
        // The badge shows only when authStatus is 1. Its image comes from orgRoleType, compared
        // here as an Int: 21 gets the school icon and 22 to 25 the organisation icon, while other
        // values leave the image unset.
        if (authStatus != 1) {
            // 不显示认证图标
            authIcon.visibility = View.GONE
        } else {
            // 显示认证图标
            authIcon.visibility = View.VISIBLE
        }
        when (item.orgRoleType) {
            21 -> {
                authIcon.setImageResource(R.drawable.icon_school_sign)
            }
            22 -> {
                authIcon.setImageResource(R.drawable.icon_org_authed)
            }
            23 -> {
                authIcon.setImageResource(R.drawable.icon_org_authed)
            }
            24 -> {
                authIcon.setImageResource(R.drawable.icon_org_authed)
            }
            25 -> {
                authIcon.setImageResource(R.drawable.icon_org_authed)
            }
        }
        // 查看孩子动态 1 可查看，其余不可查看
        helper.getView<TextView>(R.id.tvSeeChildDyna).let {
            // Only 1 allows viewing. 0, null and any other value show the not-viewable text with a
            // trailing icon 3dp from it.
            when (item.seeChildDoc ?: 0) {
                1 -> {// 可查看
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    it.text = "可查看孩子档案"
                }
                else -> {// 不可查看
                    it.text = "不可查看孩子档案"
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawable(R.mipmap.icon_child_archives_not_see), null)
                    it.compoundDrawablePadding = ScreenUtils.dip2px(mContext, 3f)
                }
            }
        }


    }


}
