/*
 * Shows a user's study statistics in two bar charts: one for the last seven days and one for the
 * hours of a selected day, plus a card for the most recently studied course. initData registers
 * the LiveData observers on the host activity's presenter and then asks it for the week's data and
 * the latest course. When the week arrives, the fragment builds the seven-day chart and requests
 * the hourly record for the newest day. Clicking a bar either reuses a cached hourly list or
 * requests one, then redraws the hourly chart and the heading text.
 */
package com.prirodex.xuetang.statistics.ui.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.live.view.preventViewMoreClick
import com.prirodex.xuetang.statistics.bean.LatelyStudyCourseBean
import com.prirodex.xuetang.statistics.bean.StudyStatisticsBean
import com.prirodex.xuetang.statistics.bean.TodayStudyStatisticsBean
import com.prirodex.xuetang.statistics.presenter.StudyStatisticsPresenter
import com.prirodex.xuetang.statistics.ui.activity.StudyStatisticsActivity
import com.prirodex.xuetang.videoClass.ui.activity.ChallengeCourseDetailActivity
import com.prirodex.xuetang.videoClass.ui.activity.PurchaseCourseDetailActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

import kotlinx.android.synthetic.main.fragment_today_statistics.*

import android.os.Bundle

class TodayStatisticsFragment : BaseKotlinFragment<StudyStatisticsPresenter>() {

    companion object {
        fun getInstance() = TodayStatisticsFragment()
    }

    //最近七天数据
    private val latelySevenDataList = ArrayList<StudyStatisticsBean>()
    //最近七天学习横坐标时间数据
    private val sevenStudyTextList = ArrayList<String>()
    //最近七天学习纵坐标时长数据
    private val sevenStudyTimeList = ArrayList<Float>()

    /**
     * Hourly records keyed by bar position in the seven-day chart; a click on a position found
     * here redraws from this map instead of calling the presenter.
     */
    private val childStudyInfoList = HashMap<Int, ArrayList<TodayStudyStatisticsBean>>()
    //当天每小时数据
    private val todayStudyTextList = ArrayList<String>()
    //当天每小时学习时长
    private val todayStudyTimeList = ArrayList<Float>()
    /**
     * Tooltip labels for the seven-day bars, one per bar, kept in the same order as
     * sevenStudyTimeList.
     */
    private var clickShowWordTemp: ArrayList<String> = ArrayList()
    //当天每小时学习时长文字
    private var clickTodayShowWordTemp: ArrayList<String> = ArrayList()

    /**
     * Observers are attached before loadForServer fires the requests, so the observers are in
     * place when the presenter publishes the results.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initLifecycle()
        initObserve()
        loadForServer()
    }

    /**
     * 设置生命周期观察者
     */
    private fun initLifecycle() {
        // Both charts are lifecycle observers, so they follow this fragment's lifecycle.
        lifecycle.addObserver(batChart)
        lifecycle.addObserver(barChartHour)
    }

    /**
     * The seven-day result drives the hourly request, so the hourly chart only fills after the
     * week has been received.
     */
    private fun initObserve() {
        mPresenter?.latelySevenDayStudyLiveData?.observe(this,
                Observer { dataList ->
                    if (dataList.isNullOrEmpty() || isNoStudyData(dataList)) {
                        //无数据显示
                        noDataForDay()
                    } else {
                        // Index 6 below needs at least seven entries; after reversing, index 6 is
                        // the newest day, which is today.
                        latelySevenDataList.clear()
                        //默认从后台获得的数据是逆序的，所以需要处理一下数据
                        //即是7天当中的第一天
                        latelySevenDataList.addAll(dataList.reversed())
                        // If today has no study time, the hourly chart is hidden without a
                        // request.
                        if (latelySevenDataList[6].studyTime == 0.0f) {
                            noDataForHour()
                        } else {
                            mPresenter?.getTodayStudyRecord(latelySevenDataList[6].day)//获取当天的学习统计
                        }
                        //设置最近七天
                        setBarChart1Data()
                    }
                }
        )
        mPresenter?.todayStudyStatisticsLiveData?.observe(this,
                Observer {
                    if (it.isNullOrEmpty()) {
                        noDataForHour()
                    } else {
                        hasDataForHour()
                        //设置每小时数据
                        initTodayStudyStatistics(it)
                    }

                }
        )
        mPresenter?.latelyStudyCourseLiveData?.observe(this,
                Observer {
                    // A null course hides the whole recent-course card.
                    if (it == null) {
                        ctlLatelyParent.visibility = View.GONE
                    } else {
                        setLatelyData2View(it)
                    }
                }
        )
    }

