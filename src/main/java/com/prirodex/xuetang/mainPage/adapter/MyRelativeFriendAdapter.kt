/*
 * Binds each relative or friend entry into an item_my_relative_friend row. The name suffix, badge
 * colors and permission caption are chosen from isManager: 1 marks the user's own entry, 2 an
 * entry that can view and edit, and any other value an entry whose caption depends on seeChildDoc.
 * Taps on the row area, the more button and the set-auth view are registered as child clicks, so
 * they reach the item-child-click listener the owner sets on the adapter.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.MyContentList

class MyRelativeFriendAdapter : BaseQuickAdapter<MyContentList, BaseViewHolder>(R.layout.item_my_relative_friend) {
    override fun convert(helper: BaseViewHolder, item: MyContentList?) {
        item ?: return
        helper.addOnClickListener(R.id.flClick, R.id.ivMore, R.id.tvSetAuth)
        GlideUtils.loadImage(
            mContext,
            item.targetUserDTO?.head_img,
            helper.getView(R.id.ivRelativeFriendHeader),
            R.drawable.default_avatar,
            R.drawable.default_avatar
        )
        // An empty nickName falls back to the target user's nick_name. A null at either step gives
        // an empty string, so the name view is never set to null.
        val nickName = if (StringUtil.isEmpty(item.nickName)) {
            item.targetUserDTO?.nick_name ?: ""
        } else item.nickName ?: ""
        val manager = item.isManager
        // The own entry shows the name followed by "(我自己)", for example "Mom(我自己)".
        val userName = if (manager == 1) "$nickName(我自己)" else nickName
        helper.getView<TextView>(R.id.tvRelativeFriendName).text = userName
        val tvRelativeFriendMore = helper.getView<TextView>(R.id.tvMemberName)
        // The badge is hidden when memberTypeName is empty. Otherwise it gets purple styling for
        // isManager 1 and blue for all other values.
        if (!StringUtil.isEmpty(item.memberTypeName)) {
            tvRelativeFriendMore.visibility = View.VISIBLE
            tvRelativeFriendMore.text = item.memberTypeName ?: ""
            if (manager == 1) {
                tvRelativeFriendMore.setBackgroundResource(R.drawable.shape_773085_c3_alpha_10)
                tvRelativeFriendMore.setTextColor(Color.parseColor("#773085"))
            } else {
                tvRelativeFriendMore.setBackgroundResource(R.drawable.shape_4a5cf77_a10_c3)
                tvRelativeFriendMore.setTextColor(Color.parseColor("#4A5CF7"))
            }
        } else tvRelativeFriendMore.visibility = View.GONE
        val tvSeeChildDyna = helper.getView<TextView>(R.id.tvSeeChildDyna)
        when (manager) {
            1 -> {
                helper.getView<ImageView>(R.id.ivMore).visibility = View.GONE
                // Each branch clears or sets the compound drawable because rows are reused, and a
                // row that last showed the not-viewable icon would otherwise keep it.
                tvSeeChildDyna.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvSeeChildDyna.text = "可邀请亲友，查看、编辑孩子动态和档案"
            }
            2 -> {
                helper.getView<ImageView>(R.id.ivMore).visibility = View.VISIBLE
                tvSeeChildDyna.text = "可查看、编辑孩子动态和档案"
                tvSeeChildDyna.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvSeeChildDyna.compoundDrawablePadding = ScreenUtils.dip2px(mContext, 3f)
            }
            else -> {
                helper.getView<ImageView>(R.id.ivMore).visibility = View.VISIBLE
                // Here seeChildDoc 1 means the archive is viewable. Any other value, including
                // null, shows the not-viewable caption with a trailing icon spaced 3dp from the
                // text.
                when (item.seeChildDoc) {
                    1 -> {
                        tvSeeChildDyna.text = "可查看孩子档案"
                        tvSeeChildDyna.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        tvSeeChildDyna.compoundDrawablePadding = ScreenUtils.dip2px(mContext, 3f)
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
    }
}
