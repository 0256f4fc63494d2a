/*
 * Drives the settings screen. getUserInfo refreshes the cached user info and passes it to
 * handleUser, which picks the layout from the user's default role and collects badges for roles
 * whose auth status is 1. checkQualificationStatus asks the model for the unit certification
 * record, and checkStatus routes its auth status to one of three navigation calls on the view.
 * Every view call is guarded by a null check on mView, so results that arrive after the view is
 * gone are dropped.
 */
package com.prirodex.xuetang.setting.presenter;

import android.util.Pair;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.setting.model.SettingModel;
import com.prirodex.xuetang.setting.ui.activity.SettingView;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter extends BasePresenter<SettingView, SettingModel> {

    public SettingPresenter(SettingView view) {
        super(view);
    }

    @Override
    public SettingModel getModel() {
        return new SettingModel();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        if (mView != null){
            mView.showLoading(0);
        }
        // Only a success hook is given to the refresh, so loading slot 0 is hidden only on
        // success.
        UserInfoUtil.refreshGetUserInfo(mContext, new UserInfoUtil.RefreshUserInfoResult() {
            @Override
            public void onSuccessResult() {
                if (mView != null){
                    mView.hideLoading(0);
                }
                if (UserInfoUtil.getUserInfo() != null){
                    handleUser(UserInfoUtil.getUserInfo());
                }
            }
        });
    }

    //对用户信息进行处理
    public void handleUser(MyUserInfoBean userInfoBean) {
        // A null argument falls back to the cached profile; if that is also null, no view method
        // is called.
        if (userInfoBean == null) {
            userInfoBean = UserInfoUtil.getUserInfo();
        }
        if (userInfoBean == null) {
            return;
        }
        int intRole = userInfoBean.getRole_type_default();
        MyUserInfoBean.UserRoleBean userRoleBean = userInfoBean.getUser_role();

        // Each badge is keyed by the role code it matches (12 teacher, 14 expert, 11 parent), and
        // its value pairs a drawable with a label. For example, teacher status 1 and parent status
        // 1 give keys 12 and 11.
        Map<Integer, Pair<Integer, String>> imgBuge = new HashMap<>();
        if (userRoleBean != null) {
            //认证教师
            if (userRoleBean.getTeacher_auth_status() == 1 || userRoleBean.getTeacher_school_auth_status() == 1) {
                Pair<Integer, String> pair = new Pair<>(R.drawable.ic_personal_authed_teacher_grey, "认证教师");
                imgBuge.put(12, pair);
            }
            //教育专家
            if (userRoleBean.getTeach_expert_auth_status() == 1) {
                Pair<Integer, String> pair = new Pair<>(R.drawable.ic_personal_authed_expert_grey, "教育专家");
                imgBuge.put(14, pair);
            }
            //注册家长
            if (userRoleBean.getParent_auth_status() == 1) {
                Pair<Integer, String> pair = new Pair<>(R.drawable.ic_personal_authed_grey, "家长");
                imgBuge.put(11, pair);
            }
        }
        // Codes 22 to 25 show the organisation view and 21 the school view, neither of which
        // receives badges. Codes 12 and 14 show the teacher view, and 11 or any unlisted code
        // shows the user view. For example, role 14 with parent status 1 calls showTeacherView
        // with a map holding key 11.
        switch (intRole) {
            case 22:
            case 23:
            case 24:
            case 25:
                if (mView != null){
                    mView.showOrgView();
                }
                break;
            case 21: //校园管理员

                if (mView != null){
                    mView.showSchoolView();
                }
                break;
            case 12:    //教师
            case 14://专家
                if (mView != null){
                    mView.showTeacherView(imgBuge);
                }
                break;
            case 11://注册用户
            default:
                if (mView != null){
                    mView.showUserView(imgBuge);
                }
                break;
        }

    }

    /**
     * 查询使用资格的认证状态
     */
    public void checkQualificationStatus(){
        if (mView != null){
            mView.showLoading(1);
        }
        mModel.findCertApplyInfo(Preferences.getUserId(), new IResponseView<UnitCertificationBean>() {
            @Override
            public void onSuccess(UnitCertificationBean bean) {
                super.onSuccess(bean);
                if (mView != null){
                    mView.hideLoading(1);
                }
                   // A null record hides the indicator but causes no navigation.
                   if (bean != null){
                       checkStatus(bean);
                   }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mView != null){
                    mView.hideLoading(1);
                }
               super.onFailure(code,msg);
            }
        });
    }

    private void checkStatus(UnitCertificationBean bean){
        //认证状态 -1 审核未通过认证, 0 未提交认证申请, 1 审核通过认证, 2未审核认证申请, 3 审核未通过认证申请, 4续约审核未通过, 5契约到期
        switch (Integer.parseInt(bean.getAuth_status())){
            case 0:
            case 2:
                if (mView != null){
                    mView.go2QualificationStatus(bean);
                }
                break;
            case 1:
                if (mView != null){
                    mView.go2UnitCertification(bean);
                }
                break;
            case -1:
            case 3:
            case 4:
            case 5:
                if (mView != null){
                    mView.go2Qualification(bean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 修改名称
     * @param name
     * @param iResponseView
     */
    public void updateAdminName(String name, IResponseView iResponseView){
        // The caller's callback goes straight to the model; this presenter shows no loading and
        // makes no view call for the rename.
        mModel.updateAdminName(name,iResponseView);
    }
}
