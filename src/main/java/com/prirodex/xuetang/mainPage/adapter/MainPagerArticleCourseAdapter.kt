/*
 * Binds a fixed list of video course entries into home-page cards showing title, learner count,
 * lecturer, description, cover image, lesson count and either a free tag or price text. Each bind
 * fills text fields from the entry's videoCourseBean, then isFreeCourse decides between the free
 * and paid layouts. Paid prices are built as spannables by setCostCourseShow. That method reads
 * the shared Constant.currentPayType and currentPayRatio, and lazily fills the top-level
 * logoWidthHeight that other screens can also read. Tapping a card passes purchase and scholarship
 * flags plus the course id to JumpCourseDetailUtils.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.live.view.logoWidthHeight
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.bean.VideoCourseMultiEntity
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

/**
 *  首页文章课程Adapter
 */
class MainPagerArticleCourseAdapter(val dataList: List<VideoCourseMultiEntity>):RecyclerView.Adapter<MainPagerArticleCourseAdapter.MainPagerArticleCourseVH>() {
    /**
     * Every position uses the same card layout; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainPagerArticleCourseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_article_video_course_main_pager, parent, false)
        return MainPagerArticleCourseVH(view)
    }

    /**
     * Recycled holders are reused, so every visibility toggled here is set on both branches to
     * avoid showing state left from another row.
     */
    override fun onBindViewHolder(holder: MainPagerArticleCourseVH, position: Int) {
        val entity = dataList[position]

        // Missing fields render as null text or "--" fallbacks; only the lecturer name and class
        // number have explicit placeholders.
        holder.tv_title.text=entity.videoCourseBean?.title
        holder.tv_study_num.text="${entity.videoCourseBean?.studyNumber}人学习过"
        holder.tv_lecturer.text="主讲人：${entity.videoCourseBean?.teacherInfo?.name?:"--"}"
        holder.tv_desc.text=entity.videoCourseBean?.introduction
        GlideUtils.loadImage(holder.itemView.context, entity.videoCourseBean?.picture, holder.iv_img)
        // The price logic needs a non-null bean and writes straight into the holder's views.
        isFreeCourse(entity.videoCourseBean!!,holder)
        holder.tv_classnum.text="共${entity.videoCourseBean?.classNumber?:"--"}节"

        // Only the first card shows the header image, so the list reads as one titled section.
        if(position==0){
            holder.iv_title.visibility=View.VISIBLE
        }else{
            holder.iv_title.visibility=View.GONE
        }

        // The divider appears only under the last card.
        if(position==dataList.size-1){
            holder.vDivider.visibility=View.VISIBLE
        }else{
            holder.vDivider.visibility=View.GONE
        }
        // The purchase flag is compared to the string "1" while the scholarship flag is compared
        // to the integer 1, matching the bean's field types.
        holder.itemView.setOnClickListener {
            JumpCourseDetailUtils.jump2CourseDetail(
                holder.itemView.context,
                entity.videoCourseBean?.isPurchase=="1",
                entity.videoCourseBean?.isScholarship==1,
                entity.videoCourseBean?.id.toString() + "")
        }
    }

    /**
     * Chooses the free or paid display: present price decides when it is non-empty, otherwise
     * original price decides. For example, presentPrice "0" gives 0.0 and shows the free tag.
     * presentPrice null with originalPrice null falls back to 0.0 and is also free.
     */
    fun isFreeCourse(detailBean: VideoCourse, holder: MainPagerArticleCourseVH){
        if (!detailBean.presentPrice.isNullOrEmpty()) {
            var currentPrice = detailBean.presentPrice!!.toDouble()
            if (currentPrice == 0.0) {//免费课程
                setFreeCourseShow(holder)
            } else {
                setCostCourseShow(holder,detailBean.presentPrice,detailBean.originalPrice)
            }
        } else{//现价为空，按原价判断
            // Elvis binds tighter than ==, so a null original price counts as 0.0 and shows the
            // free tag.
            if(detailBean.originalPrice?.toDouble() ?: 0.0 == 0.0){
                setFreeCourseShow(holder)
            } else{
                setCostCourseShow(holder,detailBean.presentPrice,detailBean.originalPrice)
            }
        }
    }

