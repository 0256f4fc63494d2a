/*
 * Loads a user's visitor list page by page through FansListModel into VisitiorListView, and
 * toggles follow status for a listed user. The first load and each follow change fetch page 1 and
 * replace the shown rows. Load-more fetches the page the view stored through setNextPage and
 * appends. Callbacks check isContextRun before touching the view, so a response that arrives after
 * the screen is gone is dropped.
 */
package com.prirodex.xuetang.user.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.user.bean.FansUserBean;
import com.prirodex.xuetang.user.bean.VisitiorListBean;
import com.prirodex.xuetang.user.model.FansListModel;
import com.prirodex.xuetang.user.ui.activity.VisitiorListView;

import java.util.ArrayList;

public class VisitiorListPresenter extends BasePresenter<VisitiorListView, FansListModel> {

    public VisitiorListPresenter(VisitiorListView view) {
        super(view);
    }

    @Override
    public FansListModel getModel() {
        return new FansListModel();
    }

    /**
     * Page 1 is requested. On success with a non-null list, the view receives it as a replacement
     * and the next page becomes 2, even when that list is empty. A null body or list clears the
     * view instead.
     */
    public void getVisitiorList(String userId) {
        if (!isContextRun()) return;
        mView.showLoading(0);
        mModel.getVisitiorList(1, userId, new IResponseView<VisitiorListBean>() {
            @Override
            public void onSuccess(VisitiorListBean visitiorListBean) {
                if (!isContextRun()) return;
                mView.hideLoading(0);
                if (visitiorListBean != null && visitiorListBean.getList() != null) {
                    mView.setData2View(visitiorListBean.getList(), false);
                    mView.setNextPage(2);
                }else{
                    mView.setData2View(new ArrayList<>(), false);
                }
                mView.refreshFinished();
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                super.onFailure(errorCode, errorInfo);
                if (!isContextRun()) return;
                // Failure also clears the shown list rather than keeping the old rows.
                mView.setData2View(new ArrayList<>(), false);
                mView.hideLoading(0);
                mView.refreshFinished();
            }
        });
    }
    public void loadMoreGetVisitiorList(int page,String userId) {
        mModel.getVisitiorList(page, userId, new IResponseView<VisitiorListBean>() {
            @Override
            public void onSuccess(VisitiorListBean visitiorListBean) {
                if (!isContextRun()) return;
                mView.hideLoading(0);
                 if (visitiorListBean != null && !ListUtils.isEmpty(visitiorListBean.getList())) {
                     mView.setData2View(visitiorListBean.getList(), true);
                     mView.setNextPage(page + 1);
                }else{
                     ToastUtil.showToast("没有更多数据了！");
                }
                boolean isNoMore=false;
                // The no-more flag is set when the body or list is null or empty, or holds fewer
                // than 10 rows, and the view gets its negation. So 10 rows leave load-more open
                // and 7 rows close it.
                if (visitiorListBean == null||ListUtils.isEmpty(visitiorListBean.getList())||visitiorListBean.getList().size()<10){
                    isNoMore=true;
                }
                mView.loadMoreFinished(!isNoMore);
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                if (!isContextRun()) return;
                mView.hideLoading(0);
                // The next page is not advanced here, and true is passed just as when more pages
                // remain, so the same page can be requested again.
                mView.loadMoreFinished(true);
            }
        });
    }

    public void careOrCanel(String userId, FansUserBean bean) {
        // The request sends the flipped is_care value. For a bean with is_care 0 it sends 1, and
        // on success the view receives 0; then the whole list is reloaded from page 1.
        int isCare = bean.getIs_care() == 0 ? 1 : 0;
        mModel.operationCare(bean.getId(), bean.getIs_care() == 0 ? 1 : 0, new IResponseView() {
            @Override
            public void onSuccess(Object o) {
                if (!isContextRun()) return;
                mView.careCancelSuccess(isCare==1?0:1);

                getVisitiorList(userId);
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                super.onFailure(errorCode, errorInfo);
                if (!isContextRun()) return;
                mView.hideLoading(0);
            }
        });
    }


}
