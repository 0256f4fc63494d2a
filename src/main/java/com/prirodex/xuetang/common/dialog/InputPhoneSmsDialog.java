/*
 * Shows a centered dialog with an editable phone number, a second input read through getInputCode,
 * and a resend link that asks the server to send an SMS code. show does nothing until a DlgParam
 * from DlgParamBuilder has been given. onCreate reads that DlgParam once to set up the title,
 * input limits and buttons. Tapping resend posts the number. On success a countdown starts on the
 * resend link. A failure with code 200018 opens a captcha dialog, whose result resends with ticket
 * and randstr, and any other failure shows the error text. dismiss hides the keyboard and stops
 * the countdown.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.CodeDownTimerUtils;
import com.prirodex.xuetang.common.utils.ImeUtils;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;

public class InputPhoneSmsDialog extends Dialog {

    /**
     * Null until a send succeeds, and set back to null by dismiss so the dialog can be shown again
     * cleanly.
     */
    private CodeDownTimerUtils mDownTimerUtils = null;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.etInput2)
    EditText etInput2;
    @BindView(R.id.btnCancel)
    TextView btnCancel;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.tvResend)
    TextView tvResend;

    /**
     * Display options; while null, show is ignored, and only the value present when onCreate first
     * runs reaches the views.
     */
    private DlgParam dlgParam;

    public InputPhoneSmsDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        mContext = context;
    }

    /**
     * Used for screen size, toasts and for creating the captcha dialog.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_phone_sms);
        setCanceledOnTouchOutside(false);
        // Binding has to come after setContentView, because the generated binder finds views in
        // the window's decor view.
        ButterKnife.bind(this, this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int heightPixel = UtilDpOrPx.getPhoneHeightPixels(mContext);
        int widthPixel = UtilDpOrPx.getPhoneWidthPixels(mContext);
        // Width is the shorter screen side, so the dialog fits either orientation: 1080x2340
        // portrait and 2340x1080 landscape both give 1080.
        lp.width = widthPixel < heightPixel ? widthPixel : heightPixel;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Runs only here, and Dialog calls onCreate just once on first show, so DlgParam changes
        // made later never reach the views.
        fillDataToView();

        // Posted to the view's queue so the keyboard request runs after onCreate returns and the
        // window is set up.
        etInput.post(() -> {
            ImeUtils.showKeyboard(etInput);
        });
        // Prefills the stored phone number; it comes after fillDataToView, so the length filter
        // installed there also trims this text.
        etInput.setText(UserInfoUtil.getUserInfo().getUser_phone());
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden through the focused view's window token while the window still
        // exists.
        View focusView = getCurrentFocus();
        if (focusView instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        if (mDownTimerUtils != null) {
            mDownTimerUtils.cancel();
            // Puts the resend button back, so the dialog shown again does not keep it disabled.
            mDownTimerUtils.onFinish();
            mDownTimerUtils = null;
        }
        super.dismiss();
    }

    @Override
    public void show() {
        // Without a DlgParam the call is dropped and the dialog never appears.
        if (dlgParam != null) {
            super.show();
        }
    }

    public void show(DlgParam dlgParam) {
        this.dlgParam = dlgParam;
        show();
    }

    public void setDlgParam(DlgParam dlgParam) {
        this.dlgParam = dlgParam;
    }

    private void fillDataToView() {
        if (dlgParam != null) {
            tvTitle.setVisibility(TextUtils.isEmpty(dlgParam.title) ? View.GONE : View.VISIBLE);
            if (dlgParam.lineMultiTitle != null) {
                tvTitle.setLineSpacing(0f, dlgParam.lineMultiTitle);
            }
            tvTitle.setText(dlgParam.title);
            // A maxLines of 1 or less, including 0 or negatives, gives a single-line field; 3
            // gives a multi-line field capped at 3 lines.
            etInput.setSingleLine(dlgParam.maxLines > 1 ? false : true);
            etInput.setMaxLines(dlgParam.maxLines > 1 ? dlgParam.maxLines : 1);
            // -1 is the default and means no limit; any other value replaces every filter already
            // on the field.
            if (dlgParam.maxLength != -1) {
                etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(dlgParam.maxLength)});
            }
            etInput.setHint(dlgParam.hintStr);
            if (TextUtils.isEmpty(dlgParam.leftText)) {
                btnCancel.setVisibility(View.GONE);
            } else {
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setText(dlgParam.leftText);
            }
            if (TextUtils.isEmpty(dlgParam.rightText)) {
                btnConfirm.setVisibility(View.GONE);
            } else {
                btnConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setText(dlgParam.rightText);
            }
            setCancelable(dlgParam.cancelable);
            // The resend listener is attached here by hand, not through ButterKnife, so it exists
            // only when a DlgParam was present at creation.
            tvResend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvResend.setText("重新发送");
                    // Sends without captcha data; showPhoneUnRegisted supplies ticket and randstr
                    // on a retry.
                    sendCode("", "");
                }
            });
        }
    }

    private void sendCode(String ticket, String randstr) {
        // The field is read again on every call, so a retry after the captcha uses whatever number
        // is typed at that moment.
        if (getInputStr().isEmpty()) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        sendSmsCode(getInputStr(), "30", ticket, randstr, new IResponseView() {
            @Override

            public void onFailure(int errCode, String error) {
                super.onFailure(errCode, error);
                showPhoneUnRegisted(errCode, error);
            }

            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                ToastUtils.showShort(mContext, R.drawable.icon_toast_suc, "验证码已经发送成功");
                // The reference is kept so dismiss can cancel it; a failed request never starts a
                // countdown.
                mDownTimerUtils = new CodeDownTimerUtils(tvResend, 60000, 1000, 2);
                mDownTimerUtils.start();
            }
        });
    }


    /**
     * 发送验证码
     *
     * @param phone
     * @param type
     * @param ticket
     * @param randstr
     * @param view
     */
    private void sendSmsCode(String phone, String type, String ticket, String randstr, final IResponseView view) {
        // Builds a POST to API_SEND_SMS with four form params; the given IResponseView receives
        // onSuccess or onFailure.
        new RequestParams()
                .setUrl(GlobalUrl.API_SEND_SMS)
                .setMethod(RequestMethod.POST)
                .addParams("user_phone", phone)
                .addParams("type", type)
                .addParams("ticket", ticket)
                .addParams("randstr", randstr)
                .setOnResponse(view)
                .request();
    }

    /**
     * 发送失败处理：错误码 200018 时弹出图形验证后重新发送，否则提示错误信息
     */
    private void showPhoneUnRegisted(int errCode, String error) {
        // finishCallback loops back into sendCode, so another 200018 reply opens a fresh captcha
        // dialog.
        if (errCode == 200018) {
            DlgTCaptcha dlgTCaptcha = new DlgTCaptcha(mContext);
            dlgTCaptcha.setTCaptchaCallback(new DlgTCaptcha.TCaptchaCallback() {
                @Override
                public void finishCallback(String ticket, String randstr) {
                    sendCode(ticket, randstr);
                }
            });
            dlgTCaptcha.setCanceledOnTouchOutside(false);
            dlgTCaptcha.show();
        } else {
            ToastUtil.showToast(error);
        }
    }


    /**
     * Valid only after onCreate, because etInput stays null until ButterKnife binds it.
     */
    public String getInputStr() {
        return etInput.getText().toString();
    }

    public String getInputCode() {
        return etInput2.getText().toString();
    }

    /**
     * A supplied listener replaces the default dismiss, so that listener must close the dialog
     * itself if needed.
     */
    @OnClick(R.id.btnCancel)
    void onCancelClcik() {
        if (dlgParam != null && dlgParam.leftClick != null) {
            dlgParam.leftClick.onClick(btnCancel);
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.btnConfirm)
    void onConfirmClcik() {
        // Same rule as cancel: with a rightClick listener, the dialog stays open unless the
        // listener dismisses it.
        if (dlgParam != null && dlgParam.rightClick != null) {
            dlgParam.rightClick.onClick(btnConfirm);
        } else {
            dismiss();
        }
    }


    /**
     * Each builder fills one DlgParam, and build returns that same object, so setters called after
     * build still change it.
     */
    public static class DlgParamBuilder {

        private DlgParam dlgParam;

        public DlgParamBuilder() {
            dlgParam = new DlgParam();
        }

        public DlgParamBuilder setTitle(CharSequence title) {
            dlgParam.title = title;
            return this;
        }

        public DlgParamBuilder setLineMultiTitle(float lineSpaceMulti) {
            dlgParam.lineMultiTitle = lineSpaceMulti;
            return this;
        }

        public DlgParamBuilder setLeftClick(CharSequence leftText, View.OnClickListener leftClick) {
            dlgParam.leftText = leftText;
            dlgParam.leftClick = leftClick;
            return this;
        }

        public DlgParamBuilder setRightClick(CharSequence rightText, View.OnClickListener rightClick) {
            dlgParam.rightText = rightText;
            dlgParam.rightClick = rightClick;
            return this;
        }

        public DlgParamBuilder setCancelable(boolean cancelable) {
            dlgParam.cancelable = cancelable;
            return this;
        }

        public DlgParamBuilder setMaxLines(int maxLines) {
            dlgParam.maxLines = maxLines;
            return this;
        }

        public DlgParamBuilder setMaxLength(int maxLength) {
            dlgParam.maxLength = maxLength;
            return this;
        }

        public DlgParamBuilder setHintStr(String hintStr) {
            dlgParam.hintStr = hintStr;
            return this;
        }

        public DlgParam build() {
            return dlgParam;
        }

    }


    /**
     * Defaults are cancelable, single line, no length limit (-1), empty hint, and null line
     * spacing, which leaves the title's own spacing untouched.
     */
    public static class DlgParam {

        private CharSequence title;
        /**
         * Boxed Float so that null can mean the spacing was never set.
         */
        private Float lineMultiTitle;
        private CharSequence leftText;
        private CharSequence rightText;
        private View.OnClickListener leftClick;
        private View.OnClickListener rightClick;
        private boolean cancelable = true;
        private int maxLines = 1;
        private int maxLength = -1;
        private String hintStr = "";

    }

}
