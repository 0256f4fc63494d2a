/*
 * Holds everything needed for one HTTP request: URL, base URL, method, body parameters, files,
 * headers, the expected response types and the response callbacks. Each setter returns this, so a
 * request is built by chaining calls and then sent with request(). The object is passed whole to
 * OkHttpRequest.request, and the Call it returns is kept so cancel() can stop it later.
 */
package com.prirodex.xuetang.common.net.request;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;

public final class RequestParams {
    /**
     * POST_JSON is the method used unless setMethod is called.
     */
    private RequestMethod mMethod = RequestMethod.POST_JSON;

    private String mUrl;
    private HashMap<String, Object> mParams = new HashMap<>();

    private String baseUrl;

    private HashMap<String, File> mParamFiles = new HashMap<>();

    private HashMap<String, String> mHeaders = new HashMap<>();

    private IResponse mResponseCallback;

    private IResponseContent mResponseContentCallback;

    private Context mContext;

    /**
     * These defaults stay in force until setOnResponseClass or setOnResponseList replace them, so
     * a caller that sets neither gets Object.class and Object[].class back.
     */
    private Class classType = Object.class;
    private Class<Object[]> listType = Object[].class;

    private Object object;

    private File file;
    /**
     * An empty name means addParamFiles never renames a key; num counts files added under the
     * repeat name and is never reset.
     */
    private String mRepeats = "";
    int num =0;

    public RequestParams() {

    }

    public RequestParams(Context context) {
        mContext = context;
    }

    public static RequestParams getInstance(Context context) {
        return new RequestParams(context);
    }

    /**
     * Returns null when no context was given or when it is not an Activity, for example an
     * application context.
     */
    public Activity getActivity() {
        if (mContext != null && (mContext instanceof Activity)) {
            return (Activity) mContext;
        }
        return null;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public RequestParams setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public File getFile() {
        return file;
    }

    public RequestParams setFile(File file) {
        this.file = file;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public RequestParams setUrl(String url) {
        mUrl = url;
        return this;
    }

    public RequestMethod getMethod() {
        return mMethod;
    }

    public RequestParams setMethod(RequestMethod method) {
        mMethod = method;
        return this;
    }

    public RequestParams addParamsClass(Object object) {
        this.object = object;
        return this;
    }

    public Object getParamsClass() {
        return object;
    }

    public HashMap<String, Object> getParams() {
        return mParams;
    }

    public RequestParams addParams(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public RequestParams addAllParams(HashMap<String, Object> params) {
        mParams.putAll(params);
        return this;
    }

    /**
     * Set this before adding the repeated files, because addParamFiles checks the name at the
     * moment each file is added.
     */
    public RequestParams setRepeatsFileParamsName(String repeatsFileParamsName){
        mRepeats = repeatsFileParamsName;
        return this;
    }

    public String getRepeatsFileParamsName(){
        return mRepeats;
    }

    /**
     * When key equals the repeat name, the shared counter is appended so several files can use one
     * field name: with repeat name "img", three calls with "img" store "img0", "img1" and "img2".
     * Any other key goes in as given, so a second file under the same key replaces the first.
     */
    public RequestParams addParamFiles(String key, File value) {
        if(!TextUtils.isEmpty(mRepeats) && mRepeats.equals(key)){
            mParamFiles.put(key+num, value);
            num++;
        }else {
            mParamFiles.put(key, value);
        }
        return this;
    }

    public HashMap<String, File> getParamFiles() {
        return mParamFiles;
    }

    public HashMap<String, String> getHeaders() {
        return mHeaders;
    }

    public RequestParams addHeaders(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    public IResponse getResponseCallback() {
        return mResponseCallback;
    }

    public RequestParams setOnResponse(IResponse responseCallback) {
        mResponseCallback = responseCallback;
        return this;
    }

    public IResponseContent getResponseContentCallback() {
        return mResponseContentCallback;
    }

    public RequestParams setOnResponseContent(IResponseContent responseCallback) {
        mResponseContentCallback = responseCallback;
        return this;
    }

    public Class getResponseClass() {
        return classType;
    }

    public RequestParams setOnResponseClass(Class callback) {
        classType = callback;
        return this;
    }

    public Class<Object[]> getResponseList() {
        return listType;
    }

    public RequestParams setOnResponseList(Class callback) {
        listType = callback;
        return this;
    }

    /**
     * Stays null until request() runs, and each later request() replaces it.
     */
    Call call;

    /**
     * The returned Call is kept so that cancel() can stop the request; if request() is called
     * twice, only the latest call can still be cancelled.
     */
    public RequestParams request() {
        call = OkHttpRequest.request(this);
        return this;
    }

    /**
     * Does nothing if request() was never called.
     */
    public void cancel(){
        if(call != null){
            call.cancel();
        }
    }
}