    /**
     * The two requests are independent; their results arrive through separate LiveData streams.
     */
    private fun loadForServer() {
        mPresenter?.getStudyDataForWeek()
        mPresenter?.getLatelyStudyCourse()
    }


    private fun setLatelyData2View(latelyStudyCourseBean: LatelyStudyCourseBean) {
        GlideUtils.loadImage(mContext, latelyStudyCourseBean.img, ivCourseCover, R.drawable.image_loading_smaller_icon, R.mipmap.default_article_small_icon, 0)
        tvCourseTitle.text = latelyStudyCourseBean.title
        // A null studyTime counts as 0.
        val progress = (latelyStudyCourseBean.studyTime?.toFloat() ?: 0f).toFloat()
        // For type 2, studyTime is shown as minutes; for other types it is a fraction shown as a
        // percent, e.g. 0.35 gives a progress of 35 and the text 35%.
        when (latelyStudyCourseBean.isScholarship) {
            2 -> {
                //直播课
                mProgressView.visibility = View.GONE
                tvStudyProgress.text = "已学：${StringUtil.twoPointNum(progress)}分钟"
            }
            else -> {
                mProgressView.setCurrentProgress(progress * 100)
                tvStudyProgress.text = "已学：${(progress * 100).toInt()}%"

            }
        }

        //设置详情
        ctlLatelyParent.setOnClickListener {
            // The listener may fire after the fragment is detached, so it returns when there is no
            // context.
            if (mContext == null) return@setOnClickListener
            //防止重复点击
            preventViewMoreClick {
                // Only types 0, 1 and 2 open a page; any other value ignores the click.
                when (latelyStudyCourseBean.isScholarship) {
                    //普通
                    0 -> PurchaseCourseDetailActivity.startAction(mContext!!, latelyStudyCourseBean.studyId!!, 2)
                    //公益
                    1 -> ChallengeCourseDetailActivity.startAction(mContext!!, latelyStudyCourseBean.studyId!!)
                    //直播课
                    2 -> JumpCourseDetailUtils.jumpToLivePage(mContext!!, latelyStudyCourseBean.studyId!!)
                }
            }
        }

    }


    //设置最近七天数据
    private fun setBarChart1Data() {
        // The lists are appended to, not cleared, so each entry adds seven labels.
        for (i in 0 until latelySevenDataList.size) {
            // substring(5) drops the first five characters, so a day in the form yyyy-MM-dd
            // becomes MM-dd, which setSelectedDayTitle later splits on "-".
            latelySevenDataList[i].day.substring(5).let {
                sevenStudyTextList.add(it)
            }
            StringUtil.twoPointNum(latelySevenDataList[i].studyTime).let {
                sevenStudyTimeList.add(it)
                // The label truncates toward zero, e.g. 12.7 becomes 12分钟.
                clickShowWordTemp.add(it.toInt().toString() + "分钟")
            }
        }
        //第一次进入默认展示最后一天数据--即为用户今天的学习统计
        setSelectedDayTitle(sevenStudyTextList.size - 1)
        batChart.apply {
            setBottomTextList(sevenStudyTextList)
            setStudyTimeList(sevenStudyTimeList)
            clickShowWordList(clickShowWordTemp)
            setSelectPosition(sevenStudyTextList.size - 1)
            clickShowWord(true)
            // it is the clicked bar's index; it indexes both latelySevenDataList and
            // childStudyInfoList.
            setOnItemClickCallBack {
                if (childStudyInfoList.containsKey(it)) {
                    //已经获得数据，无需再向服务器发起请求，直接在这里获取
                    initTodayStudyStatistics(childStudyInfoList[it])
                } else {
                    mPresenter?.getTodayStudyRecord(latelySevenDataList[it].day)
                }
                setSelectedDayTitle(it)
            }
            start()
        }
    }

