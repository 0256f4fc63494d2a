/*
 * Shows the teacher role's settings with two rows, real-person certification and identity
 * authentication, whose labels are refreshed on each onResume from the cached user info. A
 * successful real-person check opens PersonalCertificationActivity directly from this fragment.
 * Identity authentication is handed to the host, which must be SettingActivity. A map from integer
 * keys to pairs can be set through setMap.
 */
package com.prirodex.xuetang.setting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.certification.PersonalCertificationActivity;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.databinding.FragmentTeacherSettingBinding;
import com.prirodex.xuetang.setting.presenter.SettingPresenter;
import com.prirodex.xuetang.setting.ui.activity.SettingActivity;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.user.holder.RpAuthUtil;

import java.util.Map;

//老师角色
public class TeacherSettingFragment extends BaseFragment<SettingPresenter, FragmentTeacherSettingBinding> {

    private Map<Integer, Pair<Integer, String>> map;
    private String finish = "已认证";
    private String unfinish = "去认证";

    public void setMap(Map<Integer, Pair<Integer, String>> map) {
        this.map = map;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getOnClicksViewList(mBinding.llTeacherNameCer,
                mBinding.llIdentityAuthentication);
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
        // The identity row counts as certified when any one of the teacher, teacher-school or
        // teaching-expert statuses is 1. For example, statuses 0, 1, 0 show certified. No role, or
        // no status at 1, shows the prompt.
        if (userRole == null || !(userRole.getTeacher_auth_status() == 1 || userRole.getTeacher_school_auth_status() == 1 || userRole.getTeach_expert_auth_status() == 1)) {
            mBinding.tvState2.setText(unfinish);
        } else {
            mBinding.tvState2.setText(finish);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_teacher_name_cer:
                // PersonalCertificationActivity starts only for a non-empty bizCode and only while
                // the fragment is attached.
                RpAuthUtil.RpAuthNew(getActivity(), new RpAuthUtil.Callback() {
                    @Override
                    public void onAuthSucc(String bizCode) {
                        if (!TextUtils.isEmpty(bizCode) && getActivity() != null) {
                            startActivity(new Intent(getActivity(), PersonalCertificationActivity.class));
                        }
                    }
                });
                break;
            // Identity authentication is delegated to the host activity.
            case R.id.ll_identity_authentication:
                ((SettingActivity) getActivity()).showIdentityAuthentication();
                break;
        }
    }
}
