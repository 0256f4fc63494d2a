/*
 * Shows a month calendar of one video course's study days. The course id arrives as an intent
 * extra, is read first in initData, and is posted to the course-calendar endpoint. The parsed bean
 * is pushed through myCourseCalendarLiveData to an observer that fills the summary texts and adds
 * to studyDataList and studyDateHashMap. The inner adapter reads both collections: the list marks
 * which days are checked, and the map, keyed by yyyy-MM-dd strings, gives each day's state 0, 1 or
 * 2 for its indicator. Month arrows page the calendar, and a pager listener keeps currentYear and
 * currentMonth in step with the header text.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.necer.calendar.Miui10Calendar
import com.necer.enumeration.CheckModel
import com.necer.painter.CalendarAdapter
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.videoClass.bean.MyCourseCalendarBean
import com.prirodex.xuetang.videoClass.bean.MyCourseCalendarParentBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

import org.joda.time.LocalDate

/**
 * 学习日历
 */
class StudyCalendarActivity : BaseSimpleActivity() {
    /**
     * Last pager index seen from the calendar; each new index is compared with it to tell forward
     * paging from backward paging.
     */
    private var currentPager: Int = 0
    /**
     * Displayed month, 1 to 12, matching Joda's monthOfYear; it rolls over together with
     * currentYear when paging.
     */
    private var currentMonth: Int = 0
    private var currentYear: Int = 0
    /**
     * Maps a day key in yyyy-MM-dd form to state 0, 1 or 2; the keys match what
     * LocalDate.toString() yields, which is how the adapter finds a day's state.
     */
    private val studyDateHashMap = HashMap<String,Int>()
    /**
     * Same day strings, handed to setCheckedDates so the calendar reports them back in
     * totalCheckedDateList.
     */
    private val studyDataList = ArrayList<String>()
    private var courseId: String

    /**
     * Starts empty; initCalendarData replaces it with the intent extra, and an absent extra leaves
     * it empty for the request.
     */
    init {
        courseId = ""
    }

    companion object{
        private const val  STUDY_CALENDAR_PARAM = "STUDY_CALENDAR_PARAM"

        /**
         * Puts the course id under STUDY_CALENDAR_PARAM, the key initCalendarData reads back.
         */
        fun startAction(context: Context,courseId: String) {
            val intent = Intent(context, StudyCalendarActivity::class.java)
            intent.putExtra(STUDY_CALENDAR_PARAM,courseId)
            context.startActivity(intent)
        }
    }

    /**
     * initCalendarData must run before initCalendar, because initCalendar sends the request that
     * posts courseId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initCalendarData()
        initView()
        addEventListener()
        initCalendar()
    }

    override fun getLayoutId(): Int = R.layout.activity_study_calendar

    private fun initCalendarData() {
        val stringExtra = intent.getStringExtra(STUDY_CALENDAR_PARAM)
        if(stringExtra != null){
            courseId = stringExtra
        }
    }

    private fun initCalendar() {
        //日历控件的初始化
        val localDate = LocalDate()
        currentYear = localDate.year
        currentMonth = localDate.monthOfYear
        findViewById<TextView>(R.id.tv_year_month).text = "${currentYear}年${currentMonth}月"
        // Zero-pads the month to two digits, e.g. 3 becomes "03" while 11 stays "11", giving a
        // year-month string of the form yyyy-MM.
        val currentMonthStr = if(currentMonth>9){ "${currentMonth}"}else{ "0${currentMonth}"}
        // Until the response arrives, the calendar is set up with an empty studyDataList, so no
        // day shows an indicator yet.
        findViewById<Miui10Calendar>(R.id.miui_calendar).setCheckMode(CheckModel.MULTIPLE)
        findViewById<Miui10Calendar>(R.id.miui_calendar).setCheckedDates(studyDataList)
        findViewById<Miui10Calendar>(R.id.miui_calendar).setCalendarAdapter(StudyCalendarAdapter())

        //绑定数据后 更新视图
        myCourseCalendarLiveData.observe(this) { myCourseCalendar ->
            hideLoading()
            // A null value, posted on failure or on an empty body, still hides the loading view
            // but leaves the page unchanged.
            myCourseCalendar?.let {
                setData2View(it)
            }
        }

        //获取数据
        getCurrentMonthData("$currentYear-$currentMonthStr")
    }

    private fun initCalendarView() {
        findViewById<Miui10Calendar>(R.id.miui_calendar).setCheckMode(CheckModel.MULTIPLE)
        findViewById<Miui10Calendar>(R.id.miui_calendar).setCheckedDates(studyDataList)
        findViewById<Miui10Calendar>(R.id.miui_calendar).setCalendarAdapter(StudyCalendarAdapter())
        // Captures the index the pager starts from, so the first page change is compared against
        // it.
        currentPager = findViewById<Miui10Calendar>(R.id.miui_calendar).currentPager
        // Each page change moves one month: a higher index means forward, any other means
        // backward. E.g. month 12 forward becomes month 1 of the next year, and month 1 backward
        // becomes month 12 of the previous year.
        findViewById<Miui10Calendar>(R.id.miui_calendar).setOnCalendarPagerChangeListener { pager ->
            if (pager > currentPager) {
                currentMonth += 1
                if (currentMonth > 12) {
                    currentYear += 1
                    currentMonth = 1
                }
            } else {
                currentMonth -= 1
                if (currentMonth <= 0) {
                    currentYear -= 1
                    currentMonth = 12
                }
            }
            findViewById<TextView>(R.id.tv_year_month).text = "${currentYear}年${currentMonth}月"
            currentPager = pager
        }
        // Redraws the cells so the adapter reads the newly filled map and list.
        findViewById<Miui10Calendar>(R.id.miui_calendar).notifyCalendar()
    }

    /**
     * Created on first access, which is the observe call in initCalendar; the response callbacks
     * set its value.
     */
    val myCourseCalendarLiveData by lazy {
        MutableLiveData<MyCourseCalendarBean>()
    }

