/*
 * Shows the first-launch policy notice as a modal dialog that the user must either accept or
 * refuse. onCreate sizes the window, then init wires the views. The notice text gets two tappable
 * links that open the service agreement and privacy pages in OriginalWebActivity. The accept
 * button records consent in SharedPreferences and hands control to the listener from
 * setOnAgreeClickListener, while the refuse button closes the dialog and finishes the host
 * Activity. The listener is read only when accept is tapped.
 */
package com.prirodex.xuetang.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;
import com.prirodex.xuetang.main.view.OriginalWebActivity;

/**
 * 描述：政策声明弹窗
 */
public class AgreementDialog extends Dialog {

    private Activity mContext;
    private PopupWindow agreementPop;
    private TextView agreement;
    private TextView agree;
    private TextView disagree;
    private View.OnClickListener onAgreeClickListener;
    private View llAgree;
    private CheckBox cbAgree;

    public AgreementDialog(Activity context) {
        super(context, R.style.MyDialogTheme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_agreement);
        // Neither outside taps nor the back key close the dialog, so only the two buttons can end
        // it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        int heightPort = UtilDpOrPx.getPhoneHeightPixels(mContext);
        int widthPort = UtilDpOrPx.getPhoneWidthPixels(mContext);
        // Uses the shorter screen side as the width, so a 1080x2340 screen gives 1080 in either
        // orientation and the dialog never stretches across a landscape screen.
        int width = widthPort < heightPort ? widthPort : heightPort;
        wl.width = width;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        init();
    }

    private void init() {
        agreement = findViewById(R.id.tvAgreement);
        agree = findViewById(R.id.btnAgree);
        disagree = findViewById(R.id.tvRefused);
        llAgree = findViewById(R.id.llAgree);
        cbAgree = findViewById(R.id.cbAgree);

        StringFormatUtil fillText = new StringFormatUtil("欢迎您使用示例教育APP！\n我们将通过 《用户服务协议》 和 《隐私政策》 ，帮助您了解我们为您提供的服务、我们如何处理个人信息以及您享有的权利。我们会严格按照相关法律法规要求，采取各种安全措施来保护您的个人信息。\n点击“同意并进入”按钮，表示您已知情并同意以上协议和以下约定。" +
                "\n1.为了保障软件的安全运行和账户安全，我们会申请收集您的设备信息、IP地址、MAC地址。" +
                "\n2上传或拍摄图片、视频，需要使用您的存储、相机、麦克风权限。" +
                "\n3.我们可能会申请位置权限，用于为您推荐本地的教育资讯内容。" +
                "\n4.我们尊重您的选择，您可以访问、修改、删除您的个人信息并管理您的授权，我们也为您提供注销、投诉渠道。");
        // The phrases passed here keep the leading space they have in the body text. Each handler
        // opens the matching H5 page under Constant.H5_BASE_URL.
        fillText.fillClick(" 《用户服务协议》", Color.parseColor("#9F5ABA"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OriginalWebActivity.Companion.startAction(mContext,Constant.H5_BASE_URL + "/#/login/registerAgreement");
            }
        });
        fillText.fillClick(" 《隐私政策》", Color.parseColor("#9F5ABA"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OriginalWebActivity.Companion.startAction(mContext,Constant.H5_BASE_URL + "/#/login/privacyAgreement");
            }
        });
        // A transparent highlight hides the press color on the links, and LinkMovementMethod is
        // what lets the TextView deliver taps to its clickable spans.
        agreement.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setText(fillText.getResult());
        agree.setOnClickListener(view -> {
            // Consent is stored only when the checkbox is ticked; otherwise a toast asks for it
            // and nothing else happens. The dialog itself is not dismissed here.
            if (!cbAgree.isChecked()) {
                ToastUtils.showShortFailed(mContext, "请先同意用户协议及隐私政策");
                return;
            }
            SharedPreferencesUtil.put(mContext, Constant.AGREEMENT_EABLE, true);
            if (agreementPop != null && agreementPop.isShowing()) {
                agreementPop.dismiss();
            }
            if (onAgreeClickListener != null) {
                onAgreeClickListener.onClick(view);
            }
        });
        disagree.setOnClickListener(v -> {
            // Finishing the host Activity after dismissing the dialog closes that screen when
            // consent is refused.
            dismiss();
            mContext.finish();
            if (agreementPop != null && agreementPop.isShowing()) {
                agreementPop.dismiss();
            }
        });
        // Makes the whole row toggle the checkbox, not just the box itself.
        llAgree.setOnClickListener(view -> {
            cbAgree.setChecked(!cbAgree.isChecked());
        });
    }

    public void setOnAgreeClickListener(View.OnClickListener onAgreeClickListener) {
        this.onAgreeClickListener = onAgreeClickListener;
    }
}
