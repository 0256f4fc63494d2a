/*
 * Saves a free-text introduction to the user's describe_info field. The text is first run through
 * the sensitive-word check, and the update is sent only when nothing was intercepted. The
 * presenter builds its requests directly instead of through a model. On success it starts a
 * user-info refresh and hands the saved text back to the view; an intercept or a failure only
 * hides the type-1 loader.
 */
package com.prirodex.xuetang.setting.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.SensitiveWordUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.setting.ui.activity.EditOrgIntroductionView;

public class EditOrgIntroductionPresenter extends BasePresenter<EditOrgIntroductionView, BaseModel> {
    public EditOrgIntroductionPresenter(EditOrgIntroductionView mView) {
        super(mView);
    }

    @Override
    public BaseModel getModel() {
        // No model is created, so mModel is null here and every request is built inline.
        return null;
    }

    /**
     * content is final so the anonymous response callback can pass the exact saved text to
     * saveSuccess.
     */
    public void saveOrgIntroduct(final String content) {
        mView.showLoading(1);
        SensitiveWordUtils.getSensitiveWord(content, intercepted -> {
            if (intercepted)
                mView.hideLoading(1);
            else {
                new RequestParams()
                        .setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                        .setMethod(RequestMethod.POST)
                        .addParams("describe_info", content)
                        .setOnResponseClass(Object.class)
                        .setOnResponse(new IResponseView() {
                            @Override
                            public void onSuccess(Object o) {
                                mView.hideLoading(1);
                                super.onSuccess(o);
                                // The refresh runs with no callback and is not awaited before the
                                // view is told the save succeeded.
                                UserInfoUtil.refreshGetUserInfo(mContext, null);
                                mView.saveSuccess(content);
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                super.onFailure(errorCode, errorMsg);
                                mView.hideLoading(1);
                            }
                        }).request();
            }
        });
    }

    /**
     * Sends the same describe_info request as saveOrgIntroduct, with the sensitive-word callback
     * written as an anonymous CallBackData rather than a lambda.
     */
    public void saveSchoolIntroduct(final String content) {
        mView.showLoading(1);
        SensitiveWordUtils.getSensitiveWord(content, new SensitiveWordUtils.CallBackData() {
            @Override
            public void onIntercept(boolean intercepted) {
                if (intercepted)
                    mView.hideLoading(1);
                else {
                    new RequestParams()
                            .setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                            .setMethod(RequestMethod.POST)
                            .addParams("describe_info", content)
                            .setOnResponseClass(Object.class)
                            .setOnResponse(new IResponseView() {
                                @Override
                                public void onSuccess(Object o) {
                                    mView.hideLoading(1);
                                    super.onSuccess(o);
                                    UserInfoUtil.refreshGetUserInfo(mContext, null);
                                    mView.saveSuccess(content);
                                }

                                @Override
                                public void onFailure(int errorCode, String errorMsg) {
                                    // The base failure handling runs before the loader is hidden,
                                    // the reverse of the order used in onSuccess.
                                    super.onFailure(errorCode, errorMsg);
                                    mView.hideLoading(1);
                                }
                            }).request();
                }
            }
        });
    }
}
