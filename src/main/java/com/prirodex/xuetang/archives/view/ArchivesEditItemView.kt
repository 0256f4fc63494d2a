/*
 * Labelled form field that works in one of two modes. In select mode it shows a text view with a
 * placeholder and an arrow, and callers fill it in; in input mode it shows an EditText with an
 * input type and a length limit. XML attributes set the mode, title, hint, required marker and
 * limits at inflation, and canSelect can switch the mode later. isSelect decides which child
 * setSelect, getSelect and reset act on. Every child is looked up by id on each call.
 */
package com.prirodex.xuetang.archives.view

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.KeyboardUtils

class ArchivesEditItemView : LinearLayout {

    /**
     * Mode flag: true means tv_select holds the value, false means the EditText does. It is set
     * from XML attributes or by canSelect.
     */
    private var isSelect: Boolean = false

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context?) : super(context)

    /**
     * Only this constructor, the one used for XML inflation, runs initView.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun initView(attrs: AttributeSet?) {
        orientation = VERTICAL
        // Attribute defaults are text input type, max length 50, required marker shown, select
        // mode on and one line.
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ArchivesEditItemView, 0, 0);
        val hint: String? = typedArray.getString(R.styleable.ArchivesEditItemView_eihint);

        val inputType =
            typedArray.getInt(R.styleable.ArchivesEditItemView_inputType, InputType.TYPE_CLASS_TEXT)
        val maxLength = typedArray.getInteger(R.styleable.ArchivesEditItemView_maxLength, 50)
        val title: String? = typedArray.getString(R.styleable.ArchivesEditItemView_eititle)
        val isMust = typedArray.getBoolean(R.styleable.ArchivesEditItemView_isMust, true)
        isSelect = typedArray.getBoolean(R.styleable.ArchivesEditItemView_canSelect, true)

        View.inflate(context, R.layout.item_archives_edit, this)
        // In select mode the hint becomes tv_select's starting text, or the placeholder "请选择" that
        // getSelect treats as empty. In input mode it becomes the EditText's hint.
        if (isSelect) {
            findViewById<TextView>(R.id.tv_select).text =
                if (hint.isNullOrEmpty()) "请选择" else hint
        } else {
            findViewById<EditText>(R.id.et_input)?.hint = hint
        }
        findViewById<TextView>(R.id.tv_title)?.text = title
        findViewById<ImageView>(R.id.img_is_must)?.visibility =
            if (isMust) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.img_arrow)?.visibility =
            if (isSelect) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_select)?.visibility =
            if (isSelect) View.VISIBLE else View.GONE
        // The input type is applied only in input mode, when the EditText is made visible.
        findViewById<EditText>(R.id.et_input)?.visibility = if (isSelect) View.GONE
        else {
            findViewById<EditText>(R.id.et_input).inputType = inputType
            View.VISIBLE
        }
        // The length filter is installed in both modes, so it still applies if canSelect later
        // switches to input mode.
        findViewById<EditText>(R.id.et_input)?.filters =
            arrayOf<InputFilter>(MaxTextLengthFilter(maxLength))

        val maxLines: Int = typedArray.getInt(R.styleable.ArchivesEditItemView_enlens, 1)
        // The EditText takes the enlens line count only when maxLength is under 100, as with the
        // default 50. tv_select always takes it.
        if (maxLength < 100)
            findViewById<EditText>(com.prirodex.xuetang.R.id.et_input)?.setLines(maxLines)
        findViewById<TextView>(com.prirodex.xuetang.R.id.tv_select).setLines(maxLines)

        // recycle must come after the last typedArray read.
        typedArray.recycle()
    }

    /**
     * When an IME action fires, non-blank text shows addParams in tv_tips and blank text clears
     * and hides it. Returning false leaves the action's default handling in place.
     */
    fun addEditListener(addParams: String) {
        findViewById<EditText>(com.prirodex.xuetang.R.id.et_input)
            .setOnEditorActionListener { _, _, _ ->
                val editString =
                    findViewById<EditText>(com.prirodex.xuetang.R.id.et_input)
                        .text.toString()
                if (editString.isBlank()) {
                    findViewById<TextView>(R.id.tv_tips).text = ""
                    findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_tips).text = addParams
                    findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
                }
                false
            }
    }

    fun showVisibleTipsTv(params: String) {
        findViewById<TextView>(R.id.tv_tips).text = params
        findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
    }

    /**
     * Runs 500 ms later on the view's queue. It requests focus, asks the input method to show the
     * keyboard, then places the cursor after the last character.
     */
    fun showKeyBoardEdit() {
        findViewById<EditText>(com.prirodex.xuetang.R.id.et_input).postDelayed(
            {
                findViewById<EditText>(com.prirodex.xuetang.R.id.et_input).requestFocus()
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                inputMethodManager.showSoftInput(
                    findViewById<EditText>(com.prirodex.xuetang.R.id.et_input),
                    0
                )
                findViewById<EditText>(com.prirodex.xuetang.R.id.et_input).setFocusableInTouchMode(true)
                findViewById<EditText>(com.prirodex.xuetang.R.id.et_input).requestFocus()
                findViewById<EditText>(com.prirodex.xuetang.R.id.et_input).setSelection(
                    findViewById<EditText>(
                        com.prirodex.xuetang.R.id.et_input
                    ).length()
                )
            }, 500L
        )
    }

    /**
     * Null or empty titles are ignored, so this cannot clear a field. A value goes into tv_select
     * in dark text, or into the EditText in input mode. The keyboard is hidden 100 ms later.
     */
    fun setSelect(title: CharSequence?) {
        if (title.isNullOrEmpty()) return
        if (isSelect) {
            findViewById<TextView>(R.id.tv_select)?.text = title
            findViewById<TextView>(R.id.tv_select)?.setTextColor(
                ContextCompat.getColor(
                    context, R.color
                        .color_333333
                )
            )
        } else findViewById<EditText>(R.id.et_input)?.setText(title)

        this.postDelayed({
            KeyboardUtils.hideKeyboard(
                context,
                findViewById<EditText>(R.id.et_input)
            )
        }, 100L)
    }

    /**
     * Unlike setSelect, an empty but non-null title is applied. In select mode,
     * tv_select_transform is also made visible with transformContent.
     */
    fun setSelectAndTransform(title: CharSequence?, transformContent: CharSequence?) {
        if (title == null) return
        if (isSelect) {
            findViewById<TextView>(R.id.tv_select)?.text = title
            findViewById<TextView>(R.id.tv_select)?.setTextColor(
                ContextCompat.getColor(
                    context, R.color
                        .color_333333
                )
            )
            findViewById<TextView>(R.id.tv_select_transform).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_select_transform).text = transformContent
        } else findViewById<EditText>(R.id.et_input)?.setText(title)

        this.postDelayed(
            {
                KeyboardUtils.hideKeyboard(
                    context,
                    findViewById<EditText>(R.id.et_input)
                )
            }, 100L
        )
    }

    /**
     * Switches the mode at runtime and shows the matching field and arrow. Input mode also takes
     * the given input type. The hint, if given, goes to whichever field is shown. Existing text in
     * both fields is left unchanged.
     */
    fun canSelect(select: Boolean, type: Int = InputType.TYPE_CLASS_TEXT, hint: String? = null) {
        this.isSelect = select
        findViewById<TextView>(R.id.tv_select)?.also {
            it.visibility = if (this.isSelect) View.VISIBLE else View.GONE
            if (this.isSelect) hint?.let {
                findViewById<TextView>(R.id.tv_select)?.hint = it
            }
        }

        findViewById<EditText>(R.id.et_input)?.let {
            it.visibility = if (this.isSelect) View.GONE
            else {
                findViewById<EditText>(R.id.et_input).inputType = type
                hint?.let {
                    findViewById<EditText>(R.id.et_input)?.hint = it
                }
                View.VISIBLE
            }
        }
        findViewById<ImageView>(R.id.img_arrow)?.visibility =
            if (this.isSelect) View.VISIBLE else View.GONE
    }

    fun setTitleText(title: String) {
        findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun showMust(isMust: Boolean) {
        findViewById<ImageView>(R.id.img_is_must)?.visibility =
            if (isMust) View.VISIBLE else View.GONE
    }

    // The placeholder text of the select field counts as an empty value
    fun getSelect(): String? {
        // A hint written by setSeletHint is stored as text, so it is returned as a value unless it
        // equals the placeholder. In input mode the raw EditText text is returned, so an untouched
        // field gives "".
        return if (isSelect) {
            val text = findViewById<TextView>(R.id.tv_select)?.text?.toString()
            if (TextUtils.equals(text, "请选择")) "" else text
        } else findViewById<EditText>(R.id.et_input)?.text?.toString()
    }

    fun getEditText(): EditText = findViewById(R.id.et_input)


    /**
     * Only select mode is reset, back to the placeholder. The text colour and any input-mode text
     * are left as they are.
     */
    fun reset() {
        if (isSelect) findViewById<TextView>(R.id.tv_select)?.text = "请选择"
    }

    /**
     * Writes the given text as tv_select's content in grey rather than setting its hint attribute.
     * It has no effect in input mode.
     */
    fun setSeletHint(hint: String?) {
        if (isSelect) {
            findViewById<TextView>(R.id.tv_select)?.text = hint
            findViewById<TextView>(R.id.tv_select)?.setTextColor(
                ContextCompat.getColor(
                    context, R.color
                        .color_aaaaaa
                )
            )
        }

    }

    /**
     * Hides the description line and makes the content row background transparent.
     * showErrorMessage shows that line again in red with the message.
     */
    fun showDefaultStyle() {
        findViewById<LinearLayout>(R.id.archive_content_ll)
            .setBackgroundResource(R.color.transparent)
        findViewById<TextView>(R.id.archive_description_tv).visibility = GONE
    }

    fun showErrorMessage(errorMsg: String) {
        findViewById<TextView>(R.id.archive_description_tv).visibility = VISIBLE
        findViewById<TextView>(R.id.archive_description_tv)
            .setTextColor(getResources().getColor(R.color.color_ff4000))
        findViewById<TextView>(R.id.archive_description_tv).setText(errorMsg)
    }
}
