/*
 * Shows a paged list of free courses. RefreshWrapper runs the paging on the SmartRefreshLayout and
 * calls loadData with a page number, which asks FreePresenter for that page. The presenter answers
 * through showFreeData or loadError, and both pass the page back to the wrapper. On success the
 * wrapper's onDataRefresh either replaces the adapter's data or appends to it. Tapping a row opens
 * QuVideoActivity with every loaded course and the tapped index.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.alivc.aliyun.vodplayerview.utils.DensityUtils;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.module.entity.FreeEntity;
import com.prirodex.xuetang.module.persenter.FreePresenter;
import com.prirodex.xuetang.module.ui.adapter.CourseAdapter;
import com.prirodex.xuetang.module.view.FreeView;
import com.prirodex.xuetang.quvideo.QuVideoActivity;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.RefreshWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费课程列表
 */
public class FreeActivity extends BaseActivity implements FreeView {
    @BindView(R.id.free_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.free_refreshLayout)
    SmartRefreshLayout refreshLayout;

    private FreePresenter mPresenter;
    private RefreshWrapper refreshWrapper;
    private ArrayList<CourseBean> list;
    private CourseAdapter mAdapter;
    /**
     * Holds the activity itself. It is used where the anonymous listeners need a Context.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free);
        ButterKnife.bind(this);

        mContext = this;

        initView();
    }

    private void initView() {
        refreshWrapper = new RefreshWrapper(refreshLayout, new RefreshWrapper.RefreshCallback() {
            @Override
            public void onDataRefresh(boolean b, List list) {
                // A true flag means a later page, so its items are appended. A false flag means a
                // refresh, so the list is replaced.
                if (b) {
                    /*加载更多*/
                    mAdapter.addData(list);
                } else {
                    /*刷新*/
                    mAdapter.setNewData(list);
                }
            }

            @Override
            public void loadData(int i) {
                // The page number comes from the wrapper, and the page size is read from the
                // wrapper too, so both sides agree on paging.
                mPresenter.getFreeCurriculumData(i, refreshWrapper.getPageSize());
            }
        });


        // This empty list is the adapter's starting data. It stays empty until the first page
        // arrives through onDataRefresh.
        list = new ArrayList<>();
        // The presenter must exist before autoRefresh is called, because refreshing leads to
        // loadData, which uses mPresenter.
        mPresenter = new FreePresenter(this, getClass());
        refreshWrapper.autoRefresh(200);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CourseAdapter(R.layout.item_home_classic, list);
        recyclerView.setAdapter(mAdapter);

        LinearLayout footView = new LinearLayout(this);
        /*添加底边距*/
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 15.0F)));
        mAdapter.setFooterView(footView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //直接跳转播放页
                QuVideoActivity.startWithCourses(mContext, mAdapter.getData(), position);
            }
        });
    }

    @OnClick(R.id.free_back)
    public void onViewClicked(View view) {
        // free_back is the only id handled. Clicks from any other view do nothing here.
        switch (view.getId()) {
            case R.id.free_back:
                ActivityUtils.finishWithSlideOut(this);
                break;
        }
    }

    @Override
    public void showFreeData(FreeEntity freeEntity, int page) {
        // A null result or any status other than 0 counts as a failure. The page is handed back to
        // the wrapper without data.
        if (freeEntity == null || freeEntity.getStatus() != 0) {
            /*数据加载失败*/
            refreshWrapper.finishLoad(page);
        } else {
            /*加载成功*/
            refreshWrapper.setData(freeEntity.getData().getCurriculumList(), page);
        }
    }

    /**
     * Failures reported by the presenter take the same path as a bad status in showFreeData.
     */
    @Override
    public void loadError(int page) {
        /*数据加载失败*/
        refreshWrapper.finishLoad(page);
    }
}
