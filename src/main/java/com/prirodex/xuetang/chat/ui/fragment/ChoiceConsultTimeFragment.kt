/*
 * Shows a bottom dialog of consult times with an optional title, and reports the first selected
 * time on confirm. The title and times are kept in fields and are also written into the fragment
 * arguments, with the times stored as Gson JSON. convertView therefore restores them when the
 * system recreates the dialog. The selection callback lives only in its field and is not put in
 * the arguments.
 */
package com.prirodex.xuetang.chat.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.prirodex.xuetang.R
import com.prirodex.xuetang.chat.adapters.ChoiceConsultTimeAdapter
import com.prirodex.xuetang.chat.bean.ChoiceConsultTimeBean
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.ScreenUtils

class ChoiceConsultTimeFragment() : BaseDlgFrag() {

    /**
     * The activity is not kept; the list takes the dialog's own, so one the system recreates
     * works.
     */
    constructor(activity: AppCompatActivity) : this()

    /**
     * This list is filled either by setChoiceConsultTime or by the JSON restore in convertView,
     * and the adapter reads it directly.
     */
    private var choiceConsultTimeList = ArrayList<ChoiceConsultTimeBean>()
    private var selectedCallback: ((ChoiceConsultTimeBean) -> Unit)? = null
    private var choiceConsultTitle = ""

    init {
        setShowBottom(true)
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_choice_consult_time
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        // A recreated dialog takes its title and times back from the arguments.
        arguments?.let { args ->
            choiceConsultTitle = args.getString("choiceConsultTitle", choiceConsultTitle)
            // The arguments are used only when the list is empty, so a list already set on this
            // same instance is not added a second time.
            if (choiceConsultTimeList.isEmpty()) args.getString("choiceConsultTimeList")?.let {
                choiceConsultTimeList.addAll(Gson().fromJson(it, Array<ChoiceConsultTimeBean>::class.java))
            }
        }
        val tvCancel = holder.getView<TextView>(R.id.tvCancel)
        // The height is set to half the screen height, for example 960 on a 1920-pixel-tall
        // screen.
        mHeight = ScreenUtils.getScreenHeight(tvCancel.context) / 2
        val tvConfirm = holder.getView<TextView>(R.id.tvConfirm)
        val rvList = holder.getView<RecyclerView>(R.id.rvCourse)
        val tvChoiceConsultTitle = holder.getView<TextView>(R.id.tvChoiceConsultTitle)
        // If the title is empty, the layout's default text stays.
        if (!choiceConsultTitle.isNullOrEmpty()) {
            tvChoiceConsultTitle.text = choiceConsultTitle
        }

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvConfirm.setOnClickListener {
            // Only the first selected item reaches the callback, because the return stops the
            // loop. If nothing is selected, the dialog just closes.
            choiceConsultTimeList.forEach {
                if (it.selected) {
                    selectedCallback?.invoke(it)
                    dismiss()
                    return@setOnClickListener
                }
            }
            dismiss()
        }

        rvList.layoutManager = LinearLayoutManager(activity)
        rvList.adapter = ChoiceConsultTimeAdapter(choiceConsultTimeList)
    }

    fun setChoiceConsultTitle(title: String) {
        choiceConsultTitle = title
        // Like setChoiceConsultTime, this should run before the dialog is shown, because a
        // fragment refuses new arguments once its state has been saved.
        arguments = (arguments ?: Bundle()).apply { putString("choiceConsultTitle", title) }
    }

    fun setSelectedCallback(block: (ChoiceConsultTimeBean) -> Unit) {
        selectedCallback = block
    }

    fun setChoiceConsultTime(choiceConsultTimeList: ArrayList<ChoiceConsultTimeBean>) {
        // Items are appended, not replaced. Calling this with 3 items and then with 2 leaves 5,
        // and the JSON stores all 5.
        this.choiceConsultTimeList.addAll(choiceConsultTimeList)
        arguments = (arguments ?: Bundle()).apply { putString("choiceConsultTimeList", Gson().toJson(this@ChoiceConsultTimeFragment.choiceConsultTimeList)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
