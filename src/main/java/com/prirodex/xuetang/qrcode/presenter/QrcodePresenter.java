/*
 * Presenter for the QR code screen that uses QrcodeModel as its model. Besides the required
 * overrides, its only action is test, which sends one request directly.
 */
package com.prirodex.xuetang.qrcode.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.qrcode.model.QrcodeModel;
import com.prirodex.xuetang.qrcode.view.QrcodeView;

public class QrcodePresenter extends BasePresenter<QrcodeView, QrcodeModel> {
    public QrcodePresenter(QrcodeView mView) {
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
     * Builds its own RequestParams with the no-argument constructor, with no context passed. It
     * posts code "1" to the teacher-remove endpoint and ignores a successful reply.
     */
    public void test() {
        new RequestParams()
                .setUrl(GlobalUrl.API_USER_TEACHER_REMOVE_POST)
                .setMethod(RequestMethod.POST)
                .addParams("code", "1")
                .setOnResponseClass(Object.class)
                .setOnResponse(new IResponseView() {
                    @Override
                    public void onSuccess(Object result) {
                    }
                })
                .request();

    }
}
