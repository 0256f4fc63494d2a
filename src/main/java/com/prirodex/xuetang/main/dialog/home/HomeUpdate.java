/*
 * Fetches version info from the server in prepare() and, in check(), holds back later home dialogs
 * until that info has arrived and the update popup has been tried once. While versionEntity is
 * null, check() returns true, so HomeDialogMgr ends the pass; the success callback starts a new
 * pass so the popup can be tried. A popup that really shows sets doNotCheck on the manager, which
 * stops further passes. Both response paths also finish any pending account switch by showing a
 * toast, resetting the location flag and posting a location-check event.
 */
package com.prirodex.xuetang.main.dialog.home;

import android.app.Activity;
import android.util.Log;

import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.bean.HomeEventBusBean;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.AppUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.main.bean.VersionEntity;
import com.prirodex.xuetang.main.dialog.UpdateDialog;
import com.prirodex.xuetang.setting.util.AccountSwitchHelper;

import org.greenrobot.eventbus.EventBus;

public class HomeUpdate extends BaseHomeDialog {
    private VersionEntity versionEntity;
    /**
     * Prevents a second request when several passes call prepare() before the first response
     * arrives.
     */
    private boolean isLoading = false;

    public HomeUpdate(Activity activity) {
        super(activity);
    }

    /**
     * 为true时拦截后续弹窗，直到拿到版本信息并尝试显示过更新弹窗
     */
    private boolean needIntercept = true;

    @Override
    public boolean check() {
        if (!needIntercept) {
            return false;
        }
        if (versionEntity != null) {
            UpdateDialog updateDialog = new UpdateDialog(mContext);
            updateDialog.setOnDismissListener(() -> HomeDialogMgr.getInstance().onDialogDismiss());
            boolean isShow = updateDialog.show(versionEntity);
            // Cleared whether or not the popup appeared, so each instance tries the update popup
            // at most once.
            needIntercept = false;

            if (isShow) {
                // A shown update popup blocks all further home-dialog passes, including the
                // agreement notice.
                HomeDialogMgr.getInstance().setDoNotCheck(true);
                HomeDialogMgr.getInstance().onShow();
                return true;
            }
            // When the popup did not show, for example when the update flag is not "1", the
            // agreement check runs in the same pass.
            return false;
        } else {
            // No version info yet: this blocks the rest of the list. After a failed request, the
            // next pass's prepare() sends a new request.
            return true;
        }
    }


    @Override
    public void prepare() {
        if (versionEntity != null) {
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        // A GET request that sends type 1 and the installed version name.
        new RequestParams().setUrl(GlobalUrl.API_VERSION_CHECKFORUPDATE)
                .setMethod(RequestMethod.GET)
                .addParams("type", 1)
                .addParams("version_number", AppUtils.getLocalVersionName(mContext))
                .setOnResponseClass(VersionEntity.class)
                .setOnResponse(new IResponse<VersionEntity>() {
                    @Override
                    public void onSuccess(VersionEntity responseEntity) {
                        Log.e("AAA", "=response==>" + responseEntity);

                        versionEntity = responseEntity;
                        isLoading = false;
                        // Starts a pass right away; the manager's guards still apply, so nothing
                        // happens while a dialog is showing.
                        HomeDialogMgr.getInstance().startCheck(0);
                        if (AccountSwitchHelper.INSTANCE.isSwitchingAccount()) {
                            AccountSwitchHelper.INSTANCE.setSwitchingAccount(false);
                            ToastUtils.showShortSuccess(mContext, "切换账号成功！");
                            MyApplication.hasSetLocation = false;
                            HomeEventBusBean bean = new HomeEventBusBean();
                            bean.setCheckLocation(true);
                            EventBus.getDefault().post(bean);
                        }
                    }

                    @Override
                    public void onFailure(int errorType, String errorMsg) {
                        Log.e("AAA", "=errorMsg==>" + errorMsg);
                        // Only the loading flag is cleared here; no pass is started, so a retry
                        // waits for the next resume or tab switch.
                        isLoading = false;
                        if (AccountSwitchHelper.INSTANCE.isSwitchingAccount()) {
                            AccountSwitchHelper.INSTANCE.setSwitchingAccount(false);
                            ToastUtils.showShortSuccess(mContext, "切换账号成功！");
                            MyApplication.hasSetLocation = false;
                            HomeEventBusBean bean = new HomeEventBusBean();
                            bean.setCheckLocation(true);
                            EventBus.getDefault().post(bean);
                        }
                    }
                }).request();
    }
}
