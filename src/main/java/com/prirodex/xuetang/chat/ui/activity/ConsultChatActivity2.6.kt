package com.prirodex.xuetang.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.bean.ChatConsultEvaluateBean
import com.prirodex.xuetang.chat.bean.ConsultChatOrderBean
import com.prirodex.xuetang.chat.bean.ExpertConsultLowestBean
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.mainPage.ui.activity.ConsultOfflineLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPhoneLaunchActivity
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPictureLaunchActivity
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.coroutines.CoroutineScope

class ConsultChatActivity2 : BaseKotlinActivity<ConsultChatPresenter>(), HeightListener,
    CoroutineScope{

    private var isUserFinishedConsult = false//结束咨询
    private var showBottomBuyState = false
    private var isAlreadyGetEvaluateList = false//界面上请求评价的接口是否有反馈
    private var isNeedShowEvaluateDialog = false
    private var chatConsultEvaluateList = arrayListOf<ChatConsultEvaluateBean>()
    var currentConsultChatOrderBean: ConsultChatOrderBean? = null

    private fun observeListener46(it: String) {
        // 按订单id找到对应的订单
        val findConsultChatOrderBeanByOrderId = mPresenter.findConsultChatOrderBeanByOrderId(it)
        KeyboardUtils.hideKeyboard(this, findViewById<EditText>(R.id.edtInput))
        // A null lookup result also takes this branch, since null != 1.
        if (findConsultChatOrderBeanByOrderId?.goodsType != 1) {//电话或者线下订单
            currentAcceptOrder = findConsultChatOrderBeanByOrderId
            findOrderConsultDescMsgDelete(it)
            currentAcceptOrder?.status = 5
            getOrderState()

        } else {//图文订单
            val totalImgTxtUnderwayConsult = mPresenter.findTotalImgTxtUnderwayConsult()
            // Every underway picture-text consult gets status 5. The subtitle and countdown are
            // only touched if at least one was found.
            totalImgTxtUnderwayConsult?.forEach { bean ->
                bean?.status = 5
            }
            if (!totalImgTxtUnderwayConsult.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvSubTitle).visibility = View.GONE
                mPresenter.countDownDismiss()
                getOrderState()
            }
        }
    }

    private fun observeListener47(list: ArrayList<ChatConsultEvaluateBean>?) {
        isAlreadyGetEvaluateList = true
        val tvBottomEvaluateBn = findViewById<TextView>(R.id.tvBottomEvaluateBn)
        // An empty list turns a visible "我要评价" button into the grey "已评价" state.
        if (list.isNullOrEmpty()) {
            if (tvBottomEvaluateBn.visibility == View.VISIBLE && tvBottomEvaluateBn.text.toString() == "我要评价") {
                tvBottomEvaluateBn.setBackgroundResource(R.color.white)
                tvBottomEvaluateBn.setTextColor(Color.parseColor("#aaaaaa"))
                tvBottomEvaluateBn.text = "已评价"
            }
        } else {
            // Only the first non-empty list opens the dialog while isNeedShowEvaluateDialog stays
            // true.
            if (!isNeedShowEvaluateDialog) {
                isNeedShowEvaluateDialog = true
                chatConsultEvaluateList.clear()
                chatConsultEvaluateList.addAll(list)
                showEvaluateDialog2()
            }

            // showBottomBuyState is consumed once here, so the buy button is refreshed only a
            // single time per set.
            if (showBottomBuyState) {
                showBottomBuyState = false
                setBuyNextConsultBtnState()
            }
        }
    }

    private fun observeListener48(list: ArrayList<ConsultType>?) {
        expertConsultProductList = list
    }

    private fun observeListener49(bean: ExpertConsultLowestBean?) {
        expertConsultLowestBean = bean
        setBuyNextConsultBtnState()
    }

    private fun observeListener50(bean: ConsultType?) {
        // This clears the guard set in buyConsultNext, so a later click can request goods details
        // again.
        isJump2BuyConsult = false
        if (bean?.isDelete == 1) {//商品被删除了
            // Deleted goods send the user to the expert homepage instead. An empty userId is
            // passed if expertConsultLowestBean is null.
            Jump2Homepage.toHomepage(mContext, 14, expertConsultLowestBean?.userId ?: "")
        } else {
            // A null bean or an unlisted goodsType opens nothing. Types 3 and 4 both open the
            // offline launch screen.
            when (bean?.goodsType) {
                1 -> {
                    ConsultPictureLaunchActivity.startAction(mContext, bean.id)
                }
                2 -> {
                    ConsultPhoneLaunchActivity.startAction(mContext, bean.id)
                }
                3 -> {
                    ConsultOfflineLaunchActivity.startAction(mContext, bean.id)
                }
                4 -> {
                    ConsultOfflineLaunchActivity.startAction(mContext, bean.id)
                }
            }
        }
    }

    private fun observeListener51(orderId: String) {
        getOrderState()
    }

    private fun observeListener52(orderId: String) {
        val findConsultChatOrderBeanByOrderId =
            mPresenter.findConsultChatOrderBeanByOrderId(orderId)
        currentAcceptOrder =
            findConsultChatOrderBeanByOrderId
        currentAcceptOrder?.status = 3
        findOrderConsultDescMsgDelete(orderId)
        getOrderState()
    }

    private fun observeListener53(orderId: String) {
        currentAcceptOrder = mPresenter.findConsultChatOrderBeanByOrderId(orderId)
        findOrderConsultDescMsgDelete(orderId)
        currentAcceptOrder?.status = 2
        getOrderState()
    }

    private fun observeListener54(orderId: String) {
        currentAcceptOrder = mPresenter.findConsultChatOrderBeanByOrderId(orderId)
        findOrderConsultDescMsgDelete(orderId)
        currentAcceptOrder?.status = 2
        getOrderState()
    }

    /**
     * 获取订单的进行中、已结束等状态
     */
    private fun getOrderState() {
        // Checks run in a fixed priority order, and the first match decides the UI: underway
        // picture-text, underway offline, waiting picture-text, waiting offline, waiting phone,
        // then a finished order from the server.
        val imgTxtUnderwayConsult = mPresenter.findImgTxtUnderwayConsult()
        if (imgTxtUnderwayConsult != null) {
            changeParamLoadMessage(imgTxtUnderwayConsult)
            consultUnderwayState()
        } else {
            val offlineUnderwayConsult = mPresenter.findOfflineUnderwayConsult()
            if (offlineUnderwayConsult != null) {
                changeParamLoadMessage(offlineUnderwayConsult)
                consultUnderwayState()
            } else {
                val imgTxtWaitOrder = mPresenter.findImgTxtWaitOrder()
                if (imgTxtWaitOrder != null) {
                    changeParamLoadMessage(imgTxtWaitOrder)
                    consultWaitImgTxtState()
                } else {
                    val offlineWaitOrder = mPresenter.findOfflineWaitOrder()
                    if (offlineWaitOrder != null) {
                        changeParamLoadMessage(offlineWaitOrder)
                        consultWaitOfflineState()
                    } else {
                        val phoneWaitOrder = mPresenter.findPhoneWaitOrder()
                        if (phoneWaitOrder != null) {
                            changeParamLoadMessage(phoneWaitOrder)
                            consultWaitPhoneState()
                        } else {
                            val finishedOrder = mPresenter.findFinishedOrder()
                            if (finishedOrder != null) {
                                changeParamLoadMessage(finishedOrder)
                                serverReturnFinishedState()
                            } else {
                                // This is reached only when every lookup above returns null, so
                                // currentConsultChatOrderBean must already be set.
                                changeParamLoadMessage(currentConsultChatOrderBean!!)
                                selfReturnFinishedState()
                            }
                        }
                    }
                }
            }
        }

        val tvMyConsult = findViewById<TextView>(R.id.tvMyConsult)
        // Offline is checked before phone, so when both are underway isPhoneOfflineState is 1.
        if (mPresenter.findOfflineUnderwayConsult() != null) {
            tvMyConsult.visibility = View.VISIBLE
            isPhoneOfflineState = 1
            val lp =
                findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).layoutParams as FrameLayout.LayoutParams
            lp.bottomMargin = redFlowerMarginBottom
        } else if (mPresenter.findPhoneUnderwayConsult() != null) {
            tvMyConsult.visibility = View.VISIBLE
            isPhoneOfflineState = 0
            val lp =
                findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).layoutParams as FrameLayout.LayoutParams
            lp.bottomMargin = redFlowerMarginBottom
        } else {
            tvMyConsult.visibility = View.GONE
            // The margin is cleared only when tvRewardFlower is also hidden, because either view
            // keeps redFlowerMarginBottom in use.
            if (findViewById<TextView>(R.id.tvRewardFlower).visibility != View.VISIBLE) {
                val lp =
                    findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).layoutParams as FrameLayout.LayoutParams
                lp.bottomMargin = 0
            }
        }
        // The dialog needs all three conditions: the user ended the consult, the evaluate list
        // request has answered, and that list is empty. Clearing isUserFinishedConsult stops it
        // from showing again on later refreshes.
        if (isUserFinishedConsult && isAlreadyGetEvaluateList && chatConsultEvaluateList.size == 0) {
            isUserFinishedConsult = false
            showEvaluateDialog(true)
        }
        mPresenter.getWaitEvaluateList()
    }

    private fun setBuyNextConsultBtnState() {
        // Nothing is shown until the lowest-price data has arrived.
        if (expertConsultLowestBean == null) return
        val tvBottomPriceBn = findViewById<TextView>(R.id.tvBottomPriceBn)
        // The button is rewritten only while its text is exactly "继续咨询". The new text is
        // different, so later calls leave it alone until the text is reset.
        if (tvBottomPriceBn.text.toString() == "继续咨询") {
            tvBottomPriceBn.text = expertConsultLowestBean?.lowestPrice.toString()
            val haveCharity = expertConsultLowestBean?.isHaveCharity == 1
            if (haveCharity) {
                tvBottomPriceBn.text = "免费 继续咨询"
            } else {
                /**
                 * 非免费
                 * 人民币支付时按元显示价格
                 * 否则按currentPayRatio换算成小红花显示
                 */
                if (Constant.currentPayType == 1) {
                    // lowestPrice is divided by 100 to get yuan. For example, 1990 gives 19.9,
                    // which is formatted as "…元/次 继续咨询", or "…元/次起" when goodsNum is over 1.
                    var price = StringUtil.getOrdinaryIntFloatPrice((expertConsultLowestBean?.lowestPrice!! / 100f).toString())
                    price = if (expertConsultLowestBean?.goodsNum!! > 1) {
                        "$price元/次起 继续咨询"
                    } else {
                        "$price元/次 继续咨询"
                    }
                    tvBottomPriceBn.text = price
                } else {
                    // Same yuan value times currentPayRatio. For example, 1990 with a ratio of 10
                    // gives 199.0, which goes to Utils.formatInteger.
                    var price = Utils.formatInteger(expertConsultLowestBean?.lowestPrice!! / 100f * Constant.currentPayRatio)
                    price = if (expertConsultLowestBean?.goodsNum!! > 1) {
                        "$price小红花/次起 继续咨询"
                    } else {
                        "$price小红花/次 继续咨询"
                    }
                    tvBottomPriceBn.text = price
                }
            }
            buyConsultNext()
        }

    }

    fun buyConsultNext() {
        findViewById<TextView>(R.id.tvBottomPriceBn).setOnClickListener {
            // 专家提供多个商品，跳转专家主页
            if (expertConsultLowestBean?.goodsNum!! > 1) {
                Jump2Homepage.toHomepage(it.context, 14, expertConsultLowestBean?.userId ?: "")
            } else {

                //专家当前只提供一个商品，获取商品详情后跳转购买
                if (!isJump2BuyConsult) {
                    isJump2BuyConsult = true
                    mPresenter.getGoodsDetail(expertConsultLowestBean?.goodsId?:"")
                }
            }

        }
    }

    private var expertConsultLowestBean: ExpertConsultLowestBean? = null
    private var isJump2BuyConsult = false
    private var expertConsultProductList: ArrayList<ConsultType>? = null
    private var redFlowerMarginBottom = 0
    private var currentAcceptOrder: ConsultChatOrderBean? = null
    private var isPhoneOfflineState = 0

    companion object {
        fun startAct(context: Context, otherPartyId: String) {
            val intent = Intent(context, ConsultChatActivity2::class.java)
            intent.putExtra("otherPartyId", otherPartyId)
            context.startActivity(intent)
        }
    }




}
