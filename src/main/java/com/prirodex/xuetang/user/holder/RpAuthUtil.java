/*
 * Runs a real-person verification flow and reports its outcome through Callback.onAuthSucc.
 * RpAuthNew first queries the user's audit status: if it is "1" it passes "1" to the callback, and
 * otherwise it falls through to RpAuth. RpAuth and RealPeopleAuth make sure the camera permission
 * is held, then fetch a verify token and start RPVerify with it. On a pass they report the result
 * and submit the identity details it returns. One static progress dialog field is shared by every
 * step, so each token fetch replaces it and later steps show and dismiss whichever instance is
 * current.
 */
package com.prirodex.xuetang.user.holder;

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
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.user.bean.AliRpTokenntity;

import io.reactivex.functions.Consumer;

public class RpAuthUtil {

    /**
     * Reassigned on every token fetch. The verification, report and submission callbacks all use
     * this field rather than a local, so overlapping flows share one dialog.
     */
    private static ProgressDialogUtils progressDialogUtils;

    /**
     * The Activity passed in must be a FragmentActivity, because RpAuth casts it for
     * RxPermissions.
     */
    public static void RpAuthNew(Activity context, Callback callback) {
        RequestParams.getInstance(context)
                .setUrl(GlobalUrl.API_FIND_REAL_AUTH_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id", Preferences.getUserId())
                .setOnResponse(new IResponseView<PeopleCertificationBean>() {
                    @Override
                    public void onSuccess(PeopleCertificationBean peopleCertificationBean) {
                        if (peopleCertificationBean != null && peopleCertificationBean.getAudit_status() != null) {
                            String auditStatus = peopleCertificationBean.getAudit_status();
                            // Only the exact status "1" short-circuits, passing "1" to the
                            // callback instead of a BizId. Any other status, a null bean or a null
                            // status all start verification.
                            if ("1".equals(auditStatus)) {
                                callback.onAuthSucc("1");
                            } else {//0与null统一调用实名认证
                                RpAuth(context, callback);
                            }
                        } else {
                            RpAuth(context, callback);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed status query is treated like an unverified user and starts
                        // verification instead of being reported as an error.
                        RpAuth(context, callback);
                    }
                })
                .setOnResponseClass(PeopleCertificationBean.class).request();

    }

    public static void RpAuth(Activity context, Callback callback) {
        // Throws ClassCastException unless the Activity is a FragmentActivity.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        // When the permission is already granted, the explanation dialog is skipped and the token
        // request starts right away.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            doRpVerify(context, callback);
        } else {
            ConfirmDlg confirmDlg = new ConfirmDlg(context);
            ConfirmDlg.DlgParamBuilder dlgParamBuilder = new ConfirmDlg.DlgParamBuilder();
            dlgParamBuilder.setTitle("开启相机权限")
                    .setDesc("示例应用将获取您的相机权限，以便实人认证使用")
                    .setCancelable(false);
            dlgParamBuilder.setRightClick("好的", v -> {
                confirmDlg.dismiss();
                // The request prompts the user. The Boolean arrives after they answer, and only
                // true continues to the token fetch.
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            doRpVerify(context, callback);
                        } else {
                            ToastUtils.showShortFailed(context, "权限获取失败,请到设置应用管理开启相机权限");
                        }
                    }
                });
            });
            dlgParamBuilder.setLeftClick("取消", v -> confirmDlg.dismiss());
            confirmDlg.setDlgParam(dlgParamBuilder.build());
            // Nothing more runs until a button is pressed; the cancel button only closes the
            // dialog and the flow stops there.
            confirmDlg.show();
        }
    }

    /*获取实人认证Token*/
    public static void RealPeopleAuth(Activity context, Callback callback) {
        // Same permission gate as RpAuth, but it continues through getCerfifiToken instead of
        // doRpVerify.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            getCerfifiToken(context, callback);
        } else {
            ConfirmDlg confirmDlg = new ConfirmDlg(context);
            ConfirmDlg.DlgParamBuilder dlgParamBuilder = new ConfirmDlg.DlgParamBuilder();
            dlgParamBuilder.setTitle("开启相机权限")
                    .setDesc("示例应用将获取您的相机权限，以便实人认证使用")
                    .setCancelable(false);
            dlgParamBuilder.setRightClick("好的", v -> {
                confirmDlg.dismiss();
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            getCerfifiToken(context, callback);
                        } else {
                            ToastUtils.showShortFailed(context, "权限获取失败,请到设置应用管理开启相机权限");
                        }
                    }
                });
            });
            dlgParamBuilder.setLeftClick("取消", v -> confirmDlg.dismiss());
            confirmDlg.setDlgParam(dlgParamBuilder.build());
            confirmDlg.show();
        }
    }

    /**
     * Fetches the verification token, then starts face verification with it. On failure the
     * progress dialog is closed, the error is shown and "" is reported.
     */
    private static void doRpVerify(Activity context, Callback callback) {
        // Replaces the shared dialog, so the later steps of this flow dismiss the one shown here.
        progressDialogUtils = new ProgressDialogUtils(context);
        progressDialogUtils.showCancelDialog();
        new RequestParams()
                .setUrl(GlobalUrl.API_GET_TOKEN)
                .setMethod(RequestMethod.GET)
                .setOnResponse(new IResponse<AliRpTokenntity>() {

                    @Override
                    public void onSuccess(AliRpTokenntity tokenntity) {
                        progressDialogUtils.dismissDialog();
                        Log.e("info", "获取实人认证token");
                        // The dialog is dismissed just above and shown again at the start of
                        // getCertificationResults.
                        getCertificationResults(context, tokenntity, callback);

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        progressDialogUtils.dismissDialog();
                        ToastUtil.showToast(msg);
                        callback.onAuthSucc("");
                    }
                })
                .setOnResponseClass(AliRpTokenntity.class)
                .request();
    }

    /**
     * Public counterpart of doRpVerify with the same steps. It fetches the token behind a progress
     * dialog and hands it to getCertificationResults; on failure it toasts the message and reports
     * an empty string.
     */
    public static void getCerfifiToken(Activity context, Callback callback) {
        progressDialogUtils = new ProgressDialogUtils(context);
        progressDialogUtils.showCancelDialog();
        new RequestParams()
                .setUrl(GlobalUrl.API_GET_TOKEN)
                .setMethod(RequestMethod.GET)
                .setOnResponse(new IResponse<AliRpTokenntity>() {

                    @Override
                    public void onSuccess(AliRpTokenntity tokenntity) {
                        progressDialogUtils.dismissDialog();
                        Log.e("info", "获取实人认证token");
                        getCertificationResults(context, tokenntity, callback);

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        progressDialogUtils.dismissDialog();
                        ToastUtil.showToast(msg);
                        callback.onAuthSucc("");
                    }
                })
                .setOnResponseClass(AliRpTokenntity.class)
                .request();
    }

    /**
     * Starts face verification with the token's VerifyToken and branches on the RPResult. A pass
     * is followed by a report request keyed by the token's BizId, and only a non-null report
     * reaches createAuthInfo.
     */
    private static void getCertificationResults(Activity context, AliRpTokenntity aliRpResponse, Callback callback) {
        // Shown again because the token step has just dismissed it.
        progressDialogUtils.showCancelDialog();
        /*启动认证，并监听返回结果*/
        RPVerify.start(context, aliRpResponse.VerifyToken, new
                RPEventListener() {
                    @Override
                    public void onFinish(RPResult auditStatus, String code, String msg) {
                        // The pass branch keeps the dialog up for the report request. The fail and
                        // not-verified branches dismiss it and report an empty string, and the
                        // fail branch also shows a toast.
                        if (auditStatus == RPResult.AUDIT_PASS) {
                            progressDialogUtils.showCancelDialog();
                            //人脸验证成功，请在对应的结果回调接口中获取其他认证参数，并调用服务端认证接口完成接入
                            new RequestParams()
                                    .setUrl(GlobalUrl.API_REPORT_RESULTS)
                                    .setMethod(RequestMethod.POST)
                                    .addParams("bizId", aliRpResponse.BizId)
                                    .addParams("uploadQiniu", 1)
                                    .addParams("bizType", "rpmanual")
                                    .setOnResponse(new IResponse<ReportResultsBean>() {
                                        @Override
                                        public void onSuccess(ReportResultsBean reportResultsBean) {
                                            // A null body counts as failure: show a toast, close
                                            // the dialog and report an empty string.
                                            if (reportResultsBean != null) {
                                                // The dialog stays up here; createAuthInfo dismisses
                                                // it when its own request ends.
                                                createAuthInfo(context, aliRpResponse, reportResultsBean, callback);
                                            } else {
                                                ToastUtil.showToast("获取人脸验证数据异常！");
                                                progressDialogUtils.dismissDialog();
                                                callback.onAuthSucc("");
                                            }
                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {
                                            ToastUtil.showToast(msg);
                                            progressDialogUtils.dismissDialog();
                                        }
                                    })
                                    .setOnResponseClass(ReportResultsBean.class)
                                    .request();
                        } else if (auditStatus == RPResult.AUDIT_FAIL) {
                            //认证未通过
                            progressDialogUtils.dismissDialog();
                            ToastUtil.showToast("认证不通过");
                            callback.onAuthSucc("");
                        } else if (auditStatus == RPResult.AUDIT_NOT) {
                            //未认证
                            progressDialogUtils.dismissDialog();
                            callback.onAuthSucc("");
                        }
                    }
                });
    }

    /*认证信息录入*/
    private static void createAuthInfo(Activity context, AliRpTokenntity aliRpResponse, ReportResultsBean reportResultsBean, Callback callback) {
        // Sends the identity fields taken from the report result. On either outcome, the shared
        // dialog is dismissed before anything else happens.
        new RequestParams()
                .setUrl(GlobalUrl.API_CREATE_AUTH_INFO)
                .setMethod(RequestMethod.POST)
                .addParams("id_card_number", reportResultsBean.getIdCardNumber())
                .addParams("name", reportResultsBean.getIdCardName())
                .addParams("face_image_url", reportResultsBean.getFaceImageUrl())
                .setOnResponse(new IResponse() {
                    @Override
                    public void onSuccess(Object o) {
                        progressDialogUtils.dismissDialog();
                        //重新刷新下UserBean
                        UserInfoUtil.refreshGetUserInfo(context, null);

                        // Only this success path passes the verification's BizId to the callback.
                        callback.onAuthSucc(aliRpResponse.BizId);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        progressDialogUtils.dismissDialog();
                        // Reports an empty string before the toast, while the other failure paths
                        // show the toast first.
                        callback.onAuthSucc("");
                        ToastUtil.showToast(msg);
                    }
                })
                .request();
    }


    /**
     * One method serves every outcome. It receives "1" when the status query returns audit status
     * "1", the BizId after a new verification is recorded, and an empty string on the failure
     * branches that report back.
     */
    public interface Callback {

        void onAuthSucc(String bizId);

    }

}
