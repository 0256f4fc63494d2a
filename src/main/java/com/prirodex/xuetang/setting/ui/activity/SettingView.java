/*
 * Callbacks a settings screen receives from its presenter. They say which role layout to show, and
 * the teacher and user layouts get a map from integer keys to integer–string pairs. They also say
 * which certification page to open, each given the unit's certification data.
 */
package com.prirodex.xuetang.setting.ui.activity;

import android.util.Pair;

import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;

import java.util.Map;

public interface SettingView extends BaseView {

    //老师
    void showTeacherView(Map<Integer, Pair<Integer, String>> map);

    //机构角色
    void showOrgView();

    // 用户
    void showUserView(Map<Integer, Pair<Integer, String>> map);

    // 学校
    void showSchoolView();

    void go2UnitCertification(UnitCertificationBean unitInfo);

    void go2Qualification(UnitCertificationBean unitInfo);

    void go2QualificationStatus(UnitCertificationBean unitInfo);
}
