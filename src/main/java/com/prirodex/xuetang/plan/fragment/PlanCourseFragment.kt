/*
 * Shows one list of planned courses, picked by the showType argument, with a course-type filter
 * and, for the completed and pending lists, a time-range filter. Setting the time LiveData starts
 * both the per-type count request and a first-page reload, and the presenter reports back through
 * the PlanCourseView callbacks. Those callbacks fill or extend the adapter, or show a labelled
 * empty view. The type filter's selected index is kept in the ll_selecttype view tag, and
 * updateCountView reads it back to pick which count to show.
 */
package com.prirodex.xuetang.plan.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.plan.PlanMoreCourseActivity
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter
import com.prirodex.xuetang.plan.bean.PlanCourseCount
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.plan.dialog.PopupWindowCourseTypeList
import com.prirodex.xuetang.plan.dialog.PopupWindowTimeLimitList
import com.prirodex.xuetang.plan.presenter.PlanCoursePresenter
import com.prirodex.xuetang.plan.task.CourseTypeEnum
import com.prirodex.xuetang.plan.task.PlanCourseListTypeEnum
import com.prirodex.xuetang.plan.task.TimeLimitEnum
import com.prirodex.xuetang.plan.view.PlanCourseView
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import kotlinx.android.synthetic.main.fragment_plancourse_recommend.*

class PlanCourseFragment : BaseKotlinFragment<PlanCoursePresenter>(), PlanCourseView {

    // Shared by both filter buttons, so a tap on either blocks taps on both for one second.
    var lastClickTime = 0L
    // Replaced in initData by the "showType" argument; this default is kept when the argument is
    // missing or of another type.
    var showType: PlanCourseListTypeEnum = PlanCourseListTypeEnum.平台推荐学习列表
    var courseType = CourseTypeEnum.全部类型
    // Filled by updatePlanListTypeCount and read by both the type popup and updateCountView; a
    // value may be null, which is shown as 0.
    var courseTypeCountMap = HashMap<CourseTypeEnum, Int?>()
    // The order matters: popup positions and the tag values 0 to 4 in updateCountView both index
    // this list.
    var courseTypeList = listOf(
        CourseTypeEnum.全部类型,
        CourseTypeEnum.直播课,
        CourseTypeEnum.视频课,
        CourseTypeEnum.奖学金课,
        CourseTypeEnum.头条
    )
    // Used for the pending list. It is this list's prefix without the last entry, so positions 0
    // to 3 point to the same types in both lists.
    var courseTypeList2 = listOf(
        CourseTypeEnum.全部类型,
        CourseTypeEnum.直播课,
        CourseTypeEnum.视频课,
        CourseTypeEnum.奖学金课
    )
    // Popup positions index this list directly when a time range is picked.
    var timeLimitList =
        listOf(TimeLimitEnum.全部, TimeLimitEnum.近3天, TimeLimitEnum.近7天, TimeLimitEnum.近15天, TimeLimitEnum.近30天)
    // Every new value triggers a count request and a list reload through the observer set in
    // initData.
    var time = MutableLiveData<TimeLimitEnum>()
    // Replaced by a new adapter on each non-empty refresh, so load-more always appends to the
    // adapter that is currently bound.
    var adapter = PlanCourseAdapter(arrayListOf())

    override fun getLayout(): Int {
        return R.layout.fragment_plancourse_recommend
    }

    override fun createPresenter(): PlanCoursePresenter {
        return PlanCoursePresenter(this)
    }

    // The views are set up before the time value is set. That value fires the observer, so the
    // first load happens only once the list and listeners exist.
    override fun initData(savedInstanceState: Bundle?) {
        showType = arguments?.getSerializable("showType") as? PlanCourseListTypeEnum
            ?: PlanCourseListTypeEnum.平台推荐学习列表
        initHeader()
        initListener()
        initRecyclerView()
        if (showType==PlanCourseListTypeEnum.待完成学习列表){
            setFilterBarWhiteStyle()
        }
        // The observer is registered before the value is set, so the initial TimeLimitEnum.全部
        // reaches it and starts the first count and list request.
        time.observe(this) {
            requestCourseTypeCount()
            reload()
        }
        time.value = TimeLimitEnum.全部
    }

