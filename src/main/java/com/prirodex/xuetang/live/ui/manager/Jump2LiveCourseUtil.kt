/*
 * Sends the user to the live-course screen that matches a course's current state, after fetching
 * that course's details from the server. jumpToLiveCourse blocks repeat taps with a shared flag
 * and requests the details. It caches the result in shareHomeLiveCourseBean and passes it to
 * realJumpToLiveCourse, which picks the offline-error, live-room, notice, finished or playback
 * screen. The flag is cleared on a failed or empty response, one second after a jump, or when the
 * observed activity's lifecycle moves past ON_PAUSE. jumpToLiveCourseFinished runs the same flow
 * and closes the calling activity on success.
 */
package com.prirodex.xuetang.live.ui.manager

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailBean
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity
import com.prirodex.xuetang.live.ui.activity.LiveFinishedActivity
import com.prirodex.xuetang.live.ui.activity.LiveNoticeActivity
import com.prirodex.xuetang.live.ui.activity.LivePlayBackActivity
import com.prirodex.xuetang.plan.LiveCourseErrorStateActivity
import java.util.Calendar

/**
 * 跳转的工具类，主要处理直播课的跳转逻辑
 */
object Jump2LiveCourseUtil {
    /**
     * Holds the last course detail that was fetched successfully. Each successful fetch overwrites
     * it, and nothing in this object clears it.
     */
    var shareHomeLiveCourseBean: HomeLiveCourseDetailChildBean? = null
    /**
     * A single observer is created lazily and reused for every call. It removes itself from
     * whichever lifecycle delivered the triggering event.
     */
    private var lifecycleEventObserver: LifecycleEventObserver? = null

    /**
     * True while a jump is in progress. While it is set, new jump requests are dropped, so their
     * resultCB is never invoked.
     */
    private var interceptMoreClick = false


    /**
     * @param context
     * @param liveCourseId
     * @param resultCB 结果回调 0:成功、-1:失败、-2:异常
     */
    fun jumpToLiveCourse(
        context: Activity,
        liveCourseId: String,
        resultCB: ((Int) -> Unit)? = null,
        retailLogId: String = "",
        retailRoleType: String = "",
        jumpRecordBean: JumpRecordBean? = null,
        isOrderJump: Boolean = false
    ) {
        //防重复点击
        if (interceptMoreClick) {
            return
        }
        if (lifecycleEventObserver == null) {
            // Lifecycle.Event values are ordered, so "greater than ON_PAUSE" means ON_STOP,
            // ON_DESTROY or ON_ANY. A pause on its own does not release the flag; the activity
            // must stop.
            lifecycleEventObserver = LifecycleEventObserver { source, event ->
                if (event > Lifecycle.Event.ON_PAUSE) {
                    interceptMoreClick = false
                    source.lifecycle.removeObserver(lifecycleEventObserver!!)
                }
            }
        }

        //监听页面生命周期，页面暂停后解除点击拦截并取消Observer
        if (context is AppCompatActivity) {
            // Only AppCompatActivity callers get the observer. For other activity types, the flag
            // is cleared only by the response paths and the delayed reset.
            context.lifecycle.addObserver(lifecycleEventObserver!!)
        }
        // The flag is set before the network request starts, so taps made while the request is in
        // flight are also blocked.
        interceptMoreClick = true


        getLiveCourseDetail(liveCourseId, object :
            IResponseView<HomeLiveCourseDetailBean>() {
            override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                // Both the response wrapper and its inner data must be non-null; otherwise the
                // caller receives -1.
                if (data?.data != null) {
                    shareHomeLiveCourseBean = data.data
                    realJumpToLiveCourse(
                        context,
                        data.data!!,
                        retailLogId,
                        retailRoleType,
                        jumpRecordBean,
                        isOrderJump
                    )
                    // The caller gets 0 once realJumpToLiveCourse returns, even if it launched
                    // nothing because the activity was closing or the liveStatus matched no
                    // branch.
                    resultCB?.invoke(0)
                } else {
                    resultCB?.invoke(-1)
                    // The flag is cleared here because no jump happened and no delayed reset was
                    // posted.
                    interceptMoreClick = false
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                resultCB?.invoke(-2)
                interceptMoreClick = false
            }
        }
        )
    }

    fun jumpToLiveCourseFinished(
        context: Activity,
        liveCourseId: String,
        retailLogId: String = "",
        retailRoleType: String = "",
        jumpRecordBean: JumpRecordBean? = null,
        isOrderJump: Boolean = false
    ) {
        jumpToLiveCourse(
            context,
            liveCourseId,
            { result ->
                when (result) {
                    // On success the caller is finished, so the screen just started takes its
                    // place. Both failure codes show the same toast, and only if the activity
                    // still exists.
                    0 -> context.finish()
                    -2 -> {
                        if (!context.isDestroyed) {
                            ToastUtils.showShortFailed(context, "跳转失败，请重试！")
                        }
                    }
                    -1 -> {
                        if (!context.isDestroyed)
                            ToastUtils.showShortFailed(context, "跳转失败，请重试！")
                    }
                }
            },
            retailLogId,
            retailRoleType,
            jumpRecordBean,
            isOrderJump
        )
    }

