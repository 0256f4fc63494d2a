/*
 * Draws a compact row of child avatars that overlap through a negative end margin. The last avatar
 * sits flush and, when hasMore is true, carries the iv_avatar_more badge. Layout params are
 * rebuilt on each bind from the row's position.
 */
package com.prirodex.xuetang.discover.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.discover.bean.ChildInfo

class ChildMiniAvatarAdapter(dataList: List<ChildInfo>, private var hasMore: Boolean) : BaseQuickAdapter<ChildInfo, BaseViewHolder>(R.layout.item_children_mini_avatar,dataList){



    override fun convert(helper: BaseViewHolder, item: ChildInfo?) {
        if (item == null){
            return
        }
        val headImage = if (TextUtils.isEmpty(item.headImage)) item.head_image else item.headImage
        GlideUtils.loadCircleImg(mContext,headImage,helper.getView(R.id.iv_avatar_mca),R.drawable.default_avatar)
        // Only the last position shows the badge. Every other position hides it below, so a
        // recycled view does not keep it.
        if (hasMore && helper.position == data.size -1) {
            helper.getView<RoundedImageView>(R.id.iv_avatar_more).visibility = View.VISIBLE
        }
        try {
            val l= LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (helper.position == data.size - 1) {
                l.marginEnd = 0
            }else {
                helper.getView<RoundedImageView>(R.id.iv_avatar_more).visibility = View.GONE
                // -20 pulls the next avatar over this one. LayoutParams margins are raw pixels,
                // not dp.
                l.marginEnd = -20
            }
            if (helper.position == 0) {
                l.marginStart = 0
            }
            helper.getView<RelativeLayout>(R.id.rl_container).layoutParams = l
        } catch ( e: Exception) {
        }
    }
}
