/*
 * Drives the followed-users list screen: a page-1 refresh, incremental load-more, and a follow
 * toggle that reloads the list afterwards. Every call goes through the FansListModel created by
 * getModel and reports back through mView. The view stores the next page number via setNextPage,
 * and the caller passes it back into loadMoreGetCareList. Both list paths end in refreshFinished
 * or loadMoreFinished on success and on failure, so the view's refresh state is always released.
 */
package com.prirodex.xuetang.user.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.user.bean.FansListBean;
import com.prirodex.xuetang.user.bean.FansUserBean;
import com.prirodex.xuetang.user.model.FansListModel;
import com.prirodex.xuetang.user.ui.activity.CareListView;

import java.util.ArrayList;

/**
 * 我的关注列表
 */

public class CareListPresenter extends BasePresenter<CareListView, FansListModel> {

    public CareListPresenter(CareListView view) {
        super(view);
    }

    @Override
    public FansListModel getModel() {
        return new FansListModel();
    }

    public void getCareList(String sessionId) {
        mView.showLoading(0);
        // Always requests page 1, with 0 as the third argument. A null result or null list still
        // clears the view with an empty list. The next page is set to 2 only when a list arrived.
        mModel.getCareList(1, sessionId, 0,new IResponseView<FansListBean>() {
            @Override
            public void onSuccess(FansListBean data) {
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
                super.onFailure(code, msg);
                mView.hideLoading(0);
                // On failure, the list already on screen is replaced with an empty one rather than
                // kept.
                mView.setData2View(new ArrayList<FansUserBean>(), false);
                mView.refreshFinished();
            }
        });
    }

    public void loadMoreGetCareList(final int nextPage, String sessionId) {
        // Only a non-empty page is appended (second argument true) and advances the stored page to
        // nextPage + 1. For example, loading page 3 with results sets the next page to 4. An empty
        // or null page leaves the number unchanged and shows a no-more-data toast.
        mModel.getCareList(nextPage, sessionId, 0, new IResponseView<FansListBean>() {
            @Override
            public void onSuccess(FansListBean data) {
                mView.hideLoading(0);
                if (data != null && !ListUtils.isEmpty(data.getList())) {
                    mView.setData2View(data.getList(), true);
                    mView.setNextPage(nextPage + 1);
                } else {
                    ToastUtil.showToast("没有更多数据了！");
                }
                mView.loadMoreFinished();
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.hideLoading(0);
                mView.loadMoreFinished();
            }
        });
    }

    /**
     * 关注、取消关注
     */
    public void careOrCanel(String sessionId, FansUserBean fansUserBean) {
        // isCare is the requested new state: an is_care of 0 becomes 1 (follow), and any other
        // value becomes 0 (unfollow).
        final int isCare = fansUserBean.getIs_care() == 0 ? 1 : 0;
        mModel.operationCare(fansUserBean.getId(), fansUserBean.getIs_care() == 0 ? 1 : 0, new IResponseView() {
            @Override
            public void onSuccess(Object responseData) {
                // The view receives isCare inverted, which equals the item's is_care before the
                // toggle; following from 0 passes 0. The whole list is then reloaded from page 1.
                mView.careCancelSuccess(isCare == 1 ? 0 : 1);
                getCareList(sessionId);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mView.hideLoading(0);
            }
        });
    }
}
