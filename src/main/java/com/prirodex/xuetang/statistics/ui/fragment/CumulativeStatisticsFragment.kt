/*
 * Builds two three-column grids of study totals from the user statistics LiveData of a presenter
 * shared with the host StudyStatisticsActivity. Each non-null emission rebuilds both lists. List1
 * holds the counts of video lessons, live lessons and articles, and is shown in rvStudyInfo
 * through adapter2. List2 holds the total hours, days joined and consecutive study days, and is
 * shown in rvStudyData through adapter1. The data request and the observer are set up before the
 * adapters exist, and the adapters are notified through safe calls.
 */
package com.prirodex.xuetang.statistics.ui.fragment

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.statistics.adapter.StudyOverViewAdapter
import com.prirodex.xuetang.statistics.bean.StudyInfoBean
import com.prirodex.xuetang.statistics.presenter.StudyStatisticsPresenter
import com.prirodex.xuetang.statistics.ui.activity.StudyStatisticsActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_cumulative_statistics.*

/**
 * 学习概况
 */

class CumulativeStatisticsFragment : BaseKotlinFragment<StudyStatisticsPresenter>() {
    private var studyOverViewAdapter1: StudyOverViewAdapter? = null
    private var studyOverViewAdapter2: StudyOverViewAdapter? = null
    private val studyStatisticsList1 = ArrayList<StudyInfoBean>()
    private val studyStatisticsList2 = ArrayList<StudyInfoBean>()

    override fun createPresenter(): StudyStatisticsPresenter {
        // Takes the host activity's presenter rather than creating one. This cast fails if the
        // fragment is attached to any other activity.
        return (mContext as StudyStatisticsActivity).presenter
    }

    override fun getLayout(): Int {
        return R.layout.fragment_cumulative_statistics
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.getUserPublicData()
        mPresenter?.userStatisticsDataLD?.observe(this, Observer { study ->
            if (study == null) return@Observer
            studyStatisticsList1.clear()
            studyStatisticsList2.clear()
            // A missing count is shown as an empty string instead of a number.
            studyStatisticsList1.add(StudyInfoBean(study.learnNum ?: "", "视频课", "节"))
            studyStatisticsList1.add(StudyInfoBean(study.passLiveNum ?: "", "直播课", "节"))
            studyStatisticsList1.add(StudyInfoBean(study.readNum ?: "", "头条", "篇"))
            // adapter2 displays list1, so it can be notified as soon as list1 is complete, before
            // list2 is rebuilt.
            studyOverViewAdapter2?.notifyDataSetChanged()
            studyStatisticsList2.add(
                StudyInfoBean(
                    StringUtil.getTwoPoint(study.learnTime),
                    "总学习时长",
                    "小时"
                )
            )
            studyStatisticsList2.add(StudyInfoBean(study.joinDays ?: "", "加入1911学堂", "天"))
            studyStatisticsList2.add(StudyInfoBean(study.continuousLearn ?: "", "连续学习", "天"))
            // adapter1 displays list2, which is now complete.
            studyOverViewAdapter1?.notifyDataSetChanged()
        })
        rvStudyData.layoutManager = GridLayoutManager(mContext, 3)
        studyOverViewAdapter1 = StudyOverViewAdapter(studyStatisticsList2)
        rvStudyData.adapter = studyOverViewAdapter1
        rvStudyInfo.layoutManager = GridLayoutManager(mContext, 3)
        studyOverViewAdapter2 = StudyOverViewAdapter(studyStatisticsList1)
        rvStudyInfo.adapter = studyOverViewAdapter2
    }

    companion object {
        fun getInstance() = CumulativeStatisticsFragment()
    }
}
