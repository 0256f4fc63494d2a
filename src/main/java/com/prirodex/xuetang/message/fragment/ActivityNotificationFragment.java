/*
 * Shows the activity-notification list, a RecyclerView inside a pull-to-refresh layout, filled by
 * MessageShowNotificationPresenter, which is given this fragment as its MessageNotificationView.
 * initData sets up the list and its listeners first and then asks for the first page, or shows a
 * no-network view whose button retries. Pull-down requests with false and pull-up with true, and
 * results come back through setData2View, noMoreData, showEmptyView and deleteSuccess. Tapping an
 * item's content marks it read through the presenter and then opens an article, course, live page
 * or web page chosen by its business type. Read and delete changes are posted on the default
 * EventBus.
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
import com.prirodex.xuetang.certification.bean.CertifiTeacherData;
import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment;
import com.prirodex.xuetang.common.utils.NetworkUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.common.view.MessageNoDataLayout;
import com.prirodex.xuetang.common.view.MessageNoNetLayout;
import com.prirodex.xuetang.databinding.FragmentMessageActnotificationBinding;
import com.prirodex.xuetang.discover.ArticleDetailActivity;
import com.prirodex.xuetang.main.view.WebViewActivity;
import com.prirodex.xuetang.message.adapter.ActNotificationAdapter;
import com.prirodex.xuetang.message.bean.MessageActNotificationBean;
import com.prirodex.xuetang.message.bean.MessageEventBusBean;
import com.prirodex.xuetang.message.iview.MessageNotificationView;
import com.prirodex.xuetang.message.presenter.MessageShowNotificationPresenter;
import com.prirodex.xuetang.setting.util.Jump2Homepage;
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 通知 -- 活动推送
 */
public class ActivityNotificationFragment extends BaseFragment<MessageShowNotificationPresenter, FragmentMessageActnotificationBinding> implements MessageNotificationView {
    /**
     * Created in initRecyclerView, which initData calls first, so later callbacks and listeners
     * find it set; setNewData replaces its whole list, and deleteSuccess removes rows by position.
     */
    private ActNotificationAdapter adapter;

