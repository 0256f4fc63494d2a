package com.prirodex.xuetang.module.base;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.prirodex.xuetang.api.MyApplication;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * OkGo callback that parses the whole response body into T (an entity holding status, msg and
 * data). Callers check the status themselves in onSuccess.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        String token = MyApplication.instance.getToken();
        if (!TextUtils.isEmpty(token)) {
            request.headers("Authorization", token);
        }
        request.headers("origin", "client-android");
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        // OkGo hands what convertResponse throws to onError.
        if (response.code() != 200 || body == null) {
            throw new IllegalStateException("HTTP " + response.code());
        }
        // T is taken from the subclass, such as an anonymous JsonCallback<MineEntity>.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T data = new Gson().fromJson(new JsonReader(body.charStream()), type);
        return dealJSONConvertedResult(data);
    }

    /**
     * Runs on the request thread after parsing; the default returns the result unchanged.
     */
    public T dealJSONConvertedResult(T data) {
        return data;
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        if (!isBackGroundTast()) {
            ToastUtils.show(Constant.NETWORK_ERROR_MSG);
        }
    }

    /**
     * A background request fails silently.
     */
    public boolean isBackGroundTast() {
        return false;
    }
}
