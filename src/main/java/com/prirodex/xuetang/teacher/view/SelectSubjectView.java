/*
 * Contract for the subject-picking screen: the presenter hands the loaded subject list to
 * loadSuccess.
 */
package com.prirodex.xuetang.teacher.view;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean;

/**
 * 选择科目接口
 */
public interface SelectSubjectView extends BaseView {
    void loadSuccess(SchoolPositionBean.SchoolPostionListBean listBean);
}
