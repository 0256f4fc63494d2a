/*
 * Shows a bottom-anchored dialog that lists the scholarship cards a course can be redeemed with,
 * and lets the user pay for a card or redeem one for the course. The caller configures it through
 * the chained setters before it is shown. convertView binds the views, attaches an initially empty
 * adapter, and picks one of two GET list endpoints based on the card count. Each result is tagged
 * with useOrBuyType and pushed into that shared adapter. Item clicks either open the settlement
 * screen or build an order through CourseByCardModel, and every network callback returns early
 * once the fragment has no context.
 */
package com.prirodex.xuetang.scholarshipCard.dialog

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.view.LearnOrConsultActivity
import com.prirodex.xuetang.scholarshipCard.activity.SettleAccountActivity
import com.prirodex.xuetang.scholarshipCard.adapter.SelectScholarshipCardAdapter
import com.prirodex.xuetang.scholarshipCard.bean.SelectCardBuyBean
import com.prirodex.xuetang.scholarshipCard.bean.SelectCardUseBean
import com.prirodex.xuetang.scholarshipCard.bean.SelectCardUseOrBuy
import com.prirodex.xuetang.scholarshipCard.model.CourseByCardModel
import com.prirodex.xuetang.videoClass.bean.CreateOrderParentBean

/**
 * 选择奖学金卡兑换课程弹窗
 */
class SelectScholarshipCardDialogFragment : BaseDlgFrag() {
    private var ivBack: ImageView? = null  //返回按钮
    private var ivClose: ImageView? = null  //关闭按钮
    private var rvCard: RecyclerView? = null  //奖学金卡列表
    private var cardAdapter: SelectScholarshipCardAdapter? = null  //奖学金卡Adapter

    /**
     * Only 0 loads the purchasable-card list; any other value loads the bound-card list. The
     * setter stores null as 0, so this field is never null in practice.
     */
    private var scholarshipCardCounts: Int? = 0  //0代表未绑定有可用卡，1代表绑定过卡，用于区别弹窗内容区域

    /**
     * Sent as the videoCourseId query parameter for both lists and as commodityId when an order is
     * created. If the setter is not called, an empty string is sent.
     */
    private var videoCourseId: String = ""
    /**
     * Added as commoditySubId only when StringUtil.isEmpty reports a value, so a null or empty id
     * leaves the parameter out.
     */
    private var scholarshipId: String? = ""

    /**
     * The setters must run before this point, because the branch below reads scholarshipCardCounts
     * and both requests read videoCourseId here.
     */
    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        ivBack = holder.getView(R.id.ivBack) as ImageView?
        ivClose = holder.getView(R.id.ivClose) as ImageView?
        rvCard = holder.getView(R.id.rvCard) as RecyclerView?

        setMAnimStyle(R.style.right_in_left_out)
        setShowBottom(true)

        // The list starts empty, and each list request later replaces its contents through
        // setNewData when the response arrives.
        cardAdapter = SelectScholarshipCardAdapter(arrayListOf())
        rvCard?.layoutManager = LinearLayoutManager(requireContext())
        rvCard?.adapter = cardAdapter

