/*
 * Loads a student's account data with GET requests and passes results to one registered
 * AccountCallBack: an amount overview, a paged ledger for a chosen account source, the current
 * month's tuition ledger, and a month-by-month tuition history with a summary row per month. Each
 * request is built with RequestParams and answered through an IResponseView, whose handlers update
 * this model's fields before calling the view. mCurrentPage and mAccountList are shared by the two
 * flat-list loaders, and mCurrentPage is also used by the history loader, so a caller switching
 * between them passes refresh = true. Every view call is a safe call on mCallBack, so
 * registerCallBack must come first or results are silently dropped.
 */
package com.prirodex.xuetang.account.task

import android.util.Log
import com.prirodex.xuetang.account.bean.AccountAmountBean
import com.prirodex.xuetang.account.bean.MonthYearBean
import com.prirodex.xuetang.account.bean.StudentBenefit
import com.prirodex.xuetang.account.bean.StudentBenefitBean
import com.prirodex.xuetang.account.bean.StudentBenefitTotal
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import java.util.Calendar
import java.util.Date

class AccountModel : BaseModel() {
    /**
     * Receives every result, state change and error from the model; results go to one registered
     * instance.
     */
    interface AccountCallBack  {
        //账户总览
        fun studentBenefitOverview(list: List<AccountAmountBean>, source: Int)

        //显示和班级列表
        fun updateStudentBenefitList(list: ArrayList<StudentBenefit>)

        //更新月账户总览
        fun updateMonthOverview(overview: StudentBenefitTotal)

        //显示空白站位图
        fun showEmptyView(source: Int)

        /**
         * Called from every request's onFailure with the server message, which may be null;
         * hideLoading is not called on that path.
         */
        fun loadDataFail(errorMsg: String?)

        //没有更多数据
        fun noMoreData()

        fun showLoading()

        fun hideLoading()

        /**
         * Overload with only the source, called when a refresh of getOtherBenefitList starts,
         * before its list request is sent.
         */
        fun studentBenefitOverview(source: Int)
    }

    /**
     * Held until replaced by another registerCallBack call.
     */
    private var mCallBack: AccountCallBack? = null

    fun registerCallBack(callBack: AccountCallBack) {
        mCallBack = callBack
    }

