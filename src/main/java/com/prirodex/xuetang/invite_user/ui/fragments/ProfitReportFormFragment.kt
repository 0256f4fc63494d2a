/*
 * Shows a five-row invite report, one row per period, each row holding a count of invited friends,
 * flowers and orders. On view setup, the fragment seeds every row with "0" and binds the rows to a
 * list adapter. It then sends fifteen GET requests: three endpoints, each queried with type "1" to
 * "4" and once with no type. Each success or failure callback writes its value into the matching
 * row of profitFormTempList and increments operateNum. When the counter reaches 15, a message to a
 * main-looper Handler refills the adapter's list and redraws it, so the table updates once rather
 * than after each response.
 */
package com.prirodex.xuetang.invite_user.ui.fragments

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.invite_user.adapters.ProfitReportFromAdapter
import com.prirodex.xuetang.invite_user.bean.FlowerExchangeCshParent
import com.prirodex.xuetang.invite_user.bean.ProfitFormBean
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

class ProfitReportFormFragment : BaseSimpleKotlinFragment() {


    companion object {
        fun newInstance() = ProfitReportFormFragment()
    }

    /**
     * This is the list handed to the adapter. Both lists hold the same row objects, so callbacks
     * change these rows in place, but the RecyclerView only shows the change when the handler
     * calls notifyDataSetChanged.
     */
    private var profitFormList = arrayListOf<ProfitFormBean>()
    /**
     * Holds the rows that callbacks write into, indexed 0 to 4 in seeding order. Type "1" to "4"
     * maps to indexes 0 to 3, and any other type, including null, maps to index 4.
     */
    private var profitFormTempList = arrayListOf<ProfitFormBean>()

    override fun getLayoutId(): Int {
        return R.layout.frag_profit_report_from
    }

    /**
     * The order matters: the rows must exist before the adapter is built, and the adapter must be
     * set before the requests go out, so the final refresh has an adapter to notify.
     */
    override fun initView() {
        initProfitFormList()
        initRecyclerView()
        loadDataFromServer()
    }

    private fun initProfitFormList() {
        // The three values after the label start at "0", so the table shows zeros until the
        // responses arrive.
        profitFormList.add(ProfitFormBean("今日", "0", "0", "0"))
        profitFormList.add(ProfitFormBean("昨日", "0", "0", "0"))
        profitFormList.add(ProfitFormBean("本周", "0", "0", "0"))
        profitFormList.add(ProfitFormBean("本月", "0", "0", "0"))
        profitFormList.add(ProfitFormBean("全部", "0", "0", "0"))
        // addAll copies references, not rows, so both lists share the same five ProfitFormBean
        // objects.
        profitFormTempList.addAll(profitFormList)
    }

    /**
     * All fifteen requests go out at once, so responses can come back in any order. That is why
     * completion is tracked by a count rather than by which request was sent last: five calls per
     * endpoint across three endpoints gives the 15 checked in the callbacks.
     */
    private fun loadDataFromServer() {
        getInviteUserNum("1")
        getInviteUserNum("2")
        getInviteUserNum("3")
        getInviteUserNum("4")
        // A null type sends no type parameter, and its callback falls to the else branch, which
        // fills row 4.
        getInviteUserNum(null)

        getInviteAllFlowerNum("1")
        getInviteAllFlowerNum("2")
        getInviteAllFlowerNum("3")
        getInviteAllFlowerNum("4")
        getInviteAllFlowerNum(null)

        getInviteOrderNum("1")
        getInviteOrderNum("2")
        getInviteOrderNum("3")
        getInviteOrderNum("4")
        getInviteOrderNum(null)
    }

