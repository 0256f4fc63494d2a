/*
 * Loads the paged list of schools and organisations the user has joined and lets the user leave
 * one. The type picks the request: 1 for the parent one, 11 for the teacher one. After a
 * successful exit, exitSchool calls loadData again with the same type, page and isOrganise flag.
 * Both paths end in either the data being shown or noData on the view.
 */
package com.prirodex.xuetang.user.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;
import com.prirodex.xuetang.user.model.ParentJoinSchoolListModel;
import com.prirodex.xuetang.user.ui.fragment.ParentJoinSchoolListView;

import java.util.List;

public class ParentJoinSchoolListPresenter extends BasePresenter<ParentJoinSchoolListView, ParentJoinSchoolListModel>{

    public ParentJoinSchoolListPresenter(ParentJoinSchoolListView mView) {
        super(mView);
    }

    @Override
    public ParentJoinSchoolListModel getModel() {
        return new ParentJoinSchoolListModel();
    }

    /**
     * 我加入的学校
     */
    public void loadData(final int type, final int page, boolean isOrganise) {
        // Types other than 1 and 11 send no request.
        if (type == 1) {
            requestJoinedSchoolList(type, page, isOrganise);
        } else if (type == 11){
            requestTeacherJoinedSchoolList(type, page, isOrganise);
        }
    }

    /**
     * Picks the parent or teacher exit call by type, as loadData does; any other type sends
     * nothing. On success the same page is reloaded with the same arguments.
     */
    public void exitSchool(String schoolId, final int page, final int type, final boolean isOrganise) {
        if (type == 1) {
            mModel.parentExitSchool(mContext, schoolId, new IResponseView() {
                @Override
                public void onSuccess(Object entity) {
                    loadData(type, page, isOrganise);
                }
            });
        } else if (type == 11) {
            mModel.teacherExitSchool(mContext, schoolId, new IResponseView() {
                @Override
                public void onSuccess(Object entity) {
                    loadData(type, page, isOrganise);
                }
            });
        }
    }

    /**
     * 我加入的班级/机构（家长）
     */
    private void requestJoinedSchoolList(final int type, final int page, boolean isOrganise) {
        // Requests pages of 20 for the user id stored in Preferences. A null or empty result goes
        // to noData with the type and page instead of to showJoinedSchoolData.
        mModel.getParentJoinedSchool(mContext, Preferences.getUserId(), 0, page, 20, isOrganise, new IResponseView<List<ParentJoinedSchoolBean>>() {
            @Override
            public void onSuccess(List<ParentJoinedSchoolBean> entity) {
                if (entity != null && entity.size() > 0) {
                    mView.showJoinedSchoolData(entity, page);
                } else {
                    mView.noData(type, page);
                }
            }

            @Override
            public void onFailure(int errorCode, String failDesc) {
                // Failure is left to the base handler; the view gets neither data nor noData.
                super.onFailure(errorCode, failDesc);
            }
        });
    }

    private void requestTeacherJoinedSchoolList(final int type, final int page, boolean isOrganise) {
        // Same paging as the parent request, size 20 with the stored user id, but results go to
        // showTeacherJoinedSchoolData.
        mModel.getTeacherJoinedSchoolList(mContext, Preferences.getUserId(), 0, page, 20, isOrganise, new IResponseView<List<ParentJoinedSchoolBean>>() {
            @Override
            public void onSuccess(List<ParentJoinedSchoolBean> entity) {
                if (entity != null && entity.size() > 0) {
                    mView.showTeacherJoinedSchoolData(entity, page);
                } else {
                    mView.noData(type, page);
                }
            }

            @Override
            public void onFailure(int errorCode, String failDesc) {
                super.onFailure(errorCode, failDesc);
            }
        });
    }
}
