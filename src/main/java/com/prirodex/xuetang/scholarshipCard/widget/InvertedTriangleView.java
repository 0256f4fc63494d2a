/*
 * Draws a filled triangle that spans the whole view bounds and points left, right, up or down. The
 * colour and direction come from the InvertedTriangle styleable in the two-argument constructor.
 * The other constructors keep the defaults: red, pointing left.
 */
package com.prirodex.xuetang.scholarshipCard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.prirodex.xuetang.R;

/**
 * 三角形效果,颜色和朝向可以通过属性自定义
 * <p/>
 * 朝向: 0 朝左 1 朝右 2 朝上 3 朝下
 */

public class InvertedTriangleView extends View {


    private Context mContext;
    private int bgColor = Color.parseColor("#EE5151");
    private int direction = 0;//默认朝左

    public InvertedTriangleView(Context context) {
        super(context);
    }

    public InvertedTriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Resolves the XML attributes against the current theme. No default style or resource is
        // applied.
        TypedArray a = mContext.getTheme().obtainStyledAttributes(
                attrs, R.styleable.InvertedTriangle,
                0, 0
        );
        try {
            // Indexes 0 and 1 follow the order of the attributes inside the InvertedTriangle
            // styleable, so reordering that declaration would swap colour and direction.
            bgColor = a.getColor(0, bgColor);
            direction = a.getInt(1, direction);
        } finally {
            a.recycle();
        }
    }

    public InvertedTriangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new Paint is built on every draw, so colour changes take effect only after a redraw.
        Paint mPaint = new Paint();
        mPaint.setColor(bgColor);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        Path path = new Path();
        // For a left-pointing triangle in a 40×20 view, the points are (40,0), (0,10) and (40,20).
        // A direction outside 0 to 3 leaves the path empty, and nothing is drawn.
        switch (direction) {
            case 0:///朝左
                path.moveTo(width, 0);
                // Integer division places the tip at the floor of the midpoint, so an odd height
                // shifts it up by half a pixel.
                path.lineTo(0, height / 2);
                path.lineTo(width, height);
                path.lineTo(width, 0);
                break;
            case 1://朝右
                path.moveTo(0, 0);
                path.lineTo(width, height / 2);
                path.lineTo(0, height);
                path.lineTo(0, 0);
                break;
            case 2://朝上

                path.moveTo(0, height);
                path.lineTo(width / 2, 0);
                path.lineTo(width, height);
                path.lineTo(0, height);
                break;
            case 3://朝下

                path.moveTo(0, 0);
                path.lineTo(width / 2, height);
                path.lineTo(width, 0);
                path.lineTo(0, 0);
                break;
        }
        // The paths already return to their start, and close only seals the outline for the
        // stroke.
        path.close();
        canvas.drawPath(path, mPaint);
    }
}
