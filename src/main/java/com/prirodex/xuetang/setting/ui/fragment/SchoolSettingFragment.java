/*
 * Shows the school role's settings: an entry to edit school info and two certification rows whose
 * labels are recomputed on every onResume from the cached user info. The real-auth flag and the
 * role's license status map to labels the same way as in OrgSettingFragment. Clicks open
 * EditSchoolInfoActivity, run RpAuthUtil before the host's personal certification step, or ask the
 * host to check qualification status, so the host must be SettingActivity.
 */
package com.prirodex.xuetang.setting.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.databinding.FragmentSchoolSettingBinding;
import com.prirodex.xuetang.setting.presenter.SettingPresenter;
import com.prirodex.xuetang.setting.ui.activity.EditSchoolInfoActivity;
import com.prirodex.xuetang.setting.ui.activity.SettingActivity;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.user.holder.RpAuthUtil;

//学校角色
public class SchoolSettingFragment extends BaseFragment<SettingPresenter, FragmentSchoolSettingBinding> {


    /**
     * Label texts for the two status rows.
     */
    private String finish = "已认证";
    private String unfinish = "去认证";
    private String notPass = "未通过";
    private String processing = "审核中";

    @Override
    protected void initData(Bundle savedInstanceState) {

        getOnClicksViewList(mBinding.llSchoolEditinfo,
                mBinding.llSchoolNameCer,
                mBinding.llSchoolQualificationsCer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status 1 shows certified, and anything else shows the prompt.
        if (UserInfoUtil.getUserInfo().getUser_real_auth_status() == 1) {
            mBinding.tvState1.setText(finish);
        } else {
            mBinding.tvState1.setText(unfinish);
        }
        MyUserInfoBean.UserRoleBean userRole = UserInfoUtil.getUserInfo().getUser_role();
        if (userRole != null) {
            // For example, status 0 shows under review and 2 shows rejected. -1, 3, 4 and 5 show
            // the prompt, and unlisted values keep the old text.
            switch (userRole.getLicense_auth_status()) {
                case -1:
                case 5:
                case 3:
                case 4:
                    mBinding.tvState2.setText(unfinish);
                    break;
                case 0:
                    mBinding.tvState2.setText(processing);
                    break;
                case 1:
                    mBinding.tvState2.setText(finish);
                    break;
                case 2:
                    mBinding.tvState2.setText(notPass);
                    break;
            }

        } else {
            // With no role yet, the qualification row shows the prompt.
            mBinding.tvState2.setText(unfinish);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_school_editinfo:
                EditSchoolInfoActivity.startActivity(getContext());
                break;
            case R.id.ll_school_name_cer:
                // Continues to the host only with a non-empty bizCode and an attached activity.
                RpAuthUtil.RpAuthNew(getActivity(), new RpAuthUtil.Callback() {
                    @Override
                    public void onAuthSucc(String bizCode) {
                        if (!TextUtils.isEmpty(bizCode) && getActivity() != null) {
                            ((SettingActivity) getActivity()).go2PersonalCertification();
                        }
                    }
                });
                break;

            // The host SettingActivity performs the qualification status check.
            case R.id.ll_school_qualifications_cer:
                ((SettingActivity) getActivity()).checkQualificationStatus();
                break;

        }
    }
}
