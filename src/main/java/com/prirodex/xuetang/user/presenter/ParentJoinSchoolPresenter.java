/*
 * Runs the form for a parent applying to join a school or training organisation with a child.
 * getChildList loads the parent's children, appends an add-child entry, builds one
 * AddSchoolChildBeanNew per entry into mChildInfoMap and selects the first. handleChildInfo
 * switches the selection, and joinSchool or joinOrganise submit after checking the required
 * fields. For a repeat application, repeatApply first fetches the earlier application, keeps it in
 * mRepeatChildInfo and reloads the children so that bean replaces the one just built and is
 * selected. setSchoolName must run before loading, because the school name and id are copied into
 * every bean and are needed for learn stages.
 */
package com.prirodex.xuetang.user.presenter;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack;
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.mainPage.bean.ChildBean;
import com.prirodex.xuetang.user.bean.AddSchoolChildBeanNew;
import com.prirodex.xuetang.user.bean.ChildInfoEntity;
import com.prirodex.xuetang.user.bean.FamilyMemberBean;
import com.prirodex.xuetang.user.bean.StageInfoBean;
import com.prirodex.xuetang.user.model.JoinSchoolModel;
import com.prirodex.xuetang.user.ui.activity.ParentJoinSchoolView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加入学校
 */

public class ParentJoinSchoolPresenter extends BasePresenter<ParentJoinSchoolView, JoinSchoolModel> {

    /** 正常申请加入学校 **/
    public static  int TYPE_NORMAL = 0;
    /** 重复再次申请加入学校 **/
    public static  int TYPE_REPEAT = 1;
    /**
     * The bean shown in the form and changed by uploads; it is reset to the first entry on each
     * child list load and replaced by handleChildInfo.
     */
    private AddSchoolChildBeanNew mSelectChildInfo;
    private String mSelectedChildId;  //当前选择的子女Id
    /** 重新申请时取回的申请信息，孩子列表加载后再选中 **/
    private AddSchoolChildBeanNew mRepeatChildInfo;
    /**
     * Set by setType; joinSchool and joinOrganise pass whether it equals TYPE_NORMAL as their last
     * argument.
     */
    private int mType;
    /** 学校名字 **/
    private String schoolName;
    /** 学校id **/
    private String schoolId;
    /**
     * Keyed by child id; entries are overwritten on each load but never removed, so ids from
     * earlier loads stay.
     */
    private Map<String, AddSchoolChildBeanNew> mChildInfoMap = new HashMap<>();  //孩子信息
    /**
     * Stays -1 until the view sets a position; the presenter only stores and returns it.
     */
    private int selMemberPosition = -1;

    public ParentJoinSchoolPresenter(ParentJoinSchoolView mView) {
        super(mView);
    }

    public void setType(int type) {
        mType = type;
    }

    public int getSelMemberPosition() {
        return selMemberPosition;
    }

    public void setSelMemberPosition(int selMemberPosition) {
        this.selMemberPosition = selMemberPosition;
    }

    /** 设置加入学校的名字 **/
    public void setSchoolName(String name, String schoolId) {
        schoolName = name;
        this.schoolId = schoolId;
    }

    @Override
    public JoinSchoolModel getModel() {
        return new JoinSchoolModel();
    }

    /** 得到孩子信息 **/
    public void getChildList(final boolean isShowLoading) {
        // repeatApply passes false because it has already shown the loading. In this presenter
        // slot 0 is used for list loading and slot 1 for upload and submit.
        if (isShowLoading) {
            mView.showLoading(0);
        }
        mModel.getChildList(mContext, new IResponseView<List<ChildInfoEntity>>() {
            @Override
            public void onSuccess(List<ChildInfoEntity> entity) {
                mView.hideLoading(0);
                // Copies the reply so the add-child entry is appended to a list this presenter
                // owns; a null or empty reply still yields a list holding just that entry.
                List<ChildInfoEntity> results = ListUtils.isEmpty(entity) ? new ArrayList<ChildInfoEntity>() : new ArrayList<>(entity);
                addChild(results);
                // Because the list always holds the add-child entry, createChildInfo finds an
                // entry at index 0; with no children the selection is that entry, id "0".
                createChildInfo(results);
                int selPosition = 0;
                if (mRepeatChildInfo != null) {
                    // Put after createChildInfo so the fetched application replaces the bean just
                    // rebuilt for the same child, then cleared so later reloads do not apply it
                    // again. Example: children A and B plus the add-child entry, with a repeat for
                    // B, give selPosition 1 and the form shows B's earlier application.
                    mChildInfoMap.put(mRepeatChildInfo.getChildId(), mRepeatChildInfo);
                    mSelectedChildId = mRepeatChildInfo.getChildId();
                    mRepeatChildInfo = null;
                    for (int i = 0; i < results.size(); i++) {
                        if (TextUtils.equals(results.get(i).getId(), mSelectedChildId)) {
                            selPosition = i;
                        }
                    }
                }
                // createChildInfo has just reset mSelectedChildId to the first entry, unless a
                // repeat application was fetched; this selects and shows that entry.
                handleChildInfo(mSelectedChildId);
                mView.setChildList(results, selPosition);
            }

            @Override
            public void onFailure(int errorCode, String failDesc) {
                super.onFailure(errorCode, failDesc);
                // Drops any pending repeat application so a later reload does not apply it.
                mRepeatChildInfo = null;
                mView.hideLoading(0);
            }
        });
    }



