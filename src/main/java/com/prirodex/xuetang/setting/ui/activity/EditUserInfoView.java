/*
 * Callbacks a user-info view receives: a loaded image, a completed save and the loaded user info.
 */
package com.prirodex.xuetang.setting.ui.activity;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

public interface EditUserInfoView  extends BaseView {
    void loadImageSuccess(String s);

    void saveSuccess();

    void getUserInfoSuccess(MyUserInfoBean userInfo);

}
