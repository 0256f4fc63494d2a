/*
 * Contract for a position-picking screen: the presenter hands the loaded position list to
 * loadSuccess.
 */
package com.prirodex.xuetang.teacher.view;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean;

/**
 * 选择职位接口
 */
public interface SelectPostionView extends BaseView {
    void loadSuccess(SchoolPositionBean.SchoolPostionListBean listBean);
}
