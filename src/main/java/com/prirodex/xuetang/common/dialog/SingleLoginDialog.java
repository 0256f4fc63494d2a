/*
 * Dialog shown when a login check fails. initData picks a title from typeCode, lets a non-empty
 * title override it, and hides the left button. The right button logs the user out: it notifies
 * the listener, removes the current saved account, resets the token-invalid flag and logs out of
 * the EMClient chat session. It then clears the stored user and token and opens the login screen
 * before closing.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.common.net.request.OkHttpRequest;
import com.prirodex.xuetang.common.utils.LoginManager;
import com.prirodex.xuetang.common.utils.TokenUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.databinding.DialogSingleLoginBinding;
import com.prirodex.xuetang.setting.util.SaveAccountInfoUtil;

public class SingleLoginDialog extends BaseDialog<DialogSingleLoginBinding>  {
    String title="";
    String content="";
    String rightName="";
    /**
     * -1 matches none of the checked codes, so initData falls back to the generic failure title.
     */
    int typeCode=-1;
    boolean isShowContent=true;

    public SingleLoginDialog(Context context) {
        super(context);
    }

    public static SingleLoginDialog getInstance(Context context){
        return new SingleLoginDialog(context);
    }

    public boolean isShowContent() {
        return isShowContent;
    }

    public SingleLoginDialog setShowContent(boolean showContent) {
        isShowContent = showContent;
        return this;
    }

    @Override
    protected void initData() {
        getOnClicksViewList(mBinding.btnClose, mBinding.btnRight,mBinding.btnLeft);
        // The left button is registered but always hidden here, so only close and right can be
        // tapped.
        mBinding.btnLeft.setVisibility(View.GONE);
        // 100003: token expired; 100004 / 100006: logged in on another device
        if (typeCode == 100003)
            mBinding.tvTitle.setText("登录已过期，请重新登录");
        else if (typeCode == 100004 || typeCode == 100006)
            mBinding.tvTitle.setText("您的账号已在其他设备登录");
        else
            mBinding.tvTitle.setText("登录验证失败,请重新登录");
        // A caller's title replaces whichever message typeCode chose.
        if(!TextUtils.isEmpty(title)){
            mBinding.tvTitle.setText(title);
        }
        if(!TextUtils.isEmpty(content)){
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(content);
        }else {
            mBinding.tvContent.setVisibility(View.GONE);
        }
        // An empty rightName keeps the button's existing text.
        if (!TextUtils.isEmpty(rightName)){
            mBinding.btnRight.setText(rightName);
        }
    }

    public SingleLoginDialog setType(int typeCode){
        this.typeCode = typeCode;
        return this;
    }

    public SingleLoginDialog setTitle(String title){
        this.title = title;
        return this;
    }
    public SingleLoginDialog setContent(String content){
        this.content = content;
        return this;
    }
    public SingleLoginDialog setButtonRightName(String rightName){
        this.rightName = rightName;
        return this;
    }

    public SingleLoginDialog setLeftListener(OnItemsLeftClickListener onItemsLeftClickListener){
        this.onItemsLeftClickListener = onItemsLeftClickListener;
        return this;
    }
    public SingleLoginDialog setRightListener(OnItemsRightClickListener onItemsRightClickListener){
        this.onItemsRightClickListener = onItemsRightClickListener;
        return this;
    }
    OnItemsLeftClickListener onItemsLeftClickListener;
    OnItemsRightClickListener onItemsRightClickListener;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
            // Close and left both only dismiss, with no logout.
            case R.id.btn_left:
                dismiss();
            break;
            case R.id.btn_right:
                if (onItemsRightClickListener !=null)
                    onItemsRightClickListener.rightListener();
                // The saved account is removed from the list before the user data and token are
                // cleared below.
                SaveAccountInfoUtil.INSTANCE.deleteCurrentAccountInfoToList();
                //手动登出
                OkHttpRequest.isTokenInvalid=false;
                // The true argument also unbinds the device token in the Hyphenate SDK. The
                // callback only logs, and the lines below run without waiting for it.
                EMClient.getInstance().logout(true, new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        Log.e("wyd", "loginout onSuccess");
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("wyd", "loginout onError");
                    }
                });
                Preferences.clearUser();
                TokenUtils.clearToken(mContext);
                // Casts the dialog's context to Activity, so the dialog must be built with an
                // Activity context or this throws ClassCastException.
                LoginManager.getInstance().loginOutJumpLoginFirstPager((Activity) mContext);
                dismiss();
                break;
        }
    }

    public interface OnItemsLeftClickListener{
        void leftListener();
    }
    public interface OnItemsRightClickListener{
        void rightListener();
    }
}
