/*
 * Shows the user's recharge records as a paged list with pull-to-refresh and load-more. A refresh
 * sets page to 1 and replaces the list, while a load-more raises page and appends. The shared
 * loadMore flag tells the single response handler which of the two is running. Each request asks
 * for 20 records, and a page with fewer turns load-more off. An expired login shows the
 * login-expired dialog, and any failure ends the running gesture and rolls page back for a
 * load-more.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.BaseEntity;
import com.prirodex.xuetang.module.entity.ChargeListEntity;
import com.prirodex.xuetang.utils.DateUtils;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.LoginExpiredDialog;

import java.util.List;

/**
 * 充值明细
 */
public class ChargeListActivity extends BaseActivity {

    @BindView(R.id.rv_charge)
    RecyclerView rv;
    @BindView(R.id.refresh_charge)
    SmartRefreshLayout refreshLayout;

    private ChargeAdapter mAdapter;
    /**
     * 1-based page number sent to the server. onRefresh resets it to 1, onLoadMore raises it
     * before the request, and finishFailedLoad lowers it when that request fails.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * True while the latest request came from load-more; it picks between appending and replacing,
     * and decides which refresh-layout finish call is made.
     */
    private boolean loadMore = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_list);
        ButterKnife.bind(this);
        baseHeader("充值明细");
        initView();

        // The first page loads with loadMore still false, so its result replaces the adapter's
        // empty list.
        loadChargeList();
    }

    private void loadChargeList() {
        // Sends client type 2 along with page and limit as query parameters.
        OkGo.<BaseEntity<ChargeListEntity>>get(Constant.CHARGE_LIST_URL)
                .tag(this)
                .params("client_type", 2)
                .params("page", page)
                .params("limit", limit)
                .execute(new JsonCallback<BaseEntity<ChargeListEntity>>() {

                    @Override
                    public void onSuccess(Response<BaseEntity<ChargeListEntity>> response) {
                        BaseEntity<ChargeListEntity> body = response.body();
                        if (body.getStatus() == 0) {
                            if (loadMore) {
                                refreshLayout.finishLoadMore();
                                mAdapter.addData(body.getData().getRechargeList());
                            } else {
                                refreshLayout.finishRefresh();
                                mAdapter.setNewData(body.getData().getRechargeList());
                            }
                            // Load-more stays on only after a full page of 20, the same as limit.
                            // For example, 20 records keep it enabled, while 7 records turn it off
                            // because no further page is expected.
                            if (body.getData().getRechargeList().size() < 20) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        } else if (body.getStatus() == Constant.STATUS_LOGIN_EXPIRED) {
                            finishFailedLoad();
                            LoginExpiredDialog.showLoginExpiredDialog(mContext);
                        } else {
                            finishFailedLoad();
                            ToastUtils.show(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseEntity<ChargeListEntity>> response) {
                        super.onError(response);
                        ToastUtils.show(Constant.NETWORK_ERROR_MSG);
                        finishFailedLoad();
                    }
                });
    }

    /** Ends the running refresh or load-more; a failed load-more steps page back. */
    private void finishFailedLoad() {
        // Example: if a load-more for page 3 fails, page returns to 2, so the next load-more asks
        // for page 3 again.
        if (loadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    private void initView() {
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the empty view set below shows until a load returns records.
        mAdapter = new ChargeAdapter(R.layout.item_charge_list, null);
        rv.setAdapter(mAdapter);

        View emptyView = View.inflate(mContext, R.layout.activity_base_empty, null);
        TextView content = (TextView) emptyView.findViewById(R.id.base_empty_content);
        ImageView img = (ImageView) emptyView.findViewById(R.id.base_empty_img);
        img.setImageResource(R.mipmap.empty_course);
        content.setText("暂无充值记录~");
        TextView go = (TextView) emptyView.findViewById(R.id.base_empty_go);
        // The empty view's action button is hidden, leaving only the image and text.
        go.setVisibility(View.GONE);
        mAdapter.setEmptyView(emptyView);

        // Both gestures start enabled; loadChargeList later switches load-more off after a short
        // page.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore = true;
                // Raised before the request so it names the next page; finishFailedLoad lowers it
                // again if the request fails.
                page++;
                loadChargeList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadMore = false;
                page = 1;
                loadChargeList();
            }
        });
    }

    class ChargeAdapter extends BaseQuickAdapter<ChargeListEntity.RechargeListBean, BaseViewHolder> {

        public ChargeAdapter(int layoutResId, @Nullable List<ChargeListEntity.RechargeListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChargeListEntity.RechargeListBean item) {
            // create_time must be a numeric string holding a long; Long.parseLong throws for
            // anything else. The price is shown with a 元 suffix.
            helper.setText(R.id.item_tv_time, DateUtils.format(DateUtils.DATE_FORMAT, Long.parseLong(item.getCreate_time())));
            helper.setText(R.id.item_tv_price, item.getInput_rmb() + "元");
            helper.setText(R.id.item_tv_bean, item.getAmount());
            helper.setText(R.id.item_tv_form, item.getPlatform_name());
        }
    }
}
