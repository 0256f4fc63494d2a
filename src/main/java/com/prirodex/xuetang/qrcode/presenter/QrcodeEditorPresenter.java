/*
 * Drives the QR template editor. Each update method first shows a loading view and then calls the
 * matching QrcodeModel request. On success it hides the loading view and calls resultSuccess on
 * the view. On failure it runs the default failure handling and hides the loading view, and the
 * view is not told.
 */
package com.prirodex.xuetang.qrcode.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.qrcode.model.QrcodeModel;
import com.prirodex.xuetang.qrcode.view.QrcodeEditView;

public class QrcodeEditorPresenter extends BasePresenter<QrcodeEditView, QrcodeModel> {
    public QrcodeEditorPresenter(QrcodeEditView mView) {
        super(mView);
    }

    @Override
    public QrcodeModel getModel() {
        return new QrcodeModel();
    }

    @Override
    public void destroy() {

    }


    /**
     * 更新个人用户的邀请码模板
     */
    public void updateUserInfo(String invitationTemplate) {
        // Shows the loading view before the request starts. Both callbacks below close it, so it
        // never stays on screen after a response.
        mContext.getLoadingDialog();
        mModel.updateUserInfo(mContext, invitationTemplate, new IResponseView() {
            @Override
            public void onSuccess(Object result) {
                mContext.closeLoadingView();
                // The view learns of success only after the loading view is gone.
                mView.resultSuccess();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Keeps the base IResponseView failure behaviour before closing the loading view.
                super.onFailure(errorCode, msg);
                mContext.closeLoadingView();
            }
        });
    }

    /**
     * 更新企业用户的邀请码模板
     */
    public void updateQiYeInfo(String invitationTemplate) {
        mContext.getLoadingDialog();
        mModel.updateQiYeInfo(mContext, invitationTemplate, new IResponseView() {
            @Override
            public void onSuccess(Object result) {
                mContext.closeLoadingView();
                mView.resultSuccess();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                mContext.closeLoadingView();
            }
        });
    }
}