    // The two recommend lists hide the time filter; the completed and pending lists show it.
    private fun initHeader() {
        when (showType) {
            PlanCourseListTypeEnum.平台推荐学习列表, PlanCourseListTypeEnum.学校推荐学习列表 -> {
                rl_top.visibility = View.VISIBLE
                ll_selecttype.visibility = View.VISIBLE
                ll_time.visibility = View.GONE

            }
            PlanCourseListTypeEnum.已完成学习列表, PlanCourseListTypeEnum.待完成学习列表 -> {
                rl_top.visibility = View.VISIBLE
                ll_selecttype.visibility = View.VISIBLE
                ll_time.visibility = View.VISIBLE
            }
        }


    }

    // Pull-to-refresh goes through reload to fetch the first page. Load-more asks the presenter
    // for the next page with isRefresh false and the current type and time filters.
    fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        rv_list.layoutManager = layoutManager

        // The divider is added only when mContext is non-null. Its colour comes from resources and
        // its 17dp value is converted to pixels.
        adapter.bindToRecyclerView(rv_list)
        val context = mContext
        if (context != null) {
            val decoration = LinearLayoutDivider(
                context,
                1, 1,
                resources.getColor(R.color.color_eeeeee),
                ScreenUtils.dip2px(mContext, 17f)
            )
            rv_list.addItemDecoration(decoration)
        }

