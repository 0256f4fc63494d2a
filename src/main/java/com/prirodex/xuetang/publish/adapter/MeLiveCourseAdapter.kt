/*
 * Shows a user's live courses in a RecyclerView, with one list of LiveFeatureContent driving both
 * course rows and an empty-state row. getItemViewType reads each item's isHasNoDataType,
 * onCreateViewHolder inflates the course layout for 0 and the placeholder layout for anything
 * else, and onBindViewHolder fills whichever holder it receives. Course rows show cover, title,
 * teacher, source, live status, price or free tag and start time, and forward delete, edit and row
 * clicks to callbacks the host installs through the setters. The isShowEdit flag decides whether
 * the edit and delete controls appear.
 */
package com.prirodex.xuetang.publish.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan.ALIGN_BASELINE
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.live.view.logoWidthHeight
import com.prirodex.xuetang.main.bean.LiveFeatureContent

import java.util.ArrayList

/**
 * Receives the id of the course whose row was tapped.
 */
typealias ItemCallback = (Long) -> Unit

/**
 * Receives the adapter position the row was bound at and the course id; used for both edit and
 * delete.
 */
typealias Callback2 = (Int, Long) -> Unit

/**
 * Keeps the passed list itself as its data and reads it on every count, type and bind call, so
 * changes to it show once the host notifies the adapter.
 */
