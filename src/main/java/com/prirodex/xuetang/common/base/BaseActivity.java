package com.prirodex.xuetang.common.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that set their own content view (ButterKnife style) and use the public
 * title bar: baseHeader fills it after setContentView.
 */
public class BaseActivity extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    /** This activity itself. */
    protected Activity mContext;
    protected BaseHeader header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /** Sets the title bar's title; its left button closes the screen. */
    public void baseHeader(String title) {
        header = new BaseHeader(getWindow().getDecorView());
        if (header.topMenuTitle != null) {
            header.topMenuTitle.setText(title);
            header.topMenuTitle.setTextColor(titleColor());
        }
        if (header.topMenuLeft != null) {
            header.topMenuLeft.setOnClickListener(v -> finish());
        }
    }

    /** The title colour, dark grey unless a screen gives another. */
    protected int titleColor() {
        return 0xFF333333;
    }

    public BaseHeader getTitleBar() {
        return header;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (BaseApplication.getInstance() != null) BaseApplication.getInstance().setCurActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (BaseApplication.getInstance() != null) BaseApplication.getInstance().setCurActivity(null);
    }
}
