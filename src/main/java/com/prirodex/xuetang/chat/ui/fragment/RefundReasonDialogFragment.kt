/*
 * Bottom dialog that offers three fixed refund reasons. Tapping a row stores its text in
 * clickReason and marks the row through the adapter's clickPosition. OK passes the stored reason
 * to the listener and dismisses, and Cancel only dismisses. The listener is attached by chaining,
 * as in getInstance().setSureClickListener { ... }.
 */
package com.prirodex.xuetang.chat.ui.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ConsultRefundReasonAdapter
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

/**
 * 退款原因弹框
 */
class RefundReasonDialogFragment : BaseDlgFrag() {

    companion object {

        /**
         * Creates the dialog with an empty arguments bundle.
         */
        fun getInstance(): RefundReasonDialogFragment {
            val dialog = RefundReasonDialogFragment()
            val bundle = Bundle()
            dialog.arguments = bundle
            return dialog
        }
    }

    private var btnCancel: TextView? = null
    private var tvTitle: TextView? = null
    private var btnSubmit: TextView? = null
    private var rvReason: RecyclerView? = null

    private var sureClickListener: ((String) -> Unit)? = null

    private var reasonAdapter: ConsultRefundReasonAdapter? = null
    /**
     * Holds the selected reason text. Until a row is tapped it keeps this initial value, and OK
     * delivers that value to the listener.
     */
    private var clickReason = ""

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        btnCancel = holder.getView(R.id.tvCancel) as TextView?
        tvTitle = holder.getView(R.id.tvTitle) as TextView?
        btnSubmit = holder.getView(R.id.tvOk) as TextView?
        rvReason = holder.getView(R.id.rvReason) as RecyclerView?

        setShowBottom(true)
        // A fresh adapter is built every time the view is converted, so its selection state comes
        // only from clickReason.
        reasonAdapter = ConsultRefundReasonAdapter()
        rvReason?.layoutManager = LinearLayoutManager(requireContext())
        rvReason?.adapter = reasonAdapter
        getRefundReason()
        addListener()
    }

    private fun addListener() {
        btnSubmit?.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still attached.
            sureClickListener?.invoke(clickReason)
            this.dismiss()
        }
        btnCancel?.setOnClickListener {
            this.dismiss()
        }
        reasonAdapter?.setOnItemClickListener { adapter, view, position ->
            clickReason = adapter.getItem(position) as String
            // The full refresh lets the adapter redraw every row, which moves the mark from the
            // previous row to this one.
            reasonAdapter?.clickPosition = position
            reasonAdapter?.notifyDataSetChanged()
        }
    }

    fun setSureClickListener(sureClickListener: ((String) -> Unit)): RefundReasonDialogFragment {
        this.sureClickListener = sureClickListener
        return this
    }

    private fun getRefundReason() {
        val reasonList = mutableListOf<String>().apply {
            this.add("不能按照约定时间接受咨询了")
            this.add("不想咨询了")
            this.add("选择的时间和电话有误")
        }
        // Marks the row whose text equals clickReason, so an earlier selection is shown again when
        // the view is rebuilt. If nothing matches, clickPosition is left as the adapter set it.
        reasonList.forEachIndexed { index, s ->
            if (s == clickReason) {
                reasonAdapter?.clickPosition = index
            }
        }
        // clickPosition is set before the data arrives, so the first bind already shows the
        // selection.
        reasonAdapter?.setNewData(reasonList)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_dialog_consult_refund_reason
    }
}