class MeLiveCourseAdapter(private val liveFeatureContentList: ArrayList<LiveFeatureContent>,val isShowEdit : Boolean = true): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All three callbacks start null; because they are invoked with safe calls, clicks before a
     * setter runs do nothing.
     */
    private var editCallback : Callback2? = null
    private var itemCallback : ItemCallback? = null
    private var deleteCallback : Callback2? = null

    /**
     * Passing null removes the current edit handler; the delete and item setters below behave the
     * same way.
     */
    fun setEditCallback(editCallback: Callback2?) {
        this.editCallback = editCallback
    }

    fun setItemCallback(itemCallback: ItemCallback?) {
        this.itemCallback = itemCallback
    }

    fun setDeleteCallback(deleteCallback: Callback2?) {
        this.deleteCallback = deleteCallback
    }


    /**
     * viewType comes from getItemViewType: 0 builds a course row, while any other value builds the
     * empty-state row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, ): RecyclerView.ViewHolder {
        return if(viewType == 0){
            val inflate =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_me_live_course, parent, false)
            MeLiveCourseViewHolder(inflate)
        }else{
            val inflate =
                LayoutInflater.from(parent.context).inflate(R.layout.main_page_has_nodata_layout, parent, false)
            MainPageNoDataVH(inflate)
        }

    }

    /**
     * Fills a course row from the item at position, or wires up the placeholder row; the branch is
     * picked by holder class, which follows from the viewType chosen earlier.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is MeLiveCourseViewHolder){
            // position is used both to read the item here and, below, as the index handed to the
            // edit and delete callbacks.
            val data = liveFeatureContentList[position]
            GlideUtils.loadImage(holder.itemView.context,data.coverImage,holder.rivCover)
            holder.tvApproveDesc?.text = "${data.totalUserPv}人学习过"
            holder.tvCourseName?.text = data.title
            holder.tvCourseDesc?.text = "${data.intro}"

            // 主讲人
            val teacherName = data.teacherName
            // TextUtils.isEmpty treats null and "" alike, so a missing teacher hides the line
            // instead of showing an empty label.
            if (TextUtils.isEmpty(teacherName)) {
                holder.tvCourseTeacher?.visibility = View.GONE
            } else {
                holder.tvCourseTeacher?.visibility = View.VISIBLE
                holder.tvCourseTeacher?.text = "主讲人：$teacherName"
            }

            // 来源信息，昵称为空时取用户昵称
            val sourceInfo =
                if (TextUtils.isEmpty(data.darlingNickName)) data.userDTO?.nick_name ?: "" else data.darlingNickName
            // sourceInfo falls back to the user's nick_name when darlingNickName is null or empty,
            // and to an empty string when userDTO or its nick_name is null.
            holder.tvSourceInfo?.text = "$sourceInfo"

            // 直播状态
            when (data.liveStatus) {
                // Each status branch sets the same five views so a reused row shows this item's
                // state; statuses 1 and 3 show ivPlayBack, and only 1 loads the animated living
                // image into it.
                0 -> {
                    //        未开始
                    holder.ivPlayBack?.visibility = View.GONE
                    holder.tvLiveState?.text = "即将直播"
                    holder.flLiveState?.setBackgroundResource(R.drawable.shape_ff4000_c5025050)
                    holder.ivTimeClock?.setImageResource(R.mipmap.timer_clock_logo_black)
                    holder.tvLiveStartTime?.setTextColor(Color.parseColor("#333333"))
                }
                1 -> {
                    //        直播中
                    holder.ivPlayBack?.visibility = View.VISIBLE
                    holder.tvLiveState?.text = "直播中"
                    GlideUtils.loadImage(holder.itemView.context,R.drawable.gif_living,holder.ivPlayBack)
                    holder.flLiveState?.setBackgroundResource(R.drawable.shape_ff4000_c5025050)
                    holder.ivTimeClock?.setImageResource(R.mipmap.timer_clock_logo_black)
                    holder.tvLiveStartTime?.setTextColor(Color.parseColor("#333333"))
                }
                2 -> {
                    //        直播已结束
                    holder.ivPlayBack?.visibility = View.GONE
                    holder.tvLiveState?.text = "直播已结束"
                    holder.flLiveState?.setBackgroundResource(R.drawable.shape_aaaaaa_c5025050)
                    holder.ivTimeClock?.setImageResource(R.mipmap.timer_clock_logo_gray)
                    holder.tvLiveStartTime?.setTextColor(Color.parseColor("#aaaaaa"))
                }
                3 -> {
                    //        3.直播回看
                    holder.ivPlayBack?.visibility = View.VISIBLE
                    holder.tvLiveState?.text = "直播回看"
                    holder.flLiveState?.setBackgroundResource(R.drawable.shape_ff4000_c5025050)
                    holder.ivTimeClock?.setImageResource(R.mipmap.timer_clock_logo_gray)
                    holder.tvLiveStartTime?.setTextColor(Color.parseColor("#aaaaaa"))
                }
            }

            // Any non-zero price counts as paid; exactly 0.0 shows the free tag and hides the
            // amount.
            if (data.price != 0.0) {
                holder.tvCourseCostType?.visibility = View.GONE
                holder.tvLiveMoney?.visibility = View.VISIBLE
                // The Double price is narrowed to Float before two-decimal formatting, and the
                // result is reused below as the base for the flower conversion.
                var cousreStr =
                    StringUtil.twoPointNum(data.price.toFloat())
                        .toString()
                // logoWidthHeight is a top-level var shared with the live view code; while it is
                // still 0 it is set once to 16dp in pixels, then reused as the icon size.
                if (logoWidthHeight == 0) {
                    logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
                }
                // Constant.currentPayType is global state read at bind time; 1 renders a yuan
                // amount, any other value renders a flower amount using Constant.currentPayRatio.
                if (Constant.currentPayType == 1) {
                    //                        价格人民币
                    cousreStr = "￥$cousreStr"
                    // The 18sp size span covers the whole string, currency sign included.
                    val stringBuilder = SpannableStringBuilder(cousreStr)
                    stringBuilder.setSpan(
                        AbsoluteSizeSpan(
                            ScreenUtils.sp2px(
                                MyApplication.appContext,
                                18f
                            )
                        ), 0, cousreStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    holder.tvLiveMoney?.text = stringBuilder
                } else {
                    //                        按比例换算成小红花，前 3 个字符替换为小红花图标
                    cousreStr =
                        "red " + Utils.formatInteger(
                            cousreStr.toFloat() * Constant.currentPayRatio
                        )
                    // The text is "red " plus the converted amount; for example a formatted price
                    // of 5.00 with ratio 10 gives 50.0, which Utils.formatInteger then formats
                    // after the prefix.
                    val spanPrice = SpannableStringBuilder(cousreStr)
                    spanPrice.setSpan(
                        AbsoluteSizeSpan(
                            ScreenUtils.sp2px(
                                MyApplication.appContext,
                                18f
                            )
                        ), 0, cousreStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val spannableStringBuilder = SpannableStringBuilder()
                    spannableStringBuilder.append(spanPrice)
                    var mRedFlowerDrawable = MyApplication.appContext.getDrawable(
                        R.mipmap.reward_red_flower_logo
                    )
                    if (mRedFlowerDrawable != null) {
                        // Bounds must be set before wrapping in ImageSpan, since the span takes
                        // its drawn size from the drawable's bounds.
                        mRedFlowerDrawable.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                    }
                    // Range 0 to 3 covers exactly the letters r, e, d, so the icon replaces them
                    // and the following space separates icon from amount; changing the prefix
                    // length means changing this end index.
                    spannableStringBuilder.setSpan(
                        mRedFlowerDrawable?.let { ImageSpan(it, ALIGN_BASELINE) },
                        0, 3,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    holder.tvLiveMoney?.text = spannableStringBuilder
                }
            } else {
                // Free course: the cost-type tag is shown and the price text is hidden.
                holder.tvCourseCostType?.visibility = View.VISIBLE
                holder.tvLiveMoney?.visibility = View.GONE
            }
            //            开始时间
            holder.tvLiveStartTime?.text =
                TimeUtil.getStringByFormat(data.startTime, "yyyy-MM-dd HH:mm")

            //  删除
            holder.tvCourseDelete?.setOnClickListener {
                // Listeners are replaced on every bind, so each captures this item's id and the
                // position as of this bind.
                deleteCallback?.invoke(position, data.id)
            }

            // 编辑
            holder.tvCourseEdit?.setOnClickListener{
                editCallback?.invoke(position, data.id)
            }

            // A tap anywhere on the row passes only the course id, not the position.
            holder.itemView.setOnClickListener{
                itemCallback?.invoke(data.id)
            }

            // These views are set on every bind, so a recycled holder never keeps a stale state.
            holder.tvApproveDesc?.visibility = View.GONE
            // Edit and delete share the isShowEdit flag, a val, so both stay shown or hidden for
            // the adapter's whole life.
            holder.tvCourseEdit?.visibility = if (isShowEdit) View.VISIBLE else View.GONE
            holder.tvCourseDelete?.visibility = if (isShowEdit) View.VISIBLE else View.GONE
            holder.vBottomBg?.visibility = View.GONE
        }else if(holder is MainPageNoDataVH){
            // The placeholder's publish button only opens an informational dialog without title or
            // close icon; no handlers for its two buttons are set here.
            holder.tvPublishArticle.setOnClickListener {
                PublicDialog(it.context).isShowClose(false)
                    .setTitle(null)
                    .setContent("""
                        到开放平台发布，体验更佳
                        https://portal.example""".trimIndent())
                    .setButtonLeftName("取消")
                    .setButtonRightName(
                        "确定"
                    ).setTitleColor(Color.parseColor("#333333"), Typeface.DEFAULT_BOLD).show()
            }

            // The tip text is fixed and does not depend on the placeholder item's data.
            holder.tvTips.text = "尚未发布直播课，点击发布按钮，即可发布相关直播课啦~"
        }


    }

    /**
     * Placeholder items are counted too, since they live in the same list as the courses.
     */
    override fun getItemCount(): Int = liveFeatureContentList.size

    /**
     * Any item whose isHasNoDataType is non-zero is drawn as the empty-state row.
     */
    override fun getItemViewType(position: Int): Int {
        return liveFeatureContentList[position].isHasNoDataType
    }

    /**
     * Every view reference is nullable and reached with safe calls, so a layout lacking one of
     * these ids just leaves that view untouched.
     */
    inner class MeLiveCourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rivCover: RoundedImageView? = null
        var tvCourseName: TextView? = null
        var tvCourseDesc: TextView? = null
        var tvCourseTeacher: TextView? = null
        var tvSourceInfo: TextView? = null
        var tvApproveDesc: TextView? = null
        var tvCourseEdit: TextView? = null
        var tvCourseDelete: TextView? = null
        var vBottomBg: View? = null
        var ivTimeClock: ImageView? = null
        var tvLiveStartTime: TextView? = null
        var tvLiveMoney: TextView? = null
        var tvCourseCostType: TextView? = null
        var ivPlayBack: ImageView? = null
        var tvLiveState: TextView? = null
        var flLiveState: LinearLayout? = null
        init {
            rivCover = itemView.findViewById(R.id.rivCover)
            tvCourseName = itemView.findViewById(R.id.tvCourseName)
            tvCourseDesc = itemView.findViewById(R.id.tvCourseDesc)
            tvCourseTeacher = itemView.findViewById(R.id.tvCourseTeacher)
            tvSourceInfo = itemView.findViewById(R.id.tvSourceInfo)
            tvApproveDesc = itemView.findViewById(R.id.tvApproveDesc)
            tvCourseEdit =  itemView.findViewById(R.id.tvCourseEdit)
            tvCourseDelete =  itemView.findViewById(R.id.tvCourseDelete)
            vBottomBg = itemView.findViewById(R.id.vBottomBg)
            ivTimeClock = itemView.findViewById(R.id.ivTimeClock)
            tvLiveStartTime = itemView.findViewById(R.id.tvLiveStartTime)
            tvLiveMoney = itemView.findViewById(R.id.tvLiveMoney)
            tvCourseCostType = itemView.findViewById(R.id.tvCourseCostType)
            ivPlayBack = itemView.findViewById(R.id.ivPlayBack)
            tvLiveState = itemView.findViewById(R.id.tvLiveState)
            flLiveState = itemView.findViewById(R.id.flLiveState)
        }
    }

    /**
     * Unlike the course holder, these fields are used without null checks in onBindViewHolder, so
     * both ids must exist in the empty-state layout.
     */
    inner class MainPageNoDataVH(itemView: View): RecyclerView.ViewHolder(itemView){
        val tvPublishArticle = itemView.findViewById<TextView>(R.id.tvPublishArticle)
        val tvTips = itemView.findViewById<TextView>(R.id.tvTips)
    }
}