    // Counts answered requests; the list is refreshed once all 15 have come back
    private var operateNum = 0
    /**
     * Only message 0 is handled. It rebuilds profitFormList from the shared rows and redraws on
     * the main thread. Returning false lets the Handler's own handleMessage run as well. The safe
     * calls skip the redraw if the fragment's view is gone.
     */
    private val mHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        if (it.what == 0) {
            profitFormList.clear()
            profitFormList.addAll(profitFormTempList)
            view?.findViewById<RecyclerView>(R.id.rvContent)?.adapter?.notifyDataSetChanged()
        }
        false
    })

    private fun initRecyclerView() {
        // requireView throws when the fragment has no view, so this must run after the view is
        // created.
        requireView().findViewById<RecyclerView>(R.id.rvContent).run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = ProfitReportFromAdapter(profitFormList)
        }
    }

    /**
     * Builds a GET to the invite-user-count endpoint with the current userId. The type parameter
     * is added only when it is non-null and non-empty, so null and "" both query without a type.
     */
    private fun getInviteUserNum(type: String?, iResponseView: IResponseView<FlowerExchangeCshParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_INVITE_USER_NUM)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponseClass(FlowerExchangeCshParent::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .apply { if (!type.isNullOrEmpty()) addParams("type", type) }
            .request()
    }

    private fun getInviteUserNum(type: String?) {
        // Sends the request with callbacks that store the result in the row chosen by type.
        this@ProfitReportFormFragment.getInviteUserNum(type, object : IResponseView<FlowerExchangeCshParent>() {
            // A missing data or count in the response is stored as null, whereas a failure stores
            // "0".
            override fun onSuccess(data: FlowerExchangeCshParent?) {
                // The counter is raised before the row is updated. Since both the success and
                // failure paths raise it, fourteen successes plus one failure still reach 15.
                operateNum++
                when (type) {
                    "1" -> profitFormTempList[0].inviteFriendNum = data?.data?.count
                    "2" -> profitFormTempList[1].inviteFriendNum = data?.data?.count
                    "3" -> profitFormTempList[2].inviteFriendNum = data?.data?.count
                    "4" -> profitFormTempList[3].inviteFriendNum = data?.data?.count
                    else -> profitFormTempList[4].inviteFriendNum = data?.data?.count
                }
                if (operateNum >= 15) mHandler.sendEmptyMessage(0)
            }

            // A failure still counts toward the 15 and writes "0", so one failed request cannot
            // hold back the refresh.
            override fun onFailure(code: Int, errorMsg: String?) {
                operateNum++
                when (type) {
                    "1" -> profitFormTempList[0].inviteFriendNum = "0"
                    "2" -> profitFormTempList[1].inviteFriendNum = "0"
                    "3" -> profitFormTempList[2].inviteFriendNum = "0"
                    "4" -> profitFormTempList[3].inviteFriendNum = "0"
                    else -> profitFormTempList[4].inviteFriendNum = "0"
                }
                if (operateNum >= 15) mHandler.sendEmptyMessage(0)
            }
        })
    }

    /**
     * Same request shape as the invite-user-count request, but against the all-flower-count
     * endpoint. Results land in getFlowerNum.
     */
    private fun getInviteAllFlowerNum(type: String?, iResponseView: IResponseView<FlowerExchangeCshParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_INVITE_ALL_FLOWER_NUM)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponseClass(FlowerExchangeCshParent::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .apply { if (!type.isNullOrEmpty()) addParams("type", type) }
            .request()
    }

    private fun getInviteAllFlowerNum(type: String?) {
        this@ProfitReportFormFragment.getInviteAllFlowerNum(type, object : IResponseView<FlowerExchangeCshParent>() {
            override fun onSuccess(data: FlowerExchangeCshParent?) {
                // This counter is shared with the other two request families, so which family
                // answers last does not matter.
                operateNum++
                when (type) {
                    "1" -> profitFormTempList[0].getFlowerNum = data?.data?.count
                    "2" -> profitFormTempList[1].getFlowerNum = data?.data?.count
                    "3" -> profitFormTempList[2].getFlowerNum = data?.data?.count
                    "4" -> profitFormTempList[3].getFlowerNum = data?.data?.count
                    else -> profitFormTempList[4].getFlowerNum = data?.data?.count
                }
                if (operateNum >= 15) mHandler.sendEmptyMessage(0)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                operateNum++
                when (type) {
                    "1" -> profitFormTempList[0].getFlowerNum = "0"
                    "2" -> profitFormTempList[1].getFlowerNum = "0"
                    "3" -> profitFormTempList[2].getFlowerNum = "0"
                    "4" -> profitFormTempList[3].getFlowerNum = "0"
                    else -> profitFormTempList[4].getFlowerNum = "0"
                }
                if (operateNum >= 15) mHandler.sendEmptyMessage(0)
            }
        })
    }

    /**
     * Same request shape against the order-count endpoint. Results land in allOrderNum.
     */
    private fun getInviteOrderNum(type: String?, iResponseView: IResponseView<FlowerExchangeCshParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_INVITE_ORDER_NUM)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponseClass(FlowerExchangeCshParent::class.java)
            .setOnResponse(iResponseView as IResponse<*>)
            .apply { if (!type.isNullOrEmpty()) addParams("type", type) }
            .request()
    }

    private fun getInviteOrderNum(type: String?) {
        this@ProfitReportFormFragment.getInviteOrderNum(type, object : IResponseView<FlowerExchangeCshParent>() {
            override fun onSuccess(data: FlowerExchangeCshParent?) {
                operateNum++
                when (type) {
                    "1" -> profitFormTempList[0].allOrderNum = data?.data?.count
                    "2" -> profitFormTempList[1].allOrderNum = data?.data?.count
                    "3" -> profitFormTempList[2].allOrderNum = data?.data?.count
                    "4" -> profitFormTempList[3].allOrderNum = data?.data?.count
                    else -> profitFormTempList[4].allOrderNum = data?.data?.count
                }
                if (operateNum >= 15) mHandler.sendEmptyMessage(0)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                operateNum++
                when (type) {
                    "1" -> profitFormTempList[0].allOrderNum = "0"
                    "2" -> profitFormTempList[1].allOrderNum = "0"
                    "3" -> profitFormTempList[2].allOrderNum = "0"
                    "4" -> profitFormTempList[3].allOrderNum = "0"
                    else -> profitFormTempList[4].allOrderNum = "0"
                }
                // Whichever callback, in any of the three families, raises operateNum to 15 sends
                // the refresh message.
                if (operateNum >= 15) mHandler.sendEmptyMessage(0)
            }
        })
    }
}
