/*
 * Shows a profit order list in a pull-to-refresh view, loaded from the server in pages of 20. The
 * first load and each refresh ask for page 1 and publish it through one LiveData, whose observer
 * replaces the shared adapter list or shows the empty view. Load-more asks for the current page
 * and publishes through a second LiveData, whose observer appends. A refresh resets the page
 * counter to 1, and both request paths can advance it.
 */
package com.prirodex.xuetang.invite_user.ui.fragments

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.invite_user.adapters.ProfitOrderAdapter
import com.prirodex.xuetang.invite_user.bean.ProfitOrderBean
import com.prirodex.xuetang.invite_user.bean.ProfitOrderParent
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import kotlinx.android.synthetic.main.frag_profit_order.*

class ProfitOderFragment : BaseSimpleKotlinFragment() {
    /**
     * 从服务器获取的数据
     */
    private val profitOrderListLD = MutableLiveData<ArrayList<ProfitOrderBean>>()

    /**
     * 从服务器获取的更多数据
     */
    private val profitOrderListMoreLD = MutableLiveData<ArrayList<ProfitOrderBean>>()

    // The adapter's backing list. Both observers change it in place and then notify the adapter.
    private val profitOrderList = ArrayList<ProfitOrderBean>()

    private var page = 1

    override fun initView() {
        // This request starts before the observers below are registered. LiveData hands its latest
        // value to an observer once that observer becomes active, so a result that arrives early
        // still reaches the list.
        loadDataFromServer()
        smartRefresh.setOnRefreshListener {
            // Turns load-more back on after a previous short page marked that there was no more
            // data.
            smartRefresh.setEnableLoadMore(true)
            loadDataFromServer()
        }

        smartRefresh.setOnLoadMoreListener {
            loadMoreDataFromServer()
        }

        rvContent.layoutManager = LinearLayoutManager(mContext)
        rvContent.adapter = ProfitOrderAdapter(profitOrderList)
        profitOrderListLD.observe(this) {
            if (it == null || it.isEmpty()) {
                llNoDataShow.visibility = View.VISIBLE
                rvContent.visibility = View.GONE
            } else {
                llNoDataShow.visibility = View.GONE
                rvContent.visibility = View.VISIBLE
                profitOrderList.clear()
                profitOrderList.addAll(it)
                rvContent.adapter?.notifyDataSetChanged()
            }
        }
        profitOrderListMoreLD.observe(this) {
            // Unlike the friend list, this observer also ignores an empty list, in addition to the
            // null sent on failure.
            if (!it.isNullOrEmpty()) {
                profitOrderList.addAll(it)
                rvContent.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun loadDataFromServer() {
        page = 1
        getInviteUserList(1, object : IResponseView<ProfitOrderParent>() {
            override fun onSuccess(t: ProfitOrderParent?) {
                smartRefresh.finishRefresh()
                profitOrderListLD.value = t?.data?.content
                // Any non-empty first page moves page to 2 whatever its size, so the next
                // load-more asks for page 2. This path never switches load-more off.
                if (!t?.data?.content.isNullOrEmpty()) {
                    page++
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                smartRefresh.finishRefresh()
                profitOrderListLD.value = null
            }

        })
    }

    private fun loadMoreDataFromServer() {
        getInviteUserList(page, object : IResponseView<ProfitOrderParent>() {
            override fun onSuccess(t: ProfitOrderParent?) {
                val list = t?.data?.content
                // An empty or missing page ends load-more without publishing anything.
                if (list.isNullOrEmpty()) {
                    smartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    // A short page marks that there is no more data and leaves page unchanged,
                    // while a full page of 20 advances it. For example, 5 items added to 20 shown
                    // gives 25 rows and stops load-more.
                    if (list.size < 20) {
                        smartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        smartRefresh.finishLoadMore()
                    }
                    profitOrderListMoreLD.value = t?.data?.content
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                smartRefresh.finishLoadMore()
                profitOrderListMoreLD.value = null
            }

        })
    }

    // Sends the same query shape as the invite-user request, but to the order endpoint. It asks
    // for 20 records of the given page (default 1) for the logged-in user, and the callback may be
    // null.
    private fun getInviteUserList(page: Int = 1, iResponseView: IResponseView<ProfitOrderParent>?) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_INVITE_ORDER_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .addParams("limit", "20")
            .addParams("page", page)
            .setOnResponseClass(ProfitOrderParent::class.java)
            .setOnResponse(iResponseView)
            .request()

    }
    override fun getLayoutId(): Int {
        return R.layout.frag_profit_order
    }

    companion object {
        fun newInstance() = ProfitOderFragment()
    }
}
