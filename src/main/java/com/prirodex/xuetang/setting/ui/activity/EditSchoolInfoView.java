/*
 * Callbacks through which the presenter reports avatar and image uploads, a completed save and
 * loaded user info to the school editing screen.
 */
package com.prirodex.xuetang.setting.ui.activity;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

import java.util.List;

public interface EditSchoolInfoView   extends BaseView {
    void uploadHeadImageSuccess(String s);

    void uploadImageSuccess(List<String> imageUrl);

    void saveInfoSuccess();

    void getUserInfoSuccess(MyUserInfoBean userInfo);
}