    /**
     * Appends an add-child entry with id "0" that carries the current school. Its memberType 1
     * makes createChildInfo copy its memberTypeId "-1" as the relation id.
     */
    private void addChild(List<ChildInfoEntity> list) {
        if (list != null) {
            ChildInfoEntity info = new ChildInfoEntity();
            info.setSchoolId(schoolId);
            info.setSchoolName(schoolName);
            info.setId("0");
            info.setNickName("添加孩子");
            info.setName("");
            info.setMemberType(1);
            info.setMemberTypeId("-1");
            list.add(info);
        }
    }

    /** 获得学段信息 **/
    public void getLearnStageList() {
        // schoolId comes from setSchoolName; without it a toast is shown and no request is sent.
        if (StringUtil.isEmpty(schoolId)) {
            ToastUtils.showShortFailed(mContext, "获取学校信息失败");
            return;
        }
        mModel.getLearnStageList(schoolId, new IResponseView<List<StageInfoBean>>() {
            @Override
            public void onSuccess(List<StageInfoBean> entity) {
                // A null list shows a failure toast; an empty list is still passed to the view.
                if (entity != null) {
                    mView.updateLearnStage(entity);
                } else {
                    ToastUtils.showShortFailed(mContext, "未获取到学段信息");
                }
            }

            @Override
            public void onFailure(int errorCode, String failDesc) {
                ToastUtils.showShortFailed(mContext, "学段信息获取失败");
            }
        });
    }

    /** 得到家庭成员信息 **/
    public void getChildFamilyMember() {
        mModel.getChildFamilyMember(new IResponseView<List<FamilyMemberBean>>() {
            @Override
            public void onSuccess(List<FamilyMemberBean> entity) {
                // A null list is ignored; failures go only to the base handler.
                if (entity != null) {
                    mView.updateFamilyMember(entity);
                }
            }

            @Override
            public void onFailure(int errorCode, String failDesc) {
                super.onFailure(errorCode, failDesc);
            }
        });
    }

