// Stand-in for Alibaba real-person verification (RPVerify, not served; it needs the camera, native
// liveness code and Alibaba's servers). No check can run here, so every verification ends
// unverified (AUDIT_NOT), on the main thread; it never passes.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {

    /** Code reported with AUDIT_NOT: the verification could not run. */
    public static final String CODE_NOT_AVAILABLE = "-1";

    public static void init(Context context) {
    }

    public static void start(Context context, String verifyToken, RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFinish(RPResult.AUDIT_NOT, CODE_NOT_AVAILABLE, "real-person verification is not available"));
    }
}
