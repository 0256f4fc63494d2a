/*
 * An ImageView subclass that adds no drawing or attribute handling of its own, so it behaves like
 * a plain ImageView; both constructors take an AttributeSet, as layout inflation supplies.
 */
package com.prirodex.xuetang.module.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        obtainStyledAttrs(context, attrs, defStyle);
    }

    // No custom attributes are read.
    private void obtainStyledAttrs(Context context, AttributeSet attrs, int defStyle) {
    }
}