        //判断调用未绑定有可用卡接口，还是调用有可用卡接口
        if (scholarshipCardCounts == 0) {
            getCardBuyList()
        } else {
            getCardUsedList()
        }
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initListener() {
        ivBack?.setOnClickListener {
            dismiss()
        }
        ivClose?.setOnClickListener {
            dismiss()
        }
        //奖学金卡操作
        cardAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SelectCardUseOrBuy
            when (view.id) {
                R.id.tvPay -> {//去支付
                    // Paying hands only the item's id to the settlement screen; no order is
                    // created in this dialog.
                    SettleAccountActivity.startAction(requireContext(), item.id)
                }
                R.id.tvUse -> {//立即使用
                    val cardId = item?.cardId ?: ""
                    val fetchType = item.fetchType
                    val params: HashMap<String, Any?> = hashMapOf()
                    // A blank cardId means the card is not yet bound, so a batch id chosen by
                    // fetchType is sent instead. For example, cardId "" with fetchType 3 sends
                    // giveBatchId as scholarCardBatchId. A fetchType outside 1 to 4 adds no batch
                    // id at all.
                    if (cardId.isNullOrBlank()) {
                        when (fetchType) {
                            1, 2 -> params["scholarCardBatchId"] = item?.orderNo ?: ""
                            3 -> params["scholarCardBatchId"] = item?.giveBatchId ?: ""
                            4 -> params["scholarCardBatchId"] = item?.sendBatchId ?: ""
                        }
                    } else {
                        params["cardId"] = cardId
                    }
                    params["scholarCardFetchType"] = fetchType!!
                    params["commodityId"] = videoCourseId
                    // These values are fixed for every redemption: commodityType 1 (course), one
                    // unit, payType 12, clientType 2, type 1 (create), and amount 0.
                    params["commodityType"] = 1//课程

                    params["commodityNum"] = 1
                    params["payType"] = 12//奖学金卡支付 payType=12
                    params["clientType"] = 2
                    params["type"] = 1//1创建（选课时必传 该属性传1） 2查询列表（不传或者传2）
                    params["amount"] = 0

                    if (!StringUtil.isEmpty(scholarshipId)) params["commoditySubId"] = scholarshipId ?: ""

                    cardExchangeCourseCreateOrder(params)
                }
            }
        }
    }

    /**
     * 绑定过卡
     */
    private fun getCardUsedList() {
        val params = RequestParams()
            .addParams("videoCourseId", videoCourseId)
            .addParams("page", "1")
            .addParams("limit", "1000")

        params.setUrl(GlobalUrl.API_MYSCHOLARCARD_MY_FITCARDFORCOURSE)
            .setOnResponse(object : IResponseView<SelectCardUseBean>() {
                override fun onSuccess(response: SelectCardUseBean?) {
                    // requireContext throws once the fragment is detached, so this check must come
                    // before any UI work in a late callback.
                    if (context == null) return
                    if (response != null) {
                        // The bound-card response carries its list directly in data, whereas the
                        // purchasable-card response nests it under data.content.
                        val listData = response.data
                        //判断列表不为空
                        if (!ListUtils.isEmpty(listData)) {
                            //数据都有可用
                            listData?.forEach {
                                // Tags these entries with 0, while the purchasable list uses 1;
                                // the adapter receives this flag along with each entry. An empty
                                // or null list leaves the adapter unchanged, with no message
                                // shown.
                                it.useOrBuyType = 0
                            }
                            cardAdapter?.setNewData(listData)
                        }
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    if (context == null) return
                    ToastUtils.showShortFailed(requireContext(), errorMsg ?: "请求失败")
                }
            })
            .setOnResponseClass(SelectCardUseBean::class.java)
            .setMethod(RequestMethod.GET)
            .request()
    }

    /**
     * 未绑定卡
     */
    private fun getCardBuyList() {
        val params = RequestParams()
        params.setUrl(GlobalUrl.API_MYSCHOLARCARD_FITCARDFORCOURSE)
        params.addParams("videoCourseId", videoCourseId)
        params.addParams("page", "1")
        params.addParams("limit", "1000")

        params.setOnResponse(object : IResponseView<SelectCardBuyBean>() {
            override fun onSuccess(response: SelectCardBuyBean?) {
                if (context == null) return
                if (response != null) {
                    // Both list requests ask for page 1 with a limit of 1000, so any further pages
                    // are never fetched.
                    val dataList = response.data?.content

                    //判断列表不为空
                    if (!ListUtils.isEmpty(dataList)) {
                        dataList?.forEach {
                            it.useOrBuyType = 1
                        }
                        cardAdapter?.setNewData(dataList)
                    } else {
                        // When no card is available, a prompt with only a confirm button is shown
                        // instead, and confirming also dismisses this fragment. The empty left
                        // button name and isClickOutDis(false) mean the prompt can only be closed
                        // through that button.
                        val dialog = PublicDialog.getInstance(requireContext())
                            .setTitle("提示")
                            .setContent("暂无可兑换该课程的奖学金卡，您可以换个支付方式购买该课程哦~")
                            .isShowClose(false)
                            .setButtonLeftName("")
                            .setButtonRightName("确定")
                            .setRightListener {
                                dismiss()
                            }.init()

                        dialog.isClickOutDis(false)

                        dialog.show()
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (context == null) return
                ToastUtils.showShortFailed(requireContext(), errorMsg ?: "请求失败")
            }
        }).setOnResponseClass(SelectCardBuyBean::class.java)
            .setMethod(RequestMethod.GET)
            .request()
    }

    /**
     * 卡兑换课程
     * 有奖学金卡 cardId
     * 无奖学金卡 scholarCardBatchId
     */
    private fun cardExchangeCourseCreateOrder(params: HashMap<String, Any?>) {
        CourseByCardModel().cardExchangeCourseCreateOrder(params, object : IResponseView<CreateOrderParentBean>() {
            override fun onSuccess(response: CreateOrderParentBean?) {
                if (context == null) return
                // Navigation happens only when both the response and its data are non-null;
                // otherwise a success callback does nothing.
                if (response != null && response.data != null) {
                    // A role_type_default of 14 or less opens the learning screen, while 15 or
                    // above switches the main screen to tab 1.
                    if (UserInfoUtil.getUserInfo().role_type_default <= 14) {//用户身份为学员
                        LearnOrConsultActivity.startAction(requireContext(), "TYPE_LEARN")
                    } else {
                        NewMainActivity.StartAndSwitchTab(requireContext(), 1)
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // The base failure handling runs before the context check, so it still executes
                // after the fragment is detached.
                super.onFailure(code, errorMsg)
                if (context == null) return

                ToastUtils.showShortFailed(requireContext(), errorMsg ?: "请求失败")
            }
        })
    }

    /**
     * 设置卡数量
     */
    fun setScholarshipCardCounts(cardCounts: Int?): SelectScholarshipCardDialogFragment {
        // Returns this so the setters can be chained; passing null selects the purchasable-card
        // list.
        this.scholarshipCardCounts = cardCounts ?: 0
        return this
    }

    /**
     * 设置课程ID
     */
    fun setVideoCourseId(courseId: String?): SelectScholarshipCardDialogFragment {
        // A null course id becomes an empty string, which is then sent as-is in both the list and
        // order requests.
        this.videoCourseId = courseId ?: ""
        return this
    }

    /**
     * 设置奖学金ID
     */
    fun setScholarshipId(shipId: String?): SelectScholarshipCardDialogFragment {
        // Stored unchanged, including null; it is filtered only when the order parameters are
        // built.
        this.scholarshipId = shipId
        return this
    }

    /**
     * This layout must contain ivBack, ivClose and rvCard, because convertView looks them up by id
     * and casts them.
     */
    override fun setUpLayoutId() = R.layout.fragment_select_scholarship_card

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
