/*
 * Draws a three-stage horizontal progress strip: numbered circles joined by short lines, with a
 * caption under each circle. onDraw first lays down every stage with the paints' current colors,
 * then branches on the stored step to drawFirst, drawTwo or drawThree, which overdraw the reached
 * stages in the highlight color. All four drawing paths share the paint fields and change their
 * colors, so each path sets a color before it draws. setStep stores the stage and schedules the
 * redraw that reaches onDraw.
 */
package com.prirodex.xuetang.certification

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.UtilDpOrPx

/**
 *   @类名 AuditProgressView
 *   @描述  认证进度view
 */

class AuditProgressView : View {
    /**
     * Fill paint for the stage circles; its color starts grey but is left at whatever the last
     * step helper set.
     */
    private var mPaintCircle: Paint? = null
    /**
     * Connector paint; drawTwo switches it between highlight and grey, so its color after a draw
     * depends on the step drawn.
     */
    private var mPaintLine: Paint? = null
    private var mNumberPaint: TextPaint? = null
    private var mTextPaint: TextPaint? = null
    /**
     * Stage selected by setStep; values other than 1, 2 or 3 are drawn like 1.
     */
    private var step=1
    /**
     * Horizontal slot width per stage, width / 3, recomputed at the start of each onDraw so the
     * helpers use the current width.
     */
    private var size=0
    /**
     * Stage position used only inside drawTwo, where it is always reset to 0.
     */
    private var index=0
    private var cirY=100
    /**
     * Scratch fields written by drawTwo; the other draw paths use locals of the same names
     * instead.
     */
    private var textWidth=0
    private var textHeight=0
    private var fontMetrics: Paint.FontMetricsInt?=null
    private var bounts : Rect?=null
    /**
     * Read only in the three-argument constructor.
     */
    private var mStepCount=0
    /**
     * The three constructors repeat the same paint setup, so a change to sizes or colors has to be
     * made in all three.
     */
    constructor(context: Context)
            : super(context) {
        mPaintCircle  = Paint()
        mPaintCircle?.isAntiAlias = true
        mPaintCircle?.style=Paint.Style.FILL
        mPaintLine  = Paint()
        mPaintLine?.isAntiAlias = true
        mPaintLine?.style=Paint.Style.FILL
        mNumberPaint = TextPaint()
        mNumberPaint?.isAntiAlias = true
        mNumberPaint?.style=Paint.Style.FILL
        mNumberPaint?.textSize= UtilDpOrPx.sp2px(context,16f).toFloat()
        mNumberPaint?.textAlign=Paint.Align.CENTER
        mTextPaint = TextPaint()
        mTextPaint?.isAntiAlias = true
        mTextPaint?.style=Paint.Style.FILL
        mTextPaint?.textSize= UtilDpOrPx.sp2px(context,12f).toFloat()
        mTextPaint?.textAlign=Paint.Align.LEFT
        mTextPaint?.color=resources.getColor(R.color.color_666666)
        mPaintCircle?.color=resources.getColor(R.color.color_eeeeee)
        mPaintLine?.color=resources.getColor(R.color.color_eeeeee)
        mNumberPaint?.color=resources.getColor(R.color.color_666666)
    }

