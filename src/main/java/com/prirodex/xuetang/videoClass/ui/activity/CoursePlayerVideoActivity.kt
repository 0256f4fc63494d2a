/*
 * Shows one video course: the player screen, a chapter list and share posters for the course.
 * initData reads the course id and the chosen chapter id, sets up the player manager, then asks
 * the presenter for playback credentials, the course detail and a study summary. LiveData
 * observers store these results, and setData2View builds the chapter list once the detail arrives.
 * Player callbacks then drive the cover and play-button visibility, resume and seek limits, and
 * progress uploads to the presenter. Share images are built only after the summary has arrived; a
 * flag defers the build until that observer fires.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.plan.bean.EBPlanCourse
import com.prirodex.xuetang.videoClass.adapter.CoursePlayerVideoAdapter
import com.prirodex.xuetang.videoClass.adapter.OnVideoPlayerChangeListener
import com.prirodex.xuetang.videoClass.bean.AssumeRoleBean
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.bean.StudySummaryInfoBean
import com.prirodex.xuetang.videoClass.manager.AliyunVideoPlayerManager
import com.prirodex.xuetang.videoClass.manager.OnSpeedListener
import com.prirodex.xuetang.videoClass.manager.OnVideoCompletionListener
import com.prirodex.xuetang.videoClass.manager.OnVideoOrientationChange
import com.prirodex.xuetang.videoClass.manager.OnVideoPlayerProgressListener
import com.prirodex.xuetang.videoClass.manager.OnVideoPreparedListener
import com.prirodex.xuetang.videoClass.presenter.CoursePlayerVideoPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.ShareCourseManager
import com.prirodex.xuetang.videoClass.view.ShareDialogFragment
import com.prirodex.xuetang.wxapi.bean.WXShareEventBusBean

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_course_player_video.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The presenter comes from createPresenter and is reached as mPresenter, and mContext is used for
 * toasts; both are supplied by the base activity.
 */
class CoursePlayerVideoActivity : BaseKotlinActivity<CoursePlayerVideoPresenter>() {

    private var detailCourseBean: HomeVideoCourseBean? = null
    private var aliyunVideoPlayerManager: AliyunVideoPlayerManager? = null
    private var coursePlayerVideoAdapter: CoursePlayerVideoAdapter? = null
    /**
     * Playback credentials from the presenter; the handler, the adapter callback and
     * changePlayVideoEvent all skip playback while this is null.
     */
    private var assumeRole: AssumeRoleBean? = null
    private var screenWidth = 0
    private var screenHeight = 0
    private var tvFullSpeed: TextView? = null
    /**
     * Cover height in the small screen mode, read after the first layout pass; the orientation and
     * completion callbacks restore the cover to this height.
     */
    private var videoCoverHeight = 0
    /**
     * True until the first progress tick, which sends one extra upload marked as the first update.
     */
    private var isFirstGoinPager: Boolean = true
    /**
     * Set by the WeChat share event and consumed in onResume, so the flower request runs once per
     * successful share.
     */
    private var isUpdateFlower = false
    /**
     * Furthest second reached in a chapter that is still being studied; it only grows and is
     * handed to the manager through setPlayerMaxProgress.
     */
    private var mMaxPlayerProgress = 0
    /**
     * Last 30-second mark already uploaded, so several ticks within the same second send only one
     * upload.
     */
    private var previousProgress: Int = 0
    private var courseId: String = ""
    private var selectedCourseId: String = ""

