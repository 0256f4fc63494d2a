/*
 * Shows a paged list of live courses under a pull-to-refresh layout and opens a course's live room
 * when an item is tapped. The presenter is asked for the first page on every resume and on
 * pull-down, and for more items on pull-up. It answers through updateLiveCourseData (replace),
 * updateLiveCourseMoreData (append) and the finish methods that stop the refresh and load-more
 * animations. The adapter holds the same list instance that these methods change in place before
 * notifying. isJumpDetail blocks a second jump while one is pending and is cleared in the jump's
 * result callback.
 */
package com.prirodex.xuetang.plan.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.EmptyRecyclerView
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.plan.presenter.PlanLearnLivePresenter
import com.prirodex.xuetang.plan.view.PlanLearnLiveViewInterface
import com.prirodex.xuetang.publish.adapter.MeLiveCourseAdapter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

/**
 * 描述：教学计划-直播课 fragment
 */
 class PlanLiveCourseFragment : BaseKotlinFragment<PlanLearnLivePresenter>(),
    PlanLearnLiveViewInterface {

    private var meLiveCourseAdapter: MeLiveCourseAdapter? = null
    /**
     * The adapter keeps a reference to this exact list, so it must be changed in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    private var liveFeatureContentList: ArrayList<LiveFeatureContent> =
        ArrayList()
    /**
     * True from the start of a jump until its result callback runs; taps in that span only show a
     * toast.
     */
    var isJumpDetail= false

    companion object {
        const val TAG = " PlanLiveCourseFragment"

        @JvmStatic
        fun newInstance(): PlanLiveCourseFragment {
            return PlanLiveCourseFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_plan_live_course
    }

    override fun createPresenter(): PlanLearnLivePresenter {
        return PlanLearnLivePresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        LogUtil.LogE(TAG, "initData")
        requireView().findViewById<EmptyRecyclerView>(R.id.plan_learn_live_course_rv).layoutManager =
            LinearLayoutManager(requireContext())
        // The adapter starts on the empty list; rows appear once the presenter fills it through
        // the update methods.
        meLiveCourseAdapter = MeLiveCourseAdapter(liveFeatureContentList, false)
        requireView().findViewById<EmptyRecyclerView>(R.id.plan_learn_live_course_rv).adapter =
            meLiveCourseAdapter
        meLiveCourseAdapter?.setItemCallback { sectionId: Long ->
            //点击列表项进入直播间
            if(isJumpDetail){
                Toast.makeText(
                    mContext,
                    "正在操作，请稍后！",
                    Toast.LENGTH_SHORT
                )
                    .show()
                return@setItemCallback
            }else{
                // The jump needs an Activity; if mContext is not one, the tap does nothing and the
                // flag stays false.
                if(mContext is Activity){
                    isJumpDetail= true
                    Jump2LiveCourseUtil.jumpToLiveCourse(mContext as Activity,sectionId.toString(), {
                        result: Int ->
                        isJumpDetail = false
                        // Results -1 and -2 both show the same failure toast; any other result
                        // just clears the flag.
                        if(result==-2||result==-1){
                            ToastUtils.showShortFailed(mContext, "直播课状态异常，请稍候再试")
                        }

                    })
                }

            }

        }

        // The presenter has to call liveCourseFinishRefresh or liveCourseFinishLoadMore
        // afterwards, or the layout keeps its loading indicator.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { mPresenter?.getLiveCourseList() }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener { mPresenter?.getLiveCourseMoreList() }

        requireView().findViewById<EmptyRecyclerView>(R.id.plan_learn_live_course_rv)
            .emptyView = requireView().findViewById(R.id.plan_learn_live_notice)

        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, such as returning from a live room, and fetches the first page, so
        // the list is replaced rather than extended.
        mPresenter?.getLiveCourseList()
    }

    private fun initListener() {

    }

    /**
     * 刷新 直播课列表
     */
    override fun updateLiveCourseData(liveCourseList: List<LiveFeatureContent>) {
        // Clearing and refilling keeps the instance the adapter holds; e.g. 20 shown items and a
        // 10-item reply leave 10.
        liveFeatureContentList.clear()
        liveFeatureContentList.addAll(liveCourseList)
        meLiveCourseAdapter?.notifyDataSetChanged()
    }

    override fun updateLiveCourseMoreData(liveCourseList: List<LiveFeatureContent>) {
        // Appends without checking for repeats, e.g. 10 shown plus 10 returned gives 20, and any
        // item returned twice appears twice.
        liveFeatureContentList.addAll(liveCourseList)
        meLiveCourseAdapter?.notifyDataSetChanged()
    }

    /**
     * Hides the list and shows the notice view in its place.
     */
    override fun liveCourseShowEmpty() {
        requireView().findViewById<LinearLayout>(R.id.plan_learn_live_notice).visibility =
            View.VISIBLE
        requireView().findViewById<EmptyRecyclerView>(R.id.plan_learn_live_course_rv).visibility =
            View.GONE
    }

    override fun liveCourseFinishLoadMore() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
    }

    override fun liveCourseFinishRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun updateReplayCourseData(replayCourseList: List<LiveFeatureContent>) {

    }

    override fun replayCourseShowEmpty() {

    }

    override fun replayCourseFinishLoadMore() {

    }


}
