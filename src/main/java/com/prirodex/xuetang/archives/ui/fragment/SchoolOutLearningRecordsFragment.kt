/*
 * Shows a child's out-of-school training records in a vertical list, with pull-to-refresh,
 * load-more and a custom empty-state message. newInstance stores the child id in the arguments.
 * initData reads the id back, builds the list, wires the refresh layout and starts the first load.
 * Every load goes through the presenter's getSchoolList with that id and a flag: true for the
 * first load, a pull-to-refresh or a refresh event, and false for load-more. Results come back
 * through the ISchoolOutLearningRecordsFragment callbacks, and deleteSchoolSuccess removes a
 * deleted row from the shared data list.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.SchoolOutRecordsAdapter
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.presenter.ChildTrainingRecordsPresenter
import com.prirodex.xuetang.archives.ui.iview.ISchoolOutLearningRecordsFragment
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.FragmentSchoolOutLearningRecordsBinding
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * - 档案 - 校外学习记录
 */
class SchoolOutLearningRecordsFragment :
        BaseFragment<ChildTrainingRecordsPresenter, FragmentSchoolOutLearningRecordsBinding>(),
        ISchoolOutLearningRecordsFragment {


    /**
     * Passed as is, possibly null, to every getSchoolList call.
     */
    private var childId: String? = null

    /**
     * The row list given to the adapter; deleteSchoolSuccess removes entries from it by adapter
     * position.
     */
    private val data: MutableList<TrainingContent> = mutableListOf()
    override fun initData(savedInstanceState: Bundle?) {
        childId = arguments?.getString(CHILD_ID)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.addItemDecoration(LinearLayoutDivider(mContext, LinearLayoutManager.VERTICAL, ScreenUtils.dip2px(mContext, 20f), mContext.resources.getColor(R.color.color_f5f5f5)))
        // The same list goes to the adapter twice, through the constructor and again through
        // setNewData.
        val adapter = SchoolOutRecordsAdapter(data)
        mBinding.recyclerView.adapter = adapter
        adapter.setNewData(data)
        // The shared empty layout has its two title TextViews rewritten for out-of-school records,
        // so it must contain tvEmptyTitle1 and tvEmptyTitle2.
        val emptyLayout = LayoutInflater.from(context).inflate(R.layout.empty_view_child_archives, null, false)
        emptyLayout.findViewById<TextView>(R.id.tvEmptyTitle1).text = "您尚未记录孩子的校外学习记录"
        emptyLayout.findViewById<TextView>(R.id.tvEmptyTitle2).text = "为孩子生成完整的成长档案将有机会参加平台的名校入学推荐活动，快为您的孩子记录吧"
        adapter.setEmptyView(emptyLayout)
        // Pull-to-refresh passes true and load-more passes false, so the presenter can tell a
        // restart from a continuation.
        mBinding.smartRefreshLayout.setOnRefreshListener { mPresenter.getSchoolList(childId, true) }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { mPresenter.getSchoolList(childId, false) }
        //初始化加载
        mPresenter.getSchoolList(childId, true)
    }

    override fun createPresenter(): ChildTrainingRecordsPresenter {
        return ChildTrainingRecordsPresenter(this)
    }

    override fun showEmptyView(msg: String, hasData: Boolean) {

    }

    override fun getSchoolListSuccess(trainingContent: List<TrainingContent>) {

    }

    /**
     * The loading view closes and the toast shows for any position. Only an index in 0..size-1
     * removes a row, so with 2 rows position 2 is ignored and position 0 removes the first row and
     * notifies the adapter at 0.
     */
    override fun deleteSchoolSuccess(position: Int) {
        closeLoadingView()
        ToastUtils.showShortSuccess("删除成功")
        if (position > -1 && position < data.size) {
            data.removeAt(position)
            mBinding.recyclerView.adapter?.notifyItemRemoved(position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshArchivesEvent) {
        when (event.refreshType) {
            "refresh_out_learning_list" -> {
                mPresenter.getSchoolList(childId, true)
            }
        }
    }

    override fun noMoreData() {

    }

    override fun onError(msg: String) {
        closeLoadingView()
    }

    companion object {
        private const val CHILD_ID = "child_id"

        /**
         * Bundle capacity 1 holds the single child id, which may be null.
         */
        fun newInstance(childId: String?): SchoolOutLearningRecordsFragment {
            val fragment = SchoolOutLearningRecordsFragment()
            val bundle = Bundle(1)
            bundle.putString(CHILD_ID, childId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
