/*
 * Places a drawable to the left of a RadioButton at a fixed 15dp square, the fixed-size form of
 * RadioButtonUtils.
 */
package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

public class RadioGroupUtils {
    public static void resetRadioButtonImage(int img_id, RadioButton view, Context mContext) {
        Drawable left = mContext.getResources().getDrawable(img_id);
        // Both sides are converted from dp to pixels so the icon has the same physical size on
        // every screen density.
        left.setBounds(0, 0, UtilDpOrPx.dip2px(mContext,(float)15), UtilDpOrPx.dip2px(mContext,(float)15));
        view.setCompoundDrawables(left, null, null, null);
    }
}
