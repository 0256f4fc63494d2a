/*
 * Shows a course-selection screen for one business id: loads details through the presenter, shows
 * a day/hour/minute/second countdown, per-type selected/maximum counts and an expandable course
 * list. The presenter calls back through the view interface methods here, and clicks go back to
 * it. The countdown is a chain of Handler messages: each tick redraws the digits and posts the
 * next value one second later. When the value reaches zero the select button is disabled and a
 * second message marks selection finished and asks the presenter to reload the list.
 */
package com.prirodex.xuetang.enterSchool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.githang.statusbar.StatusBarCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.ActivityEnterSchoolBinding
import com.prirodex.xuetang.databinding.EnterSchoolTimeItemBinding
import com.prirodex.xuetang.enterSchool.adapter.EnterSchoolAdapter
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolLeveOneBean
import com.prirodex.xuetang.enterSchool.presenter.EnterSchoolPresenter
import com.prirodex.xuetang.enterSchool.view.EnterSchoolViewInterface
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.setting.ui.activity.AccountSwitchActivity

import java.lang.ref.WeakReference

/**
 * description:1911选课
 */
class EnterSchoolActivity : BaseActivity<EnterSchoolPresenter, ActivityEnterSchoolBinding>(), EnterSchoolViewInterface, EnterSchoolAdapter.EnterSchoolAdapterCallback {

    /**
     * The presenter receives this activity as its view, so its callbacks land in the override
     * methods below.
     */
    protected override fun createPresenter(): EnterSchoolPresenter {
        return EnterSchoolPresenter(this)
    }

    /**
     * 用于标识1911选课的业务id
     */
    private var mServiceId = ""

    private lateinit var mAdapter: EnterSchoolAdapter

    /**
     * Created with the activity and posting to the main looper; all countdown ticks run through
     * this one instance.
     */
    private val mCountDownHandler = CountDownHandler(this)

    companion object {
        // The id travels as an intent extra under BUSINESS_ID and is read back in initData.
        fun startAct(context: Context, id: String) {
            val intent = Intent(context, EnterSchoolActivity::class.java)
            intent.putExtra(BUSINESS_ID, id)
            context.startActivity(intent)
        }

        private const val BUSINESS_ID = "serviceId"
        // Message codes for CountDownHandler: COUNT_DOWN carries a Long of remaining seconds in
        // obj, FINISHED_COUNT_DOWN carries nothing.
        private const val COUNT_DOWN = 1
        private const val FINISHED_COUNT_DOWN = 2

    }

