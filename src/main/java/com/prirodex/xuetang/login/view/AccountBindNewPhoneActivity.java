/*
 * Shows a fixed notice that the phone number the user tried to bind is already registered and
 * cannot be bound again, then offers three ways out. The number arrives as the "phone" intent
 * extra, is read in initData and folded into the notice text. The header back button closes the
 * screen, the feedback link opens the feedback screen, and the re-bind link returns to account and
 * security.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.databinding.ActivityAccountBindNewPhoneBinding;
import com.prirodex.xuetang.setting.ui.activity.AccountAndSecurityActivity;
import com.prirodex.xuetang.setting.ui.activity.FeedBackActivity;

public class AccountBindNewPhoneActivity extends BaseActivity<IBasePresenter, ActivityAccountBindNewPhoneBinding> {
    private String mPhoneStr = "";

    /**
     * Callers pass the rejected number, and the "phone" key written here is the one initData reads
     * back, so the two must change together.
     */
    public static void startMe(Context context,String phone) {
        Intent intent = new Intent(context, AccountBindNewPhoneActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent=getIntent();
        if(intent!=null){
            // Stays at its empty default when there is no intent; initView picks the wording
            // without a number whenever StringUtil.isEmpty reports it empty.
            mPhoneStr=intent.getStringExtra("phone");
        }
        initView();
    }

    private void initView() {
        mBinding.headerLayout.topMenuTitle.setText("绑定新的手机号");
        // With a number the notice reads "the phone number X you want to bind is already
        // registered", and without one the same sentence drops X.
        if(StringUtil.isEmpty(mPhoneStr)){
            mBinding.tvError.setText("您想要绑定的手机号已注册了1911学堂家校共育平台，无法再次进行绑定");
        }else{
            mBinding.tvError.setText("您想要绑定的手机号"+mPhoneStr+"已注册了1911学堂家校共育平台，无法再次进行绑定");
        }
        mPhoneStr= UserInfoUtil.getUserInfo().getUser_phone();
    }

    @Override
    protected void initListener() {
        mBinding.headerLayout.topMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackActivity.Companion.startAction(AccountBindNewPhoneActivity.this);
            }
        });
        mBinding.tvResetBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing right after the start takes this notice off the back stack, so going
                // back from account and security skips it.
                AccountAndSecurityActivity.Companion.startAction(AccountBindNewPhoneActivity.this);
                AccountBindNewPhoneActivity.this.finish();
            }
        });
    }
}
