/*
 * Shows a centered confirmation dialog whose icon, title, description, up to two buttons and close
 * icon are all driven by a DlgParam built with DlgParamBuilder. A caller passes the param to
 * show(DlgParam), or to setDlgParam followed by show(), and show refuses to open without one. On
 * the first show, Dialog runs onCreate. onCreate inflates the layout, binds the views through
 * ButterKnife, sizes the window and copies the param into the views through fillDataToView. Button
 * taps go to the param's listeners, or dismiss the dialog when none was given.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;

public class ConfirmDlg extends Dialog {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.btnCancel)
    TextView btnCancel;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.vSpaceLeft)
    View vSpaceLeft;
    @BindView(R.id.vSpaceRight)
    View vSpaceRight;
    @BindView(R.id.ivClose)
    View ivClose;
    @BindView(R.id.ivCloseRightTop)
    View ivCloseRightTop;

    private Context mContext;
    /**
     * Shared by show, fillDataToView and the click handlers; it is null until setDlgParam or
     * show(DlgParam) supplies it, and while it is null show() does nothing.
     */
    private DlgParam dlgParam;

    public ConfirmDlg(Context context) {
        super(context, R.style.MyDialogTheme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // Taps outside never close this dialog; the back key is governed separately by
        // setCancelable in fillDataToView.
        setCanceledOnTouchOutside(false);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated, and it must come before fillDataToView, which reads those fields.
        ButterKnife.bind(this, this);
        final Window win = getWindow();
        WindowManager.LayoutParams winlp = win.getAttributes();
        int h = UtilDpOrPx.getPhoneHeightPixels(mContext);// 屏幕高度（像素）
        int w = UtilDpOrPx.getPhoneWidthPixels(mContext);// 屏幕宽度（像素）
        // Width is the shorter of the two reported screen sides: width 1080 and height 2340 give
        // 1080, and width 2340 and height 1080 also give 1080.
        winlp.width = w < h ? w : h;
        winlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        winlp.gravity = Gravity.CENTER;
        win.setAttributes(winlp);
        // This fill runs only from onCreate, so a DlgParam swapped in after the first show does
        // not reach the views.
        fillDataToView();
    }

    /**
     * 仅在已设置参数时显示对话框
     */
    @Override
    public void show() {
        // Without a param there is nothing to fill, so the call is ignored.
        if (dlgParam != null) {
            super.show();
        }
    }

    /**
     * 显示对话框
     *
     * @param param 对话框显示的参数
     */
    public void show(DlgParam param) {
        dlgParam = param;
        show();
    }

    public void setDlgParam(DlgParam param) {
        this.dlgParam = param;
    }

    /**
     * Copies the param's display fields onto the views; a null icon or empty text hides the
     * matching view instead of leaving layout defaults visible.
     */
    private void fillDataToView() {
        if (dlgParam != null) {
            if (dlgParam.iconResId == null) {
                ivIcon.setVisibility(View.GONE);
            } else {
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(dlgParam.iconResId);
            }

            tvTitle.setVisibility(TextUtils.isEmpty(dlgParam.title) ? View.GONE : View.VISIBLE);
            if (dlgParam.lineMultiTitle != null) {
                tvTitle.setLineSpacing(0f, dlgParam.lineMultiTitle);
            }
            tvTitle.setText(dlgParam.title);
            // Title color depends on desc: with no description the title uses the fixed
            // 0xFF252627, and titleColor (default 0xFFB27510) applies only when a description
            // exists.
            tvTitle.setTextColor(TextUtils.isEmpty(dlgParam.desc) ? 0xFF252627 : dlgParam.titleColor);

            tvDesc.setVisibility(TextUtils.isEmpty(dlgParam.desc) ? View.GONE : View.VISIBLE);
            tvDesc.setText(dlgParam.desc);
            // Lets clickable spans inside a CharSequence desc respond to taps.
            tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
            tvDesc.setGravity(dlgParam.descGravity);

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
            // The spacers show whenever at least one button is missing; with only rightText set,
            // cancel is hidden, confirm is visible and both spacers are visible, while with both
            // buttons the spacers collapse.
            if (TextUtils.isEmpty(dlgParam.leftText) || TextUtils.isEmpty(dlgParam.rightText)) {
                vSpaceLeft.setVisibility(View.VISIBLE);
                vSpaceRight.setVisibility(View.VISIBLE);
            } else {
                vSpaceLeft.setVisibility(View.GONE);
                vSpaceRight.setVisibility(View.GONE);
            }
            // closeBtnType 1 shows ivClose, 2 shows ivCloseRightTop, and any other value,
            // including the default 0, hides both.
            if (dlgParam.closeBtnType == 1) {
                ivClose.setVisibility(View.VISIBLE);
                ivCloseRightTop.setVisibility(View.GONE);
            } else if (dlgParam.closeBtnType == 2) {
                ivClose.setVisibility(View.GONE);
                ivCloseRightTop.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
                ivCloseRightTop.setVisibility(View.GONE);
            }
            setCancelable(dlgParam.cancelable);
        }
    }

    @OnClick(R.id.btnCancel)
    void onCancelClcik() {
        // A supplied listener replaces dismissal entirely, so it must call dismiss itself if the
        // dialog should close; without one, the button just closes the dialog.
        if (dlgParam != null && dlgParam.leftClick != null) {
            dlgParam.leftClick.onClick(btnCancel);
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.btnConfirm)
    void onConfirmClcik() {
        if (dlgParam != null && dlgParam.rightClick != null) {
            dlgParam.rightClick.onClick(btnConfirm);
        } else {
            dismiss();
        }
    }

    /**
     * Both close icons share this handler and always dismiss, whatever listeners the param holds.
     */
    @OnClick({R.id.ivCloseRightTop, R.id.ivClose})
    void onCloseClcik() {
        dismiss();
    }

    /**
     * Holds values that the enclosing dialog reads directly; the private fields are reachable from
     * ConfirmDlg because the class is nested, and they are set through DlgParamBuilder.
     */
    public static class DlgParam {
        private Integer iconResId;
        private CharSequence title;
        private CharSequence desc;
        private View.OnClickListener leftClick;
        private CharSequence leftText;
        private View.OnClickListener rightClick;
        private CharSequence rightText;
        private Float lineMultiTitle;
        /* 0:没有叉; 1:显示ivClose; 2:右上角有叉 */
        private int closeBtnType;
        private int descGravity = Gravity.CENTER;
        private boolean cancelable = true;
        private int titleColor = 0xFFB27510;
    }


    public static class DlgParamBuilder {
        /**
         * One instance is filled by every setter and returned as is by build, so setter calls made
         * after build still change that same param.
         */
        private DlgParam dlgParam = new DlgParam();

        public DlgParamBuilder setIconResId(Integer iconResId) {
            dlgParam.iconResId = iconResId;
            return this;
        }

        public DlgParamBuilder setTitle(CharSequence title) {
            dlgParam.title = title;
            return this;
        }

        public DlgParamBuilder setLineMultiTitle(float m) {
            dlgParam.lineMultiTitle = m;
            return this;
        }

        public DlgParamBuilder setDesc(CharSequence desc) {
            dlgParam.desc = desc;
            return this;
        }

        public DlgParamBuilder setDescGravity(int gravity) {
            dlgParam.descGravity = gravity;
            return this;
        }

        public DlgParamBuilder setTitleColor(int titleColor) {
            dlgParam.titleColor = titleColor;
            return this;
        }

        /**
         * Text and listener are set together; empty text hides the button, and a null listener
         * makes a tap dismiss the dialog.
         */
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

        public DlgParamBuilder setCloseBtnType(int closeBtnType) {
            dlgParam.closeBtnType = closeBtnType;
            return this;
        }

        public DlgParamBuilder setCancelable(boolean cancelable) {
            dlgParam.cancelable = cancelable;
            return this;
        }

        public DlgParam build() {
            return dlgParam;
        }

    }
}