    /**
     * 获取学习日历
     */
    private fun getCurrentMonthData(yearMonth:String){
        // Hidden again by the LiveData observer on every outcome and by onPause.
        showLoading()
        RequestParams()
            .setUrl(GlobalUrl.API_COURSE_CALENDAR)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(MyCourseCalendarParentBean::class.java)
            .setOnResponse(object : IResponseView<MyCourseCalendarParentBean>() {
                // A missing body and a body without data both fall through to posting null, so the
                // observer is notified either way.
                override fun onSuccess(data: MyCourseCalendarParentBean?) {
                    if (data != null){
                        val myCalendar = data.data
                        if(myCalendar != null){
                            myCourseCalendarLiveData.value = myCalendar
                            return
                        }
                    }
                    myCourseCalendarLiveData.value = null
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    myCourseCalendarLiveData.value = null
                }
            })
            .addParams("videoCourseId", courseId)
            .request()
    }

    /**
     * 将数据绑定到视图
     */
    private fun setData2View(courseCalendar:MyCourseCalendarBean){

        // Fills the three day counts straight from the bean, each followed by the day suffix.
        findViewById<TextView>(R.id.tv_finish_day).text = "${courseCalendar.finishNum}天"
        findViewById<TextView>(R.id.tv_wait_day).text = "${courseCalendar.lockNum}天"
        findViewById<TextView>(R.id.tv_invalid_day).text = "${courseCalendar.expireNum}天"

        // Missing income info or a missing date falls back to 0L before formatting with
        // yyyy.MM.dd; the range text joins the day count with the start and end dates.
        val incomeInfoStartDate = courseCalendar.incomeInfo?.startDate?.toLong() ?: 0L
        val studyStartDate = TimeUtil.getStringByFormat(incomeInfoStartDate,"yyyy.MM.dd")
        val incomeInfoEndDate = courseCalendar.incomeInfo?.endDate?.toLong() ?: 0L
        val studyEndDate = TimeUtil.getStringByFormat(incomeInfoEndDate,"yyyy.MM.dd")
        val studyTimeStr = "${courseCalendar.incomeInfo?.day}天 （$studyStartDate-$studyEndDate）"

        findViewById<TextView>(R.id.tv_study_date_content).text = studyTimeStr
        courseCalendar.vos?.let {
            for (viewData in it){
                val scheduleDate = viewData.scheduleDate
                // Uses yyyy-MM-dd so the key matches LocalDate.toString() in the adapter; a null
                // schedule date becomes 0L.
                val itTime = TimeUtil.getStringByFormat(scheduleDate?.toLong()?:0L, "yyyy-MM-dd")
                // A missing isStudy counts as "0" and a missing status as "1", so an entry with
                // neither takes the status "1" branch and ends up as state 1.
                val oriState = viewData.isStudy ?: "0"
                val cStatus = viewData.status ?: "1"
                val itState: String
                // 状态为 "1" 时转换学习状态，否则标记为 "2"
                if(cStatus == "1"){
                    // Under status "1", isStudy "0" and "2" both become 1 and "1" becomes 0; any
                    // other value passes through unchanged, and a non-numeric one makes parseInt
                    // below throw NumberFormatException.
                    itState = when (oriState) {
                        "0" -> "1"
                        "1" -> "0"
                        "2" -> "1"
                        else -> oriState
                    }
                }else{
                    itState = "2"
                }
                studyDataList.add(itTime)
                studyDateHashMap[itTime] = Integer.parseInt(itState)
            }
        }
        // Runs after the loop so the checked dates and adapter are applied again with the filled
        // collections.
        initCalendarView()
    }

    /**
     * Hides the loading view whenever the page leaves the foreground, even while the request is
     * still pending.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    /**
     * 事件监听
     */
    private fun addEventListener() {
        // Only turns the page; the header and month counters change through the pager listener set
        // in initCalendarView.
        findViewById<ImageView>(R.id.iv_previous_month).setOnClickListener {
            findViewById<Miui10Calendar>(R.id.miui_calendar).toLastPager()
        }

        findViewById<ImageView>(R.id.iv_next_month).setOnClickListener {
            findViewById<Miui10Calendar>(R.id.miui_calendar).toNextPager()
        }
    }

