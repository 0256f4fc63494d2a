/*
 * Binds each RelativeFriendShare into an adapter_relative_friend_share row, showing the avatar,
 * userName, a fixed "向Ta分享过档案" caption and whether that person can view the child archive. Taps on
 * the row area, the more button and the set-auth view are registered as child clicks for the
 * adapter's child-click listener.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.mainPage.bean.RelativeFriendShare

class MyRelativeShareAdapter : BaseQuickAdapter<RelativeFriendShare, BaseViewHolder>(R.layout.adapter_relative_friend_share) {
    override fun convert(helper: BaseViewHolder, item: RelativeFriendShare?) {
        item ?: return
        helper.addOnClickListener(R.id.flClick, R.id.ivMore, R.id.tvSetAuth)
        GlideUtils.loadImage(
            mContext,
            item.headImg, helper.getView<ImageView>(R.id.ivRelativeFriendHeader),
            R.drawable.default_avatar,
            R.drawable.default_avatar
        )
        helper.getView<TextView>(R.id.tvRelativeFriendName).text = item.userName ?: ""
        helper.getView<TextView>(R.id.tvMemberName).text = "向Ta分享过档案"
        val tvSeeChildDyna = helper.getView<TextView>(R.id.tvSeeChildDyna)
        // seeChildDoc 1 clears any icon left over from a reused row. Every other value, including
        // null, shows the not-viewable caption with a trailing icon 3dp from the text.
        when (item.seeChildDoc) {
            1 -> {
                tvSeeChildDyna.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvSeeChildDyna.text = "可查看孩子档案"
            }
            else -> {
                tvSeeChildDyna.text = "不可查看孩子档案"
                tvSeeChildDyna.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    mContext.resources.getDrawable(R.mipmap.icon_child_archives_not_see),
                    null
                )
                tvSeeChildDyna.compoundDrawablePadding = ScreenUtils.dip2px(mContext, 3f)
            }
        }
    }
}
