/*
 * Binds one course row in a gift-bag list. It fills the title, study count, lecturer, intro,
 * source nickname, cover image and price. When the course has income types it switches the row to
 * a scholarship layout, and it finally sets the claim button from buyStatus. The scholarship block
 * runs after the shared text is set and overwrites the description, nickname and lesson count, so
 * the two blocks must stay in this order. Price rendering is handed to
 * CoursePriceHelper.isPcFreeCourse together with a font loaded from assets.
 */
package com.prirodex.xuetang.evaluating.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.util.CoursePriceHelper
import com.prirodex.xuetang.videoClass.view.CourseStringUtil

class CourseGiftBagAdapter : BaseQuickAdapter<VideoCourse?, BaseViewHolder>(R.layout.adapter_family_edu_course) {
    override fun convert(helper: BaseViewHolder, itemData: VideoCourse?) {
        // A null row returns early and leaves the recycled holder's views as they were.
        itemData ?: return
        // Registers the button so taps reach the adapter's child-click listener instead of
        // counting as a row click.
        helper.addOnClickListener(R.id.tvFreeBuy)
        helper.setText(com.aliyun.vodplayer.R.id.tv_title, itemData.title)
        helper.setText(R.id.tv_study_num, "${itemData.studyNumber}人学习过")

        // The lecturer name falls back from teacherName to teacherInfo.name. If both are empty the
        // label is hidden, so no row shows a bare "主讲人：" prefix.
        var teacherName = itemData.teacherName ?: ""
        if (TextUtils.isEmpty(teacherName)) {
            teacherName = itemData.teacherInfo?.name ?: ""
        }
        if (TextUtils.isEmpty(teacherName)) {
            helper.setGone(R.id.tv_lecturer, false)
        } else {
            helper.setGone(R.id.tv_lecturer, true)
            helper.setText(R.id.tv_lecturer, "主讲人：$teacherName")
        }
        helper.setText(R.id.tv_desc, itemData.introduction)

        var nickName = itemData.darlingNickName
        if (TextUtils.isEmpty(nickName)) {
            nickName = itemData.userInfo?.nick_name ?: ""
        }
        helper.setText(R.id.tv_nickname, nickName)
        GlideUtils.loadImage(mContext, itemData.picture, helper.getView(R.id.iv_img))

        // The font is read from assets on every bind and passed to the price helper along with the
        // holder.
        val mTypeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        CoursePriceHelper.isPcFreeCourse(itemData, helper, mTypeface)

        helper.setText(R.id.tv_classnum, "共${itemData.classNumber}节")
        // Hidden first because holders are recycled, so a row without income types does not keep a
        // previous row's scholarship text.
        helper.setGone(R.id.tv_scholarship, false)
        if (itemData.incomeTypes != null && itemData.incomeTypes?.size!! > 0) {
            val mFormatColor = mContext.resources.getColor(R.color.color_ff4000)
            val formatStr = "学完可得" + CourseStringUtil.getIncomeAmount(itemData.incomeTypes?.get(0)?.income) + "元奖学金"
            // Only the amount and "元" are coloured. For example, an income formatted as "5" gives
            // "学完可得5元奖学金" (9 chars), and the span runs from 4 to 9-3=6, covering "5元".
            val spanColor = SpannableString(formatStr)
            //设置指定位置文字的颜色
            spanColor.setSpan(
                ForegroundColorSpan(mFormatColor), "学完可得".length, formatStr.length - "奖学金".length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            helper.setGone(R.id.tv_scholarship, true)
            helper.setText(R.id.tv_scholarship, spanColor)
            // In the scholarship layout the description slot shows the teacher as "name·title", or
            // just the name when the title is blank. The separate lecturer line is then hidden.
            if (itemData.teacherInfo?.title.isNullOrBlank()) {
                helper.setText(R.id.tv_desc, itemData.teacherInfo?.name ?: "")
            } else {
                helper.setText(R.id.tv_desc, "${itemData.teacherInfo?.name}·${itemData.teacherInfo?.title}")
            }
            helper.setGone(R.id.tv_lecturer, false)
            helper.setText(
                R.id.tv_nickname,
                "来源：" + if (!TextUtils.isEmpty(itemData.darlingNickName)) itemData.darlingNickName else itemData.userInfo?.nick_name ?: ""
            )
            // The lesson count becomes a day count here, replacing the "共N节" text set above.
            helper.setText(R.id.tv_classnum, "${itemData.day}日课")
        }
        val tvFreeBuy = helper.getView<TextView>(R.id.tvFreeBuy)
        // 0 shows the claim action and 1 shows claimed. Any other value is shown as purchased, in
        // the same greyed style as claimed.
        when (itemData.buyStatus) {
            0 -> {
                tvFreeBuy.text = "免费领取"
                tvFreeBuy.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r25)
                tvFreeBuy.setTextColor(mContext.resources.getColor(R.color.white))
            }

            1 -> {
                tvFreeBuy.text = "已领取"
                tvFreeBuy.setBackgroundResource(R.drawable.shape_ccccda_c8b6cb_r25)
                tvFreeBuy.setTextColor(mContext.resources.getColor(R.color.white50))
            }

            else -> {
                tvFreeBuy.text = "已购买"
                tvFreeBuy.setBackgroundResource(R.drawable.shape_ccccda_c8b6cb_r25)
                tvFreeBuy.setTextColor(mContext.resources.getColor(R.color.white50))
            }
        }
    }
}
