/*
 * Fetches the flower feature's data from the server and passes the results to two listeners. A
 * main callback gets the flower balance, the sign-in outcome and the sign list, and a sub callback
 * gets the daily and time-limited task lists. Each method builds a RequestParams chain and answers
 * from an anonymous IResponseView, so results arrive asynchronously. The time-limited list is
 * shared state: getLimitTimeTaskList appends paged items to mLimitTimeList.
 * getNewLimitTimeTaskList, directly or through getInviteParentsTask, inserts its items at the
 * front of that same list.
 */
package com.prirodex.xuetang.flower.model

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.cycletask.bean.CycleTaskNumBean
import com.prirodex.xuetang.flower.bean.FlowerDayTaskBean
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskBaseBean
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskBean
import com.prirodex.xuetang.flower.bean.FlowerLimitTimeTaskNewBean
import com.prirodex.xuetang.flower.bean.FlowerSignBean
import com.prirodex.xuetang.flower.bean.FlowerSignListBean
import com.prirodex.xuetang.flower.bean.InviteParentsTaskBean
import com.prirodex.xuetang.videoClass.bean.AmountBean

/**
 * <pre>
 *     desc   鲜花任务model
 * </pre>
 */


class FlowerTask : BaseModel() {

    /**
     * Every delivery goes through a safe call on the callback fields, so results that arrive
     * before registration are dropped without notice.
     */
    private var mMainCallback: FlowerTaskMainCallback? = null
    internal var mSubCallback: FlowerSubCallback? = null

    /**
     * Accumulates time-limited tasks across pages and from both list endpoints. The listener
     * receives this list object itself, so later additions also change the list it already holds.
     */
    internal val mLimitTimeList = ArrayList<FlowerLimitTimeTaskBaseBean>()
    private var mLimitTimePage = 1
    private var hasMoreLimitData = true
    /**
     * Bumped once per getLimitTimeTaskList request. Each response compares the id it captured with
     * this counter to find out whether a newer request has started since.
     */
    private var mLimitTimeRequestId = 0