    /**
     * Fills tv_price_now, and tv_price_original when it differs, using either a yuan amount or a
     * converted amount with an icon, depending on Constant.currentPayType.
     */
    private fun setCostCourseShow(holder: MainPagerArticleCourseVH, price: String?, originalPrice: String?) {
        holder.tv_costtype.setTextColor(Color.parseColor("#ff4000"))
        holder.tv_costtype.setBackgroundResource(R.drawable.shape_1affb426_c2_5)
        holder.tv_costtype.text = "付费课程"
        // The paid tag is styled but kept hidden, so for paid courses only the price text is
        // visible.
        holder.tv_costtype.visibility = View.GONE
        holder.fl_ordinary.visibility = View.GONE
        holder.tv_price_now.visibility = View.VISIBLE
        // With no present price, the original price becomes the displayed current price, or the
        // course falls back to free if that is empty too.
        if (TextUtils.isEmpty(price)) {
            if (TextUtils.isEmpty(originalPrice)) {
                setFreeCourseShow(holder)
            } else {
                val incomeAmount = CourseStringUtil.getIncomeAmount(originalPrice)
                // The icon size is computed once as 16dp and cached in the shared top-level
                // variable for later binds.
                if (logoWidthHeight == 0) {
                    logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
                }
                val builder = SpannableStringBuilder()
                builder.append("￥" + incomeAmount)
                builder.setSpan(AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)), 0, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Pay type 1 shows "￥" plus the amount at 18sp; any other type shows the converted
                // amount instead.
                if (Constant.currentPayType == 1) {
                    holder.tv_price_now.setText(builder)
                } else {
                    val builder = SpannableStringBuilder()
                    // The amount is multiplied by currentPayRatio and passed through
                    // Utils.formatInteger. For example, an income amount of "19.9" with ratio 10
                    // gives 199.0 before formatting. The "red " prefix only reserves characters
                    // for the icon span.
                    builder.append("red " + Utils.formatInteger(incomeAmount.toFloat() * Constant.currentPayRatio))
                    builder.setSpan(AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)), 0, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    val builder2 = SpannableStringBuilder()
                    builder2.append(builder)
                    val icon_gift_drawable = MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
                    if (icon_gift_drawable != null) {
                        icon_gift_drawable.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                    }
                    // The image span covers indices 0 to 3, replacing the three letters of the
                    // prefix with the icon aligned to the text baseline; the space after it stays
                    // as a gap.
                    builder2.setSpan(if (icon_gift_drawable == null) null else ImageSpan(icon_gift_drawable, ImageSpan.ALIGN_BASELINE), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.tv_price_now.setText(builder2)
                }
            }
        } else {
            // Present price exists: the current price is always drawn from it, and the original
            // price is handled separately below.
            val incomeAmount = CourseStringUtil.getIncomeAmount(price)
            if (logoWidthHeight == 0) {
                logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
            }
            val builder = SpannableStringBuilder()
            builder.append("￥" + incomeAmount)
            builder.setSpan(AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)), 0, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            if (Constant.currentPayType == 1) {
                holder.tv_price_now.setText(builder)
            } else {
                val builder = SpannableStringBuilder()
                builder.append("red " + Utils.formatInteger(incomeAmount.toFloat() * Constant.currentPayRatio))
                builder.setSpan(AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)), 0, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val builder2 = SpannableStringBuilder()
                builder2.append(builder)
                val icon_gift_drawable = MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
                if (icon_gift_drawable != null) {
                    icon_gift_drawable.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                }
                builder2.setSpan(if (icon_gift_drawable == null) null else ImageSpan(icon_gift_drawable, ImageSpan.ALIGN_BASELINE), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.tv_price_now.setText(builder2)
            }
            // The original price is filled only when it is non-empty and differs textually from
            // the present price, so "10" and "10.0" would both be shown.
            if (!TextUtils.isEmpty(originalPrice) && !originalPrice.equals(price)) {
                val incomeAmount1 = CourseStringUtil.getIncomeAmount(originalPrice)
                if (logoWidthHeight == 0) {
                    logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
                }
                val builder1 = SpannableStringBuilder()
                builder1.append("￥" + incomeAmount1)
                builder1.setSpan(AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)), 0, builder1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Follows the same pay-type choice as the current price, so both fields use the
                // same unit.
                if (Constant.currentPayType == 1) {
                    holder.tv_price_original.setText(builder1)
                } else {
                    val builder = SpannableStringBuilder()
                    builder.append("red " + Utils.formatInteger(incomeAmount1.toFloat() * Constant.currentPayRatio))
                    builder.setSpan(AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)), 0, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    val builder2 = SpannableStringBuilder()
                    builder2.append(builder)
                    val icon_gift_drawable = MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
                    if (icon_gift_drawable != null) {
                        icon_gift_drawable.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                    }
                    builder2.setSpan(if (icon_gift_drawable == null) null else ImageSpan(icon_gift_drawable, ImageSpan.ALIGN_BASELINE), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.tv_price_original.setText(builder2)
                }
            }
        }
    }

    /**
     * Shows the green free tag and hides both price views; the original-price field itself is not
     * touched here.
     */
    private fun setFreeCourseShow(holder: MainPagerArticleCourseVH) {
        holder.tv_costtype.visibility = View.VISIBLE
        holder.tv_costtype.text = "免费课程"
        holder.tv_costtype?.setTextColor(Color.parseColor("#4CBA97"))
        holder.tv_costtype.setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
        holder.tv_price_now.visibility = View.GONE
        holder.fl_ordinary.visibility = View.GONE
    }

    /**
     * The count follows the list passed at construction; the adapter has no method to replace it.
     */
    override fun getItemCount(): Int {
       return dataList.size
    }

    /**
     * Looks up all child views once per holder so binding does not repeat findViewById calls.
     */
    inner class MainPagerArticleCourseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title=itemView.findViewById<TextView>(R.id.tv_title)
        val vDivider=itemView.findViewById<View>(R.id.v_divider)
        val iv_title=itemView.findViewById<ImageView>(R.id.iv_title)
        val tv_study_num=itemView.findViewById<TextView>(R.id.tv_study_num)
        val tv_lecturer=itemView.findViewById<TextView>(R.id.tv_lecturer)
        val tv_desc=itemView.findViewById<TextView>(R.id.tv_desc)

        val tv_costtype=itemView.findViewById<TextView>(R.id.tv_costtype)
        val tv_classnum=itemView.findViewById<TextView>(R.id.tv_classnum)
        val tv_price_now=itemView.findViewById<TextView>(R.id.tv_price_now)
        val tv_price_original=itemView.findViewById<TextView>(R.id.tv_price_original)
        val fl_ordinary=itemView.findViewById<FrameLayout>(R.id.fl_ordinary)
        val iv_img=itemView.findViewById<ImageView>(R.id.iv_img)

    }
}
