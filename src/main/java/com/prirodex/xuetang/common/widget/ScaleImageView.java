/*
 * An ImageView whose height follows its measured width times a height-to-width ratio, taken from
 * XML attributes or the setters, unless the parent fixes or caps the height. With either part of
 * the ratio at zero, it measures exactly like a plain ImageView.
 */
package com.prirodex.xuetang.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.prirodex.xuetang.R;

/**
 * 可以根据水平和垂直缩放比例来缩放
 */
public class ScaleImageView extends ImageView {
    /**
     * Width part of the ratio; zero, the default when attrs is null or the attribute is absent,
     * turns scaling off.
     */
    private int scaleWidth = 0;
    private int scaleHeight = 0;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ScaleImageView(Context context) {
        this(context, null);
    }

    private void init(AttributeSet attrs) {
        if (null != attrs) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
            // styleable indices: 1 = width ratio, 0 = height ratio
            scaleWidth = typedArray.getInt(1, 0);
            scaleHeight = typedArray.getInt(0, 0);
            typedArray.recycle();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (0 != scaleWidth && 0 != scaleHeight) {
            final int originalHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            // Integer arithmetic truncates: a measured width of 1000 with scaleWidth 16 and
            // scaleHeight 9 gives 1000 * 9 / 16 = 562.
            int measureHeight = getMeasuredWidth() * scaleHeight / scaleWidth;
            switch (heightMode) {
                // EXACTLY keeps the parent's height and ignores the ratio; AT_MOST keeps the ratio
                // height only while it is below the limit, so a limit of 500 turns 562 into 500;
                // UNSPECIFIED keeps 562.
                case View.MeasureSpec.EXACTLY:
                    measureHeight = originalHeight;
                    break;
                case View.MeasureSpec.UNSPECIFIED:
                    break;
                case View.MeasureSpec.AT_MOST:
                    if (measureHeight < originalHeight) {
                        break;
                    }
                    measureHeight = originalHeight;
                    break;
            }
            // Width comes from the width spec size, not from the measured width the ratio was
            // computed from.
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), measureHeight);
        }
    }

    /**
     * Setters only store the value and request no layout, so a change shows after the next measure
     * pass.
     */
    public void setScaleHeight(int scaleHeight) {
        this.scaleHeight = scaleHeight;
    }

    public void setScaleWidth(int scaleWidth) {
        this.scaleWidth = scaleWidth;
    }
}
