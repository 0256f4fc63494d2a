/*
 * Shows a live course's details page, either as a full pre-live notice or as the rich-text
 * description alone, chosen by the jump type in the arguments. For the notice, initView reads the
 * arguments, fills the sign-up button and count, and loads the avatars of people who signed up. It
 * then starts a day/hour/minute/second countdown to the start time. The countdown ticks four
 * private counters and redraws them both here and, when hosted by LiveNoticeActivity, in the
 * activity. Network replies reach the UI only through two MutableLiveData fields observed in
 * setData2View. The host activity is expected to be LiveNoticeActivity whenever the countdown
 * runs, since it is cast to that type without a check.
 */
package com.prirodex.xuetang.live.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.webview.JSHandler
import com.prirodex.xuetang.live.bean.LiveAppointmentBean
import com.prirodex.xuetang.live.bean.LiveAppointmentParent
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.live.ui.activity.LiveFinishedActivity
import com.prirodex.xuetang.live.ui.activity.LiveNoticeActivity
import com.prirodex.xuetang.live.ui.activity.LivePlayBackActivity
import com.prirodex.xuetang.publish.bean.RefreshNoticeBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import com.prirodex.xuetang.videoClass.view.RichTextUtil

import java.util.Calendar

import org.greenrobot.eventbus.EventBus

@Suppress("DEPRECATION")
class LiveCourseDetailFragment : BaseSimpleKotlinFragment() {

    /**
     * Course fields below are filled only by initArgumentData, so they keep their empty defaults
     * in the detail-only mode.
     */
    private var courseId = ""
    private var roomId = ""
    private var courseTitle = ""
    private var liveCourseDetail = ""
    private var liveCourseStartTime = ""
    /**
     * Remaining time until the start, split into parts: setCountDown seeds them once, then onTick
     * decrements them with borrowing, and setTime2View renders them.
     */
    private var dayTime = 0L
    private var hourTime = 0L
    private var minuteTime = 0L
    private var secondTime = 0L

    /**
     * 0 selects the notice layout with countdown and sign-up controls; any other value shows only
     * the description.
     */
    private var jumpType = 0
    private var isAppointState = false
    /**
     * Set once the pre-live video has been started, so playVideoView is called at most once per
     * fragment.
     */
    private var isStartVideoView = false
    /**
     * While true, ticks still update the counters but setTime2View skips drawing, so the next tick
     * after onResume shows the current values.
     */
    private var isOnPause = false
    /**
     * Set in onDestroy so a late tick or onFinish does not redraw views.
     */
    private var isCancelCountTimer = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Receives the sign-up request result from gotoNoticeLiveCourse and drives the observer in
     * setData2View.
     */
    private val noticeLiveCourseResult = MutableLiveData<Int>()//0：预约成功，-1：预约失败
    /**
     * Button text shown on the sign-up button when the countdown finishes.
     */
    private var liveIsStartStr = "进入直播"

    companion object {

        private const val JUMP_TYPE = "JUMP_TYPE"//0：预告，非0：详情
        private const val COURSE_ID = "COURSE_ID"
        private const val ROOM_ID = "ROOM_ID"
        private const val COURSE_TITLE = "COURSE_TITLE"
        private const val LIVE_COURSE_DETAIL = "LIVE_COURSE_DETAIL"
        private const val LIVE_COURSE_START_TIME = "LIVE_COURSE_START_TIME"
        private const val IS_APPOINT_LIVE_STATE = "IS_APPOINT_LIVE_STATE"
        private const val APPOINTMENT_COUNT = "APPOINTMENT_COUNT"

        /**
         * Builds the notice-mode fragment; every value is stored in the arguments bundle, so it
         * survives the fragment being recreated.
         */
        fun getInstance(
                jumpType: Int,
                courseId: String,
                courseTitle: String,
                roomId: String,
                liveCourseDetail: String,
                startTime: String,
                isAppointState: Boolean,
                appointmentCount: String
        ): LiveCourseDetailFragment {
            val liveCourseDetailFragment = LiveCourseDetailFragment()
            val bundle = Bundle()
            bundle.putInt(JUMP_TYPE, jumpType)
            bundle.putString(COURSE_ID, courseId)
            bundle.putString(ROOM_ID, roomId)
            bundle.putString(COURSE_TITLE, courseTitle)
            bundle.putString(LIVE_COURSE_DETAIL, liveCourseDetail)
            bundle.putString(LIVE_COURSE_START_TIME, startTime)
            bundle.putBoolean(IS_APPOINT_LIVE_STATE, isAppointState)
            bundle.putString(APPOINTMENT_COUNT, appointmentCount)
            liveCourseDetailFragment.arguments = bundle
            return liveCourseDetailFragment
        }

        /**
         * Builds the detail-only fragment; only the jump type and the rich-text description are
         * stored.
         */
        fun getInstance(jumpType: Int, liveCourseDetail: String): LiveCourseDetailFragment {
            val liveCourseDetailFragment = LiveCourseDetailFragment()
            val bundle = Bundle()
            bundle.putInt(JUMP_TYPE, jumpType)
            bundle.putString(LIVE_COURSE_DETAIL, liveCourseDetail)
            liveCourseDetailFragment.arguments = bundle
            return liveCourseDetailFragment
        }
    }

