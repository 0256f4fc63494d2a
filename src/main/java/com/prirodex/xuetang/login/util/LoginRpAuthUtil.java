/*
 * Runs the real-person identity check and reports the result through Callback.onAuthSucc: a
 * non-empty bindId means success and an empty string means failure. RpAuthNew first asks the
 * server for the user's audit status and skips the check when it is already "1". Otherwise RpAuth
 * or RealPeopleAuth makes sure the camera permission is held, asking through an explanation dialog
 * if needed. It then fetches a verification token and hands it to RPVerify. A shared static
 * progress dialog is shown during the token fetch and the verification, and it is dismissed on
 * each handled result.
 */
package com.prirodex.xuetang.login.util;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prirodex.xuetang.certification.bean.PeopleCertificationBean;
import com.prirodex.xuetang.common.bean.ReportResultsBean;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.user.bean.AliRpTokenntity;

import io.reactivex.functions.Consumer;

public class LoginRpAuthUtil {
    /**
     * Reports "1" when the server already records a passed audit, so callers get a non-empty value
     * without a new verification.
     */
    public static void RpAuthNew(Activity context, Callback callback) {
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_FIND_REAL_AUTH_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id", Preferences.getUserId())
                .setOnResponse(new IResponseView<PeopleCertificationBean>() {
                    @Override
                    public void onSuccess(PeopleCertificationBean bean) {
                        // Only an audit status equal to "1" counts. A null bean, a null status or
                        // any other value starts a new verification, and so does a failed request
                        // below.
                        if (bean!=null && bean.getAudit_status()!=null && "1".equals(bean.getAudit_status())){
                            callback.onAuthSucc("1");
                        }else {
                            RpAuth(context, callback);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errStr) {
                        RpAuth(context, callback);
                    }
                }).setOnResponseClass(PeopleCertificationBean.class).request();
    }

    public static void RpAuth(final Activity context, Callback callback) {
        // The context is cast here, so passing anything other than a FragmentActivity throws
        // ClassCastException.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        //已有相机权限
        if(rxPermissions.isGranted(Manifest.permission.CAMERA)){
            // The permission is already held, so no dialog is shown and the token fetch starts at
            // once.
            LoginRpAuthUtil.doRpVerify(context,callback);
        }else {
            final ConfirmDlg confirmDlg = new ConfirmDlg(context);
            ConfirmDlg.DlgParamBuilder paramBuilder = new ConfirmDlg.DlgParamBuilder()
                    .setTitle("开启相机权限")
                    .setDesc("1911学堂将获取您的相机权限，以便实人认证使用")
                    .setCancelable(false);
            paramBuilder.setRightClick("好的",view -> {
                // The explanation dialog is closed before the system permission request is made.
                confirmDlg.dismiss();
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted){
                            LoginRpAuthUtil.doRpVerify(context,callback);
                        }else {
                            // On denial only a toast is shown; the callback is not called, so the
                            // caller gets no result on this path.
                            ToastUtils.showShortFailed(context,"权限获取失败,请到设置应用管理开启相机权限");
                        }
                    }
                });
            });
            // Cancel also ends the flow without calling the callback.
            paramBuilder.setLeftClick("取消",view -> confirmDlg.dismiss());

            confirmDlg.setDlgParam(paramBuilder.build());
            confirmDlg.show();
        }
    }

    /**
     * Shared by every method here. Each token fetch replaces it with a new instance for its
     * activity, and later dismiss calls act on whichever instance was stored last.
     */
    private static ProgressDialogUtils progressDialogUtils ;

    /**
     * Uses the same permission flow as RpAuth but ends in getCerfifiToken; both fetch the token
     * with the same request.
     */
    public static void RealPeopleAuth(final Activity context, Callback callback) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        //已有相机权限
        if(rxPermissions.isGranted(Manifest.permission.CAMERA)){
            LoginRpAuthUtil.getCerfifiToken(context,callback);
        }else {
            final ConfirmDlg confirmDlg = new ConfirmDlg(context);
            ConfirmDlg.DlgParamBuilder paramBuilder = new ConfirmDlg.DlgParamBuilder()
                    .setTitle("开启相机权限")
                    .setDesc("1911学堂将获取您的相机权限，以便实人认证使用")
                    .setCancelable(false);
            paramBuilder.setRightClick("好的",view -> {
                confirmDlg.dismiss();
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted){
                            LoginRpAuthUtil.getCerfifiToken(context,callback);
                        }else {
                            ToastUtils.showShortFailed(context,"权限获取失败,请到设置应用管理开启相机权限");
                        }
                    }
                });
            });
            paramBuilder.setLeftClick("取消",view -> confirmDlg.dismiss());

            confirmDlg.setDlgParam(paramBuilder.build());
            confirmDlg.show();
        }
    }

    /**
     * Shows a progress dialog while fetching the verification token. A failed fetch dismisses
     * the dialog, shows the error and reports an empty bindId through callback.
     */
    private static void doRpVerify(Activity context,Callback callback) {
        progressDialogUtils = new ProgressDialogUtils(context);
        progressDialogUtils.showCancelDialog();
        new RequestParams()
                .setUrl(GlobalUrl.API_GET_TOKEN)
                .setMethod(RequestMethod.GET)
                .setOnResponse(new IResponse<AliRpTokenntity>() {

                    @Override
                    public void onSuccess(AliRpTokenntity rpResponse) {
                        progressDialogUtils.dismissDialog();
                        Log.e("info","获取实人认证token");
                        getCertificationResults(context, rpResponse,callback);
                    }

                    @Override
                    public void onFailure(int code, String errStr) {
                        progressDialogUtils.dismissDialog();
                        ToastUtil.showToast(errStr);
                        callback.onAuthSucc("");
                    }
                }).setOnResponseClass(AliRpTokenntity.class).request();
    }

    /**
     * Fetches the token with no user id parameter. On success the whole response goes to
     * getCertificationResults, which needs VerifyToken to start and BizId to report a pass.
     */
    public static void getCerfifiToken(Activity context,Callback callback) {
        progressDialogUtils = new ProgressDialogUtils(context);
        progressDialogUtils.showCancelDialog();
        new RequestParams()
                .setUrl(GlobalUrl.API_GET_TOKEN)
                .setMethod(RequestMethod.GET)
                .setOnResponse(new IResponse<AliRpTokenntity>() {

                    @Override
                    public void onSuccess(AliRpTokenntity rpResponse) {
                        progressDialogUtils.dismissDialog();
                        Log.e("info","获取实人认证token");
                        getCertificationResults(context, rpResponse,callback);
                    }

                    @Override
                    public void onFailure(int code, String errStr) {
                        progressDialogUtils.dismissDialog();
                        ToastUtil.showToast(errStr);
                        callback.onAuthSucc("");
                    }
                }).setOnResponseClass(AliRpTokenntity.class).request();
    }

    private static void getCertificationResults(final Activity activity, AliRpTokenntity aliRpResponse, Callback callback) {
        // Shows the stored progress dialog again while verification runs, since the token callback
        // has just dismissed it.
        progressDialogUtils.showCancelDialog();
        // BizId from the same token response is captured here and becomes the bindId if the audit
        // passes.
        RPVerify.start(activity, aliRpResponse.VerifyToken, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String message) {
                // 认证通过
                if (auditResult == RPResult.AUDIT_PASS) {
                    // Only a pass reports a non-empty value; a fail shows a toast and reports "".
                    progressDialogUtils.dismissDialog();
                    callback.onAuthSucc(aliRpResponse.BizId);
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    // 认证不通过
                    progressDialogUtils.dismissDialog();
                    ToastUtil.showToast("认证不通过");
                    callback.onAuthSucc("");
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    // 认证异常
                    progressDialogUtils.dismissDialog();
                    // AUDIT_NOT reports "" with no toast.
                    callback.onAuthSucc("");
                }
            }
        });
    }

    /**
     * Posts the ID card number, name and face image URL from the report. Success reports the
     * token's BizId, while failure reports "" and then shows the error. Both outcomes dismiss the
     * shared progress dialog first.
     */
    private static void createAuthInfo(Activity activity, AliRpTokenntity aliRpResponse, ReportResultsBean reportResultsBean, Callback callback) {
        new RequestParams()
                .setUrl(GlobalUrl.API_CREATE_AUTH_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("id_card_number",reportResultsBean.getIdCardNumber())
                .addParams("name",reportResultsBean.getIdCardName())
                .addParams("face_image_url",reportResultsBean.getFaceImageUrl())
                .setOnResponse(new IResponse() {

                    @Override
                    public void onSuccess(Object o) {
                        progressDialogUtils.dismissDialog();
                        callback.onAuthSucc(aliRpResponse.BizId);
                    }

                    @Override
                    public void onFailure(int code, String errStr) {
                        progressDialogUtils.dismissDialog();
                        callback.onAuthSucc("");
                        ToastUtil.showToast(errStr);

                    }
                }).request();
    }

    /**
     * Called for both outcomes: "" marks failure and "1" marks an audit the server had already
     * passed.
     */
    public interface Callback{
        void onAuthSucc(String bindId);
    }
}
