/*
 * Routes an address string to a handler. It trims and parses the address, reduces it to a
 * slash-joined path, and finds the registered handler class by the longest leading run of
 * segments. It then creates a new handler instance for that route and passes it through the
 * handler's own interceptor chain before dispatch. The path map is filled once in the lazily
 * created singleton and is only read after that. Interceptors run one at a time through callbacks.
 * Each one can continue, stop the route, or redirect, and a redirect restarts routing from the
 * beginning with the same from value.
 */
package com.prirodex.xuetang.common.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.prirodex.xuetang.common.router.handler.common.AUriScanQrCode;
import com.prirodex.xuetang.common.router.handler.common.AUriWebPage;
import com.prirodex.xuetang.common.router.handler.login.AUriLogin;
import com.prirodex.xuetang.common.router.handler.order.AUriOrderPay;
import com.prirodex.xuetang.common.router.handler.order.AUriOrderPayNormal;
import com.prirodex.xuetang.common.router.handler.user.AUriFanList;
import com.prirodex.xuetang.common.router.handler.user.AUriFocusOnList;
import com.prirodex.xuetang.common.router.handler.user.AUriParentJionSchoolEdit;
import com.prirodex.xuetang.common.router.handler.user.AUriParentJionSchoolList;
import com.prirodex.xuetang.common.router.handler.user.AUriVisitorList;
import com.prirodex.xuetang.common.router.interceptor.IInterceptor;
import com.prirodex.xuetang.common.router.interceptor.InterceptorCallback;
import com.prirodex.xuetang.common.router.path.CommonPath;
import com.prirodex.xuetang.common.router.path.LoginPath;
import com.prirodex.xuetang.common.router.path.OrderPath;
import com.prirodex.xuetang.common.router.path.UserPath;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's uri router: maps a path ("order/pay?courseId=1", or with a scheme,
 * "app1911edu://order/pay?courseId=1") to its AUriBase handler, runs the handler's
 * interceptors in order, then dispatches.
 */
public class AUriMgr {

    private static final String TAG = "AUriMgr";
    /**
     * Created on the first call of instance(). The synchronized method keeps two threads from
     * building two routers.
     */
    private static AUriMgr instance;

    /**
     * Maps a registered path to a handler class rather than an object, so every route gets a fresh
     * handler that carries its own path.
     */
    private final Map<String, Class<? extends AUriBase>> handlers = new HashMap<>();

    public static synchronized AUriMgr instance() {
        if (instance == null) {
            instance = new AUriMgr();
        }
        return instance;
    }

    /**
     * A key is only found when it equals getPath's output, or a leading run of its segments, with
     * no scheme and no query.
     */
    private AUriMgr() {
        handlers.put(CommonPath.PATH_SCAN_QRCODE, AUriScanQrCode.class);
        handlers.put(CommonPath.PATH_COMMON_WEBPAGE, AUriWebPage.class);
        handlers.put(LoginPath.PATH_LOGIN, AUriLogin.class);
        handlers.put(OrderPath.PATH_ORDER_PAY, AUriOrderPay.class);
        handlers.put(OrderPath.PATH_ORDER_PAY_NORMAL, AUriOrderPayNormal.class);
        handlers.put(UserPath.PATH_FAN_LIST, AUriFanList.class);
        handlers.put(UserPath.PATH_FOCUS_ON_LIST, AUriFocusOnList.class);
        handlers.put(UserPath.PATH_VISITOR_LIST, AUriVisitorList.class);
        handlers.put(UserPath.PATH_PARENT_JION_SCHOOL_EDIT, AUriParentJionSchoolEdit.class);
        handlers.put(UserPath.PATH_PARENT_JION_SCHOOL_LIST, AUriParentJionSchoolList.class);
    }

    /**
     * The shorter overloads pass null for from and params.
     */
    public void router(Context context, String url) {
        router(context, url, null, null);
    }

    public void router(Context context, String url, String from) {
        router(context, url, from, null);
    }

    public void router(Context context, String url, String from, Object params) {
        // A missing context or an empty address is ignored silently; the caller gets no error.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The address is trimmed before parsing so surrounding spaces don't end up in the scheme
        // or the path.
        Uri uri = Uri.parse(url.trim());
        String path = getPath(uri);
        Class<? extends AUriBase> handlerClass = findHandler(path);
        // An unknown path is only logged and nothing is opened.
        if (handlerClass == null) {
            Log.w(TAG, "no route for " + url);
            return;
        }
        AUriBase handler;
        try {
            // This needs a public no-argument constructor. Any failure, including an exception
            // thrown by that constructor, is logged and the route is dropped.
            handler = handlerClass.newInstance();
        } catch (Exception e) {
            Log.e(TAG, "cannot create route handler for " + path, e);
            return;
        }
        // The handler gets the full parsed path, not the shorter key it may have matched.
        handler.setPath(path);
        // The chain starts at the first interceptor. intercept calls size() on this list, so
        // getInterceptor must return a list, even if it is empty.
        intercept(context, uri, from, params, handler, handler.getInterceptor(), 0);
    }

    /** Runs interceptor {@code index}; the last one that continues dispatches the handler. */
    private void intercept(final Context context, final Uri uri, final String from, final Object params,
                           final AUriBase handler, final List<IInterceptor> interceptors, final int index) {
        // Once past the last interceptor, or straight away for an empty list, the handler
        // dispatches with the original uri, from and params.
        if (index >= interceptors.size()) {
            handler.dispatch(context, uri, from, params);
            return;
        }
        // The next interceptor only runs when this one calls onContinue, which may happen later,
        // for example after a login.
        interceptors.get(index).process(context, uri, new InterceptorCallback() {
            @Override
            public void onContinue() {
                intercept(context, uri, from, params, handler, interceptors, index + 1);
            }

            // Stopping drops the handler without dispatching it.
            @Override
            public void onInterrupt() {
            }

            // A redirect routes the new address from scratch, keeping from and passing no params;
            // the current chain does not go on.
            @Override
            public void onRedirect(String path) {
                router(context, path, from, null);
            }

            // This variant hands the LocalParam list to the new route as its params object.
            @Override
            public void onRedirect(String path, List<LocalParam> params) {
                router(context, path, from, params);
            }
        });
    }

    /** "scheme://a/b/c?q" and "a/b/c?q" both give "a/b/c". */
    private static String getPath(Uri uri) {
        StringBuilder path = new StringBuilder();
        if (uri.getScheme() != null && uri.getHost() != null) {
            path.append(uri.getHost());
        }
        for (String segment : uri.getPathSegments()) {
            // A slash goes only between parts, so a leading "/" in the address doesn't produce an
            // empty first segment.
            if (path.length() > 0) {
                path.append('/');
            }
            path.append(segment);
        }
        return path.toString();
    }

    /** The handler of the longest registered path that the path starts with, segment-wise. */
    private Class<? extends AUriBase> findHandler(String path) {
        // For "order/pay/1" this tries "order/pay/1", then "order/pay", then "order". An empty
        // path matches nothing.
        String candidate = path;
        while (!TextUtils.isEmpty(candidate)) {
            Class<? extends AUriBase> handlerClass = handlers.get(candidate);
            if (handlerClass != null) {
                return handlerClass;
            }
            int cut = candidate.lastIndexOf('/');
            // When no slash is left (the index is -1, or 0 for a leading slash) the loop ends.
            candidate = cut > 0 ? candidate.substring(0, cut) : null;
        }
        return null;
    }
}