    /*
     * 账户总览
     * */
    fun getAccountOverview(source: Int = STUDENT_BENEFIT) {
        mCallBack?.showLoading()
        // Asks for the totals of types 2, 3 and 5 across sources 1, 2 and 7 in one request; the
        // given source is only echoed back to the view.
        RequestParams()
            .setUrl(GlobalUrl.API_ORDER_ACCOUNT_AMOUNT)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserInfo().id)
            .addParams("type", "2,3,5")
            .addParams("source", "1,2,7")
            .setOnResponseList(Array<AccountAmountBean>::class.java)
            .setOnResponse(object : IResponseView<List<AccountAmountBean>>() {
                override fun onSuccess(data: List<AccountAmountBean>) {
                    super.onSuccess(data)
                    mCallBack?.studentBenefitOverview(data, source)
                    mCallBack?.hideLoading()
                    Log.d("AccountModel ", "getAccountMount ${data.toString()}")

                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    mCallBack?.loadDataFail(errorMsg)

                }
            })
            .request()
    }

    //当前账户类型（明细）
    private var mSource = STUDENT_BENEFIT

    /**
     * Read-only view of mSource, the account type whose ledger getOtherBenefitList last requested.
     */
    val currentSource: Int
        get() = mSource

    private var mAccountList = ArrayList<StudentBenefit>()

    /**
     * One-based page index, advanced only after a response, so a second call made before the first
     * returns asks for the same page.
     */
    private var mCurrentPage = 1
    private var hasMoreData = true

    /*
     * 非学习账户明细
     * */
    fun getOtherBenefitList(source: Int, refresh: Boolean = false) {
        // Only repeats noMoreData when the same source is asked for again; a changed source or a
        // refresh always sends a request.
        if (!hasMoreData && !refresh && mSource == source) {
            mCallBack?.noMoreData()
            return
        }
        mSource = source
        if (refresh) {
            mCurrentPage = 1
            mAccountList.clear()
            hasMoreData = true
            mCallBack?.showLoading()
            mCallBack?.studentBenefitOverview(source)
        }
        val params = HashMap<String, Any>()
        params["userId"] = UserInfoUtil.getUserInfo().id
        params["page"] = mCurrentPage
        // The student account asks for types 3 and 5 from source 2; every other source asks for
        // types 2 and 5 from sources 1 and 7, the values of SELL_BENEFIT and FLOWER_BENEFIT.
        params["type"] = if (source == STUDENT_BENEFIT) "3,5" else "2,5"
        params["limit"] = PAGE_LIMIT
        params["source"] = if (source == STUDENT_BENEFIT) "2" else "1,7"
        //只需要转入记录
        if (mSource == STUDENT_BENEFIT) {
            params["inCome"] = "in"
        }
        RequestParams().setUrl(GlobalUrl.API_STUDENT_BENEFIT_LIST_v2)
            .setMethod(RequestMethod.GET)
            .addAllParams(params)
            .setOnResponseClass(StudentBenefitBean::class.java)
            .setOnResponse(object : IResponseView<StudentBenefitBean>() {
                override fun onSuccess(studentBenefitBeanData: StudentBenefitBean) {
                    super.onSuccess(studentBenefitBeanData)
                    if (studentBenefitBeanData.content?.isNotEmpty() == true) {
                        mAccountList.addAll(studentBenefitBeanData.content!!)
                        mCurrentPage += 1
                    } else {
                        mCallBack?.noMoreData()
                        hasMoreData = false
                    }
                    // Derived from the total row count, not from this page: 40 rows gives 40 % 20
                    // == 0, so more are expected, while 35 rows gives false.
                    hasMoreData = mAccountList.size % PAGE_LIMIT == 0
                    mCallBack?.hideLoading()
                    if (mAccountList.isEmpty()) {
                        mCallBack?.showEmptyView(mSource)
                    } else {
                        mCallBack?.updateStudentBenefitList(mAccountList)
                    }

                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    mCallBack?.loadDataFail(errorMsg)

                }
            })
            .request()
    }

    /*
     * 获取学费账户当前月的流水明细
     * */
    fun getLearnBenefitList(refresh: Boolean = false, type: String? = null) {
        // Without refresh, the next page is appended to whatever mAccountList holds, including
        // rows from getOtherBenefitList.
        if (refresh) {
            mAccountList.clear()
            mCurrentPage = 1
        }
        val params = HashMap<String, Any>()
        params["userId"] = UserInfoUtil.getUserInfo().id
        params["page"] = mCurrentPage
        params["type"] = "3,5"
        params["limit"] = PAGE_LIMIT
        params["source"] = "2"
        // Calendar.MONTH is zero-based, so adding 1 gives the month number the request sends, e.g.
        // 0 for January becomes 1.
        val cal = Calendar.getInstance()
        params["year"] = cal.get(Calendar.YEAR)
        params["month"] = cal.get(Calendar.MONTH) + 1
        RequestParams().setUrl(GlobalUrl.API_STUDENT_BENEFIT_LIST)
            .setMethod(RequestMethod.GET)
            .addAllParams(params)
            .setOnResponseClass(StudentBenefitBean::class.java)
            .setOnResponse(object : IResponseView<StudentBenefitBean>() {
                override fun onSuccess(studentBenefitBeanData: StudentBenefitBean?) {
                    if (studentBenefitBeanData?.content?.isNotEmpty() == true) {
                        mAccountList.addAll(studentBenefitBeanData.content!!)
                    } else {
                        mCallBack?.noMoreData()
                        hasMoreData = false
                    }
                    hasMoreData = mAccountList.size % PAGE_LIMIT == 0
                    mCallBack?.hideLoading()
                    // The month summary is sent only with the first page; an empty first response
                    // sends an all-zero total even if the server returned one.
                    if (mCurrentPage == 1) {
                        val monthTotalBenefit = if (mAccountList.size > 0) {
                            studentBenefitBeanData?.total ?: StudentBenefitTotal(0, 0, 0, 0)
                        } else StudentBenefitTotal(0, 0, 0, 0)
                        mCallBack?.updateMonthOverview(monthTotalBenefit)
                    }
                    if (mAccountList.isEmpty()) {
                        mCallBack?.showEmptyView(STUDENT_BENEFIT)
                    } else {
                        // The page advances only when rows exist, so an empty month keeps later
                        // calls on page 1.
                        mCurrentPage += 1
                        mCallBack?.updateStudentBenefitList(mAccountList)
                    }

                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    mCallBack?.loadDataFail(errorMsg)

                }
            })
            .request()
    }

    /*
     * 获取学费账户的历史流水明细
     * 注册用户的创建时间到当前时间
     * monthCount 请求的月分数量
     * */
    private var mMonthList = ArrayList<MonthYearBean>()
    /**
     * Rows shown by the history view: each month's summary row followed by that month's entries,
     * newest month first.
     */
    private var mAccountDetailList = ArrayList<StudentBenefit>()
    /**
     * Index of the oldest month in mMonthList, or -1 when the list is empty, which makes the first
     * call report noMoreData.
     */
    private var monthTotalCount = 0
    /**
     * Records which months already have a summary row, so that fetching a month's next page does
     * not add a second summary row.
     */
    private val monthMap = HashMap<MonthYearBean, StudentBenefit>()
    fun getBenefitDetailList(monthCount: Int = 10, refresh: Boolean = false, type: String? = null, page: Int = 1) {
        // The month list is built once and then cached for the model's lifetime; refresh does not
        // rebuild it.
        if (mMonthList.size == 0) {
            mMonthList = getYearMonthList()
            monthTotalCount = mMonthList.size - 1
        }
        if (refresh) {
            mCurrentPage = 1
            mAccountDetailList.clear()
            monthMap.clear()
        }
        // Each view page covers ten months, and monthCount counts down within it. Page 1 with
        // monthCount 10 gives index 0, the newest month; the chained call with 9 gives 1; page 2
        // starts at 20 - 10 = 10.
        val currentPosition = mCurrentPage * 10 - monthCount
        if (currentPosition > monthTotalCount) {//无更多数据
            mCallBack?.noMoreData()
            return
        }
        val monthBean = mMonthList[currentPosition]
        val params = HashMap<String, Any>()
        params["userId"] = UserInfoUtil.getUserInfo().id
        // page is the server page within one month, separate from mCurrentPage, which counts
        // ten-month blocks.
        params["page"] = page
        params["type"] = "3,5"
        params["limit"] = PAGE_LIMIT
        params["source"] = "2"
        //筛选条件
        if (type != null) {
            params["inCome"] = type
        }
        params["year"] = monthBean.year
        params["month"] = monthBean.month
        RequestParams().setUrl(GlobalUrl.API_STUDENT_BENEFIT_LIST)
            .setMethod(RequestMethod.GET)
            .addAllParams(params)
            .setOnResponseClass(StudentBenefitBean::class.java)
            .setOnResponse(object : IResponseView<StudentBenefitBean>() {
                override fun onSuccess(studentBenefitBeanData: StudentBenefitBean?) {
                    if (monthMap.containsKey(monthBean).not()) {
                        //月份汇总条目
                        val monthTotalBenefit = StudentBenefit("").apply {
                            monthType = 1
                        }
                        // A null content list gets zero totals tagged with the month's year and
                        // month; otherwise the server's total is used as it is.
                        if (studentBenefitBeanData?.content == null) {
                            monthTotalBenefit.monthTotalBenefit = StudentBenefitTotal(0, 0, monthBean.year, monthBean
                                    .month)
                        } else {
                            monthTotalBenefit.monthTotalBenefit = studentBenefitBeanData.total
                        }
                        monthMap[monthBean] = monthTotalBenefit
                        mAccountDetailList.add(monthTotalBenefit)
                    }
                    if (studentBenefitBeanData?.content?.isNotEmpty() == true) {
                        //有数据，更新数据，分页处理
                        mAccountDetailList.addAll(studentBenefitBeanData.content!!)
                    }
                    // Earlier months in the chain only accumulate rows. The list is shown, and the
                    // page advanced, only after the last page of the last month of the budget or of
                    // the oldest month.
                    if ((studentBenefitBeanData?.content?.size ?: 0) < PAGE_LIMIT && (monthCount == 1 || currentPosition >= monthTotalCount)) {
                        //已经是最开始的数据或当前月数据
                        if (currentPosition >= monthTotalCount) {
                            mCallBack?.noMoreData()
                        }
                        mCallBack?.updateStudentBenefitList(mAccountDetailList)
                        mCallBack?.hideLoading()
                        mCurrentPage += 1
                    }
                    //该月无数据时,或者都有默认数据 向前加载月数据，如果是最早月或则当前月，就不执行
                    if (studentBenefitBeanData?.content?.isNotEmpty() == true) {
                        // A short page ends the month, so the chain moves one month back while
                        // months remain in the block and overall. A full page asks for the same
                        // month's next page with the same monthCount.
                        if ((studentBenefitBeanData?.content?.size ?: 0) < PAGE_LIMIT && monthCount - 1 > 0 && currentPosition < monthTotalCount) {
                            getBenefitDetailList(monthCount - 1, type = type)
                        } else if ((studentBenefitBeanData?.content?.size ?: 0) >= PAGE_LIMIT && monthCount >= 0 && currentPosition <= monthTotalCount) {
                            //这个月还有数据 先请求该月的下一页
                            getBenefitDetailList(monthCount, type = type, page = page + 1)
                        }
                    } else {
                        // An empty month also moves the chain one month back, but only while the
                        // block and the month list have months left.
                        if (monthCount - 1 > 0 && currentPosition < monthTotalCount) {
                            getBenefitDetailList(monthCount - 1, type = type)
                        }
                    }

                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    mCallBack?.loadDataFail(errorMsg)

                }
            })
            .request()
    }

    /*
     * 获取用户注册时间到当前的年月列表
     * */
    private fun getYearMonthList(): ArrayList<MonthYearBean> {
        // Months run newest first, from the current month back to the registration month.
        // Registered in March 2022 and called in February 2024, it gives 2024/2, 2024/1, then
        // 2023/12 down to 2023/1, then 2022/12 down to 2022/3.
        val mMonthList = ArrayList<MonthYearBean>()
        val createdAt = UserInfoUtil.getUserInfo().created_at
        val regCal = Calendar.getInstance()
        regCal.time = Date(createdAt)
        val regYear = regCal.get(Calendar.YEAR)
        val regMonth = regCal.get(Calendar.MONTH)

        val nowCal = Calendar.getInstance()
        val nowYear = nowCal.get(Calendar.YEAR)
        val nowMonth = nowCal.get(Calendar.MONTH)

        // A registration year after the current year yields an empty list.
        if (regYear <= nowYear) {
            var i = nowYear
            while (i >= regYear) {
                // Month numbers are one-based because the zero-based Calendar month gets +1.
                val fromNum = if (i == regYear) regMonth + 1 else 1
                val toNum = if (i == nowYear) nowMonth + 1 else 12
                var j = toNum
                while (j >= fromNum) {
                    val itemBean = MonthYearBean()
                    itemBean.year = i
                    itemBean.month = j
                    mMonthList.add(itemBean)
                    j--
                }
                i--
            }
        }
        return mMonthList
    }

    companion object {
        /**
         * Rows per request; it is also the divisor used to decide whether more rows may follow.
         */
        const val PAGE_LIMIT = 20
        /**
         * Sent as the string "2" in the source parameter when requesting the student account
         * ledger.
         */
        const val STUDENT_BENEFIT = 2
        const val FLOWER_BENEFIT = 7
        const val SELL_BENEFIT = 1
    }
}
