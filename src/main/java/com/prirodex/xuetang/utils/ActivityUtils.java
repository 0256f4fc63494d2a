/*
 * Starts activities by class and finishes an activity with a slide-out animation.
 */
package com.prirodex.xuetang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prirodex.xuetang.R;

public class ActivityUtils {
    public static void startActivity(Context context, Class<?> mClass) {
        context.startActivity(new Intent(context, mClass));
    }

    public static void finishWithSlideOut(Activity activity) {
        activity.finish();
        // Called right after finish(), so the slide animation applies to this exit.
        activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_right_out);
    }
}
