/*
 * Callback contract for the registration-details screen. It receives login data typed by BaseView,
 * loading and error states, and a FillRegisterDataEntity result after the personalized-learning
 * registration data is uploaded.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.base.BaseView;
import com.prirodex.xuetang.module.entity.FillRegisterDataEntity;
import com.prirodex.xuetang.module.entity.LoginEntity;

public interface FillRegisterDataView extends BaseView<LoginEntity> {
    @Override
    void hideLoading();

    /**
     * 登录数据
     *
     * @param loginEntity
     */
    void showData(LoginEntity loginEntity);

    @Override
    void showErrorMessage();

    @Override
    void showFailureMessage(String msg);

    @Override
    void showLoading();

    /**
     * 个性化学习之上传注册数据
     *
     * @param fillRegisterDataEntity
     */
    void uploadData(FillRegisterDataEntity fillRegisterDataEntity);
}
