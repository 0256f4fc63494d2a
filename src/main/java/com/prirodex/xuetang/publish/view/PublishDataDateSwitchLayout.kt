/*
 * Three tappable date options, tvToday, tvSeven and tvThirty, inside llSwitch, with the chosen one
 * highlighted. onClick first restyles the tapped option through tvBgByClick and then passes the
 * view to the registered callback, so the callback runs with the new selection already drawn.
 * selectionPosition starts at 0, so the first option counts as selected before any tap.
 */
package com.prirodex.xuetang.publish.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.databinding.LayoutPublishDataDateSwitchBinding

class PublishDataDateSwitchLayout : FrameLayout, View.OnClickListener {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private var mBinding: LayoutPublishDataDateSwitchBinding? = null

    private var callback: OnChildrenClickCallback? = null


    private var selectionPosition = 0

    private fun initView(mContext: Context) {
        mBinding = LayoutPublishDataDateSwitchBinding.inflate(LayoutInflater.from(mContext), this, true)
        findViewById<TextView>(R.id.tvToday).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSeven).setOnClickListener(this)
        findViewById<TextView>(R.id.tvThirty).setOnClickListener(this)

    }

    /**
     * The callback fires even when the already selected option is tapped again, so the receiver
     * must ignore repeats itself.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvToday -> {
                tvBgByClick(0)
            }
            R.id.tvSeven -> {
                tvBgByClick(1)
            }
            R.id.tvThirty -> {
                tvBgByClick(2)
            }

        }

        v?.let {
            callback?.onChildrenClick(it)
        }
    }

    /**
     * Children of llSwitch at indexes 0, 1 and 2 must be TextViews in the order tvToday, tvSeven,
     * tvThirty, or the casts fail. For example, with selection 0 and a tap on index 2, child 0
     * gets the plain style, child 2 gets the highlighted bold style, and selection becomes 2.
     */
    private fun tvBgByClick(clickPosition: Int) {
        if (selectionPosition != clickPosition) {
            val selectionView = findViewById<LinearLayout>(R.id.llSwitch).getChildAt(selectionPosition) as TextView
            val clickView = findViewById<LinearLayout>(R.id.llSwitch).getChildAt(clickPosition) as TextView
            selectionView.setBackgroundResource(R.drawable.shape_d9d9d9)
            selectionView.setTextColor(resources.getColor(R.color.color_666666))
            selectionView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            clickView.setBackgroundResource(R.drawable.shape_773085)
            clickView.setTextColor(resources.getColor(R.color.color_773085))
            clickView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            selectionPosition = clickPosition
        }
    }

    /**
     * Only one callback is kept, and a later call replaces it.
     */
    fun setChildrenClickCallback(callback: OnChildrenClickCallback) {
        this.callback = callback
    }

    public interface OnChildrenClickCallback {
        fun onChildrenClick(childView: View)
    }
}
