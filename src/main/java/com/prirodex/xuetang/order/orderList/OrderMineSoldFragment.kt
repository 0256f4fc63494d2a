/*
 * Shows one list of orders that OrderListPresenter loads with request argument 2, and lets the
 * user open, pay for, cancel or delete each order. initData builds an OrderListAdapter, wires its
 * goods-detail, pay and cancel callbacks, attaches it to the RecyclerView and asks for the first
 * page. The presenter answers through the OrderListViewInterface methods such as updateOrderList,
 * cancelOrder and deleteOrderResult. Before a course order is opened or paid for, the current
 * course detail is fetched, and a status that rules out buying ends the flow with a toast. Payment
 * goes either through a flower-balance check and PayManager or through a DlgForWeiXinPay2 dialog,
 * and a successful WXPay2Event reloads the list.
 */
package com.prirodex.xuetang.order.orderList

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.ConfirmDlg
import com.prirodex.xuetang.common.dialog.ConfirmDlg.DlgParamBuilder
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

/**
 * Serves as the presenter's view, handed over in createPresenter, and as the adapter's item
 * listener, registered in registerClickListener.
 */
class OrderMineSoldFragment:BaseBindingFragment<OrderListPresenter, FragmentOrderListBinding>(),OrderListViewInterface,OrderListAdapter.OrderItemListener {


    /**
     * Set in initData before any callback can fire. Callbacks and presenter results read and edit
     * rows through its mOrderList, so every position they use indexes that list.
     */
    var mOrderAdapter: OrderListAdapter? = null

    /**
     * The cancel and pay flows both store the tapped row here, and the cancel result reads it
     * back. A second tap before a response arrives redirects that result to the other row.
     */
    var operatingPosition:Int=0  //当前操作的item

