/*
 * Offers two ways to change the phone number bound to the user: for the current account only, or
 * for every account linked to that number. initView sets the header, reads the stored number from
 * UserInfoUtil, and fills the two option titles and description texts with it. initListener wires
 * the back button and the two option rows. Both rows open BinderNewPhoneActivity with the same
 * number and fixed arguments, and differ only in the last value, 1 for the current account and 2
 * for all accounts.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.databinding.ActivityExchangeAccountPhoneBinding;

/**
 * @desc 更换手机号码
 */

public class ExchangeAccountPhoneActivity extends BaseActivity<IBasePresenter, ActivityExchangeAccountPhoneBinding> {


    /**
     * Starts as an empty string until initView fills it; the click listeners read it when clicked,
     * so they pass whatever number initView loaded.
     */
    private String mPhoneStr = "";

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ExchangeAccountPhoneActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mBinding.headerLayout.topMenuTitle.setText("更换手机号码");
        // If getUser_phone returns null, the string concatenations below show the text "null" in
        // both descriptions.
        mPhoneStr = UserInfoUtil.getUserInfo().getUser_phone();
        //设置textview样式
        setTextViewColor(mBinding.tvNowAccount, "当前账号", "更换当前账号绑定的手机号", Color.parseColor("#4A5CF7"));
        setTextViewColor(mBinding.tvAllAccount, "所有账号", "更换所有账号绑定的手机号", Color.parseColor("#EE5151"));
        //设置文字默认提醒语
        mBinding.tvNowAccountDesc.setText("当前账号绑定新手机号，其他账号仍然绑定\n原手机号" + mPhoneStr);
        mBinding.tvAllAccountDesc.setText("更换后，" + mPhoneStr + "关联的所有账号均绑定\n新的手机号");
    }

    @Override
    protected void initListener() {
        mBinding.headerLayout.topMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.rlNowAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last argument 1 selects the current-account flow; the rlAllAccount row passes 2
                // with the same other arguments.
                BinderNewPhoneActivity.startMe(mContext, mPhoneStr, "0", "", 1);
            }
        });
        mBinding.rlAllAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BinderNewPhoneActivity.startMe(mContext, mPhoneStr, "0", "", 2);
            }
        });
    }

    /**
     * Tints each occurrence of nowStr found inside content. For example, "当前账号" inside
     * "更换当前账号绑定的手机号" is drawn in #4A5CF7 and the rest keeps the view's own color.
     */
    private void setTextViewColor(TextView viewById, final String nowStr, final String content, final int color) {
        StringFormatUtil stringFormatUtil = new StringFormatUtil(content);
        stringFormatUtil.fillColor(nowStr, color);
        viewById.setMovementMethod(LinkMovementMethod.getInstance());
        viewById.setText(stringFormatUtil.getResult());
    }

}
