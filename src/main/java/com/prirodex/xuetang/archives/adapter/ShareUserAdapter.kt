/*
 * Binds each shared user to a row with an avatar drawn by role and a nickname. For
 * role_type_default 22 or 24, it also shows a background view and dims the nickname text.
 */
package com.prirodex.xuetang.archives.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ShareUserBean
import com.prirodex.xuetang.common.widget.CircleHeadView

class ShareUserAdapter : BaseQuickAdapter<ShareUserBean, BaseViewHolder>(
    R.layout.adapter_share_user
) {
    override fun convert(helper: BaseViewHolder, item: ShareUserBean?) {
        // Null items are skipped, so the row keeps whatever it showed before.
        item ?: return
        val mIconDefault = helper.getView<CircleHeadView>(R.id.chvAvatar)
        mIconDefault.setHeadUrl(item.role_type_default, item.head_img ?: "", item.user_role)
        helper.getView<TextView>(R.id.tvNick).text = item.nick_name ?: ""

        val vBg = helper.getView<View>(R.id.vBg)
        val icon = helper.getView<TextView>(R.id.tvNick)

        when (item.role_type_default) {
            22, 24 -> {
                vBg.visibility = View.VISIBLE
                // #80333333 is #333333 with its alpha byte at about half, so these rows look
                // faded. The else branch resets both the view and the colour, because rows are
                // recycled.
                icon.setTextColor(Color.parseColor("#80333333"))
            }
            else -> {
                vBg.visibility = View.GONE
                icon.setTextColor(Color.parseColor("#333333"))

            }
        }
    }
}
