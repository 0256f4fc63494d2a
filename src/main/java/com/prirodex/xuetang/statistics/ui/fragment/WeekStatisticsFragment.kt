/*
 * Shows a study-statistics page in one of two modes chosen by a fragment argument: 0 shows recent
 * weeks, and any other value shows recent months. The flow runs from the argument to matching
 * presenter requests and LiveData observers, then into either the bar chart and its header texts
 * or a no-data view. Two separate LiveData results, general statistics and praise count, are
 * merged into one overview grid. The fields that back the chart (value, bottom label and tap text
 * per bar) are rebuilt together, so their indexes always line up.
 */
package com.prirodex.xuetang.statistics.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.statistics.adapter.StudyOverViewAdapter
import com.prirodex.xuetang.statistics.bean.CommonStatisticsBean
import com.prirodex.xuetang.statistics.bean.LatelyMonthStudyBean
import com.prirodex.xuetang.statistics.bean.LatelyWeekStudyBean
import com.prirodex.xuetang.statistics.bean.StudyInfoBean
import com.prirodex.xuetang.statistics.presenter.StudyStatisticsPresenter
import com.prirodex.xuetang.statistics.ui.activity.StudyStatisticsActivity
import com.prirodex.xuetang.statistics.view.BarChartView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_week_statistics.*

class WeekStatisticsFragment : BaseKotlinFragment<StudyStatisticsPresenter>() {

    // Only 0 selects week mode; every other value falls into the month branches.
    private var serverType:Int = 0 //0 最近七周  1最近七个月
    private var studyOverViewAdapter:StudyOverViewAdapter? = null

    // Parallel lists, one entry per bar, in the reversed server order; the last index is the
    // current period.
    private val selectedShowList = ArrayList<String>()
    private val columnTextList = ArrayList<Float>()
    private val rowTextList = ArrayList<String>()
    private val latelyWeekStudyList = ArrayList<LatelyWeekStudyBean>()
    private val latelyMonthStudyList = ArrayList<LatelyMonthStudyBean>()
    private val studyStatisticsList = ArrayList<StudyInfoBean>()
    // "-1" marks that no praise count has arrived yet, so setStatisticsData can tell it apart from
    // a real count.
    private var praiseNumStr = "-1"
    private var commonStatisticsBean:CommonStatisticsBean? = null

    // serverType must be read first, because the observer setup and the requests both branch on
    // it.
    override fun initData(savedInstanceState: Bundle?) {
        initDeliverData()
        initLiveDataObserve()
        loadDataForServer()
        initRecyclerView()
        init2View()
    }

    private fun init2View(){
        if (serverType == 0){
            tvStudyState.text = "学习中"
            tvStudyDesc.text = "每周一18:00自动生成上周学习数据"
        }else{
            tvStudyState.text = "学习中"
            tvStudyDesc.text = "每月1号18:00自动生成上月学习数据"
        }
    }

    // Three columns, so the five overview tiles fill a row of three and a row of two.
    private fun initRecyclerView(){
        rvOverview.layoutManager = GridLayoutManager(mContext, 3)
        // The adapter holds the same list object that setStatisticsData refills, so only a notify
        // call is needed later.
        studyOverViewAdapter = StudyOverViewAdapter(studyStatisticsList)
        rvOverview.adapter = studyOverViewAdapter
    }

    // With no arguments, or no key set, this falls back to week mode.
    private fun initDeliverData() {
        serverType = arguments?.getInt(SERVER_TYPE, 0) ?: 0
    }

    private fun loadDataForServer(){
        if (serverType == 0){
            mPresenter?.getLatelySevenWeekData()
        }else{
            mPresenter?.getLatelySevenMonthData()
        }
        // The general statistics are requested in both modes.
        mPresenter?.getUserPublicData()
    }

    private fun initLiveDataObserve(){
        //七周
        if (serverType == 0){
            mPresenter?.latelyStudySevenWeekLD?.observe(this, Observer {
                // The emptiness check also makes sure the last-index writes in setWeekData2View
                // have an element to replace.
                if (it == null || it.isEmpty() || isNoStudyData(it)){
                    showNoDataView()
                }else{
                    hideNoDataView()
                    setWeekData2View(it)
                }
            })
        }else{
            //七月
            mPresenter?.latelyStudySevenMonthLD?.observe(this, Observer {
                if (it == null || it.isEmpty() || isNoMonthStudyData(it)){
                    showNoDataView()
                }else{
                    hideNoDataView()
                    setMonthData2View(it)
                }
            })
        }

        //统计数据
        mPresenter?.userStatisticsDataLD?.observe(this, Observer {
            // Each result stores its part and tries to build the grid; whichever of the two
            // arrives second fills it.
            commonStatisticsBean = it
            setStatisticsData()
        })

        mPresenter?.userPraiseDataLD?.observe(this, Observer {
            praiseNumStr = it
            setStatisticsData()
        })
    }

    private fun setStatisticsData(){
        // Nothing is shown until both the statistics bean and a real praise count are present.
        if (commonStatisticsBean == null || praiseNumStr == "-1"){
            return
        }
        studyStatisticsList.clear()
        studyStatisticsList.add(StudyInfoBean(commonStatisticsBean?.learnNum?:"", "视频课", "节"))
        studyStatisticsList.add(StudyInfoBean(commonStatisticsBean?.passLiveNum?:"", "直播课", "节"))
        studyStatisticsList.add(StudyInfoBean(commonStatisticsBean?.readNum?:"", "头条", "篇"))
        studyStatisticsList.add(StudyInfoBean(praiseNumStr, "新增获赞", "个"))
        studyStatisticsList.add(StudyInfoBean(commonStatisticsBean?.newCaredNum?:"", "新增关注", "人"))
        studyOverViewAdapter?.notifyDataSetChanged()
    }

