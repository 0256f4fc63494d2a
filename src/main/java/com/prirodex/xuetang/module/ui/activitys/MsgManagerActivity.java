/*
 * Lists the user's messages with paging and opens one when it is tapped. Loading passes between
 * three parts. RefreshWrapper asks for a page through loadData, and MsgManagerPresenter fetches
 * it. The results return through the MsgManagerView methods showData and loadError, which hand the
 * page number back to the wrapper. onDataRefresh is where rows reach the adapter: they replace the
 * list on a refresh and are appended on a load-more. Tapping a row posts a read notice for that
 * message, marks it read on screen and jumps to its target through MessageJumpUtils.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.ClearHistoryEntity;
import com.prirodex.xuetang.module.entity.MsgManagerEntity;
import com.prirodex.xuetang.module.persenter.MsgManagerPresenter;
import com.prirodex.xuetang.module.ui.adapter.channerl.MsgManagerAdapter;
import com.prirodex.xuetang.module.view.MsgManagerView;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.RefreshWrapper;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.MessageJumpUtils;
import com.prirodex.xuetang.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgManagerActivity extends BaseActivity implements MsgManagerView {
    @BindView(R.id.msgManager_recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_msg)
    SmartRefreshLayout refreshLayout;

    private MsgManagerPresenter mPresenter;
    private MsgManagerAdapter adapter;
    Context mContext;
    /**
     * Starts empty and is the adapter's first data, so the empty view shows until rows arrive.
     */
    private List<MsgManagerEntity.DataBean.UserMessageListBean> list;
    private RefreshWrapper refreshWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_manager);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        list = new ArrayList<>();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgManagerAdapter(R.layout.item_msg_manager, list);
        recycler.setAdapter(adapter);
        mPresenter = new MsgManagerPresenter(this, this.getClass());

        // Reuses the shared empty layout with a transparent background, a course image and its own
        // text, and hides its go button.
        View view = View.inflate(mContext, R.layout.activity_base_empty, null);
        TextView textView = view.findViewById(R.id.base_empty_content);
        LinearLayout llContainer = view.findViewById(R.id.base_empty_ll);
        llContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
        ImageView img = view.findViewById(R.id.base_empty_img);
        img.setImageResource(R.mipmap.empty_course);
        textView.setText("您还没有消息哦~");
        TextView emptyGoto = view.findViewById(R.id.base_empty_go);
        emptyGoto.setVisibility(View.GONE);
        adapter.setEmptyView(view);

        refreshWrapper = new RefreshWrapper(refreshLayout, new RefreshWrapper.RefreshCallback() {
            @Override
            public void onDataRefresh(boolean isLoadMore, List datas) {
                // isLoadMore chooses between appending and replacing, so a refresh discards rows
                // from earlier pages.
                if (isLoadMore){
                    adapter.addData(datas);
                }else {
                    adapter.setNewData(datas);
                }
            }

            @Override
            public void loadData(int page) {
                // The page size comes from the wrapper, not from this activity.
                mPresenter.getData(page, refreshWrapper.getPageSize());
            }
        });
        refreshWrapper.autoRefresh(200);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter, which holds the current rows once setNewData
                // has replaced the first list.
                MsgManagerEntity.DataBean.UserMessageListBean item = MsgManagerActivity.this.adapter.getItem(position);
                if (null != item) {
                    loadMsg(item.getId());
                    // The row is marked read on screen at once, without waiting for loadMsg's
                    // result, and the whole list is redrawn. is_read holds the string "1", not a
                    // boolean.
                    MsgManagerActivity.this.adapter.getItem(position).setIs_read("1");
                    MsgManagerActivity.this.adapter.notifyDataSetChanged();
                    MessageJumpUtils.handleMessageJump(MsgManagerActivity.this, item );
                }
            }
        });
    }

    /**
     * 阅读消息
     */
    private void loadMsg(final String message_id) {
        OkGo.<ClearHistoryEntity>post(Constant.READ_MESSAGE_URL)
                .tag(this)
                .params("message_id", message_id)
                .execute(new JsonCallback<ClearHistoryEntity>() {
                    @Override
                    public void onSuccess(Response<ClearHistoryEntity> response) {
                        // Only status 0 is logged. Other statuses change nothing, and failed
                        // requests fall to JsonCallback's default onError, so the read mark on
                        // screen stays either way.
                        if (response.body().getStatus() == 0) {
                            LogUtils.d("msgManager","消息已阅读："+message_id);
                        }

                    }
                });
    }

    @OnClick(R.id.settings_back)
    public void onViewClicked() {
        ActivityUtils.finishWithSlideOut(this);
    }

    @Override
    public void showData(MsgManagerEntity bean, int page) {
            // Status 0 passes this page's message list to the wrapper. Status 100008 shows the
            // login-expired dialog, and any other status shows the server's message. Both failure
            // branches still call onLoadFailed with the page, so the wrapper learns that the page
            // did not load.
            if (bean.getStatus() == 0) {
                refreshWrapper.onLoadSuccess(bean.getData().getUserMessageList(), page);
            } else {
                if (bean.getStatus() == 100008) {
                    LoginExpiredDialog.showLoginExpiredDialog(mContext);
                    refreshWrapper.onLoadFailed( page);
                } else {
                    refreshWrapper.onLoadFailed( page);
                    ToastUtils.show(bean.getMsg());
                }
            }

    }

    @Override
    public void loadError(String msg, int page) {
        // Request errors arrive here with a message. The page is passed on so the wrapper knows
        // which load failed.
        ToastUtils.show(msg);
        refreshWrapper.onLoadFailed( page);
    }
}
