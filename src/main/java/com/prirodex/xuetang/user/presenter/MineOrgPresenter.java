/*
 * Backs the organisation "mine" page. It fetches the user profile and caches it in Preferences,
 * derives the home-page title and licence-certification flag from UserInfoUtil, and loads
 * statistics and the unread-message count. It also routes the qualification check to one of three
 * screens by audit status. getUserInfo starts the chain: on success it saves the raw reply and
 * then calls refreshUserInfoState, which also fires the stats request. The unread count is
 * requested right away, without waiting for the profile. All results go to mView, and the class
 * holds no fields of its own.
 */
package com.prirodex.xuetang.user.presenter;

import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.message.bean.MessageNoReadNumberBean;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.user.bean.UserWithStatsBean;
import com.prirodex.xuetang.user.model.MineModel;
import com.prirodex.xuetang.user.ui.fragment.MineOrgView;

/**
 * 我的页面presenter
 */

public class MineOrgPresenter extends BasePresenter<MineOrgView, MineModel> {
    public MineOrgPresenter(MineOrgView view) {
        super(view);
    }

    @Override
    public MineModel getModel() {
        return new MineModel();
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo() {
        mModel.getUserInfo(mContext, new IResponseView<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The reply is cached in its toString() form before the page state is refreshed
                // from UserInfoUtil.
                Preferences.saveUserInfo(data.toString());
                refreshUserInfoState();
            }
        });
        // Sent immediately after the profile request is issued, not after its reply.
        getNoReadMessageNumber();
    }

    /**
     * 更新显示信息
     */
    public void refreshUserInfoState() {
        MyUserInfoBean userInfoBean = UserInfoUtil.getUserInfo();
        // Role type 21 gives the school homepage title. Every other value gives the unit homepage
        // title.
        if (userInfoBean.getRole_type_default() == 21) {
            mView.setHomePageName("学校主页");
        } else {
            mView.setHomePageName("单位主页");
        }
        getUserInfoGetWithStats();
        // The licence counts as certified only when user_role exists and its license_auth_status
        // is 1; a missing role counts as not certified. The default role type is passed along in
        // both cases.
        if (userInfoBean.getUser_role() != null && userInfoBean.getUser_role().getLicense_auth_status() == 1) {
            mView.isCertifcationLicense(true, userInfoBean.getRole_type_default());
        } else {
            mView.isCertifcationLicense(false, userInfoBean.getRole_type_default());
        }
    }

    public void getUserInfoGetWithStats(){
        mModel.getUserInfoGetWithStats(mContext, new IResponseView<UserWithStatsBean>() {
            @Override
            public void onSuccess(UserWithStatsBean data) {
                // Any level of the reply may be null, and a null at any level stops before the
                // view is touched. The school id is saved only when teacher role info is present
                // and the stats were non-null.
                if(data == null){
                    return;
                }
                if(data.getExtData()==null){
                    return;
                }
                if(data.getExtData().getStatsData()==null){
                    return;
                }
                mView.setStatsNum(data.getExtData().getStatsData());
                if(data.getExtData().getUserTeacherRoleInfo() != null){
                    Preferences.saveSchoolId(data.getExtData().getUserTeacherRoleInfo().getSchool_user_id());
                }
            }
        });
    }
    /**
     * 查看单位资质审核状态
     */
    public void checkQualificationStatus(final int jumpType) {

        // Uses loader id 1, which both outcomes close with hideLoading(1).
        mView.showLoading(1);
        mModel.findCertApplyInfo(Preferences.getUserId(), new IResponseView<UnitCertificationBean>() {
            @Override
            public void onSuccess(UnitCertificationBean data) {
                super.onSuccess(data);
                mView.hideLoading(1);
                if (data != null) {
                    checkStatus(data, jumpType);
                } else {
                    ToastUtil.showToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.hideLoading(1);
                super.onFailure(code, msg);
            }
        });
    }

    // 按审核状态跳转到对应页面
    private void checkStatus(UnitCertificationBean status, int jumpType) {
        // auth_status must be an integer string, because Integer.parseInt throws otherwise. Status
        // 1 opens the certification form, 0, 2 or 3 opens the status page, and -1, 4 or 5 opens
        // the qualification page. Any other value does nothing.
        switch (Integer.parseInt(status.getAuth_status())) {
            case 1:
                mView.go2UnitCertification(status, jumpType);
                break;
            case 0:
            case 2:
            case 3:
                mView.go2QualificationStatus(status);
                break;
            case -1:
            case 4:
            case 5:
                mView.go2Qualification(status);
                break;
        }
    }

    //获取未读消息
    public void getNoReadMessageNumber() {
        mModel.getNoReadMessageNumber(new IResponseView<MessageNoReadNumberBean>() {
            @Override
            public void onSuccess(MessageNoReadNumberBean data) {
                // The reply is handed to the view without a null check.
                super.onSuccess(data);
                mView.setNoReadMessageNumber(data);
            }
        });
    }
}
