package com.prirodex.xuetang.archives.view

import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView
import com.prirodex.xuetang.R

/**
 * Options picker in the app's colours: purple confirm, grey cancel, dark title. The caller's
 * options (context, listener, divider) are kept.
 */
class CustomOptionsPickerView<T>(pickerOptions: PickerOptions) :
    OptionsPickerView<T>(pickerOptions.apply {
        textColorConfirm = ContextCompat.getColor(context, R.color.color_773085)
        textColorCancel = ContextCompat.getColor(context, R.color.color_999999)
        textColorTitle = ContextCompat.getColor(context, R.color.color_333333)
    })
