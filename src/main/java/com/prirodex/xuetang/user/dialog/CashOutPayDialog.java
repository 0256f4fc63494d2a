/*
 * Shows a centered payment-password dialog that displays a cash-out amount and reports the entered
 * password back to its caller. The constructor inflates the layout, onCreate installs it and wires
 * the views, and when the password view reports a finished input the value is MD5-encoded and
 * passed to the Callback set with setCallback. The soft keyboard is raised shortly after creation
 * and hidden again on dismiss. showLoading and hideLoading let the caller cover the dialog with a
 * progress dialog while it handles the password.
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

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ProgressDialogUtils;
import com.prirodex.xuetang.common.utils.encryption.MD5;
import com.prirodex.xuetang.common.widget.PayPwdInputView;

public class CashOutPayDialog extends Dialog{
    private Context context;

    private Callback callback;
    ImageView ivClose;
    PayPwdInputView setting_pay_pwd;
    TextView tv_pay_num;

    ProgressDialogUtils progressDialogUtils;

    private View layoutView;
    private String amount;

    public CashOutPayDialog(Context context,String amount) {
        super(context, R.style.BottomDialog);
        this.context = context;
        // Inflated with a null parent so that onCreate can hand this view to setContentView; the
        // amount is kept until initView writes it into tv_pay_num.
        layoutView = LayoutInflater.from(context).inflate(R.layout.dialog_cash_out_pay, null);
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutView);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);

        initView();
    }

    private void initView() {
        ivClose = (ImageView)findViewById(R.id.ivClose);
        setting_pay_pwd = (PayPwdInputView)findViewById(R.id.setting_pay_pwd);
        tv_pay_num = (TextView)findViewById(R.id.tv_pay_num);
        tv_pay_num.setText(amount);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Must come after setting_pay_pwd is looked up, because showSoftKeyBoard posts its work to
        // that view.
        showSoftKeyBoard();
        setting_pay_pwd.setComparePassword(new PayPwdInputView.onPasswordListener() {
            @Override
            public void onDifference(String oldPsw, String newPsw) {

            }

            @Override
            public void onEqual(String psw) {

            }

            @Override
            public void inputFinished(String inputPsd) {
                // Without a callback the finished input is dropped and the dialog stays open.
                if (callback!=null){
                    try {
                        // If encoding throws, the exception is only printed and the raw input is
                        // passed on unchanged.
                        inputPsd = MD5.EncoderByMD5(inputPsd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callback.onInputResult(inputPsd);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        //隐藏软键盘
        View view = getCurrentFocus();
        // Only a focused TextView, which includes EditText, gets its keyboard hidden; any other
        // focus, or none, goes straight to the normal dismiss.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * 加载框显示
     */
    public void showLoading() {
        // Created on first use with the constructor's context, so hideLoading before any
        // showLoading just dismisses a fresh, unshown progress dialog.
        if (progressDialogUtils == null)
            progressDialogUtils = new ProgressDialogUtils(context);
        progressDialogUtils.showCancelDialog();
    }

    /**
     * 加载框隐藏
     */
    public void hideLoading() {
        if (progressDialogUtils == null)
            progressDialogUtils = new ProgressDialogUtils(context);
        progressDialogUtils.dismissDialog();
    }

    public void showSoftKeyBoard(){
        // The 300 ms delay makes the focus and keyboard request run after onCreate has returned
        // and the dialog is on screen.
        setting_pay_pwd.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (setting_pay_pwd != null) {
                    setting_pay_pwd.setFocusable(true);
                    setting_pay_pwd.setFocusableInTouchMode(true);
                    setting_pay_pwd.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(setting_pay_pwd, 0);
                }
            }
        }, 300);
    }

    /**
     * Receives the MD5 encoding of the entered password, or the raw input if encoding failed.
     */
    public interface Callback{
        void onInputResult(String psw);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
