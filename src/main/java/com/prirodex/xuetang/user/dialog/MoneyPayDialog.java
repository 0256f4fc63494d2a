/*
 * Shows a centred payment dialog that displays the amount to pay and a password entry view, and
 * passes the password, run through MD5.EncoderByMD5, to a Callback. The layout is inflated in the
 * constructor. onCreate attaches it and runs initView, which wires the views and schedules the
 * soft keyboard to open on the password view. When PayPwdInputView reports inputFinished, the
 * dialog dismisses itself first and then delivers the encoded string, so setCallback must be
 * called before the user finishes typing. showLoading and hideLoading share one
 * ProgressDialogUtils, created on first use, which the caller can show while it handles the
 * result.
 */
package com.prirodex.xuetang.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.encryption.MD5;
import com.prirodex.xuetang.common.widget.PayPwdInputView;

public class MoneyPayDialog extends Dialog {
    private View layoutView;
    /**
     * Kept for the input-method lookup in showSoftKeyBoard and for building ProgressDialogUtils.
     */
    private Context context;
    ProgressDialogUtils progressDialogUtils;
    PayPwdInputView setting_pay_pwd;
    TextView tv_pay_num;
    TextView forget_pwd;
    ImageView ivClose;
    private String amount;
    private Callback callback;


    public MoneyPayDialog(@NonNull Context context, String amount) {
        super(context, R.style.BottomDialog);
        this.context = context;
        // Inflated with no parent; it becomes the dialog's content only in onCreate, so
        // findViewById works only after that.
        layoutView = LayoutInflater.from(context).inflate(R.layout.dialog_money_pay, null);
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutView);
        Window mWindow = getWindow();
        // Centred, although the enter and exit animation comes from the bottom-dialog style.
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        initView();
    }

    private void initView() {
        forget_pwd = (TextView) findViewById(R.id.forget_pwd);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        setting_pay_pwd = (PayPwdInputView) findViewById(R.id.setting_pay_pwd);
        tv_pay_num = (TextView) findViewById(R.id.tv_pay_num);
        // The amount string is shown exactly as given to the constructor, with no formatting.
        tv_pay_num.setText(amount);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Called after the view lookups because the posted task reads setting_pay_pwd.
        showSoftKeyBoard();
        setting_pay_pwd.setComparePassword(new PayPwdInputView.onPasswordListener() {
            @Override
            public void onDifference(String oldPsd, String newPsd) {

            }

            @Override
            public void onEqual(String psd) {
            }

            @Override
            public void inputFinished(String psd) {
                // The dialog closes before the callback runs; if no callback is set, the entered
                // password goes nowhere.
                dismiss();
                if (null != callback) {
                    try {
                        psd=MD5.EncoderByMD5(psd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callback.onInputResult(psd);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        /*
        在这里我主要是想把软键盘和对话框都关闭
         */
        View localView = getCurrentFocus();
        // The keyboard is hidden only when the focused view is a TextView; with nothing focused,
        // getCurrentFocus returns null and the instanceof test fails.
        if (localView instanceof TextView) {
            InputMethodManager manager = ((InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public void showLoading() {
        // Created on first use and then reused by both showLoading and hideLoading.
        if (progressDialogUtils == null) {
            progressDialogUtils = new ProgressDialogUtils(context);
        }
        progressDialogUtils.showCancelDialog();
    }

    public void hideLoading() {
        // If showLoading was never called, this still creates the helper before dismissing it.
        if (progressDialogUtils == null) {
            progressDialogUtils = new ProgressDialogUtils(context);
        }
        progressDialogUtils.dismissDialog();
    }

    public void showSoftKeyBoard() {
        // The focus and keyboard request run 300 ms later on the view's message queue, not during
        // initView.
        setting_pay_pwd.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (setting_pay_pwd != null) {
                    // Touch-mode focus is enabled before requestFocus, and showSoftInput then
                    // targets this view.
                    setting_pay_pwd.setFocusable(true);
                    setting_pay_pwd.setFocusableInTouchMode(true);
                    setting_pay_pwd.requestFocus();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(setting_pay_pwd, 0);
                }
            }
        },300);
    }


    public interface Callback {
        void onInputResult(String pwd);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
