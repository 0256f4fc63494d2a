/*
 * Binds a list of video-course beans to home-page cards in a RecyclerView, showing cover, counts,
 * title, lecturer, price and a click-through to the course detail page. onBindViewHolder passes
 * each bean to bindData2View, which fills the text fields and then calls isFreeCourse to pick the
 * price layout. isFreeCourse prefers presentPrice and falls back to originalPrice, choosing
 * between setFreeCourseShow and setCostCourseShow plus a formatted amount. The amount is either a
 * yuan string or a red-flower icon with a converted value, depending on the global
 * Constant.currentPayType and currentPayRatio. It also reads and lazily sets the shared top-level
 * logoWidthHeight.
 */
package com.prirodex.xuetang.videoClass.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.live.view.logoWidthHeight
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView

import java.util.ArrayList

/**
 * The adapter reads the passed list directly, so changes to it appear only after the owner
 * notifies the adapter.
 */
class HomeVideoCourseAdapter(private val mCourseCatalogList:ArrayList<HomeVideoCourseBean>) :
    RecyclerView.Adapter<HomeVideoCourseAdapter.HomeVideoCourseViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeVideoCourseViewHolder {
       // attachToRoot is false because RecyclerView attaches the item view itself.
       val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_video_course_temp, parent,false)
        return HomeVideoCourseViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: HomeVideoCourseViewHolder, position: Int) {
        bindData2View(holder,mCourseCatalogList[position])
    }

    /**
     * Fills every view of a card from one bean, and rebinds all fields each time so recycled
     * holders keep no values from an earlier item.
     */
    private fun bindData2View(holder: HomeVideoCourseViewHolder, homeVideoCourseBean: HomeVideoCourseBean) {
        GlideUtils.loadImage(holder.itemView.context,homeVideoCourseBean.picture,holder.rivCourseIcon)
        holder.tvStudyNum?.text = "${homeVideoCourseBean.studyNumber}人学习过"
        holder.tvCourseTitle?.text = homeVideoCourseBean.title
        holder.tvCourseDesc?.text = homeVideoCourseBean.introduction
        holder.tvLecturer?.text = "主讲人：${homeVideoCourseBean.teacherInfo?.name ?: "--"}"
        // An empty or null darlingNickName falls back to userInfo's nick_name, which may itself be
        // null and leave the view blank.
        holder.tvExpertName?.text = if (TextUtils.isEmpty(homeVideoCourseBean.darlingNickName))
            homeVideoCourseBean.userInfo?.nick_name
        else
            homeVideoCourseBean.darlingNickName

        // Runs after the text fields and sets the price views, whose visibility each branch sets
        // again on every bind.
        isFreeCourse(homeVideoCourseBean, holder)

        holder.tvCourseTotalSpeak?.text = "共${homeVideoCourseBean.classNumber}节"

        holder.itemView.setOnClickListener {
            // isPurchase and isScholarship are string flags where only "1" counts as true; id must
            // be non-null at click time or the !! throws.
            JumpCourseDetailUtils.jump2CourseDetail(it.context, homeVideoCourseBean.isPurchase == "1", homeVideoCourseBean.isScholarship=="1", homeVideoCourseBean.id!!)
        }
    }

    private fun isFreeCourse(
        detailBean: HomeVideoCourseBean,
        holder: HomeVideoCourseViewHolder
    ) {
        if (detailBean.presentPrice == null || detailBean.presentPrice!!.isEmpty()) {//默认显示原价
            //课程费用
            if ((detailBean.originalPrice?.toDouble() ?: 0.00) == 0.00) {
                setFreeCourseShow(holder)
            } else {
                setCostCourseShow(
                    holder,
                    detailBean.originalPrice!!,
                    detailBean.originalPrice
                )
                // The ordinary-price frame is hidden on this path, as it is on the free path and
                // the presentPrice paid path.
                holder.flOrdinary?.visibility = View.GONE //原课程费用显示
                //课程费用
                if (detailBean.isScholarship == "1") {
                    // Scholarship courses get a plain yuan string with no size span, whatever the
                    // pay type.
                    holder.tvCourseMoney?.text = "￥" + CourseStringUtil.getIncomeAmount(detailBean.originalPrice)
                } else {
                    var amount = CourseStringUtil.getIncomeAmount(detailBean.originalPrice)
                    // logoWidthHeight is shared top-level state; it is set to 16dp in pixels only
                    // once, on the first paid bind that finds it still 0.
                    if (logoWidthHeight == 0) {
                        logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
                    }
                    // Pay type 1 shows the amount in yuan. Any other value converts it to red
                    // flowers using currentPayRatio.
                    val spamount = if (Constant.currentPayType == 1) {
                        val amountStr = "￥$amount"
                        val amountSpan = SpannableStringBuilder(amountStr)
                        // AbsoluteSizeSpan with one int argument takes pixels, so the 18sp size is
                        // converted first and then covers the whole string.
                        amountSpan.setSpan(
                            AbsoluteSizeSpan(
                                ScreenUtils.sp2px(
                                    MyApplication.appContext,
                                    18f
                                )
                            ),
                            0,
                            amountStr.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        amountSpan
                    } else {//显示红花
                        // Example: if amount is "19.9" and currentPayRatio is 10, formatInteger
                        // gets 199.0 and the text becomes "red " followed by its result. amount
                        // must be non-null here or the !! throws.
                        val amountStr =
                            "red ${Utils.formatInteger(amount!!.toFloat() * Constant.currentPayRatio)}"
                        val amountSpan = SpannableStringBuilder(amountStr)
                        amountSpan.setSpan(
                            AbsoluteSizeSpan(
                                ScreenUtils.sp2px(
                                    MyApplication.appContext,
                                    18f
                                )
                            ),
                            0,
                            amountStr.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        val redSpanAll = SpannableStringBuilder()
                        redSpanAll.append(amountSpan)
                        val drawable =
                            MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
                        // The bounds must be set before the ImageSpan is built, otherwise the
                        // drawable has no size to draw at.
                        drawable?.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                        val imageSpan =
                            if (drawable == null) null else ImageSpan(drawable!!, DynamicDrawableSpan.ALIGN_BASELINE)

                        // Covers the first three characters, "red", with the flower icon, so the
                        // space and the number stay as text.
                        redSpanAll.setSpan(
                            imageSpan,
                            0,
                            3,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        ) //"red".length=3
                        redSpanAll
                    }
                    holder.tvCourseMoney?.text = spamount
                }
            }
        } else {
            // This branch runs only when presentPrice is non-empty, and it is shown in place of
            // originalPrice.
            if (detailBean.presentPrice!!.toDouble() == 0.00) {
                //课程费用
                setFreeCourseShow(holder)
            } else {
                // originalPrice may still be null here and is passed through unchanged.
                setCostCourseShow(
                    holder,
                    detailBean.presentPrice!!,
                    detailBean.originalPrice
                )
                holder.flOrdinary?.visibility = View.GONE //原课程费用显示
                //课程费用
                if (detailBean.isScholarship == "1") {
                    holder.tvCourseMoney?.text = "￥" + CourseStringUtil.getIncomeAmount(detailBean.presentPrice)
                } else {
                    // Same formatting as the originalPrice branch above, applied to presentPrice.
                    var amount = CourseStringUtil.getIncomeAmount(detailBean.presentPrice)
                    if (logoWidthHeight == 0) {
                        logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
                    }
                    val spamount = if (Constant.currentPayType == 1) {
                        val amountStr = "￥$amount"
                        val amountSpan = SpannableStringBuilder(amountStr)
                        amountSpan.setSpan(
                            AbsoluteSizeSpan(
                                ScreenUtils.sp2px(
                                    MyApplication.appContext,
                                    18f
                                )
                            ),
                            0,
                            amountStr.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        amountSpan
                    } else {//显示红花
                        val amountStr =
                            "red ${Utils.formatInteger(amount!!.toFloat() * Constant.currentPayRatio)}"
                        val amountSpan = SpannableStringBuilder(amountStr)
                        amountSpan.setSpan(
                            AbsoluteSizeSpan(
                                ScreenUtils.sp2px(
                                    MyApplication.appContext,
                                    18f
                                )
                            ),
                            0,
                            amountStr.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        val redSpanAll = SpannableStringBuilder()
                        redSpanAll.append(amountSpan)
                        val drawable =
                            MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
                        drawable?.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                        val imageSpan =
                            if (drawable == null) null else ImageSpan(drawable!!, DynamicDrawableSpan.ALIGN_BASELINE)

                        redSpanAll.setSpan(
                            imageSpan,
                            0,
                            3,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        ) //"red".length=3
                        redSpanAll
                    }
                    holder.tvCourseMoney?.text = spamount
                }
            }
        }
    }

    /**
     * Paid layout: the cost-type label is styled but left GONE, and the money view is made visible
     * so isFreeCourse can set its text afterwards.
     */
    private fun setCostCourseShow(
        holder: HomeVideoCourseViewHolder,
        presentPrice: String,
        originalPrice: String?
    ) {
        holder.tvCourseCostType?.text = "付费课程"
        holder.tvCourseCostType?.visibility = View.GONE
        holder.tvCourseCostType?.setBackgroundResource(R.drawable.shape_1affb426_c2_5)
        holder.tvCourseCostType?.setTextColor(Color.parseColor("#ff4000"))
        holder.tvCourseMoney?.visibility = View.VISIBLE
    }

    /**
     * Free layout: shows the green free label and hides both the money view and the ordinary-price
     * frame.
     */
    private fun setFreeCourseShow(holder: HomeVideoCourseViewHolder) {
        holder.tvCourseCostType?.text = "免费课程"
        holder.tvCourseCostType?.visibility = View.VISIBLE
        holder.tvCourseCostType?.setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
        holder.tvCourseCostType?.setTextColor(Color.parseColor("#4CBA97"))
        holder.tvCourseMoney?.visibility = View.GONE
        holder.flOrdinary?.visibility = View.GONE
    }

    /**
     * The count is read straight from the constructor list, so it must match that list whenever
     * the list changes.
     */
    override fun getItemCount(): Int {
        return mCourseCatalogList.size
    }

    /**
     * Looks up each child view once per holder so that binding does no repeated findViewById
     * calls. The bind code reaches every view through a safe call, so a view missing from the
     * layout is skipped rather than crashing.
     */
    class HomeVideoCourseViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        var rivCourseIcon = itemView.findViewById<RoundedImageView>(R.id.rivCourseIcon)
        var tvStudyNum = itemView.findViewById<TextView>(R.id.tvStudyNum)
        var tvCourseTitle = itemView.findViewById<TextView>(R.id.tvCourseTitle)
        var tvCourseDesc= itemView.findViewById<TextView>(R.id.tvCourseDesc)
        var tvLecturer = itemView.findViewById<TextView>(R.id.tvLecturer)
        var tvExpertName = itemView.findViewById<TextView>(R.id.tvExpertName)
        var tvCourseCostType = itemView.findViewById<TextView>(R.id.tvCourseCostType)
        var tvCourseTotalSpeak= itemView.findViewById<TextView>(R.id.tvCourseTotalSpeak)
        var tvCourseMoney = itemView.findViewById<TextView>(R.id.tvCourseMoney)
        var flOrdinary = itemView.findViewById<FrameLayout>(R.id.flOrdinary)
        /**
         * This view is looked up but not written in the shown bind code, and its frame flOrdinary
         * is hidden on every bind.
         */
        var tvCourseOrdinaryMoney  = itemView.findViewById<OrdinaryPriceTextView>(R.id.tvCourseOrdinaryMoney)

    }
}
