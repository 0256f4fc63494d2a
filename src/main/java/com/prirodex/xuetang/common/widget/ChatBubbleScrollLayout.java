/*
 * Paints a chat bubble behind a FrameLayout's children: a padding-inset rounded body plus a
 * triangle that sticks into the padding on one chosen side. XML attributes supply the gradient
 * colors, corner radius, arrow side and offset. On each size change the body rectangle, gradient
 * and triangle base point are recomputed. Every draw rebuilds a single path from those and fills
 * it before the superclass draws, and setTriangleOffset can shift the triangle afterwards.
 */
package com.prirodex.xuetang.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;

import com.prirodex.xuetang.R;

/**
 * Title: ChatBubbleScrollLayout
 * Description:FrameLayout下的 聊天气泡
 */
public class ChatBubbleScrollLayout extends FrameLayout {


    /**
     * Lint set naming the four side constants for the triangle's side.
     */
    @IntDef({LEFT,TOP,RIGHT,BOTTOM})
    private @interface Direction{

    }

    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 3;
    public static final int BOTTOM = 4;

    /**
     * Fill paint; onSizeChanged swaps in a gradient sized to the view.
     */
    private Paint mBorderPaint;
    private Path mPath;
    private int mRadius;
    /**
     * A side constant; an unknown value leaves the base point at its start and no bubble appears.
     */
    private int mDirection;
    /**
     * Shift of the triangle along its side, in pixels: it moves y for LEFT or RIGHT and x for TOP
     * or BOTTOM.
     */
    private int mOffset;
    private RectF mRect;
    /**
     * Middle of the triangle's base; drawing happens only while both coordinates are positive.
     */
    private Point mDatumPoint;

    /**
     * Gradient colors; absent from XML they read as -1, which is opaque white.
     */
    private int backgroundColorStart = 0;
    private int backgroundColorEnd = 0;
    private int shadowSize;
    private int shadowColor;

