// Stand-in for ZLoadingDialog (com.zyao89:zloading, not served): a small dialog with a spinning
// loading indicator and a hint text, set up through chained setters.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private final Context context;
    private Dialog dialog;
    private int loadingColor = 0xFF333333;
    private String hintText;
    private float hintTextSize = 14;
    private int hintTextColor = 0xFF999999;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private int dialogBackgroundColor = 0xFFFFFFFF;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    /**
     * The type is ignored here, so every Z_TYPE shows the platform's indeterminate ProgressBar,
     * while ZLoadingDialog draws the animation of the chosen type.
     */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        loadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        hintText = text;
        return this;
    }

    /** In dp. */
    public ZLoadingDialog setHintTextSize(float size) {
        hintTextSize = size;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        hintTextColor = color;
        return this;
    }

    /** Speed factor of the animation; the platform spinner keeps its own pace. */
    public ZLoadingDialog setDurationTime(double percent) {
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        dialogBackgroundColor = color;
        return this;
    }

    /** Builds the dialog from the settings; show() shows this one. */
    public Dialog create() {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(dialogBackgroundColor);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(loadingColor));
        content.addView(spinner);
        if (hintText != null) {
            TextView hint = new TextView(context);
            hint.setText(hintText);
            hint.setTextColor(hintTextColor);
            hint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, hintTextSize);
            hint.setPadding(0, pad / 2, 0, 0);
            content.addView(hint);
        }
        dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    public void show() {
        if (dialog == null) create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
