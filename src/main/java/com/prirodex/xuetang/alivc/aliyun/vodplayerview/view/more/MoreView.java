package com.prirodex.xuetang.alivc.aliyun.vodplayerview.view.more;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The player's "more" panel (speed, volume, brightness); a plain vertical container here.
 */
public class MoreView extends LinearLayout {

    public MoreView(Context context) {
        this(context, null);
    }

    public MoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
