package com.prirodex.xuetang.live.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.bean.LiveRewardBean
import com.prirodex.xuetang.live.presenter.LiveCoursePresenter
import com.prirodex.xuetang.live.ui.fragment.LiveInteractFragment
import com.prirodex.xuetang.live.ui.manager.LiveVideoManager
import com.prirodex.xuetang.live.view.LiveBackMountingLayout
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import java.util.Calendar
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveCourseActivity : BaseKotlinActivity<LiveCoursePresenter>(), HeightListener, CoroutineScope {

    private var liveVideoManager: LiveVideoManager? = null
    private var liveInteractFragment: LiveInteractFragment? = null
    //分享的课程
    private var shareHomeLiveCourseBean: HomeLiveCourseDetailChildBean? = null
    //小广播消息队列
    private var messageQueue = LinkedList<LiveRewardBean>()
    //当前fragment,0：互动，1：打赏,2:加微信
    private var currentFragment: Int = 0

    private var timingOperateFlag: Boolean = false

    //是否结束了
    private var liveFinished: Boolean = false
    //是否观看
    private var isRightWatch: Boolean = false
    //是否付款观看
    private var isNeed2PayMoney: Boolean = false

    //历史消息是否已取到
    private var isFirstGetChatBean: Boolean = false

    private var mJob: Job? = null

    var liveCourseId: String = ""


    /**
     * 从百家云拿到数据
     */

    private fun initBJYObserve() {
        liveVideoManager?.receiveMessageLiveData?.observe(this, Observer {
            liveInteractFragment?.receiveMessage(it)
            // Each new message scrolls the bottom layout to the top so the chat stays visible.
            findViewById<LiveBackMountingLayout>(R.id.llBottom).scrollToTop()
        })
        liveVideoManager?.receiveRevokeLD?.observe(this, Observer {
            liveInteractFragment?.receiveRevokeMessage(it)
        })
        liveVideoManager?.messageListLiveData?.observe(this, Observer {
            // Only the first message list is used as history. Later emissions are ignored so they
            // cannot overwrite messages already received live.
            if (!isFirstGetChatBean) {
                liveInteractFragment?.setHistoryMessage(it)
                isFirstGetChatBean = true
            }
        })
        liveVideoManager?.sendMessageState?.observe(this, Observer {
            // A null send state is treated as the connection not being ready yet.
            if (it == null) {
                ToastUtils.showShortFailed(mContext, "加载中，请稍后")
            }
        })
        liveVideoManager?.onlineUserObserve?.observe(this, Observer {
            mPresenter?.getOnlineTotalNumber(liveCourseId)
            mPresenter?.noticeServerOnline(liveCourseId)
            // mJob keeps only the job from the latest online event; each event starts a new
            // coroutine.
            mJob = launch {
                initBJYObserveOnlineSync()
            }

        })
        liveVideoManager?.speakControlObserve?.observe(this, Observer {
            setEditInputEnable(it)
        })
        liveVideoManager?.endClassObserve?.observe(this, Observer {
            val startTime = TimeUtil.date2TimeStampLong(shareHomeLiveCourseBean?.startTime, "yyyy-MM-dd HH:mm:ss")
            // duration is in minutes and is required here: the !! throws if the bean or its
            // duration is null when this fires. Example: start 10:00:00 and duration "90" gives 90
            // * 60 * 1000 = 5,400,000 ms, so endTime is 11:30:00.
            val endTime = startTime + shareHomeLiveCourseBean?.duration!!.toInt() * 60 * 1000
            val currentMilli = Calendar.getInstance().timeInMillis
            // An end-class event before the scheduled end is shown as the teacher stepping away,
            // and liveFinished stays false. Only at or after endTime is the course marked
            // finished, with the tabs switched to the post-live labels.
            if (currentMilli < endTime) {
                findViewById<ImageView>(R.id.ivDefaultIcon).visibility = View.VISIBLE
                findViewById<View>(R.id.vCoverView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvLiveEnd).visibility = View.VISIBLE
                if (findViewById<LinearLayout>(R.id.llPlayParent).visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.llPlayParent).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tvLiveEnd).text = "老师暂时离开"
                findViewById<TextView>(R.id.tvInteract).text = "互动"
                findViewById<TextView>(R.id.tvNotice).text = "推荐"
                findViewById<TextView>(R.id.tvShare2WX).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llChangeVideoParent).visibility = View.GONE
                change2MiddleFragment()
            } else {
                liveFinished = true
                findViewById<ImageView>(R.id.ivDefaultIcon).visibility = View.VISIBLE
                findViewById<View>(R.id.vCoverView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvLiveEnd).visibility = View.VISIBLE
                if (findViewById<LinearLayout>(R.id.llPlayParent).visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.llPlayParent).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tvLiveEnd).text = "直播已结束"
                findViewById<TextView>(R.id.tvInteract).text = "学习心得"
                findViewById<TextView>(R.id.tvNotice).text = "预告"
                findViewById<TextView>(R.id.tvShare2WX).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llChangeVideoParent).visibility = View.GONE
                change2MiddleFragment()
            }
            findViewById<FrameLayout>(R.id.mFlSmall).visibility = View.GONE
        })
        liveVideoManager?.existTeacherSpeakObserve?.observe(this, Observer {
            if (!it) {

                findViewById<FrameLayout>(R.id.mFlSmall).visibility = View.GONE
                findViewById<View>(R.id.vCoverView).visibility = View.VISIBLE
                if (findViewById<LinearLayout>(R.id.llPlayParent).visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.llPlayParent).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tvLiveEnd).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvShare2WX).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llChangeVideoParent).visibility = View.GONE
                // "Teacher away" text needs both a loaded bean and teacherLeave == 1; otherwise
                // the "on the way" text is used.
                findViewById<TextView>(R.id.tvLiveEnd).text = if (shareHomeLiveCourseBean?.teacherLeave == 1 && shareHomeLiveCourseBean != null) "老师暂时离开" else "讲师正在来的路上"
                GlideUtils.loadImage(mContext, shareHomeLiveCourseBean?.coverImage, findViewById<ImageView>(R.id.ivDefaultIcon), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                findViewById<ImageView>(R.id.ivDefaultIcon).visibility = View.VISIBLE
            } else {
                // The small window shows only when model is not "1" and the user may watch.
                findViewById<FrameLayout>(R.id.mFlSmall).visibility = if (shareHomeLiveCourseBean?.model == "1" || !isRightWatch) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.tvLiveEnd).visibility = View.GONE
                // When payment is required, the pay area is shown and the cover stays up instead
                // of revealing the video.
                if (isNeed2PayMoney) {
                    findViewById<LinearLayout>(R.id.llPlayParent).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llChangeVideoParent).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvShare2WX).visibility = View.GONE
                    findViewById<View>(R.id.vCoverView).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivDefaultIcon).visibility = View.GONE
                }
            }
        })
        liveVideoManager?.startClassObserve?.observe(this, Observer {
            findViewById<TextView>(R.id.tvLiveEnd).visibility = View.GONE
            if (isNeed2PayMoney) {
                findViewById<LinearLayout>(R.id.llPlayParent).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.vCoverView).visibility = View.GONE
                findViewById<TextView>(R.id.tvShare2WX).visibility = View.GONE
                findViewById<ImageView>(R.id.ivDefaultIcon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llChangeVideoParent).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tvInteract).text = "互动"
            findViewById<FrameLayout>(R.id.mFlSmall).visibility = if (shareHomeLiveCourseBean?.model == "1" || !isRightWatch) View.GONE else View.VISIBLE
            // If the reward tab is open when class starts, the view switches to the middle
            // fragment.
            if (currentFragment == 1) {
                change2MiddleFragment()
            }
            findViewById<LiveBackMountingLayout>(R.id.llBottom).scrollToBottom()
        })

        liveVideoManager?.receiveBroadcastLD?.observe(this, Observer {
            // Reward broadcasts are kept only while the reward tab (1) is showing; otherwise they
            // are dropped, not stored for later.
            if (currentFragment == 1) {
                // timingOperateFlag makes sure only one startTimingShowReward run is active. Later
                // messages just join the queue at the front, so the newest one is nearest the
                // head.
                if (timingOperateFlag) {
                    messageQueue.addFirst(it)
                } else {
                    timingOperateFlag = true
                    messageQueue.addFirst(it)
                    startTimingShowReward()
                }
            }
        })
    }

}
