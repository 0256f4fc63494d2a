/*
 * Shows server-configured operation popups for an activity, chains cycle-task reward popups one
 * after another, and sends popup clicks to the matching screen. registerOperationDialogListener
 * fetches the page's popup config through OperationDialogModel. showType 1 or 2 is shown at once;
 * showType 3 is kept in mStayAdvert and shown by a one-minute timer when the stay time matches.
 * registerCycleTaskDialogListener, and the find-page fallback when no popup applies, ask which
 * cycle tasks are done, queue one reward dialog per task and call resultCb once the queue is
 * drained. mActivity, mModel, mDialog and the timer are shared by these paths, and the ON_DESTROY
 * observer drops the model and cancels the timer.
 */
package com.prirodex.xuetang.common.utils

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.bean.ConfigBean
import com.prirodex.xuetang.common.bean.OperationDialogConfig
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil.getUserId
import com.prirodex.xuetang.common.utils.UserInfoUtil.getUserInfo
import com.prirodex.xuetang.cycletask.bean.CycleTaskParent
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.RecExpertByProblemActivity
import com.prirodex.xuetang.evaluating.activity.ParentCheckEvaIndexActivity
import com.prirodex.xuetang.evaluating.activity.ParentEvaEquityActivity
import com.prirodex.xuetang.evaluating.bean.ChildEvaEquityStateBean
import com.prirodex.xuetang.evaluating.bean.EvaDetailBean
import com.prirodex.xuetang.flower.ui.activity.FlowerMarketActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.invite_user.ui.activity.InviteFriendRegisterActivity
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.view.OneToOneExpertConsultActivity
import com.prirodex.xuetang.main.view.WebViewActivity
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.scholarshipCard.activity.MineCardActivity
import com.prirodex.xuetang.videoClass.ui.activity.PurchaseCourseDetailActivity
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

import kotlin.collections.ArrayDeque

/**
 * Holds state for one activity at a time. A register call sets mActivity, and the popup config,
 * report and cycle-task callbacks later read it, so each instance should be registered with a
 * single activity.
 */
class OperationDialogUtil {
    private val TAG = "@@@-OpeDialogUtil"

    /**
     * Set only by registerOperationDialogListener and cleared on ON_DESTROY. While it is null,
     * config fetches and show/click reports are silently skipped, which includes instances set up
     * only through registerCycleTaskDialogListener.
     */
    private var mModel: OperationDialogModel? = null
    /**
     * The operation dialog currently shown. showDialog checks it so that only one operation popup
     * is open at a time.
     */
    private var mDialog: OperationDialog? = null

    /**
     * A showType 3 config waiting for its stay time. Each timed config refetch may replace it with
     * a newer showType 3 config.
     */
    var mStayAdvert: ConfigBean? = null
    private var mCountDownTimer: CountDownTimer? = null

    private var mActivity: Activity? = null
    /**
     * Minutes spent on the page. It starts at -1 because the timer's first tick comes straight
     * after start() and raises it to 0; a tick one minute later makes it 1.
     */
    private var mStayMinute: Int = -1

    /**
     * Sent as courseId with config requests and reports. It stays "-1" unless the page passes a
     * course id.
     */
    private var mCourseId = "-1"   // 页面关联的课程id


    //定义队列
    private var queueList = ArrayDeque<String>()

    //所有完成后回调
    private var resultCb: (() -> Unit)? = null

    /**
     * Entry point for operation popups on a page. pageId is sent as advertType, and isFindPager
     * makes an empty or failed config fall back to the cycle-task check with type 0.
     */
    fun registerOperationDialogListener(activity: Activity, pageId: Int, courseId: String = "-1", isFindPager: Boolean = false) {
        mModel = OperationDialogModel()
        mActivity = activity
        mCourseId = courseId
        // Only an AppCompatActivity gets the observer here. For other activities the ON_DESTROY
        // cleanup below never runs.
        if (activity is AppCompatActivity) {
            activity.lifecycle.addObserver(lifecycleEventObserver!!)
        }
        getOperationDialogConfig(pageId, isFindPager)
        // Only the live, video and scholarship course pages (7, 8, 9) run the stay timer, so only
        // they can ever show a showType 3 popup.
        if (pageId == SHOW_PAGE_LIVE_COURSE || pageId == SHOW_PAGE_VIDEO_COURSE || pageId == SHOW_PAGE_SCHOLARSHIP_COURSE) {
            startTimer(pageId, isFindPager)
        }
    }

