/*
 * Builds a bottom popup that offers an app update, fills it from a VersionEntity and drives the
 * download through UpdateApp. The constructor inflates one of two layouts by type, wires the back,
 * skip and confirm buttons, and registers a progress listener that updates the bar and its label.
 * show() hands the APK URL to UpdateApp, hides the skip and back buttons for a forced update, and
 * shows the popup only when the update flag is "1", dimming the Activity behind it. The confirm
 * button obtains storage permission and then calls startDownload, which installs, refuses a second
 * start, or begins downloading. Every dismissal restores the dim and forwards to an optional
 * external listener.
 */
package com.prirodex.xuetang.main.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.EventUtil;
import com.prirodex.xuetang.common.utils.InstallUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UpdateApp;
import com.prirodex.xuetang.common.utils.WindowUtils;
import com.prirodex.xuetang.main.bean.VersionEntity;

import io.reactivex.functions.Consumer;

/**
 * Description 更新dialog
 */
public class UpdateDialog {
    /**
     * Created last in init(); the click handlers read it only at click time, after construction
     * has finished.
     */
    private PopupWindow popupWindow;
    private Activity mContext;
    private View popupView;
    private TextView popVersion, popContent, popContinue, popConfirm, tv_progress;
    private ProgressBar progressBar;
    private ImageView popBack;
    private String apkLoadUrl;
    /**
     * 1 selects the simple layout and the short prompt text in show(); any other value uses the
     * full layout and shows the server's version content.
     */
    private int type = 0;

    private UpdateApp updateApp;
    private PopupWindow.OnDismissListener onDismissListener;

    /**
     * Leaves type at 0, so the full layout is used.
     */
    public UpdateDialog(Activity act) {
        mContext = act;
        init();
    }

    public UpdateDialog(Activity context, int type) {
        this.type = type;
        mContext = context;
        init();
    }

