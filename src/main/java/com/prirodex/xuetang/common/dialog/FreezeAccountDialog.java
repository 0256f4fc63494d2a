/*
 * Shows why the account is frozen and until when, then signs the user out whichever of its two
 * buttons is tapped. setMessage stores a JSON string that initData parses into a FreezeAccountBean
 * to fill the unfreeze time and reason lines, each with a colored prefix. On close or confirm, the
 * dialog removes the saved account, resets the token-invalid flag, starts the chat logout, clears
 * the stored user and token, and jumps to the login page.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.common.bean.FreezeAccountBean;
import com.prirodex.xuetang.common.net.request.OkHttpRequest;
import com.prirodex.xuetang.common.utils.DateUtil;
import com.prirodex.xuetang.common.utils.LoginManager;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.TokenUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.databinding.DialogFreezeAccountBinding;
import com.prirodex.xuetang.setting.util.SaveAccountInfoUtil;

public class FreezeAccountDialog extends BaseDialog<DialogFreezeAccountBinding> {
    /**
     * Empty by default, in which case the time and reason lines are left as the layout defines
     * them.
     */
    private String message = "";

    public FreezeAccountDialog(Context context) {
        super(context);
    }

    public static FreezeAccountDialog getInstance(Context context) {
        return new FreezeAccountDialog(context);
    }

    @Override
    protected void initData() {
        getOnClicksViewList(mBinding.ivClose, mBinding.tvSure);
        if (!StringUtil.isEmpty(message)) {
            FreezeAccountBean accountBean = new Gson().fromJson(message, FreezeAccountBean.class);
            String dateStr;
            // A freeze end time of 0 is shown as a fixed far-future date instead of being
            // formatted.
            if (accountBean.getFreezeEndTime() == 0) {
                dateStr = "2099.01.01 00:00";
            } else {
                dateStr = DateUtil.longToDateYYYYMMDDHHMM(accountBean.getFreezeEndTime());
            }
            setTextViewColor(mBinding.tvTime, "解冻时间：", "解冻时间：" + dateStr);
            setTextViewColor(mBinding.tvReason, "冻结原因：", "冻结原因：" + accountBean.getFreezeRemark());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
            case R.id.tvSure:
                SaveAccountInfoUtil.INSTANCE.deleteCurrentAccountInfoToList();
                OkHttpRequest.isTokenInvalid = false;
                // The logout runs asynchronously; the steps after it don't wait for either
                // callback, and both callbacks only log.
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        Log.e("wyd", "loginout onSuccess");

                    }

                    @Override
                    public void onError(int i, String s) {
                        Log.e("wyd", "loginout onError");
                    }
                });
                Preferences.clearUser();
                TokenUtils.clearToken(mContext);
                // The cast requires the dialog to be built with an Activity context.
                LoginManager.getInstance().loginOutJumpLoginFirstPager((Activity) mContext);
                dismiss();
                break;
        }
    }

    /**
     * Returns this for chaining; the message only takes effect if it is set before initData reads
     * it.
     */
    public FreezeAccountDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    private void setTextViewColor(TextView tv, String startStr, String finalStr) {
        StringFormatUtil stringFormatUtil1 = new StringFormatUtil(finalStr);
        // Only the label prefix is colored; the rest of the text keeps the view's own color.
        stringFormatUtil1.fillColor(startStr, Color.parseColor("#333333"));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(stringFormatUtil1.getResult());
    }
}
