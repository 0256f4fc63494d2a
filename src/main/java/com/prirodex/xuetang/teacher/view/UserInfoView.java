/*
 * Callbacks a presenter uses to push profile results into a screen: which default role applies,
 * the child list, the roles available for switching, stats with the user record, app bar state,
 * two titles and a boolean flag.
 */
package com.prirodex.xuetang.teacher.view;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.user.bean.MyChildListDangAnBean;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.user.bean.UserWithStatsBean;

import java.util.List;

/**
 * 用户信息接口
 */
public interface UserInfoView extends BaseView {
    void roleTypeDefaultParents();

    void roleTypeDefaultTeacher();

    void roleTypeDefaultExterps();

    void setChildList(List<MyChildListDangAnBean> childList);

    void roleTypeDefaultPerson();

    /**
     * Integer role codes, in the same form UserInfoSwitchRoleLayout.setData accepts.
     */
    void roleTypeSwitch(List<Integer> roleTypes);

    void setStatsNum(UserWithStatsBean.ExtDataBean.StatsDataBean statsData, MyUserInfoBean user);

    void appBarSet(float v);

    void appBarKai();

    void appBarGuan();

    void setTypeAllDanWei(String title, String title2);

    void setIsGuanZhu(boolean isGuanZhu);

    void appBarTitleSize(int size);

}
