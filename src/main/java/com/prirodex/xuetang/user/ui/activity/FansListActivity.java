/*
 * Shows the fans of a user in a paged, pull-to-refresh list, filtered by a role type picked from a
 * popup, and lets the viewer follow or unfollow each fan. initData wires the views and sends the
 * first request. The FansListView callbacks below replace or append rows, track the next page and
 * switch the refresh and load-more states. A follow tap records its row in operatePosition and
 * mFansUserBean; careCancelSuccess later writes the new follow status into that row and posts
 * EventBus events so other screens reload.
 */
package com.prirodex.xuetang.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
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
import com.prirodex.xuetang.databinding.ActivityFansListBinding;
import com.prirodex.xuetang.discover.bean.EBMomentStatus;
import com.prirodex.xuetang.main.bean.FindDetailEvent;
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean;
import com.prirodex.xuetang.mainPage.view.PopupWindowRoleTypeList;
import com.prirodex.xuetang.setting.util.Jump2Homepage;
import com.prirodex.xuetang.user.adapter.FanAdapter;
import com.prirodex.xuetang.user.bean.FansUserBean;
import com.prirodex.xuetang.user.presenter.FansListPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FansListActivity extends BaseActivity<FansListPresenter, ActivityFansListBinding> implements FansListView {

    private FanAdapter adapter;

    /**
     * Page number handed to the presenter for the next load-more; it starts at 1 and changes only
     * when setNextPage is called.
     */
    private int page = 1; // 页码

    private PopupWindowRoleTypeList popupWindowRoleTypeList = null;
    /**
     * Every row loaded so far: a refresh clears it, a load-more appends to it, and the adapter is
     * handed this same list each time.
     */
    private List<FansUserBean> allList = new ArrayList<>();
    /**
     * Row of the last tapped follow button, -1 again after each refresh. careCancelSuccess updates
     * this row, so it must be set before the presenter is called.
     */
    private int operatePosition = -1;
    /**
     * Bean of the last tapped row, read later by the unfollow dialog's confirm callback.
     */
    FansUserBean mFansUserBean;
    /**
     * Role type filter values, indexed by selTypePosition; the selected entry goes with every list
     * and follow request.
     */
    final List<Integer> typeList = Arrays.asList(0, 14, 11, 21, 23, 22, 24, 25);
    /**
     * User whose fans are listed; initData sets it from the intent or, failing that, from the
     * logged-in user.
     */
    String userId = "";

    /**
     * Opens the list without a userId extra, so initData falls back to the logged-in user's id.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, FansListActivity.class));
    }

    public static void startActivity(Context context, String userId) {
        Intent intent = new Intent(context, FansListActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected FansListPresenter createPresenter() {
        return new FansListPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // selTypePosition is already 0 here, because field initializers run at construction before
        // initData, so the popup starts on the first role type.
        popupWindowRoleTypeList = new PopupWindowRoleTypeList(this, selTypePosition);
        mBinding.header.topMenuLeft.setOnClickListener(v -> finish());
        mBinding.header.topMenuTitle.setText("粉丝");
        adapter = new FanAdapter();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The bean is kept in a field because the dialog's confirm callback runs later and
            // reads it from there, not from position.
            mFansUserBean = (FansUserBean) adapter.getItem(position);
            operatePosition = position;
            if (view.getId() == R.id.ivIcon) {

                Jump2Homepage.Companion.toHomepage(FansListActivity.this, mFansUserBean.getId(), mFansUserBean.getRole_type() + "",
                    mFansUserBean.getRole_type_default() + "");
            } else if (view.getId() == R.id.tvFocusBtn) {
                // A non-zero is_care means the viewer already follows this fan, so unfollowing
                // asks for confirmation first; following goes straight to the presenter.
                if (mFansUserBean.getIs_care() != 0) {
                    PublicDialog.getInstance(mContext).setTitle("取消关注").setContent("您将不再关注此用户，确定取消吗？")
                        .setButtonLeftName("取消").setButtonRightName("确认").isShowClose(true).setRightListener(new PublicDialog.OnItemsRightClickListener() {
                        @Override
                        public void rightListener() {
                            mPresenter.careOrCanel(userId, typeList.get(selTypePosition), mFansUserBean);
                        }
                    }).init().show();
                } else {
                    mPresenter.careOrCanel(userId, typeList.get(selTypePosition), mFansUserBean);
                }

            }
        });

        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
        }
        // Covers both a missing extra, where getStringExtra gives null, and an empty one.
        if (TextUtils.isEmpty(userId)) {
            userId = UserInfoUtil.getUserInfo().getId();
        }
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getFansList(userId, typeList.get(selTypePosition));
            }
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the page from the last setNextPage; the refresh path sends no page number.
                mPresenter.loadMoreGetFansList(page, userId, typeList.get(selTypePosition));
            }
        });
        //开始请求列表
        mPresenter.getFansList(userId, typeList.get(selTypePosition));

        mBinding.typeLayout.allTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIdentityArrow(true);
                // The popup reports the picked index and its label; the callback returns null as
                // the Kotlin Unit result.
                popupWindowRoleTypeList.showPop(view, new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer selType, String name) {
                        refreshDataByRoleType(selType, name);
                        return null;
                    }
                });
            }
        });

        // However the popup closes, the arrow goes back down.
        popupWindowRoleTypeList.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setIdentityArrow(false);
            }
        });
    }

    @Override
    public void setData2View(List list, boolean isLoadMore) {
        if (!isLoadMore) {
            allList.clear();
            // The rows are replaced, so a pending follow result no longer has a row to update.
            operatePosition = -1;

        }
        allList.addAll(list);
        adapter.setNewData(allList);
        if (!ListUtils.isEmpty(allList)) {
            mBinding.smartRefreshLayout.setEnableRefresh(true);
        } else {
            adapter.setEmptyView(MessageNoDataLayout.getInstance(mContext).setContent("暂时没有内容"));
        }
        mBinding.smartRefreshLayout.setEnableLoadMore(allList.size() >= 10);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMainPageInfo(EBMomentStatus messageEvent) {
        if (messageEvent.getType() == 0) {
            int position = -1;
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getId().equals(messageEvent.getUserId() + "")) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                EventBus.getDefault().post(new MainPagerRefreshBean(6));
            }

        }

    }
    /**
     * Switches the type label between an up arrow with the highlight color while the popup is open
     * and a down arrow with the normal color.
     */
    private void setIdentityArrow(boolean isUp) {
        if (isUp) {
            Drawable identityIcon = getResources().getDrawable(R.mipmap.icon_mine_guanzhu_arrow_up);
            mBinding.typeLayout.allTypeTv.setTextColor(getResources().getColor(R.color.color_773085));
            mBinding.typeLayout.allTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, identityIcon, null);
        } else {
            Drawable identityIcon = getResources().getDrawable(R.mipmap.icon_mine_guanzhu_arrow_down);
            mBinding.typeLayout.allTypeTv.setTextColor(getResources().getColor(R.color.color_333333));
            mBinding.typeLayout.allTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, identityIcon, null);
        }
    }
    //选中的角色类型
    int selTypePosition = 0;

    /**
     * The label always takes the chosen name, but the list reloads only when the index changed.
     * Clearing the no-more-data flag lets load-more work again, and autoRefresh fires onRefresh,
     * which requests the first page with the new filter.
     */
    private void refreshDataByRoleType(int selPosition, String selTypeName) {
        mBinding.typeLayout.allTypeTv.setText(selTypeName);
        if (selTypePosition != selPosition) {
            selTypePosition = selPosition;
            popupWindowRoleTypeList.updateSelType(selPosition);
            mBinding.smartRefreshLayout.setEnableRefresh(true);
            mBinding.smartRefreshLayout.setNoMoreData(false);
            mBinding.smartRefreshLayout.autoRefresh();

        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page every time the screen returns to the front, so follow changes
        // made elsewhere show up.
        mBinding.smartRefreshLayout.autoRefresh();
        /**
         * 通知关注刷新
         */
        EventBus.getDefault().post(new FindDetailEvent(3, 0, "", -1));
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
    public void loadMoreFinished() {
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void loadNotMoreData() {
        // Marks the footer as having no more data; refreshDataByRoleType clears this flag when the
        // filter changes.
        mBinding.smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void refreshStatus() {
        // Redraws all rows from their current beans.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void careCancelSuccess(int status) {
        // Drops a result whose row was cleared by a refresh (operatePosition -1) or lies past the
        // end of the list.
        if (operatePosition < 0 || operatePosition >= allList.size()) return;
        // 刷新数据
        adapter.getItem(operatePosition).setIs_care(status);
        adapter.refreshNotifyItemChanged(operatePosition);
        EventBus.getDefault().post(new MainPagerRefreshBean(6));
        /**
         * 通知关注刷新
         */
        EventBus.getDefault().post(new FindDetailEvent(3, 0, "", -1));
    }

}