    public ChatBubbleScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatBubbleLayout);
        backgroundColorStart = typedArray.getColor(R.styleable.ChatBubbleLayout_bubble_color_start,-1);
        backgroundColorEnd = typedArray.getColor(R.styleable.ChatBubbleLayout_bubble_color_end,-1);
        shadowColor = typedArray.getColor(R.styleable.ChatBubbleLayout_bubble_shadow_color, Color.parseColor("#999999"));
        shadowSize = typedArray.getDimensionPixelSize(R.styleable.ChatBubbleLayout_bubble_shadow_size,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,4,getResources().getDisplayMetrics()));
        mRadius = typedArray.getDimensionPixelSize(R.styleable.ChatBubbleLayout_bubble_arrow_radius,0);
        mDirection = typedArray.getInt(R.styleable.ChatBubbleLayout_bubble_arrow_direction, BOTTOM);
        mOffset = typedArray.getDimensionPixelOffset(R.styleable.ChatBubbleLayout_bubble_triangle_offset,0);
        typedArray.recycle();
        mBorderPaint  =  new Paint();

        mBorderPaint.setAntiAlias(true);
        int[] colorArray = new int[]{backgroundColorStart,backgroundColorEnd};
        // Measured width is still 0 here, so this gradient spans nothing until onSizeChanged
        // replaces it.
        LinearGradient linearGradient = new LinearGradient(0,0,getMeasuredWidth(),0,colorArray,null,Shader.TileMode.REPEAT);
        mBorderPaint.setShader(linearGradient);

        mPath = new Path();
        mRect = new RectF();

        mDatumPoint = new Point();
        // Needed because a ViewGroup otherwise never calls onDraw, and the bubble would not show.
        setWillNotDraw(false);

        setLayerType(View.LAYER_TYPE_HARDWARE,null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path starts empty on each draw so earlier shapes never accumulate.
        mPath.reset();
        // For LEFT and RIGHT, y starts at 0, so the bubble shows only after a positive offset;
        // RIGHT with offset 8 yields y 8.
        if(mDatumPoint.x > 0 && mDatumPoint.y >0  ){
            switch (mDirection){
                case LEFT :
                    drawLeftTriangle(canvas);
                    break;
                case TOP:
                    drawTopTriangle(canvas);
                    break;
                case RIGHT:
                    drawRightTriangle(canvas);
                    break;
                case BOTTOM:
                    drawBottomTriangle(canvas);
                    break;
            }

        }
        // Painting the bubble before this leaves the children drawn over it.
        super.onDraw(canvas);
    }

    /**
     * 画左三角
     * @param canvas
     */
    private void drawLeftTriangle(Canvas canvas){
        int padding = getPaddingLeft();
        // Zero left padding leaves no room for the arrow; returning before anything is added skips
        // the body as well.
        if(padding == 0) return;
        mPath.addRoundRect(mRect,mRadius,mRadius,Path.Direction.CCW);
        // Left arrow: points padding/2 above and below the base plus a tip padding/2 to the left;
        // padding 16 at (16,40) gives (16,32), (8,40), (16,48).
        mPath.moveTo(mDatumPoint.x,mDatumPoint.y-padding/2);
        mPath.lineTo(mDatumPoint.x- padding/2,mDatumPoint.y);
        mPath.lineTo(mDatumPoint.x,mDatumPoint.y+padding/2);
        mPath.close();
        canvas.drawPath(mPath,mBorderPaint);
    }

    /**
     * 画上三角
     * @param canvas
     */
    private void drawTopTriangle(Canvas canvas){
        int padding = getPaddingTop();
        if(padding == 0) return;
        mPath.addRoundRect(mRect,mRadius,mRadius,Path.Direction.CCW);
        // Top arrow: padding 20 at base (100,20) gives (110,20), (100,10), (90,20).
        mPath.moveTo(mDatumPoint.x+padding/2,mDatumPoint.y);
        mPath.lineTo(mDatumPoint.x,mDatumPoint.y-padding/2);
        mPath.lineTo(mDatumPoint.x- padding/2,mDatumPoint.y);
        mPath.close();
        canvas.drawPath(mPath,mBorderPaint);
    }

    /**
     * 画右三角
     * @param canvas
     */
    private void drawRightTriangle(Canvas canvas){
        int padding = getPaddingRight();
        if(padding == 0) return;
        mPath.addRoundRect(mRect,mRadius,mRadius,Path.Direction.CCW);
        // Right arrow mirrors the left one, with its tip padding/2 to the right of the base.
        mPath.moveTo(mDatumPoint.x,mDatumPoint.y-padding/2);
        mPath.lineTo(mDatumPoint.x+padding/2,mDatumPoint.y);
        mPath.lineTo(mDatumPoint.x,mDatumPoint.y+padding/2);
        mPath.close();
        canvas.drawPath(mPath,mBorderPaint);
    }

    /**
     * 画下三角
     * @param canvas
     */
    private void drawBottomTriangle(Canvas canvas){
        int padding = getPaddingBottom();
        if(padding == 0) return;
        mPath.addRoundRect(mRect,mRadius,mRadius,Path.Direction.CCW);
        // Example: width 200, height 100, bottom padding 20 gives base (100,80) with points
        // (110,80), (100,90), (90,80).
        mPath.moveTo(mDatumPoint.x+padding/2,mDatumPoint.y);
        mPath.lineTo(mDatumPoint.x,mDatumPoint.y+padding/2);
        mPath.lineTo(mDatumPoint.x- padding/2,mDatumPoint.y);
        mPath.close();
        canvas.drawPath(mPath,mBorderPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] colorArray = new int[]{backgroundColorStart,backgroundColorEnd};
        // The new gradient spans from x 0 to width w, start color at the left and end color at the
        // right.
        mBorderPaint.setShader(new LinearGradient(0,0,w,0,colorArray,null,Shader.TileMode.REPEAT));
        // The body is the view minus padding, and the arrow side's padding holds the triangle.
        mRect.left = getPaddingLeft();
        mRect.top = getPaddingTop();
        mRect.right = w - getPaddingRight();
        mRect.bottom =h - getPaddingBottom();
        switch (mDirection){
            case LEFT:
                mDatumPoint.x = getPaddingLeft();
                mDatumPoint.y = 0;
                break;
            case TOP:
                // TOP and BOTTOM put the base at the horizontal centre of the body's top or bottom
                // edge.
                mDatumPoint.x = w / 2;
                mDatumPoint.y = getPaddingTop();
                break;
            case RIGHT:
                mDatumPoint.x = w - getPaddingRight() ;
                mDatumPoint.y = 0;
                break;
            case BOTTOM:
                mDatumPoint.x = w /2;
                mDatumPoint.y =h - getPaddingBottom();
                break;
        }

        // The offset lands on a freshly computed base point, so it is added once per resize.
        if(mOffset != 0){
            applyOffset();
        }
    }

    /**
     * 设置偏移
     * @param offset
     */
    public void setTriangleOffset(int offset){
        // Because applyOffset adds to the current point, calling this twice with 10 moves it 20;
        // the next resize resets it to a single offset.
        mOffset = offset;
        applyOffset();
        invalidate();
    }

    /**
     * 设置偏移
     */
    private void applyOffset(){
        // The side decides the axis: vertical for LEFT and RIGHT, horizontal for TOP and BOTTOM.
        switch (mDirection){
            case LEFT:
            case RIGHT:
                mDatumPoint.y += mOffset;
                break;
            case BOTTOM:
            case TOP:
                mDatumPoint.x += mOffset;
                break;
        }
    }
}
