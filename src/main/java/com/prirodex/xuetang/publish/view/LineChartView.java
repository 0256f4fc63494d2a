/*
 * Draws a line chart: horizontal grid lines with y labels, x ticks with labels for a today,
 * seven-day or thirty-day range, and optionally one polyline per data series. Callers configure it
 * through chained setters (setSelectType, setYMax, setDarkColors, initData, initPaint) and then
 * call setData with series or setData() for axes only; nothing is drawn until one of these sets
 * isDraw. Every onDraw rebuilds the labels, tick x positions and grid y positions from the current
 * size, and with data also maps each value to pixels before the draw methods render them. yMax and
 * divideNum must be set first, since the layout divides by yMax and the y labels come from
 * setYMax.
 */
package com.prirodex.xuetang.publish.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.DateUtil;

import java.util.List;

public class LineChartView extends View {

    /**
     * Shares the value 0 with TYPE_TODAY; the range switches use this constant for the today case.
     */
    public static final int TYPE_SHOW_LINE = 0;
    public static final int TYPE_HIDE_LINE = 1;

    public static final int TYPE_TODAY = 0;
    public static final int TYPE_SEVEN_DAY = 1;
    public static final int TYPE_THIRTY_DAY = 2;

    private Context mContext;
    private int mWidth, mHeight;

    /**
     * One inner list per series, one value per x slot. Coordinate rows are sized from the first
     * series, so no series may hold more points than the first.
     */
    private List<List<Integer>> lineDataList;
    private int selectType = TYPE_TODAY;
    private String[] mXItems, mYItems;

    /**
     * These defaults are dp numbers used as raw pixels until initData converts them.
     */
    private float leftIndentPx = 35.5f;
    private float rightIndentPx = 19;
    private float topIndentPx = 10;
    private float bottomIndentPx = 5;
    private float tickMarkLengthPx = 4;
    private float xTextIndentPx = 4;
    private float yTextIndentPx = 8;
    private float xLeftRightLineIndentPx = 9;

    private float mXFontSize = 12;
    private float mYFontSize = 12;
    private float mStrokeWidth = 1.5f;

    private float mPointRadius = 2;

    private int xFontTextColor = Color.parseColor("#aaaaaa");
    private int yFontTextColor = Color.parseColor("#aaaaaa");
    private int xLineColor = Color.parseColor("#73416180");
    private int xyLineColor = Color.parseColor("#26416180");
    private int mDarkColor = Color.parseColor("#5b7fdf");
    private int[] mDarkColors;

    /**
     * Value shown at the top grid line; the plot height is divided by it, so it must be positive
     * before drawing.
     */
    private int yMax = 0;
    private int divideNum = 1;

    private Paint mXLinePaint;
    private Paint mYLinePaint;
    private Paint mXTextPaint;
    private Paint mYTextPaint;
    private Paint mLinePaint;
    private boolean isDraw = false;

    /**
     * xPoints holds the x of each label tick; yPoints holds the y of each grid line, with index 0
     * the bottom axis and the last index at topIndentPx.
     */
    private float xPoints[];
    private float yPoints[];

    /**
     * Pixel coordinates per series and point, rebuilt on each draw with data.
     */
    private float[][] xPointsCoordinate;
    private float[][] yPointsCoordinate;
    /**
     * Step widths for the two uneven x spacings of the today and thirty-day ranges.
     */
    private float xTodayDivideTwenty = 0;
    private float xTodayDivideThree = 0;
    private float xThirtyDivideTwentyFive = 0;
    private float xThirtyDivideFour = 0;

    private int xClickIndex = -1;
    private int yClickIndex = -1;

    /**
     * Per-series flag: 0 draws the line in its colour, 1 draws it transparent.
     */
    private int[] hideShowLineColors;

