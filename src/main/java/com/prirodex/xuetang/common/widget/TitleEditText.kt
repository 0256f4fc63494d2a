/*
 * A labeled input compound view that inflates a title row, an input box with clear and arrow
 * icons, and a description line that doubles as the error message. The constructor reads styled
 * attributes when they are given and sets the length limits, the tips, the required flag and
 * whether the field acts as a picker. In picker mode, taps on the content frame go to
 * ItemClickListener and no clear handling is bound. Otherwise a watcher from bindClearView
 * restyles the field on every edit, toggles the clear icon and reports the text with a validity
 * flag to TextChangeListener. Callers run validation through dispatchKeyboardEvent, and
 * setErrorItem and setDefaultStyle switch between the error look and the plain look.
 */
package com.prirodex.xuetang.common.widget

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.EditTextUtils
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils

import kotlin.math.roundToInt

class TitleEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, 0) {

    /**
     * Only one item listener is held, and a new registration replaces the old one. It is invoked
     * only in picker mode, from the content frame click.
     */
    private var mItemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClicked(view: View)
    }

    private var mTextChangeListener: TextChangeListener? = null

    interface TextChangeListener {
        /**
         * isRight is true for empty text when the field is not required, and for nonempty text
         * whose length reaches mMinTextLength.
         */
        fun onTextChange(text: String, isRight: Boolean)
    }

    var titleTextTv: TextView
        private set
    var starView: ImageView
        private set
    var editText: EditText
        private set
    private var mDescriptionTv: TextView
    private val titleLL: LinearLayout
    private val directionIv: ImageView
    private val mClearIv: ImageView
    private val contentFl: FrameLayout
    /**
     * -1 means no limit. Only values above zero install an InputFilter.LengthFilter, which cuts
     * input at that length.
     */
    private var mMaxTextLength = -1
    /**
     * -1 lets every nonempty text pass, because no length is below -1. Both the isRight check and
     * the short-text tip rely on this.
     */
    private var mMinTextLength = -1
    private var mEmptyTip: String?
    private var mMinTip: String?
    private var hasFocusChangeBg = true
    /**
     * The required flag shows the star, turns empty text into an error and makes empty text report
     * isRight false.
     */
    private var isMust = false
    private var showDirection = false

    init {
        LayoutInflater.from(context).inflate(R.layout.title_edit_text, this, true)

        titleLL = findViewById(R.id.title_edit_title_ll)
        titleTextTv = findViewById(R.id.title_edit_title_tv)
        starView = findViewById(R.id.title_edit_title_iv)
        editText = findViewById(R.id.title_edit_content_et)
        directionIv = findViewById(R.id.title_edit_content_iv)
        mClearIv = findViewById(R.id.title_edit_clear_iv)
        contentFl = findViewById(R.id.title_edit_content_fl)
        mDescriptionTv = findViewById(R.id.title_edit_description_tv)
        mEmptyTip = null
        mMinTip = null

        // Without attrs, every field default above stays in place and picker mode stays off, so
        // only the clear binding below is set up.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.TitleEditText)
            mMaxTextLength = array.getInt(9, -1)
            mMinTextLength = array.getInt(10, -1)

            mEmptyTip = array.getString(4)
            mMinTip = array.getString(11)

            hasFocusChangeBg = array.getBoolean(5, true)

            contentFl.setBackgroundResource(array.getResourceId(0, R.drawable.shape_title_edit_text_bkg))

            val descriptionTextColor = array.getColor(3, resources.getColor(R.color.color_ff4000))
            mDescriptionTv.setTextColor(descriptionTextColor)

            val showUi = array.getBoolean(6, false)
            if (showUi) {
                titleLL.visibility = View.VISIBLE
                titleTextTv.text = array.getString(16)
                isMust = array.getBoolean(14, false)
                val imageRes = array.getResourceId(15, R.drawable.icon_edit_school_must)
                if (isMust) {
                    starView.visibility = View.VISIBLE
                    starView.setImageResource(imageRes)
                } else {
                    starView.visibility = View.GONE
                }
            } else {
                titleLL.visibility = View.GONE
            }

            // Zero and -1 both skip the filter, leaving the length unbounded.
            if (mMaxTextLength > 0) {
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxTextLength))
            }

            val hintText = array.getString(7)
            val inputType = array.getInt(1, 1)
            editText.hint = hintText
            editText.inputType = inputType
            // On gaining focus, the focused background and hint color are applied. On losing
            // focus, nonempty text gets the filled look. Empty text with a nonempty description
            // shows the error style using that description. Empty text with no description keeps
            // its current background.
            editText.onFocusChangeListener = OnFocusChangeListener { _, b ->
                if (b) {
                    editText.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3)
                    editText.setHintTextColor(-0x555556)
                } else {
                    val editable = editText.text
                    when {
                        editable.isNotEmpty() -> editText.setBackgroundResource(R.drawable.shape_bf8f3f9_c3)
                        mDescriptionTv.text.isNotEmpty() -> {
                            editText.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
                            mDescriptionTv.visibility = View.VISIBLE
                            mDescriptionTv.setTextColor(resources.getColor(R.color.color_ff4000))
                        }
                    }
                }
            }

            val showDescription = array.getBoolean(12, false)
            val descriptionText = array.getString(2)
            if (showDescription) {
                mDescriptionTv.text = descriptionText
                mDescriptionTv.visibility = View.VISIBLE
            } else {
                mDescriptionTv.visibility = View.GONE
            }

            // Picker mode makes the field display-only: it is disabled and has no key listener, so
            // typing cannot change it. Clicks on the frame pass this whole view to
            // mItemClickListener.
            showDirection = array.getBoolean(13, false)
            if (showDirection) {
                editText.isEnabled = false
                editText.movementMethod = null
                editText.keyListener = null
                contentFl.setOnClickListener {
                    mItemClickListener?.onItemClicked(this@TitleEditText)
                    LogUtil.LogD(TAG, "setOnClickListener --------->")
                }

                directionIv.visibility = View.VISIBLE
            } else {
                directionIv.visibility = View.GONE
            }

            array.recycle()
        }

        // The clear icon and the watcher are bound only outside picker mode, so a picker field
        // never calls TextChangeListener.
        if (!showDirection) {
            bindClearView(editText, mClearIv)
        }
    }

    /**
     * Only the arrow's visibility changes. Editability and click forwarding, which are fixed at
     * construction, stay as they were.
     */
    fun setShowDirection(showDirectionState: Boolean) {
        if (showDirectionState) {
            directionIv.visibility = View.VISIBLE
        } else {
            directionIv.visibility = View.GONE
        }
    }

    /**
     * Each call adds another watcher. The setText inside re-enters onTextChanged, and rewriting
     * stops once the filtered text equals the current text.
     */
    fun setEditTextInhibitInputSpeChat() {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val editable = editText?.text.toString()
                val str = EditTextUtils.stringFilter(editable)
                if (editable != str) {
                    editText?.setText(str)
                    editText?.setSelection(str.length) //设置光标在最后
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * An open keyboard shows the clear icon only for nonempty text and hides the description while
     * keeping its space. On close, validation checks required-and-empty first, then too short. For
     * example, with a minimum of 6, "abc" shows mMinTip, while empty optional text shows nothing.
     * A null tip leaves the style unchanged.
     */
    fun dispatchKeyboardEvent(isOpen: Boolean) {
        LogUtil.LogD(TAG, "isOpen $isOpen")
        if (isOpen) {
            mClearIv.visibility = if ((editText?.text?.length ?: 0) > 0) View.VISIBLE else View.GONE
            editText.setBackgroundResource(R.drawable.shape_title_edit_text_bkg)
            mDescriptionTv.visibility = View.INVISIBLE
        } else {
            val editLength = editText?.text?.length ?: 0
            if (isMust && editLength == 0) {
                mEmptyTip?.let {
                    setErrorItem(it)
                }
            } else if (editLength != 0 && editLength < mMinTextLength) {
                mMinTip?.let {
                    setErrorItem(it)
                }
            }
        }
    }

    fun setEditTextInputType(inputType: Int) {
        editText.inputType = inputType
    }

    fun setEditTextInputTypeDecimal() {
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * The keyboard counts as open when the root view is taller than the visible frame by more than
     * 100dp. For example, a 2340px root with a 1400px frame gives 940px, which exceeds 300px at
     * density 3, so the result is true.
     */
    private fun isKeyboardOpen(): Boolean {
        val r = Rect()

        val rootView = rootView
        rootView.getWindowVisibleDisplayFrame(r)

        val screenHeight = rootView.height

        // the part of the root view not covered by the visible frame is taken by the soft keypad
        val keypadHeight = screenHeight - r.height()
        val marginOfError = convertDpToPx(100f).roundToInt()
        LogUtil.LogD(TAG, "heightDiff $keypadHeight marginOfError $marginOfError")

        return keypadHeight > marginOfError
    }

    private fun initTreeObserver() {
    }


    private fun convertDpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    fun setTitleText(title: String) {
        titleTextTv.text = title
    }

    /**
     * LayoutParams here resolves to LinearLayout.LayoutParams. The dp value is converted with
     * ScreenUtils.dip2px before it is stored.
     */
    fun setTitleBottomMargin(marginBottom: Float) {
        val layoutParams = titleLL.layoutParams as LayoutParams
        layoutParams.bottomMargin = ScreenUtils.dip2px(titleLL.context, marginBottom)
    }

    private fun bindClearView(editText: EditText, ivClear: ImageView) {
        editText.addTextChangedListener(object : BaseTextWatcher() {
            // Nonempty text hides the description and shows the clear icon. Empty text shows the
            // empty tip as an error on required fields, and resets the background and hides the
            // description on optional ones.
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                var clearVisible = View.GONE
                val has = editable.isNotEmpty()
                if (has) {
                    if (hasFocusChangeBg) {
                        editText.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3)
                    }
                    clearVisible = View.VISIBLE
                    mDescriptionTv.visibility = View.GONE
                } else {
                    if (isMust) {
                        mEmptyTip?.let { setErrorItem(it) }
                    } else {
                        editText.setBackgroundResource(R.drawable.shape_title_edit_text_bkg)
                        mDescriptionTv.visibility = View.INVISIBLE
                    }
                }
                ivClear.visibility = clearVisible
                // With a minimum of 4, "abc" reports false and "abcd" reports true. Empty text
                // reports true only when the field is not required.
                val isRight = if (editable.isEmpty()) !isMust else editable.length >= mMinTextLength
                mTextChangeListener?.onTextChange(editable.toString(), isRight)
            }

        })
        // Clearing also moves focus back into the field, so the user can type again right away.
        ivClear.setOnClickListener {
            editText.setText(null)
            editText.requestFocus()
            editText.requestFocusFromTouch()
            // Clearing already ran afterTextChanged through setText(null). The listener therefore
            // gets a second callback, valid only when the field is not required.
            mTextChangeListener?.onTextChange("", !isMust)
            if (isMust) {
                // With no empty tip set, return@ ends the handler and keeps the style the watcher
                // applied.
                setErrorItem(mEmptyTip ?: return@setOnClickListener)
            } else {
                editText.setBackgroundResource(R.drawable.shape_title_edit_text_bkg)
                mDescriptionTv.visibility = View.INVISIBLE
            }
        }
    }

    fun onItemClickListener(listener: ItemClickListener) {
        mItemClickListener = listener
    }

    /**
     * This is the shared error look, used by keyboard-close validation and by the watcher and the
     * clear button for empty required fields. The message replaces the description text.
     */
    fun setErrorItem(errorMsg: String) {
        editText.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
        mDescriptionTv.visibility = View.VISIBLE
        mDescriptionTv.setTextColor(resources.getColor(R.color.color_ff4000))
        mDescriptionTv.text = errorMsg
    }

    /**
     * GONE collapses the description's space, while the watcher and the clear button use
     * INVISIBLE, which keeps it.
     */
    fun setDefaultStyle() {
        editText.setBackgroundResource(R.drawable.shape_title_edit_text_bkg)
        mDescriptionTv.visibility = View.GONE
    }

    /**
     * A disabled field, as in picker mode, has no watcher bound, so this reset is its only
     * restyle. Editable fields are restyled by the watcher that setText triggers.
     */
    fun setText(text: String) {
        editText.setText(text)
        if (!editText.isEnabled) setDefaultStyle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        initTreeObserver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TAG = "TitleEditText"
    }

    /**
     * Only one listener is kept. It is called on every edit and also by the clear button.
     */
    fun setTextChangeListener(listener: TextChangeListener) {
        mTextChangeListener = listener
    }
}
