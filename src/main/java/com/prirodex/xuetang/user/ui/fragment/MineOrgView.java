/*
 * Callbacks the organization "mine" presenter can invoke on its page: the unread count, the stats
 * counts, the certification state, the homepage label, and three navigation results after a
 * qualification check.
 */
package com.prirodex.xuetang.user.ui.fragment;

import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.message.bean.MessageNoReadNumberBean;
import com.prirodex.xuetang.user.bean.UserWithStatsBean;

public interface MineOrgView extends BaseView {

    void setNoReadMessageNumber(MessageNoReadNumberBean messageNoReadNumberBean);

    void setStatsNum(UserWithStatsBean.ExtDataBean.StatsDataBean statsData);

    void isCertifcationLicense(boolean status, int authSchool);

    void go2Qualification(UnitCertificationBean unitCertificationBean);

    void go2QualificationStatus(UnitCertificationBean unitCertificationBean);

    /**
     * type echoes the jump type that was given to the qualification check, so the page can route
     * the result.
     */
    void go2UnitCertification(UnitCertificationBean unitCertificationBean, int type);

    void setHomePageName(String strName);
}
