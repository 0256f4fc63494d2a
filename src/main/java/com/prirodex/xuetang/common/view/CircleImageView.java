package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same round image view under the name the older layouts use.
 */
public class CircleImageView extends com.prirodex.xuetang.common.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
