/*
 * Loads the parent-expert certification status, maps its auth_status code to one view state, and
 * can cancel a certification. getBecomeParentsResult stores the last successful result in
 * mParentsBecomeResultBean. getBecomeParentsCancel needs that stored id, so it must run after a
 * result has arrived. A successful cancel sets the cached user role status to 4, refreshes user
 * info, updates the view and posts a ChangeFragmentEvent.
 */
package com.prirodex.xuetang.becomeExperts.presenter;

import com.prirodex.xuetang.becomeExperts.bean.ParentsBecomeResultBean;
import com.prirodex.xuetang.becomeExperts.model.ParentsBecomeExpertsModel;
import com.prirodex.xuetang.becomeExperts.view.ParentsBecomeResultsView;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 成为家庭专家结果查看控制器
 */

public class ParentsBecomeResultsPresenter extends BasePresenter<ParentsBecomeResultsView,ParentsBecomeExpertsModel> {
    /**
     * Stays null until getBecomeParentsResult succeeds. getBecomeParentsCancel reads its id.
     */
    private ParentsBecomeResultBean mParentsBecomeResultBean;

    public ParentsBecomeResultsPresenter(ParentsBecomeResultsView parentsBecomeResultsView) {
        super(parentsBecomeResultsView);
    }

    @Override
    public void destroy() {

    }

    @Override
    public ParentsBecomeExpertsModel getModel() {
        // Returns a new model instance on every call.
        return new ParentsBecomeExpertsModel();
    }


    //成为家长专家结果查看
    public void getBecomeParentsResult() {
        mModel.getBecomeParentsResult(mContext, new IResponseView<ParentsBecomeResultBean>() {
            @Override
            public void onSuccess(ParentsBecomeResultBean result) {
                // Stored before branching, so even a status that closes the page leaves a bean
                // that a later cancel could use.
                mParentsBecomeResultBean = result;

                // Only the codes -1 through 4 have a view state. For example, 2 passes
                // result.getReason() to lookNo, while 5 or any other code falls to the final else
                // and finishes the activity.
                if (-1 == result.getAuth_status()) {
                    //家长认证-资料未填写
                    mView.lookStartNo();
                } else if (result.getAuth_status() == 0) {
                    //家长认证-审核中
                    mView.looking();
                } else if (1 == result.getAuth_status()) {
                    //家长认证-审核通过：1
                    mView.lookYes();
                } else if (2 == result.getAuth_status()) {
                    //家长认证-未通过
                    mView.lookNo(result.getReason());
                }else if (3 == result.getAuth_status()) {
                    //认证过期
                    mView.lookOverdue();
                }else if (4 == result.getAuth_status()) {
                    //4：取消认证
                    mView.lookCanCel();
                }else {
                    //其他状态直接退出页面
                    ParentsBecomeResultsPresenter.this.mContext.finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // After the default failure handling the activity is closed, the same as for an
                // unknown status.
                super.onFailure(code, msg);
                ParentsBecomeResultsPresenter.this.mContext.finish();
            }
        });
    }

    //取消认证
    public void getBecomeParentsCancel() {
        // Without a stored result there is no id to cancel. No request is sent and only a toast is
        // shown.
        if (mParentsBecomeResultBean!=null){
            mModel.getBecomeParentsCannel(mContext, mParentsBecomeResultBean.getId(), new IResponseView() {
                @Override
                public void onSuccess(Object result) {
                    ToastUtils.showShortSuccess(MyApplication.getContext(),"解除认证成功");
                    //取消成功要修改个人信息
                    //家长认证4：取消认证
                    UserInfoUtil.getUserInfo().getUser_role().setTeach_expert_auth_status(4);
                    // The cached role status is set to 4 first, so the local state already reads
                    // as cancelled before the refresh, which passes a null callback.
                    UserInfoUtil.refreshGetUserInfo(MyApplication.getContext(),null);


                    // Only the view update waits on isContextRun(). The user-info change and the
                    // event post below always run on success.
                    if (isContextRun()){
                        ParentsBecomeResultsPresenter.this.mView.removeAuthInfo();//解除认证
                    }
                    // Subscribers tell this event apart by its type string
                    // "type_un_auth_edu_export".
                    ChangeFragmentEvent changeFragmentEvent = new ChangeFragmentEvent();
                    changeFragmentEvent.type = "type_un_auth_edu_export";
                    EventBus.getDefault().post(changeFragmentEvent);

                }
            });
        }else {
            ToastUtils.showShortSuccess(mContext,"解除认证失败，稍后重试");
        }
    }
}
