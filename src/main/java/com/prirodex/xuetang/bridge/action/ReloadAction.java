/*
 * Bridge action registered under the reload URL. Its execute ignores the params and the stored
 * activity and returns null, and destroy releases nothing.
 */
package com.prirodex.xuetang.bridge.action;

import android.app.Activity;

import java.util.Map;

public class ReloadAction implements BridgeAction {
    private Activity activity;

    public ReloadAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> execute(String params) throws Exception {
        return null;
    }

    @Override
    public void destroy() {
    }

    @Override
    public String taskId() {
        return RELOAD_URL;
    }
}
