package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Base of the app's own refresh headers: a plain container with the refresh layout's default
 * callbacks. Subclasses add their views and react to the state changes.
 */
public class InternalClassicsCopy extends InternalAbstract {
    public InternalClassicsCopy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