    fun getFlowerCount() {
        RequestParams()
            .setUrl(GlobalUrl.API_ORDER_ACCOUNT)
            .setMethod(RequestMethod.GET)
            .addParams("type", "1")
            .addParams("source", 5)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponseList(Array<AmountBean>::class.java)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onSuccess(data: Any) {
                    // The response arrives typed as Any. It is cast to the list type given to
                    // setOnResponseList and passed to the overload below, which Kotlin picks
                    // because its List parameter is more specific.
                    onSuccess(data as List<AmountBean>)
                }

                fun onSuccess(dataList: List<AmountBean>) {
                    // Only the first account entry is reported. An empty list produces no callback
                    // at all.
                    if (dataList.isNotEmpty()) {
                        mMainCallback?.updateFlowerCount(dataList[0])
                    }
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    super.onFailure(errorCode, errorMsg)
                }
            }).request()
    }


    /**
     * The caller's own IResponseView receives the parsed CycleTaskNumBean. Only userId is sent.
     */
    fun getCycleTaskNum(iResponseView: IResponseView<CycleTaskNumBean>) {
        RequestParams()
            .setUrl(GlobalUrl.GET_CYCLE_TASK_NUM)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponseClass(CycleTaskNumBean::class.java)
            .setOnResponse(iResponseView).request()
    }


    /**
     * Posts a sign-in with no parameters. The response body is ignored; only success, or the
     * failure message, reaches the main callback.
     */
    fun flowerDoSign() {
        RequestParams()
            .setUrl(GlobalUrl.API_FLOWER_USER_DO_SIGN)
            .setMethod(RequestMethod.POST)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onSuccess(data: Any) {
                    mMainCallback?.signSuccess()
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    mMainCallback?.signFailed(errorMsg)
                }
            }).request()
    }


    fun getFlowerSignList() {
        RequestParams()
            .setUrl(GlobalUrl.API_FLOWER_USER_SIGN_SINGLIST)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(FlowerSignListBean::class.java)
            .setOnResponse(object : IResponseView<FlowerSignListBean>() {
                override fun onSuccess(data: FlowerSignListBean) {
                    // The streak count is delivered before the sign list, in this order, on every
                    // success.
                    mMainCallback?.continueSignDays(data.continueDays)
                    mMainCallback?.updateSignList(data.userSignInListDTOList)
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    super.onFailure(errorCode, errorMsg)
                }
            }).request()
    }

    fun getEveryDayTaskList() {
        RequestParams()
            .setUrl(GlobalUrl.API_FLOWER_DAY_TASK)
            .setMethod(RequestMethod.GET)
            .setOnResponseList(Array<FlowerDayTaskBean>::class.java)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onSuccess(data: Any) {
                    onSuccess(data as List<FlowerDayTaskBean>)
                }

                fun onSuccess(data: List<FlowerDayTaskBean>) {
                    // The whole list is forwarded, even when it is empty.
                    mSubCallback?.updateEveryDayList(data)
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    super.onFailure(errorCode, errorMsg)
                }
            }).request()
    }


    fun getLimitTimeTaskList(refreshState: Boolean) {
        // A refresh restarts at page 1 with an empty list and turns paging back on. A load-more
        // after an empty page only reports noMoreData and sends no request.
        if (refreshState) {
            mLimitTimePage = 1
            mLimitTimeList.clear()
            hasMoreLimitData = true
        } else {
            if (!hasMoreLimitData) {
                mSubCallback?.noMoreData()
                return
            }
        }
        // Example: request 1 is still pending when request 2 starts. Request 1's answer then finds
        // 1 != 2 and is dropped, so it cannot append old rows after a refresh has cleared the
        // list.
        val requestId = ++mLimitTimeRequestId
        RequestParams()
            .setUrl(GlobalUrl.API_FLOWER_LIMIT_TIME_TASK)
            .setMethod(RequestMethod.GET)
            .addParams("page", mLimitTimePage)
            .addParams("limit", 20)
            .setOnResponseList(Array<FlowerLimitTimeTaskBean>::class.java)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onSuccess(data: Any) {
                    onSuccess(data as List<FlowerLimitTimeTaskBean>)
                }

                fun onSuccess(data: List<FlowerLimitTimeTaskBean>) {
                    // Only the answer to the latest request is applied.
                    if (requestId != mLimitTimeRequestId) return
                    if (data.isEmpty()) {
                        mSubCallback?.noMoreData()
                        hasMoreLimitData = false
                    } else {
                        mLimitTimeList.addAll(data)
                        mSubCallback?.updateLimitTimeList(mLimitTimeList)
                    }
                    // This tests the accumulated list, so an empty later page that follows earlier
                    // data does not show the empty view.
                    if (mLimitTimeList.size == 0) {
                        mSubCallback?.showEmptyView()
                    }
                    // The page advances after every applied response, including an empty one.
                    mLimitTimePage ++
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    super.onFailure(errorCode, errorMsg)
                }
            }).request()
    }

    /**
     * Always reads only the first page, of up to 20 new-style tasks.
     */
    fun getNewLimitTimeTaskList() {
        RequestParams()
            .setUrl(GlobalUrl.API_FLOWERS_TIME_TASKS_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("page", 1)
            .addParams("limit", 20)
            .setOnResponseList(Array<FlowerLimitTimeTaskNewBean>::class.java)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onSuccess(data: Any) {
                    onSuccess(data as List<FlowerLimitTimeTaskNewBean>)
                }

                fun onSuccess(data: List<FlowerLimitTimeTaskNewBean>) {
                    var hasSpecial = false
                    if (data.isNotEmpty()) {
                        data.forEach {
                            it.newOrOldLimit = 1
                            // 603: invite-parents task, needs extra data before display
                            if (it.taskCode == 603) {
                                hasSpecial = true
                            }
                        }
                        // A single 603 task sends the whole batch through getInviteParentsTask,
                        // which merges it after filling in that task's fields. Otherwise the batch
                        // is inserted at index 0, ahead of the paged items.
                        if (hasSpecial) {
                            getInviteParentsTask(data)
                        } else {
                            mLimitTimeList.addAll(0, data)
                            mSubCallback?.updateNewLimitTimeList(mLimitTimeList)
                        }
                    } else {
                        // An empty answer, and also a failure below, still notifies the listener,
                        // with mLimitTimeList unchanged.
                        mSubCallback?.updateNewLimitTimeList(mLimitTimeList)
                    }
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    mSubCallback?.updateNewLimitTimeList(mLimitTimeList)
                }
            }).request()
    }

    /**
     * Every outcome inserts dataList at index 0 of mLimitTimeList and notifies: null data, success
     * or failure. Only a non-null response also fills userNum and surplusDays on the 603 items.
     */
    fun getInviteParentsTask(dataList: List<FlowerLimitTimeTaskNewBean>) {
        RequestParams()
            .setUrl(GlobalUrl.API_FLOWER_INVITE_PARENT_ACTIVE)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(InviteParentsTaskBean::class.java)
            .setOnResponse(object : IResponseView<InviteParentsTaskBean>() {
                override fun onSuccess(data: InviteParentsTaskBean?) {
                    if (data != null) {
                        dataList.forEach {
                            if (it.taskCode == 603) {
                                it.userNum = data.userNum
                                val serviceTime = System.currentTimeMillis()
                                // Milliseconds left until the end date: the endDate parsed by
                                // DateUtil minus the device clock.
                                val end = DateUtil.getTimeYY_MM_DD_HH_MM_SS(data.endDate) - serviceTime
                                // Whole days, truncated toward zero. Examples: 1.5 days left gives
                                // dd 1 and surplusDays 2; 0.5 day left gives 1; 0.5 day past gives
                                // 0; 1.5 days past gives -1.
                                val dd = end / 1000 / 60 / 60 / 24
                                if (end > 0) {
                                    it.surplusDays = dd.toInt() + 1
                                } else {
                                    it.surplusDays = dd.toInt()
                                }
                            }
                        }

                        mLimitTimeList.addAll(0, dataList)
                        mSubCallback?.updateNewLimitTimeList(mLimitTimeList)
                    } else {
                        mLimitTimeList.addAll(0, dataList)
                        mSubCallback?.updateNewLimitTimeList(mLimitTimeList)
                    }
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    mLimitTimeList.addAll(0, dataList)
                    mSubCallback?.updateNewLimitTimeList(mLimitTimeList)
                }
            }).request()
    }

    fun registerMainCallBack(callback: FlowerTaskMainCallback) {
        mMainCallback = callback
    }

    fun registerSubCallBack(callback: FlowerSubCallback) {
        mSubCallback = callback
    }

    /**
     * Receives the results of the sign-in, sign-list and flower-count requests.
     */
    interface FlowerTaskMainCallback {
        fun showLoading()
        fun hideLoading()
        fun signSuccess()
        fun signFailed(msg: String)
        fun updateSignList(signList: List<FlowerSignBean>)
        fun continueSignDays(num: Int)
        fun updateFlowerCount(amount: AmountBean?)
    }

    /**
     * Receives the task-list results. Both update methods for time-limited tasks get the shared
     * mLimitTimeList, not a copy.
     */
    interface FlowerSubCallback {
        fun updateEveryDayList(list: List<FlowerDayTaskBean>)
        fun updateLimitTimeList(list: List<FlowerLimitTimeTaskBaseBean>)
        fun updateNewLimitTimeList(list: List<FlowerLimitTimeTaskBaseBean>)
        fun noMoreData()
        fun showEmptyView()
    }
}
