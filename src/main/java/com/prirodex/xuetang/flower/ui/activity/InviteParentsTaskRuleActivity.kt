/*
 * Shows the rules of a time-limited task for inviting parents, with the number of parents who have
 * joined, the flowers earned or expected, and a day, hour, minute and second countdown to the
 * task's end date. initData fills placeholder texts and asks the presenter for the task and its
 * rule text. The task comes back through inviteParentsTaskSuccess or inviteParentsTaskFailed, and
 * the rule text comes back through the observer set in addObserveListener. For a task still
 * running, getSurplusDayTime splits the time left into the four surplus fields, which computeTime
 * steps down each second and setCountDownTimerShow renders. When the timer ends the task is loaded
 * once more, and endAgainLoad keeps that reload from starting a second countdown.
 */
package com.prirodex.xuetang.flower.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskRefresh
import com.prirodex.xuetang.flower.bean.InviteParentsTaskBean
import com.prirodex.xuetang.flower.presenter.InviteParentsTaskPresenter
import com.prirodex.xuetang.flower.view.InviteParentsTaskView
import com.prirodex.xuetang.teacher.SchoolInviteActivity
import com.prirodex.xuetang.teacher.bean.DeliverParam
import com.prirodex.xuetang.user.minepage.MinePageUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import org.greenrobot.eventbus.EventBus

