/*
 * Sends a password-reset request by POST with user name, new password and SMS code. The reply is
 * parsed as a LoginEntity for the callback.
 */
package com.prirodex.xuetang.module.model;

import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.LoginEntity;

public class ForgetModel {

    private String tag;

    public ForgetModel(String tag) {
        this.tag = tag;
    }



    public void getForgetData(  String user_name,String password,String phoneSmsCode,JsonCallback<LoginEntity> jsonCallback ){
        // The type param is fixed at 2 on every call, so callers cannot change it.
        OkGo.<LoginEntity>post(Constant.FORGET_PASSWORD_URL)
                .tag(tag)
                .params("user_name",user_name)
                .params("password",password)
                .params("phoneSmsCode",phoneSmsCode)
                .params("type",2)
                .execute(jsonCallback);

    }
}
