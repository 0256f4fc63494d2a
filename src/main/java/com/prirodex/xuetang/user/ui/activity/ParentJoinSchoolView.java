/*
 * Callbacks the join-school presenter uses to push results to its screen: the child list with a
 * separate count, child details, learning stages, family members, the join result, an image string
 * and data about a repeat application.
 */
package com.prirodex.xuetang.user.ui.activity;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.mainPage.bean.ChildBean;
import com.prirodex.xuetang.user.bean.AddSchoolChildBeanNew;
import com.prirodex.xuetang.user.bean.ChildInfoEntity;
import com.prirodex.xuetang.user.bean.FamilyMemberBean;
import com.prirodex.xuetang.user.bean.RepeatApplyBean;
import com.prirodex.xuetang.user.bean.StageInfoBean;

import java.util.List;

public interface ParentJoinSchoolView extends BaseView {

    void setChildList(List<ChildInfoEntity> childList, int childCount);// 孩子信息加载成功

    void updateChildInfo(AddSchoolChildBeanNew stageInfos);  //孩子详情

    void updateLearnStage(List<StageInfoBean> stageInfos);

    void updateFamilyMember(List<FamilyMemberBean> stageInfos);

    void joinSchoolSuccess(ChildBean applyResultBean);

    void loadImgSuccess(String b);
    void getRepeatInfoSuccess(RepeatApplyBean bean);

}
