/*
 * Shows one list of courses in one of two modes, chosen by the "type" argument: type 0 binds
 * MeVideoAdapter2 to videoCourseList and supports refresh plus paging, while any other type binds
 * PlanLearnOtherAdapter, which receives whole lists, and load-more is turned off. Pull-to-refresh,
 * load-more, a tap on the empty view and the first onResume all send the same request to the
 * presenter, picked by mCourseType and isTodayCourse. The presenter answers through the update
 * callbacks, which stop the refresh animation and push data into the adapter. A purchase event
 * only sets isRefreshPage, so the list reloads on the next onResume.
 */
package com.prirodex.xuetang.plan.fragment

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.EmptyRecyclerView
import com.prirodex.xuetang.live.view.clickState
import com.prirodex.xuetang.live.view.preventViewMoreClick
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.plan.adapter.PlanLearnOtherAdapter
import com.prirodex.xuetang.plan.presenter.PlanLearnOtherPresenter
import com.prirodex.xuetang.plan.view.PlanLearnOtherViewInterface
import com.prirodex.xuetang.plan.widget.LineItemDecoration
import com.prirodex.xuetang.publish.adapter.MeVideoAdapter2
import com.prirodex.xuetang.videoClass.bean.PurchaseInfoBean
import com.prirodex.xuetang.videoClass.ui.activity.ChallengeCourseDetailActivity
import com.prirodex.xuetang.videoClass.ui.activity.CoursePlayerVideoActivity
import com.prirodex.xuetang.videoClass.ui.activity.PurchaseCourseDetailActivity
import com.prirodex.xuetang.videoClass.ui.activity.StudyCalendarActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

/**
* 其他课程选项卡
 */
