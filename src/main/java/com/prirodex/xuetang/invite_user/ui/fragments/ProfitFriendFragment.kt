/*
 * Shows the current user's invited friends in a pull-to-refresh list, fetched from the server in
 * pages of 20. A refresh asks for page 1 and publishes the result through one LiveData, whose
 * observer replaces the shared adapter list or shows the empty view. A load-more asks for the
 * current page and publishes through a second LiveData, whose observer appends to that list. Both
 * paths share the page counter: a refresh resets it to 1, and it advances only when a full page of
 * 20 arrives.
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
import com.prirodex.xuetang.invite_user.adapters.ProfitFriendAdapter
import com.prirodex.xuetang.invite_user.bean.InviteUserBean
import com.prirodex.xuetang.invite_user.bean.InviteUserParent
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import kotlinx.android.synthetic.main.fragment_profit_friend.*

class ProfitFriendFragment : BaseSimpleKotlinFragment() {
    // The adapter holds this list by reference and both observers change it in place before
    // notifying, so assigning a new list after initRecyclerView would leave the adapter showing
    // the old one.
    private var inviteUserList = ArrayList<InviteUserBean>()

    /**
     * 从服务器返回的邀请好友列表
     */
    private val mInviteUserListLD = MutableLiveData<ArrayList<InviteUserBean>>()

    /**
     * 从服务器返回的邀请好友列表的更多
     */
    private val mInviteUserListMoreLD = MutableLiveData<ArrayList<InviteUserBean>>()

    // Holds the next page that load-more will ask for. After a full first page it is 2.
    private var page = 1

    override fun initView() {
        initRecyclerView()
        // Full-page results: null from a failure, or an empty list, shows the no-data view;
        // anything else replaces the list contents rather than appending to them.
        mInviteUserListLD.observe(this) {
            if (it == null || it.isEmpty()) {
                rvContent.visibility = View.GONE
                llNoDataShow.visibility = View.VISIBLE
            } else {
                inviteUserList.clear()
                inviteUserList.addAll(it)
                rvContent.visibility = View.VISIBLE
                llNoDataShow.visibility = View.GONE
                rvContent.adapter?.notifyDataSetChanged()
            }
        }
        // Appends load-more results. The null published on failure leaves the list unchanged.
        mInviteUserListMoreLD.observe(this) {
            if (it != null) {
                inviteUserList.addAll(it)
                rvContent.adapter?.notifyDataSetChanged()
            }
        }

        getInviteUserList()
    }

    private fun initRecyclerView() {
        smartRefresh.setOnRefreshListener {
            // Turns load-more back on, since an earlier short page may have ended it through
            // finishLoadMoreWithNoMoreData.
            smartRefresh.setEnableLoadMore(true)
            getInviteUserList()
        }

        smartRefresh.setOnLoadMoreListener {
            getInviteUserMoreList()
        }

        rvContent.layoutManager = LinearLayoutManager(mContext)
        rvContent.adapter = ProfitFriendAdapter(inviteUserList)
    }

    private fun getInviteUserList() {
        page = 1
        getInviteUserList(1, object : IResponseView<InviteUserParent>() {
            override fun onSuccess(t: InviteUserParent?) {
                smartRefresh.finishRefresh()
                mInviteUserListLD.value = t?.data?.content
                if (!t?.data?.content.isNullOrEmpty()) {
                    // A page with fewer than 20 items means no later page exists. For example, 13
                    // items stops load-more and page stays 1, while exactly 20 moves page to 2 for
                    // the next load-more.
                    if (t?.data?.content?.size!! < 20) {
                        smartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                smartRefresh.finishRefresh()
                mInviteUserListLD.value = null
            }

        })
    }

    private fun getInviteUserMoreList() {
        getInviteUserList(page, object : IResponseView<InviteUserParent>() {
            override fun onSuccess(t: InviteUserParent?) {
                val list = t?.data?.content
                // An empty or missing page ends load-more, and nothing is published.
                if (list.isNullOrEmpty()) {
                    smartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    if (list.size < 20) {
                        smartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        smartRefresh.finishLoadMore()
                    }
                    // This is published after the page bookkeeping, so a short last page is still
                    // appended. For example, 7 items after 20 existing ones gives 27.
                    mInviteUserListMoreLD.value = t?.data?.content
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                smartRefresh.finishLoadMore()
                mInviteUserListMoreLD.value = null
            }

        })
    }

    // Builds a GET for one page of 20 records for the logged-in user id. The response is parsed as
    // InviteUserParent and handed to the given callback, which makes every UI update.
    private fun getInviteUserList(page: Int, iResponseView: IResponseView<InviteUserParent>) {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_INVITE_USER_LIST)
            .setMethod(RequestMethod.GET)
            .addParams("userId", UserInfoUtil.getUserId())
            .addParams("limit", 20)
            .addParams("page", page)
            .setOnResponseClass(InviteUserParent::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profit_friend
    }

    companion object {
        fun newInstance(): ProfitFriendFragment = ProfitFriendFragment()
    }
}
