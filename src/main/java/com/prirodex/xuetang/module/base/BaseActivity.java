package com.prirodex.xuetang.module.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the module screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    /** The title bar, once baseHeader has been called. */
    protected BaseHeader header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Sets up the title bar of the content view: the title, and the back button finishing.
     */
    protected void baseHeader(String title) {
        header = new BaseHeader(getWindow().getDecorView());
        header.topMenuTitle.setText(title);
        header.topMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Screen set-up hook for subclasses; does nothing here.
     */
    protected void init() {
    }

    /**
     * Whether a network connection is up.
     */
    public boolean judgeNetWork() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Turns the translucent status bar on or off.
     */
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        win.setAttributes(winParams);
    }
}
