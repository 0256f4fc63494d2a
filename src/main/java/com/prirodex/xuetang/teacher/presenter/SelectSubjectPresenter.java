/*
 * Fetches the school subject list through the same SelectPositionModel that the position picker
 * uses, and passes it to SelectSubjectView.loadSuccess. The success callback returns early when
 * the response, its data list or the view reference is null.
 */
package com.prirodex.xuetang.teacher.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean;
import com.prirodex.xuetang.teacher.model.SelectPositionModel;
import com.prirodex.xuetang.teacher.view.SelectSubjectView;

public class SelectSubjectPresenter extends BasePresenter<SelectSubjectView, SelectPositionModel> {

    public SelectSubjectPresenter(SelectSubjectView mView) {
        super(mView);
    }

    @Override
    public SelectPositionModel getModel() {
        return new SelectPositionModel();
    }

    public void getSchoolSubject() {
        mModel.getSchoolSubject(new IResponseView<SchoolPositionBean.SchoolPostionListBean>() {
            @Override
            public void onSuccess(SchoolPositionBean.SchoolPostionListBean response) {
                // The mView check covers a reply that arrives after the view reference has been
                // cleared; in that case the result is discarded.
                if (response==null||response.getData()==null||mView==null){
                    return;
                }
                mView.loadSuccess(response);
            }
        });
    }
}
