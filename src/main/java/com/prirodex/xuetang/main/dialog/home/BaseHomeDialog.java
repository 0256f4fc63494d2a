/*
 * Base for home-screen popups that HomeDialogMgr runs in order: prepare() first, then check().
 */
package com.prirodex.xuetang.main.dialog.home;

import android.app.Activity;

public abstract class BaseHomeDialog {
    protected Activity mContext;

    public BaseHomeDialog(Activity activity) {
        this.mContext = activity;
    }

    abstract void prepare();

    abstract boolean check();
}
