/*
 * Bridge action for the no-login URL that opens the password login screen with a "jump" extra of
 * 1. It returns no result map and has nothing to release in destroy.
 */
package com.prirodex.xuetang.bridge.action;

import android.app.Activity;
import android.content.Intent;

import com.prirodex.xuetang.module.ui.activitys.PassLoginActivity;

import java.util.Map;

public class LoginAction implements BridgeAction {
    private Activity activity;
    public LoginAction(Activity activity){
        this.activity=activity;
    }

    @Override
    public Map<String, Object> execute(String params) throws Exception {
        Intent it = new Intent(activity, PassLoginActivity.class);
        it.putExtra("jump", 1);
        // The current activity is not finished, so it stays on the back stack under the login
        // screen.
        activity.startActivity(it);
        return null;
    }

    @Override
    public void destroy() {
    }

    @Override
    public String taskId() {
        return NO_LOGIN_URL;
    }
}
