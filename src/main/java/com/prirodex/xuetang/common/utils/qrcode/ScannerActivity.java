/*
 * Opens a QR-code scanning screen behind a camera-permission gate and keeps the scanner view in
 * step with the activity lifecycle. startMe is the entry point: it starts the activity at once
 * when the camera permission is held; otherwise it explains the need in a confirmation dialog and
 * then shows the system prompt. onCreate binds the views, sizes the status-bar spacer and
 * configures the ScannerView. onResume and onPause resume and pause that view. While a result is
 * held in mLastResult, the back key restarts the preview instead of closing the screen.
 */
package com.prirodex.xuetang.common.utils.qrcode;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.mylhyl.zxing.scanner.ScannerOptions;
import com.mylhyl.zxing.scanner.ScannerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.WindowUtils;

import io.reactivex.functions.Consumer;

public class ScannerActivity extends DeCodeActivity{

    @BindView(R.id.top_menu_left)
    ImageView topMenuLeft;
    @BindView(R.id.top_menu_title)
    TextView topMenuTitle;
    @BindView(R.id.scanner_view)
    ScannerView mScannerView;
    @BindView(R.id.v_status_bar_space)
    View vStatusBarSpace;
    /**
     * Held scan result. While it is non-null, back restarts the preview instead of leaving, and
     * resetStatusView sets it back to null.
     */
    private Result mLastResult;
    /**
     * The context is cast to FragmentActivity for RxPermissions, so callers must pass a
     * FragmentActivity or the cast throws ClassCastException.
     */
    public static void startMe(Context context){
        final RxPermissions permissions=new RxPermissions((FragmentActivity)context);
        if (permissions.isGranted(Manifest.permission.CAMERA)){
            context.startActivity(new Intent(context,ScannerActivity.class));
        }else {
            // The permission is not held yet, so a dialog explains the need first; the system
            // request starts only after the user taps the right button.
            final ConfirmDlg dialog=new ConfirmDlg(context);
            ConfirmDlg.DlgParamBuilder builder=new ConfirmDlg.DlgParamBuilder()
                    .setTitle("开启相机权限")
                    .setDesc("示例课堂将获取您的相机权限，以便识别二维码");
            builder.setRightClick("好的", view -> {
                // The dialog is dismissed before the request, so only the system prompt remains on
                // screen.
                dialog.dismiss();
                permissions.request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                // granted is true only when the user allows the camera; a denial
                                // shows a toast pointing to app settings instead of opening the
                                // scanner.
                                if (granted) {
                                    Intent intent = new Intent(context,
                                            ScannerActivity.class);
                                    context.startActivity(intent);
                                }else {
                                    ToastUtils.showShortFailed(context, "权限获取失败,请到设置应用管理开启相机权限");
                                }
                            }
                        });
            });
            builder.setLeftClick("取消", view -> {
                dialog.dismiss();
            });
            dialog.setDlgParam(builder.build());
            dialog.show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        ButterKnife.bind(this);
        // The placeholder view gets the status-bar height so the content below it starts under the
        // status bar, and ImmersionBar keeps dark status-bar icons without going full screen.
        int statusBarHeight = WindowUtils.getStatusBarHeight();
        ViewGroup.LayoutParams layoutParams = vStatusBarSpace.getLayoutParams();
        layoutParams.height=statusBarHeight;
        ImmersionBar.with(this).statusBarDarkFont(true).fullScreen(false).init();
        initView();


    }
    private void initView() {
        //设置回调
        mScannerView.setOnScannerCompletionListener(this);
        mScannerView.isScanInvert(true);
        mScannerView.setLaserFrameSize(250, 250);
        // The options are collected in a builder and applied together by setScannerOptions at the
        // end; the scan mode is limited to QR_CODE and the tip text is left empty.
        ScannerOptions.Builder options = new ScannerOptions.Builder();
        //扫描框边角显示在框内
        options.setFrameCornerInside(true);
        //扫描线样式，如COLOR_LINE、COLOR_GRID
        options.setLaserStyle(ScannerOptions.LaserStyle.COLOR_LINE, Color.WHITE);
        //扫描框边角颜色
        options.setFrameCornerColor(Color.WHITE);
        options.setTipText("");
        options.setTipTextSize(15);
        options.setScanMode("QR_CODE");
        options.setLaserMoveSpeed(2);
        mScannerView.setScannerOptions(options.build());
    }
    @Override
    protected void onResume() {
        // The scanner view is resumed before super.onResume and any held result is cleared, so
        // each return to the screen starts with a fresh scan state.
        mScannerView.onResume();
        resetStatusView();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pauses the scanner view alongside the activity, mirroring onResume.
        mScannerView.onPause();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a held result, back restarts the preview with no delay and consumes the key by
        // returning true; otherwise normal back handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mLastResult != null) {
                restartPreviewAfterDelay(0L);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restarting the preview also clears mLastResult, so the next back press leaves the screen.
     */
    private void restartPreviewAfterDelay(long delayMS) {
        mScannerView.restartPreviewAfterDelay(delayMS);
        resetStatusView();
    }

    private void resetStatusView() {
        mLastResult = null;
    }

    @OnClick(R.id.top_menu_left)
    void goBack(){
        finish();
    }
}
