/*
 * Builds a horizontal, centered pill made of a fixed-size icon followed by a title label, both set
 * from TagView XML attributes during construction. initView creates both children and reads the
 * styled attributes. After that, only the title can change, through setTitle.
 */
package com.prirodex.xuetang.archives.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.UtilDpOrPx.dp2px

class TagView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(null)
    }

    /**
     * Every constructor calls initView. setTitle needs tvTitle, which initView creates.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(attrs)
    }

    private lateinit var tvTitle: TextView

    private fun initView(attrs: AttributeSet?) {
        gravity = Gravity.CENTER
        //获取attr
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.TagView, 0, 0)
        //获取attr的属性值
        val title = attributes.getString(2)
        // A missing icon gives resource id 0, which leaves the ImageView without an image.
        val icon = attributes.getResourceId(0, 0)
        val color = attributes.getColor(
            1,
            ContextCompat.getColor(context, R.color.color_333333)
        )
        orientation = HORIZONTAL
        setPadding(dp2px(context, 8f), dp2px(context, 2f), dp2px(context, 8f), dp2px(context, 2f))


        tvTitle = TextView(context)
        val ivIcon = ImageView(context)


        tvTitle.textSize = 12f
        tvTitle.text = title
        tvTitle.setTextColor(color)

        ivIcon.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Fixes the icon at 13 by 13 through dp2px, with a 6 end margin before the title.
        ivIcon.layoutParams = LinearLayout.LayoutParams(dp2px(context, 13f), dp2px(context, 13f))
        (ivIcon.layoutParams as LinearLayout.LayoutParams).marginEnd = dp2px(context, 6f)
        ivIcon.setImageResource(icon)

        // Adding the icon first puts it to the left of the title in the horizontal row.
        addView(ivIcon)
        addView(tvTitle)
        // Recycled only after all reads, since the array must not be used once recycled.
        attributes.recycle()
    }

    fun setTitle(title: String?) {
        // A null title is ignored and keeps the current text, while an empty string still clears
        // it.
        title?.let { tvTitle.text = it }
    }

}
