/*
 * Callbacks through which the presenter delivers a page of joined-school rows, or reports an empty
 * page for a type flag and page number.
 */
package com.prirodex.xuetang.user.ui.fragment;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;

import java.util.List;

public interface ParentJoinSchoolListView extends BaseView {


    void showTeacherJoinedSchoolData(List<ParentJoinedSchoolBean> teacherJoinedSchoolBeans, int currentPageNo);

    void noData(int flag, int currentPageNo);

    void showJoinedSchoolData(List<ParentJoinedSchoolBean> parentJoinedSchoolBeans, int currentPageNo);
}