    /**
     * Null names become empty strings, a relation id is copied only for memberType 1, and the bean
     * for index 0 becomes the selection. The list must not be empty, which the add-child entry
     * guarantees for getChildList.
     */
    private void createChildInfo(List<ChildInfoEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            ChildInfoEntity childInfoEntity = list.get(i);
            String childId = childInfoEntity.getId();
            AddSchoolChildBeanNew info = new AddSchoolChildBeanNew();
            info.setChildId(childInfoEntity.getId());
            info.setChildName(childInfoEntity.getName() == null ? "" : childInfoEntity.getName());
            info.setChildProfilePic(childInfoEntity.getHeadImage());
            info.setSchoolName(schoolName);
            info.setSchoolId(schoolId);
            info.setStageId(childInfoEntity.getLearnStage());
            info.setStageName(childInfoEntity.getLearnStageName());
            info.setGrade(childInfoEntity.getGrade());
            info.setGradeName(childInfoEntity.getGradeName());
            info.setClassId(childInfoEntity.getClassId());
            info.setClassName(childInfoEntity.getClassName());
            if (childInfoEntity.getMemberType() == 1) {
                info.setRelationId(childInfoEntity.getMemberTypeId());
            }
            if (i == 0) {
                mSelectChildInfo = info;
            }
            mChildInfoMap.put(childId, info);
        }
        mSelectedChildId = mSelectChildInfo.getChildId();
    }

    public AddSchoolChildBeanNew getSchoolChildBean() {
        return mSelectChildInfo;
    }

    /**
     * An id missing from mChildInfoMap selects null, and the view receives that null.
     */
    public void handleChildInfo(String childId) {
        mSelectedChildId = childId;
        mSelectChildInfo = mChildInfoMap.get(childId);
        mView.updateChildInfo(mSelectChildInfo);
    }

    /** 上传图片 **/
    public void uploadImg(List<LocalMedia> mSelectList) {
        // A null or empty selection does nothing, not even the loading indicator.
        if (mSelectList != null && mSelectList.size() > 0) {
            mView.showLoading(1);
            UploadManagerUtil.getInstance().startUploadImage(mSelectList, new UploadFileCallBack() {
                @Override
                public void onFaileds() {
                    super.onFaileds();
                    if (mView != null) {
                        mView.hideLoading(1);
                    }
                }

                @Override
                public void onComplete(String url) {
                    super.onComplete(url);
                    // An empty url keeps the earlier picture, yet loadImgSuccess is still called
                    // with it.
                    if (!TextUtils.isEmpty(url)) {
                        mSelectChildInfo.setChildProfilePic(url);
                    }
                    if (mView != null) {
                        mView.hideLoading(1);
                        mView.loadImgSuccess(url);
                    }
                }
            });
        }

    }

    /** 加入学校 **/
    public void joinSchool(AddSchoolChildBeanNew ascb) {
        // Stamps the selected id onto the stored selection before any check runs, so it is set
        // even when validation stops the submit.
        mSelectChildInfo.setChildId(mSelectedChildId);

        // Checks run in order and the first failure shows its toast and returns. The child name is
        // required and needs at least 2 characters (a 1-character name stops here), the school
        // name is required, and the teacher name is optional but needs at least 2 characters when
        // given.
        if (TextUtils.isEmpty(ascb.getChildName())) {
            ToastUtil.showToast("请输入孩子的真实姓名");
            return;
        }

        if (ascb.getChildName().length() < 2) {
            ToastUtil.showToast("请输入孩子的真实姓名不少于2个字");
            return;
        }

        if (TextUtils.isEmpty(ascb.getSchoolName())) {
            ToastUtil.showToast("请选择加入的学校");
            return;
        }
        if (!TextUtils.isEmpty(ascb.getTeacherName()) && ascb.getTeacherName().length() < 2 ) {
            ToastUtil.showToast("请输入孩子班主任姓名不少于2个字");
            return;
        }
        // Loading appears only after every check passes; both callbacks hide it.
        mView.showLoading(1);
        mModel.joinSchool(mContext, ascb, new IResponseView<ChildBean>() {
            @Override
            public void onSuccess(ChildBean entity) {
                mView.hideLoading(1);
                mView.joinSchoolSuccess(entity);
            }

            @Override
            public void onFailure(int errorCode, String failDesc) {
                super.onFailure(errorCode, failDesc);
                ToastUtils.showShortFailed(mContext, failDesc);
                mView.hideLoading(1);
            }

        }, mType == TYPE_NORMAL);
    }

    /** 申请加入机构 **/
    public void joinOrganise(AddSchoolChildBeanNew bean) {
        mSelectChildInfo.setChildId(mSelectedChildId);
        // Organisation requests need an area, a school name and a course title, with no length
        // checks; messages here use ToastUtils instead of ToastUtil.
        if (TextUtils.isEmpty(bean.getArea())) {
            ToastUtils.showShortFailed(mContext, "请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(bean.getSchoolName())) {
            ToastUtils.showShortFailed(mContext, "请选择加入的单位");
            return;
        }

        if (TextUtils.isEmpty(bean.getTrainingCourseTitle())) {
            ToastUtils.showShortFailed(mContext, "请输入培训课程名称");
            return;
        }
        mView.showLoading(1);
        mModel.joinOrganise(mContext, bean, new IResponseView<ChildBean>() {
            @Override
            public void onSuccess(ChildBean entity) {
                mView.hideLoading(1);
                mView.joinSchoolSuccess(entity);
            }

            @Override
            public void onFailure(int errorCode, String failDesc) {
                ToastUtils.showShortFailed(mContext, failDesc);
                mView.hideLoading(1);
            }
        }, mType == TYPE_NORMAL);
    }

    /** 重新申请：取回上次的申请信息后刷新孩子列表 **/
    public void repeatApply(long childId) {
        // The loading shown here stays up through getChildList(false), which does not show it
        // again but hides it when the list arrives or fails; a null reply hides it at once.
        mView.showLoading(0);
        mModel.parentJoinSchoolRepeat(mContext, childId, new IResponseView<AddSchoolChildBeanNew>() {
            @Override
            public void onSuccess(AddSchoolChildBeanNew entity) {
                if (entity != null) {
                    // Set now so a selection exists before the list loads; createChildInfo resets
                    // it, and getChildList restores it from mRepeatChildInfo.
                    mSelectedChildId = entity.getChildId();
                    mSelectChildInfo = entity;
                    mChildInfoMap.put(entity.getChildId(), entity);
                    mRepeatChildInfo = entity;
                    getChildList(false);
                } else {
                    mView.hideLoading(0);
                }
            }

            @Override
            public void onFailure(int errorCode, String failDesc) {
                ToastUtils.showShortFailed(mContext, failDesc);
                mView.hideLoading(0);
            }
        });
    }

}