    private fun setMonthData2View(arrayList: ArrayList<LatelyMonthStudyBean>){
        latelyMonthStudyList.clear()
        // The list is reversed before use, so the server's first item becomes the last bar, the
        // one labelled as the current month.
        latelyMonthStudyList.addAll(arrayList.reversed())
        selectedShowList.clear()
        columnTextList.clear()
        rowTextList.clear()
        latelyMonthStudyList.forEach {
            // Unlike the week branch, the bar height here is the rounded value, not the raw study
            // time.
            val twoPointNum = StringUtil.twoPointNum(it.studyTime ?: 0f)
            selectedShowList.add("${twoPointNum}分钟")
            columnTextList.add(twoPointNum)
            // A missing month gives an empty label; otherwise the first five characters are
            // dropped.
            rowTextList.add(it.month?.substring(5) ?: "")
        }
        // The last bar is still being counted, so its tap text and label replace the computed
        // ones.
        selectedShowList[selectedShowList.size - 1] = "统计中"
        rowTextList[rowTextList.size - 1] = "本月"

        tvStudyState.text = "学习中"
        tvStudyDesc.text = "每月1号18:00自动生成上月学习数据"

        initBarChart()
    }

    private fun setWeekData2View(arrayList: ArrayList<LatelyWeekStudyBean>){
        latelyWeekStudyList.clear()
        latelyWeekStudyList.addAll(arrayList.reversed())

        selectedShowList.clear()
        columnTextList.clear()
        rowTextList.clear()
        latelyWeekStudyList.forEach {
            // The raw time drives the bar height, while the rounded value is used only for the tap
            // text.
            columnTextList.add(it.studyTime ?: 0f)
            rowTextList.add(it.weekStartDate?.substring(5) ?: "")
            val twoPointNum = StringUtil.twoPointNum(it.studyTime ?: 0f)
            selectedShowList.add("${twoPointNum}分钟")
        }
        selectedShowList[selectedShowList.size - 1] = "统计中"
        rowTextList[rowTextList.size - 1] = "本周"

        tvStudyState.text = "学习中"
        tvStudyDesc.text = "每周一18:00自动生成上周学习数据"

        initBarChart()
    }

    // Preselects the last bar and syncs the header to it; each later tap updates the header
    // through setTopTitle.
    private fun initBarChart(){
        barChartWeek.setStudyTimeList(columnTextList)
        barChartWeek.setBottomTextList(rowTextList)
        barChartWeek.clickShowWordList(selectedShowList)
        barChartWeek.setSelectPosition(rowTextList.size - 1)
        barChartWeek.clickShowWord(true)
        barChartWeek.setOnItemClickCallBack { position ->
            setTopTitle(position)
        }
        barChartWeek.start()
        setTopTitle(rowTextList.size - 1)
    }

    private fun setTopTitle(position:Int){
        // The last bar gets the in-progress texts; any other bar says its data is complete and
        // names its period.
        if (position == rowTextList.size - 1){
            tvStudyState.text = "学习中"
            tvStudyDesc.text = if(serverType == 0) "每周一18:00自动生成上周学习数据" else "每月1号18:00自动生成上月学习数据"
        }else{
            tvStudyState.text = "统计完成"
            // Indexes the list for the active mode, which has the same size as rowTextList, so
            // every bar position is valid.
            tvStudyDesc.text = if(serverType == 0) "该学习数据为${latelyWeekStudyList[position].weekStartDate?.substring(5) 
            ?: ""}~${latelyWeekStudyList[position].weekEndDate?.substring(5) ?: ""}的数据" 
            else "该学习数据为${latelyMonthStudyList[position].month}月的数据"
        }
    }

    // Returns true only when every studyTime equals 0f. A null studyTime is not equal to 0f, so it
    // counts as data.
    private fun isNoStudyData(arrayList: ArrayList<LatelyWeekStudyBean>):Boolean{
        var noData = true
        arrayList.forEach {
            if (it.studyTime != 0f){
                noData = false
            }
        }
        return noData
    }

    private fun isNoMonthStudyData(arrayList: ArrayList<LatelyMonthStudyBean>):Boolean{
        var noData = true
        arrayList.forEach {
            if (it.studyTime != 0f){
                noData = false
            }
        }
        return noData
    }

    // The two views below are exact opposites, so calling either one fully switches the layout.
    private fun showNoDataView(){
        vTopBg.visibility = View.GONE
        tvStudyState.visibility = View.GONE
        tvStudyDesc.visibility = View.GONE
        barChartWeek.visibility = View.GONE
        tvNodata.visibility = View.VISIBLE
    }

    private fun hideNoDataView(){
        vTopBg.visibility = View.VISIBLE
        tvStudyState.visibility = View.VISIBLE
        tvStudyDesc.visibility = View.VISIBLE
        barChartWeek.visibility = View.VISIBLE
        tvNodata.visibility = View.GONE
    }

    override fun getLayout(): Int = R.layout.fragment_week_statistics


    // Uses the host activity's presenter, so the fragment must be attached to a
    // StudyStatisticsActivity or the cast throws.
    override fun createPresenter(): StudyStatisticsPresenter? {
        return (mContext as StudyStatisticsActivity).presenter
    }

    companion object {

        private const val SERVER_TYPE = "SERVER_TYPE"

        /**
         * Passing the mode through arguments lets initDeliverData read it back when initData runs.
         */
        fun getInstance(serverType:Int): WeekStatisticsFragment{
            val weekStatisticsFragment = WeekStatisticsFragment()
            val b = Bundle()
            b.putInt(SERVER_TYPE, serverType)
            weekStatisticsFragment.arguments = b
            return weekStatisticsFragment
        }
    }

}
