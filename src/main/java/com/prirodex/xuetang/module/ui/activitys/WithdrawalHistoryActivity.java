/*
 * Shows the user's withdrawal requests as a paged list with pull-to-refresh and load-more.
 * onCreate sets up the header and views and then starts a fetch. The refresh listener set in
 * initView decides which page getCashOutList asks for and whether the reply replaces the list or
 * is appended to it. Two fields carry that choice to the network callbacks: page and loadMore. On
 * a failed load-more, page is moved back so the same page is asked for again.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import com.prirodex.xuetang.module.entity.WalletListEntity;
import com.prirodex.xuetang.utils.DateUtils;
import com.prirodex.xuetang.utils.ToastUtils;

import java.util.List;

/**
 * 提现进度
 */
public class WithdrawalHistoryActivity extends BaseActivity{
    private RecyclerView rv;
    private SmartRefreshLayout refreshLayout;
    private MyAdapter mAdapter;

    /**
     * Records which gesture started the current request. The callbacks read it to choose between
     * appending and replacing rows, and to know which spinner to stop.
     */
    private boolean loadMore = false;
    /**
     * Advanced before each load-more request and stepped back when that request fails.
     */
    private int page = 1;  //当前页面，从1开始

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_his);
        ButterKnife.bind(this);

        baseHeader("提现进度");
        initView();
        getCashOutList();
    }

    private void initView() {
        rv = findViewById(R.id.rv_his);
        refreshLayout = findViewById(R.id.rf_his);

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data. setNewData or addData fill it once responses arrive.
        mAdapter = new MyAdapter(R.layout.item_withdraw, null);
        rv.setAdapter(mAdapter);

        // Load-more moves to the next page before fetching. Refresh goes back to page 1, so its
        // reply replaces everything shown.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore = true;
                page++;
                getCashOutList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMore = false;
                page = 1;
                getCashOutList();
            }
        });

        // The adapter shows this view whenever the list has no rows. Its action button is hidden,
        // so only the message is visible.
        View view = View.inflate(mContext, R.layout.activity_base_empty,null);
        ( (TextView)view.findViewById(R.id.base_empty_content)).setText("暂无提现数据");
        ( (TextView)view.findViewById(R.id.base_empty_go)).setVisibility(View.GONE);
        mAdapter.setEmptyView(view);

        // Shows the refresh spinner and runs the onRefresh callback above, which fetches page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * Fetches 20 rows of the current page, tagged with this activity. For example, after two
     * load-mores page is 3, so the request carries page=3&limit=20.
     */
    private void getCashOutList() {
        OkGo.<WalletListEntity>get(Constant.CASH_OUT_LIST)
                .tag(WithdrawalHistoryActivity.this)
                .params("page", page)
                .params("limit", 20)
                .execute(new JsonCallback<WalletListEntity>() {
                    @Override
                    public void onSuccess(Response<WalletListEntity> response) {
                        WalletListEntity entity = response.body();
                        // Only status 0 counts as success; any other status shows the server
                        // message and ends the running spinner.
                        if (entity.getStatus() == 0){
                            // The list from the reply is appended when loading more, and replaces
                            // the adapter's data otherwise.
                            if (loadMore){
                                refreshLayout.finishLoadMore();
                                mAdapter.addData(entity.getData().getCashOutList());
                            }else if (!loadMore){
                                refreshLayout.finishRefresh();
                                mAdapter.setNewData(entity.getData().getCashOutList());
                            }
                        }else {
                            ToastUtils.show(entity.getMsg());
                            if (loadMore){
                                // Undoes the increment made in onLoadMore. For example, if the
                                // load-more for page 3 fails, page goes back to 2, and the next
                                // load-more asks for 3 again.
                                page--;
                                refreshLayout.finishLoadMore();
                            }else {
                                refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<WalletListEntity> response) {
                        super.onError(response);
                        // The same rollback and spinner handling as a non-zero status, applied
                        // when the request itself fails.
                        if (loadMore){
                            page--;
                            refreshLayout.finishLoadMore();
                        }else if (!loadMore){
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Binds one withdrawal record per row: amount, a fixed channel label, the formatted creation
     * time and the audit status.
     */
    class MyAdapter extends BaseQuickAdapter<WalletListEntity.DataBean.CashOutListBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<WalletListEntity.DataBean.CashOutListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WalletListEntity.DataBean.CashOutListBean item) {
            helper.setText(R.id.item_withdraw_price, item.getAmount());
            helper.setText(R.id.item_withdraw_type, "支付宝提现");
            // create_time arrives as a string and is parsed to a long before formatting. A
            // non-numeric value throws NumberFormatException.
            helper.setText(R.id.item_withdraw_date, DateUtils.format(DateUtils.DATE_FORMAT, Long.parseLong(item.getCreate_time())));
            // Statuses "0" and "1" show orange waiting labels, "2" green approved and "3" red
            // rejected. Any other value sets neither text nor color.
            String status =item.getAuditing_status();
            if (status.equals("0")){
                helper.setText(R.id.item_withdraw_status, "等待审核");
                helper.setTextColor(R.id.item_withdraw_status, Color.parseColor("#FF7E02"));
            }else if (status.equals("1")){
                helper.setText(R.id.item_withdraw_status, "待审核");
                helper.setTextColor(R.id.item_withdraw_status, Color.parseColor("#FF7E02"));
            }else if (status.equals("2")){
                helper.setText(R.id.item_withdraw_status, "审核通过");
                helper.setTextColor(R.id.item_withdraw_status, Color.parseColor("#2CC17B"));
            }else if (status.equals("3")){
                helper.setText(R.id.item_withdraw_status, "审核驳回");
                helper.setTextColor(R.id.item_withdraw_status, Color.parseColor("#FF4A3A"));
            }
        }
    }
}