    /**
     * Sign-up count kept as text; it must hold an integer, because the +1 display paths call toInt
     * and would throw on anything else.
     */
    private var appointmentCount: String = "0"
    override fun getLayoutId(): Int = R.layout.fragment_live_course_detail

    override fun initView() {
        val arguments = arguments
        // With no arguments, the jump type defaults to 0, which selects the notice branch.
        jumpType = arguments?.getInt(JUMP_TYPE, 0) ?: 0
        if (jumpType == 0) {//直播预告
            initArgumentData()
            setData2View()
        } else {//仅显示详情
            // Detail-only mode hides the whole top block with the countdown and sign-up controls,
            // and shows just the rich text.
            requireView().findViewById<LinearLayout>(R.id.llTop).visibility = View.GONE
            liveCourseDetail = arguments?.getString(LIVE_COURSE_DETAIL) ?: ""
            val newData = RichTextUtil.getNewData(liveCourseDetail)
            JSHandler.loadRichText2(requireView().findViewById(R.id.bWebView), newData)
        }
    }

    private fun initArgumentData() {
        courseId = arguments?.getString(COURSE_ID) ?: ""
        roomId = arguments?.getString(ROOM_ID) ?: ""
        courseTitle = arguments?.getString(COURSE_TITLE) ?: ""
        liveCourseDetail = arguments?.getString(LIVE_COURSE_DETAIL) ?: ""
        liveCourseStartTime = arguments?.getString(LIVE_COURSE_START_TIME) ?: ""
        // Sign-up state from the caller; when true, setData2View disables and greys the sign-up
        // button from the start.
        isAppointState = arguments?.getBoolean(IS_APPOINT_LIVE_STATE) ?: false
        appointmentCount = arguments?.getString(APPOINTMENT_COUNT) ?: "0"
    }