class PlanVideoFragment : BaseKotlinFragment<PlanLearnOtherPresenter>(), PlanLearnOtherViewInterface,
    PlanLearnOtherAdapter.OtherCourseCallback {

    /**
     * Read only when mCourseType is not 0, where true picks getScholarCourse and false picks
     * getOtherScholarCourse.
     */
    private var isTodayCourse = false //是否是基础学习的今日学习课程
    /**
     * 0 selects video-course mode; any other value is passed straight to PlanLearnOtherAdapter.
     */
    private var mCourseType = 0 //課程類型
    /**
     * initData creates only one of the two adapters, so the other stays null and every ?. call on
     * it does nothing.
     */
    private var mOtherAdapter: PlanLearnOtherAdapter? = null
    private var meVideoAdapter : MeVideoAdapter2? = null
    /**
     * Starts true so the first onResume loads data; cleared after each load and set again by
     * buyCourseSuccess.
     */
    private var isRefreshPage = true
    /**
     * MeVideoAdapter2 is built over this same list, so the list is changed in place and then
     * notifyDataSetChanged is called, rather than handing the adapter a new list.
     */
    private val videoCourseList = ArrayList<VideoCourse>()
    /**
     * Cleared and refilled on each other-mode result before it is handed to mOtherAdapter.
     */
    private val scholarCourseList = ArrayList<VideoCourse>()

    companion object {
        private const val TYPE = "type"
        private const val TODAY_COURSE = "TODAY_COURSE"
        @JvmStatic
        fun newInstance(type: Int,isTodayCourse : Boolean = false): PlanVideoFragment {
            val planVideoFragment = PlanVideoFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            bundle.putBoolean(TODAY_COURSE,isTodayCourse)
            planVideoFragment.arguments = bundle
            return planVideoFragment
        }
    }

    override fun createPresenter(): PlanLearnOtherPresenter {
        return PlanLearnOtherPresenter(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_plan_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no arguments, the defaults 0 and false stay, which means video-course mode.
        arguments?.let {
            mCourseType = it.getInt(TYPE)
            isTodayCourse = it.getBoolean(TODAY_COURSE,false)
        }
        //設置列表佈局管理
        requireView().findViewById<EmptyRecyclerView>(R.id.plan_learn_other_video_rv).layoutManager = LinearLayoutManager(requireContext())
        val lineItemDecoration = LineItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps whatever divider it had by
        // default.
        ContextCompat.getDrawable(requireContext(), R.drawable.divide_line_eeeeee_h1)?.let {
            lineItemDecoration.setDrawable(it)
        }
        requireView().findViewById<EmptyRecyclerView>(R.id.plan_learn_other_video_rv).addItemDecoration(lineItemDecoration)
        when(mCourseType) {
            0 ->{
                meVideoAdapter = MeVideoAdapter2(videoCourseList)//視頻課程
                requireView().findViewById<EmptyRecyclerView>(R.id.plan_learn_other_video_rv).adapter = meVideoAdapter
            }
            else ->{
                mOtherAdapter = PlanLearnOtherAdapter(mCourseType,requireContext())//直播回放//點播課程
                mOtherAdapter?.registerOtherCourseCallback(this)
                requireView().findViewById<EmptyRecyclerView>(R.id.plan_learn_other_video_rv).adapter = mOtherAdapter
            }
        }
        // EmptyRecyclerView shows this layout when the adapter has no items, and the same layout
        // is clickable to reload.
        requireView().findViewById<EmptyRecyclerView>(R.id.plan_learn_other_video_rv).emptyView = requireView().findViewById(R.id.plan_learn_other_notice)

        //下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.plan_learn_other_list_smart_refreshLayout).setOnRefreshListener {
            when (mCourseType) {
                0 -> {
                    mPresenter?.getVideoCourse()
                }
                else -> {
                    if(isTodayCourse){
                        mPresenter?.getScholarCourse()
                    }else{
                        mPresenter?.getOtherScholarCourse()

                    }
                }
            }
        }
        // Other-mode adapters get whole lists with no paging, so load-more is only enabled for
        // type 0.
        if(mCourseType != 0) {
            requireView().findViewById<SmartRefreshLayout>(R.id.plan_learn_other_list_smart_refreshLayout)
                .setEnableLoadMore(
                    false
                )
        }
        //上拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.plan_learn_other_list_smart_refreshLayout).setOnLoadMoreListener {
            // For types other than 0, this branch can only run if load-more is enabled elsewhere,
            // because it is turned off above.
            when (mCourseType) {
                0 -> {
                    mPresenter?.getVideoCourseMore()
                }
                else -> {
                    if(isTodayCourse){
                        mPresenter?.getScholarCourse()
                    }else{
                        mPresenter?.getOtherScholarCourse()

                    }
                }
            }
        }
        //無內容界面佈局點擊刷新
        requireView().findViewById<LinearLayout>(R.id.plan_learn_other_notice).setOnClickListener {
            // Repeats the same request as pull-to-refresh, so an empty list can be retried with a
            // tap.
            when (mCourseType) {
                0 -> {
                    mPresenter?.getVideoCourse()
                }
                else -> {
                    if(isTodayCourse){
                        mPresenter?.getScholarCourse()
                    }else{
                        mPresenter?.getOtherScholarCourse()

                    }
                }
            }
        }
    }

    /**
     * Stops the refresh and passes the list to the adapter as it is, even when it is empty.
     */
    override fun updateOtherCourseData(otherCourseList: List<VideoCourse>) {
        requireView().findViewById<SmartRefreshLayout>(R.id.plan_learn_other_list_smart_refreshLayout).finishRefresh()
        mOtherAdapter?.updateOtherCourseData(otherCourseList)
    }

    override fun hasNoMoreData() {
        // Once this is set, the footer reports that there is nothing more to load.
        requireView().findViewById<SmartRefreshLayout>(R.id.plan_learn_other_list_smart_refreshLayout).setNoMoreData(true)
    }

    override fun onResume() {
        super.onResume()
        // Example: the first resume loads data and clears the flag, and a plain return from
        // another screen loads nothing; after a PurchaseInfoBean event, the next resume reloads.
        if(isRefreshPage){
            when (mCourseType) {
                0 -> {
                    mPresenter?.getVideoCourse()
                }
                else -> {
                    if(isTodayCourse){
                        mPresenter?.getScholarCourse()
                    }else{
                        mPresenter?.getOtherScholarCourse()

                    }
                }
            }
            isRefreshPage = false
        }
    }

    override fun showEmptyView() {
        // This fixed text replaces the empty-view message whenever the presenter reports no
        // content.
        requireView().findViewById<TextView>(R.id.plan_learn_other_notice_tv).text = "暂无已购买课程!"
    }

    override fun updateVideoCourseData(content: List<VideoCourse>?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.plan_learn_other_list_smart_refreshLayout).finishRefresh()
        // A null or empty result keeps the items already shown; the refresh animation still stops.
        if(!content.isNullOrEmpty()){
            videoCourseList.clear()
            videoCourseList.addAll(content)
            meVideoAdapter?.notifyDataSetChanged()
        }
    }

    override fun updateVideoCourseMore(content: List<VideoCourse>?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.plan_learn_other_list_smart_refreshLayout).finishLoadMore()
        // Each non-empty page is appended after the items already loaded.
        if(!content.isNullOrEmpty()){
            videoCourseList.addAll(content)
            meVideoAdapter?.notifyDataSetChanged()
        }
    }

    override fun updateScholarCourseMore(content: List<VideoCourse>?) {
        // This ends the refresh, not a load-more, and the incoming list replaces the previous one.
        requireView().findViewById<SmartRefreshLayout>(R.id.plan_learn_other_list_smart_refreshLayout).finishRefresh()
        if(!content.isNullOrEmpty()){
            scholarCourseList.clear()
            scholarCourseList.addAll(content)
            mOtherAdapter?.updateOtherCourseData(scholarCourseList)
        }

    }

    override fun finishedRefreshed() {
        // Only ends the refresh animation and leaves the list data unchanged.
        requireView().findViewById<SmartRefreshLayout>(R.id.plan_learn_other_list_smart_refreshLayout).finishRefresh()
    }

    override fun otherCourseDetail(videoBean: VideoCourse, type: Int) {
        // clickState is a flag shared through the live.view package: while it is true, taps here
        // are ignored; it is set before the screen opens, and preventViewMoreClick runs in a
        // MainScope coroutine.
        if(!clickState){
            clickState = true
            MainScope().launch { preventViewMoreClick() }
            // Type 0 opens the purchase detail with the extra argument 2; any other type opens the
            // challenge detail.
            if(type == 0){
                PurchaseCourseDetailActivity.startAction(requireContext(), videoBean.id.toString(),2)
            }else {
                ChallengeCourseDetailActivity.startAction(requireContext(), videoBean.id.toString())
            }
        }
    }

    override fun otherCalenderDetail(videoBean: VideoCourse, type: Int) {
        StudyCalendarActivity.startAction(requireContext(), videoBean.id.toString())
    }

    override fun jumpToTodayCourse(videoBean: VideoCourse) {
        // Uses the id of the first catalog, or an empty string when catalogs is null or empty.
        CoursePlayerVideoActivity.startAction(requireContext(),videoBean.id.toString(),videoBean.catalogs?.firstOrNull()?.id ?: "")
    }

    /**
     * An EventBus handler that only sets the flag; the reload happens in onResume.
     */
    @Subscribe
    fun buyCourseSuccess(bean: PurchaseInfoBean) {
        //刷新列表
        isRefreshPage = true
    }

}
