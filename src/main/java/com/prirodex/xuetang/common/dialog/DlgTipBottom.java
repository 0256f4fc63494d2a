/*
 * Shows a full-width dialog at the bottom of the screen with the title and message given to the
 * constructor. It closes through its close icon or a touch outside it. The text is set once in
 * onCreate.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prirodex.xuetang.R;

public class DlgTipBottom extends Dialog {
    private Activity mContext;
    private String content = "";
    private String title = "";

    public DlgTipBottom(Activity context, String title, String content) {
        super(context, R.style.ActionDialog);
        this.mContext = context;
        this.content = content;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip_bottom);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        TextView tvTip = findViewById(R.id.tvTip);
        tvTip.setText(content);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        // The close icon's id comes from another module's R class. If dialog_tip_bottom has no
        // view with that id, findViewById returns null and this call throws.
        findViewById(com.aliyun.vodplayer.R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
