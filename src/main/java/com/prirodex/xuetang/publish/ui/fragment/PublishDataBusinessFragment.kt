/*
 * Shows two payment-statistics panels, each with a today, seven-day and thirty-day range, and
 * fetches their figures through the presenter. loadData sends four summary requests and one report
 * request per panel, and the presenter answers through the view callbacks, which route each result
 * by its URL constant to a panel. Report results are cached as a one-series list in that panel's
 * bean and scaled by yMaxSection into an axis maximum. Each panel keeps a selected range and a
 * last-requested range, and the callbacks use the last-requested one to decide where a result is
 * stored.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.os.Bundle
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.databinding.FragmentPublishDataBusinessBinding
import com.prirodex.xuetang.publish.bean.PublishDataUserBean
import com.prirodex.xuetang.publish.bean.PublishDataUserOrderBean
import com.prirodex.xuetang.publish.presenter.MePublishDataBusinessPresenter
import com.prirodex.xuetang.publish.ui.view.PublishDataBusinessView
import com.prirodex.xuetang.publish.view.OnClickDateListener
import com.prirodex.xuetang.publish.view.PublishDataBusinessTeacherLayout
import com.prirodex.xuetang.publish.view.PublishDataUserTeacherLayout
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import java.util.ArrayList
import java.util.Date

class PublishDataBusinessFragment : BaseBindingFragment<MePublishDataBusinessPresenter, FragmentPublishDataBusinessBinding>(), PublishDataBusinessView {

    //教师
    private val dataUserBean = PublishDataUserBean()
    //商务
    private val dataUserBean1 = PublishDataUserBean()
    /**
     * Panels built in initData; they are null before that, so the ?. calls on them do nothing
     * until then.
     */
    private var teacherLayout: PublishDataUserTeacherLayout? = null
    private var businessTeacherLayout: PublishDataBusinessTeacherLayout? = null

    //教师
    private var todayMax = 1
    /**
     * Axis maxima per range, taken from the last report for that range. They stay 1 until the
     * first response for that range arrives, and a tab switch passes them to the panel as they
     * stand.
     */
    private var sevenMax = 1
    private var thirtyMax = 1
    /**
     * dateType is the range the user has selected (1 today, 2 seven days, 3 thirty days); a report
     * response redraws the chart only when its range matches this.
     */
    private var dateType = 1
    /**
     * reqType is the range of the most recent report request. The success callback reads it when
     * the response arrives to pick the cache slot and the max, so it must be set before each
     * request.
     */
    private var reqType = 1
    //商务
    private var todayMax1 = 1
    /**
     * Same roles as the teacher fields above, for the panel fed by getUserPayOrderReport.
     */
    private var sevenMax1 = 1
    private var thirtyMax1 = 1
    private var dateType1 = 1
    private var reqType1 = 1

    /**
     * Set by any success callback. Until then every onResume shows the loader and reloads, so a
     * first load that only failed is retried on the next resume.
     */
    private var firstLoad = false


    override fun onResume() {
        super.onResume()
        if (!firstLoad) {
            showLoading()
            loadData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        teacherLayout = PublishDataUserTeacherLayout(requireContext())
        // The panel receives its bean before any data exists; the report callbacks later fill the
        // lists of this same bean.
        teacherLayout?.initData(dataUserBean)
        businessTeacherLayout = PublishDataBusinessTeacherLayout(requireContext())
        businessTeacherLayout?.initData(dataUserBean1)
        view!!.findViewById<LinearLayout>(R.id.pbtLayout).addView(businessTeacherLayout)
        view!!.findViewById<LinearLayout>(R.id.putLayout).addView(teacherLayout)
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableRefresh(true)
        // Pull-to-refresh calls loadData; load-more is switched off.
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setEnableLoadMore(false)
        // The listeners reference both panels, so they are attached only after the panels are
        // created.
        initListener()
    }

    /**数据加载*/
    private fun loadData() {
        // The order count, pay amount, account overview and pay-user count are matched by URL in
        // getBusinessCountsSuccess.
        mPresenter?.getUserCountByType(GlobalUrl.API_PUBLIC_DATA_GETUSERPAYORDERCOUNT)
        mPresenter?.getUserCountByType(GlobalUrl.API_PUBLIC_DATA_GETUSERPAYAMOUNT)
        mPresenter?.getAccountOverview()
        mPresenter?.getUserCountByType(GlobalUrl.API_PUBLIC_DATA_GETPAYAMOUNTUSERNUM)

        // Only the currently selected range is fetched again; cached lists for the other ranges
        // keep their earlier data. A range outside 1..3 sends no report.
        reqType1 = dateType1
        when (dateType1) {
            1 -> {
                // For today, the start and end are the same formatted current date.
                mPresenter?.getUserPayOrderReport(
                        DateUtil.getFormattedTime2(Date()), DateUtil.getFormattedTime2(
                        Date()
                )
                )
            }

            2 -> {
                mPresenter?.getUserPayOrderReport(DateUtil.getLateSevenDay(), DateUtil.getFormattedTime2(Date()))

            }
            3 -> {
                mPresenter?.getUserPayOrderReport(DateUtil.getLateThirtyDay(), DateUtil.getFormattedTime2(Date()))
            }
            else -> {
            }
        }
        reqType = dateType
        when (dateType) {
            1 -> {
                mPresenter?.getPayAmountUserReport(DateUtil.getFormattedTime2(Date()), DateUtil.getFormattedTime2(
                        Date()
                ))
            }

            2 -> {
                mPresenter?.getPayAmountUserReport(DateUtil.getLateSevenDay(), DateUtil.getFormattedTime2(Date()))

            }
            3 -> {
                mPresenter?.getPayAmountUserReport(DateUtil.getLateThirtyDay(), DateUtil.getFormattedTime2(Date()))
            }
            else -> {
            }
        }
    }

    /**初始化监听*/
    private fun initListener() {
        // Refresh does not show the loader; the overlay appears only on the first load and on tab
        // switches that need a request.
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).setOnRefreshListener {
            loadData()
        }
        businessTeacherLayout?.setOnClickDateListener(object : OnClickDateListener {
            override fun onClickView(position: Int) {
                // Positions 0, 1 and 2 map to ranges 1, 2 and 3. The panel first switches to the
                // cached data with the stored max, and a request is sent only when that range's
                // list is empty. A tab's cache is therefore replaced only when a refresh runs
                // while that tab is selected.
                when (position) {
                    0 -> {
                        dateType1 = 1
                        businessTeacherLayout?.switchTodayData(todayMax1, 5)
                        if (dataUserBean1.todayList.isNullOrEmpty()) {
                            reqType1 = 1
                            showLoading()
                            mPresenter?.getUserPayOrderReport(
                                    DateUtil.getFormattedTime2(Date()),
                                    DateUtil.getFormattedTime2(Date())
                            )
                        }
                    }
                    1 -> {
                        dateType1 = 2
                        businessTeacherLayout?.switchSevenData(sevenMax1, 5)
                        if (dataUserBean1.weekList.isNullOrEmpty()) {
                            reqType1 = 2
                            showLoading()
                            mPresenter?.getUserPayOrderReport(DateUtil.getLateSevenDay(), DateUtil.getFormattedTime2(Date()))
                        }
                    }
                    2 -> {
                        dateType1 = 3
                        businessTeacherLayout?.switchThirtyData(thirtyMax1, 5)
                        if (dataUserBean1.monthList.isNullOrEmpty()) {
                            reqType1 = 3
                            showLoading()
                            mPresenter?.getUserPayOrderReport(DateUtil.getLateThirtyDay(), DateUtil.getFormattedTime2(Date()))
                        }
                    }
                    else -> {
                    }
                }
            }
        })
        // Mirrors the listener above for the other panel, using dateType, reqType and
        // getPayAmountUserReport.
        teacherLayout?.setOnClickDateListener(object : OnClickDateListener {
            override fun onClickView(position: Int) {
                when (position) {
                    0 -> {
                        dateType = 1
                        teacherLayout?.switchTodayData(todayMax, 5)
                        if (dataUserBean.todayList.isNullOrEmpty()) {
                            reqType = 1
                            showLoading()
                            mPresenter?.getPayAmountUserReport(
                                    DateUtil.getFormattedTime2(Date()),
                                    DateUtil.getFormattedTime2(Date())
                            )
                        }
                    }
                    1 -> {
                        dateType = 2
                        teacherLayout?.switchSevenData(sevenMax, 5)
                        if (dataUserBean.weekList.isNullOrEmpty()) {
                            reqType = 2
                            showLoading()
                            mPresenter?.getPayAmountUserReport(DateUtil.getLateSevenDay(), DateUtil.getFormattedTime2(Date()))
                        }
                    }
                    2 -> {
                        dateType = 3
                        teacherLayout?.switchThirtyData(thirtyMax, 5)
                        if (dataUserBean.monthList.isNullOrEmpty()) {
                            reqType = 3
                            showLoading()
                            mPresenter?.getPayAmountUserReport(DateUtil.getLateThirtyDay(), DateUtil.getFormattedTime2(Date()))
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * The presenter receives this fragment as its view and answers through the callback methods
     * below.
     */
    override fun createPresenter(): MePublishDataBusinessPresenter = MePublishDataBusinessPresenter(this)

    /**
     * Gathers the counts into a single series and stores it in the teacher slot of the range last
     * requested. Empty data leaves the cache untouched and yields an axis
     * max of 10. For example, counts 3, 42 and 7 give a maximum of 42, so the axis max is 100.
     */
    private fun getDataMax(userAddBean: PublishDataUserOrderBean): Int {
        var bMax = 0
        if (userAddBean.data.isNotEmpty()) {
            val list = ArrayList<ArrayList<Int>>()
            val xl = ArrayList<Int>()
            userAddBean.data.forEach {
                // bMax starts at 0, so a response whose counts are all zero or negative yields an
                // axis max of 10.
                if (it.count > bMax) {
                    bMax = it.count
                }
                xl.add(it.count)
            }
            list.add(xl)
            when (reqType) {
                1 -> {
                    dataUserBean.todayList = list
                }
                2 -> {
                    dataUserBean.weekList = list
                }
                3 -> {
                    dataUserBean.monthList = list
                }
                else -> {
                }
            }
        }
        return yMaxSection(bMax)
    }

    /**
     * Same as getDataMax, but it fills the business bean, for the range last requested.
     */
    private fun getDataMax1(userAddBean: PublishDataUserOrderBean): Int {
        var bMax = 0
        if (userAddBean.data.isNotEmpty()) {
            val list = ArrayList<ArrayList<Int>>()
            val xl = ArrayList<Int>()
            userAddBean.data.forEach {
                if (it.count > bMax) {
                    bMax = it.count
                }
                xl.add(it.count)
            }
            list.add(xl)
            // reqType1 decides the slot, so a response is stored under the range requested last,
            // which need not be the range now shown.
            when (reqType1) {
                1 -> {
                    dataUserBean1.todayList = list
                }
                2 -> {
                    dataUserBean1.weekList = list
                }
                3 -> {
                    dataUserBean1.monthList = list
                }
                else -> {
                }
            }
        }
        return yMaxSection(bMax)
    }

    /**
     * Rounds a maximum up by its digit count: 1 to 9 give 10, 10 to 99 give 100, 100 to 999 give
     * 1000, and so on. For example, 2500 / 1000 = 2, so the result is 10000. Values of 10000 or
     * more all give 100000, and zero or negative values give 10.
     */
    fun yMaxSection(yMax: Int): Int {
        var bMax = 0
        when {
            (yMax / 10000) > 0 -> {
                bMax = 100000
            }
            (yMax / 1000).toInt() > 0 -> {
                bMax = 10000
            }
            (yMax / 100).toInt() > 0 -> {
                bMax = 1000
            }
            (yMax / 10).toInt() > 0 -> {
                bMax = 100
            }
            else -> {
                bMax = 10
            }
        }
        return bMax
    }

    companion object {
        @JvmStatic
        fun newInstance(): PublishDataBusinessFragment {
            // Arguments are an empty Bundle, and nothing in this fragment reads them.
            val args = Bundle()
            val fragment = PublishDataBusinessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getUserAddCountsSuccess(urlType: String?, userAddBean: PublishDataUserOrderBean) {
        // The loader is hidden by whichever response arrives first, even while other requests from
        // loadData are still pending.
        hideLoading()
        // Any successful report sets firstLoad, including one whose URL this method ignores.
        firstLoad = true
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishRefresh()
        // The pay-order report feeds the business panel and the pay-amount-user report feeds the
        // other panel. Any other URL only ends the loading and refresh state.
        if (urlType == GlobalUrl.API_PUBLIC_DATA_GETUSERPAYORDERREPORT) {
            when (reqType1) {
                1 -> {
                    todayMax1 = getDataMax1(userAddBean)
                    // The max is stored even if the user has moved to another tab, so switching
                    // back later uses it. The chart is redrawn only if the requested range is
                    // still the selected one.
                    if (dateType1 == 1) businessTeacherLayout?.switchTodayRefreshData(todayMax1, 5)
                }
                2 -> {
                    sevenMax1 = getDataMax1(userAddBean)
                    if (dateType1 == 2) businessTeacherLayout?.switchSevenRefreshData(sevenMax1, 5)
                }
                3 -> {
                    thirtyMax1 = getDataMax1(userAddBean)
                    if (dateType1 == 3) businessTeacherLayout?.switchThirtyRefreshData(thirtyMax1, 5)
                }
                else -> {
                }
            }
        } else {
            if (urlType == GlobalUrl.API_PUBLIC_DATA_GETPAYAMOUNTUSERREPORT) {
                when (reqType) {
                    1 -> {
                        todayMax = getDataMax(userAddBean)
                        if (dateType == 1) teacherLayout?.switchTodayRefreshData(todayMax, 5)
                    }
                    2 -> {
                        sevenMax = getDataMax(userAddBean)
                        if (dateType == 2) teacherLayout?.switchSevenRefreshData(sevenMax, 5)
                    }
                    3 -> {
                        thirtyMax = getDataMax(userAddBean)
                        if (dateType == 3) teacherLayout?.switchThirtyRefreshData(thirtyMax, 5)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * firstLoad is left unchanged, so if no request has succeeded yet, the next onResume reloads.
     */
    override fun getUserAddCountsFail() {
        hideLoading()
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishRefresh()

    }

    /**
     * Each summary value is passed on as the string received from the presenter. Three go to the
     * business panel and the pay-user count to the other; a URL matching none of the four is
     * ignored once the refresh has ended.
     */
    override fun getBusinessCountsSuccess(orderCounts: String, urlType: String?) {
        hideLoading()
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishRefresh()
        firstLoad = true
        if (urlType == GlobalUrl.API_PUBLIC_DATA_GETUSERPAYORDERCOUNT) {
            businessTeacherLayout?.initOrderCount(orderCounts)
        } else
            if (urlType == GlobalUrl.API_PUBLIC_DATA_GETUSERPAYAMOUNT) {
                businessTeacherLayout?.initPayAmount(orderCounts)
            } else
                if (urlType == GlobalUrl.API_ORDER_ACCOUNT_AMOUNT) {
                    businessTeacherLayout?.initUserAmount(orderCounts)
                } else
                    if (urlType == GlobalUrl.API_PUBLIC_DATA_GETPAYAMOUNTUSERNUM) {
                        teacherLayout?.initPayUserNum(orderCounts)
                    }
    }

    /**
     * Same handling as getUserAddCountsFail: the loader and refresh end, and firstLoad stays as it
     * was.
     */
    override fun getBusinessCountsFail() {
        hideLoading()
        view!!.findViewById<SmartRefreshLayout>(R.id.mSRLRefresh).finishRefresh()
    }


}
