/*
 * Parses every body as a BaseEntity wrapping T, so subclasses receive the unwrapped data and
 * message in onSuc, or the HTTP code, logic status, message and data in onE. onStart adds auth and
 * client headers and records the request URL and its body parameter; convertResponse builds the
 * BaseEntity<T> type from the subclass's type argument and, when key is set, replaces the data
 * with the decrypted res_data. onSuccess and onError dispatch by the entity's status, showing
 * errors as a top snackbar or a toast only when needShowError is true, and dispatch nothing once
 * the tagged screen has closed.
 */
package com.prirodex.xuetang.common.network.task;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.OkLogger;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.constant.ApiCode;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.topsnackbar.TopSnackbar;
import com.prirodex.xuetang.common.utils.DesUtil;
import com.prirodex.xuetang.common.utils.ResponseHeaderUtil;
import com.prirodex.xuetang.common.utils.SingleLoginUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.module.base.ParameterizedTypeImpl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class NewJsonCallback<T> extends AbsCallback<BaseEntity<T>> {

    private String requestUrl;
    private String requestBody;
    /**
     * When non-empty, successful responses take their data from res_data decoded with this key;
     * its first eight characters are also passed to DesUtil, so a shorter key makes substring
     * throw and convertResponse return null.
     */
    public String key;

    @Override
    public void onStart(Request<BaseEntity<T>, ? extends Request> request) {
        super.onStart(request);
        String token = MyApplication.application.getToken();
        if (!TextUtils.isEmpty(token)) {
            request.headers("Authorization", token);
        }
        request.headers("origin", "client-android");
        request.headers("client-type", "2");
        // Joins device model and OS release with a hyphen, for example model X1 on release 13
        // gives X1-13.
        request.headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE);
        request.headers("appVer", "9.2.9");
        request.headers("device-model","android");
        // requestUrl is assigned before the lookup, so a request without a body parameter still
        // records its URL; the lookup then throws and the exception is ignored.
        try {
            requestUrl = request.getUrl();
            requestBody = request.getParams().urlParamsMap.get("body").get(0);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onError(com.lzy.okgo.model.Response<BaseEntity<T>> response) {
        super.onError(response);
        if (isTagHasFinished(response)) {
            return;
        }
        if (needShowError()) {
            ToastUtils.showShort(Constant.ERROR_CONTEXT);
        }
        // Transport failures report the HTTP code with logic status -1 and no message or data.
        onE(response.code(), -1, null, null);
    }

    @Override
    public final void onSuccess(com.lzy.okgo.model.Response<BaseEntity<T>> response) {
        if (isTagHasFinished(response)) {
            return;
        }
        if (response.body() != null) {
            if (response.body().getStatus() == ApiCode.SUCCESS) {
                onSuc(response.body().getData(), response.body().getMsg());
            } else {
                // Invalid-token statuses open the login dialog and skip any error display even
                // when needShowError is true; onE is still called below.
                if (ApiCode.isTokenInvalid(response.body().getStatus())) {
                    SingleLoginUtils.showDialog(MyApplication.application.getCurActivity());
                } else if (needShowError()) {
                    if (!TextUtils.isEmpty(response.body().getMsg())) {
                        // The server message appears only as a 1500 ms snackbar on a live tagged
                        // Activity; without one nothing is shown and there is no toast fallback.
                        Activity sinkActivity = getTagActivity(response);
                        if (sinkActivity != null) {
                            TopSnackbar topSnackbar = TopSnackbar.make(sinkActivity.getWindow().getDecorView(), response.body().getMsg(), 1500);
                            topSnackbar.setErrorTipStyle(true);
                            topSnackbar.show();
                        }
                    } else {
                        ToastUtils.showShort(Constant.ERROR_CONTEXT);
                    }
                }
                onE(response.code(), response.body().getStatus(), response.body().getMsg(), response.body().getData());
            }
        } else {
            // A null entity, which convertResponse returns for non-200 responses, a missing body
            // or any exception, is reported with logic status -1.
            if (needShowError()) {
                ToastUtils.showShort(Constant.ERROR_CONTEXT);
            }
            onE(response.code(), -1, null, null);
        }
    }

    @Override
    public BaseEntity<T> convertResponse(okhttp3.Response response) {
        // Any exception below, including a cast failure or a decoding error, is logged and turns
        // into a null result.
        try {
            if (response.code() != 200) {
                return null;
            }
            ResponseHeaderUtil.handle(response.headers());
            Type genType = getClass().getGenericSuperclass();
            // Example: for new NewJsonCallback<Page<Course>>() {} this is Page<Course>, and
            // parameterizedType becomes BaseEntity<Page<Course>>; unlike JsonCallback, the type is
            // inferred again on every response.
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(BaseEntity.class, new Type[]{type});
            ResponseBody body = response.body();
            if (body == null) {
                return null;
            }
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(body.charStream());
            BaseEntity<T> entity = gson.fromJson(jsonReader, parameterizedType);
            if (entity != null && entity.getStatus() == ApiCode.SUCCESS) {
                T data = dealJSONConvertedResult(entity.getData());
                entity.setData(data);
            }
            // 有密钥时，数据在 res_data 中以 DES 加密返回
            if (!TextUtils.isEmpty(key) && entity.getStatus() == ApiCode.SUCCESS && entity.res_data != null) {
                // Runs after dealJSONConvertedResult, so the decoded value replaces the processed
                // data and does not pass through that hook.
                DesUtil desUtil = new DesUtil(key, key.substring(0, 8));
                String decode = desUtil.decode(entity.res_data);
                entity.setData(new Gson().fromJson(decode, type));
            }
            return entity;
        } catch (Exception e) {
            OkLogger.d("解析失败");
            e.printStackTrace();
        }
        return null;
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
    public abstract void onSuc(T data, String message);

    /**
     * 请求失败或请求成功非法
     */
    public void onE(int statusCode, int logicStatusCode, String message, T data) {
    }

    /**
     * 需要请求失败和请求成功非法提示，实现此方法，默认不提示
     */
    public boolean needShowError() {
        return false;
    }

    /**
     * True only when the tag is a Fragment whose Activity is missing, finishing or destroyed, or
     * such an Activity itself; untagged requests and other tag types are never skipped.
     */
    private boolean isTagHasFinished(Response response) {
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

    /**
     * Returns the tagged Activity, or a tagged Fragment's Activity, only while it is neither
     * finishing nor destroyed; any other case gives null.
     */
    private Activity getTagActivity(Response response) {
        if (response != null && response.getRawCall() != null && response.getRawCall().request() != null
                && response.getRawCall().request().tag() != null) {
            if (response.getRawCall().request().tag() instanceof Fragment) {
                Activity sinkActivity = ((Fragment) response.getRawCall().request().tag()).getActivity();
                if (sinkActivity != null && !sinkActivity.isFinishing() && !sinkActivity.isDestroyed()) {
                    return sinkActivity;
                }
            } else if (response.getRawCall().request().tag() instanceof Activity) {
                Activity sinkActivity = (Activity) response.getRawCall().request().tag();
                if (sinkActivity != null && !sinkActivity.isFinishing() && !sinkActivity.isDestroyed()) {
                    return sinkActivity;
                }
            }
        }
        return null;
    }
}
