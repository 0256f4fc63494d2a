/*
 * Offers a free picture-and-text consultation with one expert in a bottom-sheet dialog and drives
 * the ordering chain behind its button. On open it reads the expert and product strings from its
 * arguments, loads the avatar into three image views and builds a two-colored invitation text. A
 * button tap runs these steps in order: pre-create an order, claim it through
 * PayManager.buyFreeProduct, fetch the consult info, then send chat messages through
 * RewardFlowerSendMsg as the server flags decide. The steps share consultNumber, whoSendMessage,
 * isNeedSendNewMessage, commissionRate and sendConsultParam, and each one reads what an earlier
 * step stored. mHandler moves the last steps onto the main thread, where the success callback runs
 * and the dialog closes.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.method.LinkMovementMethod
import android.widget.LinearLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ConsultInfoParent
import com.prirodex.xuetang.chat.bean.ConsultOrderInfo
import com.prirodex.xuetang.chat.bean.RequestConsultOrderBean
import com.prirodex.xuetang.chat.bean.SendConsultParam
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.dialog.LoadingDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.mainPage.view.RewardFlowerSendMsg

class DialogFreeConsultFragment : BaseDlgFrag() {

    companion object {
        /**
         * Packs the six strings under the same keys that convertView reads back, so a key renamed
         * here must also be renamed there.
         */
        fun getInstance(
            expertId: String?,
            expertName: String?,
            expertHeaderUrl: String?,
            consultGoodId: String?,
            consultGoodContent: String?,
            durationDescribe: String?
        ): DialogFreeConsultFragment {
            val fragment = DialogFreeConsultFragment()
            val args = Bundle()
            args.putString("expertId", expertId)
            args.putString("expertName", expertName)
            args.putString("expertHeaderUrl", expertHeaderUrl)
            args.putString("consultGoodId", consultGoodId)
            args.putString("consultGoodContent", consultGoodContent)
            args.putString("durationDescribe", durationDescribe)
            fragment.arguments = args
            return fragment
        }
    }

    private var llTop: LinearLayout? = null

    private var tvFreeConsult: TextView? = null

    //专家名称
    private var tvChatContent: TextView? = null

    //有关老师的信息
    private var tvChatContent2: TextView? = null

    //头像
    private var rivHeader: RoundedImageView? = null
    private var rivHeader2: RoundedImageView? = null
    private var rivHeader3: RoundedImageView? = null

    private var expertId: String? = ""
    private var expertName: String? = ""
    private var expertHeaderUrl: String? = ""
    private var consultGoodId: String? = ""
    private var consultGoodContent: String? = ""
    private var durationDescribe: String? = ""

    private var sendConsultParam: SendConsultParam? = null
    /**
     * A value of 1 means this side sends the expert's chat messages itself; any other value skips
     * messages and closes the dialog. It falls back to 1 when the server omits the field.
     */
    private var whoSendMessage = 1
    /**
     * Set by the order response and cleared once the greeting has been sent, so the greeting goes
     * out at most once per flag.
     */
    private var isNeedSendNewMessage = false

    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Runs on the main thread just before dismiss, and only after the whole chain has finished.
     */
    private var paySuccessFullCall: (() -> Unit)? = null

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_main_pager_free_consult
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        llTop = holder.getView(R.id.llTop)
        tvFreeConsult = holder.getView(R.id.tvFreeConsult)
        tvChatContent = holder.getView(R.id.tvChatContent)
        tvChatContent2 = holder.getView(R.id.tvChatContent2)
        rivHeader = holder.getView(R.id.rivHeader)
        rivHeader2 = holder.getView(R.id.rivHeader2)
        rivHeader3 = holder.getView(R.id.rivHeader3)

        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)

        // Bundle.getString with a default returns "" for a missing key or a stored null, so these
        // fields hold empty strings rather than null when arguments exist.
        arguments?.let {
            expertId = it.getString("expertId","")
            expertName = it.getString("expertName","")
            expertHeaderUrl = it.getString("expertHeaderUrl","")
            consultGoodId = it.getString("consultGoodId","")
            consultGoodContent = it.getString("consultGoodContent","")
            durationDescribe = it.getString("durationDescribe","")
        }
        updateProvinceView()
        addListener()
    }

    /**
     * Dismisses the reused loading dialog so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLoadingDialog?.let {
            it.dismiss()
            mLoadingDialog = null
        }
    }

    /**
     * Returns the same instance so the call can be chained right after getInstance.
     */
    fun setPaySuccessCall(callBack: (() -> Unit)?): DialogFreeConsultFragment {
        paySuccessFullCall = callBack
        return this@DialogFreeConsultFragment
    }

    private fun addListener() {
        tvFreeConsult?.let {
            it.setOnClickListener {
                // Ignores rapid repeat taps, which would otherwise create several orders at once.
                if (FastClickUtil.isFastClick())
                    return@setOnClickListener
                showLoading()
                createConsultPictureOrder(consultGoodId ?: "")
            }
        }

        // A tap on this area closes the dialog without ordering.
        llTop?.let {
            it.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun updateProvinceView() {

        GlideUtils.loadImage(
            requireContext(),
            expertHeaderUrl, rivHeader, R.drawable.default_avatar, R.drawable.default_avatar,0
        )

        GlideUtils.loadImage(
            requireContext(),
            expertHeaderUrl, rivHeader2, R.drawable.default_avatar, R.drawable.default_avatar,0
        )

        GlideUtils.loadImage(
            requireContext(),
            expertHeaderUrl, rivHeader3, R.drawable.default_avatar, R.drawable.default_avatar,0
        )

        // The offsets below depend on the template text: "我的「" takes indices 0 to 2, so the
        // product name spans 3 to 3+start and "免费咨询" spans 6+start to 10+start. With a
        // two-character name, the name covers 3–5 and "免费咨询" covers 8–12. Editing the template
        // text shifts these ranges.
        val start = consultGoodContent?.length ?: 0

        tvChatContent?.text = "您好，我是" + (expertName ?: "") + "，欢迎您来到我的主页！"
        val sb = StringFormatUtil("我的「$consultGoodContent」正在免费咨询中，点击免费咨询按钮，来和我聊天交流吧。")
        sb.fillTwoColor(
            3, 3 + start,
            Color.parseColor("#773085"),
            6 + start, 10 + start,
            Color.parseColor("#EE5151"), 1
        )

        //这句话去除click重叠的背景色
        tvChatContent2?.highlightColor = resources.getColor(android.R.color.transparent)
        //必须要设置MovementMethod，否则无法点击
        tvChatContent2?.movementMethod = LinkMovementMethod.getInstance()

        tvChatContent2?.text = sb.result
    }

    /**
     * Posts the good id with empty extra fields; each exit path hides the loading dialog unless it
     * goes on to sendMessage.
     */
    private fun createConsultPictureOrder(goodId: String) {
        RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_PRE_CREATE)
            .setMethod(RequestMethod.POST)
            .addParams("goodId", goodId)
            .addParams("moreContent", "")
            .addParams("childrenInfo", "")
            .setOnResponseClass(RequestConsultOrderBean::class.java)
            .setOnResponse(object : IResponseView<RequestConsultOrderBean>() {
                override fun onSuccess(data: RequestConsultOrderBean?) {
                    if (data == null) {
                        hideLoading()
                        ToastUtils.showShortFailed(requireContext(), "提交订单失败")
                        return
                    }
                    // A response without an order id is treated as a failure, because every later
                    // step needs that id.
                    if (data.data?.id.isNullOrEmpty()) {
                        hideLoading()
                        ToastUtils.showShortFailed(requireContext(), "创建商品失败")
                        return
                    }
                    // isConsulted is true only when the server flag equals 0. Any other value,
                    // including a missing one, requires the greeting to be sent before the consult
                    // card.
                    val isConsulted = data.data?.isConsulted == 0
                    if (!isConsulted) {
                        isNeedSendNewMessage = true
                    }
                    whoSendMessage = data.data?.whoSendMsg ?: 1

                    // Stores the order id, which both the purchase call and the consult-info
                    // lookup use.
                    consultNumber = data.data?.id ?: ""

                    // The loading dialog is hidden whatever the outcome. On success, the
                    // commission rate is copied from PayManager before the next request so that
                    // sendMessage2Hx can print it on the card.
                    PayManager.buyFreeProduct(consultNumber ?: "", 15) {
                        hideLoading()
                        if (it) {
                            commissionRate = PayManager.commissionRate
                            sendMessage(consultNumber)
                        } else {
                            ToastUtils.showShortFailed(requireContext(), " 购买失败，请重试！")
                        }
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    hideLoading()
                    ToastUtils.showShortFailed(requireContext(), errorMsg ?: "提交订单失败")
                }
            }).request()
    }

    var consultNumber: String = ""

    /**
     * Looks up the consult by id and fills sendConsultParam, which the message-sending steps read
     * afterwards.
     */
    fun sendMessage(consultId: String?) {
        RequestParams().setUrl(GlobalUrl.API_SEARCH_CONSULT_INFO)
            .setMethod(RequestMethod.GET).addParams("consultId", consultId)
            .setOnResponseClass(ConsultInfoParent::class.java)
            .setOnResponse(object : IResponseView<ConsultInfoParent>() {
                override fun onSuccess(parent: ConsultInfoParent?) {
                    hideLoading()
                    val data = parent?.data
                    if (data == null) {
                        ToastUtils.showShortFailed(requireContext(), "获取咨询信息失败")
                        return
                    }
                    // A fresh parameter object is built for each lookup. Its defaults mark the
                    // message as not new; the greeting branch below switches that off.
                    sendConsultParam = SendConsultParam()
                    sendConsultParam!!.nickName = expertName
                    sendConsultParam!!.userId = expertId
                    sendConsultParam!!.userHeaderUrl = expertHeaderUrl
                    sendConsultParam!!.sendContent = ""
                    sendConsultParam!!.orderNumber = data.orderNo ?: ""
                    sendConsultParam!!.chatStartTime = data.startTimeStamp
                    sendConsultParam!!.askerUserId = UserInfoUtil.getUserId()
                    sendConsultParam!!.chatAccessTime = data.acceptTimeStamp
                    sendConsultParam!!.conversationNumber = 1
                    sendConsultParam!!.notNewMessage = true
                    sendConsultParam!!.totalRoundNum = data.roundNum?.toInt() ?: 0
                    sendConsultParam!!.consultId = consultId

                    // Three outcomes: greeting then card, card only, or no messages and an
                    // immediate close.
                    if (whoSendMessage == 1) {
                        // 模拟发送消息给用户
                        // 发送一句消息,再发送图文详情消息
                        if (isNeedSendNewMessage) {
                            // The flag is cleared before sending, and notNewMessage is switched to
                            // false for this greeting only.
                            isNeedSendNewMessage = false
                            sendConsultParam!!.notNewMessage = false
                            // Message 1 sends the card from the main thread once the greeting call
                            // reports back, so the card always follows the greeting.
                            RewardFlowerSendMsg.sendNewMsgToHX(sendConsultParam!!) {
                                mHandler.sendEmptyMessage(1)
                            }
                        } else {
                            sendMessage2Hx()
                        }
                    } else {
                        mHandler.sendEmptyMessage(0)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    hideLoading()
                    ToastUtils.showShortFailed(requireContext(), errorMsg ?: "提交订单失败")
                }

            }).request()
    }

    /**
     * Runs on the main looper. what 0 finishes the flow and what 1 sends the consult card. The
     * isAdded check skips the callback and dismiss when the fragment is no longer attached.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    if (!isAdded) return
                    paySuccessFullCall?.invoke()
                    dismiss()
                }
                1->{
                    sendMessage2Hx()
                }
            }
        }
    }

    /**
     * Stays empty until a purchase succeeds; it is only read when the card text is built.
     */
    private var commissionRate = ""

    /**
     * Builds the consult card from sendConsultParam. That field is dereferenced with !!, so this
     * must run only after sendMessage has filled it.
     */
    fun sendMessage2Hx() {
        //发送图文详情消息
        // 构建商品信息
        val info = ConsultOrderInfo()
        info.consult_type = "0"
        info.consult_type_content = "图文咨询-" + consultGoodContent
        // A durationDescribe of "" leaves the sentence without its time span.
        info.consult_type_desc = durationDescribe + "内无限制沟通，不满意可申诉退款"
        // The price is always zero: 0 / 100f is 0.0, so the string "0.0" goes to the formatter.
        info.consult_type_money = StringUtil.getOrdinaryIntFloatPrice((0 / 100f).toString() + "")
        info.consult_content = ""
        info.consult_id = sendConsultParam?.consultId
        info.order_id = sendConsultParam?.orderNumber
        info.consult_type_commission = "本平台将收取" + commissionRate + "服务费"
        RewardFlowerSendMsg.sendImgTxtConsultMsgToHX(sendConsultParam!!, info) {
            // The dialog closes only when sending succeeds; on failure it stays open and shows
            // nothing.
            if (it) {
                mHandler.sendEmptyMessage(0)
            }
        }
    }

    /**
     * Creates a single LoadingDialog lazily and reuses it for later requests.
     */
    private fun showLoading() {
        if (mLoadingDialog == null)
            mLoadingDialog = LoadingDialog(requireContext(), false)
        mLoadingDialog!!.show()
    }

    /**
     * Dismisses only while the dialog is showing and keeps the instance, so showLoading can show
     * it again.
     */
    fun hideLoading() {
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
