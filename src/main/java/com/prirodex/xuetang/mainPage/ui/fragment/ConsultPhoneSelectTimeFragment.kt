/*
 * A bottom-sheet dialog for picking a half-hour consult slot. It reads the export id, goods id and
 * any earlier choice from its arguments, then fetches the list of bookable days for the goods. For
 * the current day it fetches the time range and the occupied times, splits them into 30-minute
 * slots and shows them in a three-column grid. The arrow buttons move currentPosition through
 * configBeans and fetch that day again. Tapping a free slot hands day, time and week to the
 * listener from setSureClickListener and closes the dialog; with no listener set, a tap does
 * nothing.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.adapter.ConsultSelectTimeAdapter
import com.prirodex.xuetang.mainPage.bean.ConsultExportConfigBean
import com.prirodex.xuetang.mainPage.bean.ConsultSelTime
import com.prirodex.xuetang.mainPage.bean.ConsultSelTimeBean

 class ConsultPhoneSelectTimeFragment : BaseDlgFrag() {
    private var ivLeftBack: ImageView? = null
    private var tvTitle: TextView? = null
    private var ivRightNext: ImageView? = null
    private var tvSelectTime: TextView? = null
    private var rvTime: RecyclerView? = null
    private var selectTimeAdapter: ConsultSelectTimeAdapter? = null
    /**
     * Stays null until the first day-list request returns a non-empty list. It is never replaced
     * after that, so currentPosition always indexes this same list.
     */
    private var configBeans: List<ConsultExportConfigBean>? = null
    private var dayConfigBean: ConsultExportConfigBean? = null
    /**
     * Index of the day on screen. The arrow handlers keep it within 0..configBeans.size - 1.
     */
    private var currentPosition = 0
    /**
     * These three values, read from the arguments, only feed the header text. They do not
     * preselect a slot in the grid.
     */
    private var selDateDay = ""
    private var selWeek = ""
    private var selDateTime = ""
    private var exportId = ""
    private var goodsId = ""
    /**
     * The arguments arrive in the order day, time, week, matching the names in
     * setSureClickListener.
     */
    private var sureClickListener: ((String, String, String) -> Unit)? = null


    /**
     * Returns this so it can be chained after getInstance.
     */
    fun setSureClickListener(sureClickListener: (dayStr: String, timeStr: String, weekStr: String) -> Unit): ConsultPhoneSelectTimeFragment {
        this.sureClickListener = sureClickListener
        return this
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        ivLeftBack = holder.getView(R.id.ivLeftBack)
        tvTitle = holder.getView(R.id.tvTitle)
        ivRightNext = holder.getView(R.id.ivRightNext)
        tvSelectTime = holder.getView(R.id.tvSelectTime)
        rvTime = holder.getView(R.id.rvTime)
        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)
        val bundle = arguments
        if (null != bundle) {
            exportId = bundle.getString(EXPORT_ID) ?: ""
            goodsId = bundle.getString(GOODS_ID) ?: ""
            selDateDay = bundle.getString(SEL_DATE_DAY) ?: ""
            selDateTime = bundle.getString(SEL_DATE_TIME) ?: ""
            selWeek = bundle.getString(SEL_WEEK) ?: ""
        }
        // The header appears only when an earlier day was passed in. contentStr is also the
        // colored substring, so the whole day/week/time part of the sentence is highlighted.
        if (!StringUtil.isEmpty(selDateDay)) {
            val contentStr = "$selDateDay $selWeek $selDateTime"
            setTextViewColor(contentStr, "当前已选择时间: $selDateDay $selWeek $selDateTime")
        }
        // The adapter must exist before addListener runs. If it were null at that point, the
        // item-click listener would never be registered.
        selectTimeAdapter = ConsultSelectTimeAdapter()
        val layoutManager = GridLayoutManager(requireContext(), 3)
        rvTime?.layoutManager = layoutManager
        rvTime?.adapter = selectTimeAdapter
        getConsultConfigWeek()
        addListener()
    }

    /**
     * 更新头部信息中相关数据
     */
    private fun updateWeekView() {
        // Called only after a non-empty list arrives, so index 0 is in range on the first call. A
        // day with a null dateStr throws at the !! below.
        dayConfigBean = configBeans?.get(currentPosition)
        getConsultConfigDayTime(dayConfigBean?.dateStr!!)
        // With a single day there is nowhere to step. The left arrow goes grey and the right arrow
        // is hidden.
        if (configBeans?.size==1){
            ivLeftBack?.setImageResource(R.mipmap.icon_consult_select_time_arrow_gray_left)
            ivRightNext?.visibility = View.GONE
        }else{
            val size = configBeans?.size ?: 0
            if (currentPosition == 0) {
                ivLeftBack?.setImageResource(R.mipmap.icon_consult_select_time_arrow_gray_left)
                ivRightNext?.visibility = View.VISIBLE
            } else if (currentPosition == size - 1) {
                ivLeftBack?.setImageResource(R.mipmap.icon_consult_select_time_arrow_left)
                ivRightNext?.visibility = View.GONE
            } else {
                ivLeftBack?.setImageResource(R.mipmap.icon_consult_select_time_arrow_left)
                ivRightNext?.visibility = View.VISIBLE
            }
        }

    }

    private fun updateTimeView(data: ConsultSelTimeBean?) {
        // Maps the codes "1".."7" to weekday labels. Any other value, including a null bean, falls
        // back to the Monday label.
        var weekStr = when (dayConfigBean?.weekStr) {
            "1" -> "周一"
            "2" -> "周二"
            "3" -> "周三"
            "4" -> "周四"
            "5" -> "周五"
            "6" -> "周六"
            "7" -> "周日"
            else -> "周一"
        }
        val dateStr = dayConfigBean?.dateStr
        // A missing timeConfig becomes "", which yields an empty slot list and clears the grid.
        val timeStr = splitTimeConfig(data?.timeConfig ?: "", data?.dayOccupyTime, weekStr, dateStr ?: "")
        selectTimeAdapter?.setNewData(timeStr)
    }

    /**
     * 时间拆分
     * @param timeStr 起止时间  11:00-13:00
     * @param weekStr 周  周一
     *  timeState 0可预约，1不可预约（已过时或已被占用）
     */
    private fun splitTimeConfig(timeStr: String, dayOccupyTime: List<String>?, weekStr: String, dayStr: String): MutableList<ConsultSelTime> {
        val nowDateTimeStr = DateUtil.getTodayDateHH_MM()
        // The split on a space and then on ":" requires a "date HH:mm" string. Any other shape
        // throws an index or number-format exception here.
        val dateAry = nowDateTimeStr.split(" ")
        val nowDate = dateAry[0]
        val nowDateTime = dateAry[1]
        val nowTimeAry = nowDateTime.split(":")
        val nowTimeHour = nowTimeAry[0].toInt()
        val nowTimeMinute = nowTimeAry[1].toInt()
        val consultSelTimeList = ArrayList<ConsultSelTime>()
        // Occupied times map to themselves. A non-null lookup by the exact "HH:mm" text of a slot
        // means it is taken.
        val hashMap = dayOccupyTime?.associateWith { it } ?: emptyMap()
        var dateStr = ""
        if (!StringUtil.isEmpty(dayStr)) {
            // Only the month and day parts of a three-part dash-separated date go into the title,
            // as "MM月dd日". Fewer parts leave the title with only the week label.
            val dateArray = dayStr.split("-")
            dateStr = if (dateArray.size > 2) {
                dateArray[1] + "月" + dateArray[2] + "日"
            } else {
                ""
            }
        }
        // The title is set as a side effect of building the slots, so it changes only when a day
        // response arrives.
        tvTitle?.text = "$dateStr $weekStr"
        if (!StringUtil.isEmpty(timeStr)) {
            // Only the first two dash parts are used. A part without ":" or with non-digit text
            // throws in the conversions below.
            val timeArray = timeStr.split("-")
            if (timeArray.size > 1) {
                val startTimeStr = timeArray[0]
                val endTimeStr = timeArray[1]
                val startTimeAry = startTimeStr.split(":")
                val endTimeAry = endTimeStr.split(":")
                val startHour = startTimeAry[0].toInt()
                val startMinute = startTimeAry[1].toInt()
                val endHour = endTimeAry[0].toInt()
                val endMinute = endTimeAry[1].toInt()
                // number of 30-minute slots between start and end
                var curTimeNum = (endHour - startHour) * 2
                val hourDiffMinute = endMinute - startMinute
                // Only the sign of the minute difference counts. 11:00-13:00 gives 4 slots (11:00
                // to 12:30), 09:30-11:00 gives 4 - 1 = 3 slots (09:30, 10:00, 10:30), and
                // 09:00-10:45 gives 4 + 1 = 5 slots, the last being 11:00.
                if (hourDiffMinute > 0) {
                    curTimeNum++
                } else if (hourDiffMinute < 0) {
                    curTimeNum--
                }
                // An end at or before the start gives zero or fewer slots, and the list stays
                // empty.
                if (curTimeNum > 0) {
                    for (i in 0 until curTimeNum) {
                        val consultSelTime = ConsultSelTime()
                        // Offsets are counted from the start minute and then carried into hours.
                        // For a 09:30 start with i = 2: 30 + 60 = 90 minutes, which is 1 hour and
                        // 30 minutes, so the slot is 10:30.
                        val minuteVal = startMinute + i * 30

                        val hourVal = minuteVal / 60
                        val minuteVal1 = minuteVal % 60
                        val hourValTotal = startHour + hourVal
                        val dayTimeStr = getTimeStr(hourValTotal) + ":" + getTimeStr(minuteVal1)
                        consultSelTime.dayTime = dayTimeStr
                        consultSelTime.weekTime = weekStr
                        consultSelTime.timeState = 0
                        consultSelTime.selState = false
                        // Only today's slots are checked against the clock. Slots on other days
                        // are blocked only when occupied.
                        if (nowDate == dayStr) {
                            if (hourValTotal < nowTimeHour) {
                                consultSelTime.timeState = 1
                            } else if (hourValTotal == nowTimeHour) {
                                // A :00 slot in the current hour is blocked as soon as that hour
                                // begins, whether or not it is occupied.
                                if (minuteVal1==0) {
                                    if (nowTimeMinute>=0){
                                        consultSelTime.timeState = 1
                                    }else{
                                        if (hashMap[dayTimeStr] != null) {
                                            consultSelTime.timeState = 1
                                        }
                                    }
                                }else if ( minuteVal1==30) {
                                    // A :30 slot in the current hour stays bookable until minute
                                    // 30, unless it is occupied.
                                    if (nowTimeMinute>=30){
                                        consultSelTime.timeState = 1
                                    }else{
                                        if (hashMap[dayTimeStr] != null) {
                                            consultSelTime.timeState = 1
                                        }
                                    }
                                } else {
                                    if (hashMap[dayTimeStr] != null) {
                                        consultSelTime.timeState = 1
                                    }
                                }
                            } else {
                                if (hashMap[dayTimeStr] != null) {
                                    consultSelTime.timeState = 1
                                }
                            }
                        } else {
                            if (hashMap[dayTimeStr] != null) {
                                consultSelTime.timeState = 1
                            }
                        }
                        consultSelTimeList.add(consultSelTime)
                    }
                }
            }
        }
        return consultSelTimeList
    }

    /**
     * Pads to two digits: 9 gives "09" and 12 gives "12".
     */
    private fun getTimeStr(time: Int): String {
        return if (time < 10) {
            0.toString() + time.toString()
        } else time.toString()
    }

    private fun setTextViewColor(colorStr: String, contentStr: String) {
        val stringFormatUtil = StringFormatUtil(contentStr)
        // The fixed purple color is applied only to the colorStr part of contentStr.
        stringFormatUtil.fillColor(colorStr, Color.parseColor("#773084"))
        tvSelectTime?.movementMethod = LinkMovementMethod.getInstance()
        tvSelectTime?.text = stringFormatUtil.result
    }

    /**
     * 初始化点击事件
     */
    private fun addListener() {
        ivLeftBack?.setOnClickListener {
            // Stepping stops at index 0. The grey icon is swapped in there, and the arrow stays
            // clickable.
            if (currentPosition > 0) {
                currentPosition--
                ivRightNext?.visibility = View.VISIBLE
                dayConfigBean = configBeans?.get(currentPosition)
                // The grid keeps the previous day's slots until this request answers.
                getConsultConfigDayTime(dayConfigBean?.dateStr!!)
                if (currentPosition == 0) {
                    ivLeftBack?.setImageResource(R.mipmap.icon_consult_select_time_arrow_gray_left)
                }
            }
        }
        ivRightNext?.setOnClickListener {
            // This holds the last index. It is -1 while configBeans is null, so no step happens
            // before the list arrives.
            val size = (configBeans?.size ?: 0) - 1
            if (currentPosition < size) {
                currentPosition++
                dayConfigBean = configBeans?.get(currentPosition)
                getConsultConfigDayTime(dayConfigBean?.dateStr!!)
                // After a step forward there is always an earlier day, so the left arrow switches
                // to the active icon.
                ivLeftBack?.setImageResource(R.mipmap.icon_consult_select_time_arrow_left)
                if (currentPosition == size) {
                    ivRightNext?.visibility = View.GONE
                }
            }
        }
        // Taps on slots with timeState 1 are ignored. Without a listener, a tap on a free slot
        // neither reports nor dismisses.
        selectTimeAdapter?.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i) as ConsultSelTime
            if (item.timeState != 1) {
                sureClickListener?.let {
                    // The day comes from the day currently shown, not from the slot, so it matches
                    // the title.
                    it(dayConfigBean?.dateStr ?: "", item.dayTime ?: "", item.weekTime ?: "")
                    dismiss()
                }
            }
        }
    }

    /**
     * Asks for the bookable days of goodsId and parses the body as an array. On an empty or null
     * result configBeans stays null, the grid stays empty and the arrows do nothing.
     */
    private fun getConsultConfigWeek() {
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_GET_EXPORT_TIME_CONFIG)
            .addParams("goodsId", goodsId)
            .setMethod(RequestMethod.GET)
            .setOnResponseList(Array<ConsultExportConfigBean>::class.java)
            .setOnResponse(object : IResponseView<List<ConsultExportConfigBean>>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    // When the dialog is no longer attached, context is null and the toast is
                    // skipped.
                    context?.let {
                        ToastUtils.showShortFailed(it, errorMsg ?: "获取选择时间段失败")
                    }
                }

                override fun onSuccess(data: List<ConsultExportConfigBean>?) {
                    if (!ListUtils.isEmpty(data)) {
                        configBeans = data
                        updateWeekView()
                    }
                }
            }).request()
    }

    /**
     * Fetches one day's time range and occupied times for this export and goods. The day text is
     * the dateStr of a configBeans entry.
     */
    private fun getConsultConfigDayTime(day: String) {
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_GET_EXPORT_OCCUPY_TIME)
            .addParams("exportId", exportId)
            .addParams("goodsId", goodsId)
            .addParams("day", day)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ConsultSelTimeBean::class.java)
            .setOnResponse(object : IResponseView<ConsultSelTimeBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    context?.let {
                        ToastUtils.showShortFailed(it, errorMsg ?: "获取选择时间段失败")
                    }
                }

                override fun onSuccess(data: ConsultSelTimeBean?) {
                    // Fast arrow taps can leave several requests in flight. Only the response for
                    // the day now shown redraws the grid. For example, after two quick "next" taps
                    // the first day's late answer is dropped.
                    if (day == dayConfigBean?.dateStr) {
                        updateTimeView(data)
                    }
                }

            }).request()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_consult_phone_select_time
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The ids are stored even when null. convertView reads a null back as "".
         */
        fun getInstance(exportId: String?, goodsId: String?, selDateDay: String, selDateTime: String, selWeek: String): ConsultPhoneSelectTimeFragment {
            val fragment = ConsultPhoneSelectTimeFragment()
            val bundle = Bundle()
            bundle.putString(ConsultPhoneSelectTimeFragment.EXPORT_ID, exportId)
            bundle.putString(ConsultPhoneSelectTimeFragment.GOODS_ID, goodsId)
            bundle.putString(ConsultPhoneSelectTimeFragment.SEL_DATE_DAY, selDateDay)
            bundle.putString(ConsultPhoneSelectTimeFragment.SEL_DATE_TIME, selDateTime)
            bundle.putString(ConsultPhoneSelectTimeFragment.SEL_WEEK, selWeek)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Bundle keys shared by getInstance and convertView. Both sides must use the same
         * constant.
         */
        private const val EXPORT_ID = "exportId"
        private const val GOODS_ID = "goodsId"
        private const val SEL_WEEK = "selWeek"
        private const val SEL_DATE_DAY = "selDateDay"
        private const val SEL_DATE_TIME = "selDateTime"

    }
}
