/*
 * Links Java and the page in both directions. BRIDGE_JS is injected after each page load and
 * builds the page-side object. Its callHandler reaches Java handlers through handle(name, data,
 * id), and replies are routed back by id. Java calls the page through callHandler, which runs
 * _handleMessage there and keeps the Java callback under a generated id until the page calls
 * response. Calls coming from the page are moved to the main thread before the maps are read.
 */
package com.prirodex.xuetang.common.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 带 JS 桥的 WebView。网页一侧为 window.WebViewJavascriptBridge：
 * callHandler(name, data, callback) 调用这里 registerHandler 注册的处理，registerHandler(name, fn)
 * 注册供 callHandler 调用的网页处理；注入完成时网页收到 WebViewJavascriptBridgeReady 事件。
 */
public class BridgeWebView extends WebView {
    private static final String JS_OBJECT = "AndroidJsBridge";
    /**
     * The early return stops a second injection on the same page from replacing the bridge and
     * losing page handlers and pending callbacks. Data always travels as a string: null becomes ''
     * and objects are JSON-stringified. An empty id means no reply is wanted.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0,defaultHandler=null,n=window." + JS_OBJECT + ";"
            + "function str(d){return d==null?'':(typeof d==='string'?d:JSON.stringify(d));}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(f){defaultHandler=f;},"
            + "registerHandler:function(name,f){handlers[name]=f;},"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='js_cb_'+(++uid);callbacks[id]=cb;}"
            + "n.handle(name||'',str(data),id);},"
            + "send:function(data,cb){this.callHandler('',data,cb);},"
            + "_handleResponse:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}},"
            + "_handleMessage:function(name,data,id){var h=handlers[name]||defaultHandler;"
            + "var reply=function(r){if(id)n.response(id,str(r));};if(h){h(data,reply);}else{reply('');}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Unregistered names fall back to this handler. Setting it to null means unknown calls get no
     * reply at all.
     */
    private BridgeHandler defaultHandler = new DefaultHandler();
    /**
     * Counter for reply ids. The java_cb_ and js_cb_ prefixes keep Java-side and page-side ids
     * apart.
     */
    private long callbackId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), JS_OBJECT);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Called when a page has finished loading. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Calls the page's handler registered under handlerName; its reply goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "";
        if (callBack != null) {
            // Only calls that want a reply get an id; for example, the third such call stores its
            // callback under java_cb_3.
            id = "java_cb_" + (++callbackId);
            responseCallbacks.put(id, callBack);
        }
        // JSONObject.quote turns each argument into an escaped JS string literal, so quotes or
        // newlines in the data cannot break the script. The leading check makes the script do
        // nothing before the bridge exists.
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessage("
                + JSONObject.quote(handlerName) + "," + JSONObject.quote(data == null ? "" : data) + ","
                + JSONObject.quote(id) + ");", null);
    }

    public void send(String data, CallBackFunction callBack) {
        callHandler("", data, callBack);
    }

    /** Calls from the page arrive on a binder thread and are handled on the main thread. */
    private class JsInterface {

        @JavascriptInterface
        public void handle(String handlerName, String data, String id) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    handler = defaultHandler;
                }
                if (handler == null) {
                    return;
                }
                // The reply goes back only when the page supplied an id, which it does only when
                // it passed a callback to callHandler.
                handler.handler(data, responseData -> {
                    if (id != null && !id.isEmpty()) {
                        evaluateJavascript("WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(id) + ","
                                + JSONObject.quote(responseData == null ? "" : responseData) + ");", null);
                    }
                });
            });
        }

        @JavascriptInterface
        public void response(String id, String data) {
            mainHandler.post(() -> {
                // remove makes each callback fire at most once; an unknown or repeated id is
                // ignored.
                CallBackFunction callBack = responseCallbacks.remove(id);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
