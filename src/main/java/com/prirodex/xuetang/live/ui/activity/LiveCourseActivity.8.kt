package com.prirodex.xuetang.live.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.discover.bean.EBLiveCourseStatus
import com.prirodex.xuetang.flower.util.GetFlowerUtil
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailChildBean
import com.prirodex.xuetang.live.bean.JumpRecordBean
import com.prirodex.xuetang.live.presenter.LiveCoursePresenter
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.live.ui.manager.LiveVideoManager
import com.prirodex.xuetang.mainPage.view.RewardFlowerSendMsg
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus
import java.util.Stack
import kotlin.coroutines.CoroutineContext

class LiveCourseActivity : BaseKotlinActivity<LiveCoursePresenter>(), HeightListener, CoroutineScope {
    override val layoutId: Int
        get() = R.layout.activity_live_course

    private var shareHomeLiveCourseBean: HomeLiveCourseDetailChildBean? = null

    override fun hiddenSoftware() = false

    /** 分享成功 */
    private var isShareSuccess = false

    /** 购买成功 */
    private var buyCourseSuccess = false

    private var liveVideoManager: LiveVideoManager? = null

    private fun rewardFlowerSuccessSendMsg(redFlowerNum: Int) {
        val applyUserDTO = shareHomeLiveCourseBean?.applyUserDTO
        val nickName = applyUserDTO?.nick_name ?: ""
        val receiveId = applyUserDTO?.id ?: ""
        val rewardRoleType = applyUserDTO?.role_type?.toInt() ?: 0
        val roleTypeDefault = applyUserDTO?.role_type_default?.toInt() ?: 0
        val headImg = applyUserDTO?.head_img ?: ""
        val userRoleStatus = shareHomeLiveCourseBean?.userRoleStatus
        // Missing auth statuses are sent as -1, missing role types as 0 and missing text as an
        // empty string.
        val parentAuthStatus = userRoleStatus?.parent_auth_status ?: -1
        val teacherAuthStatus = userRoleStatus?.teacher_auth_status ?: -1
        val teacherSchoolAuthStatus = userRoleStatus?.teacher_school_auth_status ?: -1
        val teachExpertAuthStatus = userRoleStatus?.teach_expert_auth_status ?: -1
        val licenseAuthStatus = userRoleStatus?.license_auth_status ?: -1
        RewardFlowerSendMsg.sendIMMessage(
            nickName,
            receiveId,
            redFlowerNum,
            rewardRoleType,
            roleTypeDefault,
            headImg,
            parentAuthStatus,
            teacherAuthStatus,
            teacherSchoolAuthStatus,
            teachExpertAuthStatus,
            licenseAuthStatus
        )
    }

    override fun finish() {
        super.finish()
        // The room is closed after the base finish, and only if a video manager exists.
        liveVideoManager?.closeRoom()
    }

    override fun onResume() {
        super.onResume()
        // Each flag is cleared before acting, so a later resume does not repeat the toast or the
        // flower request.
        if (buyCourseSuccess) {
            buyCourseSuccess = false
            buyLiveCourseSuccess()
        }
        if (isShareSuccess) {
            isShareSuccess = false
            GetFlowerUtil.forwardGetFlower(this, liveCourseId, 1)
        }
    }

    /** 购买成功 */
    private fun buyLiveCourseSuccess() {
        ToastUtils.showShortSuccess(this, "购买成功")
        // Model "1" skips the small second video window and its switch button; the rest of the
        // purchased layout is shown either way.
        if (shareHomeLiveCourseBean?.model != "1") {
            liveVideoManager?.let {
                findViewById<FrameLayout>(R.id.mFlSmall).visibility = View.VISIBLE
                it.setExtraLPVideoView(findViewById<FrameLayout>(R.id.mFlSmall))
                findViewById<ImageView>(R.id.ivChangeVideo).visibility = View.VISIBLE
            }
        }
        liveVideoManager?.initPlayLiveView()
        findViewById<LinearLayout>(R.id.llPlayParent).visibility = View.GONE
        findViewById<TextView>(R.id.tvShare2WX).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llChangeVideoParent).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llRewardParent).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llBottomSend).visibility = View.VISIBLE
        findViewById<View>(R.id.vPosition).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llCollection).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cltConfirm).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llSendExperience).visibility = View.VISIBLE
        change2MiddleFragment()
    }

    /**
     * Read through a getter, so mainScope being declared below is not a problem; coroutines
     * launched here run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext
    private val mainScope = MainScope()

    companion object {
        /**
         * 页面跳转列表
         */
        val PAGER_LIST: Stack<JumpRecordBean> by lazy { Stack() }

        fun operateBackAction(context: AppCompatActivity) {
            // Cleared before any branch so the shared course bean never outlives this back action.
            Jump2LiveCourseUtil.shareHomeLiveCourseBean = null
            // Pops only one record per back press, so each press steps back a single recorded
            // jump; with no record the page just closes.
            if (PAGER_LIST.isNotEmpty()) {
                val jumpRecordBean = PAGER_LIST.pop()
                if (jumpRecordBean.previousPagerId.isNullOrEmpty()) {
                    finishedCurrentActivity(context)
                } else {
                    // Only when the jump succeeds does this page close and reopen on the previous
                    // course id, with an empty title.
                    Jump2LiveCourseUtil.jumpToLiveCourse(context, jumpRecordBean.previousPagerId, {
                        finishedCurrentActivity(context)
                        startAction(context, jumpRecordBean.previousPagerId.orEmpty(), "")
                    })
                }
            } else {
                // Reached only with an empty stack, so the type 2 status event is posted on every
                // back that has no recorded jumps.
                if (PAGER_LIST.isEmpty()) {
                    EventBus.getDefault().post(EBLiveCourseStatus().apply { type = 2 })
                }
                finishedCurrentActivity(context)
            }
        }

        /** 关闭当前页面 */
        private fun finishedCurrentActivity(context: Activity) {
            // Keep-screen-on is dropped before finishing so it does not outlast the live page.
            context.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            context.finish()
        }

        /** @param jumpRecordBean 跳转需要的参数 */
        fun startAction(
            context: Context,
            liveCourseId: String,
            courseTitle: String,
            jumpRecordBean: JumpRecordBean? = null,
            retailLogId: String = "",
            retailRoleType: String = ""
        ) {
            val intent = Intent(context, LiveCourseActivity::class.java)
            intent.putExtra("HOME_LIVE_COURSE_ID", liveCourseId)
            intent.putExtra("VIDEO_COURSE_TITLE", courseTitle)
            intent.putExtra("RETAIL_LOG_ID", retailLogId)
            intent.putExtra("RETAIL_ROLE_TYPE", retailRoleType)
            // PREVIOUS_PAGER_ID is left out entirely when no record is given, rather than stored
            // as null.
            if (jumpRecordBean != null) {
                intent.putExtra("PREVIOUS_PAGER_ID", jumpRecordBean)
            }
            context.startActivity(intent)
        }
    }

    var liveCourseId: String = ""

    private var courseTitle = ""

    private var retailLogId = ""

    private var retailRoleType = ""
}
