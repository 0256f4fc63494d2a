/*
 * A horizontal row of five star images that shows a comment score. The two-argument constructor
 * inflates the layout and keeps the five star views. updateScore and setScore then switch each
 * star between the lit and grey image. updateScore redraws the whole row, while setScore only
 * turns stars on, so its result builds on what the row already shows.
 */
package com.prirodex.xuetang.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.prirodex.xuetang.R

class CommentStarView : LinearLayout {

    /**
     * These stay null until initView runs. A view built with any other constructor ignores both
     * score calls, because each star access is null-safe.
     */
    private var ivStar1: ImageView? = null
    private var ivStar2: ImageView? = null
    private var ivStar3: ImageView? = null
    private var ivStar4: ImageView? = null
    private var ivStar5: ImageView? = null

    constructor(context: Context) : super(context)

    // Only this constructor inflates the star layout
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun initView(attrs: AttributeSet?) {
        orientation = LinearLayout.HORIZONTAL
        // With this as root, the inflated stars are attached to this view and the returned view is
        // this, so the lookups below search its children.
        val inflate = View.inflate(context, R.layout.layout_comment_start, this)
        ivStar1 = inflate.findViewById(R.id.ivStar1)
        ivStar2 = inflate.findViewById(R.id.ivStar2)
        ivStar3 = inflate.findViewById(R.id.ivStar3)
        ivStar4 = inflate.findViewById(R.id.ivStar4)
        ivStar5 = inflate.findViewById(R.id.ivStar5)
    }


    /**
     * Greys all five stars, then lights the first score stars. Only 1 to 5 light any, so 0,
     * negatives or 7 leave the row all grey; for example, 3 lights stars one to three and leaves
     * four and five grey.
     */
    fun updateScore(score: Int) {
        ivStar1?.setImageResource(R.mipmap.icon_comment_star_grey)
        ivStar2?.setImageResource(R.mipmap.icon_comment_star_grey)
        ivStar3?.setImageResource(R.mipmap.icon_comment_star_grey)
        ivStar4?.setImageResource(R.mipmap.icon_comment_star_grey)
        ivStar5?.setImageResource(R.mipmap.icon_comment_star_grey)
        when (score) {
            1 -> {
                ivStar1?.setImageResource(R.mipmap.icon_comment_star)
            }
            2 -> {
                ivStar1?.setImageResource(R.mipmap.icon_comment_star)
                ivStar2?.setImageResource(R.mipmap.icon_comment_star)
            }
            3 -> {
                ivStar1?.setImageResource(R.mipmap.icon_comment_star)
                ivStar2?.setImageResource(R.mipmap.icon_comment_star)
                ivStar3?.setImageResource(R.mipmap.icon_comment_star)
            }
            4 -> {
                ivStar1?.setImageResource(R.mipmap.icon_comment_star)
                ivStar2?.setImageResource(R.mipmap.icon_comment_star)
                ivStar3?.setImageResource(R.mipmap.icon_comment_star)
                ivStar4?.setImageResource(R.mipmap.icon_comment_star)
            }
            5 -> {
                ivStar1?.setImageResource(R.mipmap.icon_comment_star)
                ivStar2?.setImageResource(R.mipmap.icon_comment_star)
                ivStar3?.setImageResource(R.mipmap.icon_comment_star)
                ivStar4?.setImageResource(R.mipmap.icon_comment_star)
                ivStar5?.setImageResource(R.mipmap.icon_comment_star)
            }
        }

    }

    /**
     * Lights each star whose position is at most score and never greys one. Values above 5 light
     * all five, values below 1 change nothing, and setScore(2) after setScore(4) still shows four
     * lit stars.
     */
    fun setScore(score: Int) {
        if (score > 0) {
            ivStar1?.setImageResource(R.mipmap.icon_comment_star)
        }
        if (score > 1) {
            ivStar2?.setImageResource(R.mipmap.icon_comment_star)
        }
        if (score > 2) {
            ivStar3?.setImageResource(R.mipmap.icon_comment_star)
        }
        if (score > 3) {
            ivStar4?.setImageResource(R.mipmap.icon_comment_star)
        }
        if (score > 4) {
            ivStar5?.setImageResource(R.mipmap.icon_comment_star)
        }
    }
}
