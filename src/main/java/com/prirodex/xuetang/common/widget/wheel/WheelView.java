/*
 * Adds no behavior to the library wheel; it only gives it a name in this package, and both
 * constructors pass straight through.
 */
package com.prirodex.xuetang.common.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 滚轮选择控件，用于日期、时间、地区等选择弹窗的各列
 */
public class WheelView extends com.contrarywind.view.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
