package com.prirodex.xuetang.common.base;

import com.prirodex.xuetang.common.utils.ProgressDialogUtils;

/**
 * A BaseActivity with a progress dialog for its login-style requests.
 */
public class LoadingBaseActivity extends BaseActivity {
    private ProgressDialogUtils loadingDialog;

    public void showLoginLoading() {
        if (loadingDialog == null) loadingDialog = new ProgressDialogUtils(this);
        loadingDialog.showDialogWithKeyboard();
    }

    public void hideLoginLoading() {
        if (loadingDialog != null) loadingDialog.dismissDialog();
    }
}
