/*
 * Drives a study-plan screen: a month or week calendar, a list of the selected day's courses under
 * it, a banner with this week's pending count, and a two-tab pager of child fragments. initData
 * wires the views and seeds two string keys from today's date. currentCalendar is the day key and
 * currentCalendarMonth is the month key; both go to the presenter, which answers through the
 * update and empty-state callbacks. The first resume builds the pager and loads the calendar.
 * EventBus events only set flags, and onResume turns those flags into a full reload and, when
 * armed, a one-time guide on the pending tab.
 */
package com.prirodex.xuetang.plan.fragment

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.aliyun.svideo.common.utils.DensityUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.EmptyRecyclerView
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UtilDpOrPx
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.live.view.preventViewMoreClick
import com.prirodex.xuetang.main.adapter.LearnViewPagerAdapter
import com.prirodex.xuetang.main.adapter.LinearLayoutDivider
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.plan.PlanMoreCourseActivity
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter
import com.prirodex.xuetang.plan.adapter.PlanLearnMoreAdapter
import com.prirodex.xuetang.plan.adapter.PlanPublishAdapter
import com.prirodex.xuetang.plan.bean.EBPlanCourse
import com.prirodex.xuetang.plan.bean.PlanCourseDetail
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.plan.bean.PlanPublishMultiEntity
import com.prirodex.xuetang.plan.presenter.PlanLearnMorePresenter
import com.prirodex.xuetang.plan.task.PlanCourseListTypeEnum
import com.prirodex.xuetang.plan.view.PlanLearnMoreViewInterface
import com.prirodex.xuetang.userguide.UserGuideUtil
import com.prirodex.xuetang.videoClass.bean.RefreshStudyPlanBean
import com.prirodex.xuetang.videoClass.ui.activity.ChallengeCourseDetailActivity
import com.prirodex.xuetang.videoClass.ui.activity.PurchaseCourseDetailActivity
import com.prirodex.xuetang.videoClass.ui.activity.StudyCalendarActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class PlanLearnMoreFragment : BaseKotlinFragment<PlanLearnMorePresenter>(), PlanLearnMoreViewInterface,
    View.OnClickListener,
    PlanLearnMoreAdapter.CourseCallback,
    PlanPublishAdapter.PublishItemInterface {

    /**
     * Expanded calendar height in pixels, captured once after the first layout pass. It stays null
     * until then, so the month-view listener falls back to WRAP_CONTENT.
     */
    private var calenderViewHeight: Int? = null
    /**
     * Armed by refreshData when the event reports a live-course purchase. onResume clears it on
     * its next run, so each armed event gets at most one guide attempt.
     */
    private var isShowGuide = false
    override fun createPresenter(): PlanLearnMorePresenter {
        return PlanLearnMorePresenter(this)
    }

    /**
     * Set by the refresh event and cleared by onResume after reloadAll. Several events received
     * while the screen is in the background therefore collapse into one reload on return.
     */
    var needRefresh = false

    /**
     * Bound to the day list once in initData. updatePlanByDay replaces its data wholesale for each
     * selected day.
     */
    private var mDayCourseAdapter = PlanCourseAdapter(ArrayList())

    /**
     * Zero-padded day key: month 3 and day 7 give a key ending in "-03-07". The month key carries
     * only the year and padded month, such as "-03" at its end.
     */
    private var currentCalendar = ""
    private var currentCalendarMonth = ""


    /**
     * Tracks the calendar's expanded state; the post block in initData leaves it false after the
     * startup shrink.
     */
    private var isOpen = true
    /**
     * True while the calendar, its controls and the day list are visible; thisWeekViewExpand flips
     * it.
     */
    private var isStudyOpen = true
    /**
     * Page order matters. Index 0 is the recommendation page and index 1 the pending page, which
     * matches the title array in initViewPager and the setCurrentTab(1) call in onResume.
     */
    var fragments: ArrayList<Fragment> = arrayListOf()
    override fun getLayout(): Int {
        return R.layout.fragment_learn_plan_more
    }


    /**
     * initViewPager reads the fragments list filled here, so this must run before
     * onFragmentFirstResume. If arguments is null, the back button keeps the visibility set in the
     * layout.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            if (it.getBoolean("showBackBtn")) {
                requireView().findViewById<ImageView>(R.id.top_menu_left).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.top_menu_left).visibility = View.GONE
            }
        }

        (requireView().findViewById<TextView>(R.id.top_menu_title)).text = "学习"
        requireView().findViewById<TextView>(R.id.top_menu_rightTv).visibility = View.VISIBLE
        // Clearing first keeps a repeated call from appending duplicate pages.
        fragments.clear()
        fragments.add(PlanRecommendCourseFragment.getInstance())
        fragments.add(PlanCourseFragment.getInstance(PlanCourseListTypeEnum.待完成学习列表))

        requireView().findViewById<TextView>(R.id.tv_study_week).setOnClickListener {
            thisWeekViewExpand()
        }
        val statusHeight = ScreenUtils.getStatusBarHeight(requireContext())
        // The cast requires vTopBar's parent to be a LinearLayout. The top margin pushes the bar
        // below the status bar.
        val layoutParams = requireView().findViewById<View>(R.id.vTopBar).layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusHeight

        requireView().findViewById<EmptyRecyclerView>(R.id.learn_plan_more_rv).layoutManager = LinearLayoutManager(requireContext())

        // The adapter is bound to the list and then set as its adapter. setEmptyView below links
        // the notice layout as the list's empty view.
        mDayCourseAdapter.bindToRecyclerView(requireView().findViewById<EmptyRecyclerView>(R.id.learn_plan_more_rv))
        requireView().findViewById<EmptyRecyclerView>(R.id.learn_plan_more_rv).adapter = mDayCourseAdapter

        // This toggle and the startup shrink are the only places here that change isOpen.
        requireView().findViewById<LinearLayout>(R.id.llOpenClose).setOnClickListener {
            // isOpen tracks the startup shrink and shrink/expand requests made through this toggle.
            if (isOpen) {
                requireView().findViewById<CalendarLayout>(R.id.learn_plan_more_calendar_layout).shrink()
                isOpen = false
            } else {
                requireView().findViewById<CalendarLayout>(R.id.learn_plan_more_calendar_layout).expand()
                isOpen = true
            }
        }
        // If mContext is null, no divider is created and the list is left without one.
        val decoration = mContext?.let {
            LinearLayoutDivider(
                it, LinearLayout.VERTICAL, UtilDpOrPx.dp2px(context, .5f),
                resources.getColor(R.color.color_eeeeee),
                ScreenUtils.dip2px(mContext, 17f)
            )
        }
        decoration?.let { requireView().findViewById<EmptyRecyclerView>(R.id.learn_plan_more_rv).addItemDecoration(it) }
        requireView().findViewById<EmptyRecyclerView>(R.id.learn_plan_more_rv).setEmptyView(requireView().findViewById<LinearLayout>(R.id.learn_plan_more_notice_ll))
        // Pull-to-refresh reloads everything and returns the calendar to today. The spinner stops
        // in updateCalenderData or hideLoading.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setOnRefreshListener {
            reloadAll()
            requireView().findViewById<CalendarView>(R.id.learn_plan_more_calendar_view).scrollToCurrent(false)
        }
        // Load-more is switched off; only pull-to-refresh is supported.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).setEnableLoadMore(false)

        // The calendar listeners are registered before the posted shrink below runs.
        initCalenderView()
        registerListener()
        // post waits until layout, so the height read here is the measured expanded height. That
        // height is fixed on the parent, and then the calendar is shrunk, with isOpen updated to
        // match.
        requireView().findViewById<CalendarLayout>(R.id.learn_plan_more_calendar_layout).post {
            //记录日历展开高度并同步给父布局，然后收起日历
            calenderViewHeight = requireView().findViewById<CalendarLayout>(R.id.learn_plan_more_calendar_layout).height
            requireView().findViewById<LinearLayout>(R.id.fl_calen_parent).layoutParams.height =
                requireView().findViewById<CalendarLayout>(R.id.learn_plan_more_calendar_layout).height
            requireView().findViewById<CalendarLayout>(R.id.learn_plan_more_calendar_layout).shrink()
            isOpen = false
        }
    }

    /**
     * The titles follow the order of fragments, so title 0 belongs to the recommendation page. The
     * first title is made bold once, here.
     */
    private fun initViewPager() {
        val adapter = LearnViewPagerAdapter(childFragmentManager, fragments)
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout).setViewPager(
            requireView().findViewById(R.id.viewpager),
            arrayOf("推荐学习", "待完成学习")
        )
        // Text sizes must be set after setViewPager, which creates the title views that
        // updateTabView resizes.
        setTabTextSizeChangeListener()
        requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout).getTitleView(0).paint.isFakeBoldText = true
    }

    /**
     * Seeds both keys from the calendar's current date and shows the year-and-month header, before
     * any date has been selected.
     */
    private fun initCalenderView() {
        val calendar = Calendar()
        val year: Int = requireView().findViewById<CalendarView>(R.id.learn_plan_more_calendar_view).curYear
        val month: Int = requireView().findViewById<CalendarView>(R.id.learn_plan_more_calendar_view).curMonth
        val day: Int = requireView().findViewById<CalendarView>(R.id.learn_plan_more_calendar_view).curDay
        calendar.year = year
        calendar.month = month
        calendar.day = day
        requireView().findViewById<TextView>(R.id.learn_plan_more_time_tv).text = (year.toString() + "年" + month
            .toString() + "月")

        // Months under 10 get a leading zero: month 3 gives "Y-03", while month 11 gives "Y-11".
        // The day key is built on the padded month key and pads the day the same way.
        currentCalendarMonth = "$year-$month"
        if (month < 10) {
            currentCalendarMonth = "$year-0$month"
        }
        currentCalendar = "$currentCalendarMonth-"
        if (day < 10) {
            currentCalendar = "${currentCalendar}0"
        }
        currentCalendar = "$currentCalendar$day"

        // When the calendar switches mode, month view restores the captured height (or
        // WRAP_CONTENT before capture). Week view fixes the parent at 92dp. The toggle icon is
        // swapped to match.
        requireView().findViewById<CalendarView>(R.id.learn_plan_more_calendar_view).setOnViewChangeListener { isMonthView ->
            val layoutParams: ViewGroup.LayoutParams?
            if (isMonthView) {
                layoutParams = requireView().findViewById<LinearLayout>(R.id.fl_calen_parent)?.layoutParams
                layoutParams?.height = calenderViewHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
                requireView().findViewById<ImageView>(R.id.ivOpenClose)?.setImageResource(R.mipmap.close_calendar_icon)
            } else {
                layoutParams = requireView().findViewById<LinearLayout>(R.id.fl_calen_parent)?.layoutParams
                layoutParams?.height = DensityUtils.dip2px(context, 92f)
                requireView().findViewById<ImageView>(R.id.ivOpenClose)?.setImageResource(R.mipmap.open_calendar_icon)
            }
        }
        // Each selection rebuilds the day key with zero padding and asks the presenter for that
        // day's plan. A null calendar is ignored, which leaves the previous key in place.
        requireView().findViewById<CalendarView>(R.id.learn_plan_more_calendar_view).setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar == null) {
                    return
                }
                currentCalendar = calendar.year.toString() + "-"
                if (calendar.month < 10) {
                    currentCalendar = "${currentCalendar}0"
                }
                currentCalendar = "$currentCalendar${calendar.month}-"
                if (calendar.day < 10) {
                    currentCalendar = "${currentCalendar}0"
                }
                currentCalendar = "$currentCalendar${calendar.day}"
                mPresenter?.getPlanByDay(currentCalendar)
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

        })
        // A page change updates only the header text and the month key. The month's markers are
        // fetched later by reload or by tapping the title.
        requireView().findViewById<CalendarView>(R.id.learn_plan_more_calendar_view).setOnMonthChangeListener { year, month ->
            LogUtil.LogD("setOnMonthChangeListener ", "year = $year month = $month")
            requireView().findViewById<TextView>(R.id.learn_plan_more_time_tv).text = year.toString() + "年" + month
                .toString() + "月"
            currentCalendarMonth = "$year-$month"
            if (month < 10) {
                currentCalendarMonth = "$year-0$month"
            }
        }
        requireView().findViewById<CalendarLayout>(R.id.learn_plan_more_calendar_layout).showCalendarView()
    }

    /**
     * Fetches the month's scheme markers and this week's pending count, then posts a scroll back
     * to today. The day list is not reloaded here; reloadAll adds that step.
     */
    fun reload() {
        mPresenter?.getCalenderList(currentCalendarMonth, true)
        mPresenter?.getWeekPlanCourseCount()
        requireView().findViewById<CalendarView>(R.id.learn_plan_more_calendar_view).post {
            requireView().findViewById<CalendarView>(R.id.learn_plan_more_calendar_view).scrollToCurrent(false)
        }
    }


    /**
     * The presenter's map becomes the calendar's scheme markers. Ending the refresh here stops the
     * pull-to-refresh spinner once data arrives.
     */
    override fun updateCalenderData(calenderMap: MutableMap<String, Calendar>) {
        requireView().findViewById<CalendarView>(R.id.learn_plan_more_calendar_view).setSchemeDate(calenderMap)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)?.finishRefresh()
    }

    override fun hideLoading() {
        super.hideLoading()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)?.finishRefresh()
    }

    /**
     * Shows the list and hides the notice before swapping in the new day's entities. Empty results
     * arrive through the empty-state callbacks instead.
     */
    override fun updatePlanByDay(learnByDayList: List<PlanCourseDetail>) {
        showRecyclerView()
        mDayCourseAdapter?.run {
            setNewData(PlanCourseMultiEntity.getMultiEntityList(learnByDayList) as List<MultiItemEntity>)
        }
    }

    override fun updatePlanPublishByDay(publishByDayList: MutableList<PlanPublishMultiEntity>) {
    }

    /**
     * A null count shows as 0. The span runs from index 5 to length−1, so it colours only the
     * number: count 3 gives a 7-char text and colours index 5. Count 12 gives 8 chars and colours
     * indexes 5–6. If anything throws, the text is still set, just uncoloured.
     */
    override fun updateWeekPlanCourseCount(count: Int?) {
        val countValue = count ?: 0
        val resultText = "本周待学习${countValue}节"
        val spannableString = SpannableStringBuilder(resultText)
        try {
            val textColorSpan: ForegroundColorSpan? = view?.resources?.getColor(R.color.color_773085)?.let { ForegroundColorSpan(it) }
            spannableString.setSpan(textColorSpan, 5, resultText.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
        }
        requireView().findViewById<TextView>(R.id.tv_study_week).text = spannableString
    }


    /**
     * Collapsing hides the calendar controls, the calendar and the day list, and marks the status
     * arrow selected. Expanding restores all four. The isStudyOpen flag decides which branch runs.
     */
    private fun thisWeekViewExpand() {
        if (isStudyOpen) {
            isStudyOpen = false
            requireView().findViewById<LinearLayout>(R.id.ll_calender_control).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.fl_calen_parent).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.learn_plan_more_refreshLayout).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_study_status).isSelected = true
        } else {
            isStudyOpen = true
            requireView().findViewById<LinearLayout>(R.id.ll_calender_control).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fl_calen_parent).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.learn_plan_more_refreshLayout).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_study_status).isSelected = false
        }
    }

    /**
     * The arrows, the back button and the right-hand text go through onClick. A tap on the title
     * directly re-requests the current month's markers.
     */
    private fun registerListener() {
        requireView().findViewById<ImageView>(R.id.learn_plan_more_pre_iv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.learn_plan_more_next_iv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.top_menu_left).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.top_menu_title).setOnClickListener {
            mPresenter?.getCalenderList(currentCalendarMonth, true)
        }
        requireView().findViewById<TextView>(R.id.top_menu_rightTv).setOnClickListener(this)
    }

    /**
     * Views are matched by identity against fresh findViewById lookups. The arrows page the
     * calendar, back finishes the host activity, and the right-hand text opens the
     * completed-course list.
     */
    override fun onClick(view: View?) {
        if (view == requireView().findViewById<ImageView>(R.id.learn_plan_more_pre_iv)) {
            requireView().findViewById<CalendarView>(R.id.learn_plan_more_calendar_view).scrollToPre()
        } else if (view == requireView().findViewById<ImageView>(R.id.learn_plan_more_next_iv)) {
            requireView().findViewById<CalendarView>(R.id.learn_plan_more_calendar_view).scrollToNext()
        } else if (view == requireView().findViewById<ImageView>(R.id.top_menu_left)) {
            activity?.finish()
        } else if (view == requireView().findViewById<TextView>(R.id.top_menu_rightTv)) {
            mContext?.let {
                PlanMoreCourseActivity.startAction(it, PlanCourseListTypeEnum.已完成学习列表)
            }
        }
    }

    /**
     * Runs on the main thread. It always flags a refresh. Only a purchase event also arms the
     * guide and stores the course start time used by onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(refreshStudyPlanBean: RefreshStudyPlanBean) {
        refresh(EBPlanCourse())
        if (refreshStudyPlanBean.isBuyLiveCourse) {
            isShowGuide = true
            mGuideCourseStartTime = refreshStudyPlanBean.startTime
        }
        LogUtil.LogD("StudyPlanFragment", "refreshData")
    }

    /**
     * Only sets the flag. The reload is deferred to onResume, so events received while the
     * fragment is paused cause no view work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(eb: EBPlanCourse) {
        LogUtil.LogD("StudyPlanFragment", "refresh()")
        needRefresh = true
    }

    /**
     * Read only inside the guide block of onResume. If it is null there, the tab switch and the
     * guide are skipped.
     */
    private var mGuideCourseStartTime: String? = "2022-02-28 11:42:39"


    /**
     * Reloads the calendar markers and weekly count, the selected day's list, and each child page.
     * Children of any other type are skipped.
     */
    fun reloadAll() {
        reload()
        mPresenter?.getPlanByDay(currentCalendar)
        for (i in fragments) {
            if (i is PlanRecommendCourseFragment) {
                i.reload()
            }
            if (i is PlanCourseFragment) {
                i.reload()
            }
        }
    }

    /**
     * The operation dialog is registered on every resume. The pending refresh runs before the
     * guide logic.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mDialogUtil.registerOperationDialogListener(requireActivity(), 2)
        if (needRefresh) {
            reloadAll()
            needRefresh = false
        }
        LogUtil.LogD("StudyPlanFragment", "needRefresh = $needRefresh")
        if (isShowGuide) {
            isShowGuide = false
            //判断是否已经引导
            if (UserGuideUtil.getStoredGuideInfo("study") == 1) {
                return
            }
            // isStudyOpen is forced to true so thisWeekViewExpand always takes the collapse
            // branch, hiding the calendar area.
            isStudyOpen = true
            thisWeekViewExpand()
            mGuideCourseStartTime?.let {
                // Switches to the pending page at index 1. After a 200 ms delay it shows the guide
                // anchored on the tab bar, with the start time reformatted between the two date
                // patterns.
                requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout).setCurrentTab(1, true)
                requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout).postDelayed(
                    {
                        UserGuideUtil.showPendingLearnGuide(
                            requireActivity(),
                            parentFragmentManager, requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout),
                            TimeUtil.getStringFormat(
                                it, TimeUtil.dateFormatYMDHMS,
                                TimeUtil.dateFormatYMDHMofChinese
                            )
                        )
                    },
                    200
                )
            }
        }
    }

    /**
     * 第一次调用onResume
     */
    override fun onFragmentFirstResume() {
        // Builds the pager and loads the calendar markers and weekly count once.
        initViewPager()
        reload()
    }

    /**
     * Both empty states share the notice layout and differ only in the message shown.
     */
    override fun showLearnMorePlanEmpty() {
        showEmptyView()
        requireView().findViewById<TextView>(R.id.learn_plan_more_notice_tv).text = "暂无待学习内容"
    }

    override fun showPublishMorePlanEmpty() {
        showEmptyView()
        requireView().findViewById<TextView>(R.id.learn_plan_more_notice_tv).text = "今日暂无，快去发布任务吧..."
    }

    /**
     * Swaps the list for the notice. showRecyclerView reverses it, and updatePlanByDay calls
     * showRecyclerView before setting data.
     */
    private fun showEmptyView() {
        requireView().findViewById<EmptyRecyclerView>(R.id.learn_plan_more_rv).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.learn_plan_more_notice_ll).visibility = View.VISIBLE
    }

    private fun showRecyclerView() {
        requireView().findViewById<EmptyRecyclerView>(R.id.learn_plan_more_rv).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.learn_plan_more_notice_ll).visibility = View.GONE
    }

    override fun liveCourseDetail(liveCourse: LiveFeatureContent) {
        // mContext!! throws if the fragment has no context when the callback fires.
        JumpCourseDetailUtils.jumpToLivePage(mContext!!, liveCourse.id.toString())
    }

    /**
     * Taps repeated within a short window are dropped. An isScholarship of 0 opens the purchase
     * detail with mode 2; any other value opens the challenge detail.
     */
    override fun videoCourseDetail(videoBean: VideoCourse) {
        // 防止短时间内重复点击
        preventViewMoreClick {
            if (videoBean.isScholarship == 0) {
                PurchaseCourseDetailActivity.startAction(requireContext(), videoBean.id.toString(), 2)
            } else {
                ChallengeCourseDetailActivity.startAction(requireContext(), videoBean.id.toString())
            }
        }
    }

    /**
     * Opens the study calendar for the given course id.
     */
    override fun scholarshipCalenderDetail(videoBean: VideoCourse) {
        StudyCalendarActivity.startAction(requireContext(), videoBean.id.toString())
    }

    /**
     * 课程详情跳转
     */
    override fun publishLiveItemClick(liveBean: LiveFeatureContent) {
        (mContext as? Activity)?.let {
            // Only runs when mContext is an Activity. The callback shows a failure toast for
            // results -1 and -2; any other result shows nothing.
            Jump2LiveCourseUtil.jumpToLiveCourse(it, liveBean.id.toString(), { result: Int ->
                if (result == -2 || result == -1) {
                    //直播状态异常
                    ToastUtils.showShortFailed(mContext, "直播课状态异常，请稍候再试")
                }
            })
        }
    }

    override fun publishVideoItemClick(videoBean: VideoCourse) {
        // Passes isScholarship through as the third argument, whereas videoCourseDetail passes a
        // fixed 2.
        PurchaseCourseDetailActivity.startAction(requireContext(), videoBean.id.toString(), videoBean.isScholarship)
    }

    override fun publishArticleItemClick(articleBean: ArticleListData) {
        // Like liveCourseDetail, mContext!! throws if no context is attached.
        ArticleDetailActivity.startAct(mContext!!, articleBean.id)
    }

    /**
     * Both the tab callbacks and the pager's page listener call updateTabView, so sizes follow
     * taps, reselects and swipes alike. Tab 0 starts large.
     */
    fun setTabTextSizeChangeListener() {
        requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
                updateTabView(position)
            }
        })
        updateTabView(0)
        requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout).currentTab = 0
        requireView().findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

        })
    }

    /**
     * The selected title gets 18sp and every other title 15sp. Each size is converted to pixels
     * and applied as COMPLEX_UNIT_PX, so the sp scaling is applied only once.
     */
    private fun updateTabView(position: Int) {
        val tabCount = requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout).tabCount
        for (i in 0 until tabCount) {
            val titleView: TextView = requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout).getTitleView(i)
            if (i == position) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(mContext, 18F).toFloat());
            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(mContext, 15F).toFloat());
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(showBackBtn: Boolean): PlanLearnMoreFragment {
            val moreFragment = PlanLearnMoreFragment()
            val bundle = Bundle()
            bundle.putBoolean("showBackBtn", showBackBtn)
            moreFragment.arguments = bundle
            return moreFragment
        }
    }

    /**
     * Kotlin runs property initializers at construction, so this is ready before the first
     * onResume even though it is declared last.
     */
    private val mDialogUtil = OperationDialogUtil()

}
