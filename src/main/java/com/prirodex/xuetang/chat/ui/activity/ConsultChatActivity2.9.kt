package com.prirodex.xuetang.chat.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.chat.bean.ConsultChatOrderBean
import com.prirodex.xuetang.chat.bean.RecommendConsultBean
import com.prirodex.xuetang.chat.manager.ConsultSendMessageManager
import com.prirodex.xuetang.chat.presenter.ConsultChatPresenter
import com.prirodex.xuetang.chat.ui.fragment.RecommendConsultServiceFrag
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.EventReminderUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.releaseDynamics.view.HeightListener
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * Chat screen for a consultation; these methods switch the bottom bar between order states, and
 * each state method rewrites the texts, colours and click listeners it needs.
 */
class ConsultChatActivity2 : BaseKotlinActivity<ConsultChatPresenter>(), HeightListener, CoroutineScope {
    private var isAcceptOrdering: Boolean = false
    private var showBottomBuyState: Boolean = false
    private var expertConsultProductList: ArrayList<ConsultType>? = null
    private var currentAcceptOrder: ConsultChatOrderBean? = null
    private var chatSendMessageManager: ConsultSendMessageManager = ConsultSendMessageManager()
    private var isNeedShowEvaluateDialog: Boolean = false
    private fun phoneWaitForStart() {
        // Reset the bottom bar first; the role branch below then overrides single buttons, so
        // swapping the order would undo those overrides.
        bottomViewNotEnable()
        // The expert sees a disabled status label plus an enabled recommend button; the other side
        // sees only a greyed-out status text.
        if (mPresenter.getExpertId() == UserInfoUtil.getUserId()) {
            findViewById<TextView>(R.id.tvBottomEvaluateBn).setTextColor(Color.parseColor("#cccccc"))
            findViewById<TextView>(R.id.tvBottomEvaluateBn).setBackgroundResource(R.color.white50)
            findViewById<TextView>(R.id.tvBottomEvaluateBn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBottomEvaluateBn).text = "待开始"
            findViewById<TextView>(R.id.tvBottomPriceBn).text = "推荐其他咨询服务"
            findViewById<TextView>(R.id.tvBottomPriceBn).isEnabled = true
            findViewById<TextView>(R.id.tvBottomEvaluateBn).isEnabled = false
            findViewById<TextView>(R.id.tvBottomPriceBn).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.tvBottomPriceBn).setBackgroundResource(R.drawable.gradient_7f339f_773085_0)
            findViewById<TextView>(R.id.tvBottomPriceBn).setOnClickListener {
                showRecommendConsultProduct()
            }
        } else {
            findViewById<TextView>(R.id.tvBottomPriceBn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBottomPriceBn).setBackgroundResource(R.drawable.gradient_7f339f_773085_0_alpha_50)
            findViewById<TextView>(R.id.tvBottomPriceBn).text = "待开始"
        }
    }

    private fun phoneConsultProgressing() {
        bottomViewNotEnable()

        if (mPresenter.getExpertId() == UserInfoUtil.getUserId()) {
            findViewById<TextView>(R.id.tvBottomEvaluateBn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBottomEvaluateBn).setTextColor(Color.parseColor("#cccccc"))
            findViewById<TextView>(R.id.tvBottomEvaluateBn).setBackgroundResource(R.color.white50)
            findViewById<TextView>(R.id.tvBottomEvaluateBn).text = "进行中"
            findViewById<TextView>(R.id.tvBottomPriceBn).text = "推荐其他咨询服务"
            findViewById<TextView>(R.id.tvBottomPriceBn).isEnabled = true
            findViewById<TextView>(R.id.tvBottomEvaluateBn).isEnabled = false
            findViewById<TextView>(R.id.tvBottomPriceBn).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.tvBottomPriceBn).setBackgroundResource(R.drawable.gradient_7f339f_773085_0)
            findViewById<TextView>(R.id.tvBottomPriceBn).setOnClickListener {
                showRecommendConsultProduct()
            }
        } else {
            findViewById<TextView>(R.id.tvBottomPriceBn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBottomPriceBn).setBackgroundResource(R.drawable.gradient_7f339f_773085_0_alpha_50)
            findViewById<TextView>(R.id.tvBottomPriceBn).text = "进行中"
        }
    }

    private fun noAcceptConsult(type: Int) {
        // Type 1 keeps both buttons so the recommend action stays reachable; any other type shows
        // a single cancelled notice with no listener set here.
        if (type == 1)
            bottomShowTwoView()
        else
            bottomViewNotEnable()
        if (type == 1) {
            findViewById<TextView>(R.id.tvSubTitle).text = ""
            findViewById<TextView>(R.id.tvBottomEvaluateBn).setBackgroundResource(R.color.white50)
            findViewById<TextView>(R.id.tvBottomEvaluateBn).setTextColor(Color.parseColor("#aaaaaa"))
            findViewById<TextView>(R.id.tvBottomEvaluateBn).text = "已退单"
            findViewById<TextView>(R.id.tvBottomPriceBn).text = "推荐其他咨询服务"
            findViewById<TextView>(R.id.tvBottomPriceBn).setOnClickListener {
                showRecommendConsultProduct()
            }
        } else {
            findViewById<TextView>(R.id.tvBottomPriceBn).text = "咨询已取消，已退单"
        }
    }

    private fun consultFinishedState() {
        // Two-button layout first, then texts and listeners are applied on top of it.
        bottomShowTwoView()
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setBackgroundResource(R.color.white)
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setTextColor(Color.parseColor("#333333"))
        findViewById<TextView>(R.id.tvBottomEvaluateBn).text = "我要评价"
        showBottomBuyState = true
        findViewById<TextView>(R.id.tvBottomPriceBn).text = "继续咨询"
        // The wait-evaluate list is fetched as soon as this state is shown, not only on tap.
        mPresenter.getWaitEvaluateList()
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setOnClickListener {
            // Taps do nothing until isNeedShowEvaluateDialog is set; clearing it here makes a
            // second tap wait until the flag is set again.
            if (!isNeedShowEvaluateDialog)
                return@setOnClickListener
            isNeedShowEvaluateDialog = false
            //展示评价界面
            mPresenter.getWaitEvaluateList()
        }
    }

    private fun consultJudgeState() {
        bottomShowTwoView()
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setBackgroundResource(R.color.white)
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setTextColor(Color.parseColor("#aaaaaa"))
        findViewById<TextView>(R.id.tvBottomEvaluateBn).text = "已评价"
        findViewById<TextView>(R.id.tvBottomPriceBn).text = "￥30/次起 继续咨询"
    }

    /**
     * Single-button layout: the input row and evaluate button are hidden, leaving only an enabled
     * price button.
     */
    private fun bottomViewOneEnable() {
        findViewById<LinearLayout>(R.id.llParentState).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llInputState).visibility = View.GONE
        findViewById<TextView>(R.id.tvBottomEvaluateBn).visibility = View.GONE
        findViewById<TextView>(R.id.tvBottomPriceBn).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvBottomPriceBn).setTextColor(Color.parseColor("#ffffff"))
        findViewById<TextView>(R.id.tvBottomPriceBn).setBackgroundResource(R.drawable.gradient_7f339f_773085_0)
        findViewById<TextView>(R.id.tvBottomPriceBn).isEnabled = true
    }

    private fun iAcceptConsult() {
        bottomViewOneEnable()
        findViewById<TextView>(R.id.tvBottomPriceBn).text = "我要接受咨询"
        findViewById<TextView>(R.id.tvBottomPriceBn).isEnabled = true
        findViewById<TextView>(R.id.tvBottomPriceBn).setOnClickListener {
            // Blocks repeated taps from accepting twice. The flag is set before the order lookup,
            // and nothing in this method clears it, even when no order is found.
            if (isAcceptOrdering)
                return@setOnClickListener
            isAcceptOrdering = true
            currentAcceptOrder = mPresenter.getFirstNeedAcceptOrder()
            // With no order awaiting acceptance, the tap has no further effect.
            if (currentAcceptOrder != null) {
                //接单
                mPresenter.expertAccessConsult(currentAcceptOrder?.id ?: "")

                val goodsContent = currentAcceptOrder?.goodsContent ?: ""
                val meetStartTime = currentAcceptOrder?.meetStartTime
                // Goods type 2 (phone) and 3..4 (offline) each add a calendar event only when
                // their own calendar setting is on. The event title is
                // "goodsContent-otherNickname", and meetStartTime may be null.
                if (currentAcceptOrder!!.goodsType == 2 && Preferences.getPhoneCalenderSetting()) {
                    //电话提醒  设置电话咨询对应信息
                    EventReminderUtils.addCalendarEvent(mContext, "phoneType", currentAcceptOrder!!.orderNo, meetStartTime, goodsContent + "-" + mPresenter.getOtherNickname(), "")
                } else if (currentAcceptOrder!!.goodsType in 3..4 && Preferences.getOfflineCalenderSetting()) {
                    //线下咨询
                    EventReminderUtils.addCalendarEvent(mContext, "offlineType", currentAcceptOrder!!.orderNo, meetStartTime, goodsContent + "-" + mPresenter.getOtherNickname(), "")
                }
            }
        }
    }

    private fun expertFinishedState() {
        bottomShowTwoView()
        findViewById<TextView>(R.id.tvSubTitle).text = ""
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setBackgroundResource(R.color.white50)
        findViewById<TextView>(R.id.tvBottomEvaluateBn).setTextColor(Color.parseColor("#aaaaaa"))
        findViewById<TextView>(R.id.tvBottomEvaluateBn).text = "咨询已结束"
        findViewById<TextView>(R.id.tvBottomPriceBn).text = "推荐其他咨询服务"
        findViewById<TextView>(R.id.tvBottomPriceBn).setOnClickListener {
            showRecommendConsultProduct()
        }
    }

    private fun showRecommendConsultProduct() {
        val dialog = ScrollCloseDialog()
        dialog.setTitle("请选择要发送的咨询服务", -1)
        val frag = RecommendConsultServiceFrag()
        // Throws if the expert's product list has not been loaded before the dialog opens.
        frag.expertConsultProductList = expertConsultProductList!!
        frag.currentRvCallBack = { dialog.setCurrentRv(it) }
        frag.recommendCallback = {
            PublicDialog(mContext)
                .setTitle("咨询服务推荐确认")
                .setContent("确认将此咨询服务推荐给该用户吗")
                .isShowClose(true)
                .setRightListener({
                    var bean = RecommendConsultBean();
                    // Maps goodsType to the recommend type: 2 to "1", 3 or 4 to "2", anything else
                    // to "0". These groups match the phone and offline branches used for calendar
                    // events.
                    bean?.recomend_type = if (it.goodsType == 2) "1" else if (it.goodsType == 3 || it.goodsType == 4)
                        "2"
                    else "0"
                    // The price is divided by 100 and then formatted, e.g. 3000 gives "30.0"
                    // before formatting. A null price counts as 0.
                    bean?.recomend_money = StringUtil.getOrdinaryIntFloatPrice(((it.price ?: 0) / 100f).toString()).toString()
                    bean?.recomend_id = it.id.toString()
                    bean?.recomend_title = it.goodsContent
                    //是否是公益
                    bean?.charity = it.isCharity().toString()

                    // The message is sent before the service picker is closed.
                    chatSendMessageManager.sendRecommendConsultMsg(bean)
                    dialog.dismiss()
                }).setCancelOnTouchOutside(false)
                .setLeftListener {
                    dialog.dismiss()
                }
                .show()
        }
        frag.currentRvCallBack = { dialog.setCurrentRv(it) }
        dialog.setFragmentContent(frag)
        dialog.show(supportFragmentManager)
    }
}
