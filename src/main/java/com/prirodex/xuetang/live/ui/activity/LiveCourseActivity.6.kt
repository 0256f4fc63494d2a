package com.prirodex.xuetang.live.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.WindowManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.presenter.LiveCoursePresenter
import com.prirodex.xuetang.live.ui.fragment.StudyExperienceFragment
import com.prirodex.xuetang.live.ui.manager.LiveVideoManager
import com.prirodex.xuetang.live.view.RedFlowerDialogFragment
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.releaseDynamics.view.SoftwareHeightProvider
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_live_course.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveCourseActivity : BaseKotlinActivity<LiveCoursePresenter>(), HeightListener,
    CoroutineScope {
    //是否是大视频
    private var isVideoLarge: Boolean = true

    //是否全屏
    private var isFullScreen: Boolean = false

    //当前是第几个fragment
    private var currentFragment = 0
    private var liveCourseId = ""

    private var softwareHeightProvider: SoftwareHeightProvider? = null
    private var liveVideoManager: LiveVideoManager? = null
    private var studyExperienceFragment: StudyExperienceFragment? = null

    private var rewardTimingJb: Job? = null
    private var mJob: Job? = null
    private var mAddUpdateLookJob: Job? = null
    private var isNeed2PayMoney = false

    // 点击收藏/取消收藏
    private fun clickToCollection(homeLiveCourseBean: HomeLiveCourseDetailChildBean) {
        // The label text decides the state: "收藏" means not yet collected. A null id is sent as "".
        if (tvCollection.text == "收藏") {
            mPresenter.addCollectionOperate(homeLiveCourseBean.id ?: "")
        } else {
            mPresenter.cancelCollectionOperate(homeLiveCourseBean.id ?: "")
        }
    }

    // 限定观看权限提示
    private fun showRestriction(homeLiveCourseBean: HomeLiveCourseDetailChildBean) {
        PublicDialog(this)
            .setTitle("当前直播课主办方已设置限定观看权限，如需观看，请联系直播主办方~")
            .setContent("")
            .setButtonLeftName("确认")
            .setButtonRightName("主办方主页")
            .setRightListener {
                // The !! below relies on this check. A non-empty role_type_default must also be
                // numeric for toInt().
                if (homeLiveCourseBean.applyUserDTO?.role_type_default.isNullOrEmpty()) {
                    return@setRightListener
                }
                Jump2Homepage.toHomepage(
                    this,
                    homeLiveCourseBean.applyUserDTO?.role_type_default!!.toInt(),
                    homeLiveCourseBean.applyUserDTO?.id
                )
            }
            .show()
    }

    private fun showRestrictionTwo(homeLiveCourseBean: HomeLiveCourseDetailChildBean) {
        PublicDialog(this)
            .setTitle("当前直播课主办方已设置限定观看权限，如需观看，请联系直播主办方~")
            .setContent("")
            .setButtonLeftName("确认")
            .setButtonRightName("主办方主页")
            .setRightListener {
                // The same guard as in showRestriction: role_type_default must be non-empty and
                // numeric.
                if (homeLiveCourseBean.applyUserDTO?.role_type_default.isNullOrEmpty()) {
                    return@setRightListener
                }
                Jump2Homepage.toHomepage(
                    this,
                    homeLiveCourseBean.applyUserDTO?.role_type_default!!.toInt(),
                    homeLiveCourseBean.applyUserDTO?.id
                )
            }
            .show()
    }

    // 加载动画：开始播放后隐藏
    private fun changeLoading(isPlaying: Boolean) {
        // ivLoading must hold an AnimationDrawable or these casts throw.
        if (isPlaying) {
            (ivLoading.drawable as AnimationDrawable).stop()
            ivLoading.visibility = View.GONE
            ivDefaultIcon.visibility = View.GONE
        } else {
            (ivLoading.drawable as AnimationDrawable).start()
        }
    }

    /**
     * The watch record is added first, then the periodic progress reports start.
     */
    private fun watchRecord() {
        mPresenter.addWatchRecord(liveCourseId)
        updateLiveCourseProgress()
    }

    private var isUpdateLiveProgress = true

    // 每30秒上报一次观看进度
    private fun updateLiveCourseProgress() {
        // The first report is sent at once, then every 30000 ms (30 s) while isUpdateLiveProgress
        // stays true. onDestroy clears the flag and cancels the stored job, so any loop also ends
        // after its current delay.
        mAddUpdateLookJob = launch {
            while (isUpdateLiveProgress) {
                mPresenter.addUpdateLook(liveCourseId )
                delay(30000)
            }
        }
    }

    var OnlineTotalNumberState = true

    /**
     * Each branch reads the old isFullScreen value. The flag is flipped only at the end, so both
     * branches must finish before it changes.
     */
    private fun changeFullScreen() {
        if (isFullScreen) {
            topBar.visibility = View.VISIBLE
            llBottom.visibility = View.VISIBLE
            // When leaving full screen, the send bar is restored only on fragment 1 when that tab
            // is not showing "学习心得". Entering full screen always shows it.
            if (currentFragment == 1 && !tvInteract.text.equals("学习心得")) {
                llBottomSend.visibility = View.VISIBLE
                vPosition.visibility = View.VISIBLE
            }
            // The video switches to small or large before the orientation changes.
            // setScreenOrientation then changes the window flags and rotation.
            liveVideoManager?.changeLargeSmallScreen(false)
            setScreenOrientation(false)
            ivOneClickSync.visibility = View.VISIBLE
        } else {
            topBar.visibility = View.GONE
            llBottom.visibility = View.GONE
            llBottomSend.visibility = View.VISIBLE
            vPosition.visibility = View.VISIBLE
            liveVideoManager?.changeLargeSmallScreen(true)
            setScreenOrientation(true)
            ivOneClickSync.visibility = View.GONE
        }
        isFullScreen = !isFullScreen
    }

    private fun changeWhiteboardVideo() {
        if (isVideoLarge) {
            llChangeVideoParent.setBackgroundResource(R.mipmap.bjp_bg_bottombar)
            // The current isFullScreen is passed along so the manager can lay out the video for
            // the current screen mode.
            liveVideoManager?.changeVideoShow(false, isFullScreen)
        } else {
            llChangeVideoParent.setBackgroundResource(R.color.transparent)
            liveVideoManager?.changeVideoShow(true, isFullScreen)
        }
        isVideoLarge = !isVideoLarge

    }

    private fun setScreenOrientation(isLandScreen: Boolean) {
        // Each branch clears the opposite flag before adding its own, so FLAG_FULLSCREEN and
        // FLAG_FORCE_NOT_FULLSCREEN are never set at the same time.
        if (isLandScreen) {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            this.window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
        requestedOrientation =
            if (isLandScreen) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun isNeedHiddenBar(): Boolean? = false

    override fun createPresenter(): LiveCoursePresenter = LiveCoursePresenter(this)

    override fun isNeedBaseTheme(): Boolean? = false

    override fun isNeedTransparentBar(): Boolean? = true

    override fun onDestroy() {
        super.onDestroy()
        // This clears the online-count flag and stops every coroutine job and the keyboard height
        // listener when the activity is destroyed.
        OnlineTotalNumberState = false
        mJob?.cancel()
        rewardTimingJb?.cancel()
        isUpdateLiveProgress = false
        mAddUpdateLookJob?.cancel()
        softwareHeightProvider?.removeListener()
        softwareHeightProvider?.dismiss()
    }

    /**
     * 事件处理
     */
    private fun initViewEvent() {
        tvSendMessage.setOnClickListener {
            // Input that is null, empty or only whitespace is rejected with a toast.
            if (edtInteract.text.isNullOrEmpty() || edtInteract.text.toString().trim().isEmpty()) {
                ToastUtils.showShortFailed(mContext, "请输入内容")
                return@setOnClickListener
            }
            sendMessage(edtInteract.text.toString())
            edtInteract.setText("")
            KeyboardUtils.hideKeyboard(mContext, edtInteract)
        }

        ivSendImageMsg.setOnClickListener {
            selectImage()
        }

        tvPublishExperience.setOnClickListener {
                // Publishing is allowed only on fragment 1 showing "学习心得", and only when payment
                // is not required.
                if (currentFragment == 1 && tvInteract.text.equals("学习心得") && !isNeed2PayMoney) {
                    studyExperienceFragment?.jump2PublishStudy(it.context)
                }
        }

        ivRedPacket.setOnClickListener { redPacketReward() }

        ivRedFlower.setOnClickListener {
            // After a reward, the user info is fetched again.
            RedFlowerDialogFragment().rewardMoneyCallback {
                mPresenter.getUserInfo()
            }.show(supportFragmentManager)
        }
    }

}
