/*
 * Splits a flat list of subject/score entries into chunks of at most six and draws each chunk as a
 * two-band table, with names in the upper band and scores in the lower band, each band led by a
 * fixed label column. setData chunks the list through division, then asks for layout and a redraw.
 * onMeasure makes the view one table plus a 5dp gap tall per chunk, and onDraw paints each chunk's
 * background and then its text at the same stride. Metrics come from init, but itemPadding needs
 * the width from onSizeChanged, so columns spread only once the view has a size.
 */
package com.prirodex.xuetang.archives.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.bean.SubjectInfo;

import java.util.ArrayList;
import java.util.List;

public class ScoreView extends View {

    /**
     * Shared by every draw pass; its colour is reset before each background and text step, so a
     * pass never inherits the previous colour.
     */
    private Paint paint;
    private Rect rectText;
    private int mWidth;
    private int mTextHeight;
    private int lineWidth;
    private int mTextWidth;
    private RectF rectF;
    private RectF rectFBottom;
    private RectF rectTopFill;
    private RectF rectBottomFill;
    private int radius;
    private int tableHeight;
    private int paddingTop;
    private int paddingStart;
    private int itemPadding;
    /**
     * One inner list per drawn table; it starts empty, so the view measures to zero height until
     * setData is called.
     */
    private List<List<SubjectInfo>> dataList = new ArrayList<>();