    //设置顶部学习时长数据
    private fun setSelectedDayTitle(position: Int) {
        // title[0] is the month and title[1] is the day, so the label must contain a "-".
        val title = sevenStudyTextList[position].split("-")

        val stringNum = sevenStudyTimeList[position].toInt().toString()
        val stringInfo1 = "${title[0]}月${title[1]}日的学习时长为"
        val studyTime = sevenStudyTimeList[position].toInt()
        val stringInfo2 = "$studyTime"
        val stringInfo3 = "分钟"

        val sb = "$stringInfo1$stringInfo2$stringInfo3"

        if (mContext == null) {
            tvStudyDesc.text = sb
        } else {
            val spannableString = SpannableString(sb)
            val colorText = ContextCompat.getColor(mContext!!, R.color.color_773085)
            // The span covers the minute number just before the two-character 分钟 suffix. For
            // example, with 45 minutes the text ends in 45分钟, so the span runs from length−4 to
            // length−2 and colours 45.
            spannableString.setSpan(ForegroundColorSpan(colorText), sb.length - 2 - stringNum.length, sb.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvStudyDesc.text = spannableString
        }

    }


    //设置当天每小时学习数据
    private fun initTodayStudyStatistics(todayDataList: ArrayList<TodayStudyStatisticsBean>?) {
        todayStudyTextList.clear()
        todayStudyTimeList.clear()
        clickTodayShowWordTemp.clear()
        todayDataList?.let {
            for (i in it.indices) {
                todayStudyTextList.add(it[i].hour.toString())
                StringUtil.twoPointNum(it[i].studyTime).let {
                    todayStudyTimeList.add(it)
                    // A value below one keeps its decimals, e.g. 0.5 gives 0.5分钟. Larger values
                    // are truncated, e.g. 3.8 gives 3分钟.
                    val showStr = if (it.toInt() == 0) {
                        "${it}分钟"
                    } else {
                        "${it.toInt()}分钟"
                    }
                    clickTodayShowWordTemp.add(showStr)
                }
            }
        }

        barChartHour.apply {
            setBottomTextList(todayStudyTextList)
            setStudyTimeList(todayStudyTimeList)
            clickShowWordList(clickTodayShowWordTemp)
            clickShowWord(true)
            // The hourly chart gets an empty click callback, so clicking it only shows the
            // tooltip.
            setOnItemClickCallBack {

            }
            start()
        }
    }

    //无数据显示
    private fun noDataForDay() {
        // With no weekly data, both charts are hidden and both empty-state texts are shown.
        tvStudyDesc.visibility = View.GONE
        batChart.visibility = View.GONE
        tvNodata.visibility = View.VISIBLE

        barChartHour.visibility = View.GONE
        tvNodata2.visibility = View.VISIBLE
    }

    //每小时无数据显示，但是七天的数据正常显示
    private fun noDataForHour() {
        barChartHour.visibility = View.GONE
        tvNodata2.visibility = View.VISIBLE
    }

    //每小时有数据显示
    private fun hasDataForHour() {
        barChartHour.visibility = View.VISIBLE
        tvNodata2.visibility = View.GONE
    }

    //判断是否有数据
    private fun isNoStudyData(dataList: ArrayList<StudyStatisticsBean>): Boolean {
        // Returns true when every day has zero study time. An empty list also returns true, but
        // the caller checks for emptiness first.
        return dataList.all { it.studyTime == 0.0f }
    }


    /**
     * The presenter is the host activity's own instance, so the host must be
     * StudyStatisticsActivity, and the fragment and activity share the same LiveData.
     */
    override fun createPresenter() = (mContext as StudyStatisticsActivity).presenter
    override fun getLayout() = R.layout.fragment_today_statistics
}
