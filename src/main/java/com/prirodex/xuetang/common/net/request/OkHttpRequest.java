/*
 * Builds and sends the app's HTTP calls on one shared OkHttp client, then hands the results to
 * callbacks on the main thread. request() picks the URL shape and body from the RequestMethod.
 * Helpers turn the params map into a query string, path segments, a form, JSON or a multipart
 * body. addHeaders adds fixed client headers plus the saved token, and enqueue sends the call
 * asynchronously. Each reply's raw text goes first to an optional content callback. Its ResultData
 * code then selects parsing and onSuccess, a token-invalid or frozen-account dialog, or onFailure.
 * The static flags are shared by every request.
 */
package com.prirodex.xuetang.common.net.request;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.utils.OkLogger;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.bean.ResultData;
import com.prirodex.xuetang.common.constant.ApiCode;
import com.prirodex.xuetang.common.dialog.FreezeAccountDialog;
import com.prirodex.xuetang.common.dialog.SingleLoginDialog;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.OkhttpUtils;
import com.prirodex.xuetang.common.net.broadcast.NetWorkBroadCastReceiver;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.setting.util.AccountSwitchHelper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class OkHttpRequest {
    private static final String TAG = OkHttpRequest.class.getSimpleName();
    /**
     * Shared parser for parse and parseList; createJsonParams and logPrint each make their own
     * Gson instance.
     */
    private static final Gson GSON = new Gson();
    private static final OkHttpClient S_OK_HTTP_CLIENT;
    static {
        // Built once when the class loads. 300000 ms is 300 seconds, or five minutes, for each of
        // connect, write and read. If OkhttpUtils returns null for the socket factory or trust
        // manager, requireNonNull throws inside the static initializer and the class fails to
        // load.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(300000, TimeUnit.MILLISECONDS)
                .writeTimeout(300000, TimeUnit.MILLISECONDS)
                .readTimeout(300000, TimeUnit.MILLISECONDS);
        S_OK_HTTP_CLIENT = builder
                .sslSocketFactory(Objects.requireNonNull(OkhttpUtils.setCertificates()),
                        Objects.requireNonNull(OkhttpUtils.getX509TrustManager()))
                .build();
    }

    /**
     * Overwritten by every request() call, so it only holds the params of the most recent call.
     */
    static RequestParams paramsss = null;
    /**
     * Set to true when the login-expired dialog is posted; while it is true, later token-invalid
     * replies show nothing.
     */
    public static boolean isTokenInvalid = false;
    /**
     * The same one-shot guard for the frozen-account dialog shown on code 100103.
     */
    public static boolean isFreezeAccount = false;

    /**
     * 拼接get地址
     *
     * @param params params
     * @return String
     */
    private static String createGetParams(final RequestParams params) {

        final HashMap<String, Object> paramsMap = params.getParams();
        // A null or empty map adds nothing, so the URL stays exactly as given.
        if (paramsMap == null || paramsMap.size() == 0) {
            return "";
        }
        final StringBuilder sb = new StringBuilder("?");
        final Iterator<String> iterator = paramsMap.keySet().iterator();

        while (iterator.hasNext()) {
            final String key = iterator.next();
            // Keys and values are URL-encoded and appended in HashMap order: {a=1, b=x&y} gives
            // "?a=1&b=x%26y", though the order is not fixed.
            sb.append(Uri.encode(key)).append("=").append(Uri.encode(String.valueOf(paramsMap.get(key))));
            if (iterator.hasNext()) {
                sb.append("&");
            }
        }

        return sb.toString();
    }

    /**
     * 将参数值依次拼接为路径
     *
     * @param params params
     * @return String
     */
    private static String createDeleteParams(final RequestParams params) {

        // Only the values are used, each as one path segment, in HashMap order and without
        // encoding: {id=5, page=2} might give "/5/2". A null value is appended as the text "null".
        final HashMap<String, Object> paramsMap = params.getParams();

        if (paramsMap == null || paramsMap.size() == 0) {
            return "";
        }

        final StringBuilder sb = new StringBuilder("/");

        final Iterator<String> iterator = paramsMap.keySet().iterator();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            sb.append(paramsMap.get(key));

            if (iterator.hasNext()) {
                sb.append("/");
            }
        }

        return sb.toString();
    }

    /**
     * 生成json
     *
     * @param params params
     * @return String
     */
    private static String createJsonParams(final RequestParams params) {
        try {
            // When a params object is set, Gson serializes it whole and the map is ignored.
            if (params.getParamsClass() != null) {
                return new Gson().toJson(params.getParamsClass());
            } else {
                JSONObject json = new JSONObject();
                HashMap<String, Object> paramsMap = params.getParams();
                // An empty map yields an empty string, not "{}".
                if (paramsMap == null || paramsMap.size() == 0) {
                    return "";
                }
                Object object;
                for (String key : paramsMap.keySet()) {
                    object = paramsMap.get(key);
                    // Null values are skipped, so those keys are absent from the JSON rather than
                    // set to null.
                    if (object != null) {
                        json.put(key, paramsMap.get(key));
                    }
                }
                return json.toString();
            }

        } catch (Exception e) {
            // Any failure while building the JSON returns null instead of throwing.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 生成post参数
     *
     * @param params params
     * @return FormBody
     */
    private static FormBody createPostParams(final RequestParams params) {
        final HashMap<String, Object> paramsMap = params.getParams();
        // With no params an empty form body is returned, never null.
        if (paramsMap == null || paramsMap.size() == 0) {
            return new FormBody.Builder().build();
        }
        final FormBody.Builder builder = new FormBody.Builder();
        Object value;
        for (String key : paramsMap.keySet()) {
            value = paramsMap.get(key);
            // Null values are sent as empty strings: {name=null} posts "name=".
            builder.add(key, value == null ? "" : value.toString());
        }
        return builder.build();

    }

    /**
     * 生成上传文件使用的body
     *
     * @param params params
     * @return MultipartBody
     */
    private static MultipartBody createPostFileParams(final RequestParams params) {
        final HashMap<String, Object> paramsMap = params.getParams();
        final HashMap<String, File> paramsFile = params.getParamFiles();
        // Returns null when there are no files; request() calls this only when the file map is
        // non-empty.
        if (paramsFile == null || paramsFile.size() == 0) {
            return null;
        }
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Plain fields are added as text parts before any file part.
        if (paramsMap != null) {
            for (String key : paramsMap.keySet()) {
                builder.addFormDataPart(key, paramsMap.get(key) == null ? "" : paramsMap.get(key).toString());
            }
        }
        for (String key : paramsFile.keySet()) {
            // When a repeat name is set, every file is sent under that one part name; otherwise
            // each file uses its own map key. In both cases the file's own name becomes the part
            // filename.
            if (!TextUtils.isEmpty(params.getRepeatsFileParamsName())) {
                builder.addFormDataPart(params.getRepeatsFileParamsName(), paramsFile.get(key).getName(), RequestBody
                        .create(MediaType.parse("file/*"), paramsFile.get(key)));
            } else {
                builder.addFormDataPart(key, paramsFile.get(key).getName(), RequestBody
                        .create(MediaType.parse("file/*"), paramsFile.get(key)));
            }
        }
        return builder.build();
    }

    /**
     * 将headers放进头部
     *
     * @param builder builder
     * @param params  params
     * @return Request
     */
    public static Request addHeaders(final Request.Builder builder, final RequestParams params) {
        final HashMap<String, String> headers = params.getHeaders();
        // Logs only whether a token exists, masked as "***", never the token itself.
        OkLogger.e("当前token "+(TextUtils.isEmpty(Preferences.getUserTokenKey()) ? "无" : "***"));
        // Fixed headers go first. Custom headers are added afterwards with addHeader, which
        // appends, so a custom header with the same name as a fixed one is sent twice rather than
        // replacing it.
        builder.addHeader("authorization",Preferences.getUserTokenKey());
        builder.addHeader("origin","client-android");
        builder.addHeader("client-type","2");
        builder.addHeader("device-model","android");
        builder.addHeader("system-model",Build.MODEL+"-"+Build.VERSION.RELEASE);
        builder.addHeader("appVer", "9.2.9");
        if (headers == null || headers.size() == 0) {
            return builder.build();
        }
        for (String key : headers.keySet()) {
            builder.addHeader(key, headers.get(key));
        }
        return builder.build();
    }

    public static Call request(RequestParams params) {
        paramsss = params;
        Request.Builder builder = new Request.Builder();
        //设置请求方法
        Request.Builder requestBuilder;
        // A non-empty base URL in the params overrides the global one.
        String baseUrl = getMyBaseUrl(params);
        // GET sends no body and carries the params in the query: "/search" plus {q=math} gives
        // "/search?q=math".
        if (params.getMethod() == RequestMethod.GET) {
            requestBuilder = builder.url(baseUrl + params.getUrl() + createGetParams(params)).get();
        } else if (params.getMethod() == RequestMethod.PUT) {
            // PUT and DELETE send the params as a form body. The _L variants put the values in the
            // path instead, and the _JSON variants send them as JSON.
            requestBuilder = builder.url(baseUrl + params.getUrl()).put(createPostParams(params));
        } else if (params.getMethod() == RequestMethod.PUT_L) {
            // PUT必须带请求体，这里使用空请求体
            requestBuilder = builder.url(baseUrl + params.getUrl() + createDeleteParams(params)).put(RequestBody.create(null, new byte[0]));
        } else if (params.getMethod() == RequestMethod.PUT_JSON) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), createJsonParams(params));
            requestBuilder = builder.url(baseUrl + params.getUrl()).put(requestBody);
        } else if (params.getMethod() == RequestMethod.DELETE) {
            requestBuilder = builder.url(baseUrl + params.getUrl()).delete(createPostParams(params));
        } else if (params.getMethod() == RequestMethod.DELETE_L) {
            requestBuilder = builder.url(baseUrl + params.getUrl() + createDeleteParams(params)).delete();
        } else if (params.getMethod() == RequestMethod.DELETE_JSON) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), createJsonParams(params));
            requestBuilder = builder.url(baseUrl + params.getUrl()).delete(requestBody);
        } else if (params.getMethod() == RequestMethod.POST_JSON) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), createJsonParams(params));
            requestBuilder = builder.url(baseUrl + params.getUrl()).post(requestBody);
        }  else if (params.getMethod() == RequestMethod.POST) {
            requestBuilder = builder.url(baseUrl + params.getUrl()).post(createPostParams(params));
        }else if (params.getMethod()==RequestMethod.MY_POST){
            // MY_POST uses the given URL as it is, with no base URL in front.
            requestBuilder = builder.url(params.getUrl()).post(createPostParams(params));
        }else if (params.getMethod()==RequestMethod.POST_JSON_FILE){
            // Posts the params' file as the raw body with a markdown media type; the params map is
            // not sent.
            RequestBody requestBody = RequestBody.create(MediaType
                    .parse("text/x-markdown; charset=utf-8"), params.getFile());
            requestBuilder = builder.url(baseUrl + params.getUrl()).post(requestBody);
        }else {
            // POST_FILE gets a multipart body, or a form body when it has no files. Any other
            // method, including HEAD, falls back to a form POST.
            if (params.getMethod() == RequestMethod.POST_FILE) {
                requestBuilder = builder.url(baseUrl + params.getUrl()).post(params.getParamFiles() == null || params.getParamFiles().isEmpty() ? createPostParams(params) : createPostFileParams(params));
            } else {
                requestBuilder = builder.url(baseUrl + params.getUrl()).post(createPostParams(params));
            }
        }

        // Headers are added last because addHeaders also builds the Request; the returned Call can
        // be cancelled by the caller.
        Request request = addHeaders(requestBuilder, params);
        return enqueue(request, params);

    }

    /**
     * Null params, or a null or empty base URL inside them, fall back to GlobalUrl.getBaseUrl().
     */
    private static String getMyBaseUrl(RequestParams params) {
        String result;
        if (params == null) {
            result = GlobalUrl.getBaseUrl();
        } else {
            if (!TextUtils.isEmpty(params.getBaseUrl())) {
                result = params.getBaseUrl();
            } else {
                result = GlobalUrl.getBaseUrl();
            }
        }
        return result;
    }

    private static <W> Call enqueue(final Request request, final RequestParams requestParams) {


        // The callbacks below run on an OkHttp worker thread, so every delivery to the caller is
        // posted to the main looper.
        final Call call = S_OK_HTTP_CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // The receiver's last check chooses the error. If it saw no connection (type 0),
                // the code is -10001 with the network-error string resource; otherwise it is
                // -10000. A type of -1 counts as connected.
                if (!NetWorkBroadCastReceiver.isConnect()) {
                    postErrorMsg(requestParams.getResponseCallback(), -10001, MyApplication.getInstance().getString(R.string.login_network_exception_try_again));
                } else {
                    postErrorMsg(requestParams.getResponseCallback(), -10000, "数据请求失败");
                }
                logPrint(requestParams, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // If the bound activity is destroyed or finishing, the body is closed unread and
                // no callback of any kind is invoked.
                if (requestParams.getActivity()!=null&&(requestParams.getActivity().isDestroyed()||requestParams.getActivity().isFinishing())){
                    response.close();
                    return;
                }
                // string() reads the whole body into memory and closes it, so the body cannot be
                // read again.
                String json = response.body().string();
                logPrint(requestParams, json);
                // The raw-content callback runs on the worker thread before any code check,
                // whether or not the server code means success.
                if (requestParams.getResponseContentCallback() != null) {
                    requestParams.getResponseContentCallback().onContent(json);
                }
                ResultData result = new ResultData();
                result.setResultData(json);
                try {
                    // Codes 0 and 99 both count as success.
                    if (result.getCode() == 0 || result.getCode() == 99) {
                        // With no response class, or with the class and list type both left at
                        // Object and Object[], the caller receives the raw JSON string as the
                        // result.
                        if (requestParams.getResponseClass() == null || (requestParams.getResponseClass() == Object.class
                                && requestParams.getResponseList() == Object[].class)) {
                            postSuccessful(requestParams.getResponseCallback(), json);
                            return;
                        }
                        Object data;
                        // A list type of Object[] means a single object parsed with the response
                        // class; any other list type parses the result as that list.
                        if (requestParams.getResponseList() == Object[].class) {
                            data = parse(requestParams, json, result.getResult());
                            postSuccessful(requestParams.getResponseCallback(), data);
                        } else {
                            data = parseList(requestParams, json, result.getResult());
                            postSuccessful(requestParams.getResponseCallback(), data);
                        }

                    } else if (ApiCode.isTokenInvalid(result.getCode())) {
                        // The dialog appears only for a logged-in user (id and token set) with a
                        // live current activity, and only once while the flag is set; otherwise
                        // the reply is dropped. Neither onSuccess nor onFailure is called in this
                        // branch.
                        if (!TextUtils.isEmpty(Preferences.getUserId()) && !TextUtils.isEmpty(Preferences.getUserTokenKey()) && MyApplication.application.getCurActivity() != null&&!MyApplication.application.getCurActivity().isDestroyed()&&!MyApplication.application.getCurActivity().isFinishing()) {
                            //提示登录
                            if (!isTokenInvalid){
                                AccountSwitchHelper.INSTANCE.setSwitchingAccount(false);
                                isTokenInvalid=true;
                                // The dialog is built and shown on the main thread, and it
                                // receives the server code to choose its type.
                                new Handler(Looper.getMainLooper()).post(()-> SingleLoginDialog.getInstance(MyApplication.application.getCurActivity()).setType(result.getCode()).init().show());
                            }
                        }

                    } else if (result.getCode() == 100103) {
                        // Code 100103 marks a frozen account. It needs only a user id, not a
                        // token, and also calls no callback; the server message is shown in the
                        // dialog.
                        if (!TextUtils.isEmpty(Preferences.getUserId()) && MyApplication.application.getCurActivity() != null&&!MyApplication.application.getCurActivity().isDestroyed()&&!MyApplication.application.getCurActivity().isFinishing()) {
                            //提示账号冻结
                            if (!isFreezeAccount){
                                AccountSwitchHelper.INSTANCE.setSwitchingAccount(false);
                                isFreezeAccount=true;
                                new Handler(Looper.getMainLooper()).post(()-> FreezeAccountDialog.getInstance(MyApplication.application.getCurActivity()).setMessage(result.getMessage()).init().show());
                            }

                        }
                    } else {
                        try {
                            if (requestParams.getResponseCallback() != null) {
                                // Any other code reaches the caller's onFailure on the main thread
                                // with the server's code and msg.
                                new Handler(Looper.getMainLooper()).post(()-> requestParams.getResponseCallback().onFailure(result.getCode(), result.getMsg()));
                            }
                        } catch (Exception t) {
                            LogUtil.LogE(TAG, t.getMessage());
                            postErrorMsg(requestParams.getResponseCallback(), result.getCode(), "数据请求异常");
                        }
                    }
                } catch (Exception e) {
                    // A parsing or dispatch error in the branches above ends as onFailure with the
                    // server code and a generic message.
                    LogUtil.e(TAG, e.getMessage());
                    postErrorMsg(requestParams.getResponseCallback(), result.getCode(), "数据请求异常");
                }
            }
        });
        return call;
    }

    public static void logPrint(RequestParams requestParams, String response) {
        // Called for failures (with the exception text) and for replies (with the full body). It
        // logs the full URL, then the path alone, the params as JSON, and the response.
        LogUtil.LogD("======", "==================接口请求打印数据开始=================================");
        LogUtil.LogD("请求地址：===", getMyBaseUrl(requestParams) + requestParams.getUrl());
        LogUtil.LogD("请求地址：===", requestParams.getUrl());
        if (requestParams.getParams() != null) {
            LogUtil.d("请求参数：===", new Gson().toJson(requestParams.getParams()).toString());
        } else {
            LogUtil.LogD("请求参数：===", "无");
        }
        LogUtil.d("请求返回数据：===", response);
        LogUtil.LogD("======", "==================接口请求打印数据完毕=================================");
    }

    private static void postErrorMsg(final IResponse callback, final int code, final String msg) {
        // A null callback drops the error silently; a new main-looper Handler is created for each
        // post.
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(()-> callback.onFailure(code, msg));
        }
    }

    private static <T> void postSuccessful(final IResponse<T> callback, T t) {
        // As with errors, a null callback means the result is dropped.
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(()-> callback.onSuccess(t));
        }
    }

    private static <T> T parse(final RequestParams requestParams, String json,
                               String content) {
        // Returns null without parsing when there is no callback to receive the result.
        if (requestParams.getResponseCallback() == null) {
            return null;
        }
        final ResponseParser<T> parser = new ResponseParser<>();

        // Response classes that extend ResultData are parsed from the whole reply, envelope
        // included; all others are parsed only from the result part extracted by ResultData.
        if (ResultData.class.isAssignableFrom(requestParams.getResponseClass())) {
            return (T) parser.parse(GSON, json, requestParams.getResponseClass());
        }
        return (T) parser.parse(GSON, content, requestParams.getResponseClass());
    }

    private static <W> W parseList(final RequestParams requestParams, String json,
                                   String code) {
        if (requestParams.getResponseCallback() == null) {
            return null;
        }
        final ResponseParser<W> parser = new ResponseParser<>();
        // The argument named code holds the result part from ResultData, parsed as the list type
        // in responseList.
        return (W) parser.parseList(GSON, code, requestParams.getResponseList());
    }

    private static void refreshToken() {
    }
}
