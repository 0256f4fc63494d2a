/*
 * Entry screen where the user chooses person login, organisation login or organisation
 * registration. Each button opens the matching screen with its mode arguments. The status bar is
 * made transparent with dark icons, and vStatusBarSpace takes the top margin so that content sits
 * below it.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.utils.LoginView;

public class SelectIdentityActivity extends BaseActivity {

    @BindView(R.id.vStatusBarSpace)
    View vStatusBarSpace;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SelectIdentityActivity.class));
    }

    /**
     * Clearing the task and starting a new one leaves this screen as the only activity, so
     * pressing Back after logout cannot return to earlier screens.
     */
    public static void startMeForLoginOut(Context context) {
        Intent intent = new Intent(context, SelectIdentityActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_identity);

        ButterKnife.bind(this);

        // Needs vStatusBarSpace to be bound, which is why ButterKnife.bind runs before this chain.
        ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .statusBarDarkFont(true)
                .titleBarMarginTop(vStatusBarSpace)
                .navigationBarColorInt(Color.BLACK)
                .navigationBarDarkIcon(false)
                .init();
    }

    @OnClick(R.id.tvPersonLogin)
    void onPersonLoginClick() {
        LoginActivity.startMe(this, LoginView.Type.person);
    }

    @OnClick(R.id.tvOrgLogin)
    void onOrgLoginClick() {
        LoginActivity.startMe(this, LoginView.Type.org);
    }

    @OnClick(R.id.tvOrgRegist)
    void onOrgRegistClick() {
        // Opens school registration with true as the flag and null for the first and last
        // arguments.
        RegisterSchoolActivity.startMe(mContext, null, true, null);
    }

}
