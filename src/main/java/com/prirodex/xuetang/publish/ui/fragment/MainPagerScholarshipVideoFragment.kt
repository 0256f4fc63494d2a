/*
 * Shows one user's published scholarship video courses in a list that can be refreshed and paged,
 * fed by LiveData from the presenter. getInstance stores the refresh flag and user id as
 * arguments. initData runs initRecyclerView, which reads them, wires the refresh and load-more
 * callbacks and subscribes to three result streams, and then asks for the first page. Every stream
 * edits homeVideoCourseBeanList in place and then notifies the adapter that holds that same list.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.publish.adapter.MeScholarshipAdapter
import com.prirodex.xuetang.publish.presenter.MeScholarshipVideoPresenter
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_me_video.*

class MainPagerScholarshipVideoFragment: BaseKotlinFragment<MeScholarshipVideoPresenter>() {
    private var meVideoAdapter: MeScholarshipAdapter? = null
    private var homeVideoCourseBeanList = ArrayList<HomeVideoCourseBean>()
    // Scratch list used only while applying a successful delete; it is emptied again afterwards.
    private var homeVideoCourseTempList = ArrayList<HomeVideoCourseBean>()
    private var isDeleting = false
    // Index removed from homeVideoCourseBeanList when the presenter reports a successful delete,
    // so it must still point at the same item when that result arrives.
    private var deletePosition = 0

    private var canRefresh = true
    private var userId = ""
    companion object{
        private const val CAN_REFRESH = "CAN_REFRESH"
        private const val USER_ID = "USER_ID"
        /**
         * The defaults enable pull-to-refresh and pass an empty id, which initRecyclerView
         * replaces with the stored user id.
         */
        fun getInstance(canRefresh: Boolean = true,userId:String ="") = MainPagerScholarshipVideoFragment().apply {
            arguments = Bundle().apply {
                putBoolean(CAN_REFRESH, canRefresh)
                putString(USER_ID,userId)
            }
        }
    }

    private fun initRecyclerView() {
        // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
        // when arguments is null.
        canRefresh = arguments?.getBoolean(CAN_REFRESH)?:true
        userId = arguments?.getString(USER_ID)?:""
        // Without an explicit user, show the logged-in user's content
        if(userId.isEmpty()){
            userId = Preferences.getUserId()
        }
        srlRefresh.setEnableRefresh(canRefresh)
        srlRefresh.setOnRefreshListener {
            mPresenter?.getHomeVideoCourseData(userId)
        }
        srlRefresh.setOnLoadMoreListener {
            mPresenter?.getHomeVideoCourseMore(userId)
        }

        mPresenter?.homeVideoCourseListLD?.observe(this, Observer {
            srlRefresh.finishRefresh()
            // A refreshable instance replaces the list with the no-data panel; a non-refreshable
            // one keeps the list visible.
            if (it.isNullOrEmpty()) {
                if (canRefresh){
                    hasNoData()
                }else{
                    // Placeholder item that lets the adapter render its own empty state
                    val homeVideoCourseTwoBean = HomeVideoCourseBean()
                    homeVideoCourseTwoBean.isHasNoDataType = 1
                    homeVideoCourseTwoBean.scholarshipType = 1
                    homeVideoCourseBeanList.clear()
                    homeVideoCourseBeanList.add(homeVideoCourseTwoBean)
                    meVideoAdapter?.notifyDataSetChanged()
                }
            } else {
                hideNoData()
                homeVideoCourseBeanList.clear()
                homeVideoCourseBeanList.addAll(it)
                meVideoAdapter?.notifyDataSetChanged()
            }
        })
        // Load-more appends to the current items; an empty page turns off further loading.
        mPresenter?.homeVideoCourseListMoreLD?.observe(this, Observer {
            srlRefresh.finishLoadMore()
            if (it.isNullOrEmpty()) {
                srlRefresh.setNoMoreData(true)
            } else {
                homeVideoCourseBeanList.addAll(it)
                meVideoAdapter?.notifyDataSetChanged()
            }
        })
        mPresenter?.deleteVideoCourseLD?.observe(this, Observer<Boolean> {
            if (it) {
                // Rebuilds the list through the temp copy: with three items and deletePosition 1,
                // items 0 and 2 remain.
                homeVideoCourseTempList.addAll(homeVideoCourseBeanList)
                homeVideoCourseBeanList.clear()
                homeVideoCourseTempList.removeAt(deletePosition)
                homeVideoCourseBeanList.addAll(homeVideoCourseTempList)
                homeVideoCourseTempList.clear()
                meVideoAdapter?.notifyDataSetChanged()
            } else {
                ToastUtils.showShortFailed(mContext, "操作失败，请稍后！")
            }
            // Cleared on both success and failure.
            isDeleting = false
        })

        rvContent.layoutManager = LinearLayoutManager(mContext)
        // The adapter keeps this same ArrayList, which is why every update uses clear/addAll
        // instead of assigning a new list.
        meVideoAdapter = MeScholarshipAdapter(homeVideoCourseBeanList)
        // The callback receives rvContent before the adapter is attached.
        recyclerViewCallback?.invoke(rvContent)
        rvContent.adapter = meVideoAdapter

    }

    override fun getCurrentRecyclerView(): RecyclerView = rvContent

    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()
        mPresenter?.getHomeVideoCourseData(userId)
    }

    private fun hasNoData() {
        // Clicking the panel retries the first page.
        llNoData.visibility = View.VISIBLE
        llNoData.setOnClickListener {
            mPresenter?.getHomeVideoCourseData(userId)
        }
        tvTipsContent.text= "暂无任何发布内容"
        tvTips.text = "点击页面右上角的+号，去发布内容吧"
        // The refresh layout is hidden, so pull-to-refresh is unavailable until hideNoData runs
        // after a non-empty result.
        srlRefresh.visibility = View.GONE
    }

    private fun hideNoData() {
        llNoData.visibility = View.GONE
        srlRefresh.visibility = View.VISIBLE
    }

    // Gives a null presenter when the context is not an AppCompatActivity; every presenter call
    // uses ?., so no data is ever requested.
    override fun createPresenter() =
        if (mContext != null && mContext is AppCompatActivity) MeScholarshipVideoPresenter(mContext as AppCompatActivity) else null

    override fun getLayout() = R.layout.fragment_me_video
}