    /**
     * True draws only axes and labels; cleared by setData with a list.
     */
    private boolean showDefaultStatus = true;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // One font_color and one font_size attribute feed both axes.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LineChart, 0, 0);
        try {
            xFontTextColor = typedArray.getColor(R.styleable.LineChart_font_color, xFontTextColor);
            yFontTextColor = typedArray.getColor(R.styleable.LineChart_font_color, yFontTextColor);
            mDarkColor = typedArray.getColor(R.styleable.LineChart_dark_color, mDarkColor);
            mXFontSize = typedArray.getDimensionPixelSize(R.styleable.LineChart_font_size
                    , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mXFontSize,
                            this.mContext.getResources().getDisplayMetrics()));
            mYFontSize = typedArray.getDimensionPixelSize(R.styleable.LineChart_font_size
                    , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mYFontSize,
                            this.mContext.getResources().getDisplayMetrics()));
            // The fallback converts 1.5 sp and truncates to int, e.g. scaledDensity 3 gives 4.5,
            // so 4 px.
            mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.LineChart_stroke_width
                    , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mStrokeWidth,
                            this.mContext.getResources().getDisplayMetrics()));
            mPointRadius = typedArray.getDimensionPixelSize(R.styleable.LineChart_point_radius
                    , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mPointRadius,
                            this.mContext.getResources().getDisplayMetrics()));
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Height is three fifths of the width, dividing first: width 1080 gives 216 * 3 = 648, and
        // width 1083 gives the same 648. The height spec is ignored.
        mHeight = mWidth / 5 * 3;

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (!isDraw) {
            return;
        }
        // Geometry is recomputed on each draw, so size changes or a new range take effect without
        // extra calls.
        if (showDefaultStatus) {
            handleNoDataByType();
        } else {
            handleDataByType(lineDataList);
        }
        canvas.save();

        //画X轴的文字和线
        drawXTextAndLine(canvas);
        //画Y轴的文字
        drawYTextAndLine(canvas);
        //画折线
        if (!showDefaultStatus) {
            drawBrokenLine(canvas);
        }
        canvas.restore();
    }

    public LineChartView setSelectType(int selectType) {
        this.selectType = selectType;
        return this;
    }

    /**
     * position must be below the length of the flag array, which is set by setDarkColors or
     * initPaint.
     */
    public LineChartView hideAndShowLine(int position) {
        if (hideShowLineColors[position] == 0) {
            hideShowLineColors[position] = 1;
        } else {
            hideShowLineColors[position] = 0;
        }
        invalidate();
        return this;
    }

    /**
     * Labels are multiples of the integer quotient, so yMax 100 with divideNum 3 gives 0, 33, 66,
     * 99 while the top grid line still sits at the height of 100. divideNum is an int divisor
     * here, so it must be at least 1.
     */
    public LineChartView setYMax(int yMax, int divideNum) {
        this.yMax = yMax;
        this.divideNum = divideNum;
        int avage = yMax / divideNum;
        mYItems = new String[divideNum + 1];
        for (int i = 0; i <= divideNum; i++) {
            mYItems[i] = String.valueOf(avage * i);
        }
        return this;
    }

    /**
     * The flag array is created only when none exists, so call this before initPaint; otherwise
     * the one-entry array from initPaint stays and series beyond the first have no flag.
     */
    public LineChartView setDarkColors(int[] darkColors) {
        this.mDarkColors = darkColors;
        int length = darkColors.length;
        if (hideShowLineColors == null) {
            hideShowLineColors = new int[length];
            for (int i = 0; i < length; i++) {
                hideShowLineColors[i] = 0;
            }
        }
        return this;
    }

    /**
     * Text paints take the current font sizes, so call initData first to get the 10 sp sizes;
     * otherwise the sizes from the layout attributes stay.
     */
    public LineChartView initPaint() {
        mXLinePaint = new Paint();
        mXLinePaint.setStrokeWidth(dip2px(1));
        mXLinePaint.setColor(xLineColor);

        mYLinePaint = new Paint();
        mYLinePaint.setStrokeWidth(dip2px(1));
        mYLinePaint.setColor(xyLineColor);

        // Without setDarkColors, one series in the attribute colour is assumed, shown by default.
        if (mDarkColors == null) {
            mDarkColors = new int[1];
            mDarkColors[0] = mDarkColor;

            hideShowLineColors = new int[1];
            hideShowLineColors[0] = 0;
        }
        if (mDarkColors == null) {
            throw new IllegalStateException("折线颜色未设置");
        }

        mXTextPaint = new Paint();
        mYTextPaint = new Paint();
        mLinePaint = new Paint();
        mXTextPaint.setTextSize(mXFontSize);
        mXTextPaint.setColor(xFontTextColor);
        mYTextPaint.setTextSize(mXFontSize);
        mYTextPaint.setColor(xFontTextColor);

        mLinePaint.setAntiAlias(true); //抗锯齿
        mLinePaint.setStrokeWidth(mStrokeWidth); //线宽
        mLinePaint.setStyle(Paint.Style.FILL); //实心
        // Only a starting colour; drawBrokenLine sets each series' colour before drawing it.
        mLinePaint.setColor(mDarkColors[0]);

        return this;
    }

    /**
     * Converts the dp defaults to pixels for this screen; must run before drawing, or the raw
     * numbers are used as pixels.
     */
    public LineChartView initData() {
        leftIndentPx = dip2px(35.5f);
        topIndentPx = dip2px(10);
        bottomIndentPx = dip2px(5);
        rightIndentPx = dip2px(19);

        tickMarkLengthPx = dip2px(4);
        xTextIndentPx = dip2px(4);
        yTextIndentPx = dip2px(8);
        xLeftRightLineIndentPx = dip2px(9);

        mXFontSize = sp2px(10);
        mYFontSize = sp2px(10);
        return this;
    }

    /**
     * 数据设置入口
     *
     * @param dataList
     */
    public void setData(List<List<Integer>> dataList) {

        // A null list fails at this call as well.
        if (dataList.isEmpty()) {
            throw new IllegalStateException("数据为空");
        }

        this.lineDataList = dataList;

            showDefaultStatus = false;


        isDraw = true;

        invalidate();
    }

    /**
     * Keeps any earlier series but switches to drawing axes only.
     */
    public void setData() {

        isDraw = true;
        showDefaultStatus = true;

        invalidate();
    }

    private void handleDataByType(List<List<Integer>> dataList) {

        //折线条数
        int lineSize = dataList.size();

        // selectType must be one of the three range constants; otherwise the arrays from an
        // earlier draw are reused, or are still null on the first draw.
        switch (selectType) {
            case TYPE_SHOW_LINE:
                handleTodayData();
                break;
            case TYPE_SEVEN_DAY:
                handleSevenDayData();
                break;
            case TYPE_THIRTY_DAY:
                handleThirtyDayData();
                break;
        }

        // The first label's height decides the band reserved under the plot for ticks and labels.
        Rect xBounds = getTextBounds(mXItems[0], mXTextPaint);

        //底部区域指底部文字所占高度，再加上下间隙，再加上刻度
        float bottomArea = bottomIndentPx + xBounds.height() + xTextIndentPx + tickMarkLengthPx;
        int pointSize;

        //单位高度（若纵轴刻度是不规则值，此值只是近似平均值）
        float averageHeight = (mHeight - topIndentPx - bottomArea) / yMax;

        yPointsCoordinate = new float[lineSize][dataList.get(0).size()];
        xPointsCoordinate = new float[lineSize][dataList.get(0).size()];

        for (int lineNum = 0; lineNum < lineSize; lineNum++) {
            List<Integer> yList = dataList.get(lineNum);

            pointSize = yList.size();
            for (int i = 0; i < pointSize; i++) {
                // Values grow upward from the bottom axis: with the numbers above, a value of 50
                // lands at 648 - 60 - 279 = 309.
                yPointsCoordinate[lineNum][i] = mHeight - bottomArea - yList.get(i) * averageHeight;

                // Hourly points: with 600 px between the first and last tick, the tick gap e is
                // 100, so indices 0 to 20 step 25 px and reach the 20:00 tick at 500. Indices 21
                // to 23 step 33.3 px and reach 23:00 at 600.
                if (selectType == TYPE_SHOW_LINE) {
                    if (i < 21) {
                        xPointsCoordinate[lineNum][i] = leftIndentPx + xLeftRightLineIndentPx + xTodayDivideTwenty * i;
                    } else {
                        xPointsCoordinate[lineNum][i] = leftIndentPx + xLeftRightLineIndentPx + xTodayDivideTwenty * 20 + xTodayDivideThree * (i - 20);
                    }
                } else if (selectType == TYPE_THIRTY_DAY) {
                    // Indices 0 to 25 share all but the last tick gap, so index 25 lands on the
                    // second-to-last tick. Indices 26 to 29 split the last gap in four, and index
                    // 29 lands on the last tick.
                    if (i < 26) {
                        xPointsCoordinate[lineNum][i] = leftIndentPx + xLeftRightLineIndentPx + xThirtyDivideTwentyFive * i;
                    } else {
                        xPointsCoordinate[lineNum][i] = leftIndentPx + xLeftRightLineIndentPx + xThirtyDivideTwentyFive * 25 + xThirtyDivideFour * (i - 25);
                    }
                } else {
                    // Seven-day points sit on the ticks, so a series may hold no more points than
                    // there are labels.
                    xPointsCoordinate[lineNum][i] = xPoints[i];
                }
            }
        }
    }

    /**
     * 无数据时处理
     */
    private void handleNoDataByType() {

        switch (selectType) {
            case TYPE_SHOW_LINE:
                handleTodayData();
                break;
            case TYPE_SEVEN_DAY:
                handleSevenDayData();
                break;
            case TYPE_THIRTY_DAY:
                handleThirtyDayData();
                break;
        }
    }

    /**
     * 今天
     * 00:00-20:00 之间分为 20 份，
     * 20:00-23:00 之间分为 3 份，
     * 所以在获取X坐标时需要判断索引值所属范围
     */
    private void handleTodayData() {
        mXItems = new String[]{"00:00", "04:00", "08:00", "12:00", "16:00", "20:00", "23:00"};
        // Gap between adjacent ticks across the drawable width; the today step below works out to
        // e / 4, since (6e - e) / 20 = e / 4.
        float e = (mWidth - leftIndentPx - rightIndentPx - xLeftRightLineIndentPx * 2) / (mXItems.length - 1);
        xTodayDivideTwenty = (mWidth - leftIndentPx - rightIndentPx - xLeftRightLineIndentPx * 2 - e) / 20;

        xTodayDivideThree = e / 3;

        xPoints = new float[mXItems.length];
        for (int i = 0; i < mXItems.length; i++) {
            xPoints[i] = leftIndentPx + xLeftRightLineIndentPx + e * i;
        }
        Rect xBounds = getTextBounds(mXItems[0], mXTextPaint);

        //底部区域指底部文字所占高度，再加上下间隙，再加上刻度
        float bottomArea = bottomIndentPx + xBounds.height() + xTextIndentPx + tickMarkLengthPx;

        //单位高度（若纵轴刻度是不规则值，此值只是近似平均值）
        float averageHeight = (mHeight - topIndentPx - bottomArea) / yMax;

        yPoints = new float[divideNum + 1];

        for (int i = 0; i <= divideNum; i++) {
            // averageHeight times yMax / divideNum is the plot height over divideNum, so grid
            // lines are evenly spaced from the bottom axis to topIndentPx.
            yPoints[i] = mHeight - bottomArea - averageHeight * ((float) yMax / divideNum) * i;
        }
    }

    /**
     * 获取最近七天的数据
     */
    private void handleSevenDayData() {

        // The label count returned here sets the tick spacing.
        mXItems = DateUtil.getLatelySevenDay();

        float e = (mWidth - leftIndentPx - rightIndentPx - xLeftRightLineIndentPx * 2) / (mXItems.length - 1);

        xPoints = new float[mXItems.length];
        for (int i = 0; i < mXItems.length; i++) {
            xPoints[i] = leftIndentPx + xLeftRightLineIndentPx + e * i;
        }
        Rect xBounds = getTextBounds(mXItems[0], mXTextPaint);

        //底部区域指底部文字所占高度，再加上下间隙，再加上刻度
        float bottomArea = bottomIndentPx + xBounds.height() + xTextIndentPx + tickMarkLengthPx;

        //单位高度（若纵轴刻度是不规则值，此值只是近似平均值）
        float averageHeight = (mHeight - topIndentPx - bottomArea) / yMax;

        yPoints = new float[divideNum + 1];

        for (int i = 0; i <= divideNum; i++) {
            yPoints[i] = mHeight - bottomArea - averageHeight * ((float) yMax / divideNum) * i;
        }
    }

    /**
     * 最近三十天
     */
    private void handleThirtyDayData() {

        mXItems = DateUtil.getLatelyThirtyDay();

        float e = (mWidth - leftIndentPx - rightIndentPx - xLeftRightLineIndentPx * 2) / (mXItems.length - 1);
        // Everything but the last tick gap is split into 25 steps; the last gap is split into 4
        // below.
        xThirtyDivideTwentyFive = (mWidth - leftIndentPx - rightIndentPx - xLeftRightLineIndentPx * 2 - e) / 25;

        xThirtyDivideFour = e / 4;

        xPoints = new float[mXItems.length];
        for (int i = 0; i < mXItems.length; i++) {
            xPoints[i] = leftIndentPx + xLeftRightLineIndentPx + e * i;
        }
        Rect xBounds = getTextBounds(mXItems[0], mXTextPaint);

        //底部区域指底部文字所占高度，再加上下间隙，再加上刻度
        float bottomArea = bottomIndentPx + xBounds.height() + xTextIndentPx + tickMarkLengthPx;

        //单位高度（若纵轴刻度是不规则值，此值只是近似平均值）
        float averageHeight = (mHeight - topIndentPx - bottomArea) / yMax;

        yPoints = new float[divideNum + 1];

        for (int i = 0; i <= divideNum; i++) {
            yPoints[i] = mHeight - bottomArea - averageHeight * ((float) yMax / divideNum) * i;
        }
    }

    /**
     * 画X轴的文字和线
     *
     * @param canvas
     */
    private void drawXTextAndLine(Canvas canvas) {


        // The bottom axis uses the stronger line paint; the other grid lines use the lighter one.
        for (int i = 0, lineSize = yPoints.length; i < lineSize; i++) {

            mXLinePaint.setPathEffect(new PathEffect());
            mXLinePaint.setStrokeWidth(dip2px(1));
            if (i == 0) {
                canvas.drawLine(leftIndentPx, yPoints[i], mWidth - rightIndentPx, yPoints[i], mXLinePaint);
            } else {
                canvas.drawLine(leftIndentPx, yPoints[i], mWidth - rightIndentPx, yPoints[i], mYLinePaint);
            }
        }

        for (int i = 0, lineSize = xPoints.length; i < lineSize; i++) {
            String drawText = mXItems[i];
            Rect textBounds = getTextBounds(drawText, mXTextPaint);
            // Each tick hangs below the axis, and its label is centred under it one gap lower,
            // with its baseline one text height down.
            canvas.drawLine(xPoints[i], yPoints[0], xPoints[i], yPoints[0] + tickMarkLengthPx, mXLinePaint);
            canvas.drawText(drawText,
                    xPoints[i] - textBounds.width() * 0.5f,
                    yPoints[0] + tickMarkLengthPx + xTextIndentPx + textBounds.height(), mXTextPaint);
        }
    }

    /**
     * 画Y轴的文字
     *
     * @param canvas
     */
    private void drawYTextAndLine(Canvas canvas) {

        // mYItems and yPoints both have divideNum + 1 entries from the same fields. The bottom
        // label sits with its baseline on the axis; the others are centred on their line. All are
        // right-aligned yTextIndentPx left of the plot.
        for (int i = 0, size = yPoints.length; i < size; i++) {

            String drawText = mYItems[i];
            Rect textBounds = getTextBounds(drawText, mYTextPaint);

            if (i == 0) {
                canvas.drawText(drawText,
                        leftIndentPx - yTextIndentPx - textBounds.width(),
                        yPoints[i], mYTextPaint);
            } else {
                canvas.drawText(drawText,
                        leftIndentPx - yTextIndentPx - textBounds.width(),
                        yPoints[i] + textBounds.height() * 0.5f, mYTextPaint);
            }
        }
    }

    /**
     * 画折线
     *
     * @param canvas
     */
    private void drawBrokenLine(Canvas canvas) {

        // mDarkColors and the flag array must have an entry for every series.
        for (int lineNum = 0, lineSize = yPointsCoordinate.length; lineNum < lineSize; lineNum++) {

            float[] yPointPosition = yPointsCoordinate[lineNum];
            float[] xPointPosition = xPointsCoordinate[lineNum];
            // Hidden series are drawn transparent rather than skipped.
            if (hideShowLineColors[lineNum] == 0) {
                mLinePaint.setColor(mDarkColors[lineNum]);
            } else {
                mLinePaint.setColor(Color.parseColor("#00000000"));
            }

            // Each segment joins the previous point to the current one, so a series with one point
            // draws nothing.
            for (int i = 0, pointSize = yPointPosition.length; i < pointSize; i++) {

                if (i > 0) {
                    canvas.drawLine(xPointPosition[i - 1], yPointPosition[i - 1], xPointPosition[i], yPointPosition[i], mLinePaint);
                }
            }
        }
    }

    /**
     * Bounds of the inked glyphs, not the line height, so labels with different glyphs can measure
     * differently.
     */
    private Rect getTextBounds(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * Adds 0.5 but keeps the float: 9 dp at density 2.75 gives 25.25.
     */
    private float dip2px(float dpValue) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return dpValue * density + (dpValue >= 0 ? 1 : -1) * 0.5f;
    }

    /**
     * Rounds to the nearest int: 10 sp at scaledDensity 2.75 gives 27.5 + 0.5, so 28.
     */
    private int sp2px(int spValue) {
        float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;//字体缩放倍数
        return (int) (spValue * fontScale + (spValue >= 0 ? 1 : -1) * 0.5f);
    }
}
