/*
 * Checks a routed URI and reports its decision through the given callback.
 */
package com.prirodex.xuetang.common.router.interceptor;

import android.content.Context;
import android.net.Uri;

public interface IInterceptor {

    void process(Context context, Uri uri, InterceptorCallback callback);
}
