/*
 * Sends a parent-expert application from ParentsBecomeExpertsView through
 * ParentsBecomeExpertsModel. Only the success response is handled here. It shows a toast, tells
 * the view when isContextRun() holds, and posts a ChildListMyFragmentGet event on the default
 * EventBus.
 */
package com.prirodex.xuetang.becomeExperts.presenter;

import com.prirodex.xuetang.becomeExperts.model.ParentsBecomeExpertsModel;
import com.prirodex.xuetang.becomeExperts.view.ParentsBecomeExpertsView;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.eventbus.ChildListMyFragmentGet;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 成为家长专家的控制器
 */

public class ParentsBecomeExpertsPresenter extends BasePresenter<ParentsBecomeExpertsView,ParentsBecomeExpertsModel> {

    public ParentsBecomeExpertsPresenter(ParentsBecomeExpertsView parentsBecomeExpertsView) {
        super(parentsBecomeExpertsView);
    }

    @Override
    public void destroy() {

    }

    @Override
    public ParentsBecomeExpertsModel getModel() {
        // Returns a new model instance on every call.
        return new ParentsBecomeExpertsModel();
    }

    //家长专家申请
    public void setBecomeParentsApply(String teach_expert_type, String teach_expert_title
            , String teach_expert_desc, String child_avatar, String child_name, String real_name, String reamName) {

        // The seven strings are passed on unchanged and in the same order. Only onSuccess is
        // overridden, so a failed request goes to IResponseView's default onFailure.
        mModel.setBecomeParentsApply(mContext, teach_expert_type
                , teach_expert_title, teach_expert_desc,
                child_avatar, child_name, real_name, reamName,
                new IResponseView() {
                    @Override
                    public void onSuccess(Object result) {
                        ToastUtils.showShortSuccess(mContext, "添加成功！");
                        // The toast and the EventBus post happen regardless; only the view
                        // callback is skipped when isContextRun() is false.
                        if (isContextRun()){
                            mView.applyExpertSuccess();
                        }
                        EventBus.getDefault().post(new ChildListMyFragmentGet());
                    }


                });
    }


}
