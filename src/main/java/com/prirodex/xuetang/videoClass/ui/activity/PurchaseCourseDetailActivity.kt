/*
 * Runs a course detail screen: player, price and purchase bar, teacher card, introduction and
 * catalog tabs, plus buying, card or flower exchange, sharing, following, collecting and one-click
 * sync. initData reads the extras, builds the player manager, registers observers on the
 * presenter's LiveData and sends the requests. The detail answer fills the views and asks for sync
 * rights and the purchase state, and the purchase answer sets the bottom bar. Playing needs
 * assumeRole and a lesson video id, reached through the play strategy and the handler, or through
 * a catalog event. Flags such as isNotClick and stopPlayState carry state between these
 * asynchronous answers.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.BaseActivity
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.DlgTipNextOperate
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.common.view.DragFloatActionButton
import com.prirodex.xuetang.common.webview.JSHandler
import com.prirodex.xuetang.common.widget.CircleImageView
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.evaluating.bean.EvaGiftBagRefreshBean
import com.prirodex.xuetang.flower.bean.FlowerExchangeEventBusBean
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerExchangeRecordActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.live.bean.CheckSyncAuthBean
import com.prirodex.xuetang.live.view.CornersFrameLayout
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.bean.AddFollowResultParentBean
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.view.RewardFlowerSendMsg
import com.prirodex.xuetang.order.eventbus.WXPay2Event
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.adapter.ShowStudyTypeAdapter
import com.prirodex.xuetang.videoClass.adapter.VideoCourseContentsAdapter
import com.prirodex.xuetang.videoClass.bean.AssumeRoleBean
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import com.prirodex.xuetang.videoClass.bean.CourseIncomeTypeBean
import com.prirodex.xuetang.videoClass.bean.FlowerPayBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.PayDeliverParam
import com.prirodex.xuetang.videoClass.bean.PurchaseInfoBean
import com.prirodex.xuetang.videoClass.bean.RefreshStudyPlanBean
import com.prirodex.xuetang.videoClass.bean.StudySummaryInfoBean
import com.prirodex.xuetang.videoClass.manager.AliyunVideoPlayerManager
import com.prirodex.xuetang.videoClass.manager.OnSpeedListener
import com.prirodex.xuetang.videoClass.manager.OnVideoCompletionListener
import com.prirodex.xuetang.videoClass.manager.OnVideoOrientationChange
import com.prirodex.xuetang.videoClass.manager.OnVideoPlayerProgressListener
import com.prirodex.xuetang.videoClass.manager.OnVideoPreparedListener
import com.prirodex.xuetang.videoClass.manager.OnVideoPreviewFinishedListener
import com.prirodex.xuetang.videoClass.presenter.PurchaseCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.DlgForWeiXinPay
import com.prirodex.xuetang.videoClass.view.NestedPurchaseCourseLayout
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView
import com.prirodex.xuetang.videoClass.view.RichTextUtil
import com.prirodex.xuetang.videoClass.view.ShareCourseManager
import com.prirodex.xuetang.videoClass.view.ShareDialogFragment
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_purchase_course_detail2.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseCourseDetailActivity : BaseKotlinActivity<PurchaseCourseDetailPresenter>(){
    /**
     * Extra keys read by initData. Inside instance code these private vals hide the companion
     * constants of the same name, but each spells the same string as its companion twin, and the
     * card keys match the literal keys startActionCardExchange writes, so values put by the plain
     * startAction and by startActionCardExchange reach the matching fields.
     */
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

    /**
     * Purchase state from purchaseInfoLiveData: isPurchase "1" means bought and "0" means not
     * bought. It stays null until that request answers; the confirm button and the buy dialogs
     * then request it instead of buying, and operateAuditionFinished does the same.
     */
    private var purchaseInfoBean: PurchaseInfoBean? = null

    /**
     * Play credentials from assumeRoleLiveData. Every playback path either does nothing or shows
     * the no-video toast while this is null, because initDataSource is always called with it.
     */
    private var assumeRole: AssumeRoleBean? = null

    /**
     * Created in initAliyunPlayer around the player view and registered on this lifecycle; the
     * speed, orientation, prepared, preview, completion and progress callbacks below all come
     * through it.
     */
    private var aliyunVideoPlayerManager: AliyunVideoPlayerManager? = null

    /**
     * Lesson being played. changePlayVideoEvent sets it from a catalog tap; on the first play tap
     * with none chosen the handler sets it to the first child of the first catalog. Completion and
     * progress uploads read its videoCourseId and id.
     */
    private var currentCourseCatalogsBean: CourseCatalogsBean? = null

    /**
     * Course detail from homeVideoCourseLiveData. Views, price rules and buy flows read it, and
     * several of them use !! on it, so those paths expect the detail to have arrived before they
     * run.
     */
    private var detailCourseBean: HomeVideoCourseBean? = null

    /**
     * Launch type from the VIDEO_TYPE extra. The code treats 1 as the scholarship page (title,
     * card count, share source 11, exchange texts) and 2 as a course that plays in full with no
     * purchase bar; several purchase success paths set it to 2.
     */
    private var videoType: Int = 0

    private var courseId: String = ""

    private var organiseId: String = ""

    /**
     * Cover height while the player is full screen, since the screen's width becomes the video's
     * height after rotation.
     */
    private var screenWidth: Int = 0   // 屏幕宽度

    /**
     * Width used for the 16:9 player and cover height: with 1080 px the height is 1080 * 9 / 16 =
     * 607 px.
     */
    private var screenWidthValue: Int = 0

    private var screenHeight: Int = 0    // 屏幕高度

    /**
     * Cover height measured after the first layout; put back when leaving full screen and after
     * completion in small mode.
     */
    private var videoCoverHeight: Int = 0    // 视频封面高度

    /**
     * 44 dp top margin given back to npcLayout when the player leaves full screen; full screen
     * sets it to 0.
     */
    private var tabHeight: Int = 0

    /**
     * 50 dp side margin passed to the preview-finished dialog.
     */
    private var dialogMarginLeft: Int = 0

    /**
     * Source of the course; setCoursePrice and buyVideoCourse switch on 1 (FROM_COMMON), 2
     * (FROM_TICKET) and 3 (FROM_OWN_LIFE_PACK), and any other value takes the ordinary price and
     * payment path.
     */
    private var from: Int = 0

    /**
     * Last second count whose progress was uploaded, so the 30-second upload fires once even when
     * onProgress reports several times within that same second.
     */
    private var previousProgress: Int = 0

    /**
     * Created once in initCourseCatalogsView with catalogList and the videoType of that moment;
     * purchase success paths later set its jumpType to 2 and refresh it.
     */
    private var videoCourseContentsAdapter: VideoCourseContentsAdapter? = null

    /**
     * Study summary from studySummaryInfoLiveData; shareFreeCourse waits for it before building
     * share images.
     */
    private var summaryInfoBean: StudySummaryInfoBean? = null

    /**
     * Builds the share images from shareDataList and the course; created in initData before the
     * detail request is sent.
     */
    private var shareCourseManager: ShareCourseManager? = null

    /**
     * Share dialog, created on the first share tap that has images and reused afterwards.
     */
    private var shareDialogFragment: ShareDialogFragment? = null

    /**
     * Views the share manager fills and renders into bitmaps; the same list is handed over on
     * every generation.
     */
    private val shareDataList: ArrayList<View> = ArrayList()

    /**
     * Delayed job that hides the floating pause icon; cancelled when playback starts in the
     * floating window, when the player moves back to the large area, and in onDestroy.
     */
    private var mSmallProgressJob: Job? = null

    private var dlgTipNextOperate: DlgTipNextOperate? = null

    private var ivFullCollection: ImageView? = null

    private var tvFullSpeed: TextView? = null

    /**
     * True while share images are rendering, so a share tap doesn't start a second generation;
     * cleared by the image callback or by the 2-second timeout in shareFreeCourse.
     */
    private var isOperateGenerateImage: Boolean = false

    /**
     * Blocks a second sync confirm dialog while one is open; the dialog's dismiss listener clears
     * it whether the user confirmed or cancelled.
     */
    private var isOperateOneClick: Boolean = false

    /**
     * Set when a share was asked for before the summary arrived; the summary observer then runs
     * shareFreeCourse once and clears it.
     */
    private var isSummaryInfoBeanNull: Boolean = false

    /**
     * False until the first progress callback, which uploads once with pauseY "0".
     */
    private var isFirstUpdate: Boolean = false

    /**
     * True once checkSyncAuth grants one-click sync; the scroll callback and the full-screen
     * switch only toggle the sync button while it holds.
     */
    private var hasOneSyncAuth: Boolean = false

    /**
     * Set by setCoursePrice when the course shows a price or a flower cost.
     */
    private var isNeedMoney: Boolean = false

    /**
     * Set in onPause; the next preview-finished callback then only stops the player, skips the
     * dialog and clears it.
     */
    private var isReetry: Boolean = false

    private var isShowSendMsg: Boolean = false

    /**
     * True while the player sits in the floating window; the stop, start and completion callbacks
     * use it to show or hide the floating play icon.
     */
    private var isShowSmallVideo: Boolean = false

    /**
     * Once the user closes the floating window, the scroll callback never floats the player again
     * for this screen.
     */
    private var isUserCloseSmallVideo: Boolean = false

    /**
     * Set to "3" when the detail's studyStatus is "3"; for videoType 2 every play path then only
     * shows the expired toast.
     */
    private var expiredState: String = ""

    /**
     * Set by a share-success event and consumed in onResume, which then asks for the flower reward
     * once.
     */
    private var isUpdateFlower: Boolean = false

    /**
     * True from the detail's arrival until its purchase answer is handled. The purchase observer
     * buys only when it is false, so the automatic request sent after the detail loads only
     * updates the bar, while a request started by a tap goes on to buy.
     */
    private var isNotClick: Boolean = true

    private var retailLogId: String = ""

    private var retailRoleType: String = ""

    /**
     * Number of the user's scholarship cards for this course from courseCardCount; zero hides the
     * card bar, and the value is passed to the pay dialog.
     */
    private var scholarshipCardCounts: Int? = 0

    /**
     * The only message the handler acts on: start playing.
     */
    private val HANDLER_CODE = 0x110

    /**
     * Scholarship card to exchange, from startActionCardExchange; a blank cardId makes both order
     * builders send batchId instead.
     */
    private var cardId = ""

    /**
     * Sent as scholarCardFetchType in card exchange orders; defaults to 0 when the extra is
     * missing or null.
     */
    private var fetchType: Int? = 0

    private var batchId = ""

    /**
     * Card type; 2 shows the freeze notice before the card exchange order, other values order at
     * once. Defaults to 1.
     */
    private var cardType: Int? = 1

    /**
     * Handles only HANDLER_CODE, sent by the play-strategy observer while stopPlayState is 2. With
     * a lesson chosen it plays that lesson; otherwise it takes the first lesson of the first
     * catalog. videoType 2 plays unless expired; other types refuse lessons with lookAt "1" and
     * show the buy-or-get toast instead.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                HANDLER_CODE -> {  // 开始播放视频
                    // A lesson is already chosen, and nothing happens unless the manager,
                    // assumeRole and its video id are all present.
                    if (currentCourseCatalogsBean != null) {
                        if (aliyunVideoPlayerManager != null && assumeRole != null) {
                            if (currentCourseCatalogsBean!!.video != null
                                    && currentCourseCatalogsBean!!.video!!.videoId != null) {
                                if (videoType == 2) {
                                    if (expiredState == "3") {
                                        ToastUtils.showShortFailed(mContext, "该视频已过期")
                                    } else {
                                        if (currentCourseCatalogsBean?.video != null) {
                                            val videoId = currentCourseCatalogsBean?.video?.videoId
                                            if (videoId != null) {
                                                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                                                // Finds this video's row in catalogList so the
                                                // adapter can highlight it; the loop keeps the last
                                                // match and leaves 0 when none matches. With rows
                                                // [header, lesson A, lesson B] and B playing, index
                                                // becomes 2.
                                                var index = 0
                                                for (i in catalogList.indices) {
                                                    if (catalogList[i].video?.videoId == videoId) {
                                                        index = i
                                                    }
                                                }
                                                if (findViewById<RecyclerView>(R.id.rvCourseList).adapter != null) {
                                                    (findViewById<RecyclerView>(R.id.rvCourseList).adapter as VideoCourseContentsAdapter).playingVideo = index
                                                    findViewById<RecyclerView>(R.id.rvCourseList).adapter?.notifyDataSetChanged()
                                                }
                                                aliyunVideoPlayerManager?.initCacheConfig()
                                                aliyunVideoPlayerManager?.initDataSource(assumeRole!!, videoId)
                                            }
                                        }
                                    }
                                } else {
                                    // lookAt "1" marks a lesson that can't be watched before
                                    // buying or getting the course, so only the toast appears.
                                    if (currentCourseCatalogsBean?.lookAt!! == "1") {
                                        showBuyOrGetDialog(detailCourseBean!!)
                                    } else {
                                        if (currentCourseCatalogsBean?.video != null) {
                                            val videoId = currentCourseCatalogsBean?.video?.videoId
                                            if (videoId != null) {
                                                // Cover and play icon hide at once; the progress bar
                                                // stays until the first progress callback hides it.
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
                        // No lesson chosen yet: fall back to the first lesson of the first
                        // catalog, and show the no-video toast when the role, detail or lessons
                        // are missing.
                        if (assumeRole != null && detailCourseBean != null) {
                            if (detailCourseBean != null && detailCourseBean!!.catalogs != null) {
                                if (detailCourseBean!!.catalogs!!.size > 0) {
                                    if (detailCourseBean!!.catalogs!![0].children != null) {
                                        if (detailCourseBean!!.catalogs!![0].children?.size!! > 0) {
                                            // Stored so completion and progress uploads know which
                                            // lesson is playing.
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
                                                                (findViewById<RecyclerView>(R.id.rvCourseList).adapter as VideoCourseContentsAdapter).playingVideo = index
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
                                                                (findViewById<RecyclerView>(R.id.rvCourseList).adapter as VideoCourseContentsAdapter).playingVideo = index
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

    /**
     * Rendered share images. shareFreeCourse generates only while this is empty and recycles the
     * old bitmaps before storing new ones; onDestroy recycles them as well.
     */
    private var shareBitmapList: ArrayList<Bitmap> = ArrayList()

    /**
     * State read by the play button: 2 no source loaded yet, 1 paused, 0 finished. It starts at 2;
     * the stop callback sets 1 and completion sets 0.
     */
    private var stopPlayState: Int = 2

    /**
     * Tab shown: 0 introduction, 1 catalog. Full screen hides only this tab's content and restores
     * the same one on exit.
     */
    private var currentShowPosition: Int = 1

    /**
     * Flat rows for the catalog list: a header row (itemType 0) per named catalog followed by its
     * lessons (itemType 1). Refilled in place whenever the catalog tab shows, and the same
     * instance goes to the adapter and to the player manager.
     */
    val catalogList: ArrayList<CourseCatalogsBean> = ArrayList()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPayOrderEvent(wxPay2Event: WXPay2Event) {
        if (wxPay2Event.isSuc) {
            EventBus.getDefault().post(RefreshStudyPlanBean(1))
            if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                videoType = 2
                findViewById<View>(R.id.vDivider5).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
                (findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                videoCourseContentsAdapter?.jumpType = 2
                videoCourseContentsAdapter?.notifyDataSetChanged()
                LearnOrConsultActivity.startAction(this, "TYPE_LEARN")
            } else {
                NewMainActivity.StartAndSwitchTab(this, 1)
            }
        }
    }

    /**
     * Launch helpers and the public extra keys; the public keys spell the same strings as the
     * private instance keys.
     */
    companion object {
        const val VIDEO_TYPE = "VIDEO_TYPE"
        const val ORGANISE_ID = "ORGANISE_ID"
        const val RETAIL_LOG_ID = "RETAIL_LOG_ID"
        const val RETAIL_ROLE_TYPE = "RETAIL_ROLE_TYPE"
        const val COURSE_ID = "COURSE_ID"
        const val EXPIRED_STATE = "EXPIRED_STATE"
        const val LEARN_REQUEST_CODE = 0x1
        private const val KEY_COURSE_ORG_ID = "ORGANISE_ID"
        private const val KEY_COURSE_ID = "COURSE_ID"
        private const val KEY_COURSE_VIDEO_TYPE = "VIDEO_TYPE"
        private const val KEY_COURSE_FROM = "KEY_COURSE_FROM"

        //课程来源：1普通,2奖学金卡,3待学礼包
        const val FROM_COMMON = 0x1
        const val FROM_TICKET = 0x2
        const val FROM_OWN_LIFE_PACK = 0x3

        //缺省课程或从中心点进
        const val VIDEO_TYPE_NORMAL = 0

        //从日历进，今天页
        const val VIDEO_TYPE_TODAY = 1

        //未购买的课程
        const val VIDEO_TYPE_UNPAID = 2

        //已经购买的课程
        const val VIDEO_TYPE_PAIED = 3

        /**
         * Puts the values twice, as a map and as a bundle; toActivityForResult applies the bundle
         * last, so it wins on shared keys. retailLogId goes only in the map. A null organiseId or
         * retailRoleType is "" in the map but null in the bundle, and initData turns that null
         * back into "". A null requestCode starts without a result.
         */
        fun startAction(
            activity: BaseActivity, title: String, organiseId: String?, retailLogId: String?, retailRoleType: String?, videoType: Int, courseId: String,
            requestCode: Int? = null
        ) {
            activity.toActivityForResult(
                PurchaseCourseDetailActivity::class.java,
                hashMapOf(
                    Pair(Constant.KEY_COURSE_TITLE, title),
                    Pair(KEY_COURSE_ID, courseId),
                    Pair(KEY_COURSE_ORG_ID, organiseId?:""),
                    Pair(Constant.RETAIL_LOG_ID, retailLogId?:""),
                    Pair(Constant.RETAIL_ROLE_TYPE, retailRoleType?:""),
                    Pair(KEY_COURSE_VIDEO_TYPE, videoType)
                ),
                Bundle().addArg(Constant.KEY_COURSE_TITLE, title)
                    .addArg(KEY_COURSE_ID, courseId)
                    .addArg(KEY_COURSE_ORG_ID,organiseId)
                    .addArg(Constant.RETAIL_ROLE_TYPE, retailRoleType)
                    .addArg(KEY_COURSE_VIDEO_TYPE, videoType), requestCode
            )
        }

        /**
         * commodityId is stored under the course id key, so the screen reads it back as the
         * course id. The card-related values (from, cardId, batchId, fetchType, cardCounts) are
         * only passed by this overload.
         */
        fun startAction(activity: BaseActivity,title: String,organiseId: String?,retailLogId:String?,retailRoleType:String?,videoType:Int,from: Int, cardId : String?, batchId: String?,studyType: String,commodityId : String,fetchType:Int,cardCounts:Int){
            activity.launchActivity<PurchaseCourseDetailActivity>(
                bundleOf(Constant.KEY_COURSE_TITLE to title, KEY_COURSE_ORG_ID to (organiseId?:""),
                    Constant.RETAIL_LOG_ID to (retailLogId?:""),Constant.RETAIL_ROLE_TYPE to (retailRoleType?:"")
                    ,KEY_COURSE_VIDEO_TYPE to videoType, KEY_COURSE_FROM to from,"scholarshipCardId" to cardId,"batchId" to batchId,"studyType" to studyType,KEY_COURSE_ID to commodityId,"fetchType" to fetchType,"cardCounts" to cardCounts)
            )
        }

        /** Starts cls with the map and the bundle as extras; for a result when requestCode is given. */
        private fun BaseActivity.toActivityForResult(cls: Class<*>, extras: HashMap<String, out Any?>, bundle: Bundle, requestCode: Int?) {
            // Map entries go in first and the bundle second, so the bundle's value survives on any
            // duplicate key.
            val intent = Intent(this, cls).putExtras(bundleOf(*extras.toList().toTypedArray())).putExtras(bundle)
            if (requestCode == null) startActivity(intent) else startActivityForResult(intent, requestCode)
        }

        /**
         * Adds one entry through bundleOf, which takes any supported type and stores a null value
         * as a null entry.
         */
        private fun Bundle.addArg(key: String, value: Any?): Bundle = apply { putAll(bundleOf(key to value)) }

        /**
         * Reified type, so the target class comes from the type argument and the caller passes
         * only the extras.
         */
        private inline fun <reified T : Activity> BaseActivity.launchActivity(extras: Bundle) =
            startActivity(Intent(this, T::class.java).putExtras(extras))

        /**
         * Plain launch: omitted organisation and retail values arrive as empty strings, and
         * expiredState is written as an Int extra.
         */
        fun startAction(context: Context, courseId: String, videoType: Int, expiredState: Int = 0, organiseId: String = "", retailLogId: String = "", retailRoleType: String = "") {
            val intent = Intent(context, PurchaseCourseDetailActivity::class.java).apply {
                putExtra("COURSE_ID", courseId)
                putExtra("VIDEO_TYPE", videoType)
                putExtra("EXPIRED_STATE", expiredState)
                putExtra("ORGANISE_ID", organiseId)
                putExtra("RETAIL_LOG_ID", retailLogId)
                putExtra("RETAIL_ROLE_TYPE", retailRoleType)
            }
            context.startActivity(intent)
        }

        /** 用卡兑换视频课程
         * cardId 与 batchId 是互斥的：cardId 为空时使用 batchId */
        fun startActionCardExchange(context: Context, courseId: String, videoType: Int, expiredState: Int = 0, cardId: String?, fetchType: Int?, batchId: String? = "", cardType: Int?) {
            // Null values are written as null extras; initData reads them back as "" for the ids,
            // 0 for fetchType and 1 for cardType.
            val intent = Intent(context, PurchaseCourseDetailActivity::class.java).apply {
                putExtra("COURSE_ID", courseId)
                putExtra("VIDEO_TYPE", videoType)
                putExtra("EXPIRED_STATE", expiredState)
                putExtra("cardId", cardId)
                putExtra("fetchType", fetchType)
                putExtra("batchId", batchId)
                putExtra("cardType", cardType)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Order matters here: click handlers and extras first, then the player manager
     * (restoreSaveInstance and the player callbacks need it), then the observers, and only after
     * that the requests whose answers those observers receive.
     */
    override fun initData(savedInstanceState: Bundle?) {
        dialogMarginLeft = ScreenUtils.dip2px(this, 50f)
        // Wires back and confirm; a confirm tap before the detail arrives does nothing because
        // detailCourseBean is still null.
        setViewAndEvent()
        courseId = intent.getStringExtra(COURSE_ID) ?: ""
        videoType = intent.getIntExtra(VIDEO_TYPE, 0)
        // videoType 1 titles the page as a scholarship course; every other type gets the video
        // course title.
        if (videoType == 1) {
            findViewById<TextView>(R.id.tvTitle).text = "奖学金课详情"
        } else {
            findViewById<TextView>(R.id.tvTitle).text = "视频课详情"
        }
        organiseId = intent.getStringExtra(ORGANISE_ID) ?: ""
        retailLogId = intent.getStringExtra(RETAIL_LOG_ID) ?: ""
        retailRoleType = intent.getStringExtra(RETAIL_ROLE_TYPE) ?: ""
        from = intent.getIntExtra(EXPIRED_STATE, 0)
        cardId = intent.getStringExtra("cardId") ?: ""
        fetchType = intent.getIntExtra("fetchType", 0)
        batchId = intent.getStringExtra("batchId") ?: ""
        cardType = intent.getIntExtra("cardType", 1)

        screenWidthValue = ScreenUtils.getScreenWidth(this)
        val params = findViewById<ImageView>(R.id.ivVideoCover).layoutParams as FrameLayout.LayoutParams
        // 16:9 cover: a 1080 px wide screen gives a 607 px tall cover.
        params.height = (screenWidthValue * 9.0f / 16).toInt()
        // 注册弹出框监听
        val type = if (videoType == 1) 9 else 8
        OperationDialogUtil().registerOperationDialogListener(
            this,
            type,
            courseId
        )
        // 根据视频课类型和来源状态设置按钮文字
        when (videoType) {
            1 ->{
                when(from){
                    1-> findViewById<TextView>(R.id.btn_confirm).text = "立即兑换"
                    2-> findViewById<TextView>(R.id.btn_confirm).text = "兑换课程"
                }
            }
            // videoType 2 hides the purchase bar from the start.
            2 ->{
                setNestScrollMarginBottom()
            }
            else -> {
                when(from){
                    3-> findViewById<TextView>(R.id.btn_confirm).text = "免费领取"
                    1-> findViewById<TextView>(R.id.btn_confirm).text = "立即兑换"
                }
            }
        }

        // The manager must exist before restoreSaveInstance, which forwards the saved state to it.
        initAliyunPlayer()
        restoreSaveInstance(savedInstanceState)
        initLiveData()
        shareCourseManager = ShareCourseManager()
        // Play credentials; playback waits for them.
        mPresenter.getAssumeRole()
        if (videoType == 1) {
            // Card count is only asked for on scholarship pages (videoType 1).
            mPresenter?.getCountOfMyCardByCourseId(courseId)
        }
        // The detail answer drives the rest of the page through homeVideoCourseLiveData.
        mPresenter.getVideoCourseDetail(
            courseId,
            organiseId
        )

        // screenWidth is the full-screen cover height; tabHeight is the top margin restored after
        // full screen.
        screenWidth = ScreenUtils.getScreenWidth(this)
        screenHeight = ScreenUtils.getScreenHeight(this)
        tabHeight = ScreenUtils.dip2px(this, 44f)
        // 获取到视频封面部分的高度
        findViewById<ImageView>(R.id.ivVideoCover).post {
            // Read inside post because the cover has no measured height until its first layout
            // pass.
            videoCoverHeight = findViewById<ImageView>(R.id.ivVideoCover).height
        }

        // Scroll callback: true asks to float the player, false to bring it back. It floats only
        // while playing and not already floating, and comes back only while floating.
        findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).showSmallVideoCB {
            // 如果用户已经关闭了悬浮，则后面都不需要再展示悬浮视频
            if (isUserCloseSmallVideo) return@showSmallVideoCB
            if (it && findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).isPlaying
                && findViewById<CornersFrameLayout>(R.id.flSmallVideo).visibility == View.GONE) {
                isShowSmallVideo = true
                // Full-screen button and controls hide while floating; setSmallVideoPlayLayout
                // restores both.
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).setScreenModeBtnVisible(false)
                findViewById<CornersFrameLayout>(R.id.flSmallVideo).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivVideoCover).visibility = View.INVISIBLE
                // 先把播放器从大视频容器中移除，再挂到悬浮容器中
                findViewById<FrameLayout>(R.id.flLargeVideo).removeView(findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay))
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).setHideControlView(true)
                // Starts the 5-second timer that hides the floating pause icon.
                setSmallProgressVisible()
                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                findViewById<CornersFrameLayout>(R.id.flSmallVideo).addView(
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay),
                    0,
                    params
                )
            } else if (!it && findViewById<CornersFrameLayout>(R.id.flSmallVideo).visibility == View.VISIBLE) {
                // false returns the player without counting as a user close, so it may float again
                // on a later scroll.
                setSmallVideoPlayLayout(false)
            }
        }
        findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).setShowTitleView(findViewById<TextView>(R.id.tvCourseName))
        // true shows the course title in the top bar, false the generic detail title.
        findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).setTopTitleState {
            if (it) {
                findViewById<TextView>(R.id.tvTitle).text = detailCourseBean?.title
            } else {
                findViewById<TextView>(R.id.tvTitle).text = "课程详情"
            }
        }

        // Display only: the floating seek bar follows onProgress and can't be dragged.
        findViewById<SeekBar>(R.id.mSmallSeekbar).isEnabled = false
        // Requests the study summary that the paid share template needs.
        mPresenter.getUserCourseHourMoney()
    }

    /**
     * Hides the confirm button, bottom bar and divider and drops the bottom margin kept for them;
     * used for videoType 2 pages and for going to class after a preview.
     */
    private fun setNestScrollMarginBottom() {
        findViewById<TextView>(R.id.btn_confirm).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
        findViewById<View>(R.id.vDivider5).visibility = View.GONE
        val npcParams = findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).layoutParams as FrameLayout.LayoutParams
        npcParams.bottomMargin = 0
    }

    /**
     * Every observer uses this activity as lifecycle owner, so answers arrive only while it is at
     * least started and stop at destroy.
     */
    private fun initLiveData() {
        mPresenter?.assumeRoleLiveData?.observe(this, Observer {
            assumeRole = it
        })
        // 播放按钮：2 尚未加载视频源，交给 handler 加载；0 已播完，重播；1 已暂停，继续播放
        mPresenter.playStrategyLiveData.observe(this, Observer {
            when (stopPlayState) {
                2 -> handler.sendEmptyMessage(HANDLER_CODE)
                0 -> {
                    findViewById<ImageView>(R.id.ivVideoCover).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).rePlay()
                }
                1 -> {
                    findViewById<ImageView>(R.id.ivVideoCover).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).start()
                }
            }
        })
        // A nonzero count shows the card bar with the count in its text.
        mPresenter?.courseCardCount?.observe(this, Observer {
            scholarshipCardCounts = it

            if (scholarshipCardCounts != 0) {
                findViewById<LinearLayout>(R.id.llBottomPurchase).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPayCardTips).text = "您有${scholarshipCardCounts}张奖学金卡可直接兑换本课程"
            } else {
                findViewById<LinearLayout>(R.id.llBottomPurchase).visibility = View.GONE
            }
        })
        // A null detail means the request failed; only the toast appears and any earlier detail
        // stays.
        mPresenter?.homeVideoCourseLiveData?.observe(this, Observer {
            if ( it == null) {
                Toast.makeText(this,"获取详情失败",Toast.LENGTH_SHORT).show()
                return@Observer
            }



            detailCourseBean = it
            if (it.studyStatus == "3"){
                //课程已过期
                expiredState = "3"
            }
            // Views are filled before the sync check and purchase request go out, and isNotClick
            // is set so the automatic purchase answer only updates the bar.
            setData2View(it)
            isNotClick = true

            // Product type sent to the sync check: "8" for scholarship courses, "7" otherwise; the
            // sync confirm uses the same rule.
            val payType = if (detailCourseBean?.isScholarship == "1") {
                "8"
            } else {
                "7"
            }

            // Roles 21 to 25 send their license_auth_status; every other role sends 0.
            val courseTypeStr = when (UserInfoUtil.getUserInfo().role_type_default) {
                21, 22, 23, 24, 25 -> {
                    UserInfoUtil.getUserInfo().user_role?.license_auth_status
                }
                else -> {
                    0
                }
            }

            mPresenter.checkSyncAuth(
                Preferences.getUserId(),
                courseId,
                payType,
                UserInfoUtil.getUserInfo().role_type_default.toString(),
                courseTypeStr.toString()
            )

            // Purchase state follows the detail, keyed by the detail's own id; a null id is sent
            // as "".
            mPresenter.getCoursePurchaseInfo(it.id ?: "")
        })
        // A null answer clears isNotClick, so the next tap can buy, and shows a failure toast.
        mPresenter?.purchaseInfoLiveData?.observe(this, Observer {
            if ( it == null) {
                isNotClick = false
                ToastUtils.showShortFailed(mContext, "获取数据失败")
                return@Observer
            }

            purchaseInfoBean = it //购买状态

            if (purchaseInfoBean != null) {
                // Bought: bar, divider and full-screen collect button hide, the confirm button
                // greys out and is disabled, and non-scholarship courses show the validity line.
                if (purchaseInfoBean?.isPurchase == "1") {
                    findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
                    findViewById<View>(R.id.vDivider5).visibility = View.GONE
                    findViewById<TextView>(R.id.btn_confirm).text = "已购买"
                    findViewById<TextView>(R.id.btn_confirm).isEnabled = false
                    findViewById<ConstraintLayout>(R.id.cltConfirm).setBackgroundResource(R.drawable.shape_aaaaaa_c25)
                    ivFullCollection?.visibility = View.GONE

                    if (detailCourseBean?.isScholarship != "1") {
                        findViewById<TextView>(R.id.termOfValidity).visibility = View.VISIBLE
                        // validityType "0" means permanent; otherwise start and end dates from the
                        // detail are reformatted from the dashed to the dotted pattern.
                        if (detailCourseBean?.validityType == "0") {
                            findViewById<TextView>(R.id.termOfValidity).text = "课程有效期：永久有效"
                        } else {
                            val date2TimeStampLong = TimeUtil.date2TimeStampLong(
                                detailCourseBean?.expireTime,
                                "yyyy-MM-dd"
                            ) //结束时间
                            val date2TimeStampLong2 = TimeUtil.date2TimeStampLong(
                                detailCourseBean?.startTime,
                                "yyyy-MM-dd"
                            )  //开始时间
                            val stringByFormat = TimeUtil.getStringByFormat(
                                date2TimeStampLong,
                                "yyyy.MM.dd"
                            ) //结束时间文案
                            val stringByFormat2 = TimeUtil.getStringByFormat(
                                date2TimeStampLong2,
                                "yyyy.MM.dd"
                            )  //开始时间文案
                            findViewById<TextView>(R.id.termOfValidity).text =
                                "课程有效期：$stringByFormat2" + " - " + "$stringByFormat"
                        }
                    }
                } else {
                        // Not bought: only a purchase request started by a tap, with isNotClick
                        // false, goes on to buyVideoCourse.
                        if(!isNotClick){
                            buyVideoCourse()
                        }
                }

                //未购买且当前位置为1时切换回介绍
                if (purchaseInfoBean?.isPurchase == "0") {
                    if (currentShowPosition == 1) {
                        changeIntroduceCatalog(true)
                    }
                }
            }

            // Cleared after every answer, so later answers come from taps.
            isNotClick = false
        })
        mPresenter?.studySummaryInfoLiveData?.observe(this, Observer {
            summaryInfoBean = it

            // A share that waited for the summary runs now, once.
            if (isSummaryInfoBeanNull) {
                isSummaryInfoBeanNull = false
                detailCourseBean?.run {
                    shareFreeCourse(this)
                }
            }
        })
        // Buy result. Success refreshes study plans and, for role_type_default 14 or below,
        // switches the page to videoType 2 and opens the learn page; other roles go to main tab 1.
        mPresenter?.buyCourseLiveData?.observe(this, Observer {
            if (it) {
                ToastUtils.showShortSuccess(mContext, "购买成功！")
                EventBus.getDefault().post(RefreshStudyPlanBean(type = 1))
                if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                    videoType = 2

                    //隐藏购买布局
                    findViewById<View>(R.id.vDivider5).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
                    val animator = (findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).layoutParams as FrameLayout.LayoutParams)
                    animator.bottomMargin = 0

                    videoCourseContentsAdapter?.jumpType = 2
                    videoCourseContentsAdapter?.notifyDataSetChanged()

                    LearnOrConsultActivity.startAction(this,"TYPE_LEARN")
                } else {
                    //回到主页并切换到下标为1的标签
                    NewMainActivity.StartAndSwitchTab(this, 1)
                }

            } else {
                ToastUtils.showShortFailed(mContext, "购买失败！")
            }
        })
        // 0 shows not collected; any other value shows collected.
        mPresenter?.collectionLiveData?.observe(this, Observer {
            if (it == 0) {
                setCollectionShow(false)
            } else {
                setCollectionShow(true)
            }
        })
        // The remaining results go to the handlers below with this activity passed in.
        mPresenter?.addOrCancelCollectionLiveData?.observe(this
        ) { integer: Int? ->
            onCollectionResult(this, integer)
        }
        mPresenter?.addCareLD?.observe(this){ bean ->
            onFollowResult(this, bean)
        }
        mPresenter?.cancelCareLD?.observe(this){
            onUnfollowResult(this, it)
        }
        mPresenter?.flowerBuyFail?.observe(this){
            onFlowerPayResult(this, it)
        }
        mPresenter?.cardExchangeCourseState?.observe(this){
            onLearnResult(this, it)
        }
        mPresenter?.courseGiftBagOrderLD?.observe(this){
            onSyncRefresh(this, it)
        }

        mPresenter.onClickToSyncLD.observe(this){
            onSyncResult(this, it)
        }

        mPresenter?.checkSyncAuthLD?.observe(this){
            onCheckSyncAuth(this, it)
        }
    }

    /**
     * Collect result: 1 added, -1 removed, 2 and -2 failed add and remove; any other value, null
     * included, changes nothing.
     */
    private fun onCollectionResult(activity: PurchaseCourseDetailActivity, state: Int?) {
        when (state) {
            1 -> activity.setCollectionShow(true)
            2 -> {
                ToastUtils.showShortFailed(activity.mContext, "添加收藏失败！")
            }
            -1 -> activity.setCollectionShow(false)
            -2 -> {
                ToastUtils.showShortFailed(activity.mContext, "取消收藏失败！")
            }
        }
    }

    /**
     * Follow result: non-null marks the teacher followed; a positive flower reward shows the
     * flower dialog instead of the success toast.
     */
    private fun onFollowResult(activity: PurchaseCourseDetailActivity, bean: AddFollowResultParentBean?) {
        if (bean != null) {
            activity.detailCourseBean?.userInfo?.is_care = 1
            activity.setCareStateView(true)
            if ((bean.data?.flowersCount ?: 0) > 0) {
                bean.data?.let { activity.showGiveFlowerDialog(it.flowersCount)  }
            } else
                ToastUtils.showShortSuccess(activity.mContext, "关注成功")
        } else
            ToastUtils.showShortFailed(activity.mContext, "添加关注失败！")
    }

    /**
     * Unfollow result; only true changes the state, and false or null shows the failure toast.
     */
    private fun onUnfollowResult(activity: PurchaseCourseDetailActivity, success: Boolean?) {
        if (success == true) {
            activity.detailCourseBean?.userInfo?.is_care = 0
            activity.setCareStateView(false)
        } else
            ToastUtils.showShortFailed(activity.mContext, "取消关注失败！")
    }

    /**
     * Flower exchange result. Success notifies other screens, switches the page to videoType 2 and
     * opens the exchange record; a failure with a negative code opens the low-flower dialog, and
     * other failures toast the message, or an empty text when none.
     */
    private fun onFlowerPayResult(activity: PurchaseCourseDetailActivity, bean: FlowerPayBean?) {
        if (bean?.status == true) {
            EventBus.getDefault().post(FlowerExchangeEventBusBean().apply { from = "PurchaseCourseDetailActivity" })
            activity.videoType = 2
            activity.findViewById<View>(R.id.vDivider5).visibility = View.GONE
            activity.findViewById<LinearLayout>(R.id.llBottom).visibility=View.GONE
            ((activity.findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout))
                    .layoutParams as FrameLayout.LayoutParams).bottomMargin=0
            activity.videoCourseContentsAdapter?.jumpType = 2
            activity.videoCourseContentsAdapter?.notifyDataSetChanged()
            FlowerExchangeRecordActivity.startAction(activity)
        } else {
            if ((bean?.code ?: 0) < 0)//花费余额不足
                activity.showNotEnoughFlowerDlg()
            else
                ToastUtils.showShortFailed(activity, bean?.msg ?: "")
        }
    }

    /**
     * Card exchange order result; null or false does nothing.
     */
    private fun onLearnResult(activity: PurchaseCourseDetailActivity, b: Boolean?) {
        if (b == true) {
            if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                activity.videoType = 2
                activity.findViewById<View>(R.id.vDivider5).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.llBottom).visibility=View.GONE
                ((activity.findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout))
                        .layoutParams as FrameLayout.LayoutParams).bottomMargin=0
                activity.videoCourseContentsAdapter?.jumpType = 2
                activity.videoCourseContentsAdapter?.notifyDataSetChanged()
                LearnOrConsultActivity.startAction(activity, "TYPE_LEARN")
            } else
            NewMainActivity.StartAndSwitchTab(activity, 1)
        }
    }

    /**
     * Gift-pack order result. Success notifies the evaluation page, refreshes the card count on
     * scholarship pages, hides the bar and reloads the detail, which reruns the detail chain.
     */
    private fun onSyncRefresh(activity: PurchaseCourseDetailActivity, b: Boolean?) {
        if (b == true) {
            EventBus.getDefault().post(EvaGiftBagRefreshBean(activity.courseId))
            if (activity.videoType == 1)
                activity.mPresenter?.getCountOfMyCardByCourseId(activity.courseId)
            activity.findViewById<LinearLayout>(R.id.llBottom).visibility=View.GONE
            activity.findViewById<View>(R.id.vDivider5).visibility = View.GONE
            activity.mPresenter.getVideoCourseDetail(activity.courseId, activity.organiseId)
        }
    }

    /**
     * Sync result: success shows the done dialog, refreshes the main list and hides the sync
     * button; failure asks the user to retry.
     */
    private fun onSyncResult(activity: PurchaseCourseDetailActivity, b: Boolean?) {
        if (b == true) {
            PublicDialog(activity).setButtonLeftName("").setButtonRightName("我知道了").setTitle("同步成功！该内容已同步至\"我同步的好学习内容\"里")
                    .show()
            EventBus.getDefault().post(MainPagerRefreshBean(11))//刷新主页列表
            activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.GONE
        } else {
            PublicDialog(activity).setButtonLeftName("").setButtonRightName("我知道了").setTitle("同步失败！请您重试")
                    .show()
        }
    }

    /**
     * result 1 grants one-click sync: the floating button shows and follows scroll, and its tap
     * asks for confirmation, showing the profit (0 when missing) before syncing with the same
     * "8"/"7" rule. Other results leave the button untouched.
     */
    private fun onCheckSyncAuth(activity: PurchaseCourseDetailActivity, bean: CheckSyncAuthBean?) {
        if (bean?.result == 1) {//有一键同步权限
            activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.VISIBLE

            activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync).setRightShow(true)
            activity.hasOneSyncAuth = true
            activity.findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout)
                .setScrollChangeCallback { isShow: Boolean ->
                    if (activity.hasOneSyncAuth)
                        activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility =
                            if (isShow) View.VISIBLE else View.GONE
                }
            activity.findViewById<DragFloatActionButton>(R.id.ivOneClickSync)
                .setOnClickListener { _ ->
                    if (!activity.isOperateOneClick) {
                        // Set before the dialog shows, so repeated taps can't stack dialogs.
                        activity.isOperateOneClick = true
                        val dialog = PublicDialog(activity).setButtonLeftName("取消").setButtonRightName("确认").setRightListener {
                            val shareType= if(activity.detailCourseBean?.isScholarship=="1") "8" else "7"
                            activity.mPresenter?.onClickToSync(activity.courseId,shareType,UserInfoUtil.getUserInfo().role_type_default.toString())
                        }.setTitle("确认同步视频课至主页？")
                            .setContent("同步后视频课会在自己的主页展示，并获取售卖课程后的${bean?.profit ?: 0}朵小红花奖励")
                        dialog.show()
                        dialog.setOnDismissListener {
                                activity.isOperateOneClick = false
                            }
                    }
                }
        }
    }

    /**
     * Only a positive count shows the reward dialog.
     */
    private fun showGiveFlowerDialog(num:Int){
        if (num>0){
            GetFlowerUtil.showFlowerDialog(this,num)
        }
    }

    /**
     * 设置课程数据
     *
     * @param detailBean
     */
    private fun setData2View(detailBean: HomeVideoCourseBean) {
        // Fills every detail view and wires the taps that need the detail; it runs for each detail
        // answer, so the listeners are replaced with ones bound to the newest detail.
        mPresenter.getCollectionInfo(detailBean.id ?: "")
        // Both collect taps pick add or cancel by the label text, so it must match the exact
        // strings setCollectionShow writes.
        findViewById<LinearLayout>(R.id.llCollection).setOnClickListener {
            if (findViewById<TextView>(R.id.tvCollection).text == "收藏") {
                mPresenter.addCollectionOperate(detailBean.id ?: "")
            } else {
                mPresenter.cancelCollectionOperate(
                    detailBean.id ?: "",
                )
            }
        }
        ivFullCollection?.setOnClickListener {
            if (findViewById<TextView>(R.id.tvCollection).text == "收藏") {
                mPresenter.addCollectionOperate(detailBean.id ?: "")
            } else {
                mPresenter.cancelCollectionOperate(
                    detailBean.id ?: "",
                )
            }
        }
        findViewById<TextView>(R.id.tvCourseName).text = detailBean.title
        findViewById<TextView>(R.id.tvCourseDesc).text = detailBean.introduction
        // Teacher line is the name alone, or name·title when a title exists; a missing name shows
        // as empty.
        if (detailBean.teacherInfo?.title.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvCourseDesc2).text = "${detailBean.teacherInfo?.name ?: ""}"
        } else {
            findViewById<TextView>(R.id.tvCourseDesc2).text = "${detailBean.teacherInfo?.name ?: ""}·${detailBean.teacherInfo?.title ?: ""}"
        }

        // 设置课程费用
        val tvCourseOrdinary =
            findViewById<OrdinaryPriceTextView>(R.id.tvCourseOrdinaryMoney)
        val fl = findViewById<FrameLayout>(R.id.flOrdinary)
        val tvCourseMoneyTemp = findViewById<TextView>(R.id.tvCourseMoney)
        setCoursePrice(
            detailBean,
            fl,
            tvCourseOrdinary,
            tvCourseMoneyTemp,
        )

        // 设置课程讲数
        findViewById<TextView>(R.id.tvCourseSpeak).text = "共" + detailBean.classNumber + "讲"
        // 设置类型日期
        if ("0" == detailBean.isScholarship) {
            // isScholarship "0" hides the scholarship rows; "1" shows the day count and only the
            // first income type; any other value leaves the layout as it is.
            originalCourseSetViewGone()
        } else if ("1" == detailBean.isScholarship) {
            findViewById<TextView>(R.id.tvCourseDay).text = detailBean.day + "日课"
            if (!detailBean.incomeTypes.isNullOrEmpty()) {
                findViewById<RecyclerView>(R.id.rvScholarShip).layoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
                val tempList = arrayListOf<CourseIncomeTypeBean>()
                tempList.add(detailBean.incomeTypes!![0])
                val adapter =
                    ShowStudyTypeAdapter(tempList)
                adapter.withdrawalDay = detailBean.day!!
                findViewById<RecyclerView>(R.id.rvScholarShip).adapter = adapter
            }
        }
        //设置头像
        GlideUtils.loadImage(
            this,
            detailBean.userInfo?.head_img,
            findViewById<CircleImageView>(R.id.ivTeacherIcon),
        )
        if (detailBean.darlingNickName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvTeacherName).text = detailBean.userInfo?.nick_name
        } else {
            findViewById<TextView>(R.id.tvTeacherName).text = detailBean.darlingNickName
        }
        // Own course: no follow button, checked again after setCareStateView below.
        if (detailBean.userInfo?.id == Preferences.getUserId()) {
            findViewById<TextView>(R.id.tv_follow).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_follow).visibility = View.VISIBLE
        }
        // Shown as not followed only when is_care is exactly 0; a missing user or is_care shows as
        // followed.
        val bCare = (null != detailBean.userInfo
                && null != detailBean.userInfo?.is_care
                && 0 == detailBean.userInfo?.is_care)
        if (bCare) {
            setCareStateView(false)
        } else {
            setCareStateView(true)
        }
        if (detailBean.userInfo?.id == Preferences.getUserId()) {
            findViewById<TextView>(R.id.tv_follow).visibility = View.GONE
        }
        // Ignores taps without a user or on one's own course.
        findViewById<TextView>(R.id.tv_follow).setOnClickListener {
            if (null == detailBean.userInfo) {
                return@setOnClickListener
            }
            if (UserInfoUtil.getUserId() == detailBean.userInfo?.id) {
                return@setOnClickListener
            }
            // is_care 0 sends 1 to dealCareMethod and is_care 1 sends 0; a null id or any other
            // is_care sends nothing.
            if (null != detailBean.userInfo?.is_care) {
                if (0 == detailBean.userInfo?.is_care) {
                    //取关
                    mPresenter.dealCareMethod(
                        detailBean.userInfo?.id ?: return@setOnClickListener,
                        1,
                    )
                } else if (1 == detailBean.userInfo?.is_care) {
                    //加关
                    mPresenter.dealCareMethod(
                        detailBean.userInfo?.id ?: return@setOnClickListener,
                        0,
                    )
                }
            }
        }
        val userType = (detailBean.userInfo?.role_type_default ?: "0").toInt()
        //设置个人认证签章
        if (detailBean.userInfo?.role_type == "1") {
            // role_type "1": the icon shows for an expert, school-teacher or teacher auth status
            // of 1, checked in that order, and hides otherwise.
            val isShowPersonIcon = (null != detailBean.userInfo
                    && null != detailBean.userInfo?.user_role
                    && null != detailBean.userInfo?.user_role?.teach_expert_auth_status
                    && 1 == detailBean.userInfo?.user_role?.teach_expert_auth_status)
            if (isShowPersonIcon) {
                findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_teacher_authed)
                isShowSendMsg = true
            } else {
                val isShowSchoolPart = (null != detailBean.userInfo
                        && null != detailBean.userInfo?.user_role
                        && null != detailBean.userInfo?.user_role?.teacher_school_auth_status
                        && 1 == detailBean.userInfo?.user_role?.teacher_school_auth_status)
                if (isShowSchoolPart) {
                    findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_teacher_authed)
                } else {
                    val bPersonSign = (null != detailBean.userInfo
                            && null != detailBean.userInfo?.user_role
                            && null != detailBean.userInfo?.user_role?.teacher_auth_status
                            && 1 == detailBean.userInfo?.user_role?.teacher_auth_status)
                    if (bPersonSign) {
                        findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_teacher_authed)
                    } else {
                        findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
                    }
                }
            }
        } else {
            // Other role types need license_auth_status 1: role 21 gets the school icon, roles
            // above 21 the organisation icon, and roles below 21 keep the layout's icon.
            val bSchoolSign = (null != detailBean.userInfo
                    && null != detailBean.userInfo?.user_role
                    && null != detailBean.userInfo?.user_role?.license_auth_status
                    && 1 == detailBean.userInfo?.user_role?.license_auth_status)
            if (bSchoolSign) {
                if (userType == 21) { //学校签章图标
                    findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_school_sign)
                } else if (userType > 21) { //机构签章图标
                    findViewById<ImageView>(R.id.ivPersonIcon).setImageResource(R.drawable.icon_org_authed)
                    if (userType == 23) {
                        isShowSendMsg = true
                    }
                }
            } else {
                findViewById<ImageView>(R.id.ivPersonIcon).visibility = View.GONE
            }
        }
        // Own avatar opens the mine tab; any other opens that user's home page.
        findViewById<CircleImageView>(R.id.ivTeacherIcon).setOnClickListener {
            if (UserInfoUtil.getUserId() == detailBean.userInfo?.id) {
                switchActivity(ARouterPagePath.MY_PAGE)
                return@setOnClickListener
            }
            switchActivity(
                ARouterPagePath.USER_PAGE,
                Bundle().apply {
                    putString(
                        "activity_user_id",
                        detailBean.userInfo?.id,
                    )
                },
            )
        }
        //  tabLayout设置
        initTabViewPager2(detailBean)
        // Starts the share images as soon as the detail shows, so a later share tap can open the
        // dialog at once.
        shareFreeCourse(detailBean)


        //详情右上角的分享
        // 课程奖学金比例
        var rewardMoney = ""
        // Scholarship amount for the invitation text: the first income type's income, or "0" when
        // there are none.
        if (detailCourseBean?.incomeTypes != null) {
            if (!detailCourseBean?.incomeTypes?.isEmpty()!!) {
                rewardMoney = detailCourseBean?.incomeTypes?.get(0)?.income!!
            } else {
                rewardMoney = "0"
            }
        } else {
            rewardMoney = "0"
        }

        if (null == detailCourseBean) {
            detailCourseBean = detailBean
        }

        findViewById<ImageView>(R.id.ivShareBtn).setOnClickListener {
            // A null id ignores the tap.
            shareMethod(
                detailBean.id ?: return@setOnClickListener,
                detailBean.title,
                detailBean.picture,
                detailBean.introduction,
                detailBean.price,
                rewardMoney,
                detailBean.incomeTypes,
            )
        }
        GlideUtils.loadImage(
            this,
            detailBean.picture,
            findViewById<ImageView>(R.id.ivVideoCover),
        )
        // Visitors without a token only get the toast; others go through the presenter's strategy,
        // which the play-state observer in initLiveData handles.
        findViewById<ImageView>(R.id.ivVideoPlay).setOnClickListener { v: View? ->
            if (!canDeterminePermission) {
                ToastUtil.showToast(StrategyError.VISITOR_JUST_SEE)
                return@setOnClickListener
            }
            mPresenter.setupStrategy()
        }
        // All three close the floating player as a user close.
        findViewById<ImageView>(R.id.ivStopVideo).setOnClickListener { v: View? -> setSmallVideoPlayLayout() }
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).setSmallScreenClickListener { setSmallVideoPlayLayout() }
        findViewById<ImageView>(R.id.ivSmallClose).setOnClickListener { v: View? -> setSmallVideoPlayLayout() }
        // Keeps stopPlayState and the icons in step: stopVideo marks paused (1) so the next play
        // tap resumes; startVideo hides the icons and, while floating, cancels the hide timer.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).setOnVideoStopAndStartListener(object :
            AliyunVodPlayerView.OnVideoStopAndStartListener {
            override fun stopVideo() {
                stopPlayState = 1
                findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.VISIBLE
                if (isShowSmallVideo) {
                    findViewById<ImageView>(R.id.ivStopVideo).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivStopVideo).setImageResource(R.drawable.picture_icon_video_play)
                }
            }

            override fun startVideo() {
                findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                if (isShowSmallVideo) {
                    findViewById<ImageView>(R.id.ivStopVideo).visibility = View.GONE
                    mSmallProgressJob?.cancel()
                } else {
                    findViewById<ImageView>(R.id.ivVideoCover).visibility = View.GONE
                }
            }
        })
        findViewById<LinearLayout>(R.id.llSendMsg).setOnClickListener {
            switchActivity(
                ARouterPagePath.CHAT_PAGE,
                Bundle().apply {
                    putString(
                        "activity_user_id",
                        detailBean.userInfo?.id,
                    )
                },
            )
        }
        if (isNeedMoney) {
            if (UserInfoUtil.getUserId() != detailBean.userInfo?.id
                && detailBean.isScholarship != "1"
            ) {
                findViewById<LinearLayout>(R.id.llSendMsg).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.llSendMsg).visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.llSendMsg).visibility = View.GONE
        }
    }

    /** 登录用户可以播放，游客只能看 */
    private val canDeterminePermission: Boolean
        get() = !TextUtils.isEmpty(Preferences.getUserTokenKey())

    /**
     * Opens the page that path names: my page is the main screen's mine tab, a user's page is that
     * user's home page, and chat opens a conversation with the course's teacher. The bundle's
     * "activity_user_id" is the user to open.
     */
    private fun switchActivity(path: String, bundle: Bundle? = null) {
        val userId = bundle?.getString("activity_user_id") ?: ""
        val info = detailCourseBean?.userInfo
        when (path) {
            ARouterPagePath.MY_PAGE -> NewMainActivity.StartAndSwitchTab(this, NewMainActivity.TAB_MINE)
            ARouterPagePath.USER_PAGE -> Jump2Homepage.toHomepage(this, userId, info?.role_type ?: "", info?.role_type_default ?: "")
            // Missing role types send 0 and missing auth statuses -1 to the chat helper.
            ARouterPagePath.CHAT_PAGE -> RewardFlowerSendMsg.sendMsgToHX(
                this,
                info?.nick_name.toString(),
                userId,
                info?.role_type?.toInt() ?: 0,
                info?.role_type_default?.toInt() ?: 0,
                info?.head_img ?: "",
                info?.user_role?.parent_auth_status ?: -1,
                info?.user_role?.teacher_auth_status ?: -1,
                info?.user_role?.teacher_school_auth_status ?: -1,
                info?.user_role?.teach_expert_auth_status ?: -1,
                info?.user_role?.license_auth_status ?: -1
            )
        }
    }

    /**
     * 分享课程：分享图还没生成时先生成（生成后再点才弹出），否则弹出分享图对话框。title, picture,
     * introduction, price and incomeTypes are already drawn on the share images; the link carries
     * the course id, and rewardMoney is the scholarship in the invitation text.
     */
    private fun shareMethod(
        id: String, title: String?, picture: String?, introduction: String?, price: Float,
        rewardMoney: String, incomeTypes: List<CourseIncomeTypeBean>?,
    ) {
        // With no images yet, a tap only starts generation when none is running; the dialog opens
        // on a later tap once images exist.
        if (shareBitmapList.isEmpty()) {
            if (!isOperateGenerateImage) detailCourseBean?.let { shareFreeCourse(it) }
            return
        }
        // Link source type: 11 for scholarship pages (videoType 1), 2 otherwise.
        val sourceType = if (videoType == 1) 11 else 2
        // Created once with this course id and reused for later taps.
        val dialog = shareDialogFragment ?: ShareDialogFragment(mContext, courseId).also { shareDialogFragment = it }
        dialog.setBitmapList(shareBitmapList)
            .setShareDialogBottom(true)
            .setInvitationContent(rewardMoney, videoType)
            .setShareDialogWidth(screenWidth)
            .setShareDialogHeight(screenHeight)
        dialog.url = GlobalUrl.SHARE_URL_COURSE_DETAIL + id + "&userId=" + UserInfoUtil.getUserId() + "&sourceType=" + sourceType
        dialog.show(supportFragmentManager)
    }

    /**
     * Moves the player from the floating window back to the large area. A close by the user
     * (isUserClose) also keeps the player from floating again.
     */
    private fun setSmallVideoPlayLayout(isUserClose: Boolean = true) {
        // The flag is set even when nothing floats, so a close tap always blocks later floating.
        if (isUserClose) isUserCloseSmallVideo = true
        // Nothing to move back unless the floating window is showing.
        if (findViewById<CornersFrameLayout>(R.id.flSmallVideo).visibility != View.VISIBLE) return
        isShowSmallVideo = false
        mSmallProgressJob?.cancel()
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).setScreenModeBtnVisible(true)
        findViewById<CornersFrameLayout>(R.id.flSmallVideo).visibility = View.GONE
        findViewById<ImageView>(R.id.ivVideoCover).visibility = View.GONE
        // Removed from the floating container before being added to the large one, since a view
        // can have only one parent.
        findViewById<CornersFrameLayout>(R.id.flSmallVideo).removeView(findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay))
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).setHideControlView(false)
        // 16:9 of the screen width, matching the cover.
        val params = FrameLayout.LayoutParams(
            /*width*/FrameLayout.LayoutParams.MATCH_PARENT,
            /*height*/(screenWidthValue * 9 / 16.0f).toInt()
        )
        findViewById<FrameLayout>(R.id.flLargeVideo).addView(
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay),
            0,
            params
        )
        // The large play icon mirrors the player state after the move.
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).isPlaying) {
            findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.VISIBLE

        }
    }

     /**
      * Each call replaces mSmallProgressJob with a new MainScope coroutine; after 5 seconds it
      * hides the floating pause icon only if that icon is still visible and the video still plays.
      */
     private fun setSmallProgressVisible(){
        // 5 秒后若仍在播放，则隐藏暂停按钮
        mSmallProgressJob = MainScope().launch {
            delay(5000)
            if(findViewById<ImageView>(R.id.ivStopVideo).visibility == View.VISIBLE && findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).isPlaying){
                findViewById<ImageView>(R.id.ivStopVideo).visibility = View.GONE
            }
        }
    }

    //设置金额显示
    private fun setCoursePrice(detailCourseBean: HomeVideoCourseBean,fl : FrameLayout,tvCourseOrdinary : TextView,tvCourseMoneyTemp : TextView) {
        // Chooses price text, button text and isNeedMoney. from 1 shows the flower count with the
        // exchange button; from 2 and 3 hide the price; any other value goes through the four
        // price cases below.
        val fontFace = Typeface.createFromAsset(assets, "DIN Alternate Bold.ttf")
        findViewById<TextView>(R.id.tvMoneyNum).typeface = fontFace
        findViewById<TextView>(R.id.tvMoneyType).visibility = View.GONE
        findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.GONE
        findViewById<TextView>(R.id.tvMoneyNum).visibility = View.GONE
        if (from == 1) {
            tvCourseMoneyTemp.text = String.format("%d朵小红花", detailCourseBean.flowersCount)
            findViewById<TextView>(R.id.btn_confirm).text = "立即兑换"
            fl.visibility = View.GONE
            isNeedMoney = true
        } else if (from == 2) {
            tvCourseMoneyTemp.visibility = View.GONE
            findViewById<TextView>(R.id.btn_confirm).text = "兑换课程"
            fl.visibility = View.GONE
        } else if (from == 3) {
            tvCourseMoneyTemp.visibility = View.GONE
            findViewById<TextView>(R.id.btn_confirm).text = "免费领取"
            fl.visibility = View.GONE
        } else {
            // Case 1: no present price and original "0". For non-scholarship courses a realPrice
            // above 0.0001 still shows "￥" + realPrice and sets isNeedMoney; the button then uses
            // the in-school text when inSchoolFlag is 1. realPrice 5.0 with inSchoolFlag 1 shows
            // ￥5.0 and the in-school button.
            if(detailCourseBean.presentPrice.isNullOrEmpty() && detailCourseBean.originalPrice == "0"){
                fl.visibility = View.GONE
                tvCourseMoneyTemp.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvCourseCostType).visibility = View.VISIBLE
                if(detailCourseBean.isScholarship == "1"){
                    findViewById<TextView>(R.id.btn_confirm).text = "立即领取"
                }else{
                    findViewById<TextView>(R.id.btn_confirm).text = if(detailCourseBean.realPrice < 0.001) "免费领取" else if(detailCourseBean.inSchoolFlag == 1) "本校免费" else "免费领取"
                    if(detailCourseBean.realPrice > 0.0001){
                        tvCourseMoneyTemp.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvCourseCostType).visibility = View.GONE
                        tvCourseMoneyTemp.text = "￥" + detailCourseBean.realPrice.toString()
                        isNeedMoney = true
                    }
                }
            }else if(!detailCourseBean.presentPrice.isNullOrEmpty() && detailCourseBean.presentPrice!!.toFloat() == 0f) {
                // Case 2: a present price that parses to 0 gets the same free handling as case 1.
                fl.visibility = View.GONE
                tvCourseMoneyTemp.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvCourseCostType).visibility = View.VISIBLE
                if(detailCourseBean.isScholarship == "1"){
                    findViewById<TextView>(R.id.btn_confirm).text = "立即领取"
                }else{
                    findViewById<TextView>(R.id.btn_confirm).text = if(detailCourseBean.realPrice < 0.001) "免费领取" else if(detailCourseBean.inSchoolFlag == 1) "本校免费" else "免费领取"
                    if(detailCourseBean.realPrice > 0.0001){
                        tvCourseMoneyTemp.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvCourseCostType).visibility = View.GONE
                        tvCourseMoneyTemp.text = "￥" + detailCourseBean.realPrice.toString()
                        isNeedMoney = true
                    }
                }
            } else{
                // Case 3: no present price, nonzero original; the formatted original amount
                // decides, and an amount that formats to "0" is free again.
                if (detailCourseBean.presentPrice.isNullOrEmpty() && detailCourseBean.originalPrice != "0") {
                    fl.visibility = View.GONE
                    tvCourseMoneyTemp.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvCourseCostType).visibility = View.GONE
                    val price = CourseStringUtil.getIncomeAmount(detailCourseBean.originalPrice)
                    if(price == "0"){
                        tvCourseMoneyTemp.visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tvCourseCostType).visibility = View.VISIBLE
                        if(detailCourseBean.isScholarship == "1"){
                            findViewById<TextView>(R.id.btn_confirm).text = "立即领取"
                        }else{
                            findViewById<TextView>(R.id.btn_confirm).text = if(detailCourseBean.realPrice < 0.001) "免费领取" else if(detailCourseBean.inSchoolFlag == 1) "本校免费" else "免费领取"
                        }
                    }else{
                        // Paid: scholarship courses and pay type 1 show yuan; other pay types show
                        // flowers at price × currentPayRatio, so price 12 with a ratio of 10 shows
                        // 120 flowers.
                        isNeedMoney = true
                        tvCourseMoneyTemp.visibility = View.VISIBLE
                        //奖学金兑换课程
                        if(detailCourseBean.isScholarship == "1"){
                            tvCourseMoneyTemp.text = "￥$price"
                            findViewById<TextView>(R.id.tvMoneyType).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.GONE
                            findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvMoneyNum).text = price
                            findViewById<TextView>(R.id.btn_confirm).text = "立即购买奖学金课"
                        }else{
                            if(Constant.currentPayType == 1){
                                tvCourseMoneyTemp.text = "￥$price"
                                findViewById<TextView>(R.id.tvMoneyType).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.GONE
                                findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvMoneyNum).text = price
                                findViewById<TextView>(R.id.btn_confirm).text = "立即购买视频课"
                            }else{
                                //兑换比例
                                val xt = price.toFloat() * Constant.currentPayRatio
                                tvCourseMoneyTemp.text = Utils.formatInteger(xt) + "朵小红花"
                                findViewById<TextView>(R.id.tvMoneyType).visibility = View.GONE
                                findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvMoneyNum).text = xt.toInt().toString() + ""
                                findViewById<TextView>(R.id.btn_confirm).text = "立即购买视频课"
                            }
                        }
                    }
                } else{
                    // Case 4: a nonzero present price. The original amount goes into
                    // tvCourseOrdinary, and the present price shows as yuan, or as flowers for pay
                    // types other than 1.
                    isNeedMoney = true
                    fl.visibility = View.GONE
                    tvCourseMoneyTemp.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvCourseCostType).visibility = View.GONE
                    tvCourseOrdinary.text = "￥" + CourseStringUtil.getIncomeAmount(detailCourseBean.originalPrice)
                    //是否有奖学金
                    if(detailCourseBean.isScholarship == "1"){
                        val price = CourseStringUtil.getIncomeAmount(detailCourseBean.presentPrice)
                        tvCourseMoneyTemp.text = "￥$price"
                        findViewById<TextView>(R.id.tvMoneyType).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.GONE
                        findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvMoneyNum).text = price
                        findViewById<TextView>(R.id.btn_confirm).text = "立即购买奖学金课"
                    }else{
                        if(Constant.currentPayType == 1){
                            val price = CourseStringUtil.getIncomeAmount(detailCourseBean.presentPrice)
                            tvCourseMoneyTemp.text = "￥$price"
                            findViewById<TextView>(R.id.tvMoneyType).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.GONE
                            findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvMoneyNum).text = price
                            findViewById<TextView>(R.id.btn_confirm).text = "立即购买视频课"
                        }else{
                            val presentPrice = CourseStringUtil.getIncomeAmount(detailCourseBean.presentPrice)
                            tvCourseMoneyTemp.text = Utils.formatInteger(presentPrice.toFloat() * Constant.currentPayRatio) + "朵小红花"
                            findViewById<TextView>(R.id.tvMoneyType).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivFlowerLogo).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvMoneyNum).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvMoneyNum).text = Utils.formatInteger(presentPrice.toFloat() * Constant.currentPayRatio) + ""
                            findViewById<TextView>(R.id.btn_confirm).text = "立即购买视频课"
                        }
                    }
                }
            }
        }
    }

    //显示购买或者领取
    fun showBuyOrGetDialog(detailCourseBean: HomeVideoCourseBean){
        // Shows a toast, not a dialog, using the same price cases as setCoursePrice: free courses
        // ask to get first, paid ones to buy first, and from 1 asks to exchange first in both.
        if (detailCourseBean.presentPrice.isNullOrEmpty() && detailCourseBean.originalPrice == "0") {
           freeCourseToastShow()
            return
        } else if(!detailCourseBean.presentPrice.isNullOrEmpty() && detailCourseBean.presentPrice!!.toFloat() == 0f){
            freeCourseToastShow()
        } else {
            if (detailCourseBean.presentPrice.isNullOrEmpty() && detailCourseBean.originalPrice != "0") {
                val price = CourseStringUtil.getIncomeAmount(detailCourseBean.originalPrice)
                if(price == "0"){
                    freeCourseToastShow()
                }else{
                    buyCourseToastShow()
                }
            } else  {
                buyCourseToastShow()
            }
        }
    }

    private fun freeCourseToastShow() {
        var str = if(from == 1)  "请先兑换再收看" else "请先领取再收看"
        ToastUtils.showShortFailed(this,str)
    }

    private fun buyCourseToastShow() {
        var str = if(from == 1)  "请先兑换再收看" else "请先购买再收看"
        ToastUtils.showShortFailed(this,str)
    }

    /**购买按钮的文字**/
    fun getBuyOrGetString(detailCourseBean: HomeVideoCourseBean): String {
        val presentPrice = detailCourseBean.presentPrice
        // Any of the three free rules (original "0" with no present price, present price 0, or an
        // original amount formatting to "0") gives the get text; otherwise the buy text, which
        // operateAuditionFinished compares against.
        return if ((presentPrice.isNullOrEmpty() && detailCourseBean.originalPrice == "0") || (!presentPrice.isNullOrEmpty() && presentPrice.toFloat() == 0f) || (presentPrice.isNullOrEmpty() && CourseStringUtil.getIncomeAmount(
                detailCourseBean.originalPrice
            ) == "0")
        ) {
            "去领取"
        } else {
            "去购买"
        }
    }

    private fun buyFreeCourseDialog() {
        // Confirm buys when purchase info is loaded, else requests it; that answer buys only if
        // isNotClick is already false.
        PublicDialog(this).setButtonLeftName("再看看").setButtonRightName("去领取").setTitle("")
            .setRightListener {
                detailCourseBean?.let {
                    purchaseInfoBean?.let {
                        buyVideoCourse()
                    } ?: run {
                        mPresenter.getCoursePurchaseInfo(detailCourseBean?.id ?: "")
                    }
                }
            }.setContent("当前课程不支持试看哦~\n快去领取吧！").show()
    }

    private fun buyCourseDialog() {
        // Same flow as the free dialog with buy wording.
        PublicDialog(this).setButtonLeftName("再看看").setButtonRightName("去购买").setTitle("")
            .setRightListener {
                detailCourseBean?.let {
                    purchaseInfoBean?.let {
                        buyVideoCourse()
                    } ?: run {
                        mPresenter.getCoursePurchaseInfo(detailCourseBean?.id ?: "")
                    }
                }
            }.setContent("当前课程不支持试看哦~\n快去购买吧！").show()
    }

    /**
     * Generates share images once; when images already exist it returns at once.
     */
    private fun shareFreeCourse(detailBean: HomeVideoCourseBean) {
        if (shareBitmapList.isNotEmpty()) {
            return
        }
        // Link source type from the course: 2 for non-scholarship ("0"), 11 for anything else.
        val pStr =
            if (detailBean.isScholarship == "0") "2" else "11"
        val shareUrl =
            GlobalUrl.SHARE_URL_COURSE_DETAIL + detailBean.id + "&userId=" + UserInfoUtil.getUserId() + "&sourceType=" + pStr
        // Without the summary the share waits: the flag makes the summary observer call back here
        // when it arrives.
        if (summaryInfoBean == null) {
            isSummaryInfoBeanNull = true
            mPresenter.getUserCourseHourMoney()
            return
        }

        // videoType 0 and 2 use the free template; other types use the paid template, which also
        // takes the summary.
        if (videoType == 0 || videoType == 2) {
            isOperateGenerateImage = true
            shareCourseManager?.let {
                it.initShareFreeData2(this, shareUrl, shareDataList, detailBean)
                //获取布局对应的分享图片
                it.loadImageCallback { data ->
                    shareBitmapList.forEach { bitmap ->
                        bitmap.recycle()
                    }
                    // The old bitmaps were recycled just above, so the list drops them before
                    // taking the new set.
                    shareBitmapList.clear()
                    shareBitmapList.addAll(data)
                    isOperateGenerateImage = false
                }
            }
        } else {
            isOperateGenerateImage = true
            shareCourseManager?.let {
                it.initShareCostData2(this, shareUrl, shareDataList, detailBean, summaryInfoBean!!)
                it.loadImageCallback { data ->
                    shareBitmapList.forEach { bitmap ->
                        bitmap.recycle()
                    }
                    shareBitmapList.clear()
                    shareBitmapList.addAll(data)
                    isOperateGenerateImage = false
                }
            }
        }
        //两秒后判断是否正在生成图片
        handler.postDelayed({
            // A render that never calls back stops blocking share taps after 2 seconds; the list
            // stays empty, so the next tap starts over.
            if (isOperateGenerateImage) {
                isOperateGenerateImage = false
            }
        }, 2000)
    }

    /**
     * Free when the present price is empty and the original is null or parses to 0, or when the
     * present price parses to 0; "0.00" counts as free.
     */
    private fun isFreeCourse(detailBean: HomeVideoCourseBean): Boolean {
        if (detailBean.presentPrice.isNullOrEmpty()) {
            if ((detailBean.originalPrice?.toDouble() ?: 0.0) == 0.0) {
                return true
            }
        } else {
            if (detailBean.presentPrice?.toDouble() == 0.0) {
                return true
            }
        }
        return false
    }

    /**
     * Releases the share bitmaps and stops the floating-icon timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareBitmapList.forEach { it.recycle() }
        shareBitmapList.clear()
        mSmallProgressJob?.cancel()
    }

    /**
     * Hides the scholarship-only rows for ordinary courses.
     */
    private fun originalCourseSetViewGone() {
        findViewById<TextView>(R.id.tvTitle2).visibility = View.GONE
        findViewById<TextView>(R.id.tvTitle2Desc).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvScholarShip).visibility = View.GONE
        findViewById<TextView>(R.id.tvTitle3).visibility = View.GONE
        findViewById<TextView>(R.id.tvChallenge).visibility = View.GONE
        findViewById<View>(R.id.vDivider1).visibility = View.GONE
        findViewById<TextView>(R.id.tvCourseDay).visibility = View.GONE
        findViewById<View>(R.id.vDaySpeakDivider).visibility = View.GONE
    }

    private fun setViewAndEvent() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        // With no detail nothing happens; with purchase info it buys; without, it requests
        // purchase info, whose answer buys when isNotClick is false.
        findViewById<ConstraintLayout>(R.id.cltConfirm).setOnClickListener {
            detailCourseBean?.let {
                purchaseInfoBean?.let {
                    buyVideoCourse()
                } ?: run {
                    mPresenter.getCoursePurchaseInfo(detailCourseBean?.id ?: "")
                }
            }
        }
    }

    /**
     * Creates the manager, keeps the full-screen collect and speed views, hooks all player
     * callbacks, then initialises the player and registers the manager on this lifecycle.
     */
    private fun initAliyunPlayer() {
        //初始化阿里云播放器
        aliyunVideoPlayerManager = AliyunVideoPlayerManager(this@PurchaseCourseDetailActivity, findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay))
        //全屏时的播放收藏、倍速按钮
        ivFullCollection = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).collectionImageView
        tvFullSpeed = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).speedTextView
        //倍速监听
        aliyunVideoPlayerManager?.setOnSpeedListener(object : OnSpeedListener {
            // Mirrors the chosen speed in the full-screen speed label.
            override fun onSpeedChange(speed: String) {
                if (tvFullSpeed != null) {
                    tvFullSpeed?.text = speed
                }
            }
        })
        //屏幕切换监听
        aliyunVideoPlayerManager?.setOnVideoOrientationChange(object : OnVideoOrientationChange {
            // Acts only when the player's own screenMode equals the reported mode. Full screen
            // grows the cover, shows collect only when not bought, shows speed, hides header,
            // publisher, tabs, the current tab's list and the top bar; small mode restores each.
            override fun screenOrientationChange(aliyunScreenMode: AliyunScreenMode) {
                // 全屏事件监听
                if (aliyunScreenMode == AliyunScreenMode.Full && findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).screenMode == aliyunScreenMode) {
                    if (findViewById<ImageView>(R.id.ivVideoCover).height != screenWidth) {
                        val layoutParams1 = findViewById<ImageView>(R.id.ivVideoCover).layoutParams as FrameLayout.LayoutParams
                        layoutParams1.height = screenWidth
                    }
                    //已购买时隐藏全屏收藏按钮
                    if (purchaseInfoBean?.isPurchase == "1") {
                        ivFullCollection?.visibility = View.GONE
                    } else {
                        ivFullCollection?.visibility = View.VISIBLE
                    }
                    //全屏时显示倍速按钮
                    if (tvFullSpeed?.visibility == View.GONE) {
                        tvFullSpeed?.visibility = View.VISIBLE
                    }
                    // The sync button hides in full screen only while sync is granted, and returns
                    // on exit under the same rule.
                    if (findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility == View.VISIBLE && hasOneSyncAuth) {
                        findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.GONE
                    }
                    val layoutParams = findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = 0
                    if (findViewById<ConstraintLayout>(R.id.cslHeaderIntroduce).visibility == View.VISIBLE) {
                        findViewById<ConstraintLayout>(R.id.cslHeaderIntroduce).visibility = View.GONE
                    }
                    if (findViewById<ConstraintLayout>(R.id.ctlPublisher).visibility == View.VISIBLE) {
                        findViewById<ConstraintLayout>(R.id.ctlPublisher).visibility = View.GONE
                    }
                    if (findViewById<LinearLayout>(R.id.llTabTitle).visibility == View.VISIBLE) {
                        findViewById<LinearLayout>(R.id.llTabTitle).visibility = View.GONE
                    }
                    if (findViewById<View>(R.id.tabDividerLine).visibility == View.VISIBLE) {
                        findViewById<View>(R.id.tabDividerLine).visibility = View.GONE
                    }
                    if (findViewById<LinearLayout>(R.id.llCatalogParent).visibility == View.VISIBLE) {
                        findViewById<LinearLayout>(R.id.llCatalogParent).visibility = View.GONE
                    }
                    // Only the current tab's content hides, so exit restores the same tab.
                    if (findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility == View.VISIBLE && currentShowPosition == 0) {
                        findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility = View.GONE
                    }
                    if (findViewById<RecyclerView>(R.id.rvCourseList).visibility == View.VISIBLE && currentShowPosition == 1) {
                        findViewById<RecyclerView>(R.id.rvCourseList).visibility = View.GONE
                    }
                    //滚动到顶部
                    findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).scrollTo(0, 0)
                    //全屏时隐藏顶部栏
                    findViewById<FrameLayout>(R.id.flTopBar).visibility = View.GONE
                    // Unbought courses hide the purchase bar in full screen and show it again on
                    // exit.
                    if (purchaseInfoBean?.isPurchase == "0") {
                        findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
                        findViewById<View>(R.id.vDivider5).visibility = View.GONE
                    }
                } else if (aliyunScreenMode == AliyunScreenMode.Small && findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).screenMode == aliyunScreenMode) {
                    findViewById<FrameLayout>(R.id.flTopBar).visibility = View.VISIBLE
                    if (ivFullCollection?.visibility == View.VISIBLE) {
                        ivFullCollection?.visibility = View.GONE
                    }
                    //非全屏时隐藏倍速按钮
                    if (tvFullSpeed?.visibility == View.VISIBLE) {
                        tvFullSpeed?.visibility = View.GONE
                    }
                    if (findViewById<ImageView>(R.id.ivVideoCover).height != videoCoverHeight) {
                        val layoutParams1 = findViewById<ImageView>(R.id.ivVideoCover).layoutParams as FrameLayout.LayoutParams
                        layoutParams1.height = videoCoverHeight
                    }
                    if (findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility == View.GONE && hasOneSyncAuth) {
                        findViewById<DragFloatActionButton>(R.id.ivOneClickSync).visibility = View.VISIBLE
                    }
                    val layoutParams = findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = tabHeight
                    if (findViewById<ConstraintLayout>(R.id.cslHeaderIntroduce).visibility == View.GONE) {
                        findViewById<ConstraintLayout>(R.id.cslHeaderIntroduce).visibility = View.VISIBLE
                    }
                    if (findViewById<ConstraintLayout>(R.id.ctlPublisher).visibility == View.GONE) {
                        findViewById<ConstraintLayout>(R.id.ctlPublisher).visibility = View.VISIBLE
                    }
                    if (findViewById<LinearLayout>(R.id.llTabTitle).visibility == View.GONE) {
                        findViewById<LinearLayout>(R.id.llTabTitle).visibility = View.VISIBLE
                    }
                    if (findViewById<View>(R.id.tabDividerLine).visibility == View.GONE) {
                        findViewById<View>(R.id.tabDividerLine).visibility = View.VISIBLE
                    }
                    if (findViewById<LinearLayout>(R.id.llCatalogParent).visibility == View.GONE) {
                        findViewById<LinearLayout>(R.id.llCatalogParent).visibility = View.VISIBLE
                    }
                    if (findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility == View.GONE && currentShowPosition == 0) {
                        findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility = View.VISIBLE
                    }
                    if (findViewById<RecyclerView>(R.id.rvCourseList).visibility == View.GONE && currentShowPosition == 1) {
                        findViewById<RecyclerView>(R.id.rvCourseList).visibility = View.VISIBLE
                    }
                    if (purchaseInfoBean?.isPurchase == "0") {
                        findViewById<LinearLayout>(R.id.llBottom).visibility = View.VISIBLE
                        findViewById<View>(R.id.vDivider5).visibility = View.VISIBLE
                    }
                }
            }
        })
        //试看
        aliyunVideoPlayerManager?.previewVideo = true
        //准备完成
        aliyunVideoPlayerManager?.setOnVideoPreparedListener(object : OnVideoPreparedListener {
            // Playback starts in preview mode; a prepared video on a videoType 2 page turns
            // preview off.
            override fun onVideoPrepared() {
                if (videoType == 2 && aliyunVideoPlayerManager != null) {
                    aliyunVideoPlayerManager?.previewVideo = false
                }
            }
        })
        //试看播放完成
        aliyunVideoPlayerManager?.setOnVideoPreviewFinishedListener(object : OnVideoPreviewFinishedListener {
            // Stops the player at the preview limit; after a pause the dialog is skipped once.
            override fun onVideoPreviewFinished() {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).onStop()
                if (isReetry) {
                    isReetry = false
                } else { //将视频切换为试看状态
                    operateAuditionFinished()
                }
            }
        })
        //播放完成
        aliyunVideoPlayerManager?.setOnVideoCompletionListener(object : OnVideoCompletionListener {
            // Finished: the state becomes 0 so the next play tap replays, and the cover returns at
            // the height of the current mode. A lesson with both ids is marked finished and
            // uploads -1.
            override fun onVideoCompletion() {
                findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.VISIBLE
                if (isShowSmallVideo) {
                    findViewById<ImageView>(R.id.ivStopVideo).setImageResource(R.drawable.picture_icon_video_play)
                    findViewById<ImageView>(R.id.ivStopVideo).visibility = View.VISIBLE
                }
                stopPlayState = 0
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).screenMode == AliyunScreenMode.Full) {
                    val layoutParams1 = findViewById<ImageView>(R.id.ivVideoCover).layoutParams as FrameLayout.LayoutParams
                    layoutParams1.height = screenWidth
                    findViewById<ImageView>(R.id.ivVideoCover).visibility = View.VISIBLE
                } else if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).screenMode == AliyunScreenMode.Small) {
                    val layoutParams1 = findViewById<ImageView>(R.id.ivVideoCover).layoutParams as FrameLayout.LayoutParams
                    layoutParams1.height = videoCoverHeight
                    findViewById<ImageView>(R.id.ivVideoCover).visibility = View.VISIBLE
                }
                if (currentCourseCatalogsBean != null) {
                    val videoCourseId = currentCourseCatalogsBean!!.videoCourseId
                    val id = currentCourseCatalogsBean!!.id
                    if (!TextUtils.isEmpty(videoCourseId) && !TextUtils.isEmpty(id)) {
                        if (mPresenter != null) {
                            mPresenter!!.studyCourseFinished(videoCourseId!!, id!!)
                        }
                        upLoadPlayerProgress(-1)
                    }
                }
            }
        })
        //播放进度
        aliyunVideoPlayerManager?.setOnVideoPlayerProgressListener(object : OnVideoPlayerProgressListener {
            override fun onProgress(minius: Int) {
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).isPlaying && findViewById<ImageView>(R.id.ivVideoPlay).visibility == View.VISIBLE) { //开始播放
                    findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivVideoCover).visibility = View.GONE
                }
                if (findViewById<ProgressBar>(R.id.progressBar).visibility == View.VISIBLE) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
                if (!isFirstUpdate) {
                    isFirstUpdate = true
                    upLoadPlayerProgress(1, true)
                }
                // minius is in milliseconds: 30500 gives 30 seconds and uploads; later callbacks
                // still at 30 are skipped through previousProgress, and the next upload comes at
                // 60.
                val seconds = minius / 1000
                // Seek bar max follows the media duration, updated only when it differs.
                if (findViewById<SeekBar>(R.id.mSmallSeekbar).max != findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).mediaDuration) {
                    findViewById<SeekBar>(R.id.mSmallSeekbar).max = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).mediaDuration
                }
                findViewById<SeekBar>(R.id.mSmallSeekbar).progress = minius
                //每30秒上传一次播放进度
                if (seconds > 0 && seconds % 30 == 0 && previousProgress != seconds) {
                    upLoadPlayerProgress(seconds)
                    previousProgress = seconds
                }
            }
        })
        //亮度调节
        aliyunVideoPlayerManager?.setManualBright()
        //初始化阿里云视频播放器
        aliyunVideoPlayerManager?.initAliyunPlayerVideo()
        //观察者
        lifecycle.addObserver(aliyunVideoPlayerManager!!)
    }

    /**
     * Sends progress for currentCourseCatalogsBean; with no lesson nothing is sent. pauseY is "0"
     * for the first report and "30" otherwise, completion passes -1 as pauseTime, and videoUrl
     * carries the video's videoTime.
     */
    private fun upLoadPlayerProgress(minius: Int, isFirstUpdate: Boolean = false) {
        currentCourseCatalogsBean?.let {
            val videoCourseId = it.videoCourseId ?: ""
            val video = it.video
            val videoUrl = video?.videoTime
            val moduleId = it.id ?: ""
            val pauseTime = minius.toString()
            val pauseY = if (isFirstUpdate) "0" else "30"

            mPresenter?.upLoadVideoProgress(videoCourseId, moduleId, pauseTime, pauseY, videoUrl
                    ?: "")
        }

    }

    /**
     * 试看结束后，根据购买状态提示去上课或者去购买/领取
     */
    private fun operateAuditionFinished() {
        // 弹框正在显示时不重复弹出
        if (dlgTipNextOperate?.dialog?.isShowing == true) {
            return
        }
        // Without purchase info it only requests it, and the purchase observer decides what
        // follows.
        if (purchaseInfoBean != null) {
            if (purchaseInfoBean!!.isPurchase == "1") {
                // A new dialog is built only when none exists or the last one was dismissed.
                if (dlgTipNextOperate == null || dlgTipNextOperate?.isDismiss == true) {
                    dlgTipNextOperate = DlgTipNextOperate()
                            .setTitle("试看已结束，去上课")
                            .setConfirmTitle("去上课")
                            .setMarginLeftRight(dialogMarginLeft)
                            .setCallback {
                                // Go to class: scholarship courses open the challenge detail;
                                // others hide the bar, replay, and switch to the catalog if the
                                // introduction was showing.
                                if (detailCourseBean?.isScholarship == "1") {
                                    ChallengeCourseDetailActivity.startAction(mContext, detailCourseBean?.id
                                            ?: "")
                                } else {
                                    setNestScrollMarginBottom()
                                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay).rePlay()
                                    if (currentShowPosition == 0) {
                                        changeIntroduceCatalog(false)
                                    }
                                }
                            }
                    dlgTipNextOperate?.show(supportFragmentManager)
                }
            } else {
                val buyOrGetString = getBuyOrGetString(detailCourseBean!!)
                val tipString = if (buyOrGetString == "去购买") "请购买" else "请领取"
                if (dlgTipNextOperate == null || dlgTipNextOperate?.isDismiss == true) {
                    dlgTipNextOperate = DlgTipNextOperate()
                            .setTitle("试看已结束，$tipString")
                            .setConfirmTitle(buyOrGetString)
                            .setMarginLeftRight(dialogMarginLeft)
                            .setCallback {
                                // Requests purchase info; the observer then buys when isNotClick
                                // is false, as it is after a handled purchase answer.
                                mPresenter.getCoursePurchaseInfo(detailCourseBean?.id ?: "")
                            }
                    dlgTipNextOperate?.show(supportFragmentManager)
                }
            }
        } else {
            mPresenter.getCoursePurchaseInfo(detailCourseBean?.id ?: "")
        }
    }

    /**
     * Dismisses any preview dialog on return, and turns a share success noted while away into one
     * flower-reward request.
     */
    override fun onResume() {
        super.onResume()
        // 每次切换进来，隐藏dialog重新恢复
        dlgTipNextOperate?.dismiss()

        if (isUpdateFlower) {
            isUpdateFlower = false
            GetFlowerUtil.forwardGetFlower(this, courseId, 2)
        }
    }

    /**
     * Marks the pause so the next preview-finished callback shows no dialog.
     */
    override fun onPause() {
        super.onPause()
        isReetry = true
    }

    /**
     * No thread mode given, so it runs on the posting thread; it only sets the flag read in
     * onResume.
     */
    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        isUpdateFlower = true
    }

    /**
     * Wires both tabs and picks the first: the introduction for an unbought course while the
     * catalog position is current, the catalog otherwise. The purchase observer repeats this
     * switch when its answer arrives.
     */
    private fun initTabViewPager2(detailBean: HomeVideoCourseBean) {
        findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llIntroduce).setOnClickListener {
            changeIntroduceCatalog(true)
        }

        findViewById<LinearLayout>(R.id.llCatalog).setOnClickListener {
            changeIntroduceCatalog(false)
        }
        if (purchaseInfoBean?.isPurchase == "0" && currentShowPosition == 1) {
            changeIntroduceCatalog(true)
        } else {
            changeIntroduceCatalog(false)
        }
    }

    /**
     * Switches tabs and records currentShowPosition; each switch reloads the introduction's rich
     * text or rebuilds the catalog list.
     */
    private fun changeIntroduceCatalog(introduceShow: Boolean) {
        if (introduceShow) {
            currentShowPosition = 0
            findViewById<View>(R.id.vIntroduce).visibility = View.VISIBLE
            findViewById<View>(R.id.vCatalogs).visibility = View.INVISIBLE
            findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvIntroduce).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tvIntroduce).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tvCatalogs).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.tvCatalogs).typeface = Typeface.DEFAULT
            findViewById<RecyclerView>(R.id.rvCourseList).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llCatalogParent).visibility = View.GONE
            initWebIntroduce()
        } else {
            currentShowPosition = 1
            findViewById<View>(R.id.vIntroduce).visibility = View.INVISIBLE
            findViewById<View>(R.id.vCatalogs).visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.nsvIntroduce).visibility = View.GONE
            findViewById<TextView>(R.id.tvIntroduce).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tvCatalogs).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tvIntroduce).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.tvCatalogs).setTextColor(Color.parseColor("#333333"))
            findViewById<LinearLayout>(R.id.llCatalogParent).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvCourseList).visibility = View.VISIBLE
            initCourseCatalogsView()
        }
    }

    /**
     * 图文混排展示课程介绍
     */
    private fun initWebIntroduce() {
        // Runs on the WebView's queue; the content passes through RichTextUtil.getNewData before
        // JSHandler loads it.
        findViewById<WebView>(R.id.wbIntroduce).post {
            val newContent = RichTextUtil.getNewData(detailCourseBean?.content)
            JSHandler.loadRichText2(findViewById<WebView>(R.id.wbIntroduce), newContent)
        }
    }

    /**
     * Rebuilds catalogList from the detail: a header row per catalog unless it is the default
     * catalog with the default title, then its lessons; only the course's first lesson is marked
     * selected.
     */
    private fun initCourseCatalogsView() {
        // Ordinary courses (isScholarship "0") hide the day count and divider; the texts are still
        // set below.
        if (detailCourseBean?.isScholarship == "0") {
            findViewById<TextView>(R.id.tvContentsNum).visibility = View.GONE
            findViewById<View>(R.id.vDivider).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvContentsNum).text = "${detailCourseBean?.day}日课"
        findViewById<TextView>(R.id.tvContentsSpeak).text = "共${detailCourseBean?.classNumber}讲"
        detailCourseBean?.run {
            this.catalogs?.let { allCatalogsBeans ->//主目录 视频列表
                catalogList.clear()
                var index = 0
                allCatalogsBeans.forEach { catalogs ->
                    if (!(catalogs.defaultCatalog == "1" && catalogs.title == "默认目录")) {
                        catalogList.add(CourseCatalogsBean().apply {
                            title = catalogs.title
                            itemType = 0
                        })
                    }
                    catalogs.children?.forEach { catalogs2 ->//二级目录
                        if (index == 0) {
                            catalogs2.isSelected = 1
                        }
                        index++
                        catalogs2.itemType = 1
                        catalogList.add(catalogs2)
                    }
                }
                aliyunVideoPlayerManager?.setCatalogDataList(catalogList)
                findViewById<RecyclerView>(R.id.rvCourseList).layoutManager =
                    LinearLayoutManager(this@PurchaseCourseDetailActivity)
                // Made once, keeping the videoType given then; later calls reuse it with the
                // refilled list.
                if (videoCourseContentsAdapter == null) {
                    videoCourseContentsAdapter =
                        VideoCourseContentsAdapter(catalogList, videoType)
                }
                findViewById<RecyclerView>(R.id.rvCourseList).adapter = videoCourseContentsAdapter
                videoCourseContentsAdapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * Catalog lesson tap via EventBus; acts only while resumed, since states up to STARTED return.
     * The lesson becomes current before the checks, so a missing role or video still changes
     * currentCourseCatalogsBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changePlayVideoEvent(courseCatalogsBean: CourseCatalogsBean) {
        if (lifecycle.currentState <= Lifecycle.State.STARTED) {//当前页面是否获取焦点
            return
        }
        currentCourseCatalogsBean = courseCatalogsBean
        if (aliyunVideoPlayerManager == null || assumeRole == null || courseCatalogsBean.video?.videoId == null) {
            return
        }
        if (videoType == 2) {
            if (expiredState == "3") {
                ToastUtils.showShortFailed(mContext, "该视频已过期")
            } else {
                currentCourseCatalogsBean!!.run {
                    video?.videoId?.let {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                        aliyunVideoPlayerManager?.initCacheConfig()
                        aliyunVideoPlayerManager?.initDataSource(assumeRole!!, it)
                    }
                }
            }
        } else {
            if (currentCourseCatalogsBean?.lookAt!! == "1") {
                showBuyOrGetDialog(detailCourseBean!!)
            } else {
                currentCourseCatalogsBean!!.run {
                    video?.videoId?.let {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivVideoCover).visibility = View.GONE
                        findViewById<ImageView>(R.id.ivVideoPlay).visibility = View.GONE
                        aliyunVideoPlayerManager?.initDataSource(assumeRole!!, it)
                    }
                }
            }

        }
    }

    /**
     * Follow change from elsewhere; only type 0 counts, and any nonzero focusStatus means
     * followed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun careStateChange(ebMomentStatus: EBMomentStatus) {
        if (ebMomentStatus.type == 0) {//关注 取消
            if (ebMomentStatus.focusStatus != 0) {
                detailCourseBean?.userInfo?.is_care = 1
                setCareStateView(true)
            } else {
                detailCourseBean?.userInfo?.is_care = 0
                setCareStateView(false)
            }
        }
    }

    /**
     * Configuration, focus and saved-state calls below are forwarded to the player manager.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        aliyunVideoPlayerManager?.onConfigurationChanged(newConfig)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        aliyunVideoPlayerManager?.onWindowFocusChanged(hasFocus)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        aliyunVideoPlayerManager?.onSaveInstanceState(outState)
    }

    /**
     * Called in initData after the manager exists; a null bundle is passed on unchanged.
     */
    private fun restoreSaveInstance(savedInstanceState: Bundle?) {
        if (aliyunVideoPlayerManager != null) {
            aliyunVideoPlayerManager?.restoreSaveInstance(savedInstanceState)
        }
    }

    // Buys the course in the way that matches where the user came from
    @SuppressLint("CheckResult")
    private fun buyVideoCourse() {
        // Needs purchase info; a bought course only toasts. The PayDeliverParam is filled for the
        // pay dialogs, then from picks the route: 1 free or flower, 2 card exchange, 3 gift pack,
        // else price check and pay.
        purchaseInfoBean?.let {
            if (it.isPurchase == "0") {
                val payDeliverParam=PayDeliverParam()
                payDeliverParam.productId=detailCourseBean?.id
                payDeliverParam.productType="1"//商品类型
                payDeliverParam.productNum="1"
                payDeliverParam.orgId=organiseId
                payDeliverParam.mRetailLogId= retailLogId
                payDeliverParam.mRetailRoleType= retailRoleType
                payDeliverParam.imageIcon = detailCourseBean?.picture
                //是否是奖学
                if (detailCourseBean?.isScholarship == "1") {
                    // Scholarship courses take the chosen study type from the income-type list
                    // adapter.
                    var scholarshipId = (findViewById<RecyclerView>(R.id.rvScholarShip).adapter as ShowStudyTypeAdapter).studyType
                    payDeliverParam.scholarshipId = scholarshipId
                }
                payDeliverParam.orderName=detailCourseBean?.title
                payDeliverParam.orderDesc=detailCourseBean?.subtitle
                payDeliverParam.payMoney=detailCourseBean?.presentPrice
                payDeliverParam.termOfValidity=detailCourseBean?.day
                // isFreeCourse is called with !!, so this path needs the detail loaded.
                payDeliverParam.isFreeCourse=isFreeCourse(detailCourseBean!!)
                when (from) {
                    FROM_COMMON -> {
                        // A flowersCount of 0, or none, buys free; otherwise the user confirms
                        // spending flowers.
                        if ((detailCourseBean?.flowersCount ?: 0) == 0) {
                            var studyType:String? = null
                            if (detailCourseBean?.isScholarship == "1") {
                                studyType = (findViewById<RecyclerView>(R.id.rvScholarShip).adapter as ShowStudyTypeAdapter).studyType
                            }
                            mPresenter.buyFreeCourse(detailCourseBean?.id!!,studyType, organiseId, retailLogId, retailRoleType)
                        } else {
                            detailCourseBean?.id?.let { showFlowerBuyCourseDialog(it) }

                        }
                    }
                    FROM_TICKET -> {
                        if (detailCourseBean?.isScholarship == "1") {
                            // Only scholarship courses order here. cardType 2 shows the freeze
                            // notice and orders on confirm; others order at once with the fields
                            // buyVideoCourseOrder uses.
                            if (this.cardType==2){
                               PublicDialog.getInstance(mContext).setTitle("提示").setContent("该奖学金卡剩余金额将被冻结，您可在兑换的课程周期结束次日进行提现，您可在我的账户-已冻结奖学金中进行查看")
                                    .isShowClose(true)
                                    .setButtonLeftName("")
                                   .setButtonRightName("确定")
                                   .setRightListener {
                                       buyVideoCourseOrder()
                                   }.init().isClickOutDis(true).show()

                            }else{
                                val map = HashMap<String, Any>()
                                // cardId and batchId are alternatives; a blank cardId sends the
                                // batch id.
                                if (!cardId.isNullOrBlank()){
                                    map["cardId"] = cardId!!
                                }else{
                                    map["scholarCardBatchId"] = batchId!!
                                }
                                map["scholarCardFetchType"] = fetchType!!
                                map["commodityId"] = courseId
                                map["commodityType"] = 1
                                map["commodityNum"] = 1
                                // Fixed order fields, the same as in buyVideoCourseOrder: card
                                // payType 12 and amount 0.
                                map["payType"] = 12
                                map["clientType"] = 2
                                map["type"] = 1
                                map["amount"] = 0
                                val scholarshipId = (findViewById<RecyclerView>(R.id.rvScholarShip).adapter as ShowStudyTypeAdapter).studyType
                                map["commoditySubId"] = scholarshipId
                                mPresenter?.cardExchangeCourseCreateOrder(map)
                            }

                        } else Unit
                    }
                    // Gift-pack course: a fixed zero-amount order with fromAssess 1.
                    FROM_OWN_LIFE_PACK -> {
                        val map = HashMap<String, Any>()
                        map["commodityId"] = courseId
                        map["commodityType"] = 1
                        map["commodityNum"] = 1
                        map["payType"] = 1
                        map["clientType"] = 2
                        map["amount"] = 0
                        map["type"] = 1
                        map["fromAssess"] = 1
                        mPresenter?.courseGiftBagPrePay(map)
                    }
                    else -> {
                        //判断是否需要支付
                        val presentPrice = detailCourseBean?.presentPrice
                        // Shown price is the present price, or the original when the present one
                        // is empty; a null present price skips the free check and goes to paying.
                        val showPrice = if (presentPrice?.isEmpty() == true) detailCourseBean?.originalPrice else presentPrice
                        if (presentPrice != null && CourseStringUtil.getIncomeAmount(showPrice) =="0"){
                            var studyType:String? = null
                            if (detailCourseBean?.isScholarship == "1") {
                                studyType = (findViewById<RecyclerView>(R.id.rvScholarShip).adapter as ShowStudyTypeAdapter).studyType
                            }
                            mPresenter.buyFreeCourse(detailCourseBean?.id!!,studyType, organiseId, retailLogId, retailRoleType)
                        }else{
                            // Scholarship courses open the pay dialog with card payment and the
                            // card count; pay type 1 opens the plain pay dialog; other pay types
                            // pay in flowers at amount × currentPayRatio.
                            if (detailCourseBean?.isScholarship == "1") {
                                var scholarshipId = ""
                                if (detailCourseBean?.isScholarship == "1") {
                                    scholarshipId = (findViewById<RecyclerView>(R.id.rvScholarShip).adapter as ShowStudyTypeAdapter).studyType
                                }
                                DlgForWeiXinPay(this).setMBottomShow(true).setPayDeliverParam(payDeliverParam).setPayButtonText("立即支付").setShowCardPay().setScholarshipId(scholarshipId).setScholarshipCardCounts(scholarshipCardCounts).setMOutCancelEnable(false)
                                    .show(supportFragmentManager)
                            } else {
                                if (Constant.currentPayType == 1) {
                                    DlgForWeiXinPay(this).setMBottomShow(true).setPayDeliverParam(payDeliverParam).setMOutCancelEnable(false)
                                        .show(supportFragmentManager)
                                } else {
                                    val amount = if (detailCourseBean?.presentPrice?.isEmpty() == true) CourseStringUtil.getIncomeAmount(detailCourseBean?.originalPrice) else CourseStringUtil.getIncomeAmount(detailCourseBean?.presentPrice)
                                    // Flower payment gets the organisation and retail data
                                    // (product type "7") first; the callback answers 0 too few
                                    // flowers, 1 success, 2 failure.
                                    val payManager = PayManager(this)
                                    payManager.setOrganiseParam(organiseId)
                                    payManager.setRetailParam(retailLogId,"7", retailRoleType, courseId)
                                    payManager.redFlowerPay(courseId, amount.toFloat()* Constant.currentPayRatio, 1)
                                    payManager.redFlowerPayCallback = { payStatus ->
                                        when(payStatus) {
                                            0 -> {
                                                //小红花余额不足
                                                ConfirmDlg(this).apply ddd@{
                                                    setDlgParam(
                                                        ConfirmDlg.DlgParamBuilder()
                                                            .setTitle("小红花余额不足")
                                                            .setDesc("可通过做任务或购买获取小红花哦~")
                                                            .setTitleColor(resources.getColor(R.color.color_333333))
                                                            .setRightClick("去购买") {
                                                                FlowerBuyActivity.startAction(this@PurchaseCourseDetailActivity)
                                                                this@ddd.dismiss()
                                                            }
                                                            .setLeftClick("取消") {
                                                                this@ddd.dismiss()
                                                            }
                                                            .setCancelable(false)
                                                            .build()
                                                    )
                                                    show()
                                                }
                                            }
                                            1 -> {
                                                //购买成功
                                                ToastUtils.showShortSuccess(this@PurchaseCourseDetailActivity, "购买成功!")
                                                EventBus.getDefault().post(RefreshStudyPlanBean(1))
                                                // Same success handling as the other buy paths.
                                                if (UserInfoUtil.getUserInfo().role_type_default <= 14) {
                                                    this@PurchaseCourseDetailActivity.videoType = 2
                                                    findViewById<View>(R.id.vDivider5).visibility = View.GONE
                                                    findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
                                                    (findViewById<NestedPurchaseCourseLayout>(R.id.npcLayout).layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                                                    videoCourseContentsAdapter?.jumpType = 2
                                                    videoCourseContentsAdapter?.notifyDataSetChanged()
                                                    LearnOrConsultActivity.startAction(
                                                        this@PurchaseCourseDetailActivity,
                                                        "TYPE_LEARN"
                                                    )
                                                } else {
                                                    NewMainActivity.StartAndSwitchTab(
                                                        this@PurchaseCourseDetailActivity,
                                                        0x1
                                                    )
                                                }
                                            }
                                            2 -> ToastUtils.showShortFailed(this@PurchaseCourseDetailActivity, "购买失败，请重试")
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            } else {
                ToastUtils.showShortFailed(mContext, "你已购买此课程")
            }

        }

    }

    /**设置是否关注*/
    private fun setCareStateView(isCare: Boolean) {
        // Followed: grey label with no icon; not followed: filled label with the follow icon on
        // its left.
        if (isCare) {
            tv_follow.setBackgroundResource(R.drawable.shape_checked_f5f5f5_773085_c20)
            tv_follow.text = "已关注"
            tv_follow.setTextColor(Color.parseColor("#666666"))
            tv_follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            tv_follow.setBackgroundResource(R.drawable.shape_773085_solid_c20)
            tv_follow.text = "关注"
            tv_follow.setTextColor(Color.parseColor("#ffffff"))
            val drawableLeft = ContextCompat.getDrawable(this, R.mipmap.follow_white_icon)
            tv_follow.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
        }
    }

    /**
     * Low-flower dialog: the right button opens the flower task page, and both buttons dismiss.
     */
    private fun showNotEnoughFlowerDlg() {
        val dlg = ConfirmDlg(this)
        var builder = ConfirmDlg.DlgParamBuilder().setTitle("小红花账户余额不足").setDesc("可通过做任务或购买获取小红花哦~").setTitleColor(resources.getColor(R.color.color_333333)).setCancelable(false)

        builder.setRightClick("做任务") { v ->
            FlowerTaskActivity.startAction(this)
            dlg.dismiss()
        }
        builder.setLeftClick("取消") { v ->
            dlg.dismiss()
        }
        dlg.setDlgParam(builder.build())
        dlg.show()
    }

    /**
     * Confirm passes the course's flowersCount, 0 when missing, to getUserFlowerCount and closes
     * the dialog.
     */
    private fun showFlowerBuyCourseDialog(courseId: String) {
        val dlg = ConfirmDlg(this)
        var builder = ConfirmDlg.DlgParamBuilder().setTitle("兑换课程").setDesc("确认使用小红花兑换当前课程？").setTitleColor(resources.getColor(R.color.color_333333)).setCancelable(false)
        builder.setRightClick("兑换") { v ->
            mPresenter.getUserFlowerCount(courseId, detailCourseBean?.flowersCount ?: 0)
            dlg.dismiss()
        }
        builder.setLeftClick("取消") { v ->
            dlg.dismiss()
        }
        dlg.setDlgParam(builder.build())
        dlg.show()
    }

    /**
     * Card exchange order sent after the freeze notice, with the same fields as the inline card
     * branch of buyVideoCourse.
     */
    private fun buyVideoCourseOrder() {
        val map: HashMap<String, Any> = HashMap()
        // cardId 与 batchId 互斥，cardId 为空时按批次兑换
        if (cardId.isNullOrBlank()) {
            map["scholarCardBatchId"] = batchId!!
        } else {
            map["cardId"] = cardId!!
        }
        map["scholarCardFetchType"] = fetchType!!

        map["commodityId"] = courseId
        map["commodityType"] = 1
        map["commodityNum"] = 1
        map["payType"] = 12
        map["clientType"] = 2
        map["type"] = 1
        map["amount"] = 0
        // Study type from the income-type list's adapter, the same source the pay flows use.
        map["commoditySubId"] = (rvScholarShip.adapter as ShowStudyTypeAdapter).studyType

        mPresenter?.cardExchangeCourseCreateOrder(map)
    }

    /**设置收藏的状态*/
    private fun setCollectionShow(isCollection: Boolean) {
        // The label text is also the state the collect taps read, so both change together.
        if (isCollection) {
            tvCollection.text = "已收藏"
            ivFullCollection?.setImageResource(R.mipmap.course_already_collection_icon)
            ivCollection.setImageResource(R.mipmap.course_already_collection_icon)
        } else {
            tvCollection.text = "收藏"
            ivFullCollection?.setImageResource(R.mipmap.course_not_collection_icon)
            ivCollection.setImageResource(R.mipmap.course_not_collection_icon)
        }
    }

    override fun createPresenter(): PurchaseCourseDetailPresenter = PurchaseCourseDetailPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_purchase_course_detail2
}

/** Pages this screen opens through switchActivity. */
private object ARouterPagePath {
    /**
     * Used only as keys in switchActivity's when; each selects one navigation branch there.
     */
    const val MY_PAGE = "/user/myPage"
    const val USER_PAGE = "/user/userPage"
    const val CHAT_PAGE = "/chat/chatPage"
}

/** Why a video can't be played. */
private object StrategyError {
    /**
     * Toast text for visitors who tap play without a token.
     */
    const val VISITOR_JUST_SEE = "游客只能浏览，请登录后观看"
}
