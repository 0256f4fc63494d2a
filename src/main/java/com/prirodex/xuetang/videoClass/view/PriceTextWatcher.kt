/*
 * Keeps an EditText holding a price-like number while the user types. A leading dot gets a 0
 * prepended, and a second dot is dropped by removing the last character. Digits past two decimals
 * are cut, values above 100000 are replaced by 100000, and a leading "00" becomes "0.0". Each
 * correction calls setText, which runs this watcher again on the corrected text.
 */
package com.prirodex.xuetang.videoClass.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PriceTextWatcher(val editText: EditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        s?.let { editAble ->
            if (editAble.isEmpty()) return
            if (editAble.contains('.') && editAble.indexOf('.') == 0) {
                editText.setText("0${editText.text}")
                editText.setSelection(editAble.length + 1)
            }
            val count = StringBuilder()
            editAble.forEach {
                if (it == '.') {
                    count.append(it)
                }
            }
            // count holds one character per dot, so a length above 1 means two or more dots;
            // "1.2." becomes "1.2".
            if (count.length > 1) {
                editText.setText(editAble.subSequence(0, editAble.length - 1).toString())
                editText.setSelection(editAble.length - 1)
                return@let
            }
            // For "12.345" the dot at 2 is below 6-3=3, so only the first 5 characters "12.34" are
            // kept.
            if (editAble.contains('.') && editAble.indexOf('.') < editAble.length - 3) {
                editText.setText(editAble.subSequence(0, editAble.indexOf('.') + 3).toString())
                editText.setSelection(editAble.indexOf('.') + 3)
            }
            // A lone "." would make toFloat throw, so it is skipped before parsing.
            if (!(editAble.length == 1 && editAble[0] == '.')) {
                if (editAble.toString().toFloat() > 100000F) {
                    editText.setText("100000")
                    editText.setSelection(6)
                }
            }
            if (editAble.length > 1 && editAble[0] == '0' && editAble[1] == '0') {
                editText.setText("0.0")
                editText.setSelection(3)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
