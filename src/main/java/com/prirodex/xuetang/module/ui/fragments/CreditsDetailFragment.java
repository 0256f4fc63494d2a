/*
 * Shows a paged list of one of two kinds of records, picked by the "type" argument given to
 * getInstance. Type 1 posts to TOKEN_LOG_LIST and shows rows with a description and a signed token
 * amount. Any other type gets url[1] with page and limit, and shows rows with an amount and an
 * audit status. lazyFetchData builds the adapter, empty view and load-more listener, then fetches
 * page 1. The listener and the request callbacks share page and loadMore, which decide whether a
 * response replaces the adapter data or is appended to it.
 */
package com.prirodex.xuetang.module.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseFragment;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.CreditsListEntity;
import com.prirodex.xuetang.module.entity.WalletListEntity;
import com.prirodex.xuetang.utils.DateUtils;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.ToastUtils;

import java.util.List;

public class CreditsDetailFragment extends BaseFragment {
    @BindView(R.id.rv_detail)
    RecyclerView rv;

    private BaseQuickAdapter mAdapter;
    @BindView(R.id.rf)
    SmartRefreshLayout refreshLayout;
    /**
     * True while the pending request came from load-more, so its callback appends rows instead of
     * replacing them.
     */
    private boolean loadMore = false;
    String[] url = {Constant.TOKEN_LOG_LIST, Constant.CASH_OUT_LIST};
    /**
     * Starts at 1; load-more increments it before requesting, and onRefresh resets it to 1.
     */
    private int page = 1;// 当前第几页
    /**
     * Sent only with the cash-out request; the type 1 request sends page alone.
     */
    private int limit = 20;// 每页条数
    /**
     * 1 selects the token log list; every other value, including the default 0, selects the
     * cash-out list.
     */
    private int type = 0;

