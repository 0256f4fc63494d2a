package com.prirodex.xuetang.videoClass.ui.activity

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.DlgTipNextOperate
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.order.eventbus.WXPay2Event
import com.prirodex.xuetang.videoClass.adapter.VideoCourseContentsAdapter
import com.prirodex.xuetang.videoClass.bean.AssumeRoleBean
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.PurchaseInfoBean
import com.prirodex.xuetang.videoClass.bean.RefreshStudyPlanBean
import com.prirodex.xuetang.videoClass.bean.StudySummaryInfoBean
import com.prirodex.xuetang.videoClass.manager.AliyunVideoPlayerManager
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.NestedPurchaseCourseLayout
import com.prirodex.xuetang.videoClass.view.ShareCourseManager
import com.prirodex.xuetang.videoClass.view.ShareDialogFragment
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter>(){

    private val COURSE_ID = "COURSE_ID"        // 课程id
    private val VIDEO_TYPE = "VIDEO_TYPE"
    private val ORGANISE_ID = "ORGANISE_ID"      // 机构id
    private val EXPIRED_STATE = "EXPIRED_STATE"     // 过期状态（3：已过期）
    private val RETAIL_LOG_ID = "RETAIL_LOG_ID"      // 分销记录id
    private val RETAIL_ROLE_TYPE = "RETAIL_ROLE_TYPE"      // 分销人 角色类型
    private val CARD_ID = "cardId"
    private val FETCH_TYPE = "fetchType"
    private val BATCH_ID = "batchId"
    private val CARD_TYPE = "cardType"

    private var purchaseInfoBean: PurchaseInfoBean? = null

    private var assumeRole: AssumeRoleBean? = null
    private var aliyunVideoPlayerManager: AliyunVideoPlayerManager? = null
    private var currentCourseCatalogsBean: CourseCatalogsBean? = null
    private var detailCourseBean: HomeVideoCourseBean? = null
    private var videoType: Int = 0
    private var courseId: String = ""
    private var organiseId: String = ""
    private var screenWidth: Int = 0   // 屏幕宽度
    private var screenWidthValue: Int = 0
    private var screenHeight: Int = 0    // 屏幕高度
    private var videoCoverHeight: Int = 0    // 视频封面高度
    private var tabHeight: Int = 0
    private var dialogMarginLeft: Int = 0
    private var from: Int = 0
    private var previousProgress: Int = 0
    private var videoCourseContentsAdapter: VideoCourseContentsAdapter? = null
    private var summaryInfoBean: StudySummaryInfoBean? = null
    private var shareCourseManager: ShareCourseManager? = null
    private var shareDialogFragment: ShareDialogFragment? = null
    private val shareDataList: ArrayList<View> = ArrayList()
    private var mSmallProgressJob: Job? = null
    private var dlgTipNextOperate: DlgTipNextOperate? = null
    private var ivFullCollection: ImageView? = null
    private var tvFullSpeed: TextView? = null
    private var isOperateGenerateImage: Boolean = false
    private var isOperateOneClick: Boolean = false
    private var isSummaryInfoBeanNull: Boolean = false
    private var isFirstUpdate: Boolean = false
    private var hasOneSyncAuth: Boolean = false
    private var isNeedMoney: Boolean = false
    private var isReetry: Boolean = false
    private var isShowSendMsg: Boolean = false
    private var isShowSmallVideo: Boolean = false
    private var isUserCloseSmallVideo: Boolean = false
    private var expiredState: String = ""
    private var isUpdateFlower: Boolean = false
    private var isNotClick: Boolean = true
    private var retailLogId: String = ""
    private var retailRoleType: String = ""
    private var scholarshipCardCounts: Int? = 0
    private val HANDLER_CODE = 0x110
    private var cardId = ""
    private var fetchType: Int? = 0
    private var batchId = ""
    private var cardType: Int? = 1

    /**
     * Bound to the main looper, so handleMessage may touch views and the adapter directly. Message
     * codes other than HANDLER_CODE are ignored.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                HANDLER_CODE -> {  // 开始播放视频
                    // A message sent before any entry is selected falls through to the else
                    // branch, which picks a default entry.
                    if (currentCourseCatalogsBean != null) {
                        // If the player manager or the role is missing, the message is dropped
                        // without feedback.
                        if (aliyunVideoPlayerManager != null && assumeRole != null) {
                            if (currentCourseCatalogsBean!!.video != null
                                    && currentCourseCatalogsBean!!.video!!.videoId != null) {
                                // With videoType 2, lookAt is never checked and only an
                                // expiredState of "3" blocks playback. Every other videoType goes
                                // through the lookAt check instead.
                                if (videoType == 2) {
                                    if (expiredState == "3") {
                                        ToastUtils.showShortFailed(mContext, "该视频已过期")
                                    } else {
                                        if (currentCourseCatalogsBean?.video != null) {
                                            val videoId = currentCourseCatalogsBean?.video?.videoId
                                            if (videoId != null) {
                                                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                                                // The loop keeps the last match, not the first, and
                                                // stays at 0 when nothing matches, so the first row
                                                // is marked as playing. For example, catalogList ids
                                                // [a, b, a] with videoId a give index 2.
                                                var index = 0
                                                for (i in catalogList.indices) {
                                                    if (catalogList[i].video?.videoId == videoId) {
                                                        index = i
                                                    }
                                                }
                                                // The adapter is cast to VideoCourseContentsAdapter,
                                                // so any other adapter type on rvCourseList would
                                                // throw here. The index is a position in
                                                // catalogList, not in the nested catalogs.
                                                if (findViewById<RecyclerView>(R.id.rvCourseList).adapter != null) {
                                                    (findViewById<RecyclerView>(R.id.rvCourseList).adapter as VideoCourseContentsAdapter)
                                                        .setPlayingVideo(index)
                                                    findViewById<RecyclerView>(R.id.rvCourseList).adapter?.notifyDataSetChanged()
                                                }
                                                // Only this path calls initCacheConfig before
                                                // initDataSource. The fallback path for the same
                                                // videoType sets the source without it.
                                                aliyunVideoPlayerManager?.initCacheConfig()
                                                aliyunVideoPlayerManager?.initDataSource(assumeRole!!, videoId)
                                            }
                                        }
                                    }
                                } else {
                                    // A lookAt of "1" opens the buy-or-get dialog instead of
                                    // playing. lookAt and detailCourseBean must both be non-null
                                    // on this path, or the !! throws.
                                    if (currentCourseCatalogsBean?.lookAt!! == "1") {
                                        showBuyOrGetDialog(detailCourseBean!!)
                                    } else {
                                        if (currentCourseCatalogsBean?.video != null) {
                                            val videoId = currentCourseCatalogsBean?.video?.videoId
                                            if (videoId != null) {
                                                // Only the non-2 paths hide the cover and play
                                                // button. The videoType 2 paths show just the
                                                // progress bar.
                                                findViewById<ImageView>(R.id.ivVideoCover).visibility = View.GONE
                                                findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                                                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                                                aliyunVideoPlayerManager?.initDataSource(assumeRole!!, videoId)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // With no current entry chosen, the first child of the first catalog is
                        // played. A null catalogs or null children list ends here without any
                        // toast. An empty list, or a missing role or course, shows "暂无视频".
                        if (assumeRole != null && detailCourseBean != null) {
                            if (detailCourseBean != null && detailCourseBean!!.catalogs != null) {
                                if (detailCourseBean!!.catalogs!!.size > 0) {
                                    if (detailCourseBean!!.catalogs!![0].children != null) {
                                        if (detailCourseBean!!.catalogs!![0].children?.size!! > 0) {
                                            // This is set before the expiry check, so an expired
                                            // course still leaves the first child as the current
                                            // entry, and later messages take the branch above.
                                            currentCourseCatalogsBean = detailCourseBean!!.catalogs!![0].children!![0]
                                            if (videoType == 2) {
                                                if (expiredState == "3") {
                                                    ToastUtils.showShortFailed(mContext, "该视频已过期")
                                                } else {
                                                    val children = detailCourseBean!!.catalogs!![0].children
                                                    if (children!![0].video != null) {
                                                        val videoId = children[0].video?.videoId
                                                        if (videoId != null) {
                                                            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                                                            var index = 0
                                                            for (i in catalogList.indices) {
                                                                if (catalogList[i].video?.videoId == videoId) {
                                                                    index = i
                                                                }
                                                            }
                                                            if (findViewById<RecyclerView>(R.id.rvCourseList).adapter != null) {
                                                                (findViewById<RecyclerView>(R.id.rvCourseList).adapter as VideoCourseContentsAdapter)
                                                                    .setPlayingVideo(index)
                                                                findViewById<RecyclerView>(R.id.rvCourseList).adapter?.notifyDataSetChanged()
                                                            }
                                                            aliyunVideoPlayerManager?.initDataSource(assumeRole!!, videoId)
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (currentCourseCatalogsBean?.lookAt!! == "1") {
                                                    showBuyOrGetDialog(detailCourseBean!!)
                                                } else {
                                                    val children = detailCourseBean!!.catalogs!![0].children
                                                    if (children!![0].video != null) {
                                                        val videoId = children[0].video?.videoId
                                                        if (videoId != null) {
                                                            findViewById<ImageView>(R.id.ivVideoCover).visibility = View.GONE
                                                            findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                                                            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                                                            var index = 0
                                                            for (i in catalogList.indices) {
                                                                if (catalogList[i].video?.videoId == videoId) {
                                                                    index = i
                                                                }
                                                            }
                                                            if (findViewById<RecyclerView>(R.id.rvCourseList).adapter != null) {
                                                                (findViewById<RecyclerView>(R.id.rvCourseList).adapter as VideoCourseContentsAdapter)
                                                                    .setPlayingVideo(index)
                                                                findViewById<RecyclerView>(R.id.rvCourseList).adapter?.notifyDataSetChanged()
                                                            }
                                                            aliyunVideoPlayerManager?.initDataSource(assumeRole!!, videoId)
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            ToastUtils.showShortFailed(mContext, "暂无视频")
                                        }
                                    }
                                } else {
                                    ToastUtils.showShortFailed(mContext, "暂无视频")
                                }
                            }
                        } else {
                            ToastUtils.showShortFailed(mContext, "暂无视频")
                        }
                    }
                }
            }
        }
    }

    private var shareBitmapList: ArrayList<Bitmap> = ArrayList()
    private var stopPlayState: Int = 2
    private var currentShowPosition: Int = 1
    /**
     * The play-position search in the handler runs over this list, so its order sets which row
     * gets highlighted.
     */
    val catalogList: ArrayList<CourseCatalogsBean> = ArrayList()

    /**
     * Runs on the main thread, so the view changes below need no extra posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPayOrderEvent(wxPay2Event: WXPay2Event) {
        // A failed payment event changes nothing on this page.
        if (wxPay2Event.isSuc) {
            // The refresh event is posted before any navigation, whichever role branch follows.
            EventBus.getDefault().post(RefreshStudyPlanBean(1))
            // Roles up to 14 stay on this page, switched to the owned state, and then open
            // LearnOrConsultActivity. Higher roles go to tab 1 of NewMainActivity instead.
            if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                // Switching videoType to 2 makes later HANDLER_CODE messages skip the lookAt
                // check, so the page now behaves as owned.
                videoType = 2
                findViewById<View>(R.id.vDivider5).visibility = View.GONE
                // The bottom bar is hidden and the layout's bottom margin is zeroed, so the
                // content fills the space the bar used.
                findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
                (findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                // The adapter is told about the new jump type and redrawn, so rows already on
                // screen pick up the owned state.
                videoCourseContentsAdapter?.setJumpType(2)
                videoCourseContentsAdapter?.notifyDataSetChanged()
                LearnOrConsultActivity.startAction(this, "TYPE_LEARN")
            } else {
                NewMainActivity.StartAndSwitchTab(this, 1)
            }
        }
    }

}
