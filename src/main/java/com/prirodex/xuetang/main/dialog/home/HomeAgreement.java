/*
 * Shows a one-time notice when the privacy agreement timestamp in the cached config differs from
 * the one saved in SharedPreferences. When no timestamp is stored yet, it only records the current
 * one as a baseline. When it shows the notice, it reports onShow to HomeDialogMgr, routes the
 * dialog's dismissal to onDialogDismiss, and saves the new timestamp so the same update is not
 * announced again.
 */
package com.prirodex.xuetang.main.dialog.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;

import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.database.CacheEntityController;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.main.view.WebViewActivity;
import com.prirodex.xuetang.user.bean.ConfigDetailResp;

public class HomeAgreement extends BaseHomeDialog {
    /**
     * Only the first check() on an instance does any work; HomeDialogMgr.init creates a fresh
     * instance, which allows one more check.
     */
    private boolean firstCheck = true;
    public static final String SP_KEY_AGREEMENT_UPDATE = "SP_KEY_AGREEMENT_UPDATE";

    public HomeAgreement(Activity activity) {
        super(activity);
    }

    @Override
    public void prepare() {
    }

    @Override
    public boolean check() {
        if (!firstCheck) {
            return false;
        }
        firstCheck = false;
        String agreementUpdateLocal = SharedPreferencesUtil.getStringValue(MyApplication.getContext(), SP_KEY_AGREEMENT_UPDATE);
        // If the cached config or its timestamp is missing, neither branch below runs and check()
        // returns false without storing anything.
        ConfigDetailResp configDetailResp = CacheEntityController.getInstance().getValueObj("CONFIG_DETAIL", ConfigDetailResp.class);

        // An empty local value never prompts; it is set to the cached config's timestamp as a baseline.
        if (TextUtils.isEmpty(agreementUpdateLocal) && configDetailResp != null && configDetailResp.privacy_agreement_updated_at != null) {
            SharedPreferencesUtil.put(MyApplication.getContext(), SP_KEY_AGREEMENT_UPDATE, configDetailResp.privacy_agreement_updated_at.value);
            return false;
        }
        // Prompts only when a stored timestamp exists and differs from the cached config.
        if (!TextUtils.isEmpty(agreementUpdateLocal) && configDetailResp != null && configDetailResp.privacy_agreement_updated_at != null && !agreementUpdateLocal.equals(configDetailResp.privacy_agreement_updated_at.value)) {
            ConfirmDlg confirmDlg = new ConfirmDlg(mContext);
            StringFormatUtil stringFormatUtil = new StringFormatUtil("为了完善用户个人信息的保护，保障用户合法权益，示例课堂隐私政策条款进行了部分更新，请您认真阅读《示例课堂隐私政策》，如您对个人信息保护有任何担忧，您可进入App-账户-设置中关闭相关权限授权，关闭后我们在当前设备上将不再收集您的个人信息");
            // Makes the bracketed title inside the text a clickable span that opens the privacy
            // agreement page in WebViewActivity.
            stringFormatUtil.fillClick("《示例课堂隐私政策》", 0xff9f5aba, v -> WebViewActivity.startMe(mContext, Constant.PRIVATE_AGREEMENT, ""));
            ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder().setTitle("隐私政策更新提醒").setDesc(stringFormatUtil.getResult()).setCloseBtnType(0).setDescGravity(Gravity.LEFT);
            builder.setRightClick("我知道了", v -> confirmDlg.dismiss());
            confirmDlg.setDlgParam(builder.build());
            confirmDlg.setOnDismissListener(dialog -> HomeDialogMgr.getInstance().onDialogDismiss());
            confirmDlg.show();
            HomeDialogMgr.getInstance().onShow();
            // Saved after showing: with "A" stored and "B" in the config, the notice shows and "B"
            // is stored, so the next check sees equal values and stays silent.
            SharedPreferencesUtil.put(MyApplication.getContext(), SP_KEY_AGREEMENT_UPDATE, configDetailResp.privacy_agreement_updated_at.value);
            return true;
        }
        // Returning false lets HomeDialogMgr move on to the next dialog in the list.
        return false;
    }
}
