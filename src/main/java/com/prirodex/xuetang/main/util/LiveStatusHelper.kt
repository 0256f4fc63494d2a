/*
 * Binds the status label, badges, price, teacher line and click behaviour of course cards, and
 * answers timing questions about live courses. Card fields come from a LiveFeatureContent, or from
 * a PlanCourseDetail for plan cards. The content-type methods choose a branch per type and hand
 * live items to updateBigImgLiveStatus (large cards) or updateLiveStatus (small cards). Each of
 * these builds the click listener, and the caller or the method itself attaches it to the item.
 * The only state kept in the object is isOperatingClick, which every listener from
 * getLiveCourseItemClickListener shares. The price code also sets the shared logoWidthHeight the
 * first time it is needed.
 */
package com.prirodex.xuetang.main.util

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.common.view.ImageTextView
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.MomentDetailActivity
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.live.view.logoWidthHeight
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import java.util.Calendar

/**
 * 直播状态辅助类
 */
object LiveStatusHelper {
    /**
     * One flag for the whole object, so while any listener made by getLiveCourseItemClickListener
     * is waiting on a jump callback, taps on every other such listener are ignored too. It goes
     * back to false only inside that callback.
     */
    private var isOperatingClick: Boolean = false

    /**
     * Large-card binding: it clears the card's listeners and status views first, then fills them
     * by contentType. Live content goes to updateBigImgLiveStatus, and its listener is set on the
     * whole item and on the title row.
     */
    fun updateBigContentType(itemView: View, course: LiveFeatureContent?, isShowPrice: Boolean) {
        val contentType = course?.contentType
        var clickListener: View.OnClickListener? = null
        // A view bound earlier to another item would otherwise keep that item's listeners, visible
        // badges and time texts. Because of this reset, branches that set no listener leave the
        // card unclickable.
        itemView.setOnClickListener(null)
        itemView.findViewById<RelativeLayout?>(R.id.rl_item_title)?.setOnClickListener(null)
        itemView.findViewById<View?>(R.id.ll_live_big_status)?.visibility = View.GONE//大字体直播状态
        itemView.findViewById<View?>(R.id.ll_living)?.visibility = View.GONE
        itemView.findViewById<View?>(R.id.tv_soon)?.visibility = View.GONE
        itemView.findViewById<View?>(R.id.tv_over)?.visibility = View.GONE
        itemView.findViewById<View?>(R.id.iv_play)?.visibility = View.GONE
        itemView.findViewById<TextView?>(R.id.tv_live_time)?.text = ""
        itemView.findViewById<TextView?>(R.id.tv_live_times)?.text = ""
        // Shown again on every bind because the article branch hides it. Without this, a view that
        // once held an article would lose its status strip for good.
        itemView.findViewById<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE

        when (contentType) {
            // Types 0 and 4 take the live path. The else branch below does the same for any other
            // value, including a null course or contentType.
            0, 4 -> {
                //资源（直播）独有 liveStatus (0:即将直播、1:直播中、2：直播结束、3：直播回看) teacherLeave (0：未离开、1：老师暂时离开)
                itemView.findViewById<View?>(R.id.ll_live_big_status)?.visibility = View.VISIBLE
                // updateBigImgLiveStatus also puts this listener on the title row. Here it is set
                // on the whole item as well.
                clickListener = updateBigImgLiveStatus(itemView, course, isShowPrice)
                itemView.setOnClickListener(clickListener)
            }
            1 -> {
                //文章
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "头条"
                itemView.findViewById<LinearLayout>(R.id.ll_status).visibility = View.GONE

                // course!! is read only when the item is tapped, not while binding. A null course
                // reaches this branch only if contentType was 1, so a course is present here.
                clickListener = View.OnClickListener {
                    ArticleDetailActivity.startAct(itemView.context, course!!.id)
                }
                itemView.setOnClickListener(clickListener)
                itemView.findViewById<RelativeLayout?>(R.id.rl_item_title)?.setOnClickListener(clickListener)
            }
            2 -> {
                //视频课
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "视频课"
                clickListener = View.OnClickListener {
                    JumpCourseDetailUtils.jump2CourseDetail(itemView.context, course?.id.toString())
                }
                itemView.setOnClickListener(clickListener)
                itemView.findViewById<RelativeLayout?>(R.id.rl_item_title)?.setOnClickListener(clickListener)


            }
            3 -> {
                //奖学金 课程
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "奖学金课"
                clickListener = View.OnClickListener {
                    JumpCourseDetailUtils.jump2CourseDetail(itemView.context, course?.id.toString() ?: "")
                }
                itemView.setOnClickListener(clickListener)
                itemView.findViewById<RelativeLayout?>(R.id.rl_item_title)?.setOnClickListener(clickListener)
            }
            // Only the label is set. Both listeners stay cleared from the reset above, so taps on
            // a type 5 card do nothing.
            5 -> {
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "培训班"
            }
            else -> {
                // A null contentType also lands here, as Kotlin's when sends an unmatched or null
                // subject to else.
                itemView.findViewById<View?>(R.id.ll_live_big_status)?.visibility = View.VISIBLE
                clickListener = updateBigImgLiveStatus(itemView, course, isShowPrice)
                itemView.setOnClickListener(clickListener)
            }
        }

    }

