/*
 * Account-protection page with the header titled for turning on lock protection. Tapping
 * tvStartLock opens InputOldPhoneActivity and passes LockResultActivity.LOCK as the mode.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;

/**
 * Description:账号保护页面.
 */

public class LockAccountActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_account);
        // Binding must come after setContentView so the click target exists in the layout.
        ButterKnife.bind(this);
        baseHeader("开启锁定保护");
    }

    public static void startMe(Context cxt) {
        cxt.startActivity(new Intent(cxt, LockAccountActivity.class));
    }

    @OnClick(R.id.tvStartLock)
    void onStartLockClick() {
        InputOldPhoneActivity.startMe(mContext, LockResultActivity.LOCK);
    }
}