    public ScoreView(Context context) {
        super(context);
        init();
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }


    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        rectText = new Rect();
        paint.setTextSize(sp2px(getContext(), 12));
        // Every column slot is sized to this two-character label's bounds, not to the real subject
        // text, and the cached width and height are reused for all layout math.
        paint.getTextBounds("科目", 0, "科目".length(), rectText);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextHeight = rectText.height();
        mTextWidth = rectText.width();
        lineWidth = dp2px(getContext(), 1);
        radius = dp2px(getContext(), 2.5f);
        paddingTop = dp2px(getContext(), 8);
        paddingStart = dp2px(getContext(), 7);
        initAttr();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = getWidth();
        // Fits seven text-width slots and three start paddings, leaving six equal gaps; e.g. width
        // 1080, paddingStart 21, mTextWidth 72 gives (1080 - 63 - 504) / 6 = 85 after integer
        // division.
        itemPadding = (mWidth - 3 * paddingStart - mTextWidth * 7) / 6;

    }

    private void initAttr() {
        // Each half of a table is padding, text line and padding, plus 2dp that leaves room for
        // the separator line between the halves.
        tableHeight = paddingTop * 4 + mTextHeight * 2 + dp2px(getContext(), 2);
        rectF = new RectF(0, 0, mWidth, tableHeight / 2 - lineWidth);
        rectFBottom = new RectF(0, tableHeight / 2, mWidth, tableHeight);
        rectTopFill = new RectF(0, tableHeight / 4, mWidth, tableHeight / 2 - lineWidth);
        rectBottomFill = new RectF(0, tableHeight / 2, mWidth, tableHeight * 3 / 4);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height scales with the chunk count; two chunks with tableHeight 90 and a 15px gap give
        // 210px, and an empty list gives 0.
        setMeasuredDimension(widthMeasureSpec, ((tableHeight + dp2px(getContext(), 5)) * dataList.size()));


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < dataList.size(); i++) {
            List<SubjectInfo> list = dataList.get(i);
            // Same stride as onMeasure, table height plus the 5dp gap, so chunk i starts exactly
            // where the measured height expects it.
            int top = tableHeight * i + i * dp2px(getContext(), 5 );
            drawBg(top, canvas, list.size());
            drawContent(top, list, canvas);
        }

    }

    private void drawBg(int top, Canvas canvas, int size) {
        // The background is cut to the slots in use, so a chunk of two entries is narrower than a
        // full chunk of six.
        int width = paddingStart * 3 + mTextWidth + size * (itemPadding + mTextWidth);
        rectF.top = top;
        rectF.bottom = rectF.top + tableHeight / 2 - lineWidth;
        rectF.right = width;
        rectFBottom.top = top + tableHeight / 2;
        rectFBottom.bottom = top + tableHeight;
        rectFBottom.right = width;

        // The square fill covers the lower half of the rounded top band, so only its upper corners
        // stay rounded; the bottom fill does the same for the lower band's upper corners.
        rectTopFill.top = top + tableHeight / 4;
        rectTopFill.bottom = rectF.bottom;
        rectTopFill.right = width;
        rectBottomFill.top = rectFBottom.top;
        rectBottomFill.bottom = rectFBottom.bottom - tableHeight / 4;
        rectBottomFill.right = width;


        paint.setColor(Color.parseColor("#EEEEEE"));
        // The gap of lineWidth between the two bands is left unpainted and shows as a dividing
        // line.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        canvas.drawRect(rectTopFill, paint);
        paint.setColor(Color.parseColor("#F5F5F5"));
        canvas.drawRect(rectBottomFill, paint);
        canvas.drawRoundRect(rectFBottom, radius, radius, paint);

    }

    private void drawContent(int top, List<SubjectInfo> data, Canvas canvas) {
        paint.setColor(Color.parseColor("#666666"));
        canvas.drawText("科目", paddingStart + mTextWidth / 2, top + paddingTop + mTextHeight, paint);
        canvas.drawText("成绩", paddingStart + mTextWidth / 2, top + paddingTop * 3 + lineWidth + mTextHeight * 2, paint);
        paint.setColor(Color.parseColor("#333333"));
        int width = paddingStart + mTextWidth;
        for (int i = 0; i < data.size(); i++) {
            SubjectInfo subjectInfo = data.get(i);
            String str = subjectInfo.getSubject();
            // Paint aligns text to the centre, so this x is the middle of slot i: the label
            // column, then i + 1 gaps and i slot widths, then half a slot.
            canvas.drawText(str, width + itemPadding * (i + 1) + i * mTextWidth + mTextWidth / 2, top + paddingTop + mTextHeight, paint);
            // rectText is overwritten here, which is harmless because the label metrics were
            // already cached in fields.
            paint.getTextBounds(subjectInfo.getScore(), 0, subjectInfo.getScore().length(), rectText);
            // Offsetting by half the score's own width, with centred text, puts the score's left
            // edge at the slot's left edge, so scores line up on the left while names are centred.
            canvas.drawText(subjectInfo.getScore(), width + itemPadding * (i + 1) + i * mTextWidth + rectText.width() / 2, top + paddingTop + mTextHeight + paddingTop * 2 + mTextHeight, paint);
        }
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = 0;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If the display metrics cannot be read, the dp value is returned unscaled.
            return (int) dpValue;
        }
        // Adding 0.5 before the cast rounds to the nearest pixel; 2.5dp at density 2.75 gives
        // 6.875 + 0.5, which becomes 7.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public void setData(List<SubjectInfo> data) {
        // requestLayout is needed as well as invalidate because the measured height depends on how
        // many chunks there are.
        dataList = division(data);
        requestLayout();
        invalidate();
    }

    private List<List<SubjectInfo>> division(List<SubjectInfo> data) {
        int count = 0;
        List<List<SubjectInfo>> dataList = new ArrayList<>();
        List<SubjectInfo> cdata = null;
        for (int i = 0; i < data.size(); i++) {
            if (count == 0) {
                cdata = new ArrayList<>();
            }
            cdata.add(data.get(i));
            ++count;
            // A chunk closes at six entries or at the last element; 14 entries give chunks of 6, 6
            // and 2, and an empty input gives no chunks.
            if (cdata.size() == 6 || i == data.size() - 1) {
                dataList.add(cdata);
                count = 0;
            }
        }
        return dataList;
    }
}
