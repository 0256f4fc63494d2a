/*
 * Single callback that delivers the forget-flow result, typed as LoginEntity.
 */
package com.prirodex.xuetang.module.view;

import com.prirodex.xuetang.module.entity.LoginEntity;

public interface ForgetView {
    /**
     * 忘记 获取数据
     */
    void showForgetData(LoginEntity entity);

}
