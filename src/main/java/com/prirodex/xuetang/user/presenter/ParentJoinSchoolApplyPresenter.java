/*
 * Presenter pairing ParentJoinSchoolApplyListView with JoinSchoolApplyModel through BasePresenter;
 * apart from the constructor and getModel it declares nothing, so any behaviour comes from the
 * base class.
 */
package com.prirodex.xuetang.user.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.user.model.JoinSchoolApplyModel;
import com.prirodex.xuetang.user.ui.activity.ParentJoinSchoolApplyListView;

public class ParentJoinSchoolApplyPresenter extends BasePresenter<ParentJoinSchoolApplyListView, JoinSchoolApplyModel> {
    public ParentJoinSchoolApplyPresenter(ParentJoinSchoolApplyListView mView) {
        super(mView);
    }

    @Override
    public JoinSchoolApplyModel getModel() {
        return null;
    }
}
