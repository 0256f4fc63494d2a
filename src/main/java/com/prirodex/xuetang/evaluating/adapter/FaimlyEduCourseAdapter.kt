/*
 * Binds a course row for a family education list in one of two modes, chosen by exchangeOrPayType.
 * The shared part fills the title, study count, lecturer, description, source nickname and cover,
 * and passes the mode to CoursePriceHelper.isCardFreeCourse for the price. In mode 1 a course with
 * isPurchase "1" is shown dimmed: the cover overlay appears and every text uses the _50 colour
 * variants, including the scholarship amount. A nonempty incomeTypes list then switches the row to
 * the scholarship layout, overwriting the description, source and lesson count set earlier.
 */
package com.prirodex.xuetang.evaluating.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.util.CoursePriceHelper
import com.prirodex.xuetang.videoClass.view.CourseStringUtil

/**
 * exchangeOrPayType is fixed for the adapter, so all rows share one mode; only the value 1 enables
 * dimming.
 */
class FaimlyEduCourseAdapter(private val exchangeOrPayType: Int) : BaseQuickAdapter<VideoCourse?, BaseViewHolder>(R.layout.adapter_family_edu_course) {
    override fun convert(helper: BaseViewHolder, itemData: VideoCourse?) {
        // A null row returns early and keeps whatever the recycled holder last showed.
        itemData ?: return

        helper.setText(com.aliyun.vodplayer.R.id.tv_title, itemData.title)
        helper.setText(R.id.tv_study_num, "${itemData.studyNumber}人学习过")

        // The lecturer falls back from teacherName to teacherInfo.name and is hidden when both are
        // empty.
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
        // The source nickname prefers darlingNickName and falls back to userInfo.nick_name, or to
        // empty text.
        var nickName = itemData.darlingNickName
        if (TextUtils.isEmpty(nickName)) {
            nickName = itemData.userInfo?.nick_name ?: ""
        }
        helper.setText(R.id.tv_nickname, nickName)
        GlideUtils.loadImage(mContext, itemData.picture, helper.getView(R.id.iv_img))

        val mTypeface = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        // The font is loaded from assets on each bind and handed to the price helper together with
        // the mode.
        CoursePriceHelper.isCardFreeCourse(itemData, exchangeOrPayType, helper, mTypeface)

        val tvCourseName = helper.getView<TextView>(com.aliyun.vodplayer.R.id.tv_title)
        val tvDescribe = helper.getView<TextView>(R.id.tv_desc)
        val tvTeacher = helper.getView<TextView>(R.id.tv_lecturer)
        val tvSource = helper.getView<TextView>(R.id.tv_nickname)
        val tvIncome = helper.getView<TextView>(R.id.tv_scholarship)
        val tvContentCount = helper.getView<TextView>(R.id.tv_classnum)
        val ivCoverDimBg = helper.getView<ImageView>(R.id.ivCoverDimBg)
        val tvPrice = helper.getView<TextView>(R.id.tv_price_now)
        // Every branch sets the overlay and all seven text colours, because a recycled holder
        // would otherwise keep a previous row's dimmed or normal look.
        if (exchangeOrPayType == 1) {
            // A null isPurchase counts as "0", so only an explicit "1" dims the row.
            if ((itemData.isPurchase ?: "0") != "1") {
                ivCoverDimBg.visibility = View.GONE
                tvCourseName.setTextColor(mContext.resources.getColor(R.color.color_333333))
                tvDescribe.setTextColor(mContext.resources.getColor(R.color.color_666666))
                tvTeacher.setTextColor(mContext.resources.getColor(R.color.color_333333))
                tvSource.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                tvIncome.setTextColor(mContext.resources.getColor(R.color.color_333333))
                tvContentCount.setTextColor(mContext.resources.getColor(R.color.color_4a5cf7))
                tvPrice.setTextColor(mContext.resources.getColor(R.color.color_ff4000))
            } else {
                ivCoverDimBg.visibility = View.VISIBLE
                tvCourseName.setTextColor(mContext.resources.getColor(R.color.color_333333_50))
                tvDescribe.setTextColor(mContext.resources.getColor(R.color.color_666666_50))
                tvTeacher.setTextColor(mContext.resources.getColor(R.color.color_333333_50))
                tvSource.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa_50))
                tvIncome.setTextColor(mContext.resources.getColor(R.color.color_333333_50))
                tvContentCount.setTextColor(mContext.resources.getColor(R.color.color_4a5cf7_50))
                tvPrice.setTextColor(mContext.resources.getColor(R.color.color_ff4000_50))
            }
        } else {
            // Outside mode 1 rows are never dimmed, whatever isPurchase holds.
            ivCoverDimBg.visibility = View.GONE
            tvCourseName.setTextColor(mContext.resources.getColor(R.color.color_333333))
            tvDescribe.setTextColor(mContext.resources.getColor(R.color.color_666666))
            tvTeacher.setTextColor(mContext.resources.getColor(R.color.color_333333))
            tvSource.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
            tvIncome.setTextColor(mContext.resources.getColor(R.color.color_333333))
            tvContentCount.setTextColor(mContext.resources.getColor(R.color.color_4a5cf7))
            tvPrice.setTextColor(mContext.resources.getColor(R.color.color_ff4000))
        }

        helper.setText(R.id.tv_classnum, "共${itemData.classNumber}节")
        // Hidden by default so a recycled holder does not keep scholarship text from a row that
        // had income.
        helper.setGone(R.id.tv_scholarship, false)
        if (itemData.incomeTypes != null && itemData.incomeTypes?.size!! > 0) {
            // The highlighted amount follows the same dimming rule as the other texts.
            val mFormatColor = if (exchangeOrPayType == 1) {
                if ((itemData.isPurchase ?: "0") != "1") {
                    mContext.resources.getColor(R.color.color_ff4000)
                } else {
                    mContext.resources.getColor(R.color.color_ff4000_50)
                }
            } else {
                mContext.resources.getColor(R.color.color_ff4000)
            }

            // Only the amount and "元" are coloured. For example, an income formatted as "12" gives
            // "学完可得12元奖学金" (10 chars), and the span runs from 4 to 10-3=7, covering "12元".
            val formatStr = "学完可得" + CourseStringUtil.getIncomeAmount(itemData.incomeTypes?.get(0)?.income) + "元奖学金"
            val spanColor = SpannableString(formatStr)
            //设置指定位置文字的颜色
            spanColor.setSpan(
                ForegroundColorSpan(mFormatColor), "学完可得".length, formatStr.length - "奖学金".length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            helper.setGone(R.id.tv_scholarship, true)
            helper.setText(R.id.tv_scholarship, spanColor)
            // The description slot shows the teacher as "name·title", or just the name when the
            // title is blank.
            if (itemData.teacherInfo?.title.isNullOrBlank()) {
                helper.setText(R.id.tv_desc, itemData.teacherInfo?.name ?: "")
            } else {
                helper.setText(R.id.tv_desc, "${itemData.teacherInfo?.name}·${itemData.teacherInfo?.title}")
            }
            // The lecturer line is hidden in this layout because the teacher now appears in the
            // description.
            helper.setGone(R.id.tv_lecturer, false)
            helper.setText(
                R.id.tv_nickname,
                "来源：" + if (!TextUtils.isEmpty(itemData.darlingNickName)) itemData.darlingNickName else itemData.userInfo?.nick_name ?: ""
            )
            // The lesson count becomes a day count, replacing the "共N节" text set above.
            helper.setText(R.id.tv_classnum, "${itemData.day}日课")
        }
    }


}
