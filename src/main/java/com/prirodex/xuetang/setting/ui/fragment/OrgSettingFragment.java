/*
 * Shows the organisation role's settings: an edit-info entry plus two certification rows, one for
 * the administrator's real-person check and one for the unit qualification. Each onResume reads
 * the cached user info from UserInfoUtil and maps the real-auth flag and the role's license status
 * to label text, so returning from a certification flow refreshes the rows. Clicks go to
 * EditInfoJumpUtil, or to RpAuthUtil followed by the host's personal certification step, or to the
 * host's qualification check. The host must therefore be SettingActivity.
 */
package com.prirodex.xuetang.setting.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.databinding.FragmentOrgSettingBinding;
import com.prirodex.xuetang.setting.presenter.SettingPresenter;
import com.prirodex.xuetang.setting.ui.activity.SettingActivity;
import com.prirodex.xuetang.setting.util.EditInfoJumpUtil;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.user.holder.RpAuthUtil;

//机构角色
public class OrgSettingFragment extends BaseFragment<SettingPresenter, FragmentOrgSettingBinding> {

    /**
     * Read from the arguments set by getInstance. It is false when the argument is absent.
     */
    private boolean isCompany;
    /**
     * Label texts shared by both status rows.
     */
    private String finish = "已认证";
    private String unfinish = "去认证";
    private String notPass = "未通过";
    private String processing = "审核中";

    /**
     * Factory that stores the flag under "isCompany" in the arguments bundle, which initData reads
     * back.
     */
    public static OrgSettingFragment getInstance(boolean isCompantry) {
        OrgSettingFragment fragment = new OrgSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCompany", isCompantry);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        isCompany = getArguments().getBoolean("isCompany", false);
        if (!isCompany) {
            mBinding.tvAuthTitle1.setText("单位管理员实人认证");
            mBinding.tvAuthTitle2.setText("单位资质认证");
        } else {
            mBinding.tvAuthTitle1.setText("单位管理员实人认证");
            mBinding.tvAuthTitle2.setText("单位资质认证");
        }

        getOnClicksViewList(mBinding.llMechanismEditinfo,
                mBinding.llOrgNameCer,
                mBinding.llOrgQualificationsCer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a status of 1 counts as certified. Every other value shows the prompt to certify.
        if (UserInfoUtil.getUserInfo().getUser_real_auth_status() == 1) {
            mBinding.tvState1.setText(finish);
        } else {
            mBinding.tvState1.setText(unfinish);
        }
        MyUserInfoBean.UserRoleBean userRole = UserInfoUtil.getUserInfo().getUser_role();
        if (userRole != null) {
            // License status maps to label text as follows: -1, 3, 4 and 5 show the prompt, 0
            // under review, 1 certified and 2 rejected. Any other value leaves the row's previous
            // text.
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
            // Without a role, the qualification row shows the prompt.
            mBinding.tvState2.setText(unfinish);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_mechanism_editinfo:
                EditInfoJumpUtil.go2EditInfoPage(getContext());
                break;
            case R.id.ll_org_name_cer:
                // The host's next step runs only for a non-empty bizCode and only while the
                // fragment is still attached to an activity.
                RpAuthUtil.RpAuthNew(getActivity(), new RpAuthUtil.Callback() {
                    @Override
                    public void onAuthSucc(String bizCode) {
                        if (!TextUtils.isEmpty(bizCode) && getActivity() != null) {
                            ((SettingActivity) getActivity()).go2PersonalCertification();
                        }
                    }
                });
                break;

            // Qualification handling is left to the host activity.
            case R.id.ll_org_qualifications_cer:
                ((SettingActivity) getActivity()).checkQualificationStatus();
                break;

        }
    }
}
