/*
 * Draws a circular progress indicator in four layers: a disc in the unfinished color, a pie wedge
 * in the progress color sweeping clockwise from twelve o'clock, a white disc inset by 5 pixels
 * that leaves only an outer ring visible, and a centered icon bitmap. Progress is set either from
 * the first styleable attribute at inflation or later through setProgressValue. Both paths convert
 * it into an angle out of maxProgress, and onDraw only reads that angle.
 */
package com.prirodex.xuetang.videoClass.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.prirodex.xuetang.R

class PlayerProgressView : View {
    var progressColor =R.color.color_773085
    var progressNoFinishedColor =R.color.color_80773085
    var maxProgress =100f
    var middleIcon =R.mipmap.player_middle_icon
    var paintCircle = Paint()
    var paintProgress = Paint()
    var paintMiddle = Paint()
    var bitmapIcon : Bitmap
    var currentProgress:Int = 0
    /**
     * Sweep in degrees derived from currentProgress; e.g. 25 of 100 gives 25*360/100 = 90.
     */
    var tempSweepAngle = 0f

    constructor(context: Context?,attrs: AttributeSet?):super(context,attrs){
        paintCircle.isAntiAlias = true
        paintCircle.color = context?.resources?.getColor(progressNoFinishedColor,null)!!
        paintCircle.style = Paint.Style.FILL

        paintProgress.isAntiAlias = true
        paintProgress.color = context.resources?.getColor(progressColor,null)!!
        paintProgress.style = Paint.Style.FILL

        paintMiddle.isAntiAlias = true
        paintMiddle.color =context.resources?.getColor(R.color.white,null)!!
        paintMiddle.style = Paint.Style.FILL

        bitmapIcon = BitmapFactory.decodeResource(context.resources,middleIcon)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs,R.styleable.PlayerProgressView)
        // Reads index 0 of the PlayerProgressView styleable, defaulting to 0 when the attribute is
        // absent.
        currentProgress = typedArray.getInteger(0,0)
        typedArray.recycle()
        // Float division keeps fractions, so 1 of 100 gives 3.6 degrees rather than truncating.
        tempSweepAngle = currentProgress*360f/maxProgress
    }

    fun setProgressValue(progressValue:Int){
        currentProgress = progressValue
        tempSweepAngle = currentProgress*360f/maxProgress
        // Requests a redraw so onDraw picks up the new angle.
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawCircle(width*0.5f,height*0.5f,width*0.5f,paintCircle)
        //绘制弧形
        canvas?.drawArc(0f, 0f, width.toFloat(), height.toFloat(), -90f, tempSweepAngle, true, paintProgress)
        canvas?.drawCircle(width*0.5f,height*0.5f,width*0.5f-5,paintMiddle)
        canvas?.drawBitmap(bitmapIcon,width*0.5f-bitmapIcon.width*0.5f,height*0.5f-bitmapIcon.height*0.5f,null)
    }
}
