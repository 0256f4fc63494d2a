/*
 * Fills one row per MineOrFriendChild: a GlideUtils avatar with a default image, a display name
 * capped at eight characters, a sex icon, birthday text, and a status label whose text and color
 * follow submitPc.
 */
package com.prirodex.xuetang.evaluating.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.bean.MineOrFriendChild

class SelectChildAdapter : BaseQuickAdapter<MineOrFriendChild, BaseViewHolder>(R.layout.adapter_eva_select_child) {

    /**
     * Every view is set on each pass and in every branch, because the adapter reuses row views and
     * an unset field would keep the previous child's value.
     */
    override fun convert(helper: BaseViewHolder, item: MineOrFriendChild?) {

        //未找到孩子对象
        if (item == null) return

        //头像
        GlideUtils.loadImage(mContext, item.headImage, helper.getView<ImageView>(R.id.civChildHeader), R.drawable.default_child_avatar, R.drawable.default_child_avatar, 0)

        //孩子昵称
        helper.getView<TextView>(R.id.tvChildNick).let {
            // nickName comes first, and name is used only when StringUtil.isEmpty reports nickName
            // empty; a 10-character name shows its first 8 plus "...", and a null name counts as
            // length 0, so the text is set to null.
            if (StringUtil.isEmpty(item.nickName)) {
                if (item.name?.length ?: 0 <= 8) {
                    it.text = item.name
                } else {
                    it.text = "${item.name?.subSequence(0, 8)}..."
                }
            } else {
                if (item.nickName?.length ?: 0 <= 8) {
                    it.text = item.nickName
                } else {
                    it.text = "${item.nickName?.subSequence(0, 8)}..."
                }
            }
        }

        //孩子性别
        val ivChildSex = helper.getView<ImageView>(R.id.ivChildSex)
        val tvChildBirthday = helper.getView<TextView>(R.id.tvChildBirthday)
        val tvChildStatus = helper.getView<TextView>(R.id.tvChildStatus)
        tvChildBirthday.text = item.birthdayDesc
        // Only "1" and "2" show an icon; null or any other code hides it with GONE.
        when (item.sex) {
            "1" -> {
                ivChildSex.visibility = View.VISIBLE
                ivChildSex.setImageResource(R.mipmap.child_boy_sex_logo)
            }
            "2" -> {
                ivChildSex.visibility = View.VISIBLE
                ivChildSex.setImageResource(R.mipmap.child_girl_sex_logo)
            }
            else -> {
                ivChildSex.visibility = View.GONE
            }
        }
        //是否交过档案
        if (item.submitPc == null || item.submitPc != 1) {
            tvChildStatus.text = "填写档案"
            tvChildStatus.setTextColor(Color.parseColor("#773085"))
        } else {
            tvChildStatus.text = "已投递"
            tvChildStatus.setTextColor(Color.parseColor("#AAAAAA"))
        }

    }

}