    /**
     * Nested rather than inner, so it holds the activity only through the WeakReference; every
     * access goes through reference.get() and becomes a no-op once the activity is collected.
     */
    class CountDownHandler(activity: EnterSchoolActivity) : Handler(Looper.getMainLooper()) {
        private val reference: WeakReference<EnterSchoolActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                COUNT_DOWN -> {
                    // The cast holds because updateCountDownTime is the only place shown that
                    // posts COUNT_DOWN, always with a Long.
                    val remainingSeconds = msg.obj as Long
                    reference.get()?.updateCountDownTime(remainingSeconds)
                    // The zero value is first drawn by updateCountDownTime, which stops posting
                    // ticks, and then FINISHED_COUNT_DOWN runs the reload.
                    if (remainingSeconds <= 0) {
                        //当倒计时结束时，获取新数据
                        sendEmptyMessage(FINISHED_COUNT_DOWN)
                    }
                }
                FINISHED_COUNT_DOWN -> {
                    val activity = reference.get()
                    val presenter = activity?.mPresenter
                    // The flag is set before the reload so that selectCourseSuccess can skip its
                    // success toast for the reload caused by the countdown ending.
                    presenter?.finishedSelectCourse = true
                    presenter?.changeCourseList(activity?.mServiceId)
                }
            }
            super.handleMessage(msg)
        }

    }


    override fun initData(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.transparent))
        initStatusBarHeight()
        mBinding.topMenuTitle.text = "1911学生家长互联网学校选课方案"

        // A missing extra falls back to an empty id, which is still passed to the presenter.
        mServiceId = intent.getStringExtra(BUSINESS_ID) ?: ""

        //根据课程title的实际高度更改控件的高度，实现跟title一样
        mBinding.enterSchoolTitleBg.post {
            // post defers the measurement until after layout, so the list's screen position is
            // known; the background height becomes the list's top y plus 300 px.
            val location = IntArray(2)
            mBinding.enterSchoolRv.getLocationOnScreen(location)
            val layoutParams = mBinding.enterSchoolTitleBg.layoutParams
            layoutParams.height = location[1] + 300
            mBinding.enterSchoolTitleBg.layoutParams = layoutParams

        }
        mBinding.enterSchoolRv.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty; updateCourseList later replaces it with a new one holding the
        // loaded courses.
        mAdapter = EnterSchoolAdapter(this, arrayListOf())
        mAdapter.expand(0) // 展开默认组
        mBinding.enterSchoolRv.adapter = mAdapter
        mAdapter.registerCallback(this)
        mPresenter.enterSchoolDetail(mServiceId)
        // Registers these four views for clicks, which onClick dispatches by identity.
        getOnClicksViewList(mBinding.topMenuLeft, mBinding.enterSchoolSelectCourseTv, mBinding.enterSchoolSwitchAccountTv, mBinding.enterSchoolHomeTv)
    }

    private fun initStatusBarHeight() {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        mBinding.enterSchoolParentLl.setPadding(0, statusBarHeight, 0, 0)
    }


    override fun isNeedTransparentBar(): Boolean {
        return true
    }

    override fun isNeedBarTextDark(): Boolean {
        return true
    }

    /**
     * 更新倒计时
     */
    private fun updateCountDownTime(toLong: Long) {
        // At zero the select button's listener is removed, so onClick no longer receives it, and
        // the digit views give way to the finished text. No further tick is posted, so a start
        // value of 0 ends the countdown without a FINISHED_COUNT_DOWN message.
        if (toLong == 0L) {
            mBinding.enterSchoolSelectCourseTv.setOnClickListener(null)
            mBinding.enterSchoolSelectCourseTv.setTextColor(resources.getColor(R.color.color_cccccc))
            mBinding.enterSchoolSelectCourseTv.background = resources.getDrawable(R.drawable.shape_s1_cccccc_c22)
            mBinding.enterSchoolTimeFinishTv.visibility = View.VISIBLE
            mBinding.enterSchoolDay.root.visibility = View.GONE
            mBinding.enterSchoolHour.root.visibility = View.GONE
            mBinding.enterSchoolMinute.root.visibility = View.GONE
            mBinding.enterSchoolSecond.root.visibility = View.GONE
        } else {
            // Splits total seconds into units. Example: 90061 gives second 90061 % 60 = 1, minute
            // 1501 % 60 = 1, hour 25 % 24 = 1, day 25 / 24 = 1. Days are not padded; the other
            // units are.
            val second = toLong % 60  //秒
            val minute = toLong / 60 % 60 //分
            val hour = toLong / 3600 % 24 //小时
            val day = toLong / 3600 / 24  //天
            setTimeUnit(mBinding.enterSchoolDay, day.toString(), "天")
            setTimeUnit(mBinding.enterSchoolHour, keepTimeTwoDigit(hour), "时")
            setTimeUnit(mBinding.enterSchoolMinute, keepTimeTwoDigit(minute), "分")
            setTimeUnit(mBinding.enterSchoolSecond, keepTimeTwoDigit(second), "秒")
            // The next tick carries one second less, so the chain counts down until the value
            // reaches 0.
            val message = mCountDownHandler.obtainMessage()
            message.what = COUNT_DOWN
            message.obj = toLong - 1
            mCountDownHandler.sendMessageDelayed(message, 1000L)
        }
    }

    /**
     * 设置
     * @param binding
     * @param time
     * @param unit
     */
    private fun setTimeUnit(binding: EnterSchoolTimeItemBinding, time: String, unit: String) {
        binding.timeNumber.text = time
        binding.timeUnit.text = unit

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing COUNT_DOWN stops the tick chain after the activity is destroyed.
        mCountDownHandler.removeMessages(COUNT_DOWN)
    }

    /**
     * Pads single digits only: 5 becomes "05", 12 stays "12".
     */
    private fun keepTimeTwoDigit(time: Long): String {
        return if (time < 10) {
            "0$time"
        } else {
            "$time"
        }
    }


    override fun onClick(view: View) {
        when (view) {
            mBinding.topMenuLeft -> finish()

            mBinding.enterSchoolSelectCourseTv -> {
                mPresenter.changeCourseList(mServiceId)
            }
            mBinding.enterSchoolSwitchAccountTv -> {
                AccountSwitchActivity.startAction(this)
            }
            mBinding.enterSchoolHomeTv -> {
                NewMainActivity.StartAndSwitchTab(this, 2)
            }
        }
    }

    /**
     * 显示倒计时
     */
    override fun countDownTime(countTime: Long) {
        // Shows the countdown row and the modification-window tip before starting the tick chain.
        mBinding.enterSchoolTimeLl.visibility = View.VISIBLE
        showCountDownTip()
        updateCountDownTime(countTime)
    }

    /**
     * 没有选课时，隐藏倒计时，显示结束提示
     */
    override fun noChooseCourse() {
        // Hides the unit views like the zero branch of updateCountDownTime but leaves the select
        // button and its listener as they are.
        mBinding.enterSchoolTimeFinishTv.visibility = View.VISIBLE
        mBinding.enterSchoolDay.root.visibility = View.GONE
        mBinding.enterSchoolHour.root.visibility = View.GONE
        mBinding.enterSchoolMinute.root.visibility = View.GONE
        mBinding.enterSchoolSecond.root.visibility = View.GONE
    }

    /**
     * 显示最新的已选数量与最大数量
     */
    override fun updateCourseCount(videoCourseCount: Int, videoMaxCount: Int, liveCourseCount: Int, liveMaxCount: Int, lectureCourseCount: Int, lectureMaxCount: Int, consultExpertMax: Int, consultExpertCount: Int) {

        // The format arguments follow the sentence order video, consult, live, lecture, which
        // differs from the parameter order; the consult pair is also passed as max before count.
        val message = String.format("您可以选择%d门视频课+%d位咨询专家+%d场直播课+%d场讲座课", videoMaxCount, consultExpertMax, liveMaxCount, lectureMaxCount)
        //选课总数
        mBinding.enterSchoolTotalCourseTv.text = message
        setSpannableString(mBinding.enterSchoolVideoTv, videoCourseCount, videoMaxCount)
        setSpannableString(mBinding.enterSchoolConsultTv, consultExpertCount, consultExpertMax)
        setSpannableString(mBinding.enterSchoolLiveTv, liveCourseCount, liveMaxCount)
        setSpannableString(mBinding.enterSchoolLectureTv, lectureCourseCount, lectureMaxCount)
    }

    /**
     * 设置SpannableString
     * @param textView
     * @param currentCount
     * @param totalCount,
     * @description 对前面的currentCount进行样式更改
     */
    private fun setSpannableString(textView: TextView, currentCount: Int, totalCount: Int) {
        // The whole "current/total" text is built first, and only the current part is restyled.
        // Example: 3 and 10 give "3/10" with the span over index 0 to 1; 12 and 20 span "12".
        val ss = SpannableString("${currentCount}/${totalCount}")
        val length = currentCount.toString().length
        ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.sp_24).toInt()), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ss
    }

    /**
     * 选课更新完成后，切换列表显示
     * @param selectable →可选区域，可以点击checkBox
     */
    override fun updateCourseList(selectable: Boolean, courseList: MutableList<EnterSchoolLeveOneBean>) {
        changeSelectBtn(selectable) //改变按钮状态
        // A new adapter is built for each list update, so the callback, selectable flag, expansion
        // and footer must all be set again before it is attached.
        mAdapter = EnterSchoolAdapter(this, courseList)
        mAdapter.isSelectable = selectable
        mAdapter.registerCallback(this)
        mAdapter.expandAll() //全部展开
        //添加最后的footerView
        val footerView = LayoutInflater.from(this).inflate(R.layout.enter_school_item_footer, mBinding.enterSchoolRv, false)
        mAdapter.setFooterView(footerView)
        mBinding.enterSchoolRv.adapter = mAdapter
    }

    /**
     * 展示倒计的tipText
     */
    private fun showCountDownTip() {
        mBinding.enterSchoolTimeTipTv.visibility = View.VISIBLE
        // The text is built by concatenating the presenter's maximum day count.
        mBinding.enterSchoolTimeTipTv.text = String.format("您可在首次选课后" + mPresenter.getMaxDay() + "日内可修改选课内容，过期后则无法修改")
    }

    /**
     * 提交选课，成功后的处理
     */
    override fun selectCourseSuccess(isFirst: Boolean) {
        // The first successful submission shows a dialog that cannot be cancelled and only closes
        // with its button; later ones show a short toast.
        if (isFirst) {
            //第一次选课，显示dialog，之后就不显示dialog
            val confirmDlg = ConfirmDlg(this)
            val param = ConfirmDlg.DlgParamBuilder()
                    .setCloseBtnType(2)
                    .setTitle("选课成功")
                    .setDesc("在首次选课后" + mPresenter.getMaxDay() + "日内可修改选课内容，过期后则无法修改")
                    .setTitleColor(resources.getColor(R.color.color_333333))
                    .setCancelable(false)
                    .setRightClick("知道了") { confirmDlg.dismiss() }
                    .build()
            confirmDlg.setDlgParam(param)
            confirmDlg.show()
        } else {
            // After the countdown handler has set finishedSelectCourse, no success toast is shown.
            if (!mPresenter.finishedSelectCourse) {
                //如果选课已经结束，不展示选课成功
                ToastUtils.showShortSuccess("选课成功")
            }
        }
    }

    override fun showMustSelectOneTip() {
        ToastUtils.showShortFailed(this,"请选择课程后再提交")
    }

    override fun showFinishedSelectTip() {
        ToastUtils.showShortFailed(this,"选课已结束")
    }


    /**
     * 获取课程信息失败，显示空页面
     */
    override fun updateCourseListFailed() {
        // With the title background hidden, the back icon and title switch to dark variants, and
        // the empty view replaces content and the select bar.
        mBinding.topMenuLeft.setImageResource(R.drawable.normal_back_black)
        mBinding.topMenuTitle.setTextColor(resources.getColor(R.color.color_333333))
        mBinding.enterSchoolTitleBg.visibility = View.GONE
        mBinding.enterSchoolContentView.visibility = View.GONE
        mBinding.enterSchoolSelectCourseFl.visibility = View.GONE
        mBinding.enterSchoolEmptyView.visibility = View.VISIBLE
    }


    /**
     * 改变按钮文字
     */
    private fun changeSelectBtn(selectable: Boolean) {
        // Selectable mode labels the button as save; otherwise it offers to select again.
        val content = if (selectable) "保存选课" else "重新选课"
        mBinding.enterSchoolSelectCourseTv.text = content
    }

    /**
     * 更改课程数量与最大值
     * @param type 课程类型
     * @param selectCount 当前已选数量
     * @param totalCount 最大可选数量
     */
    override fun changeCourseCount(type: Int, selectCount: Int, totalCount: Int) {
        // Maps a course type to its count view; 2 is live, 3 lecture, 4 consult, and any other
        // value, including unknown ones, updates the video count.
        val textView = when (type) {
            2 -> mBinding.enterSchoolLiveTv    //直播课数量
            3 -> mBinding.enterSchoolLectureTv     //讲座课数量
            4 -> mBinding.enterSchoolConsultTv //咨询专家数量
            else -> mBinding.enterSchoolVideoTv
        }
        // The presenter's stored count is updated before the text is redrawn with the same number.
        mPresenter.updateSelectNumber(type, selectCount)
        setSpannableString(textView, selectCount, totalCount)
    }


}
