/*
 * Loads the school position list for the position picker and hands it to the view. getPositionList
 * passes the organise flag to SelectPositionModel, and the success callback forwards the list bean
 * to SelectPostionView.loadSuccess. A null response or a null data list is dropped, so the view
 * keeps whatever it last showed.
 */
package com.prirodex.xuetang.teacher.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean;
import com.prirodex.xuetang.teacher.model.SelectPositionModel;
import com.prirodex.xuetang.teacher.view.SelectPostionView;

public class SelectPositionPresenter extends BasePresenter<SelectPostionView, SelectPositionModel> {

    public SelectPositionPresenter(SelectPostionView mView) {
        super(mView);
    }

    @Override
    public SelectPositionModel getModel() {
        return new SelectPositionModel();
    }

    public void getPositionList(boolean isOrganise) {
        mModel.getSchoolPosition(isOrganise, new IResponseView<SchoolPositionBean.SchoolPostionListBean>() {
            @Override
            public void onSuccess(SchoolPositionBean.SchoolPostionListBean response) {
                // Both checks are needed because the view reads getData() straight away; a failed
                // or empty reply never reaches it.
                if (response==null||response.getData()==null){
                    return;
                }
                mView.loadSuccess(response);
            }
        });
    }
}