    /**
     * 视图初始化
     */
    private fun initView(){
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.top_menu_title).text = "学习日历"
    }

    /**
     * 日历视图适配器
     */
    inner class StudyCalendarAdapter : CalendarAdapter() {
        /**
         * With a null root, the item layout's root element gets no layout params generated from a
         * parent.
         */
        override fun getCalendarItemView(context: Context): View {
            return LayoutInflater.from(context).inflate(R.layout.adapter_calendar, null)
        }

        /**
         * Inner so it can read studyDateHashMap. A checked day gets a visible indicator and dark
         * text, with the indicator drawable picked by state 0, 1 or 2; any other day gets light
         * text and an INVISIBLE indicator that keeps its layout space.
         */
        override fun onBindToadyView(
            calendarItemView: View?,
            localDate: LocalDate?,
            totalCheckedDateList: MutableList<LocalDate>?
        ) {
            val tvItem = calendarItemView?.findViewById<TextView>(R.id.tv_item)
            tvItem?.text = localDate!!.dayOfMonth.toString()
            val vStudyState = calendarItemView?.findViewById<View>(R.id.v_study_state)
            if (totalCheckedDateList != null && localDate != null && totalCheckedDateList.contains(localDate)) {
                vStudyState?.visibility = View.VISIBLE
                tvItem?.setTextColor(Color.parseColor("#333333"))
                // A checked day missing from the map yields null, so no branch matches and the
                // visible indicator keeps whatever background it already has.
                val studyState  = studyDateHashMap[localDate.toString()]
                if (studyState == 0) {
                    vStudyState?.setBackgroundResource(R.drawable.shape_circle_4cba97_6dp)
                } else if (studyState == 1) {
                    vStudyState?.setBackgroundResource(R.drawable.shape_circle_cccccc_6dp)
                } else if(studyState == 2){
                    vStudyState?.setBackgroundResource(R.drawable.shape_circle_ff4000_6dp)
                }
            }else{
                tvItem?.setTextColor(Color.parseColor("#aaaaaa"))
                vStudyState?.visibility = View.INVISIBLE
            }
        }

        /**
         * Same rule as onBindToadyView, applied to days of the displayed month or week.
         */
        override fun onBindCurrentMonthOrWeekView(
            calendarItemView: View?,
            localDate: LocalDate?,
            totalCheckedDateList: MutableList<LocalDate>?
        ) {
            val tvItem = calendarItemView?.findViewById<TextView>(R.id.tv_item)
            tvItem?.text = localDate!!.dayOfMonth.toString()
            val vStudyState = calendarItemView?.findViewById<View>(R.id.v_study_state)
            if (totalCheckedDateList != null && localDate != null && totalCheckedDateList.contains(localDate)) {
                vStudyState?.visibility = View.VISIBLE
                val studyState = studyDateHashMap[localDate.toString()]
                tvItem?.setTextColor(Color.parseColor("#333333"))
                if (studyState == 0) {
                    vStudyState?.setBackgroundResource(R.drawable.shape_circle_4cba97_6dp)
                } else if (studyState == 1) {
                    vStudyState?.setBackgroundResource(R.drawable.shape_circle_cccccc_6dp)
                } else if(studyState == 2){
                    vStudyState?.setBackgroundResource(R.drawable.shape_circle_ff4000_6dp)
                }
            }else{
                vStudyState?.visibility = View.INVISIBLE
                tvItem?.setTextColor(Color.parseColor("#aaaaaa"))
            }
        }

        /**
         * Same rule again for days from the neighbouring months, so a study day is marked even
         * when it falls outside the displayed month.
         */
        override fun onBindLastOrNextMonthView(
            calendarItemView: View?,
            localDate: LocalDate?,
            totalCheckedDateList: MutableList<LocalDate>?
        ) {
            val tvItem = calendarItemView?.findViewById<TextView>(R.id.tv_item)
            tvItem?.text = localDate!!.dayOfMonth.toString()
            val vStudyState = calendarItemView?.findViewById<View>(R.id.v_study_state)
            if (totalCheckedDateList != null && localDate != null && totalCheckedDateList.contains(localDate)) {
                vStudyState?.visibility = View.VISIBLE
                tvItem?.setTextColor(Color.parseColor("#333333"))
                val studyState  = studyDateHashMap[localDate.toString()]
                if (studyState == 0) {
                    vStudyState?.setBackgroundResource(R.drawable.shape_circle_4cba97_6dp)
                } else if (studyState == 1) {
                    vStudyState?.setBackgroundResource(R.drawable.shape_circle_cccccc_6dp)
                } else if(studyState == 2){
                    vStudyState?.setBackgroundResource(R.drawable.shape_circle_ff4000_6dp)
                }
            }else{
                tvItem?.setTextColor(Color.parseColor("#aaaaaa"))
                vStudyState?.visibility = View.INVISIBLE
            }
        }
    }
}
