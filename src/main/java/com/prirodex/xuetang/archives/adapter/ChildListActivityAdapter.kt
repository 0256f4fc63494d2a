/*
 * Lists the user's own children and friends' children as cards. Each row shows an avatar, a name
 * trimmed to eight characters, a sex icon, and a subtitle and background that depend on whether
 * the child is the user's own. Tapping a card opens ChildArchivesActivity2 with the child
 * converted to an archive bean, while the click on the more icon is forwarded to the adapter's
 * child-click listener.
 */
package com.prirodex.xuetang.archives.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2
import com.prirodex.xuetang.archives.utils.ChildArchivesUtil
import com.prirodex.xuetang.common.utils.EventUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild

class ChildListActivityAdapter(childList: ArrayList<MineOrFriendChild>) :
        BaseQuickAdapter<MineOrFriendChild, BaseViewHolder>(R.layout.item_main_child_list, childList) {

    override fun convert(helper: BaseViewHolder, item: MineOrFriendChild?) {
        if (item == null) {
            return
        }

        helper.addOnClickListener(R.id.ivMore)
        GlideUtils.loadImage(mContext, item.headImage, helper.getView(R.id.civChildHeader), R.drawable.default_child_avatar, R.drawable.default_child_avatar, 0)
        //有昵称则显示昵称，否则显示姓名，超过8个字截断
        val tvChildName = helper.getView<TextView>(R.id.tvChildName)
        // Example: a ten-character nickname becomes its first eight characters plus "..."; an
        // empty nickname falls back to name, and a null name sets the text to null.
        if (!StringUtil.isEmpty(item.nickName)) {
            if (item.nickName?.length ?: 0 <= 8) {
                tvChildName?.text = item.nickName
            } else {
                tvChildName?.text = "${item.nickName?.subSequence(0, 8)}..."
            }
        } else {
            if (item.name?.length?: 0 <= 8) {
                tvChildName?.text = item.name
            } else {
                tvChildName?.text = "${item.name?.subSequence(0, 8)}..."
            }
        }

        val ivChildSex = helper.getView<ImageView>(R.id.ivChildSex)
        val tvSchoolName = helper.getView<TextView>(R.id.tvSchoolName)
        val tvFamilyChild = helper.getView<TextView>(R.id.tvFamilyChild)
        val layoutItem = helper.getView<ConstraintLayout>(R.id.clItem)
        // Own children show birthdayDesc in the school line and hide the parent label; any other
        // type is treated as a friend's child, showing parentName followed by 的孩子 and the school
        // name.
        if (item.type == "1") {//类型 1自己的孩子 2好友孩子
            tvFamilyChild?.visibility = View.GONE
            tvSchoolName?.text = item.birthdayDesc
            layoutItem?.setBackgroundResource(R.drawable.shape_f3f7eb_c7_5)

        } else {
            tvFamilyChild?.visibility = View.VISIBLE
            tvFamilyChild?.text = "${item.parentName ?: ""}的孩子"
            tvSchoolName?.text = item.schoolName
            layoutItem?.setBackgroundResource(R.drawable.shape_ebf7f7_c7_5)
        }

        // Sex values other than "1" or "2" hide the icon.
        if (item.sex == "1") {
            ivChildSex?.visibility = View.VISIBLE
            ivChildSex?.setImageResource(R.mipmap.child_boy_sex_logo)
        } else if (item.sex == "2") {
            ivChildSex?.visibility = View.VISIBLE
            ivChildSex?.setImageResource(R.mipmap.child_girl_sex_logo)
        } else {
            ivChildSex?.visibility = View.GONE
        }

        layoutItem?.setOnClickListener {
            // Rapid repeated taps are dropped; a missing parentId is passed as an empty string.
            if (!EventUtil.isFastDoubleClick()) {

                val childBean = ChildArchivesUtil.convertRelativeFriend2ChildBean(item)
                val relativeId = item.parentId
                ChildArchivesActivity2.startAction(mContext, childBean, relativeId ?: "")
            }
        }
    }
}