    companion object{
        @JvmStatic
        fun newInstance(): OrderMineSoldFragment{
            return OrderMineSoldFragment().apply {
                // The Bundle is empty, so nothing is passed in, and the list request argument
                // stays fixed inside the fragment.
                arguments=Bundle()
            }
        }
    }
    override fun initData(savedInstanceState: Bundle?) {


        mBinding.orderListRecyclerView.layoutManager=LinearLayoutManager(requireContext())
        val adapter = OrderListAdapter()


        // Receives the tapped row position. Types 1, 301, 302 and 303 are checked as video
        // courses. Type 4 is checked as a live course and opened with Jump2LiveCourseUtil. Type 14
        // passes the same live check but opens ScholarshipCardDetailActivity, and any other type
        // makes the tap do nothing. The goodsId always comes from the first entry of orderItems,
        // and a null id becomes an empty string.
        adapter.goToGoodsDetailCallback = {
            operatingPosition=it
            val orderItemContent = mOrderAdapter?.mOrderList?.get(it)
            val isVideoCourse = orderItemContent?.orderInfo?.formatGoodsType in arrayOf(1, 301, 302, 303)
            if (isVideoCourse){
                getVideoCourseDetail(orderItemContent?.orderItems?.get(0)?.goodsId?:"",object : IResponseView<HomeVideoCourseDetailBean>(){
                    override fun onFailure(code: Int, errorMsg: String?) {
                        // A failed request shows the same refusal toast as a refused status, so
                        // the user cannot tell the two apart.
                        ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                    }

                    override fun onSuccess(data: HomeVideoCourseDetailBean?) {
                        if (data != null && data.code == 0) {
                            // A video course whose status is "2" or "3" is refused. Any other
                            // status, including null, opens the course detail.
                            if (data.data?.status == "2" || data.data?.status == "3"){
                                ToastUtils.showShortFailed(requireContext(),"暂不支持购买")
                            }else{
                                JumpCourseDetailUtils.jump2CourseDetail(requireContext(),orderItemContent?.orderItems?.get(0)?.goodsId?:"")

                            }
                        }else{
                            ToastUtils.showShortFailed(requireContext(),"暂不支持购买")
                        }
                    }
                })

            }else when(orderItemContent?.orderInfo?.formatGoodsType){
               4->{
                   getLiveCourseDetail(orderItemContent?.orderItems?.get(0)?.goodsId?:"", object : IResponseView<HomeLiveCourseDetailBean>(){
                       override fun onFailure(code: Int, errorMsg: String?) {
                           ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                       }

                       override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                           if (data != null && data.code == 0) {
                               // For live courses an onlineStatus of "1" or "3" is refused. Other
                               // values, including null, go ahead.
                               if (data.data?.onlineStatus == "1" || data.data?.onlineStatus == "3"){
                                   ToastUtils.showShortFailed(requireContext(),"暂不支持购买")
                               }else{
                                   Jump2LiveCourseUtil.jumpToLiveCourse(this@OrderMineSoldFragment.activity as OrderListActivity, orderItemContent?.orderItems?.get(0)?.goodsId?:"")
                               }
                           }else{
                               ToastUtils.showShortFailed(requireContext(),"暂不支持购买")
                           }
                       }
                   })
               }
                14->{
                    getLiveCourseDetail(orderItemContent?.orderItems?.get(0)?.goodsId?:"", object : IResponseView<HomeLiveCourseDetailBean>(){
                        override fun onFailure(code: Int, errorMsg: String?) {
                            ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                        }

                        override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                            if (data != null && data.code == 0) {
                                if (data.data?.onlineStatus == "1" || data.data?.onlineStatus == "3"){
                                    ToastUtils.showShortFailed(requireContext(),"暂不支持购买")
                                }else{
                                    // Type 14 is checked through the live-course request, but only
                                    // this branch opens the scholarship card screen with the
                                    // goodsId.
                                    ScholarshipCardDetailActivity.startAction(requireContext(),orderItemContent?.orderItems?.get(0)?.goodsId?:"")
                                }
                            }else{
                                ToastUtils.showShortFailed(requireContext(),"暂不支持购买")
                            }
                        }
                    })
                }
            }
        }

        // Type 4 is checked against the live-course detail, and 1, 301, 302 and 303 against the
        // video-course detail, with the same refusal statuses as the detail callback. Every other
        // type, including 14 and null, goes straight to goToPayProduct without a check.
        adapter.goToPayCallback = {
            //购买商品
            operatingPosition=it
            val orderItemContent = mOrderAdapter?.mOrderList?.get(it)

            val goodsType = orderItemContent?.orderInfo?.formatGoodsType

            if (goodsType in arrayOf(1, 301, 302, 303, 4)){
                val isLiveCourse = goodsType == 4
                if (isLiveCourse){
                    getLiveCourseDetail(orderItemContent?.orderItems?.get(0)?.goodsId?:"", object : IResponseView<HomeLiveCourseDetailBean>(){
                        override fun onFailure(code: Int, errorMsg: String?) {
                            ToastUtils.showShortFailed(requireContext(), "暂不支持购买")
                        }

                        override fun onSuccess(data: HomeLiveCourseDetailBean?) {
                            if (data != null && data.code == 0) {
                                if (data.data?.onlineStatus == "1" || data.data?.onlineStatus == "3"){
                                    ToastUtils.showShortFailed(requireContext(),"暂不支持购买")
                                }else{
                                    // Payment starts only after the detail request returns code 0
                                    // and an allowed status, so the pay flow waits on that
                                    // response.
                                    this@OrderMineSoldFragment.goToPayProduct(orderItemContent)
                                }
                            }else{
                                ToastUtils.showShortFailed(requireContext(),"暂不支持购买")
                            }
                        }
                    })
                }else{
                    getVideoCourseDetail(orderItemContent?.orderItems?.get(0)?.goodsId?:"",object : IResponseView<HomeVideoCourseDetailBean>(){
                        override fun onSuccess(data: HomeVideoCourseDetailBean?) {
                            if (data != null && data.code == 0) {
                                if (data.data?.status == "2" || data.data?.status == "3"){
                                    ToastUtils.showShortFailed(requireContext(),"暂不支持购买")
                                }else{
                                    this@OrderMineSoldFragment.goToPayProduct(orderItemContent)

                                }
                            }else{
                                ToastUtils.showShortFailed(requireContext(),"暂不支持购买")
                            }
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            ToastUtils.showShortFailed(requireContext(),"暂不支持购买")
                        }

                    })

                }

            }else goToPayProduct(orderItemContent)
        }

        //点击取消订单

        adapter.cancelOrderCallback = { position ->
            val dlg = ConfirmDlg(requireContext())
            dlg.setDlgParam(
                DlgParamBuilder().setLeftClick("取消"){
                    dlg.dismiss()
                }.setRightClick("确定"){
                    // The row is recorded only when the user confirms, not when the dialog opens,
                    // so cancelOrder later updates the row confirmed last. The order number comes
                    // from the first order item of that row.
                    operatingPosition=position
                    this.mPresenter?.cancelOrder(mOrderAdapter?.mOrderList?.get(position)?.orderItems?.get(0)?.orderNo?:"")
                    dlg.dismiss()
                }.setTitle("确定取消订单？").build()
            )
            dlg.show()
        }

        mOrderAdapter = adapter
        // addObserver takes a LifecycleObserver, so the adapter follows this fragment's lifecycle
        // until onDestroy removes it.
        lifecycle.addObserver(mOrderAdapter!!)
        mBinding.orderListRecyclerView.adapter=mOrderAdapter
        // Requests the first page. Later pages come from the load-more listener with the same
        // argument, and refreshes add true.
        mPresenter?.getOrderList(2)
        //注册监听事件
        registerClickListener()

    }

    /**
     * Picks the payment route from payType. Values 6, 7 and 11 go through the flower-balance
     * check. Any other value, including null, opens DlgForWeiXinPay2 with the amount divided by
     * 100, so a payAmount of 1990 shows 19.9.
     */
    private fun goToPayProduct(orderItemContent: OrderItemContent?) {


        val notShowDialog = arrayOf(6, 7, 11)
        if (orderItemContent?.orderInfo?.payType in notShowDialog) {

            mPresenter?.getUserFlowerCount(object : IResponseView<FlowerMarketUserFlowerNumBean>(){
                override fun onSuccess(data: FlowerMarketUserFlowerNumBean?) {
                    // A missing response or count is treated as a balance of 0.
                    val flowerBalance = data?.flowerAllCount?:0

                    val orderItem =
                        orderItemContent
                    // The price is read from the orderItemContent argument, so it stays with the
                    // tapped order when the balance arrives. A missing amount counts as 0, which
                    // any balance covers.
                    val priceNeed = orderItem?.orderInfo?.payAmount?:0L

                    // The check is inclusive. With a balance of 50 and a payAmount of 80, the
                    // insufficient-balance dialog opens and PayManager is never called. With a
                    // balance of 80 and a payAmount of 80, the payment goes ahead.
                    if (flowerBalance >= priceNeed){
                        PayManager(this@OrderMineSoldFragment.activity as OrderListActivity).run {
                            // The callback is set before getRedFlowerPayPay runs so the result has
                            // a handler. A result of 0 shows the same top-up dialog as the balance
                            // branch, 1 marks the order paid, and other values are ignored.
                            redFlowerPayCallback = {

                                when(it){
                                    0->{
                                        //失败
                                        val dlg = ConfirmDlg(requireContext())
                                        dlg.setDlgParam(
                                            DlgParamBuilder()
                                                .setTitle("小红花余额不足")
                                                .setDesc("可通过做任务或购买获取小红花哦~")
                                                .setTitleColor(resources.getColor(R.color.color_333333))
                                                .setRightClick("去购买") {
                                                    FlowerBuyActivity.startAction(requireContext())
                                                    dlg.dismiss()
                                                }.setLeftClick("取消") {


                                                    dlg.dismiss()
                                                }.setCancelable(false)
                                                .build()
                                        )
                                        dlg.show()
                                    }
                                    1->{
                                        ToastUtils.showShortSuccess(requireContext(), "购买成功！")
                                        orderItemContent?.orderInfo?.apply {
                                            // Status 2 is written into the OrderInfo object the
                                            // adapter list holds, so the new state shows when the
                                            // row is rebound.
                                            status=2
                                        }
                                        // The row is found by identity rather than by
                                        // operatingPosition, so a later tap or a reloaded list
                                        // cannot redirect this update. If the object is no longer
                                        // in the list, the -1 skips the notify.
                                        val paidPosition = mOrderAdapter?.mOrderList?.indexOfFirst { item -> item === orderItemContent } ?: -1
                                        if (paidPosition >= 0) mOrderAdapter?.notifyItemChanged(paidPosition)
                                    }
                                }
                            }
                            // A payType of 6 is sent as 6, while both 7 and 11 are sent as 11.
                            getRedFlowerPayPay(orderItemContent?.orderInfo?.payNo?:"",if (orderItemContent?.orderInfo?.payType == 6) 6 else 11)
                        }
                    }else{
                        val dlg = ConfirmDlg(requireContext())
                        dlg.setDlgParam(
                            DlgParamBuilder()
                                .setTitle("小红花余额不足")
                                .setDesc("可通过做任务或购买获取小红花哦~")
                                .setTitleColor(resources.getColor(R.color.color_333333))
                                .setRightClick("去购买") {
                                    FlowerBuyActivity.startAction(requireContext())
                                    dlg.dismiss()
                                }.setLeftClick("取消") {


                                    dlg.dismiss()
                                }.setCancelable(false)
                                .build()
                        )
                        dlg.show()
                    }


                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // If the balance request fails, the payment stops here with a toast and no pay
                    // call is made.
                    ToastUtils.showShortFailed(requireContext(), "购买失败，请重试！")
                }

            })
        } else {

            DlgForWeiXinPay2(this@OrderMineSoldFragment.activity as OrderListActivity)
                .setOrderNumber(orderItemContent?.orderInfo?.payNo?:"")
                .setPayMoney((orderItemContent?.orderInfo?.payAmount?:0L).toFloat() / 100)
                .setMBottomShow(true)
                .show(childFragmentManager)
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so views can be touched here. A
     * failed payment event leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPayOrderEvent(wxPay2Event: WXPay2Event){
        if (wxPay2Event.isSuc) {//如果支付成功
            mPresenter?.getOrderList(2,true)
        }
    }

    private fun registerClickListener(){
        // Hooks this fragment's OrderItemListener methods (deleteOrder, viewDetail, schoolView)
        // into the adapter.
        mOrderAdapter?.registerListener(this)
        //加载更多
        mBinding.orderListSmartRefreshLayout.setOnLoadMoreListener {
            // Load more calls getOrderList without the refresh flag; paging itself is kept by the
            // presenter.
            mPresenter?.getOrderList(2)

        }
        //刷新
        mBinding.orderListSmartRefreshLayout.setOnRefreshListener {
            // Refresh passes true, the same call made after a successful payment event.
            mPresenter?.getOrderList(2,true)

        }
    }

    override fun createPresenter(): OrderListPresenter? {
        return OrderListPresenter(this)
    }

    /**
     * Replaces the adapter list as a whole rather than appending to it, so the screen shows
     * exactly the list passed in. Load more stays enabled only when at least 10 rows are held: 9
     * rows turn it off, 10 or more keep it on. Both indicators are finished because this one
     * method answers the first load, refresh and load more.
     */
    override fun updateOrderList(list: ArrayList<OrderItemContent>) {
        mBinding.orderListLlNotice.visibility= View.GONE
        mBinding.orderListSmartRefreshLayout.setEnableLoadMore(list.size >= 10)
        mBinding.orderListSmartRefreshLayout.finishLoadMore()
        mBinding.orderListSmartRefreshLayout.finishRefresh()
        mOrderAdapter?.mOrderList=list
        mOrderAdapter?.notifyDataSetChanged()
    }

    /**
     * Removes the row at the position echoed back from deleteOrder, then rebinds rows from there
     * on so their positions shift down by one. Nothing changes when success is false.
     */
    override fun deleteOrderResult(position: Int, success: Boolean) {
        if (success) {
            mOrderAdapter?.apply {
                mOrderList?.removeAt(position)
            }
            mOrderAdapter?.notifyItemRemoved(position)
            mOrderAdapter?.mOrderList?.apply {
                mOrderAdapter?.notifyItemRangeChanged(position,this.size)
            }
        }
    }

    override fun noMoreData() {
        // The presenter calls this when a page returns nothing more, which turns off further
        // load-more requests.
        mBinding.orderListSmartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun cancelOrder(state: Boolean) {
        // On success the row at operatingPosition gets status 7 and is rebound. On failure only a
        // toast is shown and the row stays as it was.
        if (state) {
            ToastUtils.showShortSuccess(requireContext(), "取消成功")
            mOrderAdapter?.mOrderList?.get(operatingPosition)?.orderInfo?.apply {
                status=7
            }
            mOrderAdapter?.notifyItemChanged(operatingPosition)
        } else {
            ToastUtils.showShortSuccess(requireContext(), "取消失败，请重试！")
        }

    }

    /**
     * Called by the adapter for one row. The confirm button hands the position to the presenter,
     * whose answer arrives in deleteOrderResult.
     */
    override fun deleteOrder(position: Int) {
        val dlg = ConfirmDlg(requireContext())
        dlg.setDlgParam(
            DlgParamBuilder().setLeftClick("取消"){
                dlg.dismiss()
            }.setRightClick("确定"){
                this.mPresenter?.deleteOrder(position)
                dlg.dismiss()
            }.setTitle("确定删除记录？").build()
        )
        dlg.show()
    }

    override fun viewDetail(itemContent: OrderItemContent?) {
        if (itemContent != null) {
            // The whole order is passed to the detail screen as a Gson JSON string. A null item
            // opens nothing.
            OrderDetailActivity.startDetailActivity(requireContext(), Gson().toJson(itemContent))
        }

    }

    //获取直播课程详情

    private fun getLiveCourseDetail(liveCourseId:String,iResponseView: IResponseView<HomeLiveCourseDetailBean>){

        // Sends a GET with the id converted to Int. The response is parsed as
        // HomeLiveCourseDetailBean and delivered to the given callback.
        RequestParams().setUrl(GlobalUrl.API_GET_LIVE_COURSE_DETAIL)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(HomeLiveCourseDetailBean::class.java)
            .setOnResponse(iResponseView)
            .addParams("id",liveCourseId.toInt())
            .request()

    }

    private fun getVideoCourseDetail(courseId:String,iResponseView: IResponseView<HomeVideoCourseDetailBean>){

        // Sends a POST with the id kept as a String, unlike the live-course request, and parses
        // the reply as HomeVideoCourseDetailBean.
        RequestParams().setUrl(GlobalUrl.API_DETIAL_FOR_CLIENT)
            .setMethod(RequestMethod.POST)
            .addParams("id",courseId)
            .setOnResponse(iResponseView)
            .setOnResponseClass(HomeVideoCourseDetailBean::class.java)
            .request()
    }


    override fun schoolView(schoolId: String) {
        // Opens the school homepage for the id the adapter reports, with no request made here.
        SchoolHomepageActivity.startAct(requireContext(), schoolId)
    }

    override fun showEmptyView() {
        // Shows the notice view and rebinds whatever list the adapter still holds. The list itself
        // is not cleared here.
        mBinding.orderListLlNotice.visibility=View.VISIBLE
        mOrderAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the presenter and removing the observer pair with createPresenter and with
        // the addObserver call in initData.
        this.mPresenter?.destroy()
        mOrderAdapter?.run { lifecycle.removeObserver(this) }
    }

}
