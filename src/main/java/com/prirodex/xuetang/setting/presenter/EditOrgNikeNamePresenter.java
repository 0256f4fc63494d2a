/*
 * Saves one profile field (a nickname, an administrator name or a detailed address) after first
 * screening the text for sensitive words. Each save method shows loading tag 0 and waits for the
 * asynchronous sensitivity result. Only when the text passes does it post a single form field to
 * the user-update endpoint. Success and failure both clear the loading state, but only success
 * hands the saved text back through saveSuccess and shows a saved toast. No model is used, so
 * getModel returns null and every request is built directly in the methods.
 */
package com.prirodex.xuetang.setting.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.SensitiveWordUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.setting.ui.activity.EditOrgNikeNameView;

public class EditOrgNikeNamePresenter extends BasePresenter<EditOrgNikeNameView,BaseModel> {

    public EditOrgNikeNamePresenter(EditOrgNikeNameView view) {
        super(view);
    }
    /**
     * The name is final because both anonymous callbacks read it after this method returns. It is
     * used both as the posted nick_name value and as the value passed to saveSuccess.
     */
    public void saveOrgName(final String name){
        mView.showLoading(0);
        SensitiveWordUtils.getSensitiveWord(name, new SensitiveWordUtils.WordResultListener() {
            @Override
            public void result(boolean isSensitive) {
                // Flagged text ends the flow here: loading is cleared, but no request is sent and
                // saveSuccess is not called, so the view keeps its previous value.
                if(isSensitive){
                    mView.hideLoading(0);
                }else{
                    // Object.class means the response body is not mapped to a specific bean, so
                    // only the success or failure path matters to this code.
                    new RequestParams()
                            .setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                            .setMethod(RequestMethod.POST)
                            .addParams("nick_name",name)
                            .setOnResponseClass(Object.class)
                            .setOnResponse(new IResponseView() {
                                @Override
                                public void onSuccess(Object result) {
                                    super.onSuccess(result);
                                    mView.hideLoading(0);
                                    // The view receives the exact text that was sent, not a value
                                    // read back from the response.
                                    mView.saveSuccess(name);
                                    ToastUtils.showShort("保存成功");
                                }

                                @Override
                                public void onFailure(int errcode, String errmsg) {
                                    // Beyond whatever super.onFailure does, only the loading state
                                    // is cleared; the view gets no saveSuccess call and the error
                                    // message is not shown here.
                                    super.onFailure(errcode, errmsg);
                                    mView.hideLoading(0);
                                }
                            }).request();
                }
            }
        });
    }
    /**
     * Same flow as saveOrgName, but the text is sent to the same update endpoint under the
     * admin_name key.
     */
    public void saveAdminName(final String name){
        mView.showLoading(0);
        SensitiveWordUtils.getSensitiveWord(name, new SensitiveWordUtils.WordResultListener() {
            @Override
            public void result(boolean isSensitive) {
                if(isSensitive){
                    mView.hideLoading(0);
                }else{
                    new RequestParams()
                            .setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                            .setMethod(RequestMethod.POST)
                            .addParams("admin_name",name)
                            .setOnResponseClass(Object.class)
                            .setOnResponse(new IResponseView() {
                                @Override
                                public void onSuccess(Object result) {
                                    super.onSuccess(result);
                                    mView.hideLoading(0);
                                    mView.saveSuccess(name);
                                    ToastUtils.showShort("保存成功");
                                }

                                @Override
                                public void onFailure(int errcode, String errmsg) {
                                    super.onFailure(errcode, errmsg);
                                    mView.hideLoading(0);
                                }
                            }).request();
                }
            }
        });
    }
    /**
     * Same flow again under the address_detail key. The address text also goes through the
     * sensitivity check before any request.
     */
    public void saveDetailArea(final String detailArea){
        mView.showLoading(0);
        SensitiveWordUtils.getSensitiveWord(detailArea, new SensitiveWordUtils.WordResultListener() {
            @Override
            public void result(boolean isSensitive) {
                if(isSensitive){
                    mView.hideLoading(0);
                }else{
                    new RequestParams()
                            .setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                            .setMethod(RequestMethod.POST)
                            .addParams("address_detail",detailArea)
                            .setOnResponseClass(Object.class)
                            .setOnResponse(new IResponseView() {
                                @Override
                                public void onSuccess(Object result) {
                                    super.onSuccess(result);
                                    mView.hideLoading(0);
                                    mView.saveSuccess(detailArea);
                                    ToastUtils.showShort("保存成功");
                                }

                                @Override
                                public void onFailure(int errcode, String errmsg) {
                                    super.onFailure(errcode, errmsg);
                                    mView.hideLoading(0);
                                }
                            }).request();
                }
            }
        });
    }
    /**
     * Returns null because none of this class's methods read mModel.
     */
    @Override
    public BaseModel getModel() {
        return null;
    }
}
