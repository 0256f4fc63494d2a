/*
 * Builds single-column string pickers that share one setup: the same divider colour, double line
 * spacing and the caller's selection listener. The two overloads differ only in how the starting
 * row is chosen. One looks up a given value in the list, and the other takes a ready index. Each
 * call returns a new picker that has not been shown yet, so the caller decides when to display it.
 */
package com.prirodex.xuetang.common.dialog

import android.content.Context

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.CustomOptionsPickerView

object ListDialogUtil {
    fun getListDialog(mContext: Context, title: String, list: List<String>, selectItem: String, listener: OnOptionsSelectListener): CustomOptionsPickerView<String> {
        // 1: options picker type
        val pickerOptions = PickerOptions(1)
        pickerOptions.context = mContext
        pickerOptions.dividerColor = ContextCompat.getColor(pickerOptions.context, R.color.dddddd)
        pickerOptions.lineSpacingMultiplier = 2.0f
        pickerOptions.optionsSelectListener = listener
        val pickerView = CustomOptionsPickerView<String>(pickerOptions)
        // This stays 0 when selectItem is not in the list, so the first row is preselected. The
        // loop does not stop early, so with duplicates the last match wins. For example, with the
        // list [a, b, a] and selectItem a, the index ends at 2.
        var selectIndex = 0
        list.forEachIndexed { index, element ->
            if (element == selectItem)
                selectIndex = index
        }
        pickerView.setSelectOptions(selectIndex)
        pickerView.setPicker(list)
        pickerView.setTitleText(title)
        return pickerView
    }

    fun getListDialog(mContext: Context, title: String, list: List<String>, selectIndex: Int, listener: OnOptionsSelectListener): CustomOptionsPickerView<String> {
        // 1: options picker type
        val pickerOptions = PickerOptions(1)
        pickerOptions.context = mContext
        pickerOptions.dividerColor = ContextCompat.getColor(pickerOptions.context, R.color.dddddd)
        pickerOptions.lineSpacingMultiplier = 2.0f
        pickerOptions.optionsSelectListener = listener
        val pickerView = CustomOptionsPickerView<String>(pickerOptions)
        // The index goes to the picker unchanged; this method does no range check against list.
        pickerView.setSelectOptions(selectIndex)
        pickerView.setPicker(list)
        pickerView.setTitleText(title)
        return pickerView
    }
}
