/*
 * Bottom-anchored picker dialog with one wheel listing ages from "0岁" to "18岁". The age passed to
 * getInstance is preselected when it matches a label, and otherwise the first label is used.
 * Moving the wheel updates childAge, and the submit button hands the current childAge to the
 * listener registered with setSureClickListener before dismissing. Cancel dismisses without
 * calling the listener.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.interfaces.IPickerViewData
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.widget.wheel.WheelView

class DialogSelectChildAgeFragment : BaseDlgFrag() {

    private var btnCancel: TextView? = null

    private var btnSubmit: TextView? = null

    private var tvTitle: TextView? = null

    private var firstWheel: WheelView? = null

    /**
     * This is the selected label. It is read from arguments, set to a valid list entry in
     * updateProvinceView, and then follows the wheel.
     */
    private var childAge = ""
    private val ageList = ArrayList<String>()

    private var sureClickListener: ((String) -> Unit)? = null

    companion object {
        /**
         * childAge may be null. It is stored as is and read back as an empty string.
         */
        fun getInstance(childAge: String?): DialogSelectChildAgeFragment {
            val dialogFragment = DialogSelectChildAgeFragment()
            val bundle = Bundle()
            bundle.putString("childAge", childAge)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        btnCancel = holder.getView(R.id.btnCancel)
        tvTitle = holder.getView(R.id.tvTitle)
        btnSubmit = holder.getView(R.id.btnSubmit)
        firstWheel = holder.getView(R.id.wheel_first)

        mAnimStyle = R.style.bottom_in_bottom_out
        showBottom = true
        arguments?.let {
            childAge = it.getString("childAge") ?: ""
        }
        // Runs after childAge is read from arguments, so the preselection can match it.
        updateProvinceView()
        addListener()
    }

    private fun addListener() {
        btnCancel?.setOnClickListener {
            this@DialogSelectChildAgeFragment.dismiss()
        }
        btnSubmit?.setOnClickListener {
            // If the wheel was never moved, this passes the preselected label.
            sureClickListener?.invoke(childAge)
            this@DialogSelectChildAgeFragment.dismiss()
        }
    }

    fun setSureClickListener(sureClickListener: (String) -> Unit): DialogSelectChildAgeFragment {
        this.sureClickListener = sureClickListener
        return this
    }

    /**
     * Builds 19 labels, 0 to 18 each followed by "岁", and finds the label equal to childAge. For
     * example, "5岁" gives index 5, while "20岁" or an empty string matches nothing and leaves index
     * 0.
     */
    private fun updateProvinceView() {
        var currentIndex = 0
        ageList.clear()
        for (age in 0 until 19) {
            if (age.toString() + "岁" == childAge) {
                currentIndex = age
            }
            ageList.add(age.toString() + "岁")
        }
        // Sets childAge to a real list entry, so submitting without scrolling sends "0岁" rather
        // than an unmatched value.
        childAge = ageList[currentIndex]
        // Wraps each label in an AgeDate that carries its position, so indexOf returns the stored
        // index instead of searching the list.
        firstWheel?.adapter = object : WheelAdapter<AgeDate> {
            override fun getItemsCount(): Int {
                return ageList.size
            }

            override fun getItem(index: Int): AgeDate {
                return AgeDate(ageList[index], index)
            }

            override fun indexOf(o: AgeDate): Int {
                return o.index
            }
        }
        // A non-cyclic wheel stops at "0岁" and "18岁" rather than wrapping around.
        firstWheel?.setCyclic(false)
        firstWheel?.currentItem = currentIndex
        firstWheel?.dividerColor = ContextCompat.getColor(requireContext(), R.color.dddddd)
        firstWheel?.setLineSpacingMultiplier(3.0f)
        firstWheel?.textSize = requireContext().resources.getDimensionPixelSize(R.dimen.dp_17).toFloat()
        firstWheel?.setTextColorCenter(0xff252627.toInt())
        firstWheel?.setTextColorOut(0xffbbbbbb.toInt())
        // The selected index maps straight to ageList, and the result is kept for the submit
        // button.
        firstWheel?.setOnItemSelectedListener { index ->
            childAge = ageList[index]
        }
    }

    /**
     * Pairs a label with its list position, and getPickerViewText returns the label as the picker
     * text.
     */
    class AgeDate(private val ageStr: String, val index: Int) : IPickerViewData {
        override fun getPickerViewText(): String {
            return this.ageStr
        }
    }


    override fun setUpLayoutId(): Int {
        return R.layout.dialog_select_child_age
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
