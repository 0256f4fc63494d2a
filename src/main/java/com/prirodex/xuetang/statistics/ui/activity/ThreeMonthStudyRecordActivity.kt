/*
 * Shows three months of study records in a list, with the total study time in hours above it. On
 * start the activity asks its presenter for the records and observes the presenter's LiveData. A
 * non-empty emission is reversed in place and copied into a list the activity shares with the
 * nested adapter, and then the adapter is notified. A null or empty emission switches the screen
 * to the no-data view. The RecyclerView is set up only after loading is requested. If data arrives
 * first, the list is still filled, and the adapter created later reads that same list.
 */
package com.prirodex.xuetang.statistics.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.statistics.bean.ThreeMonthStudyRecordBean
import com.prirodex.xuetang.statistics.presenter.ThreeMonthStudyRecordPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.android.synthetic.main.activity_three_month_study_record.*

/**
 * 三月学习记录Activity
 */
class ThreeMonthStudyRecordActivity : BaseKotlinActivity<ThreeMonthStudyRecordPresenter>() {
    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, ThreeMonthStudyRecordActivity::class.java))
        }
    }

    // Stays null until initRecyclerView runs, which is why it is only ever notified through a safe
    // call.
    private var threeMonthStudyRecordAdapter: ThreeMonthStudyRecordAdapter? = null
    // The same instance is handed to the adapter by reference, so clearing and refilling it here
    // is what the adapter renders.
    private val threeMonthStudyRecordList = ArrayList<ThreeMonthStudyRecordBean>()

    override fun createPresenter(): ThreeMonthStudyRecordPresenter {
        return ThreeMonthStudyRecordPresenter(this)
    }

    override fun isNeedBarTextDark() = false
    override fun isNeedTransparentBar() = true

    override fun getLayoutId() = R.layout.activity_three_month_study_record

    override fun initData(savedInstanceState: Bundle?) {
        initStatusBarHeight()
        initObserveLiveData()
        loadDataForServer()
        initRecyclerView()
    }

    private fun initStatusBarHeight() {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        // The cast requires the back icon's parent to be a ConstraintLayout. The margin pushes the
        // icon below the status bar, which the transparent bar setting would otherwise let it
        // overlap.
        val layoutParams = ivBackIcon.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight
        ivBackIcon.setOnClickListener { finish() }
    }

    /**
     * 注册监听LiveData
     */
    private fun initObserveLiveData() {
        mPresenter.threeMonthStudyRecordLD.observe(this, {
            if (it == null || it.isEmpty()) {
                showNoData()
            } else {
                hideNoData()
                // Reverses the emitted list itself, so the element read at index 0 below is the
                // last element the presenter sent.
                it.reverse()
                threeMonthStudyRecordList.clear()
                threeMonthStudyRecordList.addAll(it)
                val sumTime = it[0].sumTime
                // sumTime is divided by 60 to get hours, and a null sumTime counts as 0. Example:
                // 125 gives 2.0833333, which is shown as "2.08小时".
                tvStudyTime.text = twoPointNum(((sumTime ?: 0F) / 60).toString()) + "小时"
                threeMonthStudyRecordAdapter?.notifyDataSetChanged()
            }
        })
    }
  // Cuts a decimal string to at most two digits after the point without rounding. For example,
  // "2.0833333" becomes "2.08", while "1.5" and "3" come back unchanged.
  private fun twoPointNum(timeStr: String): String {
        return if (timeStr.contains('.') && timeStr.length > timeStr.indexOf('.') + 3)
            timeStr.substring(0, timeStr.indexOf('.') + 3)
        else
            timeStr
    }
    /**
     * 加载数据
     */
    private fun loadDataForServer() {
        mPresenter.getThreeMonthStudyRecord()
    }

    private fun initRecyclerView() {
        rvStudyContent.layoutManager = LinearLayoutManager(this)
        threeMonthStudyRecordAdapter = ThreeMonthStudyRecordAdapter(threeMonthStudyRecordList)
        rvStudyContent.adapter = threeMonthStudyRecordAdapter
    }

    private fun showNoData() {
        titleTvInfo.visibility = View.GONE
        rvStudyContent.visibility = View.GONE
        tvStudyTime.visibility = View.GONE
        tvNodata.visibility = View.VISIBLE
    }

    private fun hideNoData() {
        titleTvInfo.visibility = View.VISIBLE
        rvStudyContent.visibility = View.VISIBLE
        tvStudyTime.visibility = View.VISIBLE
        tvNodata.visibility = View.GONE
    }

    // Renders one row per record from the list it is given and keeps no copy of its own.
    class ThreeMonthStudyRecordAdapter(val threeMonthStudyRecordList: ArrayList<ThreeMonthStudyRecordBean>) :
        RecyclerView.Adapter<ThreeMonthStudyRecordAdapter.ThreeMonthStudyRecordViewHolder>() {

        /**
         * 更新视图(View)(显示数据)
         */
        override fun onBindViewHolder(holder: ThreeMonthStudyRecordViewHolder, position: Int) {
            holder.tvDate?.text = threeMonthStudyRecordList[position].day
            // studyTime is read as whole seconds: the fraction is dropped and null becomes 0. For
            // example, 125 shows as "2分钟5秒".
            val studyTime = (threeMonthStudyRecordList[position].studyTime ?: 0F).toInt()
            val minute = studyTime / 60
            val second = studyTime % 60
            holder.tvStudyTime?.text = "${minute}分钟${second}秒"
            holder.tvTitle?.text = "${threeMonthStudyRecordList[position].courseType}"
        }


        /**
         * 创建视图(View)(加载item的布局)
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreeMonthStudyRecordViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_three_month_study_record, parent, false)
            return ThreeMonthStudyRecordViewHolder(view)
        }

        /**
         * 返回子项个数 即条目数量
         */
        override fun getItemCount(): Int {
            return threeMonthStudyRecordList.size
        }

        /**
         * Looks up the three row views once when the holder is created, so binding only sets their
         * text.
         */
        inner class ThreeMonthStudyRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvTitle: TextView? = null
            var tvDate: TextView? = null
            var tvStudyTime: TextView? = null

            init {
                tvTitle = itemView.findViewById(R.id.tvTitle)
                tvDate = itemView.findViewById(R.id.tvDate)
                tvStudyTime = itemView.findViewById(R.id.tvStudyTime)
            }
        }
    }
}
