/*
 * Shows a child's in-school learning records as a vertical list with dividers and an empty-state
 * view, backed by the fragment's own data list. newInstance puts the child id into the arguments,
 * and initData reads it back before building the list. The presenter reports back through the
 * ISchoolLearningRecordsFragment callbacks. Of these, deleteSchoolSuccess changes the list by
 * dropping the deleted row and notifying the adapter at that position. RefreshArchivesEvent
 * messages arrive through an EventBus subscriber on the main thread.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.adapter.SchoolRecordsAdapter
import com.prirodex.xuetang.archives.bean.InSchoolContent
import com.prirodex.xuetang.archives.bean.Roll
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.presenter.SchoolLearningRecordsFragmentPresenter
import com.prirodex.xuetang.archives.ui.iview.ISchoolLearningRecordsFragment
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.FragmentSchoolLearningRecordsBinding
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * - 档案 - 校内学习记录
 */
class SchoolLearningRecordsFragment :
        BaseFragment<SchoolLearningRecordsFragmentPresenter, FragmentSchoolLearningRecordsBinding>(),
        ISchoolLearningRecordsFragment {

    /**
     * Null when newInstance was given null or the fragment has no arguments.
     */
    private var childId: String? = null

    /**
     * The row source handed to the adapter. deleteSchoolSuccess removes from it by position, so
     * its order must match the rows on screen.
     */
    private val data: MutableList<InSchoolContent> = mutableListOf()
    override fun initData(savedInstanceState: Bundle?) {
        childId = arguments?.getString(CHILD_ID)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The divider is 20dp converted to pixels for the current screen density and drawn between
        // vertical rows in the color_f5f5f5 resource.
        mBinding.recyclerView.addItemDecoration(LinearLayoutDivider(mContext, LinearLayoutManager.VERTICAL, ScreenUtils.dip2px(mContext, 20f), mContext.resources.getColor(R.color.color_f5f5f5)))
        val adapter = SchoolRecordsAdapter()
        mBinding.recyclerView.adapter = adapter
        adapter.setNewData(data)
        // The empty view is inflated without a parent and keeps the default texts of
        // empty_view_child_archives.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_view_child_archives, null, false))
        initListener()
    }

    private fun initListener() {
    }

    override fun createPresenter(): SchoolLearningRecordsFragmentPresenter {
        return SchoolLearningRecordsFragmentPresenter(this)
    }

    override fun noDataView(noData: Boolean) {

    }

    override fun getSchoolListSuccess(list: ArrayList<Roll>, isRefresh: Boolean) {

    }

    /**
     * The loading view closes and the toast shows for any position. The removal is guarded to
     * 0..size-1, so with 3 rows a position of 3 or -1 changes nothing, while position 1 removes
     * the middle entry and calls notifyItemRemoved(1).
     */
    override fun deleteSchoolSuccess(position: Int) {
        closeLoadingView()
        ToastUtils.showShortSuccess("删除成功")
        if (position > -1 && position < data.size) {
            data.removeAt(position)
            mBinding.recyclerView.adapter?.notifyItemRemoved(position)
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so a handler here may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshArchivesEvent) {
        when (event.refreshType) {
        }
    }

    override fun onError(msg: String) {
        closeLoadingView()
    }

    companion object {
        private const val CHILD_ID = "child_id"

        fun newInstance(childId: String?): SchoolLearningRecordsFragment {
            val fragment = SchoolLearningRecordsFragment()
            // Capacity 1 fits the single child-id entry; a null id is stored as a null value under
            // CHILD_ID.
            val bundle = Bundle(1)
            bundle.putString(CHILD_ID, childId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
