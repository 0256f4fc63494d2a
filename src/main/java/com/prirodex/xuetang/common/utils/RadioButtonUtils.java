/*
 * Places a drawable image to the left of a RadioButton, sized to a square of szie dp.
 */
package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

public class RadioButtonUtils {
    public static void resetRadioButtonImage(Context context, int imgId, RadioButton radioButton, int szie) {
        Drawable left = context.getResources().getDrawable(imgId);
        // The bounds must be set because setCompoundDrawables draws nothing for an unbounded
        // drawable.
        left.setBounds(0, 0, UtilDpOrPx.dip2px(context,(float)szie), UtilDpOrPx.dip2px(context,(float)szie));
        radioButton.setCompoundDrawables(left, null, null, null);
    }
}
