/*
 * Receives an interceptor's decision: continue, interrupt, or redirect to another path, optionally
 * with local parameters.
 */
package com.prirodex.xuetang.common.router.interceptor;

import com.prirodex.xuetang.common.router.LocalParam;

import java.util.List;

public interface InterceptorCallback {

    void onContinue();

    void onInterrupt();

    void onRedirect(String path);

    void onRedirect(String path, List<LocalParam> params);
}