    /**
     * Sets the large-card status views from liveStatus (0 upcoming, 1 live, 2 ended, 3 replay). It
     * then fills the price or free badge, the school and teacher line and the start time, puts the
     * listener on the title row and returns it. If liveStatus is null or any other value, no
     * status branch runs and the returned listener is null.
     */
    fun updateBigImgLiveStatus(viewGroup: View, course: LiveFeatureContent?, isShowPrice: Boolean): View.OnClickListener? {
        var clickListener: View.OnClickListener? = null
        val status = course?.liveStatus
        when (status) {
            0 -> {
                viewGroup.findViewById<TextView>(R.id.tv_live_status).text = "即将直播"
                viewGroup.findViewById<ImageView>(R.id.iv_live_status).visibility = View.GONE
                viewGroup.findViewById<View>(R.id.ll_status).setBackgroundResource(R.drawable.shape_live_enable_bg)
                viewGroup.findViewById<View?>(R.id.ll_live_big_status)?.visibility = View.VISIBLE//大字体直播状态
                viewGroup.findViewById<View?>(R.id.ll_living)?.visibility = View.GONE
                viewGroup.findViewById<View?>(R.id.tv_soon)?.visibility = View.VISIBLE
                viewGroup.findViewById<View?>(R.id.tv_over)?.visibility = View.GONE
                viewGroup.findViewById<View?>(R.id.iv_play)?.visibility = View.GONE
                viewGroup.findViewById<TextView?>(R.id.tv_title_time)?.text = ""
                viewGroup.findViewById<TextView>(R.id.tv_live_times).text = ""
                if (course!!.isPurchase == "1") {
                    viewGroup.findViewById<TextView?>(R.id.tv_soon)?.text = "查看详情"
                } else {
                    viewGroup.findViewById<TextView?>(R.id.tv_soon)?.text = "查看详情"
                }
                // The listener is built during binding but works out the context only when tapped.
                // It jumps only if that context is an Activity. Result codes -2 and -1 from the
                // jump callback show the failure tips, and other codes do nothing here.
                clickListener = View.OnClickListener {
                    val context = it.context
                    if (context is Activity) {
                        Jump2LiveCourseUtil.jumpToLiveCourse(context, course?.id?.toString()
                                ?: "", { code: Int ->
                            if (code == -2 || code == -1) {
                                Jump2LiveCourseUtil.jumpLiveCourseFailedTips(it.context)
                            }
                        })
                    }
                }
            }
            // Live now: the animated living image goes into both iv_gif and iv_live_status, and
            // tv_live_times shows totalUserPv followed by the people suffix. A null course yields
            // the text "null" for that count, since toString is called on the nullable.
            1 -> {
                viewGroup.findViewById<TextView>(R.id.tv_live_status).text = "直播中"

                viewGroup.findViewById<ImageView>(R.id.iv_live_status).visibility = View.VISIBLE
                viewGroup.findViewById<View>(R.id.ll_status).setBackgroundResource(R.drawable.shape_live_enable_bg)
                viewGroup.findViewById<View?>(R.id.ll_live_big_status)?.visibility = View.VISIBLE//大字体直播状态
                viewGroup.findViewById<View?>(R.id.ll_living)?.visibility = View.VISIBLE
                GlideUtils.loadImage(
                    viewGroup.context,
                    R.drawable.gif_living,
                    viewGroup.findViewById(R.id.iv_gif)
                )
                viewGroup.findViewById<View?>(R.id.tv_soon)?.visibility = View.GONE
                viewGroup.findViewById<View?>(R.id.tv_over)?.visibility = View.GONE
                viewGroup.findViewById<View?>(R.id.iv_play)?.visibility = View.GONE
                // This start-time text and the ones set by the other branches are temporary. Near
                // the end of the method, tv_live_time is always overwritten with the friendly date
                // built from startTimeStamp.
                viewGroup.findViewById<TextView?>(R.id.tv_live_time)?.text =
                    "开始直播时间：" + course?.startTime
                viewGroup.findViewById<TextView?>(R.id.tv_title_time)?.text = ""
                viewGroup.findViewById<TextView>(R.id.tv_live_times).text =
                    (course?.totalUserPv.toString() + "人")
                GlideUtils.loadImage(
                    viewGroup.context,
                    R.drawable.gif_living,
                    viewGroup.findViewById<ImageView>(R.id.iv_live_status)
                )
                clickListener = View.OnClickListener {
                    val context = it.context
                    if (context is Activity) {
                        Jump2LiveCourseUtil.jumpToLiveCourse(context, course?.id?.toString()
                                ?: "", { code: Int ->
                            if (code == -2 || code == -1) {
                                Jump2LiveCourseUtil.jumpLiveCourseFailedTips(it.context)
                            }
                        })
                    }
                }
            }
            // Ended: the strip gets the disabled background, and only tv_over is visible among the
            // big-status badges.
            2 -> {
                viewGroup.findViewById<TextView>(R.id.tv_live_status).text = "直播已结束"
                viewGroup.findViewById<View>(R.id.ll_status).setBackgroundResource(R.drawable.shape_live_disable_bg)
                viewGroup.findViewById<TextView?>(R.id.tv_live_time)?.text = " "
                viewGroup.findViewById<View?>(R.id.ll_live_big_status)?.visibility = View.VISIBLE//大字体直播状态
                viewGroup.findViewById<View?>(R.id.ll_living)?.visibility = View.GONE
                viewGroup.findViewById<View?>(R.id.tv_soon)?.visibility = View.GONE
                viewGroup.findViewById<View?>(R.id.tv_over)?.visibility = View.VISIBLE
                viewGroup.findViewById<View?>(R.id.iv_play)?.visibility = View.GONE
                viewGroup.findViewById<TextView?>(R.id.tv_live_time)?.text = course?.startTime
                viewGroup.findViewById<TextView>(R.id.tv_live_times).text = ""
                // teacherLeave == 1 replaces both the status label and the tv_over text with the
                // teacher-away text and hides the status icon. Otherwise the ended texts set above
                // remain.
                if (course?.teacherLeave == 1) {
                    viewGroup.findViewById<TextView>(R.id.tv_live_status).text = "老师暂时离开"
                    viewGroup.findViewById<TextView?>(R.id.tv_over)?.text = "老师暂时离开"
                    viewGroup.findViewById<ImageView>(R.id.iv_live_status).visibility = View.GONE

                }
                clickListener = View.OnClickListener {
                    val context = it.context
                    if (context is Activity) {
                        Jump2LiveCourseUtil.jumpToLiveCourse(context, course?.id?.toString()
                                ?: "", { code: Int ->
                            if (code == -2 || code == -1) {
                                Jump2LiveCourseUtil.jumpLiveCourseFailedTips(it.context)
                            }
                        })
                    }
                }
            }
            // Replay: the review icon is shown in iv_live_status and the play badge is visible.
            // tv_live_times gets the replay length formatted by getDurationTime.
            3 -> {
                viewGroup.findViewById<TextView>(R.id.tv_live_status).text = "直播回看"
                viewGroup.findViewById<View>(R.id.ll_status).setBackgroundResource(R.drawable.shape_live_enable_bg)
                viewGroup.findViewById<ImageView>(R.id.iv_live_status).visibility = View.VISIBLE
                GlideUtils.loadImage(
                    viewGroup.context,
                    R.mipmap.icon_live_review,
                    viewGroup.findViewById(R.id.iv_live_status)
                )
                viewGroup.findViewById<View?>(R.id.ll_live_big_status)?.visibility = View.VISIBLE//大字体直播状态
                viewGroup.findViewById<View?>(R.id.ll_living)?.visibility = View.GONE
                viewGroup.findViewById<View?>(R.id.tv_soon)?.visibility = View.GONE
                viewGroup.findViewById<View?>(R.id.tv_over)?.visibility = View.GONE
                viewGroup.findViewById<View?>(R.id.iv_play)?.visibility = View.VISIBLE
                viewGroup.findViewById<TextView?>(R.id.tv_live_time)?.text = course?.startTime
                viewGroup.findViewById<TextView?>(R.id.tv_title_time)?.text = ""
                // The duration is computed only when the view exists. A null or non-positive
                // liveDuration gives an empty string, which clears the field.
                viewGroup.findViewById<TextView?>(R.id.tv_live_times)?.let {
                    val duration = course?.liveDuration
                    var str = getDurationTime(duration)
                    viewGroup.findViewById<TextView?>(R.id.tv_live_times)?.text = str
                }
                clickListener = View.OnClickListener {
                    val context = it.context
                    if (context is Activity) {
                        Jump2LiveCourseUtil.jumpToLiveCourse(context, course?.id?.toString()
                                ?: "", { code: Int ->
                            if (code == -2 || code == -1) {
                                Jump2LiveCourseUtil.jumpLiveCourseFailedTips(it.context)
                            }
                        })
                    }
                }
            }
        }

        // When isShowPrice is false, both price views are hidden and nothing is computed.
        if (isShowPrice) {
            //是否显示价格
            var price: Number = course?.price ?: 0.0
            val discountPrice = course?.discountPrice
            // A non-null discount of zero or more replaces the list price, so a discount of 0.0
            // makes the course free. Example: price 99.0 with discount 49.0 shows 49.0, and with a
            // null discount it shows 99.0.
            if (discountPrice != null && discountPrice >= 0.0) {
                price = discountPrice
            }
            // If there is neither a price nor a discount, price defaults to 0.0, which also takes
            // the free branch.
            if (price == 0.0) {
                viewGroup.findViewById<TextView>(R.id.tv_free).visibility = View.VISIBLE
                viewGroup.findViewById<TextView>(R.id.tv_price).visibility = View.GONE
            } else {
                viewGroup.findViewById<TextView>(R.id.tv_free).visibility = View.GONE
                viewGroup.findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
                var priceStr = price.toString()
                //支付 单位使用
                if (logoWidthHeight == 0) {
                    // logoWidthHeight is shared with other code. It is set to 16dp in pixels only
                    // while it is still 0, so an earlier value set elsewhere is kept.
                    logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
                }
                // Pay type 1 shows the yuan sign and the price at 18sp. Any other pay type
                // converts the price with currentPayRatio and shows it after a logo.
                if (Constant.currentPayType == 1) {
                    val spanStr = "￥$priceStr"
                    val spanString = SpannableStringBuilder(spanStr)
                    spanString.setSpan(
                        AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)),
                        0,
                        spanStr.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    viewGroup.findViewById<TextView>(R.id.tv_price).text = spanString
                } else {
                    // The price string is parsed back to Float and multiplied by the ratio before
                    // formatting. For example, 5.0 with a ratio of 10 gives 50.0 before
                    // Utils.formatInteger.
                    val spanStr = "red " + Utils.formatInteger(priceStr.toFloat() * Constant.currentPayRatio)
                    val spanString = SpannableStringBuilder(spanStr)
                    spanString.setSpan(
                        AbsoluteSizeSpan(ScreenUtils.sp2px(MyApplication.appContext, 18f)),
                        0,
                        spanStr.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val span2 = SpannableStringBuilder()
                    span2.append(spanString)
                    val drawable = MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
                    drawable?.setBounds(0, 0, logoWidthHeight, logoWidthHeight)
                    val imageSpan = if (drawable != null) ImageSpan(drawable, ImageSpan.ALIGN_BASELINE) else null
                    // The image span covers characters 0 to 3, the "red" prefix, so the logo is
                    // drawn in their place, followed by the space and the number. If the drawable
                    // is null, the span is null.
                    span2.setSpan(imageSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    viewGroup.findViewById<TextView>(R.id.tv_price).text = span2
                }
            }
        } else {
            viewGroup.findViewById<TextView>(R.id.tv_free).visibility = View.GONE
            viewGroup.findViewById<TextView>(R.id.tv_price).visibility = View.GONE
        }

        //学校 讲师
        var school = course?.darlingNickName
        // The nickname on the course wins. The user's nick_name is used only when it is null or
        // empty.
        if (TextUtils.isEmpty(school)) {
            school = course?.userDTO?.nick_name
        }
        // A teacher name is appended after a space, or stands alone when no school name was found.
        // Example: school "A" and teacher "T" give "A T", and an empty school gives "T".
        if (!TextUtils.isEmpty(course?.teacherName)) {
            school = if (TextUtils.isEmpty(school)) course?.teacherName else school + " " + course?.teacherName
        }
        viewGroup.findViewById<TextView>(R.id.tv_school).text = school

        //直播 开始时间戳
        viewGroup.findViewById<TextView?>(R.id.tv_live_time)?.text =
            "开始直播时间：" + course?.let { TimeUtil.getLiveFriendlyDate(it.startTimeStamp) }
        // The title row gets the same listener that is returned. A null listener here clears any
        // click handler on the row.
        viewGroup.findViewById<RelativeLayout?>(R.id.rl_item_title)?.setOnClickListener(clickListener)
        return clickListener
    }

    /**
     * Small-card binding for LiveFeatureContent. It picks a label and listener per contentType,
     * sets the listener on the item, and also returns it so the caller can attach it elsewhere.
     */
    fun updateContentType(
        itemView: View,
        course: LiveFeatureContent?
    ): View.OnClickListener? {
        var clickListener: View.OnClickListener? = null
        val contentType = course?.contentType
        when (contentType) {
            // Live types go to updateLiveStatus with empty retail ids, as does any other
            // contentType in the else branch.
            0, 4 -> {
                clickListener = updateLiveStatus(itemView, course)
            }
            1 -> {
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "头条"
                itemView.findViewById<LinearLayout>(R.id.ll_status).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.ll_author)?.visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_live_status).visibility = View.GONE
                clickListener = View.OnClickListener {
                    ArticleDetailActivity.startAct(itemView.context, course!!.id)
                }
            }
            2 -> {
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "视频课"
                itemView.findViewById<TextView>(R.id.tv_live_times)?.text = ""
                itemView.findViewById<ImageView>(R.id.iv_live_status).visibility = View.GONE
                clickListener = View.OnClickListener {
                    JumpCourseDetailUtils.jump2CourseDetail(itemView.context, course?.id.toString())
                }
            }
            3 -> {
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "奖学金课"
                itemView.findViewById<TextView>(R.id.tv_live_times)?.text = ""
                itemView.findViewById<ImageView>(R.id.iv_live_status).visibility = View.GONE
                clickListener = View.OnClickListener {
                    JumpCourseDetailUtils.jump2CourseDetail(itemView.context, course?.id.toString())
                }
            }
            // No listener is made, so setting it below clears any earlier listener on the item.
            5 -> {
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "培训班"
            }
            else -> {
                clickListener = updateLiveStatus(itemView, course)
            }
        }
        // This runs after every branch, so the item always ends up with exactly the listener that
        // is returned, null included.
        itemView.setOnClickListener(clickListener)
        return clickListener
    }

    /**
     * Plan-card binding. courseType numbering differs from contentType above: 1 article, 2 video,
     * 3 live, 4 scholarship. Any other value or a null course changes no views and clears the item
     * listener.
     */
    fun updateContentType(
        itemView: View,
        course: PlanCourseDetail?
    ): View.OnClickListener? {
        var clickListener: View.OnClickListener? = null
        val contentType = course?.courseType
        when (contentType) {
            1 -> {
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "头条"
                itemView.findViewById<LinearLayout>(R.id.ll_status).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.ll_author)?.visibility = View.GONE
                clickListener = View.OnClickListener {
                    // An article opens MomentDetailActivity with the id of the nested articleDTO,
                    // which may be null. The course itself is unwrapped with !! only when tapped.
                    MomentDetailActivity.startAct(itemView.context, course!!.articleDTO?.id)
                }
            }
            2 -> {
                itemView.findViewById<RelativeLayout>(R.id.ll_expert).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_live_status).visibility = View.GONE
                // Only study status "3" changes the look here, to the expired background and
                // label. Every other value, null included, shows the video-course label on the
                // blue background.
                val studyStatus = course?.videoCourse?.mycourseInfo?.studyStatus
                //1:学习中、2：已学完、3:已过期
                if (studyStatus == "3") {
                    itemView.findViewById<RelativeLayout>(R.id.ll_expert).setBackgroundResource(R.drawable.shape_aaaaaa_c5025050)
                    itemView.findViewById<TextView>(R.id.tv_live_status).text = "已过期"
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.ll_expert).setBackgroundResource(R.drawable.shape_blue_c_left_25_rt_6)
                    itemView.findViewById<TextView>(R.id.tv_live_status).text = "视频课"
                }
                itemView.findViewById<TextView>(R.id.tv_live_times)?.text = ""
                clickListener = View.OnClickListener {
                    JumpCourseDetailUtils.jump2CourseDetail(itemView.context, course?.videoCourse?.id.toString())
                }
            }
            3 -> {
                // The nested liveCourse goes to updateLiveStatus with empty retail ids. If it is
                // null, the result is a null listener.
                clickListener = updateLiveStatus(itemView, course?.liveCourse)
            }
            4 -> {
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "奖学金课"
                itemView.findViewById<TextView>(R.id.tv_live_times)?.text = ""
                // Learn-status styling is applied only when the plan carries a videoCourse.
                // Otherwise the scholarship label set just above stays.
                course?.videoCourse?.let { updateLearnStatus(itemView, it) }
                clickListener = View.OnClickListener {
                    JumpCourseDetailUtils.jump2CourseDetail(itemView.context, course?.videoCourse?.id.toString())
                }
            }
        }
        itemView.setOnClickListener(clickListener)
        return clickListener
    }

    /**
     * Hides the scholarship type badge in every case. The course argument is not read.
     */
    fun updateScholarshipType(itemView: View, course: VideoCourse) {
        itemView.findViewById<ImageView>(R.id.iv_scholarship_type).visibility = View.GONE
    }

    /**
     * Shows the ll_expert badge and picks its background and label from the study status string.
     * "1", "2" and "3" have their own looks, and null or any other value falls to the not-studied
     * look.
     */
    private fun updateLearnStatus(itemView: View, course: VideoCourse) {
        itemView.findViewById<RelativeLayout>(R.id.ll_expert).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.iv_live_status).visibility = View.GONE
        when (course.mycourseInfo?.studyStatus) {
            "1" -> {
                //1:学习中、2：已学完、3:已过期
                itemView.findViewById<RelativeLayout>(R.id.ll_expert).setBackgroundResource(R.drawable.shape_4cba97_c5025050)
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "学习中"
            }
            "2" -> {
                itemView.findViewById<RelativeLayout>(R.id.ll_expert).setBackgroundResource(R.drawable.shape_cccccc_c5025050)
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "已学完"
            }
            "3" -> {
                itemView.findViewById<RelativeLayout>(R.id.ll_expert).setBackgroundResource(R.drawable.shape_aaaaaa_c5025050)
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "已过期"
            }
            else -> {
                itemView.findViewById<RelativeLayout>(R.id.ll_expert).setBackgroundResource(R.drawable.shape_bd1a2d_c5025050)
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "未学习"
            }
        }
    }

    /**
     * 根据类型更新直播状态
     */
    fun updateLiveStatus(
        itemView: View,
        course: LiveFeatureContent?,
        retailLogId: String = "",
        retailRoleType: String = ""
    ): View.OnClickListener? {
        // Small-card live status. It sets the label, strip background, clock icon colour and time
        // views from liveStatus, and returns a listener that opens the live page. retailLogId and
        // retailRoleType are passed to jumpToLivePage unchanged. An unmatched or null status
        // changes nothing and returns null.
        var clickListener: View.OnClickListener? = null
        val status = course?.liveStatus
        when (status) {
            0 -> {
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "即将直播"
                itemView.findViewById<LinearLayout>(R.id.ll_live_big_status)?.visibility = View.GONE
                itemView.findViewById<TextView?>(R.id.tv_live_time)?.visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.ll_status).setBackgroundResource(R.drawable.shape_bd1a2d_c5025050)
                itemView.findViewById<ImageView>(R.id.iv_live_status).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_live_time)?.text = "开始直播时间：" + course?.startTime
                // Upcoming and live cards use the black clock icon with dark text, and ended and
                // replay cards use the gray icon with gray text. The ImageTextView is optional in
                // the layout, so cards without it skip this.
                itemView.findViewById<ImageTextView>(R.id.tv_startime)?.let {
                    it.setCompoundDrawables(
                        ResourcesCompat.getDrawable(itemView.context.resources, R.mipmap.timer_clock_logo_black, null),
                        null,
                        null,
                        null
                    )
                    it.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_333333))
                }
                // The id string is built from course?.id at tap time. Unlike the large-card
                // listeners, this one does not check for an Activity and passes no result
                // callback.
                clickListener = View.OnClickListener {
                    JumpCourseDetailUtils.jumpToLivePage(
                        it.context,
                        course?.id.toString() + "",
                        retailLogId,
                        retailRoleType
                    )
                }
            }
            // Only the live-now branch shows ll_live_big_status and sets its prompt text. The
            // other three branches hide it.
            1 -> {
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "直播中"
                itemView.findViewById<TextView?>(R.id.tv_live_time)?.visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.ll_status).setBackgroundResource(R.drawable.shape_bd1a2d_c5025050)
                itemView.findViewById<ImageView>(R.id.iv_live_status).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.ll_live_big_status)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_live_big_status)?.text = "点击进入直播间"
                itemView.findViewById<ImageTextView>(R.id.tv_startime)?.let {
                    it.setCompoundDrawables(
                        ResourcesCompat.getDrawable(itemView.context.resources, R.mipmap.timer_clock_logo_black, null),
                        null,
                        null,
                        null
                    )
                    it.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_333333))
                }
                GlideUtils.loadImage(itemView.context, R.drawable.gif_living, itemView.findViewById<ImageView>(R.id.iv_live_status))

                clickListener = View.OnClickListener {
                    JumpCourseDetailUtils.jumpToLivePage(
                        it.context,
                        course?.id.toString() + "",
                        retailLogId,
                        retailRoleType
                    )
                }
            }
            2 -> {
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "直播已结束"
                itemView.findViewById<LinearLayout>(R.id.ll_live_big_status)?.visibility = View.GONE
                itemView.findViewById<TextView?>(R.id.tv_live_time)?.visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.ll_status).setBackgroundResource(R.drawable.shape_live_disable_bg)
                itemView.findViewById<TextView?>(R.id.tv_live_time)?.text = " "
                itemView.findViewById<ImageView>(R.id.iv_live_status)?.visibility = View.GONE
                // Only the label changes for a teacher who has left. Unlike the large card, there
                // is no tv_over text to update.
                if (course?.teacherLeave == 1) {
                    itemView.findViewById<TextView>(R.id.tv_live_status).text = "老师暂时离开"
                }
                itemView.findViewById<ImageTextView>(R.id.tv_startime)?.let {
                    it.setCompoundDrawables(
                        ResourcesCompat.getDrawable(itemView.context.resources, R.mipmap.timer_clock_logo_gray, null),
                        null,
                        null,
                        null
                    )
                    it.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_aaaaaa))
                }
                clickListener = View.OnClickListener {
                    JumpCourseDetailUtils.jumpToLivePage(
                        it.context,
                        course?.id.toString() + "",
                        retailLogId,
                        retailRoleType
                    )
                }
            }
            // Replay hides tv_live_time and shows the formatted replay length in tv_live_times
            // instead.
            3 -> {
                itemView.findViewById<TextView>(R.id.tv_live_status).text = "直播回看"
                itemView.findViewById<LinearLayout>(R.id.ll_live_big_status)?.visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_live_status).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.ll_status).setBackgroundResource(R.drawable.shape_bd1a2d_c5025050)
                GlideUtils.loadImage(itemView.context, R.mipmap.icon_live_review, itemView.findViewById<ImageView>(R.id.iv_live_status))
                itemView.findViewById<ImageTextView>(R.id.tv_startime)?.let {
                    it.setCompoundDrawables(
                        ResourcesCompat.getDrawable(itemView.context.resources, R.mipmap.timer_clock_logo_gray, null),
                        null,
                        null,
                        null
                    )
                    it.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_aaaaaa))
                }
                itemView.findViewById<TextView?>(R.id.tv_live_time)?.visibility = View.GONE
                itemView.findViewById<TextView?>(R.id.tv_live_times)?.let {
                    val duration = course?.liveDuration
                    var str = getDurationTime(duration)
                    itemView.findViewById<TextView?>(R.id.tv_live_times)?.text = str
                }
                clickListener = View.OnClickListener {
                    JumpCourseDetailUtils.jumpToLivePage(
                        it.context,
                        course?.id.toString() + "",
                        retailLogId,
                        retailRoleType
                    )
                }
            }
        }
        // Null when liveStatus matched no branch. Callers that set this on a view then clear its
        // click handler.
        return clickListener
    }

    /**
     * Builds the teacher and time text for the status strip, hides the status icon and sets the
     * purple left-rounded background. A null name counts as empty.
     */
    fun updateTeacher(layout: LinearLayout, name: String?, time: Long?) {
        var status = name ?: ""
        // The time part, and the shortening of the name, apply only for a positive time. With a
        // null or non-positive time, the full name is shown on its own.
        if (time != null && time > 0) {
            val timeStr = TimeUtil.getLiveFriendlyDate(time)
            val ch = " | "
            if (!status.isNullOrBlank()) {
                // A name of more than five characters keeps its first four and gains "..". For
                // example, "ABCDEF" becomes "ABCD..", while a five-character name stays whole.
                if (status.length > 5) {
                    status = status.substring(0, 4) + ".."
                }
                status += ch
            }
            // The formatted date is added only if it has at least two characters. A name with no
            // date still ends with the separator.
            if (timeStr != null && timeStr.length > 1) {
                status += timeStr
            }
        }
        layout.findViewById<TextView>(R.id.tv_live_status).text = status
        layout.findViewById<ImageView>(R.id.iv_live_status).visibility = View.GONE
        layout.setBackground(layout.context.resources.getDrawable(R.drawable.shape_773085_c_left_25))
    }

    /**
     * Returns true once the start time, parsed with the "yyyy-MM-dd HH:mm:ss" pattern, is at or
     * before the current time. A null string returns false.
     */
    fun isClassStart(liveCourseStartTime: String?): Boolean {
        //比较时间 startTime是否小于等于当前时间
        return if (liveCourseStartTime == null) false else {
            val startTime = TimeUtil.date2TimeStampLong(liveCourseStartTime, "yyyy-MM-dd HH:mm:ss")
            val instance = Calendar.getInstance()
            val endTime = instance.timeInMillis
            startTime - endTime <= 0
        }
    }

    /**
     * Returns true once the current time has reached the end time parsed with the same pattern, so
     * a course ending exactly now counts as ended. A null string returns false.
     */
    fun isClassEnd(liveCourseEndTime: String?): Boolean {
        //比较时间 endTime是否小于等于当前时间
        return if (liveCourseEndTime == null) false else {
            val endTime = TimeUtil.date2TimeStampLong(liveCourseEndTime, "yyyy-MM-dd HH:mm:ss")
            val nowDate = Calendar.getInstance()
            val now = nowDate.timeInMillis
            now - endTime >= 0
        }
    }

    /**
     * 获取时长（时分秒）
     */
    fun getDurationTime(liveDuration: Long?): String {
        // Returns an empty string for a null or non-positive duration, so callers that assign the
        // result clear the field.
        var str = ""
        if (liveDuration != null && liveDuration > 0) {
            val d = 60
            // The arithmetic treats the value as seconds. Example: 3725 gives 62 minutes and then
            // 1 hour, leaving 2 minutes.
            var minutes = liveDuration / d
            val hours = minutes / d
            minutes -= hours * d
            // Continuing the example, the seconds left are 3725 - (1*60 + 2)*60 = 5, so the result
            // is "01:02:05".
            val sec = liveDuration - (hours * d + minutes) * d
            // Each part is padded to two digits only when below 10. Hours of 100 or more print in
            // full, for example 360000 gives "100:00:00".
            if (hours < 10) {
                str = "0" + hours.toString() + ":"
            } else {
                str = hours.toString() + ":"
            }
            if (minutes < 10) {
                str += "0" + minutes + ":"
            } else {
                str += minutes.toString() + ":"
            }
            if (sec < 10) {
                str += "0" + sec.toString()
            } else {
                str += sec.toString()
            }
        }
        return str
    }

    /**
     * Returns a listener that opens the live course with the given id. It blocks further taps on
     * any listener from this method until the jump callback arrives.
     */
    fun getLiveCourseItemClickListener(
        id: String
    ): View.OnClickListener {
        return View.OnClickListener {
            //避免点击过快
            if (isOperatingClick) {
                // A tap that arrives while isOperatingClick is true is dropped, not queued.
                return@OnClickListener
            }
            val context = it.context
            if (context is Activity) {
                // The flag is set only when the tap can go ahead with an Activity. Taps from other
                // contexts neither jump nor block later taps.
                isOperatingClick = true
                Jump2LiveCourseUtil.jumpToLiveCourse(context, id, { code: Int ->
                    //跳转看直播失败情况
                    if (code == -2 || code == -1) {
                        Jump2LiveCourseUtil.jumpLiveCourseFailedTips(it.context)
                    }
                    // The flag is released for every result code, after any failure tips are shown
                    // for -2 or -1.
                    isOperatingClick = false
                })
            }
        }
    }
}
