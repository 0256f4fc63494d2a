/*
 * Lists the visitors of a user, with pull-to-refresh, paged load-more and a follow toggle on each
 * row. The user id comes from the "userId" extra, or falls back to the logged-in user. The
 * presenter pushes rows through setData2View into allList, which the adapter shows, and sets the
 * next page number through setNextPage. EventBus handlers update a row's follow flag in place or
 * reload the list.
 */
package com.prirodex.xuetang.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.view.MessageNoDataLayout;
import com.prirodex.xuetang.databinding.ActivityVisitiorBinding;
import com.prirodex.xuetang.discover.bean.EBMomentStatus;
import com.prirodex.xuetang.main.bean.FindDetailEvent;
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean;
import com.prirodex.xuetang.setting.util.Jump2Homepage;
import com.prirodex.xuetang.user.adapter.VisitorAdapter;
import com.prirodex.xuetang.user.bean.FansUserBean;
import com.prirodex.xuetang.user.bean.VisitiorListBean;
import com.prirodex.xuetang.user.presenter.VisitiorListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：我的访客列表
 */


public class VisitiorListActivity extends BaseActivity<VisitiorListPresenter, ActivityVisitiorBinding> implements VisitiorListView {
    private VisitorAdapter adapter;
    /**
     * Holds every loaded page; setData2View hands this same list to the adapter each time.
     */
    private List<VisitiorListBean.VisitiorBean> allList = new ArrayList<>();
    /**
     * Page passed to load-more; starts at 1 and is then set by the presenter through setNextPage.
     */
    private int page = 1;
    String userId = "";
    public static void startActivity(Context context, String userId){
        Intent intent = new Intent(context,VisitiorListActivity.class);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }
    public static void startActivity(Context context){
        context.startActivity(new Intent(context,VisitiorListActivity.class));
    }

    @Override
    protected VisitiorListPresenter createPresenter() {
        return new VisitiorListPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.header.topMenuLeft.setOnClickListener(v -> finish());
        mBinding.header.topMenuTitle.setText("访客");
        adapter = new VisitorAdapter();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh requests the list without a page number; load-more below passes the
                // stored page.
                mPresenter.getVisitiorList(userId);
            }
        });

        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.loadMoreGetVisitiorList(page,userId);
            }
        });

        // The lambda's adapter parameter shadows the field; each item is a VisitiorBean whose user
        // holds the id, role and follow flag.
        adapter.setOnItemChildClickListener((adapter,view,position)->{
            FansUserBean user = ((VisitiorListBean.VisitiorBean) adapter.getItem(position)).getUser();
            if(view.getId() == R.id.tvNamecardDetailName){
                Jump2Homepage.Companion.toHomepage(VisitiorListActivity.this, user.getRole_type_default(), user.getId());
            }else if(view.getId() == R.id.tvFocusBtn){
                // A non-zero is_care means the visitor is already followed, so unfollowing needs
                // confirmation first; following goes through at once.
                if(user.getIs_care()!= 0){
                    PublicDialog.getInstance(mContext).setTitle("取消关注")
                            .setContent("确认取消关注")
                            .setButtonLeftName("取消").setButtonRightName("确认").isShowClose(true)
                            .setRightListener(new PublicDialog.OnItemsRightClickListener() {
                                @Override
                                public void rightListener() {
                                    mPresenter.careOrCanel(userId, user);
                                }
                            }).init().show();
                }else {
                    mPresenter.careOrCanel(userId, user);
                }
            }
        });

        // The listeners above read userId only when they fire, so setting it here after
        // registering them is enough.
        if(getIntent()!= null){
            userId = getIntent().getStringExtra("userId");
        }
        // A missing or empty extra falls back to the logged-in user's id.
        if (TextUtils.isEmpty(userId)) {
            userId = UserInfoUtil.getUserInfo().getId();
        }

        mPresenter.getVisitiorList(userId);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMainPageInfo(EBMomentStatus eb){
        // Only type 0 events change follow state; the first row whose user id equals the event's
        // id as text gets the new flag. For example, userId 42 matches "42".
        if(eb.getType() ==0){
            int focusPosition=-1;
            for(int i=0;i<allList.size();i++){
                if(allList.get(i).getUser().getId().equals("" + eb.getUserId())){
                    allList.get(i).getUser().setIs_care(eb.getFocusStatus());
                    focusPosition = i;
                    break;
                }
            }
            // When no row matches, neither the redraw nor the MainPagerRefreshBean post happens.
            if(focusPosition != -1) {
                EventBus.getDefault().post(new MainPagerRefreshBean(6));
                adapter.notifyItemChanged(focusPosition);
            }
        }
    }



    @Override
    public void setData2View(List list, boolean isAppend) {
        if(!isAppend){
            allList.clear();
        }
        allList.addAll(list);
        adapter.setNewData(allList);
        if(!ListUtils.isEmpty(allList)){
            mBinding.smartRefreshLayout.setEnableRefresh(true);
        }else {
            adapter.setEmptyView(MessageNoDataLayout.getInstance(mContext).setContent("暂时没有内容"));
        }
        // Load-more stays off under 10 rows in total. For example, 7 rows turn it off and 10 or
        // more turn it on.
        mBinding.smartRefreshLayout.setEnableLoadMore(allList.size() < 10 ? false : true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operateEvent(FindDetailEvent event) {
        // Any FindDetailEvent received here, including the one careCancelSuccess posts, reloads
        // the list for userId.
        mPresenter.getVisitiorList(userId);
    }

    @Override
    public void setNextPage(int nextPage) {
        page = nextPage;
    }

    @Override
    public void refreshFinished() {
        mBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreFinished(boolean hasMore) {
        // No-more-data is set before finishing the load, so the footer ends in the right state.
        mBinding.smartRefreshLayout.setNoMoreData(!hasMore);
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void refreshStatus() {
        // Redraws every row, for example after a user's follow flag changes in place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void careCancelSuccess(int position) {
        EventBus.getDefault().post(new MainPagerRefreshBean(6));
        EventBus.getDefault().post(new FindDetailEvent(3,0,"",-1));
    }
}
