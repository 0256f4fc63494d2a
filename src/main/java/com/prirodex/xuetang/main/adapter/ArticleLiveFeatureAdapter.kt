/*
 * Binds live-session list rows: the title, a host name with a fallback, the cover image and
 * teacher and status decoration through LiveStatusHelper, and, when showPrice is on, a price line.
 * The shown price is the discount price whenever that is zero or more. It is rendered either as a
 * yuan amount or, in the other pay mode, as a converted amount led by a flower icon. The icon size
 * is kept in the shared logoWidthHeight and computed the first time it is needed.
 */
package com.prirodex.xuetang.main.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.live.view.logoWidthHeight
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.util.LiveStatusHelper

/**
 * 直播视频列表样式实现
 */
class ArticleLiveFeatureAdapter(dataList: List<LiveFeatureContent>, showPrice: Boolean) :
    BaseQuickAdapter<LiveFeatureContent, BaseViewHolder>(
        R.layout.item_live_normal,
        dataList
    ) {

    /**
     * Set from the constructor and read on every bind, so a change only affects rows bound
     * afterwards.
     */
    var showPrice: Boolean
    init {
        this.showPrice = showPrice
    }

    override fun convert(helper: BaseViewHolder, item: LiveFeatureContent?) {
        if (item == null) return
        helper.setText(com.aliyun.vodplayer.R.id.tv_title, item.title)
        // Falls back to userDTO's nick_name when darlingNickName is null or empty, and to an empty
        // string when neither exists.
        var name = item.darlingNickName
        if (TextUtils.isEmpty(name)) {
            name = item.userDTO?.nick_name ?: ""
        }
        helper.setText(R.id.tv_school, name)
        GlideUtils.loadImage(
            mContext,
            item.coverImage,
            helper.getView<View>(R.id.riv_video_icon) as ImageView?
        )
        //替换掉布局——主讲老师醒目样式
        LiveStatusHelper.updateTeacher(
            helper.getView<LinearLayout>(R.id.ll_author),
            item.teacherName,
            item.startTimeStamp
        )
        LiveStatusHelper.updateContentType(helper.itemView,item)

        val containerArticle = helper.getView<LinearLayout>(R.id.ll_txt_container)
        if (showPrice) {
            helper.setGone(R.id.btn_show, false)
            containerArticle.gravity = Gravity.LEFT
            var price = item.price
            val discountPrice = item.discountPrice
            // A zero discount counts: price 99.0 with discountPrice 0.0 is shown as free, while a
            // null or negative discount keeps the regular price.
            if (discountPrice != null && discountPrice >= 0) {
                price = discountPrice
            }
            //价格变更
            if (price == 0.0) {
                helper.setGone(R.id.tv_free, true)
                helper.setGone(R.id.tv_price, false)
            } else {
                helper.setGone(R.id.tv_free, false)
                helper.setGone(R.id.tv_price, true)
                val strPrice = price.toString()
                // Computed once as 16dp, then reused by later rows and other readers of
                // logoWidthHeight.
                if (logoWidthHeight == 0) {
                    logoWidthHeight =
                        ScreenUtils.dip2px(MyApplication.appContext, 16f)
                }
                var mSpan: SpannableStringBuilder
                var strReward: String?
                if (Constant.currentPayType == 1) {
                    strReward = "￥$strPrice"
                    mSpan = SpannableStringBuilder(strReward)
                    mSpan.setSpan(
                        AbsoluteSizeSpan(
                            ScreenUtils.sp2px(
                                MyApplication.appContext,
                                18f
                            )
                        ), 0, strReward.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    //红花业务
                    strReward = "red " + Utils.formatInteger(strPrice.toFloat() * Constant.currentPayRatio)
                    val spanRedString = strReward
                    mSpan = SpannableStringBuilder(spanRedString)
                    mSpan.setSpan(
                        AbsoluteSizeSpan(
                            ScreenUtils.sp2px(
                                MyApplication.appContext,
                                18f
                            )
                        ), 0, strReward.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val mBuilder = SpannableStringBuilder()
                    mBuilder.append(mSpan)
                    val redFlower =
                        MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
                    redFlower?.setBounds(
                        0,
                        0,
                        logoWidthHeight,
                        logoWidthHeight
                    )
                    val span = if (redFlower != null) ImageSpan(redFlower, DynamicDrawableSpan.ALIGN_BASELINE) else null
                    // The ImageSpan over characters 0 to 3 draws the flower in place of "red",
                    // leaving the space and the amount as text.
                    mBuilder.setSpan(span, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    mSpan = mBuilder
                }
                helper.setText(R.id.tv_price, mSpan)
            }
        } else {
            // Without prices the text block is centered, and the price and free labels aren't
            // changed here.
            containerArticle.gravity = Gravity.CENTER
        }
    }
}