    @Override
    protected MessageShowNotificationPresenter createPresenter() {
        return new MessageShowNotificationPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter must exist before an empty view can be set on it below, so the list is built
        // before the network check.
        initRecyclerView();
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            // Offline at start: no request is sent, the no-network layout becomes the adapter's
            // empty view, and its button asks for the first page again.
            adapter.setEmptyView(MessageNoNetLayout.getInstance(mContext)
                    .setContent("暂无任何活动通知")
                    .setOnLintensr(new MessageNoNetLayout.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            mPresenter.queryMessageListAct(false);
                        }
                    }));
            // Returning here skips the normal first-page request below.
            return;
        }
        mPresenter.queryMessageListAct(false);
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ActNotificationAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // false reloads from the first page; the card is hidden as part of the reload, as
                // the card's own click handler also does.
                mPresenter.queryMessageListAct(false);
                mBinding.cardView.setVisibility(View.GONE);
            }
        });

        //上拉加载
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // true asks the presenter for the next page instead of a reload.
                mPresenter.queryMessageListAct(true);
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, final int position) {
                // getItem returns null for an index outside the data, so a stale click is ignored.
                final MessageActNotificationBean.DataBean item = (MessageActNotificationBean.DataBean) adapter1.getItem(position);
                if (item == null) {
                    return;
                }
                if (view.getId() == R.id.fl_icon) {
                    // Items whose source is 0 don't open a homepage from the icon.
                    if (item.source == 0) {
                        return;
                    }
                    // The sender id is turned into a string by concatenation, e.g. 123 becomes
                    // "123".
                    Jump2Homepage.Companion.toHomepage(mContext, item.sendUserRoleType, item.sendUserId + "");
                } else if (view.getId() == R.id.message_act_delete_tv) {
                    // The row position travels to the presenter and comes back in deleteSuccess to
                    // remove that same row.
                    showDeleteItemDialog(position, ((MessageActNotificationBean.DataBean) adapter1.getData().get(position)).getId());
                } else if (view.getId() == R.id.message_active_content_fl) {
                    // The open count is reported only when the item has a message id and its open
                    // status is 0, and it is sent without waiting for the read request below.
                    if (!StringUtil.isEmpty(item.getMessage_id()) && item.getOpenStatus() == 0) {
                        mPresenter.calOpenNum("2", item.getMessage_id());
                    }
                    mPresenter.handleMessageRead("2", item.getId(), new MessageShowNotificationPresenter.CallBackData() {
                        @Override
                        public void onSuccessData(int i) {
                            // The read event is posted only if the item was not already in status
                            // "1", so clicking an already-read item again posts nothing.
                            if (!item.getStatus().equals("1")) {
                                MessageEventBusBean messageEventBusBean = new MessageEventBusBean();
                                messageEventBusBean.setMessageHasRead(true);
                                EventBus.getDefault().post(messageEventBusBean);
                            }

                            // The item is marked read locally and its row redrawn before
                            // navigating, so the list shows the new state on return.
                            item.setStatus("1");
                            adapter1.notifyItemChanged(position);
                            // Routing by business type: 1 opens an article, 2 and 3 a course
                            // detail, 4 a live page; any other type falls to the web page unless
                            // the jump type is "3", in which case nothing opens.
                            if (item.businessType == 1) {
                                ArticleDetailActivity.Companion.startAct(mContext, item.businessId);
                            } else if (item.businessType == 2 || item.businessType == 3) {
                                JumpCourseDetailUtils.Companion.jump2CourseDetail(mContext, item.businessId + "", "", "", 0);
                            } else if (item.businessType == 4) {
                                JumpCourseDetailUtils.Companion.jumpToLivePage(mContext, item.businessId + "", "", "", false);
                            } else {
                                if (!"3".equals(item.getJump_type())) {
                                    // For URLs that isH5BaseUrl accepts, the user token is
                                    // appended as a "&token=" parameter; other URLs open
                                    // unchanged.
                                    WebViewActivity.startMeForMessege(mContext, WebViewActivity.isH5BaseUrl(item.getJump_url()) ? item.getJump_url() + "&token=" + Preferences.getUserTokenKey() : item.getJump_url(), item.getTitle());
                                }
                            }
                        }

                        @Override
                        public void onError() {
                            // If marking read fails, the item stays unread and only the web-page
                            // case still opens: business type 0 with jump type "1" opens the page,
                            // while type 2 opens nothing.
                            if ((item.businessType < 1 || item.businessType > 4) && !"3".equals(item.getJump_type())) {
                                WebViewActivity.startMeForMessege(mContext, WebViewActivity.isH5BaseUrl(item.getJump_url()) ? item.getJump_url() + "&token=" + Preferences.getUserTokenKey() : item.getJump_url(), item.getTitle());
                            }
                        }
                    });

                }
            }
        });

        // The card starts a reload: both gestures are re-enabled, autoRefresh fires the refresh
        // listener above, and the card is hidden.
        mBinding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.smartRefreshLayout.setEnableRefresh(true);
                mBinding.smartRefreshLayout.setEnableLoadMore(true);
                mBinding.smartRefreshLayout.autoRefresh();
                mBinding.cardView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setData2View(List list, boolean hasMore) {
        adapter.setNewData(list);
        // The given list replaces all adapter data, and load-more stays on only with at least 10
        // items: 7 turns it off, 10 or 25 keep it on.
        mBinding.smartRefreshLayout.setEnableLoadMore(list.size() >= 10);
        // Both indicators are finished, so whichever gesture started the request stops.
        mBinding.smartRefreshLayout.finishRefresh(true);
        mBinding.smartRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void refreshFinished() {
        mBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void noMoreData() {
        // The footer is marked as having no more data, so further pull-ups don't load.
        mBinding.smartRefreshLayout.setNoMoreData(true);
    }

    /**
     * 空布局
     */
    @Override
    public void showEmptyView() {
        adapter.setEmptyView(MessageNoDataLayout.getInstance(mContext).setContent("暂无任何活动通知"));
    }

    @Override
    public void deleteSuccess(int position) {
        // The row at position is announced as removed and then dropped from the backing list; a
        // delete event is then posted on the default bus for other subscribers.
        adapter.notifyItemRemoved(position);
        adapter.getData().remove(position);
        MessageEventBusBean messageEventBusBean = new MessageEventBusBean();
        messageEventBusBean.setDelete(true);
        EventBus.getDefault().post(messageEventBusBean);
        ToastUtils.showShortSuccess("删除成功");
    }

    @Override
    public void deleteFailed(String msg) {
        ToastUtils.showShortFailed("删除失败");
    }

    /**
     * Receives MessageEventBusBean posts on the default EventBus; only an event with the clear-all
     * flag reloads the first page, while read or delete events, including the ones this fragment
     * posts, do nothing here.
     */
    @Subscribe
    public void clearAllMessage(MessageEventBusBean messageEventBusBean) {
        if (messageEventBusBean.getClearAllMessage()) {
            mPresenter.queryMessageListAct(false);
        }
    }


    private void showDeleteItemDialog(int position, String messageId) {
        // The delete is sent at once with the fixed type 2 and no confirmation step.
        mPresenter.deleteMessageRecord(2, messageId, position);
    }

    /**
     * The identity-status callbacks of the view interface have nothing to update in this list, so
     * both are left empty.
     */
    @Override
    public void updateTeacherCheckIdentityStatus(CertifiTeacherData certifiTeacherData) {

    }

    @Override
    public void updateUnitCheckIdentityStatus(UnitCertificationBean unitCertificationBean) {

    }
}
