/*
 * Presents a bottom sheet, as a DialogFragment, in which the user picks one of three identities
 * with check boxes and confirms it. onCreateView configures the window, inflates the layout and
 * makes the three boxes behave like radio buttons, recording the choice in checkStatus as 0, 1 or
 * 2. Confirming with a box checked dismisses the fragment and passes checkStatus to the
 * OnDialogBtnClickListener; confirming with none checked only shows a toast. show(Context) adds
 * the fragment to the activity's fragment manager.
 */
package com.prirodex.xuetang.user.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ToastUtils;

public class CheckIdentityDialog extends DialogFragment {
    private View contentView = null;
    private CheckBox cbParent, cbTeacher,cbExpert;
    private TextView tvOK, tvCancel;
    private Context mContext;
    private OnDialogBtnClickListener onDialogBtnClickListener;

    /**
     * Starts at 0, the same value the first box sets, so it only means something once the OK
     * handler has confirmed that some box is checked.
     */
    private int checkStatus = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup comes before any content exists because requestFeature must be called
        // before content is added; the result is a full-width, wrap-height, bottom-aligned window
        // with no padding and a transparent background.
        Window win = getDialog().getWindow();
        win.requestFeature(Window.FEATURE_NO_TITLE);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        contentView = inflater.inflate(R.layout.dialog_check_identity, null);
        tvCancel = (TextView) contentView.findViewById(R.id.tvCancel);
        tvOK = (TextView) contentView.findViewById(R.id.tvOK);
        tvOK = (TextView) contentView.findViewById(R.id.tvOK);
        cbParent = (CheckBox) contentView.findViewById(R.id.cb_check_parent);
        cbTeacher = (CheckBox) contentView.findViewById(R.id.cb_check_teacher);
        cbExpert = (CheckBox)contentView.findViewById(R.id.cb_check_expert);


        // setChecked only fires a listener when the state changes, so re-checking this box does
        // nothing and unchecking the other two calls their listeners with false, which they
        // ignore. Unchecking the checked box leaves none checked.
        cbParent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    checkStatus = 0;
                    cbParent.setChecked(true);
                    cbTeacher.setChecked(false);
                    cbExpert.setChecked(false);
                }
            }
        });
        cbTeacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    checkStatus = 1;
                    cbTeacher.setChecked(true);
                    cbParent.setChecked(false);
                    cbExpert.setChecked(false);
                }
            }
        });

        cbExpert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    checkStatus = 2;
                    cbExpert.setChecked(true);
                    cbTeacher.setChecked(false);
                    cbParent.setChecked(false);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tests the boxes rather than checkStatus, because checkStatus keeps its last
                // value even after the user has unchecked every box.
                if (!cbParent.isChecked() && !cbTeacher.isChecked() && !cbExpert.isChecked()) {
                    ToastUtils.showShort("请选择展示身份");
                    return;
                }
                // The fragment is dismissed before the listener runs, so the listener sees the
                // dialog already closing.
                dismiss();
                if (onDialogBtnClickListener != null) {
                    onDialogBtnClickListener.checkIdentity(checkStatus);
                }
            }
        });
        return contentView;
    }

    public interface OnDialogBtnClickListener {
        void checkIdentity(int checkStatus);
    }

    public OnDialogBtnClickListener getOnDialogBtnClickListener() {
        return onDialogBtnClickListener;
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }

    /**
     * The context must be a FragmentActivity or the cast throws ClassCastException;
     * commitAllowingStateLoss lets the add be committed even after the activity has saved its
     * state instead of throwing.
     */
    public void show(Context context) {
        this.mContext = context;
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        //传入fragment，和一个标记
        fragmentTransaction.add(this, "");
        // 提交事务
        fragmentTransaction.commitAllowingStateLoss();
    }
}
