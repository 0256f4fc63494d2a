/*
 * Shows a bottom dialog where the user picks a number of red flowers, prices the choice against
 * their flower balance and hands the chosen count to a caller-supplied callback. Building the view
 * binds the widgets, applies any title and button text set beforehand, and starts the loading
 * chain. The balance request feeds redFlowerNumLD. Its observer stores the balance and then
 * requests the option list. The list arrives through redFlowerLD, and the adapter's selection
 * callback recomputes the price and deduction lines from the stored balance.
 */
package com.prirodex.xuetang.live.view

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.live.adapter.RedFlowerAdapter
import com.prirodex.xuetang.live.bean.RedFlowerBean
import com.prirodex.xuetang.live.bean.RedFlowerParent
import com.prirodex.xuetang.user.bean.UserFlowersNumberBean

class RedFlowerDialogFragment : BaseDlgFrag() {

    /**
     * Receives the selected flower count when the reward button is pressed; without it a press
     * only does the zero check.
     */
    private var moneyCallback: ((Int) -> Unit)? = null

    private var rvContent: RecyclerView? = null
    private var tvNeedMoney: TextView? = null
    private var tvRedFlowerNum: TextView? = null
    private var redFlowerAdapter: RedFlowerAdapter? = null
    private var rewardTv: TextView? = null
    private var titleTv: TextView? = null

    /**
     * 总共买花数量
     */
    private var selectedFlowerNum = 0

    /**
     * 我总共的花数
     */
    private var redFlowerTotalNum = 0

    /**
     * redFlowerLD carries the purchasable options and redFlowerNumLD the user's balance; both are
     * observed in initObserve with this fragment as lifecycle owner.
     */
    private val redFlowerLD = MutableLiveData<ArrayList<RedFlowerBean>>()
    private val redFlowerNumLD = MutableLiveData<Int>()

    private var titleString: String? = null
    private var buttonString: String? = null
    /**
     * Backing list handed to RedFlowerAdapter; its contents are replaced in place, so the adapter
     * keeps the same reference.
     */
    private val redFlowerBeanList = ArrayList<RedFlowerBean>()

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        holder.getView<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        titleTv = holder.getView(R.id.tvTitle)
        tvNeedMoney = holder.getView(R.id.tvNeedMoney)
        tvRedFlowerNum = holder.getView(R.id.tvRedFlowerNum)
        rvContent = holder.getView(R.id.rvContent)
        rewardTv = holder.getView(R.id.tvRewardBn)
        holder.getView<TextView>(R.id.tvRewardBn).setOnClickListener {
            if (selectedFlowerNum == 0) {
                ToastUtils.showShortFailed(it.context, "请选择小红花")
            } else {
                // Runs only when a callback was registered, and dismisses before invoking it; the
                // callback gets the total count, not a price.
                moneyCallback?.apply {
                    this@RedFlowerDialogFragment.dismiss()
                    invoke(selectedFlowerNum)
                }
            }
        }
        // initView needs the views bound above; getFlowerNumber starts the chain that also fetches
        // the option list.
        initView()
        initRecyclerView()
        initObserve()
        getFlowerNumber()
        setShowBottom(true)
    }

    private fun initRecyclerView() {
        rvContent?.layoutManager = GridLayoutManager(rvContent?.context, 3)
        redFlowerAdapter = RedFlowerAdapter(redFlowerBeanList).apply {
            setSelectedCallback {
                // Updates are posted to the view's queue. With 250 flowers selected and a balance
                // of 100, the total shows (250 - 100) / 100.0f = 1.5 and the full 100 is deducted.
                // With 80 selected and a balance of 100, the total shows 0.00, 80 are deducted and
                // 20 remain.
                tvNeedMoney?.post {
                    this@RedFlowerDialogFragment.selectedFlowerNum = it;
                    if (it > redFlowerTotalNum) {
                        tvNeedMoney?.text = "合计：￥" + ((it - redFlowerTotalNum) / 100.0f)
                        tvRedFlowerNum?.text = "小红花账户抵扣: ${redFlowerTotalNum}朵, 剩余0朵"
                    } else {
                        tvNeedMoney?.text = "合计：￥0.00"
                        tvRedFlowerNum?.text = "小红花账户抵扣: ${it}朵, 剩余${redFlowerTotalNum - it}朵"
                    }
                }
            }
        }
        rvContent?.adapter = redFlowerAdapter
    }

    private fun initView() {
        // Texts from setTitleText and setButtonText only take effect if set before the view is
        // built; otherwise the layout's own text stays.
        titleString?.run {
            titleTv?.text = this
        }
        buttonString?.run {
            rewardTv?.text = this
        }
    }

    private fun initObserve() {
        redFlowerLD.observe(this) {
            it?.apply {
                // Null from a failed request and empty lists are ignored, so the grid keeps what
                // it showed before.
                if (it.isNotEmpty()) {
                    redFlowerBeanList.clear()
                    redFlowerBeanList.addAll(it)
                    redFlowerAdapter?.notifyDataSetChanged()
                }
            }
        }
        // Stores the balance before asking for the list, so later selections are priced against
        // it; the option list is requested only from here.
        redFlowerNumLD.observe(this) {
            tvRedFlowerNum?.text = "小红花账户抵扣: 0朵, 剩余${it}朵"
            redFlowerTotalNum = it
            getFlowerList()
        }
    }

    private fun getFlowerList() {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_FLOWER_LIST)
            .setMethod(RequestMethod.GET)
            .setOnResponse(object : IResponseView<RedFlowerParent>() {
                override fun onSuccess(data: RedFlowerParent?) {
                    redFlowerLD.value = data?.data
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // The observer skips null, leaving the current options in place.
                    redFlowerLD.value = null
                }
            })
            .setOnResponseClass(RedFlowerParent::class.java)
            .request()
    }

    private fun getFlowerNumber() {
        RequestParams()
            .setUrl(GlobalUrl.API_FLOWER_USER_USERFLOWERSNUMBER)
            .setMethod(RequestMethod.GET)
            .addParams("time", System.currentTimeMillis())
            .setOnResponseClass(UserFlowersNumberBean::class.java)
            .setOnResponse(object : IResponseView<UserFlowersNumberBean>() {
                override fun onSuccess(data: UserFlowersNumberBean?) {
                    // A missing body or count is treated as a balance of zero.
                    redFlowerNumLD.value = data?.flowerAllCount ?: 0
                }
            })
            .request()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.red_flower_dialog_fragment
    }

    /**
     * Builder-style setters return this so they can be chained before the dialog is shown.
     */
    fun rewardMoneyCallback(moneyCallback: (Int) -> Unit): RedFlowerDialogFragment {
        this.moneyCallback = moneyCallback
        return this
    }

    fun setTitleText(titleString: String): RedFlowerDialogFragment {
        this.titleString = titleString
        return this
    }

    fun setButtonText(text: String): RedFlowerDialogFragment {
        this.buttonString = text
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
