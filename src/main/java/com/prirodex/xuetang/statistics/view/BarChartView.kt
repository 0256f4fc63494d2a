/*
 * Draws a vertical bar chart with horizontal grid lines, Y-axis value labels on the left and a
 * label under each bar, and lets the user tap a column to select it. Callers fill the value list
 * and the bottom label list, which must be the same length, and then call start. start posts work
 * to the UI thread that measures text, picks the Y step and bar positions in initData, builds one
 * gradient per bar and launches a coroutine that raises a cap line so the bars grow upward over
 * repeated redraws. onDraw reads the shared geometry fields, records each column's hit rectangle
 * and hands them to the tap detector, which updates the selected index, rebuilds gradients and
 * reports the index through the callback. An ON_DESTROY lifecycle event detaches the touch
 * listener and stops the animation job.
 */
package com.prirodex.xuetang.statistics.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 柱状图
 */
class BarChartView(context: Context?, attrsSet: AttributeSet?) : View(context, attrsSet),
    LifecycleEventObserver, CoroutineScope by MainScope() {

    /**
     * Shared fill paint for bars; its shader is replaced with the bar's own gradient before each
     * bar is drawn.
     */
    private val mPaint = Paint()
    /**
     * True while the growth animation should keep running; calculateHeight clears it once the cap
     * passes the view top, and start or onDraw set it again to restart.
     */
    private var mRunFlag = true
    //柱子圆角半径
    private var circleRadiusFloat = 0f
    private val mPath = Path()
    /**
     * X of the first bar's left edge; bar i starts at barChartStartX + i * (barChartXSpace +
     * barChartWidth), in onDraw and in the gradients alike.
     */
    private var barChartStartX = 0f
    private var barChartXSpace = 0f
    /**
     * Left end of the grid lines, just right of the Y labels; lineStartY is the baseline Y where
     * value 0 sits.
     */
    private var lineStartX = 0f
    private var lineStartY = 0f
    private val mPaintText = Paint() //画柱子底部的文本
    private val mPaintWordText = Paint() //画柱子底部的文本。
    /**
     * Descent of the numeric-label font; bottom labels put their baseline at the view height minus
     * half of it, and bottomTextHeight2 does the same for the word font.
     */
    private var bottomTextHeight = 0f
    private var bottomTextHeight2 = 0f
    private var mJob: Job? = null
    private var bottomTextWidth = 0f
    private var bottomTextWidth2 = 0f
    private var isInit = false
    private val mPaintLine = Paint() //画横线

    /**
     * Animation cap in view pixels: bar tops are not drawn above this Y. It starts at lineStartY -
     * mMarginTop, so bars begin almost hidden, and drops by 30 per tick toward 0.
     */
    private var mFirstHeight = 0f

    //横线之间的纵向间距
    private var lineYSpace = 0f

    //Y轴坐标集合中相邻两个值得间隔实际值是多少
    private var tempHeight = 0f
    /**
     * Number of grid lines and Y labels; only the values 5 and 3 choose a tempHeight in initData.
     */
    private var barChartLineNum = 5
    /**
     * One gradient per bar, indexed like mStudyTimeList, rebuilt whenever the selection or
     * geometry changes.
     */
    private val linearGradientList = ArrayList<LinearGradient>()
    /**
     * Index of the selected bar, drawn with the special gradient and eligible for the word label;
     * taps overwrite it.
     */
    private var specialTextNum = 1
    private var mTextBgPath = Path()
    private var mTextBgPaint = Paint()
    private var mStudyTimeList = ArrayList<Float>()
    private var bottomTextList = ArrayList<String>()
    /**
     * Per-column hit rectangles, rebuilt on each draw and copied into the tap detector.
     */
    private var rectClickList = ArrayList<RectF>()
    private var clickShowWord = false

    //Y轴刻度值
    private val pointYList = ArrayList<Float>()

    //Y轴刻度文本
    private val pointYStrList = ArrayList<String>()

    //四个角
    private val circleRadius = FloatArray(8)

    /**
     * 柱子顶部间距
     */
    private var mMarginTop = ScreenUtils.dip2px(context, 10f)


    /**
     * 柱子宽度
     */
    private var barChartWidth = 0f
    /**
     * Gap in pixels between the grid's left end and the first bar; it is also counted three times
     * as right-side padding when the bars are spaced.
     */
    private var mDistanceStart = 0f

    /**
     * 柱子渐变色
     */
    private var normalStartColor = 0
    private var normalEndColor = 0
    private var specialStartColor = 0
    private var specialEndColor = 0

    /**
     * Reads layout attributes with fallbacks: bar width and corner radius default to the 10dp top
     * margin, labels use 9sp and 10sp, and colors fall back to the given hex values.
     */
    init {
        val colorLine: Int
        val colorText: Int
        val typedArray = context?.obtainStyledAttributes(attrsSet, R.styleable.BarChartView)
        if (typedArray != null) {
            barChartWidth = typedArray.getDimension(R.styleable.BarChartView_bar_chart_width, mMarginTop.toFloat())
            colorLine = typedArray.getColor(R.styleable.BarChartView_bar_chart_colorLine, Color.parseColor("#eeeeee"))
            mPaintLine.color = colorLine
            colorText = typedArray.getColor(R.styleable.BarChartView_bar_chart_colorText, Color.parseColor("#999999"))
            mPaintText.color = colorText
            mPaintWordText.color = colorText
            val textSize = typedArray.getDimension(R.styleable.BarChartView_bar_chart_text_size,
                    ScreenUtils.size2sp(9f, context).toFloat())
            mPaintText.textSize = textSize
            val textSize2 = typedArray.getDimension(R.styleable.BarChartView_bar_chart_text_size2,
                    ScreenUtils.size2sp(10f, context).toFloat())
            mPaintWordText.textSize = textSize2
            mDistanceStart = typedArray.getDimension(R.styleable.BarChartView_bar_chart_start,
                    ScreenUtils.dip2px(context, 14f).toFloat())
            specialTextNum = typedArray.getInteger(R.styleable.BarChartView_bar_chart_select_position, 0)
            normalStartColor = typedArray.getColor(R.styleable.BarChartView_bar_chart_normal_start_color,
                    Color.parseColor("#99612F86"))
            normalEndColor = typedArray.getColor(R.styleable.BarChartView_bar_chart_normal_end_color,
                    Color.parseColor("#997358C4"))
            specialStartColor = typedArray.getColor(R.styleable.BarChartView_bar_chart_bg_Start_color,
                    Color.parseColor("#612F86"))
            specialEndColor = typedArray.getColor(R.styleable.BarChartView_bar_chart_bg_end_color,
                    Color.parseColor("#7358C4"))
            circleRadiusFloat = typedArray.getDimension(R.styleable.BarChartView_bar_chart_dot_radius, mMarginTop.toFloat())
            // Copies the radius into all eight entries, so every corner gets the same x and y
            // radius.
            setCircleRadiusFloat(circleRadiusFloat)
            barChartLineNum = typedArray.getInteger(R.styleable.BarChartView_bar_chart_line_count, 5)

        }
        typedArray?.recycle()

        mTextBgPaint.color = Color.parseColor("#eeeeee")
        mTextBgPaint.isAntiAlias = true
        mTextBgPaint.style = Paint.Style.FILL

        mPaintLine.isAntiAlias = true
        mPaintText.isAntiAlias = true
        mPaintWordText.isAntiAlias = true
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
    }

    private fun setCircleRadiusFloat(circleRadiusFloat: Float) {
        this.circleRadiusFloat = circleRadiusFloat
        this.circleRadius[0] = circleRadiusFloat
        this.circleRadius[1] = circleRadiusFloat
        this.circleRadius[2] = circleRadiusFloat
        this.circleRadius[3] = circleRadiusFloat
        this.circleRadius[4] = circleRadiusFloat
        this.circleRadius[5] = circleRadiusFloat
        this.circleRadius[6] = circleRadiusFloat
        this.circleRadius[7] = circleRadiusFloat
    }

    /**
     * Computes all layout once per start. It returns early until the view has a width and while it
     * is already initialized, throws when values and bottom labels differ in length, and does
     * nothing for empty lists, so both lists must be set before start.
     */
    private fun initData() {
        if (isInit || this.width == 0) return
        if (mStudyTimeList.size != bottomTextList.size) throw IllegalArgumentException("柱状图的大小必须等于底部文本显示的大小")
        if (mStudyTimeList.size == 0 || bottomTextList.size == 0) return
        isInit = true
        var maxData = 0f
        for (timeFloat in mStudyTimeList) {
            if (timeFloat > maxData) {
                maxData = timeFloat
            }
        }

        // Picks the value step between grid lines from the largest value. With 5 lines and a max
        // of 4 the step is 1, labels read 0 to 4 and the full height spans 5; a max of 23 gives
        // ceil(23/5)=5, labels 0,5,10,15,20 and a span of 25.
        if (barChartLineNum == 5) {
            tempHeight = when {
                maxData <= 2.5 -> {
                    0.5f
                }
                maxData <= 3.75 -> {
                    0.75f
                }
                maxData <= 5 -> {
                    1f
                }
                maxData <= 7.5 -> {
                    1.5f
                }
                maxData <= 10 -> {
                    2f
                }
                else -> {
                    ceil(maxData / 5.0).toFloat()
                }
            }
        } else if (barChartLineNum == 3) {
            // With 3 lines, a max of 2.5 gives step 0.9, labels 0, 0.9 and 1.8, and a full span of
            // 2.7.
            tempHeight = when {
                maxData <= 1.50 -> {
                    0.5f
                }
                maxData <= 2.1f -> {
                    0.7f
                }
                maxData <= 2.7f -> {
                    0.9f
                }
                maxData <= 3 -> {
                    1f
                }
                maxData <= 6 -> {
                    2f
                }
                else -> {
                    ceil(maxData / 3.0).toFloat()
                }
            }
        }

        pointYList.clear()
        pointYStrList.clear()
        // Labels start at 0 and rise by one step each, so the top line sits one step below the
        // value that reaches Y 0.
        for (i in 0 until barChartLineNum) {
            val tempY = i * tempHeight
            pointYList.add(tempY)
            pointYStrList.add(change2String(tempY))
        }

        val rectH = Rect()

        // The last, normally widest, Y label is measured to reserve the left column for labels.
        mPaintText.getTextBounds(pointYStrList[pointYStrList.size - 1], 0,
                pointYStrList[pointYStrList.size - 1].length, rectH)
        val distance = (rectH.right - rectH.left)
        val rect = Rect()
        mPaintText.getTextBounds(bottomTextList[0], 0,
                bottomTextList[0].length, rect)
        bottomTextWidth = (rect.right - rect.left).toFloat()
        bottomTextHeight = mPaintText.fontMetrics.descent

        val rect2 = Rect()
        mPaintWordText.getTextBounds("今天", 0, 2, rect2)
        bottomTextWidth2 = (rect2.right - rect2.left).toFloat()
        bottomTextHeight2 = mPaintWordText.fontMetrics.descent

        // The grid starts 9dp right of that label width, and the bars start mDistanceStart further
        // right.
        lineStartX = (ScreenUtils.dip2px(context, 9f) + distance).toFloat()
        barChartStartX = lineStartX + mDistanceStart
        // Example: width 1000, barChartStartX 100, 7 bars 20 wide and mDistanceStart 40 give
        // (1000-100-120-120)/6 = 110, so bar 6 starts at 100+6*130 = 880. The maxOf keeps a single
        // bar from dividing by zero.
        barChartXSpace = (this.width - barChartStartX - (bottomTextList.size - 1) * barChartWidth - mDistanceStart * 3) /
                maxOf(bottomTextList.size - 1, 1)
        val textHeight = mPaintText.fontMetrics.bottom - mPaintText.fontMetrics.top
        // The baseline leaves room for one line of bottom labels plus 4dp.
        lineStartY = this.height.toFloat() - textHeight - ScreenUtils.dip2px(context, 4f)
        mFirstHeight = lineStartY - mMarginTop
        lineYSpace = lineStartY / barChartLineNum
        // Gradients depend on the geometry just computed, so they are built last.
        setBarChartBgColor()
    }

    /**
     * Only stores the index; the gradients keep their old colors until start or a tap rebuilds
     * them. Returns the view for chaining.
     */
    fun setSelectPosition(selectPosition: Int): BarChartView {
        specialTextNum = selectPosition
        return this
    }

    /**
     * Each gradient runs diagonally from the bar's bottom-left at the baseline to its top-right at
     * the bar's value height, using the same value-to-Y mapping as onDraw.
     */
    private fun setBarChartBgColor() {
        linearGradientList.clear()
        for (posY in 0 until bottomTextList.size) {
            val startX = barChartStartX + posY * (barChartXSpace + barChartWidth)
            if (posY == specialTextNum) {
                val specialLinearGradient = LinearGradient(startX, lineStartY, startX + barChartWidth,
                        lineStartY - mStudyTimeList[posY] * lineStartY / (tempHeight * barChartLineNum),
                        specialStartColor, specialEndColor, Shader.TileMode.CLAMP)
                linearGradientList.add(specialLinearGradient)
            } else {
                val normalLinearGradient = LinearGradient(startX, lineStartY, startX + barChartWidth,
                        lineStartY - mStudyTimeList[posY] * lineStartY / (tempHeight * barChartLineNum),
                        normalStartColor, normalEndColor, Shader.TileMode.CLAMP)
                linearGradientList.add(normalLinearGradient)
            }
        }
    }

    /**
     * Drops a zero fraction: 2f prints as "2.0" and becomes "2", while 1.5f stays "1.5".
     */
    private fun change2String(aimData: Float): String {
        val changeData = aimData.toString()
        if (changeData.contains('.')) {
            val tempList = changeData.split('.')
            if (tempList[1] == "00" || tempList[1] == "0") {
                return tempList[0]
            }
        }
        return changeData
    }

    /**
     * Nothing is drawn until initData has run.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!isInit) return

        //画横线
        var index = 0
        // A value maps to Y as lineStartY - value * lineStartY / (tempHeight * barChartLineNum),
        // so 0 lands on the baseline and step times line count reaches the view top; each label is
        // drawn at x 0 with its baseline on its line.
        for (tempY in pointYList) {
            canvas?.drawLine(lineStartX,
                    lineStartY - tempY * lineStartY / (tempHeight * barChartLineNum),
                    this.width.toFloat(), lineStartY - tempY * lineStartY / (tempHeight * barChartLineNum) + 2,
                    mPaintLine)

            canvas?.drawText(pointYStrList[index], 0, pointYStrList[index].length,
                    0f, lineStartY - tempY * lineStartY / (tempHeight * barChartLineNum),
                    mPaintText)
            ++index
        }
        // Hit rectangles are rebuilt each frame so they follow the current geometry.
        rectClickList.clear()

        for (posY in 0 until bottomTextList.size) {
            val startX = barChartStartX + posY * (barChartXSpace + barChartWidth)
            // A zero value draws no bar, but its bottom label and hit rectangle are still added
            // below.
            if (mStudyTimeList[posY] != 0f) {
                mPath.reset()
                var barY =  lineStartY - mStudyTimeList[posY] * lineStartY / (tempHeight * barChartLineNum)
                // Bar tops reaching into the top mMarginTop are held at that margin, so even the
                // tallest bar keeps a gap at the top. Other bars keep their exact height.
                if (barY < mMarginTop) {
                    barY = mMarginTop.toFloat()
                }
                //柱子顶部不超过当前动画高度
                val barTop = if (barY < mFirstHeight) {
                    // If the animation has stopped while this bar is still under the cap, the loop
                    // restarts so the bar can finish growing.
                    if (!mRunFlag) {
                        mRunFlag = true
                        cancel()
                        calculateHeight()
                    }
                    mFirstHeight
                } else {
                    barY
                }

                // The rounded path is filled with this bar's gradient, looked up by the same
                // index.
                val rect = RectF(startX, lineStartY, startX + barChartWidth, barTop)
                mPath.addRoundRect(rect, circleRadius, Path.Direction.CW)
                mPaint.shader = linearGradientList[posY]
                canvas?.drawPath(mPath, mPaint)

                // The word label appears only once the bar is fully revealed, on the selected bar,
                // and when clickShowWord is on; showWordList needs an entry at this index.
                if (barY >= mFirstHeight && specialTextNum == posY && clickShowWord) {
                    val showWordStr = showWordList[posY]
                    val rectBottom = Rect()
                    mPaintText.getTextBounds(showWordStr, 0, showWordStr.length, rectBottom)
                    val widthCenter = (rectBottom.right - rectBottom.left) / 2f
                    //文本宽于柱子间距时绘制背景
                    if (widthCenter - barChartWidth / 2 > barChartXSpace) {
                        mTextBgPath.reset()
                        // The background rounded rect is widened by half the corner radius on each
                        // side and ends 4px above the bar top.
                        val rectBg = RectF(startX + barChartWidth / 2 - widthCenter - circleRadiusFloat / 2,
                                barY + 4 + mPaintText.fontMetrics.ascent - circleRadiusFloat / 2 - mPaintText.fontMetrics.descent,
                                startX + barChartWidth / 2 + widthCenter + circleRadiusFloat / 2,
                                barY - 4)
                        mTextBgPath.addRoundRect(rectBg, circleRadius, Path.Direction.CW)
                        canvas?.drawPath(mTextBgPath, mTextBgPaint)
                        canvas?.drawText(showWordStr, startX + barChartWidth / 2 - widthCenter,
                                barY + 1 - mPaintText.fontMetrics.descent - circleRadiusFloat / 4,
                                mPaintText)
                    } else {
                        // Otherwise the text is centered over the bar with its baseline 4px above
                        // the bar top.
                        canvas?.drawText(showWordStr, startX + barChartWidth / 2 - widthCenter,
                                barY - 4,
                                mPaintText)
                    }
                }

            }
            // Numeric bottom labels use the Y-label paint and other text uses the word paint; both
            // are centered under the bar.
            if (StringUtil.isDoubleOrFloat(bottomTextList[posY])) {
                val showBottomText = bottomTextList[posY]
                val rectBottom = Rect()
                mPaintText.getTextBounds(showBottomText, 0, showBottomText.length, rectBottom)
                val bottomTextWidth1 = (rectBottom.right - rectBottom.left)
                canvas?.drawText(showBottomText, startX + barChartWidth / 2f - bottomTextWidth1 / 2f,
                        this.height - bottomTextHeight / 2, mPaintText)
            } else {
                val showBottomText = bottomTextList[posY]
                val rectBottom = Rect()
                mPaintWordText.getTextBounds(showBottomText, 0, showBottomText.length, rectBottom)
                val bottomTextWidth1 = (rectBottom.right - rectBottom.left)
                canvas?.drawText(showBottomText, startX + barChartWidth / 2f - bottomTextWidth1 / 2f,
                        this.height - bottomTextHeight2 / 2, mPaintWordText)
            }

            // The rect is built upside down, with top at the baseline and bottom at 0.
            // containsPoint accepts exactly that orientation, so a tap anywhere in the column
            // above the baseline counts, whatever the bar height.
            val rect = RectF(startX, lineStartY, startX + barChartWidth, 0f)
            rectClickList.add(rect)

        }
        barChartTouchListener.setRectClickList(rectClickList)
    }

    /**
     * Copies into the internal list; the layout is computed from it at the next initData, which
     * runs once per start or after the first sized layout.
     */
    fun setBottomTextList(bottomTextList: ArrayList<String>) {
        this.bottomTextList.clear()
        this.bottomTextList.addAll(bottomTextList)
    }

    fun setStudyTimeList(mStudyTimeList: ArrayList<Float>) {
        this.mStudyTimeList.clear()
        this.mStudyTimeList.addAll(mStudyTimeList)
    }

    /**
     * Turns on the label above the selected bar; it is read at draw time.
     */
    fun clickShowWord(show: Boolean) {
        clickShowWord = show
    }

    private val barChartTouchListener = BarChartTouchListener()

    private val showWordList = arrayListOf<String>()

    /**
     * Labels shown above bars, indexed like the bars.
     */
    fun clickShowWordList(showWordList: ArrayList<String>) {
        this.showWordList.clear()
        this.showWordList.addAll(showWordList)
    }

    /**
     * Layout gives the view its size, so initialization that was skipped for zero width runs here.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        initData()
    }


    /**
     * Posted so it runs on the UI thread after pending layout. It stops any running animation,
     * installs the touch listener, forces a fresh initData that resets the cap, and starts the
     * growth loop again.
     */
    fun start() {
        post {
            cancel()
            setOnTouchListener(barChartTouchListener)
            isInit = false
            initData()
            mRunFlag = true
            calculateHeight()
        }
    }

    /**
     * Cancels only the animation job; the MainScope stays alive, so later start calls can launch
     * again.
     */
    private fun cancel() {
        mJob?.cancel()
    }


    /**
     * 协程中每60毫秒降低一次高度并刷新界面，到达最低点后停止
     */
    private fun calculateHeight() {
        // Runs on MainScope's main dispatcher, so invalidate is called on the UI thread. Each 60ms
        // tick raises the cap by 30px: from 300 it reaches 0 after 10 ticks, and the 11th clears
        // mRunFlag, redraws and exits, about 660ms in all.
        mJob = launch {
            if (!mRunFlag) return@launch
            while (true) {
                delay(60)
                if (mFirstHeight > 0) {
                    mFirstHeight -= 30f
                } else {
                    mRunFlag = false
                }
                invalidate()
                if (!mRunFlag) break
            }
        }

    }

    /**
     * The listener and the job are both dropped here, so no redraws or taps reach a destroyed
     * screen.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            setOnTouchListener(null)
            cancel()
        }
    }

    /**
     * 触摸事件监听类
     */
    private inner class BarChartTouchListener : View.OnTouchListener {
        /**
         * The gesture detector forwards to the SingleTapDetector, which owns the hit rectangles.
         */
        val singleTapDetector = SingleTapDetector()
        val mClickDetector = GestureDetector(context, singleTapDetector)
        fun setRectClickList(rectClickList: ArrayList<RectF>) {
            singleTapDetector.setRectClickList(rectClickList)
        }

        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            // For a down event, the result is what onDown returns.
            return mClickDetector.onTouchEvent(event)
        }
    }

    /**
     * 实际的手势监听类
     */
    private inner class SingleTapDetector : GestureDetector.SimpleOnGestureListener() {

        /**
         * Own copy, so onDraw clearing the view's list does not empty it between frames.
         */
        private val rectClickList = ArrayList<RectF>()
        private var currentPosition: Int = 0

        fun setRectClickList(rectClickList: ArrayList<RectF>) {
            this.rectClickList.clear()
            this.rectClickList.addAll(rectClickList)
        }

        /**
         * A tap inside a column consumes the down event. Only when a callback is set does it also
         * change the selection, rebuild gradients, redraw and report the index.
         */
        override fun onDown(e: MotionEvent?): Boolean {
            return if (isFloatArea(e)) {
                callback?.let {
                    specialTextNum = currentPosition
                    setBarChartBgColor()
                    invalidate()
                    it.invoke(currentPosition)
                }
                true
            } else {
                super.onDown(e)
            }
        }

        /**
         * 判定一个触点是否在某个柱子的点击区域内
         */
        private fun isFloatArea(e: MotionEvent?): Boolean {
            // Every rect is checked and the last match wins; with no match, currentPosition keeps
            // its earlier value and false is returned.
            if (e == null) return false
            var index = 0
            var isClick = false
            for (pointRect in rectClickList) {
                if (containsPoint(pointRect, e.x, e.y)) {
                    currentPosition = index
                    isClick = true
                }
                index++
            }
            return isClick
        }

        /**
         * Expects rects whose top is greater than their bottom, as onDraw builds them. x is tested
         * half-open on the right, and y must be above 0 and at most the baseline.
         */
        private fun containsPoint(rectF: RectF, x: Float, y: Float): Boolean {
            return rectF.left < rectF.right && rectF.top > rectF.bottom
                    && x >= rectF.left && x < rectF.right && y <= rectF.top && y > rectF.bottom
        }
    }

    /**
     * 回调
     */
    private var callback: ((position: Int) -> Unit)? = null

    /**
     * 回调的设置，点击后回调位置
     */
    fun setOnItemClickCallBack(callback: ((position: Int) -> Unit)?) {
        // The stored callback receives the tapped bar index; with null, taps inside a column are
        // still consumed but the selection stays.
        this.callback = callback
    }
}
