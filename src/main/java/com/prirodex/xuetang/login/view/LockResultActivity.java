/*
 * Result page shown after an account lock or unlock. It reads the jump mode extra from the
 * launching intent and fills the two result texts. UNLOCK shows the unlock-success messages and
 * LOCK shows the lock-success ones. Any other or missing mode leaves the layout's own text
 * unchanged. The header's left button, the tvFinish confirm button and the back key all start
 * LoginHelpActivity.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.base.BaseHeader;

public class LockResultActivity extends BaseActivity {
    public static final String LOCK = "lock";// 锁定成功标识
    public static final String UNLOCK = "unLock";// 解锁成功标识
    public static final String JUMPMODE = "jumpMode";// 跳转模式标识
    /**
     * Stays null when there is no intent or no extra, and then initView changes nothing.
     */
    private String mJumpMode;
    @BindView(R.id.tvLockResult)
    TextView tvLockResult;
    @BindView(R.id.tvLockResultHint)
    TextView tvLockResultHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_result);
        // Bind before initView, because initView writes to tvLockResult and tvLockResultHint.
        ButterKnife.bind(this);
        baseHeader("开启锁定保护");
        Intent intent = getIntent();
        if (intent != null) {
            mJumpMode = intent.getStringExtra(JUMPMODE);
        }
        initView();
    }

    /**
     * 解锁与锁定结果页面初始化
     */
    private void initView() {
        // TextUtils.equals returns false for a null mode, so a missing extra skips both branches
        // instead of throwing.
        if (TextUtils.equals(mJumpMode, LockResultActivity.UNLOCK)) {
            tvLockResult.setText("解除锁定成功");
            tvLockResultHint.setText("再次遇到紧急情况时您还可以随时锁定账号，确保账号安全");
        } else if (TextUtils.equals(mJumpMode, LockResultActivity.LOCK)) {
            tvLockResult.setText("保护成功");
            tvLockResultHint.setText("此前登录的所有设备都已被踢下线，账号锁定期间不允许任何方式登录");

        }
    }

    /**
     * 自定义头部布局
     */
    @Override
    public void baseHeader(String title) {
        // Builds the header here instead of calling the superclass version, so this page controls
        // what the left button does.
        header = new BaseHeader(getWindow().getDecorView());
        header.topMenuTitle.setText(title);
        header.topMenuRight.setVisibility(View.GONE);
        // This handler does not finish the page; it opens LoginHelpActivity and applies the
        // right-slide transition.
        header.topMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginHelpActivity.startMe(mContext);
                overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_right_out);
            }
        });
    }

    /**
     * Pass LOCK or UNLOCK; any other value opens the page with its default texts.
     */
    public static void startMe(Context cxt, String jumpMode) {
        Intent intent = new Intent(cxt, LockResultActivity.class);
        intent.putExtra(JUMPMODE, jumpMode);
        cxt.startActivity(intent);
    }

    //按确定监听
    @OnClick(R.id.tvFinish)
    void confirmCLick() {
        LoginHelpActivity.startMe(mContext);
    }

    //点击物理键会退
    @Override
    public void onBackPressed() {
        // The default back handling runs first, then LoginHelpActivity is started.
        super.onBackPressed();
        LoginHelpActivity.startMe(mContext);
    }
}
