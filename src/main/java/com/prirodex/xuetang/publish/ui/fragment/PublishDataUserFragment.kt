/*
 * Shows user statistics: total parent, teacher and fan counts, plus charts of new users for today,
 * the last seven days and the last thirty days. initData picks a school or teacher layout from the
 * user's role, sets the type filter, and adds that layout to flContainerUser. onResume and
 * pull-to-refresh call loadData, which asks the presenter for totals and for the selected range's
 * new-user counts. The presenter callbacks fill the shared dataUserBean and the per-range axis
 * maxima, then tell the layout to redraw. Tapping a date tab redraws at once and requests data
 * only when that range has no cached list.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.os.Bundle
import android.widget.FrameLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.FragmentPublishDataUserBinding
import com.prirodex.xuetang.publish.bean.PublishDataUserAddBean
import com.prirodex.xuetang.publish.bean.PublishDataUserBean
import com.prirodex.xuetang.publish.bean.PublishDataUserCountsBean
import com.prirodex.xuetang.publish.presenter.MePublishDataUserPresenter
import com.prirodex.xuetang.publish.ui.view.PublishDataUserView
import com.prirodex.xuetang.publish.view.OnClickDateListener
import com.prirodex.xuetang.publish.view.PublishDataUserSchoolLayout
import com.prirodex.xuetang.publish.view.PublishDataUserTeacherLayout
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import java.util.Date

class PublishDataUserFragment : BaseBindingFragment<MePublishDataUserPresenter, FragmentPublishDataUserBinding>(), PublishDataUserView {

    companion object {

        @JvmStatic
        fun newInstance() = PublishDataUserFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Set to true by either success callback. While it is false, every onResume shows loading and
     * reloads, so a failed first load is retried on the next resume. After a success, only
     * pull-to-refresh reloads.
     */
    private var firstLoad = false

    private var schoolLayout: PublishDataUserSchoolLayout? = null
    private var teacherLayout: PublishDataUserTeacherLayout? = null
    /**
     * The same instance is handed to the chosen layout's initData. The callbacks write counts and
     * per-range series into it before asking the layout to redraw.
     */
    private val dataUserBean = PublishDataUserBean()

    /**
     * A comma-separated filter sent with every presenter request. It is "3" for roles 14, 22 and
     * 24, and "1,2,3" otherwise.
     */
    private var type = "1,2,3"
    /**
     * The y-axis upper bounds from yMaxSection, one per range. Each is 1 until its first reply
     * arrives and is passed with 5 to the layout's switch methods.
     */
    private var todayMax = 1
    private var sevenMax = 1
    private var thirthMax = 1
    /**
     * The selected range: 1 is today, 2 is seven days, 3 is thirty days. Tab clicks set it;
     * loadData and getUserAddCountsSuccess read it.
     */
    private var dateType = 1

    override fun createPresenter(): MePublishDataUserPresenter = MePublishDataUserPresenter(this)

    override fun onResume() {
        super.onResume()
        if (!firstLoad) {
            showLoading()
            loadData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Throws if no user info is stored. Each role branch returns early after its own refresh
        // setup. Any other role gets no layout, so initListener binds only the refresh listener
        // for it.
        when (UserInfoUtil.getUserInfo()!!.role_type_default) {
            21, 23, 25 -> {
                type = "1,2,3"
                schoolLayout = PublishDataUserSchoolLayout(requireContext())
                schoolLayout?.let {
                    it.initData(dataUserBean)
                    view!!.findViewById<FrameLayout>(R.id.flContainerUser).addView(it)
                    view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).apply {
                        setEnableRefresh(true)
                        setEnableLoadMore(false)
                    }
                    initListener()
                }
                return
            }
            14, 22, 24 -> {
                type = "3"
                teacherLayout = PublishDataUserTeacherLayout(requireContext())
                teacherLayout?.let {
                    it.initData(dataUserBean)
                    view!!.findViewById<FrameLayout>(R.id.flContainerUser).addView(it)
                    view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).apply {
                        setEnableRefresh(true)
                        setEnableLoadMore(false)
                    }
                    initListener()
                }
                return
            }
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
        }
        initListener()
    }

    /**
     * Sends two independent requests, and both must call back to clear loading. Every range ends
     * at today's date from getFormattedTime2. dateType travels with the request and comes back as
     * reqType. Only the selected range is refetched, so the cached lists of the other ranges keep
     * their older data.
     */
    private fun loadData() {
        mPresenter?.getUserCountByType(type)
        when (dateType) {
            //今日
            1 -> mPresenter?.newAddUserCountByType(type, DateUtil.getFormattedTime2(Date()), DateUtil.getFormattedTime2(Date()), dateType)
            //近七天
            2 -> mPresenter?.newAddUserCountByType(type, DateUtil.getLateSevenDay(), DateUtil.getFormattedTime2(Date()), dateType)
            //近三十天
            3 -> mPresenter?.newAddUserCountByType(type, DateUtil.getLateThirtyDay(), DateUtil.getFormattedTime2(Date()), dateType)
        }
    }

    /**
     * Both layout listeners are set up, but only the non-null layout receives one. Tab positions
     * 0, 1 and 2 map to dateType 1, 2 and 3. A tab click first redraws with the stored max, then
     * requests only if that range's list is null or empty. A range whose reply had no data is
     * therefore requested again on every click.
     */
    private fun initListener() {
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setOnRefreshListener { loadData() }
        schoolLayout?.setOnClickDateListener(object : OnClickDateListener {
            override fun onClickView(position: Int) {
                when (position) {
                    0 -> {
                        dateType = 1
                        schoolLayout?.switchTodayData(todayMax, 5)
                        if (dataUserBean.todayList.isNullOrEmpty()) {
                            showLoading()
                            mPresenter?.newAddUserCountByType(type, DateUtil.getFormattedTime2(Date()), DateUtil.getFormattedTime2(Date()), dateType)
                        }
                    }
                    1 -> {
                        dateType = 2
                        schoolLayout?.switchSevenData(sevenMax, 5)
                        if (dataUserBean.weekList.isNullOrEmpty()) {
                            showLoading()
                            mPresenter?.newAddUserCountByType(type, DateUtil.getLateSevenDay(), DateUtil.getFormattedTime2(Date()), dateType)
                        }
                    }
                    2 -> {
                        dateType = 3
                        schoolLayout?.switchThirtyData(thirthMax, 5)
                        if (dataUserBean.monthList.isNullOrEmpty()) {
                            showLoading()
                            mPresenter?.newAddUserCountByType(type, DateUtil.getLateThirtyDay(), DateUtil.getFormattedTime2(Date()), dateType)
                        }
                    }
                }
            }
        })
        teacherLayout?.setOnClickDateListener(object : OnClickDateListener {
            override fun onClickView(position: Int) {
                when (position) {
                    0 -> {
                        dateType = 1
                        teacherLayout?.switchTodayData(todayMax, 5)
                        if (dataUserBean.todayList.isNullOrEmpty()) {
                            showLoading()
                            mPresenter?.newAddUserCountByType(type, DateUtil.getFormattedTime2(Date()), DateUtil.getFormattedTime2(Date()), dateType)
                        }
                    }
                    1 -> {
                        dateType = 2
                        teacherLayout?.switchSevenData(sevenMax, 5)
                        if (dataUserBean.weekList.isNullOrEmpty()) {
                            showLoading()
                            mPresenter?.newAddUserCountByType(type, DateUtil.getLateSevenDay(), DateUtil.getFormattedTime2(Date()), dateType)
                        }
                    }
                    2 -> {
                        dateType = 3
                        teacherLayout?.switchThirtyData(thirthMax, 5)
                        if (dataUserBean.monthList.isNullOrEmpty()) {
                            showLoading()
                            mPresenter?.newAddUserCountByType(type, DateUtil.getLateThirtyDay(), DateUtil.getFormattedTime2(Date()), dateType)
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets firstLoad even if the new-user request fails. The school layout's initNumData takes no
     * arguments, while the teacher layout is given the fan count directly.
     */
    override fun getUserCountsSuccess(userCountBean: PublishDataUserCountsBean) {
        hideLoading()
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishRefresh()
        firstLoad = true
        dataUserBean.parentsNum = userCountBean.parentNum
        dataUserBean.teachersNum = userCountBean.teacherNum
        dataUserBean.fansNum = userCountBean.fansNum
        schoolLayout?.initNumData()
        teacherLayout?.initFansNum(userCountBean.fansNum)
    }

    /**
     * Leaves firstLoad unchanged, so the next onResume tries again unless the other request
     * succeeded.
     */
    override fun getUserCountsFail() {
        hideLoading()
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishRefresh()
    }

    /**
     * The max is always stored for reqType. A redraw happens only if the user has not switched to
     * another tab while the request was in flight.
     */
    override fun getUserAddCountsSuccess(reqType: Int, userAddBean: PublishDataUserAddBean) {
        hideLoading()
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishRefresh()
        firstLoad = true
        // todayMax, sevenMax and thirthMax are stored per range so switching tabs can redraw
        // cached data without a request. The reply is filed under the range it was requested for
        // and drawn only while that range is still the selected one.
        when (reqType) {
            //今日
            1 -> {
                todayMax = getDataMax(userAddBean, reqType)
                if (dateType == 1) schoolLayout?.switchTodayRefreshData(todayMax, 5)
                if (dateType == 1) teacherLayout?.switchTodayRefreshData(todayMax, 5)
            }
            //近七天
            2 -> {
                sevenMax = getDataMax(userAddBean, reqType)
                if (dateType == 2) schoolLayout?.switchSevenRefreshData(sevenMax, 5)
                if (dateType == 2) teacherLayout?.switchSevenRefreshData(sevenMax, 5)
            }
            //近三十天
            3 -> {
                thirthMax = getDataMax(userAddBean, reqType)
                if (dateType == 3) schoolLayout?.switchThirtyRefreshData(thirthMax, 5)
                if (dateType == 3) teacherLayout?.switchThirtyRefreshData(thirthMax, 5)
            }
        }
    }

    override fun getUserAddCountsFail() {
        hideLoading()
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishRefresh()
    }

    /**
     * Flattens each item's userCounts into one list of counts and tracks the largest count. For
     * example, items with counts [3, 12] and [7] give [[3, 12], [7]] with a max of 12, which
     * returns 100. When data is empty, nothing is stored, so the previous list for that range
     * stays, and the result is 10.
     */
    private fun getDataMax(userAddBean: PublishDataUserAddBean, reqType: Int): Int {
        var max = 0
        if (userAddBean.data.isNotEmpty()) {
            val list = arrayListOf<ArrayList<Int>>()
            for (item in userAddBean.data) {
                val temp = arrayListOf<Int>()
                for (count in item.userCounts) {
                    if (count.count > max) max = count.count
                    temp.add(count.count)
                }
                list.add(temp)
            }
            // The parsed series is filed under the range that was requested.
            when (reqType) {
                1 -> dataUserBean.todayList = list
                2 -> dataUserBean.weekList = list
                3 -> dataUserBean.monthList = list
            }
        }
        return yMaxSection(max)
    }

    /**
     * Picks a bound from the number of digits in yMax. For example, 9 gives 10, 12 gives 100 and
     * 4500 gives 10000. Any value of 10000 or more gives 100000. Zero and negative values give 10.
     */
    private fun yMaxSection(yMax: Int): Int {
        return when {
            yMax / 10000 > 0 -> 100000
            yMax / 1000 > 0 -> 10000
            yMax / 100 > 0 -> 1000
            yMax / 10 > 0 -> 100
            else -> 10
        }
    }

}
