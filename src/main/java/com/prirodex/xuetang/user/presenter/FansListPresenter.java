/*
 * Drives the fans list screen: a page-1 refresh, load-more with end-of-list detection, and a
 * follow toggle whose result comes from the server reply. It uses FansListModel and the same
 * view-held next-page counter as the care list. A caller-supplied type is passed through to every
 * list request. isContextRun is used to skip view updates when the screen is no longer running.
 */
package com.prirodex.xuetang.user.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.user.bean.CareResultBean;
import com.prirodex.xuetang.user.bean.FansListBean;
import com.prirodex.xuetang.user.bean.FansUserBean;
import com.prirodex.xuetang.user.model.FansListModel;
import com.prirodex.xuetang.user.ui.activity.FansListView;

import java.util.ArrayList;

/**
 * 我的粉丝列表
 */

public class FansListPresenter extends BasePresenter<FansListView, FansListModel> {

    public FansListPresenter(FansListView view) {
        super(view);
    }

    @Override
    public FansListModel getModel() {
        return new FansListModel();
    }

    public void getFansList(String sessionId,int type) {
        // Returns before the loader is shown or any request is sent if the screen is not running.
        if (!isContextRun()) return;

        mView.showLoading(0);
        // Page 1 replaces the list. Any non-null list, even an empty one, sets the next page to 2,
        // while null data shows an empty list.
        mModel.getFansList(1, sessionId,type, new IResponseView<FansListBean>() {
            @Override
            public void onSuccess(FansListBean data) {
                if (!isContextRun()) return;

                mView.hideLoading(0);
                if (data != null && data.getList() != null) {
                    mView.setData2View(data.getList(), false);
                    mView.setNextPage(2);
                } else {
                    mView.setData2View(new ArrayList<FansUserBean>(), false);
                }

                mView.refreshFinished();
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.hideLoading(0);
                mView.setData2View(new ArrayList<FansUserBean>(), false);
                mView.refreshFinished();
            }
        });
    }

    public void loadMoreGetFansList(final int nextPage, String sessionId,int type) {
        mModel.getFansList(nextPage, sessionId,type, new IResponseView<FansListBean>() {
            @Override
            public void onSuccess(FansListBean data) {
                if (!isContextRun()) return;

                mView.hideLoading(0);
                if (data != null && !ListUtils.isEmpty(data.getList())) {
                    mView.setData2View(data.getList(), true);
                    // A page with fewer than 20 items is treated as the last one: the view is told
                    // there is no more data and the counter is not advanced. For example, 20 items
                    // on page 2 sets the next page to 3 and finishes loading, while 7 items ends
                    // paging.
                    if (data.getList().size() < 20) {
                        mView.loadNotMoreData();
                    } else {
                        mView.setNextPage(nextPage + 1);
                        mView.loadMoreFinished();
                    }
                } else {
                    // An empty or null page also ends paging, and a toast is shown.
                    ToastUtil.showToast("没有更多数据了！");
                    mView.loadNotMoreData();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!isContextRun()) return;
                mView.hideLoading(0);
                // Failure only finishes the load-more state and leaves the page counter where it
                // was.
                mView.loadMoreFinished();
            }
        });
    }

    /**
     * 关注、取消关注
     */
    public void careOrCanel(String sessionId,final int type,FansUserBean fansUserBean) {
        fansUserBean.getIs_care();
        // Requests is_care 1 when the current value is 0, and 0 otherwise. Unlike the care list,
        // the view receives the state reported in the reply's data, and the list is not reloaded.
        mModel.operationCare2(fansUserBean.getId(), fansUserBean.getIs_care() == 0 ? 1 : 0, new IResponseView<CareResultBean>() {
            @Override
            public void onSuccess(CareResultBean data) {
                if (!isContextRun()) return;
                mView.careCancelSuccess(data.getData().is_care());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!isContextRun()) return;
                mView.hideLoading(0);
            }
        });
    }
}
