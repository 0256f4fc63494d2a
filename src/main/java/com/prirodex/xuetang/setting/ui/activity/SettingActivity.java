/*
 * A settings screen whose body is a role-specific fragment. initData starts by calling
 * mPresenter.handleUser(null). Each SettingView callback such as showTeacherView replaces the
 * fragment in R.id.container. Fixed rows open their own screens. Logout ends the chat session,
 * clears the stored user and token, posts ActivityAllClose and opens the login page. The other
 * public methods forward to the presenter or start certification screens.
 */
package com.prirodex.xuetang.setting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.certification.PersonalCertificationActivity;
import com.prirodex.xuetang.certification.QualificationStatusActivity;
import com.prirodex.xuetang.certification.UnitCertificationActivity;
import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.certification.enter.QualificationCertifiActivity;
import com.prirodex.xuetang.chat.manager.EMClientManager;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.eventbus.ActivityAllClose;
import com.prirodex.xuetang.common.utils.TokenUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.databinding.ActivitySettingBinding;
import com.prirodex.xuetang.login.view.LoginActivity;
import com.prirodex.xuetang.setting.presenter.SettingPresenter;
import com.prirodex.xuetang.setting.ui.fragment.OrgSettingFragment;
import com.prirodex.xuetang.setting.ui.fragment.SchoolSettingFragment;
import com.prirodex.xuetang.setting.ui.fragment.TeacherSettingFragment;
import com.prirodex.xuetang.setting.ui.fragment.UserSettingFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 设置：按当前角色显示对应的设置片段，以及账号安全、系统设置、反馈、切换账号和退出登录
 */
public class SettingActivity extends BaseActivity<SettingPresenter, ActivitySettingBinding> implements SettingView {

    @Override
    protected SettingPresenter createPresenter() {
        // Passes this activity as the view the presenter reports to.
        return new SettingPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.header.topMenuLeft.setOnClickListener(v -> finish());
        mBinding.header.topMenuTitle.setText("设置");
        // The six views listed here match the six ids onClick checks. A click from a view with any
        // other id does nothing.
        getOnClicksViewList(mBinding.llAccountSecurity, mBinding.llSystemSettings, mBinding.llFeedback,
                mBinding.llSystemSeeDynamic, mBinding.tvSwitchAccount, mBinding.tvLogout);
        mPresenter.handleUser(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // No branch calls finish, so this screen stays below whatever it opens.
        if (id == R.id.ll_account_security) {
            AccountAndSecurityActivity.Companion.startAction(this);
        } else if (id == R.id.ll_system_settings) {
            SystemSettingActivity.startActivity(this);
        } else if (id == R.id.ll_feedback) {
            FeedBackActivity.Companion.startAction(this);
        } else if (id == R.id.ll_system_see_dynamic) {
            SetChildDynamicSeePermissionActivity.Companion.startAction(this);
        } else if (id == R.id.tv_switch_account) {
            AccountSwitchActivity.Companion.startAction(this);
        } else if (id == R.id.tv_logout) {
            // 退出环信和本地登录信息，关闭所有页面回到登录页
            EMClientManager.INSTANCE.loginOutEMClient();
            Preferences.clearUser();
            TokenUtils.clearToken(this);
            // The chat sign-out and the clearing of user and token run before the close-all event
            // is posted and the login page is started.
            EventBus.getDefault().post(new ActivityAllClose(false));
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /** 重新获取用户信息，刷新设置项 */
    public void getUserInfo() {
        mPresenter.getUserInfo();
    }

    public void checkQualificationStatus() {
        mPresenter.checkQualificationStatus();
    }

    public void go2PersonalCertification() {
        startActivity(new Intent(this, PersonalCertificationActivity.class));
    }

    public void showIdentityAuthentication() {
        IdentityAuthenticationActivity.Companion.startAction(this);
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment the container held, so each show call leaves one
        // settings fragment in place. commitAllowingStateLoss lets the swap go through even after
        // onSaveInstanceState, at the cost of losing it if that saved state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void showTeacherView(Map<Integer, Pair<Integer, String>> map) {
        TeacherSettingFragment fragment = new TeacherSettingFragment();
        // setMap runs before showFragment, so the map is set before the transaction adds the
        // fragment.
        fragment.setMap(map);
        showFragment(fragment);
    }

    @Override
    public void showOrgView() {
        showFragment(OrgSettingFragment.getInstance(false));
    }

    @Override
    public void showUserView(Map<Integer, Pair<Integer, String>> map) {
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setMap(map);
        showFragment(fragment);
    }

    @Override
    public void showSchoolView() {
        // The school and org views take no map, unlike the teacher and user views.
        showFragment(new SchoolSettingFragment());
    }

    @Override
    public void go2UnitCertification(UnitCertificationBean unitInfo) {
        Intent intent = new Intent(this, UnitCertificationActivity.class);
        // putExtra compiles only because UnitCertificationBean is Serializable or Parcelable. The
        // receiving screen reads it under the key "unit_data".
        intent.putExtra("unit_data", unitInfo);
        startActivity(intent);
    }

    @Override
    public void go2Qualification(UnitCertificationBean unitInfo) {
        startActivity(new Intent(this, QualificationCertifiActivity.class));
    }

    @Override
    public void go2QualificationStatus(UnitCertificationBean unitInfo) {
        Intent intent = new Intent(this, QualificationStatusActivity.class);
        // Uses the same "unit_data" key as go2UnitCertification.
        intent.putExtra("unit_data", unitInfo);
        startActivity(intent);
    }
}
