/*
 * Shows the signed-in user's purchased orders in a RecyclerView and handles the row actions for
 * opening a course, paying and cancelling. The presenter loads order pages and reports back
 * through the OrderListViewInterface methods, which swap or patch the adapter's mOrderList. Before
 * opening a course or paying for one, the fragment fetches that course's detail and stops with a
 * toast if the reported status rules it out. Payment then takes one of two routes: a red-flower
 * balance check followed by PayManager, or the DlgForWeiXinPay2 dialog. Row positions are shared
 * through operatingPosition, so a cancel result is applied to the row that started it.
 */
package com.prirodex.xuetang.order.orderList

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.FragmentOrderListBinding
import com.prirodex.xuetang.flower.bean.FlowerMarketUserFlowerNumBean
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity
import com.prirodex.xuetang.homepage.ui.SchoolHomepageActivity
import com.prirodex.xuetang.live.bean.HomeLiveCourseDetailBean
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.order.adapter.OrderListAdapter
import com.prirodex.xuetang.order.bean.OrderItemContent
import com.prirodex.xuetang.order.detail.OrderDetailActivity
import com.prirodex.xuetang.order.eventbus.WXPay2Event
import com.prirodex.xuetang.scholarshipCard.activity.ScholarshipCardDetailActivity
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseDetailBean
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import com.prirodex.xuetang.videoClass.view.DlgForWeiXinPay2
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderMineBuyFragment : BaseBindingFragment<OrderListPresenter, FragmentOrderListBinding>(), OrderListViewInterface, OrderListAdapter.OrderItemListener {

    private var orderAdapter: OrderListAdapter? = null
    /**
     * Row last acted on by the detail, pay or cancel callbacks; cancelOrder reads it when the
     * presenter returns, so it must be set before the request is sent.
     */
    private var operatingPosition = 0
    /**
     * Wires the three adapter callbacks, registers the adapter as a lifecycle observer, attaches
     * it, requests the first page and then hooks up the refresh controls.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mBinding.orderListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = OrderListAdapter()
        // The row is read from orderAdapter, which is assigned further down in initData; this
        // works because the callback only runs after a tap, once setup is done.
        adapter.goToGoodsDetailCallback = { position ->
            operatingPosition = position
            //跳转详情
            val itemContent = orderAdapter?.mOrderList?.get(position)
            val goodsType = itemContent?.orderInfo?.formatGoodsType
            if (goodsType == 1 || goodsType == 301 || goodsType == 302 || goodsType == 303) {
                //录播
                val courseId = itemContent?.orderItems?.get(0)?.goodsId ?: ""
                // Only the first order item's goodsId is used as the course id; a missing id
                // becomes an empty string before the request.
                getVideoCourseDetail(courseId, object: IResponseView<HomeVideoCourseDetailBean>() {
                    override fun onSuccess(data: HomeVideoCourseDetailBean?) {
                        // A null response, a non-zero code or a status of "2" or "3" all end in
                        // the same "not available" toast, so the user never reaches a page for
                        // such a course.
                        if (data == null || data.code != 0 || data.data?.status == "2" || data.data?.status == "3") {
                            ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                        } else {
                            JumpCourseDetailUtils.jump2CourseDetail(requireContext(),
                                    itemContent?.orderItems?.get(0)?.goodsId ?: "")
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                    }

                })
            } else if (goodsType == 14){
                //直播助学卡
                val courseId = itemContent?.orderItems?.get(0)?.goodsId ?: ""
                // Same check as the live path below, but a pass opens the scholarship card detail
                // screen instead.
                getLiveCourseDetail(courseId, object : IResponseView<HomeLiveCourseDetailBean>() {
                    override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                        // Live courses are checked on onlineStatus, where "1" or "3" blocks the
                        // action, instead of the recorded-course status field.
                        if (data == null || data.code != 0 || data.data?.onlineStatus == "1" || data.data?.onlineStatus == "3") {
                            ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                        } else {
                            ScholarshipCardDetailActivity.startAction(requireContext(),
                                    itemContent?.orderItems?.get(0)?.goodsId ?: "")
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                    }

                })
            } else if (goodsType == 4) {
                //直播
                val courseId = itemContent?.orderItems?.get(0)?.goodsId ?: ""
                getLiveCourseDetail(courseId, object : IResponseView<HomeLiveCourseDetailBean>() {
                    override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                        if (data == null || data.code != 0 || data.data?.onlineStatus == "1" || data.data?.onlineStatus == "3") {
                            ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                        } else {
                            // This cast assumes the fragment is hosted by OrderListActivity.
                            Jump2LiveCourseUtil.jumpToLiveCourse(activity as OrderListActivity,
                                    itemContent?.orderItems?.get(0)?.goodsId ?: "")
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                    }

                })
            }
        }
        // Course orders (types 1, 301, 302, 303 and 4) are re-checked for availability before
        // payment; every other goods type goes straight to goToPayProduct.
        adapter.goToPayCallback = { position ->
            operatingPosition = position
            //去支付
            val itemContent = orderAdapter?.mOrderList?.get(position)
            val goodsType = itemContent?.orderInfo?.formatGoodsType
            val arr = arrayOf(1, 301, 302, 303, 4)
            if (goodsType in arr) {
                // Inside the course branch, type 4 is checked against the live-course detail and
                // the other four types against the recorded-course detail.
                if (itemContent?.orderInfo?.formatGoodsType == 4) {
                    val courseId = itemContent.orderItems?.get(0)?.goodsId ?: ""
                    getLiveCourseDetail(courseId, object : IResponseView<HomeLiveCourseDetailBean>(){
                        override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                            if (data == null || data.code != 0 || data.data?.onlineStatus == "1" || data.data?.onlineStatus == "3") {
                                ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                            } else {
                                goToPayProduct(itemContent)
                            }
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                        }
                    })
                } else {
                    val courseId = itemContent?.orderItems?.get(0)?.goodsId ?: ""
                    getVideoCourseDetail(courseId, object: IResponseView<HomeVideoCourseDetailBean>() {
                        override fun onSuccess(data: HomeVideoCourseDetailBean?) {
                            if (data == null || data.code != 0 || data.data?.status == "2" || data.data?.status == "3") {
                                ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                            } else {
                                goToPayProduct(itemContent)
                            }
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                        }

                    })
                }
            } else {
                // Non-course orders skip the availability request entirely.
                goToPayProduct(itemContent)
            }
        }
        // The lambda parameter shadows the field, so the row index is copied into
        // this.operatingPosition only when the user confirms.
        adapter.cancelOrderCallback = { operatingPosition ->
            //取消订单
            val dlg = ConfirmDlg(requireContext())
            dlg.setDlgParam(ConfirmDlg.DlgParamBuilder()
                .setLeftClick("取消"){
                    dlg.dismiss()
                }
                .setRightClick("确定") {
                    this.operatingPosition = operatingPosition
                    // The first order item's orderNo identifies the order to cancel; the outcome
                    // arrives later in cancelOrder.
                    mPresenter?.cancelOrder(orderAdapter?.mOrderList?.get(operatingPosition)?.orderItems?.get(0)?.orderNo ?: "")
                    dlg.dismiss()
                }
                .setTitle("确定取消订单？")
                .build())
            dlg.show()
        }
        orderAdapter = adapter
        // The adapter observes the fragment lifecycle until onDestroy removes it.
        lifecycle.addObserver(adapter)
        mBinding.orderListRecyclerView.adapter = adapter
        // The first page is requested with a single argument; refreshes pass true as a second
        // argument.
        mPresenter?.getOrderList(1)
        registerClickListener()
    }

    /**
     * Chooses between red-flower payment and the WeChat pay dialog based on the order's payType,
     * then carries out the chosen route.
     */
    private fun goToPayProduct(orderItemContent: OrderItemContent?) {
        val arr = arrayOf(6, 7, 11)   //6、7、11 小红花支付
        // Pay types 6, 7 and 11 need the user's red-flower balance to be fetched first.
        if (orderItemContent?.orderInfo?.payType in arr) {
            mPresenter?.getUserFlowerCount(object : IResponseView<FlowerMarketUserFlowerNumBean>() {
                override fun onSuccess(data: FlowerMarketUserFlowerNumBean?) {
                    // A null response counts as a balance of 0, which leads to the
                    // insufficient-balance dialog for any positive amount.
                    val flowerAllCount = data?.flowerAllCount ?: 0
                    // The amount is read from orderItemContent, so it stays with the tapped order
                    // when the balance arrives.
                    val payAmount = orderItemContent?.orderInfo?.payAmount ?: 0L
                    // The balance is compared with payAmount directly: a balance of 50 covers an
                    // amount of 50 but not 51.
                    if (flowerAllCount >= payAmount) {
                        val payManager = PayManager(activity as OrderListActivity)
                        // A result of 1 marks success and 0 shows the insufficient-balance dialog;
                        // any other value is ignored.
                        payManager.redFlowerPayCallback = {
                            if (it == 1) {
                                ToastUtils.showShortSuccess(requireContext(), "购买成功！")
                                orderItemContent?.orderInfo?.status = 2
                                // The row is found by identity rather than by operatingPosition,
                                // because the list may have been refreshed or shifted while
                                // payment ran; if the order is gone, the result is -1 and no row
                                // is redrawn.
                                val paidPosition = orderAdapter?.mOrderList?.indexOfFirst { item -> item === orderItemContent } ?: -1
                                if (paidPosition >= 0) orderAdapter?.notifyItemChanged(paidPosition)
                            } else if (it == 0) {
                                val dlg = ConfirmDlg(requireContext())
                                dlg.setDlgParam(ConfirmDlg.DlgParamBuilder()
                                    .setTitle("小红花余额不足")
                                    .setTitleColor(resources.getColor(R.color.color_333333))
                                    .setDesc("可通过做任务或购买获取小红花哦~")
                                    .setCancelable(false)
                                    .setRightClick("去购买") {
                                        FlowerBuyActivity.startAction(requireContext())
                                        dlg.dismiss()
                                    }
                                    .setLeftClick("取消") {
                                        dlg.dismiss()
                                    }
                                    .build()
                                )
                                dlg.show()
                            }
                        }
                        // Pay type 6 is sent as 6, and both 7 and 11 are sent as 11.
                        payManager.getRedFlowerPayPay(orderItemContent?.orderInfo?.payNo ?: "",
                            if (orderItemContent?.orderInfo?.payType == 6) 6 else 11)
                    } else {
                        // This dialog is shown before any payment request when the balance is
                        // already lower than the amount.
                        val dlg = ConfirmDlg(requireContext())
                        dlg.setDlgParam(ConfirmDlg.DlgParamBuilder()
                            .setTitle("小红花余额不足")
                            .setTitleColor(resources.getColor(R.color.color_333333))
                            .setDesc("可通过做任务或购买获取小红花哦~")
                            .setCancelable(false)
                            .setRightClick("去购买") {
                                FlowerBuyActivity.startAction(requireContext())
                                dlg.dismiss()
                            }
                            .setLeftClick("取消") {
                                dlg.dismiss()
                            }
                            .build()
                        )
                        dlg.show()
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    ToastUtils.showShortFailed(requireContext(), "购买失败，请重试！")
                }

            })
        } else {
            // Orders paid outside red flowers go to the WeChat dialog, with payAmount divided by
            // 100 for display (for example, 1999 shows as 19.99). The list is refreshed afterwards
            // through doPayOrderEvent.
            DlgForWeiXinPay2((activity as OrderListActivity))
                .setOrderNumber(orderItemContent?.orderInfo?.payNo ?: "")
                .setPayMoney((orderItemContent?.orderInfo?.payAmount?.toFloat() ?: 0F) / 100)
                .setMBottomShow(true)
                .show(childFragmentManager)
        }
    }

    /**
     * Delivered on the main thread, so it can touch views and call the presenter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun doPayOrderEvent(wxPay2Event: WXPay2Event) {
        if (wxPay2Event.isSuc) {
            // Only a successful payment triggers a refresh; a failed event leaves the list as it
            // is.
            mPresenter?.getOrderList(1, true)
        }
    }

    private fun registerClickListener() {
        orderAdapter?.registerListener(this)
        // Load-more and the initial load make the same single-argument call, so the presenter
        // decides which page comes next.
        mBinding.orderListSmartRefreshLayout.setOnLoadMoreListener {
            mPresenter?.getOrderList(1)
        }
        // Pull-to-refresh passes true, the same call made after a successful WeChat payment.
        mBinding.orderListSmartRefreshLayout.setOnRefreshListener {
            mPresenter?.getOrderList(1, true)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            OrderMineBuyFragment().apply {
                // The Bundle is empty, so the fragment takes no arguments.
                arguments = Bundle()
            }
    }

    override fun createPresenter(): OrderListPresenter = OrderListPresenter(this)
    /**
     * Replaces the whole adapter list, hides the empty notice and closes both the refresh and
     * load-more indicators.
     */
    override fun updateOrderList(list: ArrayList<OrderItemContent>) {
        mBinding.orderListLlNotice.visibility = View.GONE
        // A page of fewer than 10 items turns load-more off: a page of 9 disables it, while a page
        // of 10 keeps it on.
        mBinding.orderListSmartRefreshLayout.setEnableLoadMore(list.size >= 10)
        mBinding.orderListSmartRefreshLayout.finishLoadMore()
        mBinding.orderListSmartRefreshLayout.finishRefresh()
        orderAdapter?.run {
            mOrderList = list
            notifyDataSetChanged()
        }

    }

    /**
     * Removes the row only when the presenter reports success; a failure leaves the list
     * unchanged.
     */
    override fun deleteOrderResult(position: Int, success: Boolean) {
        if (success) {
            orderAdapter?.run {
                mOrderList?.removeAt(position)
                notifyItemRemoved(position)
                // After a removal, the remaining rows are rebound so their position-based
                // callbacks point to the correct indices; deleting row 2 of 5 leaves 4 rows, and
                // rows 2 and 3 now show what were rows 3 and 4.
                mOrderList?.size?.let {
                    notifyItemRangeChanged(position, it)
                }
            }
        }
    }

    override fun noMoreData() {
        mBinding.orderListSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Applies the result to the row saved in operatingPosition when the user confirmed the cancel.
     */
    override fun cancelOrder(state: Boolean) {
        if (state) {
            ToastUtils.showShortSuccess(requireContext(), "取消成功")
            val mOrderInfo = orderAdapter?.mOrderList?.get(operatingPosition)?.orderInfo
            // The order's status is set to 7 locally and only that row is redrawn, with no reload.
            mOrderInfo?.status = 7
            orderAdapter?.notifyItemChanged(operatingPosition)
        } else {
            ToastUtils.showShortSuccess(requireContext(), "取消失败，请重试！")

        }
    }

    /**
     * Asks for confirmation first; the presenter gets only the position, and the removal happens
     * later in deleteOrderResult.
     */
    override fun deleteOrder(position: Int) {
        val dlg = ConfirmDlg(requireContext())
        dlg.setDlgParam(ConfirmDlg.DlgParamBuilder()
            .setLeftClick("取消") {
                dlg.dismiss()
            }
            .setRightClick("确定") {
                mPresenter?.deleteOrder(position)
                dlg.dismiss()
            }
            .setTitle("确定删除记录？")
            .build())
        dlg.show()
    }

    override fun viewDetail(itemContent: OrderItemContent?) {
        itemContent?.run {
            // The whole order is serialized to JSON with Gson, so the detail screen gets a
            // snapshot that includes any local status changes.
            OrderDetailActivity.startDetailActivity(requireContext(), Gson().toJson(this))
        }
    }

    /**
     * Sends a GET request with the id converted to an Int and passes the parsed
     * HomeLiveCourseDetailBean to the given callbacks.
     */
    private fun getLiveCourseDetail(liveCourseId: String, iRenderView: IResponseView<HomeLiveCourseDetailBean>) {
        RequestParams()
                .setUrl(GlobalUrl.API_GET_LIVE_COURSE_DETAIL)
                .setMethod(RequestMethod.GET)
                .setOnResponseClass(HomeLiveCourseDetailBean::class.java)
                .setOnResponse(iRenderView)
                .addParams("id", liveCourseId.toInt())
                .request()
    }

    /**
     * Sends a POST request with the id as a string, unlike the live-course request, and returns a
     * HomeVideoCourseDetailBean.
     */
    private fun getVideoCourseDetail(courseId: String,iRenderView: IResponseView<HomeVideoCourseDetailBean>){
        RequestParams()
            .setUrl(GlobalUrl.API_DETIAL_FOR_CLIENT)
            .setMethod(RequestMethod.POST)
            .addParams("id",courseId)
            .setOnResponse(iRenderView)
            .setOnResponseClass(HomeVideoCourseDetailBean::class.java)
            .request()
    }

    override fun schoolView(schoolId: String) {
        SchoolHomepageActivity.startAct(requireContext(), schoolId)
    }

    /**
     * Shows the empty notice but keeps the adapter's current list, only asking it to redraw.
     */
    override fun showEmptyView() {
        mBinding.orderListLlNotice.visibility = View.VISIBLE
        orderAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released before the adapter stops observing the lifecycle.
        mPresenter?.destroy()
        orderAdapter?.let {
            lifecycle.removeObserver(it)
        }
    }

}
