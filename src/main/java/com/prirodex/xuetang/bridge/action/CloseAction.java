/*
 * Bridge action that closes the hosting activity. It hides the soft keyboard from the window's
 * root view, then finishes the activity, and reports the close URL as its task id.
 */
package com.prirodex.xuetang.bridge.action;

import android.app.Activity;

import com.prirodex.xuetang.utils.KeyboardUtils;

import java.util.Map;

public class CloseAction implements BridgeAction {
    private Activity activity;

    public CloseAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> execute(String params) throws Exception {
        KeyboardUtils.hideKeyboard(activity.getWindow().getDecorView());
        activity.finish();
        // No result map is produced, so callers get null.
        return null;
    }

    @Override
    public void destroy() {
    }

    @Override
    public String taskId() {
        return CLOSE_URL;
    }
}
