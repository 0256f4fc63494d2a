/*
 * Shows the user's verification states on the settings screen and sends taps on its four rows to
 * one of four places: an identity-selection dialog, the user-info editor, a third-party
 * verification flow, or the host's identity-verification view. The labels are rebuilt from the
 * cached user info in onResume, so they refresh each time the screen comes back into view, such as
 * after a verification flow returns. Click handling casts the host to SettingActivity, so this
 * fragment must live in that activity. The map passed to setMap is what the identity dialog
 * receives.
 */
package com.prirodex.xuetang.setting.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.databinding.FragmentParentSettingBinding;
import com.prirodex.xuetang.setting.presenter.SettingPresenter;
import com.prirodex.xuetang.setting.ui.activity.EditUserInfoActivity;
import com.prirodex.xuetang.setting.ui.activity.SettingActivity;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.user.dialog.CheckIdentitysDialog;
import com.prirodex.xuetang.user.holder.RpAuthUtil;

import java.util.Map;

public class UserSettingFragment extends BaseFragment<SettingPresenter, FragmentParentSettingBinding> {

    /**
     * Options handed to the identity-selection dialog; it stays null until setMap is called.
     */
    private Map<Integer, Pair<Integer, String>> map;
    /**
     * Label text for a state counted as verified; unfinish is shown in every other case.
     */
    private String finish = "已认证";
    private String unfinish = "去认证";
    public void setMap(Map<Integer, Pair<Integer, String>> map) {
        this.map = map;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registers the four rows so that their taps reach onClick below.
        getOnClicksViewList(mBinding.llParentCheckidentity,
                mBinding.llParentEdituserinfo,
                mBinding.llParentNameCer,
                mBinding.llIdentityAuthentication);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("lq","UserInfoUtil.getUserInfo().getUser_real_auth_status() == "
                +UserInfoUtil.getUserInfo().getUser_real_auth_status());
        // Only a status of 1 counts as verified; every other value, including 0, shows the
        // unfinish label.
        if (UserInfoUtil.getUserInfo().getUser_real_auth_status() != 1) {
            mBinding.tvState1.setText(unfinish);
        }else {
            mBinding.tvState1.setText(finish);
        }


        MyUserInfoBean.UserRoleBean userRole = UserInfoUtil.getUserInfo().getUser_role();
        if(userRole!=null){
            // If any one of the three role statuses is 1, the second row shows finish; a null
            // role, or all three statuses not equal to 1, shows unfinish.
            if(userRole.getParent_auth_status()==1||
                    userRole.getTeacher_auth_status()==1||
                    userRole.getTeach_expert_auth_status()==1){
                mBinding.tvState2.setText(finish);
            }else {
                mBinding.tvState2.setText(unfinish);
            }
        }else {
            mBinding.tvState2.setText(unfinish);
        }


    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_parent_checkidentity://选择身份
                // The chosen position is ignored; after any choice, the host reloads the user info
                // so that the labels can be corrected.
                CheckIdentitysDialog.getInstance(mContext).setDate(map).setOnDialogBtnClickListener(position->{
                            //重新纠正信息
                    ((SettingActivity) getActivity()).getUserInfo();

                }).init().show();
            break;
            case R.id.ll_parent_edituserinfo://用户信息设置
                EditUserInfoActivity.startActivity(getContext());
             break;
            case R.id.ll_parent_name_cer:// 第三方认证
                RpAuthUtil.RpAuthNew(getActivity(), new RpAuthUtil.Callback() {
                    @Override
                    public void onAuthSucc(String result) {
                        // An empty result or a detached fragment skips the jump, because
                        // getActivity returns null after detach and the cast would then fail.
                        if(!TextUtils.isEmpty(result)&&getActivity()!=null){
                            ((SettingActivity) getActivity()).go2PersonalCertification();
                        }
                    }
                });
            break;
            case R.id.ll_identity_authentication://身份认证
                // Guards against a tap that arrives after the fragment has been detached.
                if(getActivity()!=null){
                    ((SettingActivity) getActivity()).showIdentityAuthentication();
                }
            break;
            default:
                break;
        }
    }

}
