/*
 * A form row for a value chosen elsewhere: it shows a title, a read-only input field that code
 * fills in, and a tip line that warns when the field is empty. Only the constructor that takes
 * attributes inflates the layout and reads the title, hint, maximum length, line count and tip
 * text from XML. A text watcher hides the tip once text appears. `checkHasInputText` is the only
 * code here that shows the tip again.
 */
package com.prirodex.xuetang.archives.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R

class ItemViewSelectMustAndTip : LinearLayout {
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs = attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    private fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.item_view_select_must_and_tip, this)
        orientation = VERTICAL

        // Attributes are read by index: 4 is the title, 3 the maximum length (default 50), 2 the
        // hint, 5 the tip text and 0 the line count (default 1).
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ItemViewEditMustAndTip, 0, 0)
        val title = ta.getString(4)
        val maxLength = ta.getInteger(3, 50)
        val hint = ta.getString(2)
        val tipMsg = ta.getString(5)

        findViewById<TextView>(R.id.tvName)?.text = title

        // A null or blank hint falls back to a fixed prompt.
        if (hint.isNullOrBlank()) {
            findViewById<EditText>(R.id.etInput).hint = "请选择"
        } else {
            findViewById<EditText>(R.id.etInput).hint = hint
        }
        // Replaces any existing input filters with a single length filter built from `maxLength`.
        findViewById<EditText>(R.id.etInput)?.filters = arrayOf(MaxTextLengthFilter(maxLength))
        val maxLine = ta.getInt(0, 1)
        if (maxLength < 100) {
            findViewById<EditText>(R.id.etInput)?.setLines(maxLine) //设置line属性
        }

        findViewById<EditText>(R.id.etInput).setLines(maxLine) //设置line属性

        // Clearing the key listener stops the keyboard from editing the field, so text arrives
        // only through `setSelect`.
        findViewById<EditText>(R.id.etInput).keyListener = null
        findViewById<EditText>(R.id.etInput).movementMethod = null
        if (tipMsg.isNullOrBlank()) {
            // Without custom tip text, the tip is the fixed prompt followed by the title.
            findViewById<TextView>(R.id.tvTip).text = "请选择$title"
        } else {
            findViewById<TextView>(R.id.tvTip).text = tipMsg
        }

        findViewById<EditText>(R.id.etInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Only hides the tip; clearing the text later does not bring it back.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val iputLength = s?.length ?: 0
                if (iputLength > 0) {
                    findViewById<TextView>(R.id.tvTip)?.visibility = View.GONE
                }
            }

        })
        // Recycled only after every attribute has been read.
        ta.recycle()
    }

    fun setTextName(name: String) {
        findViewById<TextView>(R.id.tvName)?.text = name
    }

    fun setSelect(inputText: String) {
        findViewById<EditText>(R.id.etInput).setText(inputText)
    }

    /**
     * Clears the text but leaves the tip hidden until `checkHasInputText` runs.
     */
    fun reset() {
        setSelect("")
    }

    fun getInputText(): String {
        return findViewById<EditText>(R.id.etInput).text.toString().trim()
    }

    fun getSelect(): String {
        return getInputText()
    }

    /**
     * Text made only of spaces counts as empty here, which matches the trimmed value returned by
     * `getInputText`.
     */
    fun checkHasInputText(): Boolean {
        if (findViewById<EditText>(R.id.etInput).text.isNullOrBlank()) {
            findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
            return false
        } else {
            findViewById<TextView>(R.id.tvTip).visibility = View.GONE
            return true
        }
    }

}
