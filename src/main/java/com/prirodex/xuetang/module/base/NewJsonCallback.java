/*
 * Sends OkGo requests with an Authorization header when a token exists and an origin header,
 * parses 200 responses into BaseEntity<T> with Gson, and routes the result to subclasses. Status 0
 * goes to onSuc with the data. Any other status, a null body or a transport error goes to onE,
 * after an optional toast or, for the login-expired status, a dialog on MyApplication's current
 * activity. Both callbacks return early when the Activity or Fragment tagged on the request has
 * finished. Subclasses must fix T directly, as in new NewJsonCallback<Foo>() {}, because
 * convertResponse reads it from the generic superclass.
 */
package com.prirodex.xuetang.module.base;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.utils.OkLogger;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.prirodex.xuetang.api.MyApplication;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.entity.BaseEntity;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 权限的处理
 */
public abstract class NewJsonCallback<T> extends AbsCallback<BaseEntity<T>> {

    @Override
    public void onStart(Request<BaseEntity<T>, ? extends Request> request) {
        super.onStart(request);
        String token = MyApplication.instance.getToken();
        // A null or empty token sends no Authorization header, while the origin header is added on
        // every request.
        if (!TextUtils.isEmpty(token)) {
            request.headers("Authorization", token);
        }
        request.headers("origin", "client-android");
    }

    @Override
    public final void onSuccess(Response<BaseEntity<T>> response) {
        // When the tagged screen is gone, everything is skipped, including toasts and onE.
        if (isTagHasFinished(response)) {
            return;
        }

        if (response.body() != null) {
            // Status 0 is the only success code, and onSuc receives data exactly as parsed.
            if (response.body().getStatus() == 0) {
                onSuc(response.body().getData());
            } else {
                if (response.body().getStatus() == Constant.LOGIN_EXPIRED_CODE) {
                    // The login-expired status shows a dialog instead of the toast, but onE below
                    // still runs.
                    LoginExpiredDialog.showLoginExpiredDialog(MyApplication.instance.getCurActivity());
                } else if (needShowError()) {
                    ToastUtils.show(response.body().getMsg());
                }

                onE(response.code(), response.body().getStatus(), response.body().getMsg());
            }

        } else {
            // A null body reaches onE as status -1 with a null message, the same values onError
            // passes.
            if (needShowError()) {
                ToastUtils.show(Constant.NETWORK_ERROR_MSG);
            }

            onE(response.code(), -1, null);
        }
    }

    @Override
    public final void onError(Response<BaseEntity<T>> response) {
        super.onError(response);
        // The tag check runs after super.onError, so the base error handling happens even for a
        // finished screen.
        if (isTagHasFinished(response)) {
            return;
        }

        if (needShowError()) {
            ToastUtils.show(Constant.NETWORK_ERROR_MSG);
        }

        onE(response.code(), -1, null);
    }

    @Override
    public BaseEntity<T> convertResponse(okhttp3.Response response) {
        try {
            //获取返回相应码
            int resultCode = response.code();
            // Any other HTTP code returns null without reading the body.
            if (resultCode == 200) {
                //获取返回body处理
                ResponseBody mBody = response.body();
                if (mBody == null) {
                    return null;
                }
                // T is read from the direct superclass declaration. If that is not parameterized,
                // the cast throws, the catch below logs it and null is returned.
                Type genType = getClass().getGenericSuperclass();// 获取 NewJsonCallback 的Type
                Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                //得到BaseEntity<T>
                Type beanType = new ParameterizedTypeImpl(BaseEntity.class, new Type[]{type});
                JsonReader jsonReader = new JsonReader(mBody.charStream());
                //调用json转android数据模型
                BaseEntity<T> dInfo = new Gson().fromJson(jsonReader, beanType);

                if (dInfo != null) {
                    // The hook's return value replaces data, so an override can reshape or
                    // substitute it.
                    dInfo.setData(dealJSONConvertedResult(dInfo.getData()));
                }
                return dInfo;
            }
        } catch (Exception e) {
            OkLogger.d("解析失败");
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Override this to post-process parsed data. The default returns it unchanged.
     */
    public T dealJSONConvertedResult(T result) {
        return result;
    }

    public abstract void onSuc(T result);

    /**
     * This runs for every non-zero status, null body or error. httpCode is the HTTP status, and
     * code is the body status or -1.
     */
    public void onE(int httpCode, int code, String msg) {

    }

    /**
     * Returns true only for a Fragment tag whose host Activity is null, finishing or destroyed, or
     * for an Activity tag that is finishing or destroyed. A missing or other tag gives false.
     */
    private boolean isTagHasFinished(Response response) {
        if (response != null && response.getRawCall() != null && response.getRawCall().request() != null && response.getRawCall().request().tag() != null) {
            if (response.getRawCall().request().tag() instanceof Fragment) {
                Fragment fragment = (Fragment) response.getRawCall().request().tag();
                Activity host = fragment.getActivity();
                if (host == null || host.isFinishing() || host.isDestroyed()) {
                    return true;
                }

            } else if (response.getRawCall().request().tag() instanceof Activity) {
                Activity host = (Activity) response.getRawCall().request().tag();
                if (host == null || host.isFinishing() || host.isDestroyed()) {
                    return true;
                }
            }
        }

        return false;

    }

    /**
     * Override this to return false to suppress the toasts. The login-expired dialog and onE still
     * happen.
     */
    public boolean needShowError() {
        return true;
    }
}
