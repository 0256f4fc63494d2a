/*
 * Base screen for paged course lists. onCreate builds the subclass's adapter and a RefreshWrapper,
 * then triggers an automatic refresh after 200 ms. The wrapper asks loadPage for each page, and
 * loadPage sends the subclass's request and reports success or failure back to the wrapper. The
 * wrapper then calls onDataRefresh to set or append rows.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.module.entity.CurriculumListEntity;
import com.prirodex.xuetang.quvideo.QuVideoActivity;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.RefreshWrapper;
import com.prirodex.xuetang.utils.ToastUtils;

import java.util.List;

/**
 * The paged course lists (collected, lately studied, this week's new): pages come through
 * RefreshWrapper from the subclass's request, and a tap plays the loaded list from that course.
 */
abstract class CourseListActivity extends BaseActivity {
    /**
     * Not assigned in this class. onCreate uses both right after ButterKnife.bind, so they must be
     * set by then.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private BaseQuickAdapter<CourseBean, BaseViewHolder> adapter;
    private RefreshWrapper refreshWrapper;

    protected abstract int getLayoutId();

    protected abstract BaseQuickAdapter<CourseBean, BaseViewHolder> createAdapter();

    /** The request for one page, without its tag and paging parameters. */
    protected abstract Request<CurriculumListEntity, ?> createRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The adapter is created before the wrapper, so onDataRefresh always has an adapter to
        // fill.
        adapter = createAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                QuVideoActivity.startWithCourses(mContext, adapter.getData(), position));
        refreshWrapper = new RefreshWrapper(refreshLayout, new RefreshWrapper.RefreshCallback() {
            @Override
            public void onDataRefresh(boolean isLoadMore, List datas) {
                // A load-more page is appended; any other page replaces the rows already shown.
                if (isLoadMore) {
                    adapter.addData(datas);
                } else {
                    adapter.setNewData(datas);
                }
            }

            @Override
            public void loadData(int page) {
                loadPage(page);
            }
        });
        refreshWrapper.autoRefresh(200);
    }

    private void loadPage(final int page) {
        // Each page uses a new request from the subclass. It is tagged with the activity itself
        // rather than a class name, and limit comes from the wrapper, so the paging matches the
        // wrapper's page size.
        createRequest().tag(this)
                .params("page", page)
                .params("limit", refreshWrapper.getPageSize())
                .execute(new JsonCallback<CurriculumListEntity>() {
                    @Override
                    public void onSuccess(Response<CurriculumListEntity> response) {
                        CurriculumListEntity body = response.body();
                        // Status 0 means success. Any other status first fails the page in the
                        // wrapper; then 100008 opens the login-expired dialog, and every other
                        // status shows the server's msg as a toast.
                        if (body.getStatus() == 0) {
                            // The return keeps a successful page from also running the failure
                            // steps below.
                            refreshWrapper.onLoadSuccess(body.getData().getCurriculumList(), page);
                            return;
                        }
                        refreshWrapper.onLoadFailed(page);
                        if (body.getStatus() == 100008) {
                            LoginExpiredDialog.showLoginExpiredDialog(mContext);
                        } else {
                            ToastUtils.show(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<CurriculumListEntity> response) {
                        super.onError(response);
                        // Network or parse errors fail the page the same way, but no dialog or
                        // toast is shown here.
                        refreshWrapper.onLoadFailed(page);
                    }
                });
    }

    /**
     * Closes the screen using ActivityUtils' slide-out transition.
     */
    public void onViewClicked() {
        ActivityUtils.finishWithSlideOut(this);
    }
}
