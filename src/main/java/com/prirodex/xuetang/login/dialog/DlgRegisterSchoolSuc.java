/*
 * Non-cancelable dialog that shows a newly registered account's name, ID and password, and offers
 * two actions. One saves the account panel as a gallery image, gated by the storage permission;
 * the other hands off to the caller through Callback and then closes the dialog. The context
 * passed in must be a FragmentActivity, since the save path casts it for the permission request.
 * Views are bound in onCreate, so the click handlers work only after the dialog has been shown.
 */
package com.prirodex.xuetang.login.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.utils.ImageHelper;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.login.bean.LoginRespBean;

import io.reactivex.functions.Consumer;

public class DlgRegisterSchoolSuc extends Dialog {
    @BindView(R.id.llBody)
    LinearLayout llBody;
    @BindView(R.id.tvAccountInfo)
    TextView tvAccountInfo;
    private Context mContext;
    private LoginRespBean loginEntity;

    public DlgRegisterSchoolSuc(Context context, LoginRespBean loginRespBean) {
        super(context, R.style.ActionDialog);
        this.mContext = context;
        this.loginEntity = loginRespBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_register_school_suc);
        // Outside taps and the back key are both ignored, so the dialog closes only through the
        // user-center button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ButterKnife.bind(this, this);
        Window dialogWindow = getWindow();
        // Stretches the window to the full screen width, sizes its height to the content and
        // centres it.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Without user info the text view keeps whatever text its layout defines.
        if(loginEntity.getUser_info()!=null){
            tvAccountInfo.setText("单位名称："+loginEntity.getUser_info().getNick_name()+
                    "\nID："+loginEntity.getUser_info().getUser_number()+
                    "\n密码："+loginEntity.getUser_info().getPassword());
        }
        TextView tvSave = (TextView) findViewById(R.id.tvSave);
        // Posted so that focus is requested after the view is attached and laid out, rather than
        // during onCreate.
        tvSave.post(new Runnable() {
            @Override
            public void run() {
                tvSave.requestFocus();
                tvSave.requestLayout();
            }
        });
    }

    @OnClick(R.id.tvSave)
    void onSaveClick() {
        // If the permission is already granted, the image is saved at once. Otherwise an
        // explanation dialog comes first, and only its right button starts the system request;
        // that result either saves the image or shows a toast pointing to system settings. Cancel
        // only closes the explanation.
        final RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
        boolean granted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (granted) {
            saveImageFile();
        } else {
            //请求权限
            final ConfirmDlg dlg = new ConfirmDlg(mContext);
            ConfirmDlg.DlgParamBuilder paramBuilder = new ConfirmDlg.DlgParamBuilder()
                    .setTitle("开启存储权限")
                    .setDesc("1911学堂将获取您的存储权限，以便存储您的数据")
                    .setCancelable(false);
            paramBuilder.setRightClick("好的", view -> {
                dlg.dismiss();
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    saveImageFile();
                                } else {
                                    //没有授权
                                    ToastUtils.showShort("请去系统设置开启权限");
                                }
                            }
                        });
            });
            paramBuilder.setLeftClick("取消", view -> {
                dlg.dismiss();
            });
            dlg.setDlgParam(paramBuilder.build());
            dlg.show();
        }
    }

    final void saveImageFile(){
        // Renders the current llBody layout, including the account text, to a bitmap and writes it
        // to the gallery; the boolean result picks the toast.
        boolean b = ImageHelper.saveImageToGallery(mContext, ImageHelper.view2Bitmap(llBody), "账号信息", "");
        if(b){
            ToastUtils.showShortSuccess(mContext,"保存成功");
        }else {
            ToastUtils.showShort("保存失败");
        }
    }

    @OnClick(R.id.tvToUserCenter)
    void onToUserCenterClick() {
        // The callback is optional; the dialog is dismissed whether or not one is set.
        if (callback != null) {
            callback.onToUserCenterClick();
        }
        dismiss();
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onToUserCenterClick();
    }
}