    private fun setData2View() {
        if (isAppointState) {
            requireView().findViewById<TextView>(R.id.tvOrderBtn).isEnabled = false
            requireView().findViewById<TextView>(R.id.tvOrderBtn).text = "已报名"
            requireView().findViewById<TextView>(R.id.tvOrderBtn).setTextColor(
                    ContextCompat.getColor(
                            requireView().findViewById<TextView>(R.id.tvOrderBtn).context,
                            R.color.color_773085_50
                    )
            )
        }

        //需要嵌套滑动的Activity使用方法
        canScrollViewCallback?.invoke(requireView().findViewById<NestedScrollView>(R.id.nestScroll))
        // Shows the sign-up count from the arguments, for example "12" becomes "12人".
        requireView().findViewById<TextView>(R.id.tvOrder).text = "${appointmentCount}人"

        // The sign-up click hands the purchase or sign-up flow to the host activity; nothing
        // happens for other host types.
        requireView().findViewById<TextView>(R.id.tvOrderBtn).setOnClickListener {
            if (mContext is LiveNoticeActivity) {
                (mContext as LiveNoticeActivity).goBuyLiveCourse()
            }
        }
        requireView().findViewById<TextView>(R.id.tvInviteFriend).setOnClickListener {
            if (mContext is LiveNoticeActivity) {
                (mContext as LiveNoticeActivity).shareToWeiXin()
            }
        }
        // Observed with the fragment as lifecycle owner; a null value or any non-zero value shows
        // the failure toast.
        noticeLiveCourseResult.observe(this, {
            if (it == null || it != 0) {
                Toast.makeText(mContext, "报名操作失败，请重试！", Toast.LENGTH_SHORT).show()
            } else {
                // On success, posts a refresh event, greys the button, raises the shown count by
                // one and opens the success dialog.
                EventBus.getDefault().post(RefreshNoticeBean(0))
                requireView().findViewById<TextView>(R.id.tvOrderBtn).setTextColor(
                        ContextCompat.getColor(
                                requireView().findViewById<TextView>(R.id.tvOrderBtn).context,
                                R.color.color_773085_50
                        )
                )
                requireView().findViewById<TextView>(R.id.tvOrderBtn).text = "已报名"
                requireView().findViewById<TextView>(R.id.tvOrder).text = "${appointmentCount.toInt() + 1}人"

                PublicDialog(mContext!!).setTitle("报名成功")
                        .setContent("感谢您报名本场直播，欢迎邀请好友或家人一起学习!")
                        .setButtonRightName("分享")
                        .isShowClose(true)
                        .setRightListener {
                            // The dialog's share button calls shareToWeiXin on whichever of the
                            // four live activity types hosts the fragment.
                            if (mContext is LiveCourseActivity) {
                                (mContext as LiveCourseActivity).shareToWeiXin()
                            } else if (mContext is LiveFinishedActivity) {
                                (mContext as LiveFinishedActivity).shareToWeiXin()
                            } else if (mContext is LiveNoticeActivity) {
                                (mContext as LiveNoticeActivity).shareToWeiXin()
                            } else if (mContext is LivePlayBackActivity) {
                                (mContext as LivePlayBackActivity).shareToWeiXin()
                            }
                        }
                        .setButtonLeftName("")
                        .show()
            }
        })

        // The request is started before the observer is attached; the LiveData keeps the value, so
        // a fast reply is still delivered once observing starts.
        getAppointmentHeadIcon(roomId)
        // Fills up to five avatar slots. Null or empty hides the whole header. A list of five or
        // more shows only the first five, and shorter lists hide the unused slots. For example, 3
        // entries show rivHeader1 to rivHeader3 and hide 4 and 5.
        liveAppointmentLD.observe(this, {
            if (it == null || it.isEmpty()) {
                requireView().findViewById<FrameLayout>(R.id.flHeader).visibility = View.GONE
            } else {
                requireView().findViewById<FrameLayout>(R.id.flHeader).visibility = View.VISIBLE
                if (it.size >= 5) {
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader1).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader2).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader3).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader4).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader5).visibility = View.VISIBLE
                    GlideUtils.loadImage(mContext, it[0].headImg, requireView().findViewById(R.id.rivHeader1))
                    GlideUtils.loadImage(mContext, it[1].headImg, requireView().findViewById(R.id.rivHeader2))
                    GlideUtils.loadImage(mContext, it[2].headImg, requireView().findViewById(R.id.rivHeader3))
                    GlideUtils.loadImage(mContext, it[3].headImg, requireView().findViewById(R.id.rivHeader4))
                    GlideUtils.loadImage(mContext, it[4].headImg, requireView().findViewById(R.id.rivHeader5))
                } else if (it.size == 4) {
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader1).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader2).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader3).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader4).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader5).visibility = View.GONE
                    GlideUtils.loadImage(mContext, it[0].headImg, requireView().findViewById(R.id.rivHeader1))
                    GlideUtils.loadImage(mContext, it[1].headImg, requireView().findViewById(R.id.rivHeader2))
                    GlideUtils.loadImage(mContext, it[2].headImg, requireView().findViewById(R.id.rivHeader3))
                    GlideUtils.loadImage(mContext, it[3].headImg, requireView().findViewById(R.id.rivHeader4))
                } else if (it.size == 3) {
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader1).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader2).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader3).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader4).visibility = View.GONE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader5).visibility = View.GONE
                    GlideUtils.loadImage(mContext, it[0].headImg, requireView().findViewById(R.id.rivHeader1))
                    GlideUtils.loadImage(mContext, it[1].headImg, requireView().findViewById(R.id.rivHeader2))
                    GlideUtils.loadImage(mContext, it[2].headImg, requireView().findViewById(R.id.rivHeader3))
                } else if (it.size == 2) {
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader1).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader2).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader3).visibility = View.GONE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader4).visibility = View.GONE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader5).visibility = View.GONE
                    GlideUtils.loadImage(mContext, it[0].headImg, requireView().findViewById(R.id.rivHeader1))
                    GlideUtils.loadImage(mContext, it[1].headImg, requireView().findViewById(R.id.rivHeader2))
                } else if (it.size == 1) {
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader1).visibility = View.VISIBLE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader2).visibility = View.GONE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader3).visibility = View.GONE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader4).visibility = View.GONE
                    requireView().findViewById<RoundedImageView>(R.id.rivHeader5).visibility = View.GONE
                    GlideUtils.loadImage(mContext, it[0].headImg, requireView().findViewById(R.id.rivHeader1))
                }
            }
        })
        // The countdown is set up before the description is loaded; when the start time has
        // already passed, setCountDown leaves for the live course but still returns here to load
        // the rich text.
        setCountDown()
        val newData = RichTextUtil.getNewData(liveCourseDetail)
        JSHandler.loadRichText2(requireView().findViewById(R.id.bWebView), newData)
    }

    /**
     * Called from outside after a sign-up: shows the count plus one, reloads the avatars and locks
     * the button.
     */
    fun signUpNumber() {
        requireView().findViewById<TextView>(R.id.tvOrder).text = "${appointmentCount.toInt() + 1}人"
        updateSignUpState()
    }

    private fun setCountDown() {
        // An empty start time only greys the button; parsing and the countdown below still run.
        if (liveCourseStartTime.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvOrderBtn).setTextColor(
                    ContextCompat.getColor(
                            requireView().findViewById<TextView>(R.id.tvOrderBtn).context,
                            R.color.color_773085_50
                    )
            )
        }
        val timeLong = TimeUtil.date2TimeStampLong(liveCourseStartTime, "yyyy-MM-dd HH:mm:ss")
        requireView().findViewById<TextView>(R.id.tvLiveStartShow).text = "距离${TimeUtil.getStringByFormat(timeLong, "MM月dd日HH:mm")}直播开始还有"
        // Remaining milliseconds from now to the start; zero or negative sends the host straight
        // to the live course with no timer.
        val longTime = timeLong - Calendar.getInstance().timeInMillis
        if (longTime <= 0) {
            (mContext as LiveNoticeActivity).jump2LiveCourse()
            return
        }
        //计算剩余时间:天 时 分 秒
        val second = longTime / 1000
        secondTime = calculateStartTime(second)
        minuteTime = calculateStartTime(second / 60)
        val hour = second / 3600
        dayTime = hour / 24
        hourTime = hour % 24

        setTime2View()
        // The timer runs for the whole seconds left, and any leftover milliseconds are dropped by
        // the division above.
        setCountDownTimer(second)
    }

    private fun setTime2View() {
        // Both flags are checked so that ticks after destroy and ticks while paused leave the
        // views alone.
        if (!isCancelCountTimer) {
            if (!isOnPause) {
                val dayTimeShow = dayTime.toString()
                val hourTimeShow = calculateShowTime(hourTime % 24)
                val minuteTimeShow = calculateShowTime(minuteTime)
                val secondTimeShow = calculateShowTime(secondTime)
                // The same padded strings are pushed to the notice activity so its own countdown
                // display matches this one.
                if (mContext is LiveNoticeActivity) {
                    (mContext as LiveNoticeActivity).setCountDownShow(
                            dayTimeShow,
                            hourTimeShow,
                            minuteTimeShow,
                            secondTimeShow
                    )
                }

                requireView().findViewById<TextView>(R.id.tvDay).text = dayTimeShow
                requireView().findViewById<TextView>(R.id.tvHour).text = hourTimeShow
                requireView().findViewById<TextView>(R.id.tvMinute).text = minuteTimeShow
                requireView().findViewById<TextView>(R.id.tvSecond).text = secondTimeShow
            }
        }
    }

    /**
     * Ticks once a second for second*1000 ms; the tick path keeps the four counters in sync
     * instead of recomputing them from millisUntilFinished.
     */
    private fun setCountDownTimer(second: Long) {
        countDownTimer = object : CountDownTimer(second * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Borrow chain: at 1d 0h 0m 0s the next tick gives 0d 23h 59m 59s, and at 2h 0m 0s
                // it gives 1h 59m 59s.
                if (secondTime == 0L) {
                    if (minuteTime == 0L) {
                        if (hourTime == 0L) {
                            dayTime -= 1
                            hourTime = 23
                            minuteTime = 59
                            secondTime = 59
                        } else {
                            hourTime -= 1
                            minuteTime = 59
                            secondTime = 59
                        }
                    } else {
                        minuteTime -= 1
                        secondTime = 59
                    }
                } else {
                    secondTime -= 1
                }
                if (!isStartVideoView) {
                    // True once at most 30:00 remains in total, for example at 0d 0h 30m 00s or at
                    // 0h 29m 59s, and false at 0h 30m 01s.
                    if (dayTime == 0L && hourTime == 0L && ((minuteTime <= 30 && secondTime == 0L)||(minuteTime < 30))) { //小于30分钟播放直播预告视频
                        isStartVideoView = true
                        (mContext as LiveNoticeActivity).playVideoView()
                    }
                }
                setTime2View()
            }

            // At the end, the display is forced to all zeros, the button shows liveIsStartStr, the
            // timer is released, and the host moves to the live course.
            override fun onFinish() {
                dayTime = 0
                hourTime = 0
                minuteTime = 0
                secondTime = 0
                setTime2View()
                requireView().findViewById<TextView>(R.id.tvOrderBtn).text = liveIsStartStr
                countDownTimer?.cancel()
                countDownTimer = null

                (mContext as LiveNoticeActivity).jump2LiveCourse()
            }

        }
        countDownTimer?.start()
    }


    //暂停期间不刷新倒计时显示
    override fun onPause() {
        super.onPause()
        isOnPause = true
    }

    override fun onResume() {
        super.onResume()
        isOnPause = false
    }

    /**
     * Pads to two digits: 7 becomes "07" and 12 stays "12".
     */
    private fun calculateShowTime(timeLong: Long): String = if (timeLong > 9) timeLong.toString() else "0$timeLong"

    /**
     * Keeps the part below 60, used for both seconds and minutes: 1501 gives 1.
     */
    private fun calculateStartTime(startTime: Long): Long = startTime % 60

    /**
     * Sets the flag first, then cancels the timer, so no further tick draws on views that are
     * being destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        isCancelCountTimer = true
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Avatar list for people who signed up: a success reply sets the body's data, and a failure
     * sets null so the header is hidden.
     */
    val liveAppointmentLD = MutableLiveData<ArrayList<LiveAppointmentBean>>()

    /**
     * Convenience overload that sends the reply into liveAppointmentLD instead of to a
     * caller-supplied callback.
     */
    fun getAppointmentHeadIcon(roomId: String) {
        getAppointmentHeadIcon(roomId, object : IResponseView<LiveAppointmentParent>() {
            override fun onSuccess(data: LiveAppointmentParent?) {
                liveAppointmentLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                liveAppointmentLD.value = null
            }
        })
    }

    /**
     * Reloads the avatars and puts the button into the disabled, greyed, signed-up state, as
     * setData2View does for a course that was already signed up.
     */
    fun updateSignUpState() {
        getAppointmentHeadIcon(roomId)
        requireView().findViewById<TextView>(R.id.tvOrderBtn).isEnabled = false
        requireView().findViewById<TextView>(R.id.tvOrderBtn).text = "已报名"
        requireView().findViewById<TextView>(R.id.tvOrderBtn).setTextColor(
                ContextCompat.getColor(
                        requireView().findViewById<TextView>(R.id.tvOrderBtn).context,
                        R.color.color_773085_50
                )
        )
    }

    /*获取报名头像*/
    fun getAppointmentHeadIcon(roomId: String, iRenderView: IResponseView<LiveAppointmentParent>) {
        // Sends roomId in a POST and parses the reply as LiveAppointmentParent before passing it
        // to the given callback.
        RequestParams().setUrl(GlobalUrl.API_GET_APPOINTMENT_HEAD_ICON)
                .setMethod(RequestMethod.POST)
                .addParams("roomId", roomId)
                .setOnResponseClass(LiveAppointmentParent::class.java)
                .setOnResponse(iRenderView).request()
    }

    /**
     * Signs up for the room; a reply with code 0 posts 0, while any other code, a null body or a
     * network failure posts -1.
     */
    private fun gotoNoticeLiveCourse(roomId: String) {
        RequestParams().setUrl(GlobalUrl.API_APPOINTMENT_LIVE_NOTICE)
                .setOnResponseClass(ResultData::class.java)
                .addParams("roomId", roomId)
                .setMethod(RequestMethod.POST)
                .setOnResponse(object : IResponseView<ResultData>() {
                    override fun onSuccess(data: ResultData?) {
                        if (data != null && data.code == 0) {
                            noticeLiveCourseResult.value = 0
                        } else {
                            noticeLiveCourseResult.value = -1
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        noticeLiveCourseResult.value = -1
                    }
                })
                .request()
    }
}
