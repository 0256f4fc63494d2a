/*
 * Callbacks through which the presenter reports an uploaded avatar URL, the qualification screen
 * to open, a completed save and the loaded profile.
 */
package com.prirodex.xuetang.setting.ui.activity;

import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;

public interface EditOrgInfoView extends BaseView{
    void loadImageSuccess(String url);
    void go2Qualification(UnitCertificationBean bean);
    void go2QualificationStatus(UnitCertificationBean bean);
    void go2UnitCertification(UnitCertificationBean bean);
    void saveSuccess();
    void getUserInfoSuccess(MyUserInfoBean bean);
}