    /**
     * 注册周期任务弹窗
     */
    fun registerCycleTaskDialogListener(activity: Activity, taskType: Int, resultCb: () -> Unit) {
        mActivity = activity
        this.resultCb = resultCb
        checkCycleTaskState2(taskType)
    }

    /**
     * Nulling mModel makes later config fetches and reports no-ops. Stopping the timer ends the
     * per-minute refetch. mActivity is left as it is.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (mModel != null) {
                this.mModel = null
            }
            stopTimer()
        }
    }

    /**
     * The config is considered empty when data or its image is missing. In that case, and on
     * failure, the find page moves on to the cycle-task popups instead.
     */
    private fun getOperationDialogConfig(pageId: Int, isFindPager: Boolean = false) {
        Log.d(TAG, "getOperationDialogConfig() pageId = $pageId, courseId = $mCourseId")
        mModel?.getOperationDialogConfig(pageId, mCourseId, object : IResponseView<OperationDialogConfig>() {
            override fun onSuccess(data: OperationDialogConfig?) {
                if (data?.data != null) {
                    if (data?.data?.image.isNullOrEmpty()) {
                        if (isFindPager) {
                            checkCycleTaskState2(0)
                        }
                        return
                    }
                    // Types 1 and 2 show immediately. Type 3 is stored for the stay timer, and any
                    // other type is ignored.
                    when (data.data.showType) {
                        1, 2 -> {
                            showDialog(data.data)
                        }
                        3 -> {
                            mStayAdvert = data.data
                        }
                        else -> {
                        }
                    }
                } else {
                    if (isFindPager) {
                        checkCycleTaskState2(0)
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (isFindPager) {
                    checkCycleTaskState2(0)
                }
                LogUtil.LogD("@@@", "获取运营广告配置失败 pageId = $pageId, errorMsg = $errorMsg")
            }
        })
    }

    /**
     * 查询周期任务是否完成
     */
    internal fun checkCycleTaskState2(taskType: Int) {
        RequestParams()
                .setUrl(GlobalUrl.GET_CYCLE_TASK_HAS_DONE)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(CycleTaskParent::class.java)
                .addParams("userId", getUserId())
                .addParams("type", taskType)
                .setOnResponse(object : IResponseView<CycleTaskParent>() {
                    override fun onSuccess(data: CycleTaskParent?) {
                        // Null, missing or empty data means there is nothing to show, so the chain
                        // ends here and the caller is told at once.
                        if (data == null || data.data == null || data.data.isNullOrEmpty()) {
                            //所有完成后回调,可能直接返回的是还没完成的，也需要回调
                            resultCb?.invoke()
                            return
                        }

                        // The queue is rebuilt from scratch for each response, so entries from an
                        // earlier check never mix with the new ones.
                        queueList.clear()
                        data.data?.let {
                            for (cycleTaskBean in it) {
                                // A finished task takes priority over a finished subtask. addFirst
                                // reverses the order: if A is a finished task and B a finished
                                // subtask, the queue becomes ["0#B", "1#A"], so B's dialog appears
                                // first. A missing flowersGive gives "1#", whose split yields
                                // ["1", ""].
                                if (cycleTaskBean.msgSendStatus?.taskMsgStatus == "1") {
                                    queueList.addFirst("1#${cycleTaskBean.configData?.flowersGive ?: ""}")
                                } else if (cycleTaskBean.msgSendStatus?.subTaskMsgStatus == "1") {
                                    queueList.addFirst("0#${cycleTaskBean.configData?.flowersGive ?: ""}")
                                }
                            }
                        }
                        pollDialog()
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        resultCb?.invoke()
                    }
                })
                .request()
    }

    /**
     * 消息队列轮训
     */
    private fun pollDialog() {
        queueList.removeFirstOrNull()?.let { str ->
            val array = str.split("#")
            // Only "1" picks dialog type 1; any other prefix picks type 0. array[1] is the flowers
            // text after the first "#".
            if (array[0] == "1") {
                mActivity?.let {
                    OperationDialog2(it, 1, array[1])
                            .setFinishedClickListener(object : OperationDialog2.OnFinishedClickListener { //点击领取花弹窗回调
                                override fun onFinishedClick() {
                                    pollDialog()
                                }
                            })
                            .show()
                }
            } else {
                mActivity?.let {
                    OperationDialog2(it, 0, array[1])
                            .setFinishedClickListener(object : OperationDialog2.OnFinishedClickListener { //点击领取花弹窗回调
                                override fun onFinishedClick() {
                                    pollDialog()
                                }
                            })
                            .show()
                }
            }
        } ?: let {
            //所有完成后回调
            resultCb?.invoke()
        }
    }

    /**
     * Any running timer is cancelled first, so repeated registration never leaves two timers
     * ticking.
     */
    private fun startTimer(pageId: Int, isFindPager: Boolean = false) {
        stopTimer()
        // Runs for 24 hours with one tick per 60 seconds, which gives at most about 1440 stay
        // minutes.
        mCountDownTimer = object : CountDownTimer((24 * 60 * 60 * 1000).toLong(), 1000 * 60) {
            override fun onTick(millisUntilFinished: Long) {
                mStayMinute += 1
                // A stay advert with showStay = 5 is shown on the tick where mStayMinute reaches
                // 5, about five minutes after the timer starts. showDialog drops it if another
                // popup is open.
                if (mStayAdvert != null && mStayAdvert!!.showStay == mStayMinute) {
                    showDialog(mStayAdvert!!)
                }
                // From minute 1 on, every tick refetches the config, so new popups of type 1 or 2
                // can appear, or a new type 3 can replace mStayAdvert.
                if (mStayMinute > 0) {
                    getOperationDialogConfig(pageId, isFindPager)
                }
                Log.d(TAG, "startTimer onTick() mStayMinute = $mStayMinute")
            }

            override fun onFinish() {
                Log.d(TAG, "startTimer onFinish: ")
            }
        }.apply { start() }
    }

    private fun stopTimer() {
        mCountDownTimer?.let {
            it.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * True when there is no activity, or the activity is finishing or destroyed. In that case no
     * dialog may be attached to it.
     */
    private fun isActivityInvalid(): Boolean {
        return mActivity == null || mActivity!!.isFinishing || mActivity!!.isDestroyed
    }

    private fun isDialogShowing(): Boolean {
        return mDialog != null && mDialog!!.isShowing
    }

    /**
     * Does nothing while the activity is gone or another operation dialog is showing. Otherwise it
     * shows the popup, sends a show report, and routes an image click to doJump with this config.
     */
    internal fun showDialog(config: ConfigBean) {
        if (isActivityInvalid() || isDialogShowing()) return
        mDialog = OperationDialog(mActivity!!, config)
        mDialog?.onImgClickListener = object : OperationDialog.OnImgClickListener {
            override fun onImgClick(configBean: ConfigBean?) {
                doJump(config)
            }
        }
        mDialog?.show()
        reportOperationDialogShow(config.id, LOG_TYPE_SHOW)
    }

    /**
     * Shared by the show and click reports, which differ only in logType (LOG_TYPE_SHOW or
     * LOG_TYPE_CLICK). Both outcomes are only logged.
     */
    private fun reportOperationDialogShow(id: Int, logType: Int) {
        mModel?.reportOperationDialogShow(id, logType, mCourseId, object : IResponseView<ResultData>() {
            override fun onSuccess(data: ResultData?) {
                Log.d(TAG, "reportOperationDialogShow onSuccess()")
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                Log.d(TAG, "reportOperationDialogShow onFailure() called with: code = $code, errorMsg = $errorMsg")
            }
        })
    }

    /**
     * 跳转务必try catch，因为存在id为0，等跳转值为空的情况
     */
    private fun doJump(config: ConfigBean) {
        try {
            // A jumpType with no branch, such as 8 or JUMP_TYPE_PARENT_BY, starts nothing but
            // still reports a click.
            when (config.jumpType) {
                JUMP_TYPE_H5 -> {
                    WebViewActivity.startMe(mActivity, config.jumpValue, "")
                }
                JUMP_TYPE_CHILD -> {
                    NewMainActivity.StartAndSwitchTab(mActivity!!, 2)
                }
                JUMP_TYPE_TASK_CENTER -> {
                    FlowerTaskActivity.startAction((mActivity!!))
                }
                JUMP_TYPE_VIDEO_COURSE -> {
                    PurchaseCourseDetailActivity.startAction(mActivity!!, config.jumpValue, 2)
                }
                JUMP_TYPE_LIVE_COURSE -> {
                    JumpCourseDetailUtils.jumpToLivePage(mActivity!!, config.jumpValue)
                }
                JUMP_TYPE_SCHOLARSHIP_COURSE -> {
                    PurchaseCourseDetailActivity.startAction(mActivity!!, config.jumpValue, 1)
                }
                JUMP_TYPE_ARTICLE -> {
                    // A jumpValue that fails to convert throws here, so the catch below skips both
                    // the navigation and the report.
                    ArticleDetailActivity.startAct(mActivity!!, config.jumpValue.toLong())
                }
                JUMP_TYPE_MINE_CARD -> {
                    MineCardActivity.startAction(mActivity!!)
                }
                JUMP_TYPE_PARENT_PC -> {
                    // Only users whose role_type_default is 11 go on to the assessment checks.
                    // Anyone else sees a notice dialog with a single button.
                    if (getUserInfo().role_type_default == 11) {
                        val activityId = config.jumpValue.toString()
                        getAssessInfo(activityId)
                    } else {
                        PublicDialog(mActivity!!)
                                .setTitle("抱歉，该活动只有家长用户才可参加哦")
                                .setContent("如果您的账号拥有家长角色，可进行如下操作：点击【主页】按钮，然后点击左上角的切换身份，切换到家长身份后再点击活动页面")
                                .setButtonLeftName("")
                                .setButtonRightName("知道了")
                                .isShowClose(true)
                                .show()
                    }
                }
                JUMP_TYPE_PARENT_CONSULT -> {
                    // This branch checks role_type, not role_type_default, and does nothing for
                    // other roles.
                    if (getUserInfo().role_type == 1) {
                        NewMainActivity.StartNewTask(mActivity!!, 1)
                    }
                }
                JUMP_TYPE_PARENT_MARKET -> {
                    FlowerMarketActivity.startAction(mActivity!!)
                }
                JUMP_TYPE_PARENT_INVITATION->{
                    InviteFriendRegisterActivity.startAct(mActivity!!)
                }
                JUMP_TYPE_PARENT_USER_MAIN -> {
                    //进入对应用户的直播主页
                    val userInfo = config.userInfo
                    // Clicking one's own user opens tab 2 of the main screen instead of a user
                    // page.
                    if (userInfo.id == getUserId()) {
                        NewMainActivity.StartAndSwitchTab(mActivity!!, 2)
                    } else {
                        val roleType = userInfo.roleTypeDefault
                        // Each role maps to a page-type string: 11 or 14 gives "0" through
                        // startActionByDialog, 21 gives "1", 22 or 24 gives "2", 23 gives "3" and
                        // 25 gives "4". Any other role opens nothing.
                        if (roleType == 11 || roleType == 14) {
                            UserMainPagerActivity.startActionByDialog(mActivity!!, userInfo.id ?: "", true, "0", roleType.toString())
                        } else if (roleType == 21) {
                            UserMainPagerActivity.startAction(mActivity!!, userInfo.id ?: "", "1", roleType.toString())
                        } else if (roleType == 22 || roleType == 24) {
                            UserMainPagerActivity.startAction(mActivity!!, userInfo.id ?: "", "2", roleType.toString())
                        } else if (roleType == 23) {
                            UserMainPagerActivity.startAction(mActivity!!, userInfo.id ?: "", "3", roleType.toString())
                        } else if (roleType == 25) {
                            UserMainPagerActivity.startAction(mActivity!!, userInfo.id ?: "", "4", roleType.toString())
                        }
                    }
                }
                // All six navigation types open the same screen; they differ only through
                // config.topNaviName and config.topNaviId.
                JUMP_TYPE_TOP_NAVIGATION_ONE,
                JUMP_TYPE_TOP_NAVIGATION_TWO,
                JUMP_TYPE_TOP_NAVIGATION_THREE,
                JUMP_TYPE_TOP_NAVIGATION_FOUR,
                JUMP_TYPE_TOP_NAVIGATION_FIVE,
                JUMP_TYPE_TOP_NAVIGATION_SIX -> {
                    //跳入对应的页面，并显示顶部导航栏
                    OneToOneExpertConsultActivity.startAction(mActivity!!, config.topNaviName ?: "", config.topNaviId ?: "")
                }
                JUMP_TYPE_INTELLIGENCE_PROBLEM -> {
                    RecExpertByProblemActivity.startAction(mActivity!!)
                }
            }
            reportOperationDialogShow(config.id, LOG_TYPE_CLICK)
        } catch (e: Exception) {
        }
    }

    /**
     * evaId is not sent with the request; it is only passed to the page that opens. With no record
     * it opens the assessment index, with isExpired == 1 it opens the equity page, and otherwise
     * it opens the index.
     */
    fun getAssessRecord(evaId: String) {
        RequestParams().setUrl(GlobalUrl.API_ASSESS_GET_ASSESS_RECORD)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(ChildEvaEquityStateBean::class.java)
                .setOnResponse(object : IResponseView<ChildEvaEquityStateBean>() {
                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(mActivity!!, errorMsg ?: "请求失败")
                    }

                    override fun onSuccess(data: ChildEvaEquityStateBean?) {
                        if (data == null) {
                            //无记录,去评测首页
                            ParentCheckEvaIndexActivity.startAction(mActivity!!, evaId)
                        } else {
                            val expired = data.data?.isExpired
                            if (expired == 1) {
                                //无权益,去权益页
                                ParentEvaEquityActivity.startAction(mActivity!!, evaId, "")
                            } else {
                                //有权益,去评测首页
                                ParentCheckEvaIndexActivity.startAction(mActivity!!, evaId)
                            }
                        }
                    }
                }).request()
    }

    /**
     * Checks the assessment's status first. Only status "1" goes on to getAssessRecord, and any
     * other or missing status shows a dialog instead.
     */
    fun getAssessInfo(id: String) {
        RequestParams().setUrl(GlobalUrl.API_ASSESS_GET_ASSESS_INFO)
                .setMethod(RequestMethod.GET)
                .addParams("id", id)
                .setOnResponseClass(EvaDetailBean::class.java)
                .setOnResponse(object : IResponseView<EvaDetailBean>() {
                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(mActivity!!, errorMsg ?: "请求失败")
                    }

                    override fun onSuccess(data: EvaDetailBean?) {
                        when (data?.data?.status) {
                            "1" -> getAssessRecord(id)
                            else -> PublicDialog(mActivity!!)
                                    .setTitle("页面走丢了，去看看其它家校共育内容吧~")
                                    .setContent("")
                                    .setButtonLeftName("")
                                    .setButtonRightName("知道了")
                                    .isShowClose(true)
                                    .show()
                        }
                    }
                }).request()
    }

    /**
     * SHOW_PAGE_* values are sent as advertType, JUMP_TYPE_* values are matched against
     * config.jumpType in doJump, and LOG_TYPE_* values are sent as logType in reports.
     */
    companion object {
        const val LOG_TYPE_SHOW = 1
        const val LOG_TYPE_CLICK = 2

        const val SHOW_STRATEGY_JUST_ONE = 1
        const val SHOW_STRATEGY_DAY_ONCE = 2
        const val SHOW_STRATEGY_STAY_DURATION = 3
        const val maxStayMinute = 24 * 60

        const val SHOW_PAGE_DISCOVER = 1
        const val SHOW_PAGE_STUDY = 2
        const val SHOW_PAGE_MAIN_PAGE = 3
        const val SHOW_PAGE_CHILD = 4
        const val SHOW_PAGE_MSG = 5
        const val SHOW_PAGE_MINE = 6
        const val SHOW_PAGE_LIVE_COURSE = 7
        const val SHOW_PAGE_VIDEO_COURSE = 8
        const val SHOW_PAGE_SCHOLARSHIP_COURSE = 9
        const val SHOW_PAGE_CONSULT = 10

        const val JUMP_TYPE_H5 = 1
        const val JUMP_TYPE_CHILD = 2
        const val JUMP_TYPE_TASK_CENTER = 3
        const val JUMP_TYPE_VIDEO_COURSE = 4
        const val JUMP_TYPE_LIVE_COURSE = 5
        const val JUMP_TYPE_SCHOLARSHIP_COURSE = 6
        const val JUMP_TYPE_ARTICLE = 7
        const val JUMP_TYPE_MINE_CARD = 9
        const val JUMP_TYPE_PARENT_PC = 10
        const val JUMP_TYPE_PARENT_BY = 11
        const val JUMP_TYPE_PARENT_CONSULT = 12
        const val JUMP_TYPE_PARENT_MARKET = 13 //进入家长的花之市场
        const val JUMP_TYPE_PARENT_USER_MAIN = 14 //进入对应用户的直播主页
        const val JUMP_TYPE_PARENT_INVITATION = 15 //进入家长的邀请孩子用户界面
        const val JUMP_TYPE_TOP_NAVIGATION_ONE = 16 //跳入对应的页生，并显示顶部导航栏 -- 导航第一个
        const val JUMP_TYPE_TOP_NAVIGATION_TWO = 17 //跳入对应的页生，并显示顶部导航栏 -- 导航第二个
        const val JUMP_TYPE_TOP_NAVIGATION_THREE = 18 //跳入对应的页生，并显示顶部导航栏 -- 导航第三个
        const val JUMP_TYPE_TOP_NAVIGATION_FOUR = 19 //跳入对应的页生，并显示顶部导航栏 -- 导航第四个
        const val JUMP_TYPE_TOP_NAVIGATION_FIVE = 20 //跳入对应的页生，并显示顶部导航栏 -- 导航第五个
        const val JUMP_TYPE_TOP_NAVIGATION_SIX = 21 //跳入对应的页生，并显示顶部导航栏 -- 导航第六个
        const val JUMP_TYPE_INTELLIGENCE_PROBLEM = 22 //进入智能推荐专家 -- 问题 页面

    }

    /**
     * Builds the two popup requests. Both send roleType from role_type_default, so the server sees
     * the user's default role rather than role_type.
     */
    class OperationDialogModel : BaseModel() {

        /**
         * The page id goes out as advertType and the course id as courseId. The response is
         * delivered to the caller's IResponseView.
         */
        fun getOperationDialogConfig(pageId: Int, courseId: String?, iResponseView: IResponseView<OperationDialogConfig>) {
            RequestParams()
                    .setUrl(GlobalUrl.API_OPERATION_CONFIG)
                    .setMethod(RequestMethod.POST)
                    .setOnResponseClass(OperationDialogConfig::class.java)
                    .setOnResponse(iResponseView)
                    .addParams("advertType", pageId)
                    .addParams("courseId", courseId)
                    .addParams("roleType", getUserInfo().role_type_default)
                    .request()
        }

        /**
         * Logs one show or click event for advertId, tagged with the page's course id and the
         * current user.
         */
        fun reportOperationDialogShow(advertId: Int, logType: Int, courseId: String, iResponseView: IResponseView<ResultData>) {
            RequestParams()
                    .setUrl(GlobalUrl.API_REPORT_OPERATION_DIALOG_SHOW)
                    .setMethod(RequestMethod.POST)
                    .setOnResponseClass(ResultData::class.java)
                    .setOnResponse(iResponseView)
                    .addParams("advertId", advertId)
                    .addParams("logType", logType)
                    .addParams("courseId", courseId)
                    .addParams("userId", getUserId())
                    .addParams("roleType", getUserInfo().role_type_default)
                    .request()
        }
    }

}
