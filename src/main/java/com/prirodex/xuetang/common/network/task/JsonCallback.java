/*
 * Adds auth and client headers to each request, parses a 200 response body with Gson into T, and
 * routes the result to the subclass hooks onSuc and onE. onStart runs before sending,
 * convertResponse turns the raw okhttp response into T, and onSuccess or onError then dispatches
 * it. A body that is a BaseEntity is checked by its status: success goes to onSuc, an
 * invalid-token status opens the single-login dialog, and other statuses can toast the server
 * message. When the request tag is a Fragment or Activity whose screen has closed, neither hook is
 * called.
 */
package com.prirodex.xuetang.common.network.task;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.constant.ApiCode;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.utils.ResponseHeaderUtil;
import com.prirodex.xuetang.common.utils.SingleLoginUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * Target type for Gson, set by the Type constructor or inferred once from the subclass's type
     * argument and then cached here for later responses.
     */
    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // Authorization is sent only for a non-empty token, so calls made without a token carry no
        // such header.
        String token = MyApplication.application.getToken();
        if (!TextUtils.isEmpty(token)) {
            request.headers("Authorization", token);
        }
        request.headers("origin", "client-android");
        request.headers("appVer", "9.2.9");
    }

    @Override
    public final void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        // Checked after super.onError, so the library's own handling still runs, but no toast and
        // no onE happen for a closed screen.
        if (isTagHasFinished(response)) {
            return;
        }
        if (needShowError()) {
            ToastUtils.showShort(Constant.ERROR_CONTEXT);
        }
        onE(response);
    }

    @Override
    public final void onSuccess(com.lzy.okgo.model.Response<T> response) {
        if (isTagHasFinished(response)) {
            return;
        }
        // A null body skips all status checks and still goes to onSuc, so onSuc must handle
        // response.body() being null; bodies that are not a BaseEntity are also treated as success
        // without any check.
        if (response.body() != null) {
            if (response.body() instanceof BaseEntity) {
                final int code = ((BaseEntity) response.body()).getStatus();
                final String msg = ((BaseEntity) response.body()).getMsg();

                if (code == ApiCode.SUCCESS) {
                    onSuc(response);
                } else if (ApiCode.isTokenInvalid(code)) {
                    SingleLoginUtils.showDialog(MyApplication.application.getCurActivity());
                    onE(response);
                } else {
                    if (needShowError()) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        } else {
                            ToastUtils.showShort(Constant.ERROR_CONTEXT);
                        }
                    }
                    onE(response);
                }
            } else {
                onSuc(response);
            }
        } else {
            onSuc(response);
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Exception {
        // Non-200 responses yield null without reading the body or the headers.
        if (response.code() != 200) {
            return null;
        }
        ResponseHeaderUtil.handle(response.headers());
        //以下代码是通过泛型解析实际参数,泛型必须传
        if (type == null && clazz == null) {
            // Example: for new JsonCallback<List<Course>>() {} the generic superclass is
            // JsonCallback<List<Course>>, so type becomes List<Course>; this cast requires the
            // runtime class to extend JsonCallback with a declared type argument.
            Type genType = getClass().getGenericSuperclass();
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }

        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        T data = null;
        // Each constructor sets at most one of type and clazz, so only one parse runs over the
        // single-use stream.
        if (type != null) {
            data = gson.fromJson(jsonReader, type);
        }
        if (clazz != null) {
            data = gson.fromJson(jsonReader, clazz);
        }
        data = dealJSONConvertedResult(data);
        return data;
    }

    /**
     * 对解析结果做进一步处理，默认原样返回
     */
    public T dealJSONConvertedResult(T object) {
        return object;
    }

    /**
     * 请求成功
     */
    public abstract void onSuc(com.lzy.okgo.model.Response<T> response);

    /**
     * 请求失败或请求成功非法
     */
    public void onE(com.lzy.okgo.model.Response<T> response) {
    }

    /**
     * 需要请求失败和请求成功非法提示，实现此方法，默认不提示
     */
    public boolean needShowError() {
        return false;
    }

    private boolean isTagHasFinished(com.lzy.okgo.model.Response<T> response) {
        // True only when the tag is a Fragment whose Activity is missing, finishing or destroyed,
        // or such an Activity itself; untagged requests and other tag types count as active.
        if (response != null && response.getRawCall() != null && response.getRawCall().request() != null
                && response.getRawCall().request().tag() != null) {
            if (response.getRawCall().request().tag() instanceof Fragment) {
                Activity sinkActivity = ((Fragment) response.getRawCall().request().tag()).getActivity();
                if (sinkActivity == null || sinkActivity.isFinishing() || sinkActivity.isDestroyed()) {
                    return true;
                }
            } else if (response.getRawCall().request().tag() instanceof Activity) {
                Activity sinkActivity = (Activity) response.getRawCall().request().tag();
                if (sinkActivity == null || sinkActivity.isFinishing() || sinkActivity.isDestroyed()) {
                    return true;
                }
            }
        }
        return false;
    }
}
