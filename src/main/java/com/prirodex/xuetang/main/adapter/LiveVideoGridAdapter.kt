/*
 * Binds live course cards for a grid: each LiveFeatureContent fills a title, a school line, a
 * cover, a teacher row and a price, and then gets click handling. The price path uses the discount
 * when it is zero or more. A zero price shows the free label. Any other price is shown in yuan or
 * as red flowers scaled by Constant.currentPayRatio, with an icon drawn at the shared
 * logoWidthHeight size. A click handler from LiveStatusHelper is set first, and it is replaced
 * when an OnClickLister has been attached.
 */
package com.prirodex.xuetang.main.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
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

class LiveVideoGridAdapter(dataList: MutableList<LiveFeatureContent>)
    : BaseQuickAdapter<LiveFeatureContent, BaseViewHolder>(R.layout.item_all_video, dataList) {
    // 点击事件监听
     var listener: OnClickLister? = null

    override fun convert(helper: BaseViewHolder, item: LiveFeatureContent?) {
        if (item == null) return
        // 标题
        helper.setText(R.id.tv_title, item.title)
        // 学校名
        var school = item.darlingNickName
        // When the school name is null or empty, the user's nick name is used instead, and an
        // empty string if that is null too.
        if (TextUtils.isEmpty(school)) {
            school = item.userDTO?.nick_name ?: ""
        }
        helper.setText(R.id.tv_school, school)

        // 封面
        GlideUtils.loadImage(mContext, item.coverImage, helper.getView<ImageView>(R.id.riv_video_icon))
        // 老师 & 开始时间
        LiveStatusHelper.updateTeacher(helper.getView<LinearLayout>(R.id.ll_author),
                item.teacherName, item.startTimeStamp)

        // 价格
        var price = item.price
        // 折扣价
        val discountPrice = item.discountPrice
        // 判断是否有折扣
        if (discountPrice != null && discountPrice >= 0) {
            // A discount of zero or more replaces the list price, so a discount of 0 shows the
            // course as free; a null or negative discount keeps the list price.
            price = discountPrice
        }

        if (price == 0.00) {
            // An exact comparison with zero chooses the free label; the else branch toggles the
            // free label and the price view the opposite way.
            helper.setGone(R.id.tv_free, true)
            helper.setGone(R.id.tv_price, false)
        } else {
            helper.setGone(R.id.tv_free, false)
            helper.setGone(R.id.tv_price, true)
            val text = price.toString()

            // logoWidthHeight is shared top-level state: it is set once to 16dp in pixels and
            // reused as the icon size on later binds.
            if (logoWidthHeight == 0) {
                logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
            }
            val currentPayType = Constant.currentPayType
            //人民币价格
            if (currentPayType == 1) {
                val sprice = "￥$text"
                val sssp = SpannableStringBuilder(sprice)
                sssp.setSpan(AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)),
                        0, sprice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.tv_price, sssp)
            } else {
                //小红花支付
                //小红花
                val sprice = "red " + Utils.formatInteger(text.toFloat() * Constant.currentPayRatio)
                val sssp = SpannableStringBuilder(sprice)
                sssp.setSpan(AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)),
                        0, sprice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                val ss = SpannableStringBuilder()
                ss.append(sssp)

                val drawable = MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
                drawable?.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                val myImageSpan = if (drawable == null) null else ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                // 用小红花图标替换前缀 "red"
                ss.setSpan(myImageSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.tv_price, ss)
            }
        }
        // 更新直播状态。
        helper.itemView.setOnClickListener(LiveStatusHelper.updateLiveStatus(helper.itemView, item))

        if (listener != null) {
            // This replaces the status click handler set just above, so an attached listener takes
            // precedence and receives the id as a string along with the title.
            helper.itemView.setOnClickListener {
                listener?.onClick(item.id.toString() + "", item.title)
            }
        }
    }

    // 创建点击事件的监听
    interface OnClickLister {
        fun onClick(courseId: String?, title: String?)
    }

    // 将监听和适配器关联
    fun setOnClickListener(listener: OnClickLister) {
        this.listener = listener
    }
}
