/*
 * Shows the comment-notification list in a pull-to-refresh RecyclerView, filled by
 * MessageShowInteractPresenter through the MessageInteractView callbacks. initData builds the list
 * first and then requests the first page through queryMessageListComment, or shows a no-network
 * view whose button retries. Pull-down passes false for a reload and pull-up passes true for the
 * next page, with automatic load-more on. Item taps open the commenter's homepage or the commented
 * article or moment. Deletes go through the presenter and come back in deleteSuccess.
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
import com.prirodex.xuetang.databinding.FragmentMessageCommentBinding;
import com.prirodex.xuetang.discover.ArticleDetailActivity;
import com.prirodex.xuetang.discover.MomentDetailActivity;
import com.prirodex.xuetang.message.adapter.CommentAdapter;
import com.prirodex.xuetang.message.bean.InteractMessageBean;
import com.prirodex.xuetang.message.iview.MessageInteractView;
import com.prirodex.xuetang.message.presenter.MessageShowInteractPresenter;
import com.prirodex.xuetang.setting.util.Jump2Homepage;

import java.util.List;

public class CommentInteractFragment extends BaseFragment<MessageShowInteractPresenter, FragmentMessageCommentBinding>
        implements MessageInteractView {

    /**
     * Created in initRecyclerView before the first request; setNewData replaces its list and
     * deleteSuccess removes rows by position.
     */
    private CommentAdapter adapter;

    @Override
    protected MessageShowInteractPresenter createPresenter() {
        return new MessageShowInteractPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRecyclerView();
        // Offline at start: no request is sent, the no-network layout becomes the empty view, and
        // its button asks for the first page again.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            adapter.setEmptyView(MessageNoNetLayout.getInstance(mContext)
                    .setContent("暂无任何评论")
                    .setOnLintensr(new MessageNoNetLayout.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            mPresenter.queryMessageListComment(false);
                        }
                    }));
            return;
        }
        mPresenter.queryMessageListComment(false);
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CommentAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        // Lets the layout start loading the next page by itself when the list is scrolled to the
        // end, as long as setData2View has left load-more enabled.
        mBinding.smartRefreshLayout.setEnableAutoLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // false reloads from the first page; the pull-up listener below passes true for
                // the next page.
                mPresenter.queryMessageListComment(false);
            }
        });

        //上拉加载
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.queryMessageListComment(true);
            }
        });

        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter11, View view, int position) -> {
            final InteractMessageBean item = (InteractMessageBean) adapter11.getItem(position);
            // A position with no item, where getItem returns null, ends the click.
            if (item == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.message_comment_content_tv: {
                    // Without operator data there is no homepage to open, so the click does
                    // nothing.
                    if (item.getOperator() == null) {
                        break;
                    }
                    Jump2Homepage.Companion.toHomepage(mContext, item.getOperator().getOrgRoleType(), String.valueOf(item.getOperatorId()));
                    break;
                }
                case R.id.message_comment_content_rl: {
                    InteractMessageBean item1 = (InteractMessageBean) adapter11.getItem(position);
                    // Business type 2 opens an article and type 3 a moment detail page, both keyed
                    // by the business id as a Long; any other type does nothing.
                    if (item1.getBusinessType() == 2) {
                        ArticleDetailActivity.Companion.startAct(mContext, Long.valueOf(item1.getBusinessId()));
                    } else if (item1.getBusinessType() == 3) {
                        MomentDetailActivity.Companion.startAct(mContext, Long.valueOf(item1.getBusinessId()), false);
                    }
                    break;
                }
                case R.id.message_comment_delete_tv: {
                    showDeleteItemDialog(position, ((InteractMessageBean) adapter11.getData().get(position)).getId());
                    break;
                }
            }
        });
    }

    @Override
    public void setData2View(List list, boolean hasMore) {
        adapter.setNewData(list);
        // Load-more stays on only with at least 10 rows, e.g. 12 keeps it on and 4 turns it off;
        // both indicators are then finished.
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

    /**
     * Nothing is redrawn on a status change in this list.
     */
    @Override
    public void refreshStatus() {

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
        adapter.setEmptyView(MessageNoDataLayout.getInstance(mContext).setContent("暂无任何评论消息"));
    }

    @Override
    public void deleteSuccess(int position) {
        // The row is announced as removed, dropped from the backing list, and a toast is shown; no
        // EventBus event is posted here.
        adapter.notifyItemRemoved(position);
        adapter.getData().remove(position);
        ToastUtils.showShortSuccess("删除成功");
    }

    @Override
    public void deleteFailed(String msg) {
        ToastUtils.showShortFailed("删除失败");
    }

    private void showDeleteItemDialog(int position, String messageId) {
        // The delete is sent at once with type 30, the same type the follow list uses; the
        // position passed through comes back in deleteSuccess.
        mPresenter.deleteMessageRecord(30, messageId, position);
    }
}