    /**
     * Sets up the same paints as the one-argument constructor; unlike the three-argument one it
     * reads no XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        mPaintCircle  = Paint()
        mPaintCircle?.isAntiAlias = true
        mPaintCircle?.style=Paint.Style.FILL
        mPaintLine  = Paint()
        mPaintLine?.isAntiAlias = true
        mPaintLine?.style=Paint.Style.FILL
        mNumberPaint = TextPaint()
        mNumberPaint?.isAntiAlias = true
        mNumberPaint?.style=Paint.Style.FILL
        mNumberPaint?.textSize= UtilDpOrPx.sp2px(context,16f).toFloat()
        mNumberPaint?.textAlign=Paint.Align.CENTER
        mTextPaint = TextPaint()
        mTextPaint?.isAntiAlias = true
        mTextPaint?.style=Paint.Style.FILL
        mTextPaint?.textSize= UtilDpOrPx.sp2px(context,12f).toFloat()
        mTextPaint?.textAlign=Paint.Align.LEFT
        mTextPaint?.color=resources.getColor(R.color.color_666666)
        mPaintCircle?.color=resources.getColor(R.color.color_eeeeee)
        mPaintLine?.color=resources.getColor(R.color.color_eeeeee)
        mNumberPaint?.color=resources.getColor(R.color.color_666666)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        mPaintCircle  = Paint()
        mPaintCircle?.isAntiAlias = true
        mPaintCircle?.style=Paint.Style.FILL
        mPaintLine  = Paint()
        mPaintLine?.isAntiAlias = true
        mPaintLine?.style=Paint.Style.FILL
        mNumberPaint = TextPaint()
        mNumberPaint?.isAntiAlias = true
        mNumberPaint?.style=Paint.Style.FILL
        mNumberPaint?.textSize= UtilDpOrPx.sp2px(context,16f).toFloat()
        mNumberPaint?.textAlign=Paint.Align.CENTER
        mTextPaint = TextPaint()
        mTextPaint?.isAntiAlias = true
        mTextPaint?.style=Paint.Style.FILL
        mTextPaint?.textSize= UtilDpOrPx.sp2px(context,12f).toFloat()
        mTextPaint?.textAlign=Paint.Align.LEFT
        mTextPaint?.color=resources.getColor(R.color.color_666666)
        mPaintCircle?.color=resources.getColor(R.color.color_eeeeee)
        mPaintLine?.color=resources.getColor(R.color.color_eeeeee)
        mNumberPaint?.color=resources.getColor(R.color.color_666666)
        // Reads the attribute at index 5 of the styleable array, defaulting to 2; recycle releases
        // the TypedArray.
        val a = context.obtainStyledAttributes(attrs,
                R.styleable.AuditProgressView, defStyle, 0)
        mStepCount = a.getInteger(5, 2)
        a.recycle()
    }

    /**
     * Keeps View's default measuring, so the view's size comes entirely from its layout
     * parameters.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)


    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Integer division: width 1000 gives size 333, so circle centers sit at 166, 499 and 832
        // and the leftover pixel is unused.
        size=width/3
        cirY= UtilDpOrPx.dip2px(context,28f)
        // Runs i = 0 to 3, but the when below only has captions for 0, 1 and 2, so i = 3 gets a
        // circle and digit only.
        for (i in 0 until 4){
            canvas?.drawCircle((i*size+size/2).toFloat(),cirY.toFloat(), UtilDpOrPx.dip2px(context,14f).toFloat(),mPaintCircle)
            val fontMetrics = mNumberPaint?.fontMetricsInt
            // TextPaint centers text only horizontally; adding a quarter of the font height moves
            // the baseline down so the digit sits near the circle center, e.g. font height 44
            // gives 11 px below cirY.
            val fontHeight=(fontMetrics?.bottom?.minus(fontMetrics.top))
            canvas?.drawText((i+1).toString(),(i*size+size/2).toFloat(),cirY.toFloat()+fontHeight!! /4,mNumberPaint)
            // Connectors exist only between stages 0–1 and 1–2.
            if (i<2) {
                // Each line starts and ends 21dp from a circle center; with a 14dp radius that
                // leaves a 7dp gap beside each circle.
                canvas?.drawLine((i * size + size / 2).toFloat() + UtilDpOrPx.dip2px(context, 21f), cirY.toFloat(),
                         (i + 1) * size + size / 2 - UtilDpOrPx.dip2px(context, 21f).toFloat(),
                        cirY.toFloat(), mPaintLine)
            }
            when(i){
                0->{
                    // The first caption is already drawn in the highlight color during this pass,
                    // while the others use grey.
                    mTextPaint?.color=resources.getColor(R.color.color_773085)
                    val bounts= Rect()
                    mTextPaint?.getTextBounds("完成实人认证",0,6,bounts)
                    val textWidth= bounts.right-bounts.left
                    // size/2 - textWidth/2 is the i = 0 case of center minus half the width; size
                    // 300 and textWidth 120 put the text at x = 90.
                    canvas?.drawText("完成实人认证",(size/2 - textWidth/2).toFloat(),cirY.toFloat()+ UtilDpOrPx.dip2px(context,30f),mTextPaint)
                    canvas?.save()
                }
                1->{
                    mTextPaint?.color=resources.getColor(R.color.color_666666)
                    val bounts= Rect()
                    mTextPaint?.getTextBounds("完成资质认证",0,6,bounts)
                    val textWidth= bounts.right-bounts.left
                    canvas?.drawText("完成资质认证",(i*size+size/2).toFloat()-textWidth/2,cirY.toFloat()+ UtilDpOrPx.dip2px(context,30f),mTextPaint)
                }
                2->{
                    mTextPaint?.color=resources.getColor(R.color.color_666666)
                    val bounts= Rect()
                    mTextPaint?.getTextBounds("解锁成功",0,4,bounts)
                    val textWidth= bounts.right-bounts.left
                    canvas?.drawText("解锁成功",(i*size+size/2).toFloat()-textWidth/2,cirY.toFloat()+ UtilDpOrPx.dip2px(context,30f),mTextPaint)
                }
            }

            canvas?.save()
        }
        // This branch runs after the loop so its highlighted stages are painted over the base
        // shapes.
        when(step){
            1->drawFirst(canvas, 1)
            2->drawTwo(canvas, false)
            3->drawThree(canvas)
            else->drawFirst(canvas, 1)
        }

    }
    /**
     * Repaints stage 1 in the highlight color and leaves the connector to stage 2 grey; animPro is
     * not read.
     */
    private fun drawFirst(canvas: Canvas?, animPro:Int){
        mPaintCircle?.color=resources.getColor(R.color.color_773085)
        mPaintLine?.color=resources.getColor(R.color.color_eeeeee)
        mNumberPaint?.color=Color.WHITE;
        canvas?.drawCircle((0 * size + size / 2).toFloat(), cirY.toFloat(), UtilDpOrPx.dip2px(context, 14f).toFloat(), mPaintCircle)
        val fontMetrics = mNumberPaint?.fontMetricsInt
        val fontHeight=(fontMetrics?.bottom?.minus(fontMetrics.top))
        canvas?.drawText((1).toString(),(0*size+size/2).toFloat(),cirY.toFloat()+fontHeight!! /4,mNumberPaint)
        canvas?.drawLine((0 * size + size / 2).toFloat() + UtilDpOrPx.dip2px(context, 21f),cirY.toFloat(),1*size+size/2- UtilDpOrPx.dip2px(context,21f).toFloat(),cirY.toFloat(),mPaintLine)
        mTextPaint?.color=resources.getColor(R.color.color_773085)
        val bounts= Rect()
        mTextPaint?.getTextBounds("完成实人认证",0,6,bounts)
        val textWidth= bounts.right-bounts.left
        canvas?.drawText("完成实人认证",(size/2 - textWidth/2).toFloat(),cirY.toFloat()+ UtilDpOrPx.dip2px(context,30f),mTextPaint)
        canvas?.save()
    }
    /**
     * Repaints stages 1 and 2 plus both connectors; isLast sets the color of the connector from
     * stage 2 to stage 3 and must not be null, since isLast!! throws on null.
     */
    private fun drawTwo(canvas: Canvas?, isLast:Boolean?=false){
        index=0
        mPaintCircle?.color=resources.getColor(R.color.color_773085)
        mPaintLine?.color=resources.getColor(R.color.color_773085)
        mNumberPaint?.color=Color.WHITE;
        canvas?.drawCircle((index * size + size / 2).toFloat(), cirY.toFloat(), UtilDpOrPx.dip2px(context, 14f).toFloat(), mPaintCircle)
        // These lines write the shared fontMetrics, textHeight, bounts and textWidth fields rather
        // than locals.
        fontMetrics = mNumberPaint?.fontMetricsInt
        textHeight = fontMetrics!!.bottom - fontMetrics!!.top
        canvas?.drawText((index+1).toString(),(index*size+size/2).toFloat(),cirY.toFloat()+textHeight/4,mNumberPaint)
        // With index 0 this is the stage 1–2 connector, drawn in the highlight color set above.
        canvas?.drawLine((index * size + size / 2).toFloat() + UtilDpOrPx.dip2px(context, 21f),cirY.toFloat(),(index+1)*size+size/2- UtilDpOrPx.dip2px(context,21f).toFloat(),cirY.toFloat(),mPaintLine)
        mTextPaint?.color=resources.getColor(R.color.color_773085)
        bounts= Rect()
        mTextPaint?.getTextBounds("完成实人认证",0,6,bounts!!)
        textWidth= bounts!!.right-bounts!!.left
        canvas?.drawText("完成实人认证",(size/2 - textWidth/2).toFloat(),cirY.toFloat()+ UtilDpOrPx.dip2px(context,30f),mTextPaint)
        mPaintCircle?.color=resources.getColor(R.color.color_773085)
        // drawThree passes true so the line leading into stage 3 is highlighted; step 2 passes
        // false and leaves it grey.
        if (isLast!!) {
            mPaintLine?.color=resources.getColor(R.color.color_773085)
        }else{
            mPaintLine?.color=resources.getColor(R.color.color_eeeeee)
        }
        mNumberPaint?.color=Color.WHITE;
        canvas?.drawCircle((1 * size + size / 2).toFloat(), cirY.toFloat(), UtilDpOrPx.dip2px(context, 14f).toFloat(), mPaintCircle)
        fontMetrics = mNumberPaint?.fontMetricsInt
        textHeight = fontMetrics!!.bottom - fontMetrics!!.top
        canvas?.drawText("2",(1*size+size/2).toFloat(),cirY.toFloat()+textHeight/4,mNumberPaint)
        canvas?.drawLine((1 * size + size / 2).toFloat() + UtilDpOrPx.dip2px(context, 21f),cirY.toFloat(),(2)*size+size/2- UtilDpOrPx.dip2px(context,21f).toFloat(),cirY.toFloat(),mPaintLine)
        mTextPaint?.color=resources.getColor(R.color.color_773085)
        // This local bounts hides the field of the same name for the rest of the method.
        val bounts= Rect()
        mTextPaint?.getTextBounds("完成资质认证",0,6,bounts)
        val textWidth= bounts.right-bounts.left
        canvas?.drawText("完成资质认证",(1*size+size/2).toFloat()-textWidth/2,cirY.toFloat()+ UtilDpOrPx.dip2px(context,30f),mTextPaint)
        canvas?.save()
    }
    /**
     * Builds on drawTwo(canvas, true) so stages 1–2 and both connectors are highlighted before
     * stage 3 is added on top.
     */
    private fun drawThree(canvas: Canvas?){
        drawTwo(canvas, true)
        mPaintCircle?.color=resources.getColor(R.color.color_773085)
        mNumberPaint?.color=Color.WHITE;
        canvas?.drawCircle((2 * size + size / 2).toFloat(), cirY.toFloat(), UtilDpOrPx.dip2px(context, 14f).toFloat(), mPaintCircle)
        mTextPaint?.color=resources.getColor(R.color.color_eeeeee)
        val fontMetrics = mNumberPaint?.fontMetricsInt
        val fontHeight=(fontMetrics?.bottom?.minus(fontMetrics.top))
        canvas?.drawText((3).toString(),(2*size+size/2).toFloat(),cirY.toFloat()+fontHeight!! /4,mNumberPaint)
        // The caption color is set again here, so the highlight color is what the stage 3 caption
        // is drawn with.
        mTextPaint?.color=resources.getColor(R.color.color_773085)
        val bounts= Rect()
        mTextPaint?.getTextBounds("解锁成功",0,4,bounts)
        val textWidth= bounts.right-bounts.left
        canvas?.drawText("解锁成功",(2*size+size/2).toFloat()-textWidth/2,cirY.toFloat()+ UtilDpOrPx.dip2px(context,30f),mTextPaint)

        canvas?.save()
    }
    /**
     * The default 1 applies only when the argument is omitted; an explicit null throws at mStep!!.
     */
    fun setStep(mStep:Int?=1){
        step=mStep!!
        // postInvalidate may be called from any thread; the new step shows only when the next
        // onDraw runs.
        postInvalidate()
    }
}
