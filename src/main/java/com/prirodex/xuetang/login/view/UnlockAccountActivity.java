/*
 * A simple screen titled for removing lock protection. Its one button starts the old-phone input
 * step in unlock mode.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;

public class UnlockAccountActivity extends BaseActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, UnlockAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_account);

        ButterKnife.bind(this);

        baseHeader("解除锁定保护");
    }

    @OnClick(R.id.tvUnLock)
    void unLockClick() {
        // The literal equals the value of SelectBindAccountActivity.UNLOCK.
        InputOldPhoneActivity.startMe(mContext, "unLock");
    }
}
