/*
 * Shows a filterable, sortable list of scholarship courses with pull-to-refresh and paging. Filter
 * state (price bounds, selected course days, price sort) lives in this activity and is passed
 * unchanged to the presenter on every request. The presenter answers through three LiveData
 * streams: a first-page list, a next-page list and a network failure. The observers use these to
 * fill the shared course list or to show the empty or error layout. Tapping the sort label reloads
 * immediately, while the filter dialog reloads through the refresh control's auto refresh.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.videoClass.adapter.HomeVideoScholarCourseAdapter
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.ScholarCourseListPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.ui.fragment.ScholarAllScreenFragment

import kotlinx.android.synthetic.main.activity_scholar_course_list.*

import java.util.LinkedList

class ScholarCourseListActivity : BaseKotlinActivity<ScholarCourseListPresenter>() {
    private var homeVideoScholarCourseAdapter: HomeVideoScholarCourseAdapter? = null
    /**
     * Set when a sort tap starts a request, and cleared only by the first-page or network-failure
     * observers, so sort taps made while that request is pending are ignored.
     */
    private var isOperating = false

    // 默认-1，代表默认，1是降序，0是升序
    private var downPriceSort = -1

    /*全局变量*/
    //低价
    var lowPrice: String = ""

    //高价
    var heightPrice: String = ""
    /**
     * Shared by reference with the filter fragment and with every presenter call, and refilled in
     * place when a filter is applied.
     */
    var mSelectCourseDays = LinkedList<Int>()

    override fun getLayoutId() = R.layout.activity_scholar_course_list

    override fun createPresenter(): ScholarCourseListPresenter {
        return ScholarCourseListPresenter(this)
    }

    /**
     * Listeners and observers are registered before the first load, so the first response already
     * has an observer and the adapter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initClickListener()
        initLiveData()
        initRecyclerView()
        loadDataForServer()
    }

    private fun initClickListener() {
        ivBack.setOnClickListener {
            super.onBackPressed()
        }
        tvPrice.setOnClickListener {
            if (isOperating) return@setOnClickListener
            isOperating = true
            // Each tap moves the sort one step through -1 → 1 → 0 → -1, updates both arrows to
            // match, and reloads page one directly without the refresh animation.
            if (downPriceSort == -1) {
                downPriceSort = 1
                ivUpPrice.setImageResource(R.mipmap.trangle_scholar_course_up_grey_logo)
                ivDownPrice.setImageResource(R.mipmap.triangle_scholar_course_down_black_logo)
                mPresenter.getScholarshipCourseList(
                    lowPrice,
                    heightPrice,
                    mSelectCourseDays,
                    downPriceSort
                )
            } else if (downPriceSort == 1) {
                downPriceSort = 0
                ivUpPrice.setImageResource(R.mipmap.trangle_scholar_course_black_logo)
                ivDownPrice.setImageResource(R.mipmap.triangle_scholar_course_down_grey_logo)
                mPresenter.getScholarshipCourseList(
                    lowPrice,
                    heightPrice,
                    mSelectCourseDays,
                    downPriceSort
                )
            } else {
                downPriceSort = -1
                ivUpPrice.setImageResource(R.mipmap.trangle_scholar_course_up_grey_logo)
                ivDownPrice.setImageResource(R.mipmap.triangle_scholar_course_down_grey_logo)
                mPresenter.getScholarshipCourseList(
                    lowPrice,
                    heightPrice,
                    mSelectCourseDays,
                    downPriceSort
                )
            }
        }
        tvScreen.setOnClickListener {
            val scrollCloseDialog = ScrollCloseDialog().setTitle("全部筛选", -1)
            // The keyboard is hidden 500 ms later rather than at once.
            scrollCloseDialog.setHideSoftWareCb {
                tvScreen.postDelayed({
                    KeyboardUtils.hideKeyboard(this@ScholarCourseListActivity, tvScreen)
                }, 500)
            }
            val scholarAllScreenFragment = ScholarAllScreenFragment()
            scholarAllScreenFragment.setCurrentRvCallBack { scrollCloseDialog.setCanScrollView(it) }
            // The fragment receives the high price first, then the low price.
            scholarAllScreenFragment.setSelectedDays(heightPrice, lowPrice, mSelectCourseDays)
            scholarAllScreenFragment.setScreenCallback { heightPriceTemp, lowPriceTemp, courseDays ->
                mSelectCourseDays.clear()
                // A null or empty day list leaves the days cleared, so no day filter is sent.
                if (!courseDays.isNullOrEmpty()) {
                    mSelectCourseDays.addAll(courseDays)
                }
                // A blank bound counts as 0 for the comparison only; the stored strings stay as
                // typed. If high is "20" and low is "80", the two are swapped, giving heightPrice
                // "80" and lowPrice "20". If high is "50" and low is blank, 50 >= 0 keeps them as
                // given.
                var heightPriceInt = 0f
                if (!heightPriceTemp.isEmpty()) {
                    heightPriceInt = heightPriceTemp.toFloat()
                }
                var lowPriceInt = 0f
                if (!lowPriceTemp.isEmpty()) {
                    lowPriceInt = lowPriceTemp.toFloat()
                }
                if (heightPriceInt >= lowPriceInt) {
                    heightPrice = heightPriceTemp
                    lowPrice = lowPriceTemp
                } else {
                    heightPrice = lowPriceTemp
                    lowPrice = heightPriceTemp
                }
                // Auto refresh fires the refresh listener, which reloads page one with the new
                // filter.
                operateAutoRefresh()
                scrollCloseDialog.dismiss()
            }
            scrollCloseDialog.setFragmentContent(scholarAllScreenFragment)
            scrollCloseDialog.show(supportFragmentManager)
        }
    }

    fun operateAutoRefresh() {
        smartRefresh.autoRefresh()
    }

    private fun initLiveData() {
        // Page-one result: it ends the refresh and unlocks sorting. An empty result shows the "no
        // matching results" layout and keeps the old rows.
        mPresenter.mScholarCourseListLD.observe(this) {
            smartRefresh.finishRefresh()
            isOperating = false
            if (it.isNullOrEmpty()) {
                showNoDataLayout(false)
                return@observe
            }
            // Loading more is allowed only when this page returned at least 10 items; for example,
            // a page of 7 disables it.
            smartRefresh.setEnableLoadMore(it.size >= 10)
            getDataNotEmpty()
            mCourseCatalogList.clear()
            mCourseCatalogList.addAll(it)
            homeVideoScholarCourseAdapter?.notifyDataSetChanged()
        }
        // A null or empty next page marks the list as complete; any other result is appended after
        // the current rows.
        mPresenter.mScholarCourseListMoreLD.observe(this) {
            if (it.isNullOrEmpty()) {
                smartRefresh.finishLoadMoreWithNoMoreData()
                return@observe
            }
            smartRefresh.finishLoadMore()
            mCourseCatalogList.addAll(it)
            homeVideoScholarCourseAdapter?.notifyDataSetChanged()
        }
        // Ends both refresh and load-more, so whichever request failed releases the refresh
        // control.
        mPresenter.mNoNetWorkLD.observe(this) {
            smartRefresh.finishRefresh()
            smartRefresh.finishLoadMore()
            isOperating = false
            showNoDataLayout(true)
        }
    }

    private fun initRecyclerView() {
        rvContent.layoutManager = LinearLayoutManager(this)
        homeVideoScholarCourseAdapter = HomeVideoScholarCourseAdapter(mCourseCatalogList)
        rvContent.adapter = homeVideoScholarCourseAdapter
        smartRefresh.setOnRefreshListener {
            mPresenter.getScholarshipCourseList(
                lowPrice,
                heightPrice,
                mSelectCourseDays,
                downPriceSort
            )
        }
        smartRefresh.setOnLoadMoreListener {
            mPresenter.getScholarshipCourseListMore(
                lowPrice,
                heightPrice,
                mSelectCourseDays,
                downPriceSort
            )
        }
    }

    /**
     * This one list instance backs the adapter. Page one replaces its contents, and later pages
     * append to it.
     */
    private val mCourseCatalogList = ArrayList<HomeVideoCourseBean>()

    private fun showNoDataLayout(isNetworkError: Boolean) {
        llNoData.visibility = View.VISIBLE
        rvContent.visibility = View.GONE
        if (isNetworkError) {
            ivErrorLogo.setImageResource(R.mipmap.no_network_show_logo)
            tvErrorTips.text = "网络开小差了\n请检查网络后重试"
        } else {
            ivErrorLogo.setImageResource(R.mipmap.main_page_has_nodata_logo)
            tvErrorTips.text = "暂时没有符合您筛选条件的结果\n请您换个筛选条件重新筛选吧"
        }
    }

    /**
     * Undoes showNoDataLayout once data arrives again.
     */
    private fun getDataNotEmpty() {
        if (llNoData.visibility == View.VISIBLE) {
            llNoData.visibility = View.GONE
        }
        if (rvContent.visibility == View.GONE) {
            rvContent.visibility = View.VISIBLE
        }
    }

    private fun loadDataForServer() {
        mPresenter.getScholarshipCourseList(
            lowPrice,
            heightPrice,
            mSelectCourseDays,
            downPriceSort
        )
    }

    companion object {
        /**
         * Starts the screen with no extras, so every filter begins at its default.
         */
        fun startAct(context: Context) {
            context.startActivity(Intent(context, ScholarCourseListActivity::class.java))
        }
    }
}
