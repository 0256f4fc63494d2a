/*
 * Drives the "mine" screen. getUserInfo fetches the profile and saves it, then
 * refreshUserInfoState reads user info through UserInfoUtil. From it, refreshUserInfoState sets
 * the parent, teacher and expert certification flags and picks a layout by the default role, which
 * starts the child list, joined-school and stats requests. Each request goes through MineModel and
 * passes its result to MineView in a callback, and the unread message count is requested alongside
 * the profile fetch. The only state written here goes to Preferences: the user info and, from the
 * stats reply, a school id.
 */
package com.prirodex.xuetang.user.presenter;

import com.prirodex.xuetang.certification.bean.CertifiTeacherInSchoolBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.message.bean.MessageNoReadNumberBean;
import com.prirodex.xuetang.user.bean.MyChildListDangAnBean;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;
import com.prirodex.xuetang.user.bean.UserWithStatsBean;
import com.prirodex.xuetang.user.model.MineModel;
import com.prirodex.xuetang.user.ui.fragment.MineView;

import java.util.List;

public class MinePresenter extends BasePresenter<MineView, MineModel> {

    public MinePresenter(MineView mView) {
        super(mView);
    }

    @Override
    public MineModel getModel() {
        return new MineModel();
    }

    /**
     * 我的--》获取是否认证状态
     */
    public void getUserInfo() {
        // The profile reply is saved in its string form, and the view is refreshed only after that
        // save, inside the success callback.
        mModel.getUserInfo(mContext, new IResponseView<Object>() {
            @Override
            public void onSuccess(Object entity) {
                Preferences.saveUserInfo(entity.toString());
                refreshUserInfoState();
            }
        });
        // Started right after the profile request is sent, not when it returns, so the unread
        // count loads alongside it.
        getNoReadMessageNumber();
    }
    /**
     * 获取老师入驻审核状态
     */
    public void getSchoolStatus(){
        // Uses the user id held in Preferences; a failure is ignored and the view is not touched.
        mModel.getSchoolStatus(mContext, Preferences.getUserId(), new IResponse<CertifiTeacherInSchoolBean>() {
            @Override
            public void onSuccess(CertifiTeacherInSchoolBean data) {
                mView.setSchoolStatus(data);
            }

            @Override
            public void onFailure(int errorCode, String failDesc) {

            }
        });
    }

    /**
     * 刷新视图状态
     */
    public void refreshUserInfoState() {
        MyUserInfoBean userInfo = UserInfoUtil.getUserInfo();
        // A null user_role makes all three certification flags false.
        if ((userInfo.getUser_role() != null) && (userInfo.getUser_role().getParent_auth_status() == 1)) {
            //获取家长认证状态
            mView.isCertifcationParents(true);
        } else {
            mView.isCertifcationParents(false);
        }
        // Teacher counts as certified when either the teacher status or the school teacher status
        // equals 1; for example, teacher_auth_status 0 with teacher_school_auth_status 1 still
        // shows certified.
        if((userInfo.getUser_role() != null) && (userInfo.getUser_role().getTeacher_auth_status() == 1)) {
            //获取老师认证状态
            mView.isCertifcationTeacher(true);
        } else if ((userInfo.getUser_role() != null) && (userInfo.getUser_role().getTeacher_school_auth_status() == 1)) {
            //获取老师认证状态
            mView.isCertifcationTeacher(true);
        } else {
            mView.isCertifcationTeacher(false);
        }
        if ((userInfo.getUser_role() != null) && (userInfo.getUser_role().getTeach_expert_auth_status() == 1)) {
            //获取教学专家认证状态
            mView.isCertifcationExperts(true);
        } else {
            mView.isCertifcationExperts(false);
        }
        // Role 11 shows the parent layout and loads joined schools and children, 12 the teacher
        // layout and 14 the expert layout. Any other value shows the personal layout and loads
        // only joined schools.
        if (userInfo.getRole_type_default() == 11){
            mView.roleTypeDefaultParents();
            getParentJoinedSchool();
            getChildList();
        } else if (userInfo.getRole_type_default() == 12){
            mView.roleTypeDefaultTeacher();
        } else if (userInfo.getRole_type_default() == 14){
            mView.roleTypeDefaultExterps();
        } else {
            mView.roleTypeDefaultPerson();
            getParentJoinedSchool();
        }
        // Runs for every role, after the role-specific requests are started.
        getUserInfoGetWithStats();
    }

    /**
     * 获取家长子女
     */
    public void getChildList(){
        mModel.getChildList(mContext, new IResponseView<List<MyChildListDangAnBean>>() {
            @Override
            public void onSuccess(List<MyChildListDangAnBean> datas) {
                mView.setChildList(datas);
            }
        });
    }

    public void getUserInfoGetWithStats(){
        mModel.getUserInfoGetWithStats(mContext, new IResponseView<UserWithStatsBean>() {
            @Override
            public void onSuccess(UserWithStatsBean entity) {
                // Stops without touching the view when the reply, its extData or its statsData is
                // null; in that case the school id is not saved either, even if teacher role info
                // is present.
                if (entity == null) {
                    return;
                }
                if (entity.getExtData() == null) {
                    return;
                }
                if (entity.getExtData().getStatsData() == null) {
                    return;
                }
                mView.setStatsNum(entity.getExtData().getStatsData());
                if (entity.getExtData().getUserTeacherRoleInfo() != null) {
                    // Saved only when the reply carries teacher role info, and only after the
                    // stats have reached the view.
                    Preferences.saveSchoolId(entity.getExtData().getUserTeacherRoleInfo().getSchool_user_id());
                }

            }
        });
    }

    /**
     * 家长所加入的班级和机构
     */
    private void getParentJoinedSchool() {
        mModel.getParentJoinedSchool(mContext, new IResponseView<List<ParentJoinedSchoolBean>>() {
            @Override
            public void onSuccess(List<ParentJoinedSchoolBean> list) {
                // A null list leaves the logo list unchanged.
                if (list != null){
                    mView.setSchoolSmallLogoList(list);
                }
            }

        });
    }

    public void getNoReadMessageNumber() {
        mModel.getNoReadMessageNumber(new IResponseView<MessageNoReadNumberBean>() {
            @Override
            public void onSuccess(MessageNoReadNumberBean data) {
                // Calls the base handler before passing the count to the view.
                super.onSuccess(data);
                mView.setNoReadMessageNumber(data);
            }
        });
    }

}
