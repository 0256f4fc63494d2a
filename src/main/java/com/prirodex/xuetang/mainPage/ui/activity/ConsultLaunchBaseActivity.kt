/*
 * Holds the shared flow of the consult launch screens. initLaunch wires the child list, observes
 * the presenter's goods detail, child list and flower count LiveData, starts the three loads, and
 * sets the back, payment-method and child-row clicks. Subclasses call initLaunch from their setup,
 * create the order themselves, then hand its number to pay, which picks the free, red flower or
 * WeChat path from the price and the chosen method. A WeChat result only sets a flag through
 * WXPay2Event, and onResume turns that flag into a single onPaid call.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.PayManager
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.mainPage.adapter.ConsultLaunchSelectChildAdapter
import com.prirodex.xuetang.mainPage.bean.ConsultSelectChild
import com.prirodex.xuetang.mainPage.bean.ConsultType
import com.prirodex.xuetang.mainPage.presenter.ConsultLaunchPresenter
import com.prirodex.xuetang.mainPage.ui.fragment.AddOrEditChildDialogFragment
import com.prirodex.xuetang.order.eventbus.WXPay2Event
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.DlgForWeiXinPay2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * What the picture, phone and offline consult launch screens share: goods detail, the child list
 * (add, edit, select), the flower count and the payment of the created order (commodity type 15).
 */
abstract class ConsultLaunchBaseActivity : BaseKotlinActivity<ConsultLaunchPresenter>() {

    /**
     * initLaunch and the child list observer both keep an add entry, ConsultSelectChild(0), as the
     * last row; loaded children get layoutType 1.
     */
    var selectChildAdapter: ConsultLaunchSelectChildAdapter? = null
    protected var consultType: ConsultType? = null
    /**
     * False means WeChat. It starts false and is changed only by selectPay.
     */
    private var isFlowerPay = false
    /**
     * Set by doPayOrderEvent and cleared in onResume, so onPaid runs once per resume, however many
     * success events arrived before it.
     */
    private var isBuySuccess = false

    /** Callback for the add-child (true) or edit-child dialog of row [position]. */
    protected abstract fun childCallback(add: Boolean, childItem: ConsultSelectChild, position: Int): (String?, String?, Int?) -> Unit

    /** Runs once the order is paid (WeChat payment: when the screen is shown again). */
    protected abstract fun onPaid()

    override fun createPresenter(): ConsultLaunchPresenter = ConsultLaunchPresenter(this)

    protected fun initLaunch(goodId: String) {
        // The list starts with only the add entry, so the row shows before the children load.
        selectChildAdapter = ConsultLaunchSelectChildAdapter(mutableListOf(ConsultSelectChild(0)))
        findViewById<RecyclerView>(R.id.rv_child_list)?.apply {
            layoutManager = LinearLayoutManager(this@ConsultLaunchBaseActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = selectChildAdapter
        }
        mPresenter?.getGoodsDetailLD?.observe(this) {
            consultType = it
            // Missing detail counts as price 0 and hides the price row. actualPrice is divided by
            // 100 for display, so 1990 shows 19.9, and the flower price multiplies that value by
            // Constant.currentPayRatio.
            val price = it?.actualPrice ?: 0
            findViewById<TextView>(R.id.tvConsultTitle)?.text = it?.goodsContent ?: ""
            findViewById<TextView>(R.id.tvConsultAgeing)?.text = it?.durationDescribe ?: ""
            findViewById<TextView>(R.id.tvConsultContent)?.text = it?.detail ?: ""
            findViewById<TextView>(R.id.tvPrice)?.text = "${price / 100f}"
            findViewById<TextView>(R.id.tvFlowerPrice)?.text = "${price / 100f * Constant.currentPayRatio}"
            // 免费咨询不显示价格和支付方式
            findViewById<View>(R.id.llPrice)?.visibility = if (price == 0) View.GONE else View.VISIBLE
            // Runs after the base views are filled, so subclasses can read tvPrice here.
            onGoodsDetail(it)
        }
        mPresenter?.childListLD?.observe(this) {
            val list = mutableListOf<ConsultSelectChild>()
            // Marks each loaded child as a selectable row (layoutType 1) before the add entry is
            // appended.
            it?.forEach { child -> child.layoutType = 1; list.add(child) }
            list.add(ConsultSelectChild(0))
            // Selects the first child when at least one exists. -1 selects nothing, so
            // selectedChild returns null.
            selectChildAdapter?.selectPosition = if (list.size > 1) 0 else -1
            selectChildAdapter?.setNewData(list)
        }
        mPresenter?.userFlowerCountLD?.observe(this) { findViewById<TextView>(R.id.tvFlowerNum)?.text = "${it ?: 0}" }
        // All observers are in place before the three loads are started.
        mPresenter?.getGoodsDetail(goodId)
        mPresenter?.getMyChildList(UserInfoUtil.getUserId() ?: "")
        mPresenter?.getUserFlowerCount()

        findViewById<View>(R.id.iv_back)?.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.rlWechatPay)?.setOnClickListener { selectPay(false) }
        findViewById<View>(R.id.rlFlowerPay)?.setOnClickListener { selectPay(true) }
        // The add button opens a blank dialog, and an edit tap on an unselected child only selects
        // it. Any other child click, including edit on the selected child, opens the dialog with
        // that child's data.
        selectChildAdapter?.setOnItemChildClickListener { _, view, position ->
            val childItem = selectChildAdapter?.getItem(position) ?: return@setOnItemChildClickListener
            when {
                // The add dialog starts blank with sex -1 and gets the add variant of the subclass
                // callback for this row.
                view.id == R.id.llAddChild -> AddOrEditChildDialogFragment.getInstance("", "", -1, 0)
                    .setSureClickListener(childCallback(true, childItem, position))
                    .show(supportFragmentManager)
                view.id == R.id.llEditChild && selectChildAdapter?.selectPosition != position -> {
                    selectChildAdapter?.selectPosition = position
                    // The whole list redraws, so both the old and the new selection update.
                    selectChildAdapter?.notifyDataSetChanged()
                }
                else -> AddOrEditChildDialogFragment.getInstance(childItem.nickName ?: childItem.name ?: "",
                    childItem.birthdayDesc ?: "", childItem.sex?.toIntOrNull() ?: -1, 1)
                    .setSureClickListener(childCallback(false, childItem, position))
                    .show(supportFragmentManager)
            }
        }
    }

