package com.prirodex.xuetang.common.base;

import com.prirodex.xuetang.common.utils.ProgressDialogUtils;

/**
 * A BaseActivity with a progress dialog for its login-style requests.
 */
public class LoadingBaseActivity extends BaseActivity {
    private ProgressDialogUtils loadingDialog;
    /** True while a captcha dialog is up and the screen's get-code button must not be used. */
    protected boolean countDownTime;

    /** Marks the get-code button disabled (true) while the captcha dialog is up, or usable again. */
    public void setCountDownTime(boolean countDownTime) {
        this.countDownTime = countDownTime;
    }

    public boolean isCountDownTime() {
        return countDownTime;
    }

    @Override
    public void finish() {
        onActivityFinish();
        super.finish();
    }

    /** Called as the screen finishes: dialogs it still shows are closed here. */
    public void onActivityFinish() {
        hideLoginLoading();
    }

    public void showLoginLoading() {
        if (loadingDialog == null) loadingDialog = new ProgressDialogUtils(this);
        loadingDialog.showDialogWithKeyboard();
    }

    public void hideLoginLoading() {
        if (loadingDialog != null) loadingDialog.dismissDialog();
    }
}
