/*
 * Paints solid corner masks in connerColor over up to four corners of the view, so content behind
 * it looks rounded. Radius and color start as the dp_15 dimension and white, then styled
 * attributes may override them and switch single corners off. Each onDraw builds a fresh Paint
 * and, for every enabled corner, hands drawQuarterConner the two edge points one radius away from
 * that corner plus the corner itself.
 */
package com.prirodex.xuetang.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;

/**
 * Draws filled quarter-circle masks over the selected corners of the view.
 */
public class CircleConnerMaskView extends View {

    public static final String TAG = "CircleConnerMaskView";

    /**
     * Fraction of the way from the corner toward each edge point at which drawQuarterConner places
     * its two Bezier control points.
     */
    private final float valueCircle = 0.448f;

    private int connerColor;

    private int connerRadius;

    private Paint paint;

    private boolean showLeftTop = true;
    private boolean showLeftBottom = true;
    private boolean showRightTop = true;
    private boolean showRightBottom = true;

    public CircleConnerMaskView(Context context) {
        super(context);
        this.connerRadius = MyApplication.application.getResources().getDimensionPixelSize(R.dimen.dp_15);
        this.connerColor = Color.WHITE;
        this.init(context, null);
    }

    public CircleConnerMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.connerRadius = MyApplication.application.getResources().getDimensionPixelSize(R.dimen.dp_15);
        this.connerColor = Color.WHITE;
        this.init(context, attrs);
    }

    public CircleConnerMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.connerRadius = MyApplication.application.getResources().getDimensionPixelSize(R.dimen.dp_15);
        this.connerColor = Color.WHITE;
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read by index within the CircleConnerMaskView styleable array: 0 is
            // the color, 1 the radius, 2 to 5 the corner switches; an unset attribute keeps the
            // dp_15 radius, white, or true.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleConnerMaskView);
            this.connerRadius = array.getDimensionPixelSize(1, this.connerRadius);
            this.connerColor = array.getColor(0, Color.WHITE);
            this.showLeftTop = array.getBoolean(3, true);
            this.showLeftBottom = array.getBoolean(2, true);
            this.showRightTop = array.getBoolean(5, true);
            this.showRightBottom = array.getBoolean(4, true);
            array.recycle();
        }

    }

    boolean hasDraw = false;
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint = new Paint();
        this.paint.setColor(this.connerColor);
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        hasDraw = true;
        if (this.showLeftTop) {
            // The arguments are the edge point on the left side, the edge point on the top side,
            // then the corner itself; with radius 30 that is (0,30), (30,0) and (0,0).
            this.drawQuarterConner(canvas, 0, this.connerRadius, this.connerRadius, 0, 0, 0);
        }

        if (this.showLeftBottom) {
            this.drawQuarterConner(canvas, 0, this.getHeight() - this.connerRadius, this.connerRadius, this.getHeight(), 0, this.getHeight());
        }

        if (this.showRightTop) {
            this.drawQuarterConner(canvas, this.getWidth() - this.connerRadius, 0, this.getWidth(), this.connerRadius, this.getWidth(), 0);
        }

        if (this.showRightBottom) {
            this.drawQuarterConner(canvas, this.getWidth() - this.connerRadius, this.getHeight(), this.getWidth(), this.getHeight() - this.connerRadius, this.getWidth(), this.getHeight());
        }

    }

    /**
     * Draws a line from corner (x2,y2) to (x1,y1) and a cubic curve on to (x3,y3), and filling
     * closes the path back to the corner. Each control point is truncated to int: for corner (0,0)
     * with ends (0,30) and (30,0) the controls are (0,13) and (13,0). The curve therefore bends
     * toward the corner, and only the sliver outside the rounded edge is covered.
     */
    private void drawQuarterConner(Canvas canvas, int x1, int y1, int x3, int y3, int x2, int y2) {
        Path path = new Path();
        path.moveTo((float)x2, (float)y2);
        path.lineTo((float)x1, (float)y1);
        path.cubicTo((float)((int)((float)x2 + (float)(x1 - x2) * this.valueCircle)), (float)((int)((float)y2 + (float)(y1 - y2) * this.valueCircle)), (float)((int)((float)x2 + (float)(x3 - x2) * this.valueCircle)), (float)((int)((float)y2 + (float)(y3 - y2) * this.valueCircle)), (float)x3, (float)y3);
        canvas.drawPath(path, this.paint);
    }

    public void setConnerColor(int connerColor) {
        this.connerColor = connerColor;
        // Invalidating triggers onDraw, which builds a new Paint from the updated color.
        this.invalidate();
    }
}
