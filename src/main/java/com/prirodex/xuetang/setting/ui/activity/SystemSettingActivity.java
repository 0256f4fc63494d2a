/*
 * Shows the system settings screen: the privacy policy and user agreement pages, the cache size
 * with a clear action, the version history and a manual update check. initData fills in the cache
 * size and the current version name and registers the clickable rows, and onClick routes each row.
 * The update check is skipped while UpdateApp.tag is "0". Otherwise AccountAndSecurityUtils
 * fetches version data and UpdateDialog decides whether an update is offered.
 */
package com.prirodex.xuetang.setting.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.AppUtils;
import com.prirodex.xuetang.common.utils.DataCleanManager;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.common.utils.UpdateApp;
import com.prirodex.xuetang.databinding.ActivitySystemSettingsBinding;
import com.prirodex.xuetang.main.bean.VersionEntity;
import com.prirodex.xuetang.main.dialog.UpdateDialog;
import com.prirodex.xuetang.main.view.WebViewActivity;
import com.prirodex.xuetang.setting.util.AccountAndSecurityUtils;

/**
 * 系统设置
 */

public class SystemSettingActivity extends BaseActivity<IBasePresenter, ActivitySystemSettingsBinding> {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SystemSettingActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.header.topMenuLeft.setOnClickListener(view -> finish());
        mBinding.header.topMenuTitle.setText("系统设置");
        // These rows are the ones onClick handles. The back arrow is wired separately above and
        // simply closes the screen.
        getOnClicksViewList(mBinding.tvPrivacyPolicy, mBinding.tvUserAgreement, mBinding.llCleanCache, mBinding.llFunction, mBinding.llCheckVersion);
        // Computing the cache size can throw. The exception is only printed, and the cache label
        // keeps whatever text it already had.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(mContext);
            mBinding.tvSettingsCache.setText("" + totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.versionTv.setText("当前版本" + AppUtils.getLocalVersionName(mContext));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_privacy_policy:
                WebViewActivity.startMe(mContext, GlobalUrl.H5_API_PRIVACY, "隐私政策");
                break;
            case R.id.tv_user_agreement:
                WebViewActivity.startMe(mContext, GlobalUrl.H5_API_AGREEMENT, "用户协议");
                break;
            case R.id.ll_clean_cache:
                // Clearing happens only on the right (confirm) button. The label is then set to 0M
                // rather than measured again.
                PublicDialog.getInstance(mContext)
                        .setTitle("是否清除？")
                        .setButtonLeftName("取消")
                        .setButtonRightName("确定")
                        .isShowClose(true)
                        .setRightListener(new PublicDialog.OnItemsRightClickListener() {
                            @Override
                            public void rightListener() {
                                DataCleanManager.clearAllCache(mContext);
                                mBinding.tvSettingsCache.setText("0M");
                            }
                        })
                        .init()
                        .show();
                break;
            case R.id.ll_function:
                // Version history is opened through the companion object of a Kotlin class.
                VersionUpdateHistoryActivity.Companion.startAction(mContext);
                break;
            case R.id.ll_check_version:
                //版本升级
                if (UpdateApp.tag.equals("0")) {
                    ToastUtil.showToast("正在下载中");
                } else {

                    AccountAndSecurityUtils accountAndSecurityUtils = AccountAndSecurityUtils.INSTANCE;
                    // mContext is cast to Activity here and inside the callback, so this screen's
                    // context must be an Activity.
                    accountAndSecurityUtils.checkVersion(((Activity) mContext), new IResponseView<VersionEntity>() {
                        @Override
                        public void onSuccess(VersionEntity bean) {
                            super.onSuccess(bean);
                            // UpdateDialog.show returns whether an update is needed. When it
                            // returns false, the user is told the app is already current.
                            boolean needUpdate = new UpdateDialog((Activity) mContext, 1).show(bean);
                            if (!needUpdate) {
                                ToastUtil.showToast("当前已经是最新版本");
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // On failure the user is told the version check failed.
                            ToastUtil.showToast("检查版本失败，请稍后重试");
                        }
                    });
                }
                break;
        }
    }
}
