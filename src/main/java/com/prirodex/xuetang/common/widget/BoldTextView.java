/*
 * A TextView that sets the default bold typeface in each of its three constructors. The call comes
 * after the superclass has applied the XML attributes, so any typeface or text style given in XML
 * is replaced by bold.
 */
package com.prirodex.xuetang.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class BoldTextView extends TextView {

    public BoldTextView(Context context) {
        super(context);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
