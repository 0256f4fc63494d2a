/*
 * Shows a paged list of courses fetched from a GET endpoint, with pull-to-refresh and load-more,
 * and opens the video player when an item is tapped. initView sets up the list and listeners, then
 * loads page 1. loadHighCurriculum sends page and limit, then either replaces or appends the
 * adapter data depending on isLoadMore. On a non-zero status or a network error, finishFailedLoad
 * stops the matching indicator and rolls page back. The page and isLoadMore fields are written by
 * the refresh listener before each request and read again in the async callback.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.alivc.aliyun.vodplayerview.utils.DensityUtils;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.ClassicCourseEntity;
import com.prirodex.xuetang.module.entity.HighEntity;
import com.prirodex.xuetang.module.persenter.ClassicCoursePresenter;
import com.prirodex.xuetang.module.ui.adapter.CourseAdapter;
import com.prirodex.xuetang.module.view.ClassicCourseView;
import com.prirodex.xuetang.quvideo.QuVideoActivity;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.ToastUtils;

import java.util.List;

public class ClassicCourseActivity extends BaseActivity implements ClassicCourseView {

    @BindView(R.id.fragment_classicCourse_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_classicCourse_refreshLayout)
    SmartRefreshLayout refreshLayout;

    private View footer;
    private CourseAdapter mAdapter;
    private Context mContext;
    private int categoryId;
    private ClassicCoursePresenter mPresenter;
    /**
     * One-based page counter: onRefresh resets it to 1, onLoadMore increments it before
     * requesting, and finishFailedLoad undoes that increment when a load-more fails.
     */
    private int page = 1;
    private int limit = 20;

    /**
     * Records which gesture started the current request, so the callback knows whether to finish a
     * refresh or a load-more and whether to replace or append data.
     */
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classic_course);
        ButterKnife.bind(this);
        baseHeader("赚奖学金最高的课");
        mContext = this;
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        footer = View.inflate(mContext, R.layout.evaluate_footer, null);
        // The adapter starts with no data; the first successful response fills it through
        // setNewData.
        mAdapter = new CourseAdapter(R.layout.item_home_classic, null);
        mAdapter.openLoadAnimation();
        recyclerView.setAdapter(mAdapter);
        // An empty 15dp-high LinearLayout is set as the adapter footer, which leaves blank space
        // below the last course.
        LinearLayout linearLayout = new LinearLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(this, 15.0F));
        linearLayout.setLayoutParams(params);
        mAdapter.setFooterView(linearLayout);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isLoadMore = false;
                page = 1;
                loadHighCurriculum(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isLoadMore = true;
                page++;
                loadHighCurriculum(page);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Passes the adapter's whole current list plus the tapped position, so the player
                // receives every loaded course, not only the tapped one; the raw List cast bridges
                // the adapter's element type.
                QuVideoActivity.startWithCourses(mContext, (List) mAdapter.getData(), i);
            }
        });

        // The first load runs with isLoadMore still false, so its result goes through setNewData
        // and finishRefresh like a pull-to-refresh.
        loadHighCurriculum(page);
    }

    private void loadHighCurriculum(int page) {
        // The parameter page shadows the field; callers pass the field's value after updating it.
        // The request is tagged with this activity so OkGo can find it by tag.
        GetRequest<HighEntity> request = OkGo.<HighEntity>get(Constant.HIGH_CURRICULUM_URL)
                .tag(this);
        request.params("page", page);
        request.params("limit", limit);
        request.execute(new JsonCallback<HighEntity>() {
            @Override
            public void onSuccess(Response<HighEntity> response) {
                HighEntity entity = response.body();
                // Status 0 is the only branch that touches the list data; every other status, and
                // onError, goes through finishFailedLoad.
                if (entity.getStatus() == 0) {
                    // a short page means there is nothing more to load
                    if (entity.getData().getCurriculumList().size() < 20) {
                        // With a limit of 20, a full page of 20 keeps load-more enabled, while for
                        // example 7 items disables it, so the next page is never requested.
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    // The finish call must match the gesture that started the request, otherwise
                    // the refresh header or load-more footer keeps spinning.
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        mAdapter.addData(entity.getData().getCurriculumList());

                    } else {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(entity.getData().getCurriculumList());
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (entity.getStatus() == 100008) {
                    // The indicator is stopped and the page rolled back before the login-expired
                    // dialog appears.
                    finishFailedLoad();
                    LoginExpiredDialog.showLoginExpiredDialog(mContext);
                } else {
                    finishFailedLoad();
                    ToastUtils.show(entity.getMsg());
                }
            }

            @Override
            public void onError(Response<HighEntity> response) {
                // Runs JsonCallback's own error handling before the local cleanup.
                super.onError(response);
                finishFailedLoad();
            }
        });
    }

    /**
     * On a failed load-more, page goes back by one, so a retry asks for the same page: if page 3
     * fails, page returns to 2 and the next load-more requests 3 again. A failed refresh leaves
     * page at 1.
     */
    private void finishFailedLoad() {
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }


    @Override
    public void showRecommendData(ClassicCourseEntity data) {

    }
}