    /**
     * Hook called after each goods detail update; by default it does nothing.
     */
    protected open fun onGoodsDetail(consultType: ConsultType?) {}

    /** The selected child, or null when none (or only the add entry) is selected. */
    protected fun selectedChild(): ConsultSelectChild? =
        selectChildAdapter?.data?.getOrNull(selectChildAdapter?.selectPosition ?: -1)?.takeIf { it.layoutType == 1 }

    /** Pays order [consultNumber]: free goods, red flowers or WeChat; [paid] gets the result. */
    protected fun pay(consultNumber: String, paid: (Boolean) -> Unit) {
        // If goods detail has not arrived, the price counts as 0 and the free path is taken.
        val price = consultType?.actualPrice ?: 0
        when {
            // Commodity type 15 is passed on every path.
            price == 0 -> PayManager.buyFreeProduct(consultNumber, 15, paid)
            isFlowerPay -> {
                val payManager = PayManager(this)
                // 0-余额不足，1-购买成功，2-购买失败
                payManager.redFlowerPayCallback = { status -> paid(status == 1) }
                // The flower amount is worked out as it is shown on screen, price / 100 ×
                // Constant.currentPayRatio. paid gets true only for status 1.
                payManager.redFlowerPay(consultNumber, price / 100f * Constant.currentPayRatio, 15)
            }
            else -> {
                // On this path paid is never called. The result comes back through doPayOrderEvent
                // and onResume instead.
                hideLoading()
                DlgForWeiXinPay2(this).setPayInfo(consultNumber, price / 100f, 15).setMBottomShow(true).show(supportFragmentManager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before onPaid, so a later resume does not repeat it.
        if (isBuySuccess) {
            isBuySuccess = false
            onPaid()
        }
    }

    /**
     * Only successful events set the flag; a failed WeChat payment is not reported to the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doPayOrderEvent(wxPay2Event: WXPay2Event) {
        if (wxPay2Event.isSuc) {
            isBuySuccess = true
        }
    }

    /**
     * The two icons are always set to opposite states, so exactly one method shows as selected.
     */
    private fun selectPay(flower: Boolean) {
        isFlowerPay = flower
        findViewById<ImageView>(R.id.ivFlower)?.setImageResource(if (flower) R.mipmap.ic_select_pay else R.mipmap.ic_unselect_pay)
        findViewById<ImageView>(R.id.ivWechat)?.setImageResource(if (flower) R.mipmap.ic_unselect_pay else R.mipmap.ic_select_pay)
    }
}
