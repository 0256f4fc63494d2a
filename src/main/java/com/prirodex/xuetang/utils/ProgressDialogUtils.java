/*
 * Subclass of the common loading dialog that adds show and dismiss as names for showDialog and
 * dismissDialog.
 */
package com.prirodex.xuetang.utils;

import android.content.Context;

/**
 * 加载中弹窗（旧页面用 show/dismiss 的叫法）
 */
public class ProgressDialogUtils extends com.prirodex.xuetang.common.utils.ProgressDialogUtils {

    public ProgressDialogUtils(Context context) {
        super(context);
    }

    public void show() {
        showDialog();
    }

    public void dismiss() {
        dismissDialog();
    }
}
