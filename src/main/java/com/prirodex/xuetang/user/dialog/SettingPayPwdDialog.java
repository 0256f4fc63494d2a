/*
 * Shows a centered dialog built from a layout resource the caller passes in; the view with id
 * tv_setting_pwd and the close icon both only dismiss it. The layout is inflated once in the
 * constructor but only attached in onCreate, so it must contain both ids or initView fails on a
 * null view.
 */
package com.prirodex.xuetang.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirodex.xuetang.R;

public class SettingPayPwdDialog extends Dialog {
    private Context context;
    private View layoutView;

    TextView tv_setting_pwd;
    ImageView ivClose;

    public SettingPayPwdDialog(Context context, int layout) {
        super(context, R.style.BottomDialog);
        this.context = context;
        // Inflated with no parent, so the root's own layout params are not applied here; the
        // dialog window sizes it once setContentView attaches it.
        layoutView = LayoutInflater.from(context).inflate(layout, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutView);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);

        // Must follow setContentView, because findViewById searches the content set there.
        initView();
    }

    private void initView() {
        tv_setting_pwd = (TextView) findViewById(R.id.tv_setting_pwd);
        tv_setting_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
