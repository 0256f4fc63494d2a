/*
 * Shows a bottom dialog where the user picks a reward amount from a server-supplied grid and
 * passes the selected value to a caller-supplied callback. Building the view binds the widgets,
 * sets up the adapter and observer, and requests the amount list. The response flows through
 * redPacketLD into the adapter's backing list, with an extra "other amount" entry appended. The
 * adapter's callbacks drive the shown total, or hand off to otherMoneyCB.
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
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.live.adapter.RedPacketAdapter
import com.prirodex.xuetang.live.bean.RedFlowerBean
import com.prirodex.xuetang.live.bean.RedFlowerParent

class RedPacketDialogFragment : BaseDlgFrag() {

    /**
     * Receives rewardValue, which holds the raw selected value rather than the /100 amount shown
     * in the total.
     */
    private var clickRewardCB: ((Float) -> Unit)? = null

    private var rvContent: RecyclerView? = null
    private var tvNeedMoney: TextView? = null

    private var redPacketAdapter: RedPacketAdapter? = null

    /**
     * Stays 0f until an option with a non-empty value is picked; while it is zero, the reward
     * button only shows a toast.
     */
    private var rewardValue = 0f

    private val redPacketLD = MutableLiveData<ArrayList<RedFlowerBean>>()
    private val redPacketBeanList = ArrayList<RedFlowerBean>()

    private var otherMoneyCB: (() -> Unit)? = null

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        holder.getView<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        tvNeedMoney = holder.getView(R.id.tvNeedMoney)
        holder.getView<TextView>(R.id.tvRewardBn).setOnClickListener {
            if (rewardValue == 0f) {
                ToastUtils.showShortFailed(it.context, "请选择金额")
            } else {
                // Invokes the callback before dismissing; with no callback registered, the press
                // does nothing.
                clickRewardCB?.let {
                    it(rewardValue)
                    dismiss()
                }
            }
        }
        rvContent = holder.getView(R.id.rvContent)
        initRecyclerView()
        initObserve()
        getFlowerList()
        setShowBottom(true)
    }

    private fun initRecyclerView() {
        rvContent?.layoutManager = GridLayoutManager(rvContent?.context, 3)
        redPacketAdapter = RedPacketAdapter(redPacketBeanList).apply {
            setSelectedCallback {
                // Empty values are ignored. A value of "500" stores 500f in rewardValue and passes
                // 500 / 100.0f, as the string "5.0", to StringUtil.getShowTwoPoint for display.
                if (it.isNotEmpty()) {
                    tvNeedMoney?.post {
                        rewardValue = it.toFloat()
                        tvNeedMoney?.text = "合计：￥" + StringUtil.getShowTwoPoint(((it.toInt() / 100.0f).toString()))
                    }
                }
            }

            // Picking the other-amount entry dismisses the dialog whether or not otherMoneyCB was
            // registered.
            setOtherRedPacketCB {
                otherMoneyCB?.let { it() }
                dismiss()
            }
        }
        rvContent?.adapter = redPacketAdapter
    }

    /**
     * Chainable setter for the handler run when the other-amount entry is chosen.
     */
    fun showOtherMoney(otherMoneyCB: () -> Unit): RedPacketDialogFragment {
        this.otherMoneyCB = otherMoneyCB
        return this
    }

    private fun initObserve() {
        redPacketLD.observe(this) {
            it?.apply {
                if (it.isNotEmpty()) {
                    redPacketBeanList.clear()
                    redPacketBeanList.addAll(it)
                    // Appends a trailing entry with null in its first two fields and only the text
                    // label set, so a non-empty server list is always followed by this one extra
                    // choice.
                    redPacketBeanList.add(RedFlowerBean(null, null, "其他金额"))
                    redPacketAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun setUpLayoutId(): Int {
        return R.layout.red_packet_dialog_fragment
    }

    /**
     * Chainable setter; the callback receives rewardValue when the reward button is pressed with a
     * non-zero selection.
     */
    fun clickRewardCB(clickRewardCB: (Float) -> Unit): RedPacketDialogFragment {
        this.clickRewardCB = clickRewardCB
        return this
    }

    private fun getFlowerList() {
        RequestParams()
            .setUrl(GlobalUrl.API_GET_RED_PACKET_LIST)
            .setMethod(RequestMethod.GET)
            .setOnResponse(object : IResponseView<RedFlowerParent>() {
                override fun onSuccess(data: RedFlowerParent?) {
                    redPacketLD.value = data?.data
                }

                // The observer skips null, so a failed request leaves the grid unchanged.
                override fun onFailure(code: Int, errorMsg: String?) {
                    redPacketLD.value = null
                }
            })
            .setOnResponseClass(RedFlowerParent::class.java)
            .request()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
