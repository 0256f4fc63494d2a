/*
 * Callbacks for a general "mine" page. They set the unread count, stats, the teacher, parent and
 * expert certification states, the joined-school logos, the school status and the child list.
 * Exactly one of the four roleTypeDefault methods is expected to switch the page layout to match
 * the user's default role.
 */
package com.prirodex.xuetang.user.ui.fragment;

import com.prirodex.xuetang.certification.bean.CertifiTeacherInSchoolBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.message.bean.MessageNoReadNumberBean;
import com.prirodex.xuetang.user.bean.MyChildListDangAnBean;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;
import com.prirodex.xuetang.user.bean.UserWithStatsBean;

import java.util.List;

public interface MineView extends BaseView {

    void setNoReadMessageNumber(MessageNoReadNumberBean messageNoReadNumberBean);

    void setStatsNum(UserWithStatsBean.ExtDataBean.StatsDataBean statsData);

    void isCertifcationTeacher(boolean status);

    void setSchoolSmallLogoList(List<ParentJoinedSchoolBean> data);

    void setSchoolStatus(CertifiTeacherInSchoolBean certifiTeacherStatus);

    /**
     * These take no arguments; each one only tells the page which role's layout to show.
     */
    void roleTypeDefaultTeacher();

    void roleTypeDefaultExterps();

    void roleTypeDefaultParents();

    void roleTypeDefaultPerson();

    void setChildList(List<MyChildListDangAnBean> data);

    void isCertifcationParents(boolean isHasLicense);

    void isCertifcationExperts(boolean hasLicense);
}
