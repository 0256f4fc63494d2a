/*
 * Shows a paged list of courses fetched from LITTLE_FINE_LIST_URL, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. initView builds the adapter and the listeners and requests
 * page 1. getDataRemote sends one GET per page; on success it records the page and hands the body
 * to showData, which replaces or appends rows and decides whether more can be loaded. The field
 * page is shared by all of these steps: it holds the last page that came back, so load-more asks
 * for page + 1 and refresh resets it to 1.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.alivc.aliyun.vodplayerview.utils.DensityUtils;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.module.entity.LittleFineEntity;
import com.prirodex.xuetang.module.ui.adapter.CourseAdapter;
import com.prirodex.xuetang.quvideo.QuVideoActivity;
import com.prirodex.xuetang.utils.ActivityUtils;

import java.util.ArrayList;

public class LittleFineActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ArrayList<CourseBean> list;
    private CourseAdapter mAdapter;
    private Context mContext;
    /**
     * Starts at 1 and is set to the requested page only in onSuccess, so a network error leaves it
     * where it was.
     */
    private int page = 1;
    /**
     * Page size sent with each request; showData takes a page shorter than this as the last one.
     */
    private final int limit = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_little_fine);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        list = new ArrayList<>();
        // OkGo delivers the callback on the main thread, so the response reaches showData only
        // after initView has finished and the adapter below is in place.
        getDataRemote(page);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CourseAdapter(R.layout.item_home_classic, list);
        recyclerView.setAdapter(mAdapter);
        // A plain LinearLayout 15dp high serves as a footer, leaving blank space after the last
        // course.
        View view = new LinearLayout(this);
        view.setLayoutParams(new ViewGroup.
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 15)));
        mAdapter.setFooterView(view);
        // Load-more stays off until showData sees a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getDataRemote(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageLoad is passed on rather than written to page, so page moves only once the
                // request succeeds.
                int pageLoad = page + 1;
                getDataRemote(pageLoad);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The player receives the adapter's whole current list and the tapped index, not
                // just the single course.
                QuVideoActivity.startWithCourses(mContext, mAdapter.getData(), position);
            }
        });

    }

    /**
     * 请求小编精选列表
     */
    private void getDataRemote(final int pageLoad) {
        OkGo.<LittleFineEntity>get(Constant.LITTLE_FINE_LIST_URL)
                .tag(getClass().getSimpleName())
                .params("page", pageLoad)
                .params("limit", limit)
                .execute(new JsonCallback<LittleFineEntity>() {
                    @Override
                    public void onSuccess(Response<LittleFineEntity> response) {
                        // page is set to the requested page before showData runs, because showData
                        // reads it to choose between appending and replacing.
                        if (response != null) {
                            page = pageLoad;
                            showData(response.body());
                        }
                    }

                    @Override
                    public void onError(Response<LittleFineEntity> response) {
                        super.onError(response);
                        // An error stops only the indicator that started the request: a pageLoad
                        // above 1 means a load-more, otherwise it was a refresh.
                        if(pageLoad > 1) {
                            refreshLayout.finishLoadMore();
                        }else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            ActivityUtils.finishWithSlideOut(this);
        }
    }

    public void showData(LittleFineEntity response) {
        // Only status 0 updates the list. Any other status, or a null body, only stops the indicator
        // and, after a load-more, steps page back.
        if (response != null && response.getStatus() == 0) {
            // Example: a load-more that brought back page 3 appends its courses, while a refresh
            // (page 1) replaces the whole list.
            if (page > 1) {
                refreshLayout.finishLoadMore();
                mAdapter.addData(response.getData().getCurriculumList());
            } else {
                refreshLayout.finishRefresh();
                mAdapter.setNewData(response.getData().getCurriculumList());
            }
            // With limit 20, a page of 20 courses turns load-more on, while a page of 7 marks the
            // end and turns it off.
            if (response.getData().getCurriculumList().size() < limit) {
                refreshLayout.setEnableLoadMore(false);
            }else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else if (page > 1) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

}
