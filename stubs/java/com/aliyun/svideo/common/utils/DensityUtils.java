// Stand-in for the Aliyun short-video demo's DensityUtils (com.aliyun.svideo.common, not
// served): dp to pixel conversion.
package com.aliyun.svideo.common.utils;

import android.content.Context;

public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
