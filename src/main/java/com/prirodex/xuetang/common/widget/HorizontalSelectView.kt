/*
 * Shows an optional title row above a ChipGroup built from a list of strings, and reports the
 * checked chip to a listener. The constructor inflates the layout, applies the styled attributes
 * and registers the checked-change listener, and initData then adds one chip per string. Each
 * chip's id is its list index, which the listener uses both to find the chip by child position and
 * to report that position.
 */
package com.prirodex.xuetang.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

/**
 * 带标题的水平选择标签
 */
class HorizontalSelectView : LinearLayout {
    private lateinit var mTitleLL: LinearLayout
    private lateinit var mTitleTv: TextView
    private lateinit var mStarIv: ImageView
    private lateinit var mChipGroup: ChipGroup

    private var mItemData: ArrayList<String>? = null
    private var mCheckedId = 0
    private var mSelectPosition = 0
    private var mItemClickListener: HorizontalItemClickInterface? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(
        context: Context, attr: AttributeSet?, defStyleAttr: Int
    ) : super(context, attr, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.horization_select_view, this, true)

        mTitleLL = findViewById(R.id.horizontal_select_title_ll)
        mTitleTv = findViewById(R.id.horizontal_select_title_tv)
        mStarIv = findViewById(R.id.horizontal_select_title_iv)
        mChipGroup = findViewById(R.id.horizontal_select_rv)

        // Without attributes, the title row keeps the visibility set in the inflated layout.
        // Values are read by index: 0 shows the title, 6 is its text, 4 makes it bold, 1 shows the
        // star using drawable 5, and 3 sets single selection, defaulting to the group's current
        // setting.
        if (null != attr) {
            val typedArray =
                context.obtainStyledAttributes(attr, R.styleable.HorizontalSelectView)
            val showTitle = typedArray.getBoolean(0, false)
            if (showTitle) {
                mTitleLL.visibility = VISIBLE
                //标题
                val text = typedArray.getString(6)

                //是否加粗
                val fake = typedArray.getBoolean(4, false)
                mTitleTv.text = text
                mTitleTv.paint.typeface = if (fake) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

                val showStar =
                    typedArray.getBoolean(1, false)
                //title星星
                if (showStar) {
                    mStarIv.setImageDrawable(typedArray.getDrawable(5))
                    mStarIv.visibility = VISIBLE
                } else {
                    mStarIv.visibility = GONE
                }

            } else {
                mTitleLL.visibility = GONE
            }
            val singleSelection = typedArray.getBoolean(3, mChipGroup.isSingleSelection)
            mChipGroup.isSingleSelection = singleSelection
            typedArray.recycle()
        }

        initListener()
    }


    fun setTitleText(title: String) {
        mTitleTv.text = title
    }

    fun setTitleBottomMargin(marginBottom: Float) {
        // The cast requires the title row to be a direct child of this LinearLayout. The margin is
        // given in dp and converted to pixels.
        val titleLayoutParams = mTitleLL.layoutParams as LayoutParams
        titleLayoutParams.bottomMargin = ScreenUtils.dip2px(mTitleLL.context, marginBottom)
    }

    /**
     * Chips are appended after any existing children, and the chip at position is checked. With
     * the default of 0, the first string starts selected.
     */
    fun initData(itemData: ArrayList<String>, position: Int = 0) {
        this.mItemData = itemData
        this.mSelectPosition = position
        itemData.indices.forEach { index ->
            val contextThemeWrapper = ContextThemeWrapper(
                context,
                R.style.MaterialNoActionBar
            )
            // Inflating through a cloned inflater whose context is wrapped in
            // R.style.MaterialNoActionBar makes each Chip take its attributes from that theme.
            val rectButton = LayoutInflater.from(context).cloneInContext(contextThemeWrapper)
                .inflate(R.layout.radio_button_layout, mChipGroup, false) as Chip
            mChipGroup.addView(rectButton)
            rectButton.gravity = Gravity.CENTER
            // The id equals the index, so getChildAt(checkedId) in the listener and the ids from
            // getCheckedChipIds map straight back to positions in itemData.
            rectButton.id = index
            rectButton.text = itemData[index]
            rectButton.isChecked = index == position
        }
    }

    private fun initListener() {
        // A negative checkedId means nothing is checked. Instead of allowing that, the listener
        // re-checks the last remembered chip, so the group never stays empty. mCheckedId starts at
        // 0, so the first chip is the fallback until some chip has been checked.
        mChipGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId >= 0) {
                //选择的标签，请勿取消
                mCheckedId = checkedId
                val selectorButton = group.getChildAt(checkedId) as Chip
                mItemClickListener?.onItemClick(
                    selectorButton,
                    selectorButton.text.toString(),
                    checkedId
                )
            } else {
                (group.getChildAt(mCheckedId) as Chip).isChecked = true
            }
        }
    }

    fun getCheckedChipIds(): MutableList<Int> = mChipGroup.checkedChipIds


    fun setOnItemClickListener(listener: HorizontalItemClickInterface) {
        mItemClickListener = listener
    }


    interface HorizontalItemClickInterface {
        fun onItemClick(button: CompoundButton, content: String, position: Int)
    }
}