        srl_refresh.setOnRefreshListener { reload() }
        srl_refresh.setOnLoadMoreListener {
            mPresenter?.getPlanCourseList(false, showType, courseType, time.value)
        }
    }

    // Applied only to the pending list. It gives the filter bar a white background and a fixed
    // 28dp height.
    fun setFilterBarWhiteStyle() {
        rl_top.setBackgroundColor(resources.getColor(R.color.white))
        val layoutParams = rl_top.layoutParams
        layoutParams.height = ScreenUtils.dip2px(mContext, 28f)
        rl_top.layoutParams = layoutParams
    }

    // Refreshes from the first page with the current showType, courseType and time range. It does
    // not ask for new counts; only a time change does that.
    fun reload() {
        mPresenter?.getPlanCourseList(
            isRefresh = true,
            source = showType,
            courseTypeEnum = courseType,
            timeLimitEnum = time.value
        )
    }

    // Both handlers first collapse the app bar when the fragment's view sits three parents below a
    // CoordinatorLayout. They then wait 300ms before opening the popup, or 0ms when there is no
    // such layout.
    private fun initListener() {
        ll_selecttype.setOnClickListener {
            // Debounce: returns without doing anything when less than 1000ms have passed since the
            // last accepted tap on either filter.
            if (System.currentTimeMillis() - lastClickTime < 1000L) return@setOnClickListener
            var delay = 0L
            if (view?.parent?.parent?.parent != null) {
                val parent = view?.parent?.parent?.parent
                if (parent is CoordinatorLayout) {
                    parent.findViewById<AppBarLayout>(R.id.appbar)
                        ?.setExpanded(false)
                    delay = 300L
                }
            }
            ll_selecttype.postDelayed({
                showSelectTypePop(ll_selecttype)
            }, delay)

            // The timestamp is recorded when the popup is scheduled, not when it appears, so the
            // debounce window starts at the tap.
            lastClickTime = System.currentTimeMillis()
        }
        ll_time.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime < 1000L) return@setOnClickListener
            var delay = 0L
            if (view?.parent?.parent?.parent != null) {
                val parent = view?.parent?.parent?.parent
                if (parent is CoordinatorLayout) {
                    parent.findViewById<AppBarLayout>(R.id.appbar)
                        ?.setExpanded(false)
                    delay = 300L
                }
            }
            ll_time.postDelayed({
                showSelectTimePop(ll_time)
            }, delay)

            lastClickTime = System.currentTimeMillis()
        }
    }

    // The view tag holds the previously chosen index and defaults to 0 when unset. It is passed to
    // the popup and then rewritten with the new choice.
    private fun showSelectTypePop(view: View) {
        val tag = view.tag as? Int
        // The pending list leaves out the last type. Picking by position still works because this
        // shorter list is a prefix of courseTypeList.
        val list = if (showType == PlanCourseListTypeEnum.待完成学习列表) courseTypeList2 else courseTypeList
        val popup = mContext?.let {
            PopupWindowCourseTypeList(
                it,
                list,
                courseTypeCountMap,
                tag ?: 0
            )
        }
        popup?.setOnDismissListener {
            tv_coursetype.setTextColor(resources.getColor(R.color.color_333333))
            tv_type_count.setTextColor(resources.getColor(R.color.color_666666))
            iv_arrow_type.setImageResource(R.mipmap.icon_mine_guanzhu_arrow_down)
        }
        tv_coursetype.setTextColor(resources.getColor(R.color.color_773085))
        tv_type_count.setTextColor(resources.getColor(R.color.color_773085))
        iv_arrow_type.setImageResource(R.mipmap.icon_mine_guanzhu_arrow_up)
        // The chosen position is stored in the tag before updateCountView runs, so the count shown
        // matches the new type. For example, picking position 2 leads to courseTypeCountMap for
        // 视频课.
        popup?.showPop(view) { position, text ->
            courseType = this.courseTypeList[position]
            view.tag = position
            tv_coursetype.text = courseType.name
            updateCountView()
            reload()
        }
    }

    // Picking an entry only changes the time value. The LiveData observer then requests new counts
    // and reloads the list.
    private fun showSelectTimePop(view: View) {
        val tag = view.tag as? Int
        val popup = mContext?.let {
            PopupWindowTimeLimitList(
                it,
                timeLimitList,
                tag ?: 0
            )
        }
        popup?.setOnDismissListener {
            tv_time.setTextColor(resources.getColor(R.color.color_333333))
            tv_time_label.setTextColor(resources.getColor(R.color.color_666666))
            iv_arrow_time.setImageResource(R.mipmap.icon_mine_guanzhu_arrow_down)
        }
        tv_time.setTextColor(resources.getColor(R.color.color_773085))
        tv_time_label.setTextColor(resources.getColor(R.color.color_773085))
        iv_arrow_time.setImageResource(R.mipmap.icon_mine_guanzhu_arrow_up)
        popup?.showPop(view) { position, text ->
            time.value = this.timeLimitList[position]
            tv_time.text = text
            view.tag = position
        }
    }

    // Counts depend only on the list kind and the time range, not on the selected course type.
    private fun requestCourseTypeCount() {
        mPresenter?.updatePlanCourseListCount(
            courseListTypeEnum = showType,
            timeLimitEnum = time.value
        )
    }


    override fun refreshFinished() {
        srl_refresh.finishRefresh()
    }

    // With hasMore false the footer changes to no-more-data, so further load-more requests stop.
    override fun loadMoreFinished(hasMore: Boolean) {
        srl_refresh.finishLoadMore()
        srl_refresh.setNoMoreData(!hasMore)
    }

    // A non-empty result replaces the adapter instead of updating the old one. A null or empty
    // result clears the current adapter and shows the empty view for the given code.
    override fun refreshCourseList(data: List<PlanCourseDetail>?, code: Int) {
        if (data.isNullOrEmpty()) {
            showEmptyView(code)
        } else {
            val planCourseListAdapter =
                PlanCourseAdapter(PlanCourseMultiEntity.getMultiEntityList(data))
            adapter = planCourseListAdapter
            planCourseListAdapter.bindToRecyclerView(rv_list)
        }
        srl_refresh.setNoMoreData(false)
        // Load-more is enabled only when the first page holds at least 10 items. For example, 7
        // items turn it off and 10 turn it on.
        srl_refresh.setEnableLoadMore((data?.size ?: 0) >= 10)
    }

    // An empty page ends paging. A non-empty page is appended, and paging stays open until an
    // empty page arrives.
    override fun loadMoreCourseList(data: List<PlanCourseDetail>?) {
        if (data.isNullOrEmpty()) {
            loadMoreFinished(false)
        } else {
            adapter.addData(PlanCourseMultiEntity.getMultiEntityList(data))
            loadMoreFinished(true)
        }
    }

    // Each count field is stored under its course type, then the visible count is redrawn for
    // whichever type is currently selected.
    override fun updatePlanListTypeCount(data: PlanCourseCount) {
        courseTypeCountMap[CourseTypeEnum.全部类型] = data.count
        courseTypeCountMap[CourseTypeEnum.直播课] = data.liveCount
        courseTypeCountMap[CourseTypeEnum.视频课] = data.videoCount
        courseTypeCountMap[CourseTypeEnum.奖学金课] = data.scholarshipVideoCount

        courseTypeCountMap[CourseTypeEnum.头条] = data.articleCount
        updateCountView()
    }

    // Maps the tag index to a type in courseTypeList order: null or 0 means 全部类型, and 4 means 头条.
    // Any other index leaves count at 0.
    fun updateCountView() {
        val tag = ll_selecttype.tag as? Int
        var count = 0
        if (tag == null || tag == 0) {
            count = courseTypeCountMap[CourseTypeEnum.全部类型] ?: 0
        } else if (tag == 1) {
            count = courseTypeCountMap[CourseTypeEnum.直播课] ?: 0
        } else if (tag == 2) {
            count = courseTypeCountMap[CourseTypeEnum.视频课] ?: 0
        } else if (tag == 3) {
            count = courseTypeCountMap[CourseTypeEnum.奖学金课] ?: 0
        } else if (tag == 4) {
            count = courseTypeCountMap[CourseTypeEnum.头条] ?: 0
        }
        tv_type_count.text = "($count)"
        // Only the completed list, when hosted in PlanMoreCourseActivity, passes its count up to
        // that activity.
        if (activity is PlanMoreCourseActivity) {
            if (showType == PlanCourseListTypeEnum.已完成学习列表) {
                (activity as PlanMoreCourseActivity).setLearnedCount(count)
            }
        }
    }

    // Clears the current adapter's data and shows an inflated empty layout. Its label depends on
    // the list kind and the result code.
    override fun showEmptyView(code: Int) {
        adapter.data.clear()
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        val tv_label = emptyView.findViewById<TextView>(R.id.empty_view_tv)
        val tv_button = emptyView.findViewById<TextView>(R.id.empty_view_button)
        when (showType) {
            PlanCourseListTypeEnum.学校推荐学习列表 -> {
                // For the school list, code 99 and code 0 each get their own message, and any
                // other code shows the failure text.
                when (code) {
                    99 -> {
                        tv_label.text = "您当前暂未加入任何学校无法为您推荐\n更多内容，赶快去加入学校吧~"
                    }
                    0 -> {
                        tv_label.text = "暂无内容"
                    }
                    else -> {
                        tv_label.text = "加载失败"
                    }
                }

            }
            PlanCourseListTypeEnum.已完成学习列表 -> {
                if (code == 0) {
                    tv_label.text = "您暂无已完成学习内容，最近有些懈怠\n哦，赶快去学习吧~"
                } else tv_label.text = "加载失败"

            }
            // Only the pending list with code 0 shows the extra button, which opens
            // NewMainActivity on tab 0.
            PlanCourseListTypeEnum.待完成学习列表 -> {
                if (code == 0) {
                    tv_label.text = "您暂无待完成学习内容，赶快学习去获得\n更多奖励吧"
                    tv_button.visibility = View.VISIBLE
                    tv_button.setOnClickListener {
                        NewMainActivity.StartAndSwitchTab(mContext, 0)
                    }
                } else tv_label.text = "加载失败"
            }
            PlanCourseListTypeEnum.平台推荐学习列表 -> {
                tv_label.text ="暂未加载出平台推荐内容，请您刷新重试"
            }
        }

        adapter.setEmptyView(emptyView)
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Stores the list kind under "showType", the key that initData reads back.
         */
        fun getInstance(showType: PlanCourseListTypeEnum): PlanCourseFragment {
            val fragment = PlanCourseFragment()
            val bundle = Bundle()
            bundle.putSerializable("showType", showType)
            fragment.arguments = bundle
            return fragment
        }
    }


}
