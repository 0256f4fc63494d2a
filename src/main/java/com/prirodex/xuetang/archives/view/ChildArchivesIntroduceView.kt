/*
 * Compound vertical view that inflates a layout with a title, a content text and a scalable image
 * into itself. It fills them from XML attributes when built from XML, or later from resource ids.
 * The setters look the same children up by id on each call, so they depend on that layout having
 * been inflated.
 */
package com.prirodex.xuetang.archives.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.prirodex.xuetang.common.widget.ScaleImageView
import android.widget.TextView

import com.prirodex.xuetang.R

class ChildArchivesIntroduceView : LinearLayout {
    private var firstText: String = ""
    private var firstClickContent: String = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun initView(attrs: AttributeSet?) {
        orientation = VERTICAL
        // Attributes are read by index into the styleable array, so the indices must follow the
        // attribute order declared for ChildArchivesIntroduceView. Missing attributes come back
        // null and leave the views empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChildArchivesIntroduceView, 0, 0)
        val archivesTitle = typedArray.getString(2)
        val archivesContent = typedArray.getString(0)
        val archivesImg = typedArray.getDrawable(1)
        inflate(context, R.layout.layout_child_archives_tab_introduce, this)
        findViewById<TextView>(R.id.tvTitle).text = archivesTitle
        findViewById<TextView>(R.id.tvContent).text = archivesContent
        findViewById<ScaleImageView>(R.id.sImv).setImageDrawable(archivesImg)
        typedArray.recycle()
    }

    fun setTvTitle(titleId : Int) {
        findViewById<TextView>(R.id.tvTitle).setText(titleId)
    }

    fun setTvContent(contentId : Int) {
        findViewById<TextView>(R.id.tvContent).setText(contentId)
    }

    fun setScaleImg(imgId: Int) {
        findViewById<ScaleImageView>(R.id.sImv).setImageResource(imgId)
    }
}
