/*
 * Shows an in-app upgrade popup built from a VersionEntity and drives an AppUpdater download from
 * it. show compares the installed version name with last_version and force_version: the popup
 * appears only when last_version is newer, and when force_version is newer the continue and back
 * views are hidden. The confirm button starts the download through AppUpdater.showNotification, or
 * hands off to ApkInstaller once the progress bar reaches 100; AppUpdater's progress and failure
 * reports update the bar and its label. Dismissal restores the window alpha and notifies the
 * optional HomeDialogMgr callback.
 */
package com.prirodex.xuetang.module.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.entity.VersionEntity;
import com.prirodex.xuetang.utils.ApkInstaller;
import com.prirodex.xuetang.utils.AppUpdater;
import com.prirodex.xuetang.utils.AppUtils;
import com.prirodex.xuetang.utils.ClickUtils;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.ToastUtils;

public class UpdateDialog {

    private View popupView;
    private TextView popVersion;
    private TextView popContent;
    private TextView popContinue;
    private ProgressBar progressBar;
    private TextView tv_progress;
    private TextView popConfirm;
    private PopupWindow popupWindow;
    private Activity mContext;
    private AppUpdater updateApp;
    private ImageView popBack;
    private HomeDialogMgr.CallBack callBack;

    public UpdateDialog(Activity act) {
        this.mContext = act;
        init();
    }

    private void init() {
        popupView = View.inflate(mContext, R.layout.pop_update_app, null);
        popVersion = popupView.findViewById(R.id.pop_update_version);
        popContent = popupView.findViewById(R.id.pop_update_content);
        popContinue = popupView.findViewById(R.id.pop_update_continue);
        progressBar = popupView.findViewById(R.id.pop_update_progress);
        tv_progress = popupView.findViewById(R.id.pop_update_progress_tv);
        popConfirm = popupView.findViewById(R.id.pop_update_confirm);
        popBack = popupView.findViewById(R.id.pop_update_back);
        popBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // At a progress of 100 the label and confirm text switch, and the confirm handlers later
        // pick installation by reading the bar's value of 100.
        updateApp = new AppUpdater(mContext);
        updateApp.setListener(new AppUpdater.UpdateListener() {
            @Override
            public void onProgress(int progress) {
                if (progress == 100) {
                    tv_progress.setText("下载完成");
                    popConfirm.setText("立即安装");
                } else {
                    tv_progress.setText("正在下载" + progress + "%");
                }
                progressBar.setProgress(progress);
            }

            @Override
            public void onFailure(String message) {
                // Views are updated on the UI thread here; resetting the bar to 0 keeps the next
                // confirm tap out of the install branch.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_progress.setText("下载失败,请重试");
                        progressBar.setProgress(0);
                    }
                });
            }
        });
        popContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        popConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are filtered before either branch runs.
                if (ClickUtils.isRepeatClick()) {
                    return;
                }
                if (progressBar.getProgress() == 100) {
                    ApkInstaller.installApk(mContext);
                } else {
                    // A nonzero AppUpdater progress means a download is already under way, so no
                    // second one is started.
                    if (updateApp.progress != 0) {
                        ToastUtils.show("正在下载中....");
                        return;
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    tv_progress.setVisibility(View.VISIBLE);
                    updateApp.showNotification();
                }
            }
        });
        // The popup spans the display width and fills the height; unlike the other dialogs, no
        // outside-touch dismissal is configured here.
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(this::onDismiss);
    }

    public boolean show(VersionEntity versionEntity) {
        // A null entity or a nonzero status keeps the popup hidden and returns false; the
        // visibility toggles below run even when last_version turns out not to be newer.
        if (versionEntity == null || versionEntity.getStatus() != 0) {
            return false;
        }
        String last_version = versionEntity.getData().getLast_version();
        String force_version = versionEntity.getData().getForce_version();
        String versionName = AppUtils.getVersionName(mContext);
        // When the installed version is below force_version, the continue and back views are
        // hidden; otherwise they are made visible again, so a reused instance does not keep the
        // forced state from an earlier call.
        if (compareVersion(versionName, force_version) < 0) {
            if (popContinue.getVisibility() == View.VISIBLE) popContinue.setVisibility(View.GONE);
            if (popBack.getVisibility() == View.VISIBLE) popBack.setVisibility(View.GONE);
        } else {
            if (popContinue.getVisibility() == View.GONE) popContinue.setVisibility(View.VISIBLE);
            if (popBack.getVisibility() == View.GONE) popBack.setVisibility(View.VISIBLE);
        }
        // Shown, and true returned, only when the installed version is older than
        // last_version.
        if (compareVersion(versionName, last_version) < 0) {
            popVersion.setText("v" + last_version + "版本更新啦！");
            popContent.setText(versionEntity.getData().getUpdate_content());
            popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            if (popupWindow.isShowing()) {
                ScreenUtils.setWindowAlpha(mContext.getWindow(), 0.6F);
            }
            // Replaces the confirm listener set in init with the same logic, except that the
            // notification starts before the progress views become visible.
            popConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isRepeatClick()) {
                        return;
                    }
                    if (progressBar.getProgress() == 100) {
                        ApkInstaller.installApk(mContext);
                    } else {
                        if (updateApp.progress != 0) {
                            ToastUtils.show("正在下载中....");
                            return;
                        }
                        updateApp.showNotification();
                        progressBar.setVisibility(View.VISIBLE);
                        tv_progress.setVisibility(View.VISIBLE);
                    }
                }
            });
            return true;
        }
        return false;
    }


    /**
     * Compares dot-separated versions part by part, padding the shorter with "0", so "1.2" equals
     * "1.2.0" and "1.2.10" is greater than "1.2.9" because 10 > 9 numerically. A part that fails
     * to parse as a long falls back to String.compareTo, so "2a" against "2b" is negative. Returns
     * a negative, zero or positive value like a comparator.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].trim() : "0";
            String q = i < y.length ? y[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                c = p.compareTo(q);
            }
            if (c != 0) return c;
        }
        return 0;
    }

    /**
     * Runs for every dismissal, including from popBack and popContinue, and resets the 0.6 dim set
     * in show before notifying the callback.
     */
    private void onDismiss() {
        ScreenUtils.setWindowAlpha(mContext.getWindow(), 1F);
        if (callBack != null)
            callBack.onDismiss();
    }

    public void setHomeDialogMgrCallBack(HomeDialogMgr.CallBack callBack) {
        this.callBack = callBack;
    }
}
