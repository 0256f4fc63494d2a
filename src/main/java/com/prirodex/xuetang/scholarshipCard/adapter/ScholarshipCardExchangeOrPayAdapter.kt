/*
 * Binds VideoCourse rows for the scholarship card exchange or pay screen. exchangeOrPayType is
 * fixed per adapter, and only type 1 lets a purchased course be dimmed and stamped. The row is
 * filled in order: base texts first, then the price via CoursePriceHelper, then the text colors.
 * Last comes an income block that, for courses with income types, overwrites the description,
 * lecturer, source name and lesson count set earlier. Moving that block above the base texts would
 * let them undo its changes.
 */
package com.prirodex.xuetang.scholarshipCard.adapter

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

class ScholarshipCardExchangeOrPayAdapter(private val exchangeOrPayType: Int) : BaseQuickAdapter<VideoCourse, BaseViewHolder>(R.layout.item_card_article_video_course) {

    override fun convert(helper: BaseViewHolder, itemData: VideoCourse?) {
        if (itemData == null) {
            return
        }
        helper.setText(R.id.tv_title, itemData.title)
        helper.setText(R.id.tv_study_num, "${itemData.studyNumber}人学习过")
        //讲师
        var teacherName = if (itemData.teacherName ?: "" == "") {
            itemData.teacherInfo?.name ?: ""
        } else {
            itemData.teacherName ?: ""
        }
        // With no teacher name the lecturer line is hidden rather than left blank.
        if (TextUtils.isEmpty(teacherName)) {
            helper.setGone(R.id.tv_lecturer, false)
        } else {
            helper.setGone(R.id.tv_lecturer, true)
            helper.setText(R.id.tv_lecturer, "主讲人：$teacherName")
        }
        helper.setText(R.id.tv_desc, itemData.introduction)
        //分享人
        var darlingNickName = itemData.darlingNickName
        // A null or empty darlingNickName falls back to the user's nick_name, then to "".
        if (TextUtils.isEmpty(darlingNickName)) {
            darlingNickName = itemData.userInfo?.nick_name ?: ""
        } else {
            darlingNickName = itemData.darlingNickName
        }
        helper.setText(R.id.tv_nickname, darlingNickName)
        GlideUtils.loadImage(mContext, itemData.picture, helper.getView<ImageView>(R.id.iv_img))
        //字体
        val fontFaceBold = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")
        //处理价格
        CoursePriceHelper.isCardFreeCourse(itemData, exchangeOrPayType, helper, fontFaceBold)
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        val tv_desc = helper.getView<TextView>(R.id.tv_desc)
        val tv_lecturer = helper.getView<TextView>(R.id.tv_lecturer)
        val tv_nickname = helper.getView<TextView>(R.id.tv_nickname)
        val tv_scholarship = helper.getView<TextView>(R.id.tv_scholarship)
        val tv_classnum = helper.getView<TextView>(R.id.tv_classnum)
        val iv_puchase_complete = helper.getView<ImageView>(R.id.ivPurchaseComplete)
        val tv_price_now = helper.getView<TextView>(R.id.tv_price_now)
        //设置字体显示颜色
        if (exchangeOrPayType == 1) {
            // A null isPurchase counts as "0", so only "1" shows the purchased stamp and the 50
            // color variants.
            if ((itemData.isPurchase ?: "0") == "1") {//已购
                iv_puchase_complete.visibility = View.VISIBLE
                tv_title.setTextColor(mContext.resources.getColor(R.color.color_333333_50))
                tv_desc.setTextColor(mContext.resources.getColor(R.color.color_666666_50))
                tv_lecturer.setTextColor(mContext.resources.getColor(R.color.color_333333_50))
                tv_nickname.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa_50))
                tv_scholarship.setTextColor(mContext.resources.getColor(R.color.color_333333_50))
                tv_classnum.setTextColor(mContext.resources.getColor(R.color.color_4a5cf7_50))
                tv_price_now.setTextColor(mContext.resources.getColor(R.color.color_ff4000_50))
            } else {//未购
                iv_puchase_complete.visibility = View.GONE
                tv_title.setTextColor(mContext.resources.getColor(R.color.color_333333))
                tv_desc.setTextColor(mContext.resources.getColor(R.color.color_666666))
                tv_lecturer.setTextColor(mContext.resources.getColor(R.color.color_333333))
                tv_nickname.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                tv_scholarship.setTextColor(mContext.resources.getColor(R.color.color_333333))
                tv_classnum.setTextColor(mContext.resources.getColor(R.color.color_4a5cf7))
                tv_price_now.setTextColor(mContext.resources.getColor(R.color.color_ff4000))
            }
        } else {
            // For any type other than 1 the stamp is hidden and full colors are used, whatever
            // isPurchase holds.
            iv_puchase_complete.visibility = View.GONE
            tv_title.setTextColor(mContext.resources.getColor(R.color.color_333333))
            tv_desc.setTextColor(mContext.resources.getColor(R.color.color_666666))
            tv_lecturer.setTextColor(mContext.resources.getColor(R.color.color_333333))
            tv_nickname.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
            tv_scholarship.setTextColor(mContext.resources.getColor(R.color.color_333333))
            tv_classnum.setTextColor(mContext.resources.getColor(R.color.color_4a5cf7))
            tv_price_now.setTextColor(mContext.resources.getColor(R.color.color_ff4000))
        }

        //共N节
        helper.setText(R.id.tv_classnum, "共" + itemData.classNumber.toString() + "节")
        //奖学金
        val array = itemData.incomeTypes
        // The scholarship line is hidden first so a recycled row without income types does not
        // show the previous course's reward.
        helper.setGone(R.id.tv_scholarship, false)
        if (array != null && array.size > 0) {
            // The highlight color follows the same rule as the text colors: dimmed only for type 1
            // and purchased.
            val color: Int = if (exchangeOrPayType == 1) {
                if ((itemData.isPurchase ?: "0") == "1") {//已购
                    mContext.resources.getColor(R.color.color_ff4000_50)
                } else {//未购
                    mContext.resources.getColor(R.color.color_ff4000)
                }
            } else {
                mContext.resources.getColor(R.color.color_ff4000)
            }
            // Only the first income type is shown.
            val tip = "学完可得${CourseStringUtil.getIncomeAmount(array[0].income)}元奖学金"
            val spanableInfo = SpannableString(tip)
            val span_1 = ForegroundColorSpan(color)
            // "学完可得" is 4 characters and the span stops 3 before the end, so it colors the amount
            // plus "元". With amount "5.00" the tip has 12 characters and the span runs 4 to 9,
            // which is "5.00元".
            spanableInfo.setSpan(span_1, 4, tip.length - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            helper.setGone(R.id.tv_scholarship, true)
            helper.setText(R.id.tv_scholarship, spanableInfo)
            //讲师
            if (itemData.teacherInfo?.title.isNullOrBlank()) {
                helper.setText(R.id.tv_desc, itemData.teacherInfo?.name ?: "")
            } else {
                helper.setText(R.id.tv_desc, "${itemData.teacherInfo?.name}·${itemData.teacherInfo?.title}")
            }
            //分享人
            helper.setGone(R.id.tv_lecturer, false)
            // Same fallback as the earlier nickname, now with a "来源：" prefix.
            helper.setText(R.id.tv_nickname, "来源：" + if (itemData.darlingNickName.isNullOrEmpty()) {
                itemData.userInfo?.nick_name ?: ""
            } else {
                itemData.darlingNickName
            })

            //每日课
            helper.setText(R.id.tv_classnum, itemData.day.toString() + "日课")
        }
    }
}
