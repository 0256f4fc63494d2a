/*
 * Keeps one process-wide copy of the current user's wallet figures, loaded from SharedPreferences
 * and refreshed by an OkGo GET. Callers queue a Callback through getRemoteScholarshipInfo. While a
 * request is running, further calls only join the queue. The single response then goes to each
 * queued callback whose Activity is still alive, and the queue empties. Successful payloads are
 * also saved through setWalletBean, and the getters read that saved wallet.
 */
package com.prirodex.xuetang.user.holder;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.BigDecimalUtils;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.user.bean.WalletBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UserScholarshipUtil {

    /**
     * Set when a request is sent and cleared by handleSuc or handleError; while it is set,
     * getRemoteScholarshipInfo only enqueues.
     */
    private boolean isLoading = false;
    private List<Callback> callbacks = new ArrayList<>();

    /**
     * Stays null until the stored copy parses or a response arrives; while it is null every getter
     * returns its zero placeholder.
     */
    private WalletBean walletBean;

    /**
     * Holder is initialized on first access, so the constructor and its preferences read run once,
     * lazily and thread-safely through class initialization.
     */
    public static UserScholarshipUtil getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * Reads the wallet stored under "userWallet" plus the current user id, and skips this when no
     * user id is set. Any read or parse failure is swallowed and leaves walletBean null, so a
     * corrupt stored string gives zero getters instead of an exception from getInstance.
     */
    private UserScholarshipUtil(){
        try {
            if(!TextUtils.isEmpty(UriConstant.getCurUserId())){
                String userWalletBeanStr = SharedPreferencesUtil.getStringValue(MyApplication.application, "userWallet"+ UriConstant.getCurUserId());
                walletBean = new Gson().fromJson(userWalletBeanStr, WalletBean.class);
            }
        }catch (Exception ignored){
        }
    }

    /**
     * A null argument clears only the in-memory wallet; the stored JSON stays and is what the
     * constructor reads.
     */
    public void setWalletBean(WalletBean wallet){
        walletBean = wallet;
        if(wallet != null){
            SharedPreferencesUtil.put(MyApplication.application, "userWallet"+ UriConstant.getCurUserId(), new Gson().toJson(wallet));
        }
    }

    /**
     * Two Activities calling this back to back cause one request, and both are notified by its
     * result. contains uses equals, which Callback does not override, so the same instance is
     * queued once. A null callback still triggers a fetch that only updates the cached wallet.
     */
    public synchronized void getRemoteScholarshipInfo(Callback callback){
        if(callback != null && !callbacks.contains(callback)){
            callbacks.add(callback);
        }
        if(isLoading) return;

        isLoading = true;
        OkGo.<WalletBean>get(Constant.GET_WALLET_INFO)
                .headers("client-type","2")
                .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                .headers("appVer","9.2.9")
                .headers("device-model","android")
                .execute(new NewJsonCallback<WalletBean>() {
                    @Override
                    public void onSuc(WalletBean walletBean, String s) {
                        handleSuc(walletBean,s);
                    }

                    @Override
                    public WalletBean dealJSONConvertedResult(WalletBean walletBean) {
                        setWalletBean(walletBean);
                        return super.dealJSONConvertedResult(walletBean);
                    }

                    @Override
                    public void onE(int httpCode, int errorCode, String msg, WalletBean jsonBean) {
                        handleError(httpCode, errorCode, msg, jsonBean);
                        super.onE(httpCode, errorCode, msg, jsonBean);
                    }

                    @Override
                    public boolean needShowError() {
                        return false;
                    }
                });
    }

    /**
     * Queues without sending anything; the callback is notified only by a request that is already
     * running or that a later getRemoteScholarshipInfo call starts.
     */
    public synchronized void addCallbackOnce(Callback callback){
        if(callback != null && !callbacks.contains(callback)){
            callbacks.add(callback);
        }
    }

    //======================xt币喵=================

    /**
     * 喵币总额
     */
    public String getScholarshipTotal(){
        // Each wallet getter follows this pattern: the raw field goes through
        // BigDecimalUtils.scaleDown2Bit, and a missing wallet gives "0.00".
        return walletBean != null ? BigDecimalUtils.scaleDown2Bit( walletBean.totalIncomingToken) : "0.00" ;
    }

    /**
     * 喵币账户余额
     */
     public String getAccountBalance(){
        return walletBean != null ? BigDecimalUtils.scaleDown2Bit(walletBean.withdrawToken) : "0.00";
    }

    /**
     * 在途喵币
     */
    public String getScholarshipOnTheWay(){
        return walletBean != null ? BigDecimalUtils.scaleDown2Bit(walletBean.futureToken) : "0.00";
    }

    /**
     * 已到账喵币
     */
    public String getScholarshipArrived(){
        return walletBean != null ? BigDecimalUtils.scaleDown2Bit(walletBean.totalGainToken) : "0.00";
    }
    //===========================我买的课程============
    public String getCourseCost(){
        return walletBean != null ? BigDecimalUtils.scaleDown2Bit(walletBean.totalBuyCurriculum) : "0.00";
    }
    public String getCourseMaxIncome(){//最高预计收益
        return walletBean != null ? BigDecimalUtils.scaleDown2Bit(walletBean.totalIncomeCurriculum) : "0.00";
    }

    //==========================我学的课程=============
    /**
     * 课程喵币已到账
     */
    public String getCourseScholarshipArrived(){
        return walletBean != null ? BigDecimalUtils.scaleDown2Bit(walletBean.totalStudyToken) : "0.00";
    }

    /**
     * 课程喵币待领取
     */
    public String getCourseScholarshipToGet(){
        return walletBean != null ? BigDecimalUtils.scaleDown2Bit(walletBean.totalFutureStudyToken) : "0.00";
    }

    /**
     * 课程喵币已失效
     */
    public String getCourseScholarshipFailure(){
        return walletBean != null ? BigDecimalUtils.scaleDown2Bit(walletBean.totalDropedStudyToken) : "0.00";
    }

    /**
     * 其他喵币已到账
     */
    public String getOtherScholarshipArrived(){
        return walletBean != null ? BigDecimalUtils.scaleDown2Bit(walletBean.totalNoStudyToken) : "0.00";
    }

    /**
     * 累计所学课程
     */
    public String getAllLessonsLearned(){
        // Returns the field unformatted, falls back to "0" with no decimals, and returns null if
        // the wallet's field is null.
        return walletBean != null ? walletBean.allLessonsLearned :"0";
    }
    //====================================================================



    private synchronized void handleSuc(WalletBean walletBean, String s) {
        // The queue is copied and cleared, and isLoading reset, before any callback runs. A
        // callback that calls getRemoteScholarshipInfo again therefore starts a fresh request and
        // stays queued for it. The lock is reentrant, so that nested call can run on this thread.
        List<Callback> pending = new ArrayList<>(callbacks);
        callbacks.clear();
        isLoading = false;
        // Callbacks are skipped when they have no Activity, when their Activity was collected, or
        // when it is finishing or destroyed. Skipped callbacks are still removed by the clear
        // above.
        for (Callback callback : pending) {
            Context context = callback.contextWeakReference != null ? callback.contextWeakReference.get() : null;
            if(context != null && !isTagHasFinished(context)){
                callback.onSuc(walletBean,s);
            }
        }
    }

    /**
     * Same copy, clear and reset order and the same liveness filter as handleSuc, applied to
     * failures.
     */
    private synchronized void handleError(int httpCode, int errorCode, String msg, WalletBean jsonBean) {
        List<Callback> pending = new ArrayList<>(callbacks);
        callbacks.clear();
        isLoading = false;
        for (Callback callback : pending) {
            Context context = callback.contextWeakReference != null ? callback.contextWeakReference.get() : null;
            if(context != null && !isTagHasFinished(context)){
                callback.onE(httpCode, errorCode, msg, jsonBean);
            }
        }
    }

    private boolean isTagHasFinished(Context context) {
        if(context != null && context instanceof Activity){
            Activity activity = (Activity) context;
            if(activity.isFinishing() || activity.isDestroyed()){
                return true;
            }
        }

        return false;
    }

    /**
     * The handlers are no-ops, so subclasses override only the outcome they need. The Activity is
     * held weakly, and a callback built with a null Activity is never invoked.
     */
    public static class Callback {
        public WeakReference<Activity> contextWeakReference;

        public Callback(Activity context) {
            if(context != null){
                contextWeakReference  = new WeakReference<>(context);
            }
        }

        public void onSuc(WalletBean walletBean, String s){

        }

        public void onE(int httpCode, int errorCode, String msg, WalletBean jsonBean){

        }

    }

    private static class Holder{
        private static final UserScholarshipUtil INSTANCE = new UserScholarshipUtil();
    }
}