    /**
     * UpdateApp is created before its progress listener is set, and the PopupWindow is built only
     * after every view has been looked up and wired.
     */
    private void init() {
        if (type == 1) {
            popupView = View.inflate(mContext, R.layout.pop_update_app_simple, null);
        } else {
            popupView = View.inflate(mContext, R.layout.pop_update_app, null);
        }

        popVersion = (TextView) popupView.findViewById(R.id.pop_update_version);
        popContent = (TextView) popupView.findViewById(R.id.pop_update_content);
        popContinue = (TextView) popupView.findViewById(R.id.pop_update_continue);
        progressBar = (ProgressBar) popupView.findViewById(R.id.pop_update_progress);
        tv_progress = (TextView) popupView.findViewById(R.id.pop_update_progress_tv);
        popConfirm = (TextView) popupView.findViewById(R.id.pop_update_confirm);
        popBack = (ImageView) popupView.findViewById(R.id.pop_update_back);

        // Back and skip behave the same: they flag UpdateApp to cancel any running download, then
        // dismiss, which runs onDismiss().
        popBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateApp != null) {
                    updateApp.setCancelUpdate(true);
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        updateApp = new UpdateApp(mContext);
        updateApp.setProgressListener(new UpdateApp.progressListener() {
            @Override
            public void onProgress(int progress) {
                // Reaching 100 relabels confirm as install; the bar value of 100 then makes
                // startDownload take its install branch on the next tap.
                if (progress == 100) {
                    tv_progress.setText("下载完成");
                    popConfirm.setText("立即安装");
                } else {
                    tv_progress.setText("正在下载" + progress + "%");
                }
                progressBar.setProgress(progress);
            }

            @Override
            public void onFailure(String error) {
                // Posted to the UI thread because the views are touched here.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_progress.setText("下载失败,请重试");
                        // With the bar back at 0, the next confirm tap does not take the install
                        // branch.
                        progressBar.setProgress(0);
                    }
                });
            }
        });
        popContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateApp != null) {
                    updateApp.setCancelUpdate(true);
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        popConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Ignores rapid repeat taps so that one tap cannot start two permission requests
                // or downloads.
                if (EventUtil.isFastDoubleClick()) return;
                // The Activity must be a FragmentActivity for RxPermissions, otherwise this cast
                // throws.
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
                if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //已经获取权限
                    startDownload();
                } else {
                    // If the user denies the permission, only a toast pointing to system settings
                    // is shown and no download starts.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    startDownload();
                                } else {
                                    ToastUtils.showShort("请去系统设置开启权限");
                                }
                            }
                        });
                }
            }
        });

        // Width is the display width and height fills the parent; show() anchors the popup at the
        // bottom of the decor view.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background lets the dimmed Activity show through around the content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }
        popupWindow.setFocusable(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs on every dismissal path, including the back and skip buttons.
        popupWindow.setOnDismissListener(() -> onDismiss());
    }

    /**
     * 弹出更新窗口时返回true
     */
    public boolean show(VersionEntity versionEntity) {
        // Nothing is shown and false is returned when either the entity or its data is null.
        if (versionEntity == null) {
            return false;
        }

        VersionEntity.DataBean data = versionEntity.getData();
        if (data == null) {
            return false;
        }

        String apkLoadUrl = data.getApk_url();
        // The URL is handed to UpdateApp before the update flag is checked, so it is set even when
        // no popup appears.
        updateApp.initOkDownload(apkLoadUrl);

        String isForce = data.getIs_fource(); // 是否强制升级   "1"强制
        String isUpdate = data.getIs_update(); // 是否更新 "1"是
        String versionName = data.getVersion_number();//版本号名称
        String versionContent = data.getVersion_content(); //更新版本内容

        // 如果是强制更新，隐藏继续和返回按钮
        if ("1".equals(isForce)) {
            // Both branches set visibility explicitly, so a forced update never leaves a way to
            // close the popup except through confirm.
            if (popContinue.getVisibility() == View.VISIBLE) {
                popContinue.setVisibility(View.GONE);
            }
            popConfirm.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_left_right_bottom_r5);
            if (popBack.getVisibility() == View.VISIBLE) {
                popBack.setVisibility(View.GONE);
            }
        } else {
            if (popContinue.getVisibility() == View.GONE) {
                popContinue.setVisibility(View.VISIBLE);
            }
            popConfirm.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_right_bottom_r5);
            if (popBack.getVisibility() == View.GONE) {
                popBack.setVisibility(View.VISIBLE);
            }
        }

        // Any value other than "1", including null, skips the popup and returns false.
        if ("1".equals(isUpdate)) {
            if (type == 1) {
                popVersion.setText("发现新版本");
                popContent.setText("发现新版本: " + versionName + ", 是否\n进行更新？");

            } else {
                popVersion.setText("v" + versionName + "版本更新啦！");
                popContent.setText(versionContent);
            }

            try {
                // An exception while showing is printed and reported as false, so the caller
                // treats the popup as not shown.
                popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                if (popupWindow.isShowing()) {
                    // The Activity is dimmed to 0.6 only when the popup really appeared; onDismiss
                    // resets it to 1.
                    WindowUtils.setWindowBackground(mContext.getWindow(), 0.6f);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            // Returns false if showAtLocation threw.
            return true;
        }
        return false;
    }

    private void startDownload() {
        // Three cases: bar at 100 installs; UpdateApp progress non-zero means a download is
        // running, so only a toast is shown; progress 0 starts the download and reveals the bar
        // and its label.
        if (progressBar.getProgress() == 100) {
            InstallUtils.installApk(mContext);
        } else {
            if (updateApp.progress != 0) {
                ToastUtils.showShort("正在下载中....");
            } else {
                updateApp.upDate();
                progressBar.setVisibility(View.VISIBLE);
                tv_progress.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onDismiss() {
        // Restores full brightness before notifying the listener, which HomeUpdate uses to tell
        // HomeDialogMgr the popup has closed.
        WindowUtils.setWindowBackground(mContext.getWindow(), 1f);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * 设置回调
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