    fun jumpLiveCourseFailedTips(context: Context) {
        ToastUtils.showShortFailed(context, "跳转失败，请重试！")
    }

    /**
     * 根据课程状态跳转到对应的直播课程页面
     *
     * @param context          上下文
     * @param detailChildBean  课程详情
     * @param retailLogId      分销记录id
     * @param retailRoleType   分销角色类型
     * @param jumpRecordBean
     * @param isOrderJump      是否订单跳转，为true时不判断上下线状态
     */
    internal fun realJumpToLiveCourse(
        context: Activity,
        detailChildBean: HomeLiveCourseDetailChildBean,
        retailLogId: String,
        retailRoleType: String,
        jumpRecordBean: JumpRecordBean? = null,
        isOrderJump: Boolean = false
    ) {
        //如果contex被业务关闭了 return
        if (!isContextRun(context)) {
            // The activity is finishing or destroyed, so no screen is started and the tap block is
            // lifted at once.
            interceptMoreClick = false
            return
        }
        val offReason = detailChildBean.offReason
        // An onlineStatus of "3" or "1" sends the user to the error screen unless isOrderJump is
        // true. For example, onlineStatus "1" with an empty offReason shows the default
        // expired-content message; the same course with isOrderJump true falls through to the
        // liveStatus routing.
        if (!isOrderJump && (detailChildBean.onlineStatus == "3" || detailChildBean.onlineStatus == "1")) {
            //课程下线
            LiveCourseErrorStateActivity.startAction(
                context,
                detailChildBean.title
                    ?: "", if (offReason == null || offReason.isEmpty()) "您访问的内容已失效" else offReason
            )
            interceptMoreClick = false
            return
        }
        //0未上课，1正在上课，2课程结束,3回放
        when (detailChildBean.liveStatus) {
            "0" -> {//未上课，到了开始时间则进直播间
                // Example: a course with liveStatus "0" whose start time has already passed goes
                // to the live room; one that starts later opens the notice page.
                if (isClassStart(detailChildBean.startTime)) {
                    LiveCourseActivity.startAction(
                        context,
                        detailChildBean.id.toString(),
                        detailChildBean.title ?: "",
                        jumpRecordBean,
                        retailLogId,
                        retailRoleType
                    )
                } else {
                    //跳转预告页
                    LiveNoticeActivity.startAction(
                        context,
                        detailChildBean.id.toString(),
                        detailChildBean.title ?: "",
                        jumpRecordBean, retailLogId, retailRoleType
                    )
                }

            }
            "1" -> {//正在上课,跳直播间
                LiveCourseActivity.startAction(
                    context,
                    detailChildBean.id.toString(),
                    detailChildBean.title ?: "",
                    jumpRecordBean,
                    retailLogId,
                    retailRoleType
                )
            }
            "2" -> {
                // Even when the course has ended, a teacherLeave value of 1 still opens the live
                // room instead of the finished page.
                if (detailChildBean.teacherLeave == 1) {//老师已下课，仍进入直播间
                    LiveCourseActivity.startAction(
                        context,
                        detailChildBean.id.toString(),
                        detailChildBean.title ?: "",
                        jumpRecordBean,
                        retailLogId,
                        retailRoleType
                    )
                } else {//课程结束
                    LiveFinishedActivity.startAction(
                        context,
                        detailChildBean.id.toString(),
                        detailChildBean.title ?: "",
                        jumpRecordBean
                    )
                }
            }
            "3" -> {//回放
                LivePlayBackActivity.startAction(
                    context,
                    detailChildBean.id.toString(),
                    detailChildBean.title ?: "",
                    jumpRecordBean,
                    retailLogId,
                    retailRoleType
                )
            }
        }
        //跳转逻辑延迟1秒解除点击监听
        MyApplication.application.mHandler.postDelayed({
            // This reset runs one second later on the application handler. It also runs when
            // liveStatus matched no branch and no screen was started.
            interceptMoreClick = false
        }, 1000)

    }

    /**
     * 判断是否上课开始
     */
    private fun isClassStart(liveCourseStartTime: String?): Boolean {
        if (liveCourseStartTime == null) {
            return false
        }
        // Converts the start time to milliseconds and subtracts the current time. A result of zero
        // or less means the class has started, so a start time equal to now counts as started.
        return TimeUtil.date2TimeStampLong(liveCourseStartTime, "yyyy-MM-dd HH:mm:ss") - Calendar.getInstance().timeInMillis <= 0
    }

    private fun isContextRun(context: Activity?): Boolean {
        // A null, finishing or destroyed activity counts as not running.
        return context != null && !context.isFinishing && !context.isDestroyed
    }

    /**
     * 根据id获取直播课程详情
     */
    private fun getLiveCourseDetail(
        liveCourseId: String,
        iResponseView: IResponseView<HomeLiveCourseDetailBean>
    ) {
        // Sends a GET request with the course id converted to a Long as the "id" parameter. The
        // response is parsed into HomeLiveCourseDetailBean and passed to the given IResponseView.
        RequestParams().setUrl(GlobalUrl.API_GET_LIVE_COURSE_DETAIL).setMethod(RequestMethod.GET)
            .setOnResponseClass(HomeLiveCourseDetailBean::class.java)
            .setOnResponse(iResponseView)
            .addParams("id", liveCourseId.toLong())
            .request()
    }
}