    /**
     * The type travels in the fragment arguments, so it is read back in lazyFetchData rather than
     * kept in a field here.
     */
    public static CreditsDetailFragment getInstance(int type) {
        CreditsDetailFragment fragment = new CreditsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Relies on rv and refreshLayout already being bound by onCreateView, since it uses both
     * straight away.
     */
    @Override
    protected void lazyFetchData() {
        super.lazyFetchData();
        type = getArguments().getInt("type");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Both adapters start with null data, so the empty view shows until the first response
        // arrives.
        if (type == 1){
            mAdapter = new My1Adapter(R.layout.item_increase,null);
        }else {
            mAdapter = new MyAdapter(R.layout.item_withdraw,null);
        }
        rv.setAdapter(mAdapter);
        // Pull-to-refresh is turned off, so in practice only onLoadMore triggers requests after
        // the first load.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore = true;
                // The page is bumped before the request, so onError must undo it: a failed load of
                // page 2 drops back to 1, and the next load-more asks for 2 again.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMore = false;
                page = 1;
                loadData();
            }

        });

        // The adapter shows this view while its data list is empty; its text depends on type, and
        // the go button is hidden.
        View view = View.inflate(mContext, R.layout.activity_base_empty, null);
        TextView base_empty_content = (TextView) view.findViewById(R.id.base_empty_content);
        if (type == 1){
            base_empty_content.setText("暂无获取数据");
        }else {
            base_empty_content.setText("暂无提现数据");
        }
        TextView base_empty_go = (TextView) view.findViewById(R.id.base_empty_go);
        base_empty_go.setVisibility(View.GONE);
        mAdapter.setEmptyView(view);
        // First load runs with page 1 and loadMore false, so its response replaces the adapter's
        // data.
        loadData();
    }

    private void loadData() {
        if (type == 1){
            loadCreaseList();
        }else {
            loadCashOutList();
        }
    }

    /**
     * POST carrying only page, tagged with this fragment so OkGo can find the request by tag; the
     * casts restore the request type lost by the chained calls.
     */
    private void loadCreaseList() {
        ((PostRequest)((PostRequest) OkGo.post(Constant.TOKEN_LOG_LIST)
                .tag(this)).params("page", page))
                .execute(new JsonCallback<CreditsListEntity>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<CreditsListEntity> response) {
                        CreditsListEntity entity = response.body();
                        // Status 0 is success; finishLoadMore runs before either branch, so the
                        // footer stops on both first and later pages.
                        if (entity.getStatus() == 0){
                            refreshLayout.finishLoadMore();
                            if (loadMore){
                                mAdapter.addData(entity.getData().getUserTokenLogList());
                            }else {
                                mAdapter.setNewData(entity.getData().getUserTokenLogList());
                            }
                        } else if (entity.getStatus() == Constant.LOGIN_EXPIRED) {
                            // Login expired: the load is marked failed and the login dialog is
                            // shown instead of changing the list.
                            refreshLayout.finishLoadMore(false);
                            LoginExpiredDialog.showLoginExpiredDialog(mContext);
                        } else {
                            // Any other status marks the load failed and shows the server's
                            // message.
                            refreshLayout.finishLoadMore(false);
                            ToastUtils.show(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<CreditsListEntity> response) {
                        super.onError(response);
                        // Undo the increment from onLoadMore so the same page is retried next
                        // time.
                        if (loadMore) page--;
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * GET to url[1] with both page and limit, e.g. page 3 with limit 20.
     */
    private void loadCashOutList() {
        ((GetRequest)((GetRequest)((GetRequest) OkGo.get(url[1])
                .tag(this)).params("page", page))
                .params("limit",limit))
                .execute(new JsonCallback<WalletListEntity>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<WalletListEntity> response) {
                        WalletListEntity entity = response.body();
                        if (entity.getStatus() == 0){
                            // On success the footer is finished only in the load-more branch.
                            if (loadMore){
                                refreshLayout.finishLoadMore();
                                mAdapter.addData(entity.getData().getCashOutList());
                            }else if (!loadMore){
                                mAdapter.setNewData(entity.getData().getCashOutList());
                            }
                        } else if (entity.getStatus() == Constant.LOGIN_EXPIRED) {
                            refreshLayout.finishLoadMore(false);
                            LoginExpiredDialog.showLoginExpiredDialog(mContext);
                        } else {
                            refreshLayout.finishLoadMore(false);
                            ToastUtils.show(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<WalletListEntity> response) {
                        super.onError(response);
                        // As in the token request, a failed load-more rolls page back by one.
                        if (loadMore) page--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * The base class inflates the layout from getLayout; ButterKnife then binds rv and
     * refreshLayout to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView (){
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_credits_detail;
    }

    /**
     * Binds cash-out rows: the amount with a yuan suffix, a fixed type label, the creation time
     * and a coloured audit status.
     */
    class MyAdapter extends BaseQuickAdapter<WalletListEntity.DataBean.CashOutListBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<WalletListEntity.DataBean.CashOutListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WalletListEntity.DataBean.CashOutListBean message) {
            helper.setText(R.id.item_withdraw_price,message.getAmount()+"元");
            helper.setText(R.id.item_withdraw_type,"支付宝提现");
            // create_time is a numeric string parsed to long before formatting; a non-numeric
            // value throws NumberFormatException.
            helper.setText(R.id.item_withdraw_date, DateUtils.formatTime(DateUtils.DEFAULT_FORMAT, Long.parseLong(message.getCreate_time())));
            String auditing_status = message.getAuditing_status();
            // Statuses "0" and "1" show orange pending text, "2" green approved, "3" red rejected;
            // any other value sets nothing.
            if (auditing_status.equals("0")){
                helper.setText(R.id.item_withdraw_status, "等待审核");
                helper.setTextColor(R.id.item_withdraw_status, Color.parseColor("#FF7E02"));
            } else if (auditing_status.equals("1")) {
                helper.setText(R.id.item_withdraw_status, "待审核");
                helper.setTextColor(R.id.item_withdraw_status, Color.parseColor("#FF7E02"));
            } else if (auditing_status.equals("2")) {
                helper.setText(R.id.item_withdraw_status, "审核通过");
                helper.setTextColor(R.id.item_withdraw_status, Color.parseColor("#2CC17B"));
            }else if (auditing_status.equals("3")) {
                helper.setText(R.id.item_withdraw_status, "审核驳回");
                helper.setTextColor(R.id.item_withdraw_status, Color.parseColor("#FF4A3A"));
            }
	    }
    }

    /**
     * Binds token log rows: the description, the creation time and a signed, coloured token
     * amount.
     */
    class My1Adapter extends BaseQuickAdapter<CreditsListEntity.DataBean.UserTokenLogListBean, BaseViewHolder> {
        public My1Adapter(int layoutResId, @Nullable List<CreditsListEntity.DataBean.UserTokenLogListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CreditsListEntity.DataBean.UserTokenLogListBean message) {
            helper.setText(R.id.item_withdraw_type,message.getDescription());
            helper.setText(R.id.item_withdraw_date, DateUtils.formatTime(DateUtils.DEFAULT_FORMAT, Long.parseLong(message.getCreate_time())));
            // A token containing "-" is shown as it is, otherwise "+" is prepended, e.g. "5"
            // becomes "+5奖学金" and "-3" stays "-3奖学金".
            helper.setText(R.id.item_withdraw_price,(message.getToken().contains("-") ? "": "+") +message.getToken()+"奖学金");
            // The same "-" test picks the colour: #FF4400 for negative amounts and #2CC17B
            // otherwise.
            helper.setTextColor(R.id.item_withdraw_price, Color.parseColor(message.getToken().contains("-") ? "#FF4400" :"#2CC17B"));
        }
    }
}
