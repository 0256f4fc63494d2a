/*
 * A card-style LinearLayout that paints a filled rounded rectangle with a drop shadow behind its
 * children. The constructor reads the colours, insets, offsets, blur and corner radius from the
 * ShadowViewCard XML attributes and uses the four insets as padding, so children sit inside the
 * card. On each draw, dispatchDraw paints the card into the inset area first and then lets the
 * children draw on top.
 */
package com.prirodex.xuetang.videoClass.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.EmbossMaskFilter
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.prirodex.xuetang.R
import kotlin.properties.Delegates

/**
 * 带阴影的控件
 */
class ShadowView : LinearLayout {
    /**
     * Delegates.notNull throws if a property is read before it is assigned; every property here is
     * set in the constructor, before any drawing.
     */
    var shadowCardColor: Int by Delegates.notNull()
    var shadowColor by Delegates.notNull<Int>()
    var shadowLeftHeight: Float by Delegates.notNull()
    var shadowTopHeight: Float by Delegates.notNull()
    var shadowRightHeight: Float by Delegates.notNull()
    var shadowBottomHeight: Float by Delegates.notNull()
    var shadowOffsetX: Float by Delegates.notNull()
    var shadowOffsetY: Float by Delegates.notNull()
    var shadowBlur: Int by Delegates.notNull()
    var cardRoundRadius: Float by Delegates.notNull()

    /**
     * This is the only constructor and it needs a non-null AttributeSet, so the view is meant to
     * be inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShadowViewCard)
        shadowCardColor = array.getColor(R.styleable.ShadowViewCard_cardBackGroundColor, context.resources.getColor(DEFAULT_VALUE_SHADOW_CARD_COLOR))
        shadowColor = array.getColor(R.styleable.ShadowViewCard_shadowBlurColor, context.resources.getColor(DEFAULT_VALUE_SHADOW_COLOR))
        shadowOffsetX = array.getDimension(R.styleable.ShadowViewCard_shadowOffsetX,
                DEFAULT_VALUE_SHADOW_X)
        shadowOffsetY = array.getDimension(R.styleable.ShadowViewCard_shadowOffsetY,
                DEFAULT_VALUE_SHADOW_Y)
        cardRoundRadius = array.getDimension(R.styleable.ShadowViewCard_cardRadius, DEFAULT_VALUE_SHADOW_RADIUS)
        // The blur is read as a plain integer, not a dimension, so it is a pixel radius that does
        // not scale with screen density.
        shadowBlur = array.getInteger(R.styleable.ShadowViewCard_shadowBlur, DEFAULT_VALUE_SHADOW_BLUR)
        shadowLeftHeight = array.getDimension(R.styleable.ShadowViewCard_shadowLeftHeight, DEFAULT_VALUE_SHADOW_LEFT_HEIGHT)
        shadowRightHeight = array.getDimension(R.styleable.ShadowViewCard_shadowRightHeight, DEFAULT_VALUE_SHADOW_RIGHT_HEIGHT)
        shadowTopHeight = array.getDimension(R.styleable.ShadowViewCard_shadowTopHeight, DEFAULT_VALUE_SHADOW_TOP_HEIGHT)
        shadowBottomHeight = array.getDimension(R.styleable.ShadowViewCard_shadowBottomHeight, DEFAULT_VALUE_SHADOW_BOTTOM_HEIGHT)
        array.recycle()
        // The padding reserves the inset strip on each side where the shadow spreads; children are
        // laid out inside it.
        setPadding(shadowLeftHeight.toInt(), shadowTopHeight.toInt(), shadowRightHeight.toInt(), shadowBottomHeight.toInt())
        // Software rendering is used because hardware-accelerated drawing does not support mask
        // filters such as the emboss filter set in dispatchDraw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun dispatchDraw(canvas: Canvas?) {

        val paint = Paint()
        paint.color = shadowCardColor
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        val left = shadowLeftHeight
        // Right and bottom edges are measured from the view size, e.g. width 200 with a right
        // inset of 10 gives an edge at x = 190.
        val right = width - shadowRightHeight
        val top = shadowTopHeight
        val bottom = height - shadowBottomHeight
        paint.setShadowLayer(shadowBlur.toFloat(), shadowOffsetX, shadowOffsetY, shadowColor)
        paint.maskFilter = EmbossMaskFilter(floatArrayOf(-30f, -30f, 4f), 0.98f, 5f, 5f)
        val rect = RectF(left, top, right, bottom)
        // The card is drawn before super.dispatchDraw so the children paint over it rather than
        // under it.
        canvas?.drawRoundRect(rect, cardRoundRadius, cardRoundRadius, paint)
        super.dispatchDraw(canvas)
    }

    companion object {
        /**
         * These two defaults are colour resource IDs, resolved through resources.getColor in the
         * constructor.
         */
        var DEFAULT_VALUE_SHADOW_CARD_COLOR = R.color.shadow_card_default_color
        var DEFAULT_VALUE_SHADOW_COLOR = R.color.shadow_default_color
        /**
         * getDimension returns pixels and hands back these fallbacks unchanged, so the default
         * insets, radius and offsets are raw pixels.
         */
        const val DEFAULT_VALUE_SHADOW_LEFT_HEIGHT = 0f
        const val DEFAULT_VALUE_SHADOW_TOP_HEIGHT = 0f
        const val DEFAULT_VALUE_SHADOW_RIGHT_HEIGHT = 0f
        const val DEFAULT_VALUE_SHADOW_BOTTOM_HEIGHT = 0f
        const val DEFAULT_VALUE_SHADOW_RADIUS = 0f
        const val DEFAULT_VALUE_SHADOW_X = 3f
        const val DEFAULT_VALUE_SHADOW_Y = 3f
        const val DEFAULT_VALUE_SHADOW_BLUR = 4
    }

}
