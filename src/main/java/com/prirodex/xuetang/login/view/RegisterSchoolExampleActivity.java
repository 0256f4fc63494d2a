/*
 * Displays a fixed layout under a header title. Its one button hands the tap to
 * JumpUtil.overiderAnimsition, and startMe launches the screen from any Context.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.utils.JumpUtil;

public class RegisterSchoolExampleActivity extends BaseActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, RegisterSchoolExampleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_school_example);
        // Binding must follow setContentView so the tvBottomBtn view already exists when its click
        // handler is attached.
        ButterKnife.bind(this);
        baseHeader("单位入驻示例");
    }

    @OnClick(R.id.tvBottomBtn)
    void ontvBottomBtnClick() {
        JumpUtil.overiderAnimsition(mContext);
    }
}
