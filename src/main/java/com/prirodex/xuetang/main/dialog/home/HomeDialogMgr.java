/*
 * Lazy singleton that runs the home-screen dialogs against one Activity, one at a time. startCheck
 * posts a delayed pass that calls prepare() on every dialog and then check() in list order, update
 * before agreement, stopping at the first one that returns true. Dialogs report onShow, which
 * marks a dialog as showing and counts it, and onDialogDismiss, which clears the mark and starts
 * another pass. No pass runs after three shows since the last onMainResume, while
 * setDoNotCheck(true) is in effect, or once the Activity is gone.
 */
package com.prirodex.xuetang.main.dialog.home;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class HomeDialogMgr {
    /**
     * volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    private static volatile HomeDialogMgr instance;
    private Activity activity;
    private HomeAgreement agreementDialog;
    private List<BaseHomeDialog> dialogList = new ArrayList<>();

    public static HomeDialogMgr getInstance() {
        if (instance == null) {
            synchronized (HomeDialogMgr.class) {
                if (instance == null) {
                    instance = new HomeDialogMgr();
                }
            }
        }
        return instance;
    }

    private HomeDialogMgr() {

    }

    private boolean isShowing;
    /**
     * Shows since the last onMainResume; once it reaches 3, passes stop until the next resume.
     */
    private int resumeShowTimes;
    private boolean doNotCheck = false;

    /**
     * Must be called before any check, since a null activity counts as destroyed and blocks every
     * pass.
     */
    public void init(Activity activity) {
        this.activity = activity;
        // Each call replaces the dialogs with ones bound to the current Activity.
        dialogList.clear();
        dialogList.add(updateDialog = new HomeUpdate(activity));
        dialogList.add(agreementDialog = new HomeAgreement(activity));
    }

    public void onMainResume() {
        resumeShowTimes = 0;
        // Resetting the count lets up to three more dialogs show after each return to the main
        // screen.
        HomeDialogMgr.getInstance().startCheck(1000);
    }

    public void onMainSwitchTab() {
        HomeDialogMgr.getInstance().startCheck(1000);
    }

    public void startCheck(int delay) {
        if (isShowing || isActivityDestory() || resumeShowTimes >= 3 || doNotCheck) {
            return;
        }
        activity.getWindow().getDecorView().postDelayed(() -> {
            // Re-checked after the delay because a dialog may have shown or the Activity died
            // meanwhile.
            if (isShowing || isActivityDestory() || resumeShowTimes >= 3 || doNotCheck) {
                return;
            }
            for (BaseHomeDialog dialog : dialogList) {
                dialog.prepare();
            }

            // 依次检查，直到有弹窗拦截或达到显示次数上限
            for (BaseHomeDialog dialog : dialogList) {
                if (dialog.check()) {
                    return;
                }
                if (resumeShowTimes >= 3) {
                    return;
                }
            }
        }, delay);
    }


    public void requestShowGiftLogin() {
        if (isShowing || isActivityDestory()) {
            return;
        }
        // Posted so the pass starts only after the current message on the main thread has
        // finished.
        activity.getWindow().getDecorView().post(() -> startCheck(0));
    }

    private HomeUpdate updateDialog;

    public void onDialogDismiss() {
        // The flag is cleared first; otherwise startCheck would see isShowing and return at once.
        isShowing = false;
        startCheck(0);
    }

    public void onShow() {
        resumeShowTimes++;
        isShowing = true;
    }

    public void setDoNotCheck(boolean doNotCheck) {
        this.doNotCheck = doNotCheck;
    }

    private boolean isActivityDestory() {
        // A missing Activity is treated the same as a destroyed or finishing one.
        return (activity == null || activity.isDestroyed() || activity.isFinishing());
    }
}
