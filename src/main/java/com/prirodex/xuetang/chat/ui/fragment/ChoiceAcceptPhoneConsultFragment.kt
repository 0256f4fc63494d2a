/*
 * Shows a bottom dialog listing seven phone-time entries, with values 1 to 7 in the order they
 * were added, and hands that list back to a caller when the user confirms. The list starts with
 * these defaults. It is replaced only through setSelectedAcceptPhoneTime, and the same list object
 * goes to the adapter and to the confirm callback. The two setters return the fragment so they can
 * be chained before the dialog is shown.
 */
package com.prirodex.xuetang.chat.ui.fragment

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChoiceAcceptPhoneConsultAdapter
import com.prirodex.xuetang.chat.bean.AcceptPhoneTimeBean
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder

class ChoiceAcceptPhoneConsultFragment : BaseDlgFrag() {
    /**
     * The one list instance is shared by the adapter, the setter and the confirm callback, so it
     * is mutated in place and never reassigned.
     */
    private val acceptPhoneTimeList = ArrayList<AcceptPhoneTimeBean>()
    private var acceptPhoneTimeCallback: ((ArrayList<AcceptPhoneTimeBean>) -> Unit)? = null

    init {
        setShowBottom(true)

        AcceptPhoneTimeBean().apply {
            name = "周一"
            value = 1
            acceptPhoneTimeList.add(this)
        }
        AcceptPhoneTimeBean().apply {
            name = "周二"
            value = 2
            acceptPhoneTimeList.add(this)
        }
        AcceptPhoneTimeBean().apply {
            name = "周三"
            value = 3
            acceptPhoneTimeList.add(this)
        }
        AcceptPhoneTimeBean().apply {
            name = "周四"
            value = 4
            acceptPhoneTimeList.add(this)
        }
        AcceptPhoneTimeBean().apply {
            name = "周五"
            value = 5
            acceptPhoneTimeList.add(this)
        }
        AcceptPhoneTimeBean().apply {
            name = "周六"
            value = 6
            acceptPhoneTimeList.add(this)
        }
        AcceptPhoneTimeBean().apply {
            name = "周日"
            value = 7
            acceptPhoneTimeList.add(this)
        }
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_choice_accept_phone_consult
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        val phoneConsultRecycleView = holder.getView<RecyclerView>(R.id.rvCourse)
        val tvCancel = holder.getView<TextView>(R.id.tvCancel)
        val tvConfirm = holder.getView<TextView>(R.id.tvConfirm)

        phoneConsultRecycleView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter also gets this fragment as its second argument.
        phoneConsultRecycleView.adapter = ChoiceAcceptPhoneConsultAdapter(acceptPhoneTimeList, this)

        tvCancel.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            // The callback receives the live list itself, not a copy, so any changes the caller
            // makes later also reach this fragment's list.
            acceptPhoneTimeCallback?.invoke(acceptPhoneTimeList)
            dismiss()
        }
    }

    fun setAcceptPhoneTimeCallback(block: ((ArrayList<AcceptPhoneTimeBean>) -> Unit)?): ChoiceAcceptPhoneConsultFragment {
        this.acceptPhoneTimeCallback = block
        return this
    }

    /**
     * Call this before the dialog is shown. It refills the adapter's list in place, and nothing
     * here notifies the adapter afterwards.
     */
    fun setSelectedAcceptPhoneTime(selectedAcceptPhoneTimeList: ArrayList<AcceptPhoneTimeBean>?): ChoiceAcceptPhoneConsultFragment {
        selectedAcceptPhoneTimeList?.let {
            // A null or empty argument leaves the seven default entries untouched. For example,
            // passing an empty list still shows entries 1 to 7.
            if (it.isNotEmpty()) {
                acceptPhoneTimeList.clear()
                acceptPhoneTimeList.addAll(it)
            }
        }
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
