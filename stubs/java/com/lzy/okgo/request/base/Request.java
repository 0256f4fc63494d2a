// Stand-in for OkGo 3's request base: tag, params and headers, then execute(callback) sends the
// request through OkGo's okhttp client and delivers the callbacks on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected int retryCount;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    private Call rawCall;

    public Request(String url) {
        this.url = url;
        params.put(OkGo.getInstance().getCommonParams());
        retryCount = OkGo.getInstance().getRetryCount();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    /** The okhttp request for this url, method and params (headers and tag are added later). */
    protected abstract okhttp3.Request.Builder generateRequest();

    /** The okhttp call, built once from the current url, params, headers and tag. */
    public Call getRawCall() {
        if (rawCall == null) {
            okhttp3.Request.Builder builder = generateRequest().tag(tag);
            for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            rawCall = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        }
        return rawCall;
    }

    /** The callback's type is its own: the app hands OkGo callbacks that parse a wrapper around T. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <C> void execute(final Callback<C> callback) {
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onStart((Request) this);
            Call call;
            try {
                call = getRawCall();
            } catch (Throwable e) {
                deliver(callback, com.lzy.okgo.model.Response.error(null, null, e));
                return;
            }
            send(call, callback, 0);
        });
    }

    private <C> void send(Call call, final Callback<C> callback, final int attempt) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This stub retries any IOException of a call that is not canceled, and it reports
                // a canceled call through onError. OkGo 3 retries only on a SocketTimeoutException
                // and sends no onError for a canceled call.
                if (!call.isCanceled() && attempt < retryCount) {
                    send(call.clone(), callback, attempt + 1);
                } else {
                    deliver(callback, com.lzy.okgo.model.Response.error(call, null, e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliver(callback, com.lzy.okgo.model.Response.error(call, response,
                            new IOException("HTTP " + code + " " + response.message())));
                    return;
                }
                try {
                    C body = callback.convertResponse(response);
                    deliver(callback, com.lzy.okgo.model.Response.success(body, call, response));
                } catch (Throwable e) {
                    deliver(callback, com.lzy.okgo.model.Response.error(call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private <C> void deliver(final Callback<C> callback, final com.lzy.okgo.model.Response<C> response) {
        Handler delivery = OkGo.getInstance().getDelivery();
        delivery.post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
