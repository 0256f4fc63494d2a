/*
 * Builds a five-slot top bar from layout_consult_launch_top_new, where each slot pairs an
 * ImageView iv1–iv5 with a TextView tv1–tv5. When the view is inflated from XML, initView reads
 * icons and labels from the ConsultLaunchTopView styleable, inflates the layout into this view,
 * and then overwrites only the slots that were given a value. The two setFour methods let callers
 * change the fourth slot's icon and text later, and they rely on initView having already inflated
 * the layout.
 */
package com.prirodex.xuetang.mainPage.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.StringUtil

/**
 * 自定义导航条
 */
class ConsultLaunchTopNewView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initView(null)
    }

    /**
     * Child views are built by initView, which the one-, two- and three-argument constructors call.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun initView(attrs: AttributeSet?) {
        // Instances created in code get the layout with its built-in icons and labels and skip all
        // attribute handling.
        if (attrs == null) inflate(context, R.layout.layout_consult_launch_top_new, this)
        attrs?.let {
            // The numbers passed below are positions in the ConsultLaunchTopView styleable array,
            // not attribute ids, so editing that declare-styleable can change which slot each
            // value lands in.
            val a = context.obtainStyledAttributes(it, R.styleable.ConsultLaunchTopView, 0, 0)
            val topItem1Label = a.getString(5)
            val topItem2Label = a.getString(9)
            val topItem3Label = a.getString(7)
            val topItem4Label = a.getString(3)
            val topItem5Label = a.getString(1)
            val topItem1Icon = a.getDrawable(4)
            val topItem2Icon = a.getDrawable(8)
            val topItem3Icon = a.getDrawable(6)
            val topItem4Icon = a.getDrawable(2)
            val topItem5Icon = a.getDrawable(0)

            // Inflation has to happen before the findViewById calls below, and the TypedArray
            // stays open until every slot is filled and is recycled last.
            inflate(context, R.layout.layout_consult_launch_top_new, this)

            // A missing drawable leaves the layout's default icon in that slot.
            topItem1Icon?.let { findViewById<ImageView>(R.id.iv1).setImageDrawable(it) }
            topItem2Icon?.let { findViewById<ImageView>(R.id.iv2).setImageDrawable(it) }
            topItem3Icon?.let { findViewById<ImageView>(R.id.iv3).setImageDrawable(it) }
            topItem4Icon?.let { findViewById<ImageView>(R.id.iv4).setImageDrawable(it) }
            topItem5Icon?.let { findViewById<ImageView>(R.id.iv5).setImageDrawable(it) }

            // A label that StringUtil.isEmpty rejects keeps the layout's own text.
            if (!StringUtil.isEmpty(topItem1Label))
                findViewById<TextView>(R.id.tv1).text = topItem1Label
            if (!StringUtil.isEmpty(topItem2Label))
                findViewById<TextView>(R.id.tv2).text = topItem2Label
            if (!StringUtil.isEmpty(topItem3Label))
                findViewById<TextView>(R.id.tv3).text = topItem3Label
            if (!StringUtil.isEmpty(topItem4Label))
                findViewById<TextView>(R.id.tv4).text = topItem4Label
            if (!StringUtil.isEmpty(topItem5Label))
                findViewById<TextView>(R.id.tv5).text = topItem5Label
            a.recycle()
        }
    }

    /**
     * Replaces the fourth icon by resource id and overrides any icon that came from XML.
     */
    fun setFourImg(imgResId:Int){
        findViewById<ImageView>(R.id.iv4).setImageResource(imgResId)
    }

    /**
     * Sets the fourth label directly with no emptiness check, so an empty string blanks it.
     */
    fun setFourTest(fourText:String){
        findViewById<TextView>(R.id.tv4).text = fourText
    }
}
