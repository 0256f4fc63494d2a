/*
 * Connects the settings screen to MessageSettingModel. Each public method starts one request and,
 * on success, passes the parsed bean straight to the matching MessageSettingView callback. Only
 * onSuccess is overridden, so failures are left to the default IResponseView handling and the view
 * is not told.
 */
package com.prirodex.xuetang.message.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.message.bean.MessageSettingHandleBean;
import com.prirodex.xuetang.message.bean.MessageSettingStatueBean;
import com.prirodex.xuetang.message.bean.MessageSettingUpdateBean;
import com.prirodex.xuetang.message.iview.MessageSettingView;
import com.prirodex.xuetang.message.model.MessageSettingModel;

public class MessageSettingPresenter extends BasePresenter<MessageSettingView, MessageSettingModel> {

    public MessageSettingPresenter(MessageSettingView view) {
        super(view);
    }

    @Override
    public MessageSettingModel getModel() {
        // A new model per call is enough, since its request methods are static and keep no state.
        return new MessageSettingModel();
    }

    //    获取设置状态接口
    public void getMessageSettingStatue() {
        mModel.getMessageSettingStatue(new IResponseView<MessageSettingStatueBean>() {
            @Override
            public void onSuccess(MessageSettingStatueBean bean) {
                super.onSuccess(bean);
                // super.onSuccess runs first, then the bean goes to the view unchanged.
                mView.getMessageSettingStatue(bean);
            }
        });
    }

    //    设置状态更新接口
    public void setMessageSettingStatue(String tag, String acceptStatus) {
        // tag and acceptStatus pass through to the model, which uses tag as the request parameter
        // name.
        mModel.setMessageSettingStatue(tag, acceptStatus, new IResponseView<MessageSettingUpdateBean>() {
            @Override
            public void onSuccess(MessageSettingUpdateBean bean) {
                super.onSuccess(bean);
                mView.setMessageSettingStatue(bean);
            }
        });
    }

    //    全部已读设置
    public void handlerAllMessageRead() {
        mModel.handlerAllMessageRead(new IResponseView<MessageSettingHandleBean>() {
            @Override
            public void onSuccess(MessageSettingHandleBean bean) {
                super.onSuccess(bean);
                mView.setAllRead(bean);
            }
        });
    }
}