class InviteParentsTaskRuleActivity : BaseKotlinActivity<InviteParentsTaskPresenter>(),
    InviteParentsTaskView {

    companion object{
        /**
         * ruleDesc 影响力活动说明
         */
        fun startAction(context: Context, ruleDesc: String) {
            // The extra key used here must match the one read in initData.
            val intent = Intent(context, InviteParentsTaskRuleActivity::class.java)
            intent.putExtra("ruleDesc", ruleDesc)
            context.startActivity(intent)
        }
    }

    /**
     * Starts as an empty string and is replaced in initData by the text passed to startAction.
     */
    private var ruleDesc : String? =""

    //剩余天数
    private var surplusDay: Long = 0

    //剩余小时
    private var surplusHour: Long = 0

    //剩余分钟
    private var surplusMinute: Long = 0

    //剩余秒数
    private var surplusSecond: Long = 0

    //当前时间之后到结束时间的剩余时间
    private var surplusTime: Long = 0

    //倒计时控件
    private var countDownTimer: CountDownTimer? = null

    //是否已经重新加载过影响力任务数据
    private var endAgainLoad: Boolean = false

    override fun isNeedBarTextDark(): Boolean {
        return false
    }

    override fun isNeedTransparentBar(): Boolean {
        return true
    }

    /**
     * The presenter gets this activity as its view, so its results arrive in the
     * InviteParentsTaskView callbacks below.
     */
    override fun createPresenter(): InviteParentsTaskPresenter {
        return InviteParentsTaskPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Posted on every open so that subscribers to FlowerLimitTimeTaskRefresh can reload;
        // onFinish posts the same event when the countdown ends.
        EventBus.getDefault().post(FlowerLimitTimeTaskRefresh())
        ruleDesc = intent?.getStringExtra("ruleDesc").toString()
        findViewById<TextView>(R.id.tvContent).text = ruleDesc ?: ""
        // The bar is requested transparent by isNeedTransparentBar, so the spacer gets the status
        // bar height to keep the content below it from sitting under the bar.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val layoutParams = findViewById<View>(R.id.vStatusBarSpace).layoutParams
        layoutParams.height = statusBarHeight
        findViewById<View>(R.id.vStatusBarSpace).layoutParams = layoutParams
        // Loads the task; its answer is handled by inviteParentsTaskSuccess or
        // inviteParentsTaskFailed.
        mPresenter.getInviteParentsTask()
        // The result comes back through inviteParentsRuleLD, observed in addObserveListener,
        // which overwrites tvContent.
        mPresenter.getInviteParentsRuleDesc("603")

        addObserveListener()

        // Placeholder shown until the task arrives: M is the marker passed to fillSize with a 21sp
        // size converted to pixels, the same size used for the real numbers in
        // inviteParentsTaskSuccess.
        val stringFormatUtil = StringFormatUtil("学校已入驻 M 位家长")
        stringFormatUtil.fillSize("M", ScreenUtils.sp2px(this, 21f))
        findViewById<TextView>(R.id.tvParent).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvParent).text = stringFormatUtil.result

        // N plays the same placeholder role for the flower line.
        val stringFormatUtil1 = StringFormatUtil("预计可获得 N 朵小红花")
        stringFormatUtil1.fillSize("N", ScreenUtils.sp2px(this, 21f))
        findViewById<TextView>(R.id.tvFlower).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvFlower).text = stringFormatUtil1.result
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

        // Both branches open the same invite screen with a parent-list DeliverParam of type 1;
        // only a user whose role_type_default is 23 gets the extra true argument.
        findViewById<TextView>(R.id.tvInvite).setOnClickListener {
            val deliverParam = DeliverParam()
            deliverParam.type = 1
            deliverParam.contentTitle = "邀请家长"
            deliverParam.pageTitle = "家长列表"
            deliverParam.searchHint = "搜索家长"
            deliverParam.inviteInfo = "家长加入申请信息"
            if (UserInfoUtil.getUserInfo().role_type_default == 23) {
                SchoolInviteActivity.jumpSchoolInviteTeacher(
                    this,
                    UserInfoUtil.getUserId(),
                    deliverParam, true
                )
            } else {
                SchoolInviteActivity.jumpSchoolInviteTeacher(
                    this,
                    UserInfoUtil.getUserId(),
                    deliverParam
                )
            }
        }
    }


    /**
     * A null bean changes nothing on screen.
     */
    override fun inviteParentsTaskSuccess(inviteBean: InviteParentsTaskBean?) {
        if (inviteBean != null) {
            val stringFormatUtil = StringFormatUtil("学校已入驻 " + inviteBean.userNum + " 位家长")
            // The number itself is the substring passed to fillSize, e.g. userNum 37 gives "学校已入驻
            // 37 位家长" with "37" at 21sp.
            stringFormatUtil.fillSize(inviteBean.userNum.toString(), ScreenUtils.sp2px(this, 21f))
            findViewById<TextView>(R.id.tvParent).movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.tvParent).text = stringFormatUtil.result

            // Any value other than 1 hides the shortfall line; with lackUserNum 3 and
            // moreFlowerNum 10 it reads "还差3人可多获得10朵小红花".
            if (inviteBean.isShowMoreFlower == 1) {
                findViewById<TextView>(R.id.tvDifferFlower).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvDifferFlower).text =
                    "还差" + inviteBean.lackUserNum + "人可多获得" + inviteBean.moreFlowerNum + "朵小红花"
            } else {
                findViewById<TextView>(R.id.tvDifferFlower).visibility = View.GONE
            }

            //本次活动的倒计时
            val currentTimeMillis = System.currentTimeMillis()
            val endDateTime = DateUtil.getTimeYY_MM_DD_HH_MM_SS(inviteBean.endDate)
            // An end date at or before now shows the finished state and hides the countdown and
            // shortfall line. A later end date starts the countdown, unless the bean comes after
            // the reload in onFinish has set endAgainLoad.
            if (endDateTime <= currentTimeMillis) {
                //如果当前时间已到达结束时间就展示已完成
                val stringFormatUtil1 = StringFormatUtil("已获得 " + inviteBean.flowerNum + " 朵小红花")
                stringFormatUtil1.fillSize(inviteBean.flowerNum.toString(), ScreenUtils.sp2px(this, 21f))
                findViewById<TextView>(R.id.tvFlower).movementMethod = LinkMovementMethod.getInstance()
                findViewById<TextView>(R.id.tvFlower).text = stringFormatUtil1.result
                findViewById<LinearLayout>(R.id.llSurplusTime).visibility = View.GONE
                findViewById<TextView>(R.id.tvDifferFlower).visibility = View.GONE
                findViewById<TextView>(R.id.tvCompleteState).visibility = View.VISIBLE
            } else {
                if (!endAgainLoad) {
                    getSurplusDayTime(inviteBean)
                }
            }

            //是否入账
            if (inviteBean.status == 1) { //已入账
                // This status check runs after the end-date check, so the tvFlower text it sets
                // replaces the one set there: status 1 shows flowerNum, and any other value shows
                // estimateFlowerNum.
                val stringFormatUtil1 = StringFormatUtil("已获得 " + inviteBean.flowerNum + " 朵小红花")
                stringFormatUtil1.fillSize(inviteBean.flowerNum.toString(), ScreenUtils.sp2px(this, 21f))
                findViewById<TextView>(R.id.tvFlower).movementMethod = LinkMovementMethod.getInstance()
                findViewById<TextView>(R.id.tvFlower).text = stringFormatUtil1.result
            } else { //未入账
                val stringFormatUtil1 = StringFormatUtil("预计可获得 " + inviteBean.estimateFlowerNum + " 朵小红花")
                stringFormatUtil1.fillSize(inviteBean.estimateFlowerNum.toString(), ScreenUtils.sp2px(this, 21f))
                findViewById<TextView>(R.id.tvFlower).movementMethod = LinkMovementMethod.getInstance()
                findViewById<TextView>(R.id.tvFlower).text = stringFormatUtil1.result
            }
        }
    }


    override fun inviteParentsTaskFailed(errMsg: String?) {
        // Every failure shows the same qualification prompt; cancel closes the activity, and the
        // right button calls MinePageUtil.checkQualificationStatus with 3.
        val clickOutDis: BaseDialog<*> = PublicDialog.getInstance(mContext)
                .setContent("请完成资质认证后再参加此活动").isShowClose(false)
                .setButtonLeftName("取消").setLeftListener {
                    finish()
                }
                .setButtonRightName("去认证").setRightListener {
                    MinePageUtil.checkQualificationStatus(3, mContext)
                }.init().isClickOutDis(false)
        clickOutDis.show()
        // Applied after show, together with isClickOutDis(false), so that a tap outside the prompt
        // does not dismiss it.
        clickOutDis.setCanceledOnTouchOutside(false)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_invite_parents_task_rule
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so that no tick or onFinish touches the views or presenter of
        // a destroyed activity.
        countDownTimer?.cancel()
    }


    private fun addObserveListener() {
        // Observed with the activity as lifecycle owner; a null value leaves tvContent as it was,
        // while a null taskDescription clears it.
        mPresenter.inviteParentsRuleLD.observe(this) {
            if (it != null) {
                findViewById<TextView>(R.id.tvContent).text = it.taskDescription ?: ""
            }
        }
    }


    /**
     * 获取还剩余 天 时 分 秒
     */
    private fun getSurplusDayTime(inviteBean: InviteParentsTaskBean) {
        // An empty end date, or one already passed, leaves the fields and the timer untouched.
        if (!StringUtil.isEmpty(inviteBean.endDate)) {
            val currentTimeMillis = System.currentTimeMillis()
            val endDateTime = DateUtil.getTimeYY_MM_DD_HH_MM_SS(inviteBean.endDate)
            if (endDateTime > currentTimeMillis) {
                // Worked example: 90,061,500 ms left gives 90,061 s, so second 1; then 1,501 min,
                // so minute 1; then 25 h, so hour 1 and day 1, shown as 1 01:01:01. The leftover
                // 500 ms is dropped.
                surplusTime = endDateTime - currentTimeMillis
                val time_second = surplusTime / 1000
                surplusSecond = time_second % 60
                val time_minute = time_second / 60
                surplusMinute = time_minute % 60
                val time_hour = time_minute / 60
                surplusHour = time_hour % 24
                surplusDay = time_hour / 24
                // The fields are shown at once, then the timer counts the same total down in
                // one-second ticks.
                setCountDownTimerShow()
                startTimeCountDownTimer()
            }
        }
    }


    /**
     * 设置 天 时 分 秒
     */
    private fun setCountDownTimerShow() {
        val day = surplusDay.toString()
        // Hours, minutes and seconds below 10 get a leading zero, so 5 becomes "05", while days
        // are shown unpadded.
        val hour = if (surplusHour > 9) surplusHour.toString() else "0$surplusHour"
        val minute = if (surplusMinute > 9) surplusMinute.toString() else "0$surplusMinute"
        val second = if (surplusSecond > 9) surplusSecond.toString() else "0$surplusSecond"
        findViewById<TextView>(R.id.tvDay).text = day
        findViewById<TextView>(R.id.tvHour).text = hour
        findViewById<TextView>(R.id.tvMinute).text = minute
        findViewById<TextView>(R.id.tvSecond).text = second
    }


    /**
     * 时间递减 秒 分 时 天
     */
    private fun computeTime() {
        // Borrows like a clock: 1 day 00:00:00 becomes 0 days 23:59:59, each unit that drops below
        // zero wrapping and taking one from the next larger unit.
        surplusSecond -= 1
        if (surplusSecond < 0) {
            surplusMinute -= 1
            if (surplusMinute < 0) {
                surplusMinute = 59

                surplusHour -= 1
                if (surplusHour < 0) {
                    surplusHour = 23
                    // Days never go below zero.
                    if (surplusDay > 0) {
                        surplusDay -= 1
                    }
                }
            }
            // Set after the nested borrow, so the seconds wrap only when they went below zero.
            surplusSecond = 59
        }

    }


    /**
     * 开始倒计时
     */
    private fun startTimeCountDownTimer() {
        // The timer's total is surplusTime from getSurplusDayTime; each tick steps the fields down
        // by one second and does not read millisUntilFinished.
        countDownTimer = object : CountDownTimer(surplusTime, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                computeTime()
                setCountDownTimerShow()
            }


            override fun onFinish() {
                countDownTimer?.cancel()
                findViewById<LinearLayout>(R.id.llSurplusTime).visibility = View.GONE
                findViewById<TextView>(R.id.tvDifferFlower).visibility = View.GONE
                findViewById<TextView>(R.id.tvCompleteState).visibility = View.VISIBLE
                // Reloads the task to show the final flower numbers. endAgainLoad, set next, makes
                // inviteParentsTaskSuccess skip getSurplusDayTime for this result and every later
                // one.
                mPresenter.getInviteParentsTask()
                endAgainLoad = true
                EventBus.getDefault().post(FlowerLimitTimeTaskRefresh())
            }
        }
        // The new timer is kept in countDownTimer so that onDestroy can cancel it.
        countDownTimer?.start()
    }


}
