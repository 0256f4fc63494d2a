/*
 * Callbacks a teacher-info view receives: a selection result with its position, an image upload, a
 * completed save and loaded user info.
 */
package com.prirodex.xuetang.setting.ui.activity;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

public interface EditTeacherInfoView extends BaseView {
    void selectResult(String path,String name,int position);

    void uploadImageSuccess(String imagePath);

    void saveInfoSuccess();

    void getUserInfoSuccess(MyUserInfoBean userInfo);
}