    /**
     * Flat list for the adapter: header rows (itemType 0) mixed with chapter rows (itemType 1), in
     * catalog order.
     */
    private val catalogList = ArrayList<CourseCatalogsBean>()
    private var currentPlayVideoId: String = ""
    private var currentPlayCourseCatalogsBean: CourseCatalogsBean? = null
    /**
     * 2 means nothing has played yet, so the play button goes through the handler; 0 means the
     * video finished, so it replays; 1 means it was stopped or a new chapter was loaded, so it
     * starts.
     */
    private var stopPlayState = 2
    private var shareCourseManager: ShareCourseManager? = null
    private val shareDataList = ArrayList<View>()
    /**
     * Poster bitmaps filled by the share manager's callback; an empty list means the posters are
     * not ready yet.
     */
    private val shareBitmapList = ArrayList<Bitmap>()
    private var shareDialogFragment: ShareDialogFragment? = null
    private var summaryInfoBean: StudySummaryInfoBean? = null
    private var isOperateGenerateImage: Boolean = false
    /**
     * Set when a share build had to wait for the study summary; the summary observer clears it and
     * runs shareFreeCourse again.
     */
    private var isSummaryInfoBeanNull: Boolean = false
    /**
     * Runs the first play on the main looper. It prefers the selected chapter's own video id and
     * resets the cache config first; if no chapter was matched, it falls back to
     * currentPlayVideoId.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == HANDLER_CODE) {
                if (currentPlayCourseCatalogsBean != null) {
                    aliyunVideoPlayerManager?.let {
                        if (assumeRole != null && currentPlayCourseCatalogsBean?.video?.videoId != null) {
                            it.initCacheConfig()
                            it.initDataSource(assumeRole!!, currentPlayCourseCatalogsBean?.video?.videoId!!)
                        } else {
                            Toast.makeText(mContext, "暂无视频", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else if (assumeRole != null && currentPlayVideoId.isNotEmpty()) {
                    aliyunVideoPlayerManager?.initDataSource(assumeRole!!, currentPlayVideoId)
                } else {
                    Toast.makeText(mContext, "暂无视频", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Recycles every poster bitmap when the screen is destroyed; the share dialog holds the same
     * list, so nothing may draw them after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareBitmapList.forEach {
            it.recycle()
        }
    }

    companion object {
        private const val HANDLER_CODE = 272

        const val START_FOR_RESULT = 273
        private const val COURSE_ID = "COURSE_ID"
        private const val CLICK_POSITION = "CLICK_POSITION"
        /**
         * The context must be an Activity, because the cast below is unchecked. childCourseId is
         * stored under CLICK_POSITION and is later compared against chapter ids to choose the
         * chapter that plays first.
         */
        fun startAction(context: Context, courseId: String, childCourseId: String) {
            val intent = Intent(context, CoursePlayerVideoActivity::class.java)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(CLICK_POSITION, childCourseId)
            (context as Activity).startActivityForResult(intent, START_FOR_RESULT)
        }
    }

    override fun createPresenter(): CoursePlayerVideoPresenter {
        return CoursePlayerVideoPresenter(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_player_video
    }

    /**
     * Always returns RESULT_OK, so a caller that started this screen with START_FOR_RESULT can
     * refresh its own data.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The order matters here: the player manager must exist before restoreSaveInstance, since
     * restoring is forwarded to the manager. The observers are registered before the presenter
     * requests, so each result lands in its field.
     */
    override fun initData(savedInstanceState: Bundle?) {
        courseId = intent.getStringExtra(COURSE_ID) ?: ""
        selectedCourseId = intent.getStringExtra(CLICK_POSITION) ?: ""
        // Registers the operation dialog for this course with a fixed 9 argument; the shown code
        // does not say what that value means.
        OperationDialogUtil().registerOperationDialogListener(this, 9, courseId)

        //获取屏幕宽高
        screenWidth = ScreenUtils.getScreenWidth(this)
        screenHeight = ScreenUtils.getScreenHeight(this)


        // Posted so the height is read after layout; read directly here it would still be 0.
        ivVideoCover.post {
            videoCoverHeight = ivVideoCover.height
        }

        //实例化分享工具类
        shareCourseManager = ShareCourseManager()
        top_menu_title.text = "课程详情"
        top_menu_left.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Registers the player callbacks before any data arrives, so the first prepare and
        // progress events are handled.
        initAliyunPlayer()
        restoreSaveInstance(savedInstanceState)
        initLiveDataObserve()
        mPresenter.getAssumeRole()
        mPresenter.getMyCourseDetailInfo(courseId)
    }

    private fun initLiveDataObserve() {
        // The credentials are only stored; nothing plays until the user taps play or picks a
        // chapter.
        mPresenter?.assumeRoleLiveData?.observe(this, Observer {
            this.assumeRole = it
        })
        mPresenter?.homeVideoCourseLiveData?.observe(this, Observer {
            // A null detail only shows a toast, which leaves the chapter list and share button
            // unset.
            if (it == null) {
                Toast.makeText(this, "获取详情失败", Toast.LENGTH_SHORT).show()
            } else {
                detailCourseBean = it
                setData2View()
            }
        })
        // The summary is needed for paid-course posters. If a share attempt was waiting on it, it
        // is retried here once.
        mPresenter?.studySummaryInfoLiveData?.observe(this, Observer {
            this.summaryInfoBean = it
            if (this.isSummaryInfoBeanNull) {
                this.isSummaryInfoBeanNull = false
                this.detailCourseBean?.let { detailCourseBean -> shareFreeCourse(detailCourseBean) }
            }
        })
    }

    /**
     * Fills the header counts, builds the chapter list, wires the adapter and the share button,
     * starts poster generation and loads the cover image.
     */
    private fun setData2View() {
        tvContentsNum.text = detailCourseBean?.day.toString() + "日课"
        tvContentsSpeak.text = "共" + detailCourseBean?.classNumber + "讲"
        detailCourseBean?.catalogs?.forEach {
            // Skips the header for the built-in default catalog, so its children appear without a
            // title row. For example, a default catalog with two children followed by catalog "A"
            // with one child gives [child, child, header A, child].
            if (!(it.defaultCatalog == "1" && it.title == "默认目录")) {
                val courseParentCatalog = CourseCatalogsBean()
                courseParentCatalog.title = it.title
                courseParentCatalog.itemType = 0
                catalogList.add(courseParentCatalog)
            }
            it.children?.forEach { courseChildCatalog ->
                courseChildCatalog.itemType = 1
                // Flags today's chapter for the adapter by matching its id to todayCatalog.
                if (courseChildCatalog.id == detailCourseBean?.todayCatalog?.id) {
                    courseChildCatalog.isTodayCourse = 1
                }
                // The chapter passed in through startAction becomes the current one, so the first
                // play and the progress uploads use its video and study info.
                if (courseChildCatalog.id == selectedCourseId) {
                    currentPlayVideoId = courseChildCatalog.video?.videoId ?: ""
                    currentPlayCourseCatalogsBean = courseChildCatalog
                    courseChildCatalog.isSelected = 1
                }
                catalogList.add(courseChildCatalog)
            }
        }
        aliyunVideoPlayerManager?.setCatalogDataList(catalogList)

        rvCourseCatalog.layoutManager = LinearLayoutManager(this)
        coursePlayerVideoAdapter = CoursePlayerVideoAdapter(catalogList)
        // Called when a chapter row is picked. It switches the current chapter and loads its video
        // at once; stopPlayState 1 makes a later play tap call start instead of going through the
        // handler.
        coursePlayerVideoAdapter?.setVideoChangeListener(object : OnVideoPlayerChangeListener {
            override fun onVideoPlayerChange(courseCatalogsBean: CourseCatalogsBean?) {
                aliyunVideoPlayerManager?.let {
                    currentPlayVideoId = courseCatalogsBean?.video?.videoId ?: ""
                    currentPlayCourseCatalogsBean = courseCatalogsBean
                    if (currentPlayCourseCatalogsBean != null && assumeRole != null && currentPlayVideoId.isNotEmpty()) {
                        stopPlayState = 1
                        it.initCacheConfig()
                        it.initDataSource(assumeRole!!, currentPlayVideoId)
                    } else {
                        Toast.makeText(mContext, "播放出错", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
        rvCourseCatalog.adapter = coursePlayerVideoAdapter


        // Uses the first income type's income as the invitation amount and falls back to "0" when
        // there are no income types.
        val priceIncome = if(detailCourseBean?.incomeTypes != null && detailCourseBean?.incomeTypes?.isNotEmpty() == true) {
                detailCourseBean?.incomeTypes?.get(0)?.income!!
            } else {
                "0"
            }
        // Starts building the posters right away, so they may be ready before the share button is
        // tapped.
        shareFreeCourse(detailCourseBean!!)
        // 分享
        top_menu_rightImg.setImageResource(R.drawable.icon_archives_share)
        top_menu_rightImg.visibility = View.VISIBLE
        top_menu_rightImg.setOnClickListener {
            // When the posters are not ready, the tap only restarts generation and returns without
            // opening the dialog.
            if (this.shareBitmapList.isEmpty()) {
                if (!isOperateGenerateImage) {
                    this.detailCourseBean?.let {
                        shareFreeCourse(it)
                    }
                }
                return@setOnClickListener
            } else {
                // The dialog is created once, with the poster list, the screen size and the share
                // link, and then reused on later taps.
                if (shareDialogFragment == null) {
                    shareDialogFragment = ShareDialogFragment(mContext, courseId).setBitmapList(shareBitmapList)
                        .setShareDialogBottom(true)
                        .setInvitationContent(priceIncome.toString(), 1)
                        .setShareDialogWidth(screenWidth)
                        .setShareDialogHeight(screenHeight)
                    shareDialogFragment?.url = "${GlobalUrl.SHARE_URL_COURSE_DETAIL}${detailCourseBean?.id}&userId=${UserInfoUtil.getUserId()}"
                }
            }
            shareDialogFragment?.show(supportFragmentManager)
        }
        GlideUtils.loadImage(this, detailCourseBean?.picture, ivVideoCover)
        ivVideoPlay.setOnClickListener {
            ivVideoCover.visibility = View.GONE
            ivVideoPlay.visibility = View.GONE
            // Picks the start path from stopPlayState. For example, after a video finishes the
            // state is 0, so the tap calls rePlay.
            when (stopPlayState) {
                2 -> handler.sendEmptyMessage(HANDLER_CODE)
                0 -> mAliyunVodPlay.rePlay()
                1 -> mAliyunVodPlay.start()
            }
        }
        mAliyunVodPlay.setOnVideoStopAndStartListener(object :
            AliyunVodPlayerView.OnVideoStopAndStartListener {
            // A stop from the player view sets state 1 and shows the play button again, so the
            // next tap resumes with start.
            override fun stopVideo() {
                stopPlayState = 1
                ivVideoPlay.visibility = View.VISIBLE
            }

            override fun startVideo() {
                ivVideoCover.visibility = View.GONE
                ivVideoPlay.visibility = View.GONE
            }
        })
    }

    /**
     * Chooses the free or paid poster layout and stores the generated bitmaps. The paid layout
     * needs summaryInfoBean, so without it the method only requests the summary and returns; the
     * summary observer calls it again.
     */
    private fun shareFreeCourse(detailBean: HomeVideoCourseBean) {
        val shareUrl = "${GlobalUrl.SHARE_URL_COURSE_DETAIL}${detailBean.id}&userId=${UserInfoUtil.getUserId()}"
        if (summaryInfoBean == null) {
            this@CoursePlayerVideoActivity.isSummaryInfoBeanNull = true
            mPresenter.getUserCourseHourMoney()
            return
        }
        // presentPrice wins when it is non-empty. Only when it is empty or null is originalPrice
        // checked, and a null originalPrice counts as free. For example, presentPrice "" with
        // originalPrice "99" gives the paid layout.
        if (!detailBean.presentPrice.isNullOrEmpty()) {
            if (detailBean.presentPrice?.toDouble()!! == 0.0) {
                shareCourseManager?.initShareFreeData2(this, shareUrl, shareDataList, detailBean)
                // Each callback replaces the whole list, so repeated builds do not add duplicate
                // posters.
                shareCourseManager?.loadImageCallback {
                    this.shareBitmapList.clear()
                    this.shareBitmapList.addAll(it)
                }
            } else {
                shareCourseManager?.initShareCostData2(this, shareUrl, shareDataList, detailBean, summaryInfoBean!!)
                shareCourseManager?.loadImageCallback {
                    this.shareBitmapList.clear()
                    this.shareBitmapList.addAll(it)
                }
            }
        } else if ((detailBean.originalPrice?.toDouble() ?: 0.0) == 0.0) {
            shareCourseManager?.initShareFreeData2(this, shareUrl, shareDataList, detailBean)
            shareCourseManager?.loadImageCallback {
                this.shareBitmapList.clear()
                this.shareBitmapList.addAll(it)
            }
        } else {
            shareCourseManager?.initShareCostData2(this, shareUrl, shareDataList, detailBean, summaryInfoBean!!)
            shareCourseManager?.loadImageCallback {
                this.shareBitmapList.clear()
                this.shareBitmapList.addAll(it)
            }
        }
    }

    /**
     * Plays the video of a chapter posted on the EventBus, on the main thread. Unlike the adapter
     * callback, it changes neither currentPlayCourseCatalogsBean nor stopPlayState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changePlayVideoEvent(courseCatalogsBean: CourseCatalogsBean) {
        if (aliyunVideoPlayerManager != null && assumeRole != null && courseCatalogsBean.video?.videoId != null) {
            aliyunVideoPlayerManager?.let {
                it.initCacheConfig()
                it.initDataSource(assumeRole!!, courseCatalogsBean.video?.videoId!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flower request waits for onResume, so it runs after the user comes back from the
        // WeChat share screen.
        if (isUpdateFlower) {
            isUpdateFlower = false
            GetFlowerUtil.forwardGetFlower(this, courseId, 2)
        }
    }

    /**
     * No thread mode is given, so this runs on the posting thread; it only sets the flag that
     * onResume reads.
     */
    @Subscribe
    fun showWXShareSuccess(bean: WXShareEventBusBean) {
        isUpdateFlower = true
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initAliyunPlayer() {
        aliyunVideoPlayerManager = AliyunVideoPlayerManager(this, mAliyunVodPlay).also {
            it.setManualBright()
            it.initAliyunPlayerVideo()
        }
        // The speed label belongs to the player view. It is shown only in full screen and shows
        // the speed reported by the manager.
        tvFullSpeed = mAliyunVodPlay.speedTextView
        aliyunVideoPlayerManager?.setOnSpeedListener(object : OnSpeedListener {
            override fun onSpeedChange(speed: String) {
                tvFullSpeed?.text = speed
            }
        })
        aliyunVideoPlayerManager?.setOnVideoOrientationChange(object :
            OnVideoOrientationChange {
            override fun screenOrientationChange(aliyunScreenMode: AliyunScreenMode) {
                // Reacts only when the reported mode and the view's current mode agree. Full
                // screen hides the top bar, shows the speed label and sets the cover height to the
                // width captured in initData.
                if (aliyunScreenMode == AliyunScreenMode.Full && mAliyunVodPlay.screenMode == AliyunScreenMode.Full) {
                    if (ivVideoCover.height != screenWidth) {
                        val imageCoverLayout = ivVideoCover.layoutParams as FrameLayout.LayoutParams
                        imageCoverLayout.height = screenWidth
                    }
                    if (topBar.visibility == View.VISIBLE) {
                        topBar.visibility = View.GONE
                    }
                    if (tvFullSpeed?.visibility == View.GONE) {
                        tvFullSpeed?.visibility = View.VISIBLE
                    }

                } else if (aliyunScreenMode == AliyunScreenMode.Small && mAliyunVodPlay.screenMode == AliyunScreenMode.Small) {
                    // Going back to small mode restores the measured cover height and the top bar,
                    // and hides the speed label.
                    if (ivVideoCover.height != videoCoverHeight) {
                        val imageCoverLayout = ivVideoCover.layoutParams as FrameLayout.LayoutParams
                        imageCoverLayout.height = videoCoverHeight
                    }
                    if (topBar.visibility == View.GONE) {
                        topBar.visibility = View.VISIBLE
                    }
                    if (tvFullSpeed?.visibility == View.VISIBLE) {
                        tvFullSpeed?.visibility = View.GONE
                    }
                }
            }
        })
        aliyunVideoPlayerManager?.setOnVideoPlayerProgressListener(object :
            OnVideoPlayerProgressListener {
            // minius arrives in milliseconds and is cut to whole seconds.
            override fun onProgress(minius: Int) {
                var tempMinius = minius
                tempMinius /= 1000
                if (isFirstGoinPager) {
                    isFirstGoinPager = false
                    upLoadPlayerProgress(1, true)
                }
                // Uploads at each 30-second mark once. For example, 30500 ms gives 30: it is
                // uploaded and remembered, so a tick at 30900 ms, also 30, is skipped; 0 is never
                // uploaded here.
                if (tempMinius > 0 && tempMinius % 30 == 0 && previousProgress != tempMinius) {
                    upLoadPlayerProgress(tempMinius)
                    previousProgress = tempMinius
                }
                // Hides the play button and cover if playback started by some path other than a
                // tap.
                if (mAliyunVodPlay.isPlaying && ivVideoPlay.visibility == View.VISIBLE) {
                    ivVideoPlay.visibility = View.GONE
                    ivVideoCover.visibility = View.GONE
                }
                // For a course with studyType "1" whose chapter is still marked isStudy "2", the
                // furthest second is tracked and passed to the manager as the limit.
                if (detailCourseBean?.mycourseInfo?.studyType == "1" && currentPlayCourseCatalogsBean?.myLeanInfo?.isStudy == "2") {
                    if (tempMinius > mMaxPlayerProgress) {
                        mMaxPlayerProgress = tempMinius
                        aliyunVideoPlayerManager?.setPlayerMaxProgress(mMaxPlayerProgress)
                    }
                }
            }
        })
        aliyunVideoPlayerManager?.setOnVideoCompletionListener(object :
            OnVideoCompletionListener {
            // Shows the play button and cover, sized for the current screen mode, and sets state 0
            // so the next tap replays.
            override fun onVideoCompletion() {
                ivVideoPlay.visibility = View.VISIBLE
                stopPlayState = 0
                if (mAliyunVodPlay.screenMode == AliyunScreenMode.Full) {
                    val imageCoverLayout = ivVideoCover.layoutParams as FrameLayout.LayoutParams
                    imageCoverLayout.height = screenWidth
                    ivVideoCover.visibility = View.VISIBLE
                } else if (mAliyunVodPlay.screenMode == AliyunScreenMode.Small) {
                    val imageCoverLayout = ivVideoCover.layoutParams as FrameLayout.LayoutParams
                    imageCoverLayout.height = videoCoverHeight
                    ivVideoCover.visibility = View.VISIBLE
                }

                currentPlayCourseCatalogsBean?.let {
                    val videoCourseId = it.myLeanInfo?.videoCourseId
                    val catalogId = it.myLeanInfo?.catalogId
                    val incomeId = it.myLeanInfo?.incomeId
                    // Only with all three study ids present does it upload -1 and post
                    // EBPlanCourse so other screens can update the plan.
                    if (!videoCourseId.isNullOrEmpty() && !catalogId.isNullOrEmpty() && !incomeId.isNullOrEmpty()) {
                        upLoadPlayerProgress(-1)
                        EventBus.getDefault().post(EBPlanCourse())
                    }
                }

                // Marks the chapter as done in memory and refreshes the list, so the row updates
                // without a new server request.
                currentPlayCourseCatalogsBean?.myLeanInfo?.percent = "100"
                currentPlayCourseCatalogsBean?.myLeanInfo?.isStudy = "1"
                coursePlayerVideoAdapter?.notifyDataSetChanged()
            }
        })
        aliyunVideoPlayerManager?.setOnVideoPreparedListener(object :
            OnVideoPreparedListener {
            // Runs on each prepare. It applies study limits, restores the saved position and, for
            // courses whose studyType is not "1", reports the chapter as finished.
            override fun onVideoPrepared() {
                if (detailCourseBean?.mycourseInfo?.studyType == "1" && currentPlayCourseCatalogsBean?.myLeanInfo?.isStudy == "2") {
                    // With status "1", the manager's progress control is set off and the limit
                    // starts at the saved viewPoint, turned into an int through StringUtil.
                    if (currentPlayCourseCatalogsBean?.myLeanInfo?.status == "1") {
                        aliyunVideoPlayerManager?.setPlayerProgress(false)
                        mMaxPlayerProgress =
                            StringUtil.getOrdinaryIntPrice(currentPlayCourseCatalogsBean?.myLeanInfo?.viewPoint).toInt()
                        aliyunVideoPlayerManager?.setPlayerMaxProgress(mMaxPlayerProgress)
                    }
                }
                // A replay after completion (state 0) starts from the beginning; otherwise a
                // chapter that is partly watched, with percent neither "0" nor "100", seeks to its
                // saved viewPoint.
                if (stopPlayState != 0) {
                    if (currentPlayCourseCatalogsBean?.myLeanInfo?.percent != "0" && currentPlayCourseCatalogsBean?.myLeanInfo?.percent != "100") {
                        aliyunVideoPlayerManager?.seekToPrePlayerPosition(currentPlayCourseCatalogsBean?.myLeanInfo?.viewPoint)
                    }
                }
                // For these courses the chapter counts as finished as soon as it is prepared.
                // studyCourseFinished needs all three ids; the upload of 1 follows in any case.
                if (detailCourseBean?.mycourseInfo?.studyType != "1") {
                    currentPlayCourseCatalogsBean?.let {
                        val videoCourseId = it.myLeanInfo?.videoCourseId
                        val catalogId = it.myLeanInfo?.catalogId
                        val incomeId = it.myLeanInfo?.incomeId
                        if (!videoCourseId.isNullOrEmpty() && !catalogId.isNullOrEmpty() && !incomeId.isNullOrEmpty()) {
                            mPresenter?.studyCourseFinished(videoCourseId, catalogId, incomeId)
                            EventBus.getDefault().post(EBPlanCourse())
                        }
                    }
                    upLoadPlayerProgress(1)
                }
            }
        })
        // The share button inside the player opens the same dialog as the top bar. Without the
        // summary it only requests it and sets the retry flag, and without posters it does
        // nothing.
        mAliyunVodPlay?.setOutOnShareBtnClickListener(object :AliyunVodPlayerView.OutOnShareBtnClickListener{
            override fun share() {
                val priceIncome = if(detailCourseBean?.incomeTypes != null && detailCourseBean?.incomeTypes?.isNotEmpty() == true) {
                    detailCourseBean?.incomeTypes?.get(0)?.income!!
                } else {
                    "0"
                }

                if (shareDataList != null && summaryInfoBean != null) {
                    if (shareBitmapList.isNotEmpty()) {
                        if (shareDialogFragment == null) {
                            shareDialogFragment = ShareDialogFragment(mContext, courseId).setBitmapList(shareBitmapList)
                                .setShareDialogBottom(true)
                                .setInvitationContent(priceIncome, 1)
                                .setShareDialogWidth(screenWidth)
                                .setShareDialogHeight(screenHeight)
                            shareDialogFragment?.url = "${GlobalUrl.SHARE_URL_COURSE_DETAIL}${detailCourseBean?.id}&userId=${UserInfoUtil.getUserId()}"
                        }
                        shareDialogFragment?.show(supportFragmentManager)
                    }
                } else {
                    isSummaryInfoBeanNull = true
                    mPresenter.getUserCourseHourMoney()
                }
            }
        })
        lifecycle.addObserver(aliyunVideoPlayerManager!!)
    }

    /**
     * Sends progress for the current chapter; missing ids and the video time become empty strings.
     * The interval is "0" on the first update and "30" otherwise, and nothing is sent when no
     * chapter is current.
     */
    private fun upLoadPlayerProgress(minius: Int, isFirstUpdate: Boolean = false) {
        currentPlayCourseCatalogsBean?.let {
            mPresenter?.upLoadVideoProgress(
                it.myLeanInfo?.videoCourseId ?: "",
                it.myLeanInfo?.catalogId ?: "",
                it.myLeanInfo?.incomeId ?: "", minius.toString(), if (isFirstUpdate) "0" else "30", it.video?.videoTime ?: ""
            )
        }

    }

    /**
     * 配置切换横竖屏操作
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Forwarded to the manager, which handles the orientation switch for the player view.
        super.onConfigurationChanged(newConfig)
        aliyunVideoPlayerManager?.onConfigurationChanged(newConfig)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        aliyunVideoPlayerManager?.onWindowFocusChanged(hasFocus)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The player state is saved by the manager and later handed back to it through
        // restoreSaveInstance in initData.
        aliyunVideoPlayerManager?.onSaveInstanceState(outState)
    }

    private fun restoreSaveInstance(savedInstanceState: Bundle?) {
        aliyunVideoPlayerManager?.restoreSaveInstance(savedInstanceState)
    }

}
