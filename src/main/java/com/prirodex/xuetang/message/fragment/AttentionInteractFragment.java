/*
 * Shows the follow-notification list in a pull-to-refresh RecyclerView, filled by
 * MessageShowInteractPresenter through the MessageInteractView callbacks. initData builds the list
 * and listeners and then asks for the first page through getFansList, or shows a no-network view
 * whose button retries. Pull-down passes false for a reload and pull-up passes true for the next
 * page. Results come back in setData2View and the finish, no-more, empty, status and delete
 * callbacks. Tapping an item opens the homepage of the user who acted, and the delete button
 * removes the item through the presenter.
 */
package com.prirodex.xuetang.message.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment;
import com.prirodex.xuetang.common.utils.NetworkUtils;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.view.MessageNoDataLayout;
import com.prirodex.xuetang.common.view.MessageNoNetLayout;
import com.prirodex.xuetang.databinding.FragmentMessageAttentionBinding;
import com.prirodex.xuetang.message.adapter.AttentionAdapter;
import com.prirodex.xuetang.message.bean.InteractMessageBean;
import com.prirodex.xuetang.message.iview.MessageInteractView;
import com.prirodex.xuetang.message.presenter.MessageShowInteractPresenter;
import com.prirodex.xuetang.setting.util.Jump2Homepage;

import java.util.List;

public class AttentionInteractFragment extends BaseFragment<MessageShowInteractPresenter, FragmentMessageAttentionBinding> implements MessageInteractView {

    /**
     * Built in initRecyclerView before the first request, so presenter callbacks that follow it
     * find it set.
     */
    private AttentionAdapter adapter;
    private int page = 1;

    @Override
    protected MessageShowInteractPresenter createPresenter() {
        return new MessageShowInteractPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRecyclerView();
        // Offline at start: no request is sent, the no-network layout is shown as the empty view,
        // and its button retries the first page.
        if (!NetworkUtils.isNetworkAvailable(mContext)){
            adapter.setEmptyView(MessageNoNetLayout.getInstance(mContext)
                    .setContent("暂无任何关注")
                    .setOnLintensr(new MessageNoNetLayout.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            mPresenter.getFansList(false);
                        }
                    }));
            return;
        }
        mPresenter.getFansList(false);
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AttentionAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        // false reloads from the first page; the load-more listener below passes true for the next
        // page.
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getFansList(false);
            }
        });

        //上拉加载
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getFansList(true);
            }
        });

        // Both the content text and the whole row open the operator's homepage, but only when
        // operator data is present; the operator id is turned into a string for the call.
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
            InteractMessageBean item = (InteractMessageBean) adapter1.getItem(position);
            int viewId = view.getId();
            if (viewId == R.id.message_attention_content_tv || viewId == R.id.message_attention_rl) {
                if (item.getOperator() != null) {
                    Jump2Homepage.Companion.toHomepage(mContext, item.getOperator().getOrgRoleType(), String.valueOf(item.getOperatorId()));
                }
            } else if (viewId == R.id.message_attention_delete_tv) {
                // The delete goes to the presenter with type 30 and the row position, which
                // deleteSuccess gets back to remove that row.
                showDeleteItemDialog(position, ((InteractMessageBean) adapter1.getData().get(position)).getId());
            }

        });
    }

    @Override
    public void setData2View(List list, boolean hasMore) {
        adapter.setNewData(list);
        // The given list replaces all rows, and load-more is enabled only with 10 or more items,
        // e.g. 9 turns it off and 10 keeps it on.
        mBinding.smartRefreshLayout.setEnableLoadMore(list.size() >= 10);
        mBinding.smartRefreshLayout.finishRefresh(true);
        mBinding.smartRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void refreshFinished() {
        // Stops only the pull-down indicator; loadMoreFinished below stops the pull-up one.
        mBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreFinished() {
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void refreshStatus() {
        // Redraws every row when the presenter reports a status change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noMoreDate() {
        // The no-more footer stops further pull-up loads.
        mBinding.smartRefreshLayout.setNoMoreData(true);
    }

    /**
     * 空布局
     */
    @Override
    public void showEmptyView() {
        adapter.setEmptyView(MessageNoDataLayout.getInstance(mContext).setContent("暂无任何好友关注通知"));
    }

    @Override
    public void deleteSuccess(int position) {
        // Removal of the row is announced, then the row is dropped from the backing list and a
        // toast is shown; no EventBus event is posted here.
        adapter.notifyItemRemoved(position);
        adapter.getData().remove(position);
        ToastUtils.showShortSuccess("删除成功");
    }

    @Override
    public void deleteFailed(String msg) {
        ToastUtils.showShortFailed("删除失败");
    }


    private void showDeleteItemDialog(int position, String messageId) {
        mPresenter.deleteMessageRecord(30, messageId, position);
    }
}
