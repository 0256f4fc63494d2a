/*
 * Shows the users a given user follows, with pull-to-refresh, load-more paging and follow or
 * unfollow buttons, all driven by CareListPresenter. The user id comes from the launching intent,
 * or from the logged-in user when the extra is missing or empty. The presenter calls back into
 * setData2View, setNextPage and the finish methods. allList accumulates rows across pages, and
 * page holds the next page number the presenter reported. A successful follow change posts a
 * FindDetailEvent, and operateEvent reloads page 1 for each such event it receives.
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
import com.prirodex.xuetang.databinding.ActivityCareListBinding;
import com.prirodex.xuetang.main.bean.FindDetailEvent;
import com.prirodex.xuetang.setting.util.Jump2Homepage;
import com.prirodex.xuetang.user.adapter.FocusOnAdapter;
import com.prirodex.xuetang.user.bean.FansUserBean;
import com.prirodex.xuetang.user.presenter.CareListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareListActivity extends BaseActivity<CareListPresenter, ActivityCareListBinding> implements CareListView {


    private FocusOnAdapter adapter;
    /**
     * Next page to request on load-more. It starts at 1 and is only changed by the presenter
     * through setNextPage.
     */
    private int page = 1;

    public static void startActivity(Context mContext, String userId) {
        Intent intent = new Intent(mContext, CareListActivity.class);
        intent.putExtra("userId", userId);
        mContext.startActivity(intent);
    }
    /**
     * Starts the screen without a user id, so initData falls back to the logged-in user's id.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, CareListActivity.class));
    }


    @Override
    protected CareListPresenter createPresenter() {
        return new CareListPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.header.topMenuLeft.setOnClickListener(v -> finish());
        mBinding.header.topMenuTitle.setText("关注");
        adapter = new FocusOnAdapter();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // These listeners read the userId field when they fire, so they use the value resolved at
        // the end of initData even though they are registered before it.
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getCareList(userId);
            }
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMoreGetCareList(page, userId);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            FansUserBean item = (FansUserBean) adapter.getItem(position);
            if (view.getId() == R.id.user_photo) {
                Jump2Homepage.Companion.toHomepage(
                        CareListActivity.this, Integer.valueOf(item.getRole_type_default()), item.getId());
            } else if (view.getId() == R.id.tvFocusBtn) {
                //请求关注
                if (item.getIs_care() != 0) {
                    // A user who is already followed (is_care non-zero) is unfollowed only after
                    // the right-hand confirm button. A user who is not followed is followed at
                    // once in the else branch.
                    PublicDialog.getInstance(mContext)
                            .setTitle("取消关注")
                            .setContent("您将不再关注此用户，确定取消吗？")
                            .setButtonLeftName("取消")
                            .setButtonRightName("确认")
                            .isShowClose(true)
                            .setRightListener(new PublicDialog.OnItemsRightClickListener() {
                                @Override
                                public void rightListener() {
                                    mPresenter.careOrCanel(userId, item);
                                }
                            })
                            .init()
                            .show();
                } else {
                    mPresenter.careOrCanel(userId, item);
                }
            }
        });
        // The intent extra takes priority. A missing or empty extra leaves userId empty, and the
        // logged-in user's id replaces it before the first page is requested below.
        if (getIntent() != null){
            userId = getIntent().getStringExtra("userId");
        }
        if (TextUtils.isEmpty(userId)){
            userId = UserInfoUtil.getUserInfo().getId();
        }
        mPresenter.getCareList(userId);

    }
    private List<FansUserBean> allList = new ArrayList<>();
    String userId = "";

    @Override
    public void setData2View(List list, boolean loadMore) {
        // A refresh clears the accumulated rows first, while load-more appends. The same allList
        // instance is handed to the adapter each time.
        if (!loadMore)
            allList.clear();
        allList.addAll(list);
        adapter.setNewData(allList);
        // Refresh and load-more are switched on once any rows exist, and nothing here switches
        // them off again. An empty list shows the no-data layout instead.
        if (!ListUtils.isEmpty(allList)) {
            mBinding.smartRefreshLayout.setEnableRefresh(true);
            mBinding.smartRefreshLayout.setEnableLoadMore(true);
        } else {
            adapter.setEmptyView(MessageNoDataLayout.getInstance(mContext).setContent("暂时没有内容"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operateEvent(FindDetailEvent event) {
        mPresenter.getCareList(userId);
    }

    @Override
    public void setNextPage(int page) {
        this.page = page;
    }

    @Override
    public void refreshFinished() {
        mBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreFinished() {
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void refreshStatus() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void careCancelSuccess(int careStatus) {
        EventBus.getDefault().post(new FindDetailEvent(3, 0, "", -1));
    }
}
