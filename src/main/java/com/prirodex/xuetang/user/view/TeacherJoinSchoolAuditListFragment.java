/*
 * Shows one audit list of teachers asking to join a school, either pending or rejected depending
 * on the type in its arguments. A RefreshWrapper around the SmartRefreshLayout asks for pages
 * through loadData and returns them through onDataRefresh, which appends or replaces the adapter's
 * data. Tapping an item's refuse button opens the refusal screen for that item.
 */
package com.prirodex.xuetang.user.view;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseFragment;
import com.prirodex.xuetang.common.utils.RefreshWrapper;
import com.prirodex.xuetang.user.adapter.TeacherJionSchoolAuditAdapter;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师申请加入学校, 待审核, 已拒绝 , 列表fragment
 */

public class TeacherJoinSchoolAuditListFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TeacherJionSchoolAuditAdapter adapter;
    private RefreshWrapper refreshWrapper;

    private int type;
    private String schoolId;

    /**
     * Values that getInstance receives as type, matching the activity's types array.
     */
    public static final int TYPE_AUDIT_TODO = 0;// 待审核
    public static final int TYPE_AUDIT_REFUSE = 1;// 驳回

    /**
     * Arguments travel in a Bundle, not constructor fields, so they survive the fragment being
     * recreated; initView reads them back under the same keys.
     */
    public static TeacherJoinSchoolAuditListFragment getInstance(String schoolId, int type) {
        TeacherJoinSchoolAuditListFragment fragment = new TeacherJoinSchoolAuditListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("schoolId", schoolId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        // getArguments is null if the fragment was made without getInstance, and this line would
        // then throw.
        type = getArguments().getInt("type");
        schoolId = getArguments().getString("schoolId");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TeacherJionSchoolAuditAdapter();
        // The lambda's first parameter shadows the adapter field, so the item is fetched through
        // this.adapter; the clicked row's data at that position is passed to the refusal screen
        // together with the value 1.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvRefuse) {
                JionSchoolRefuseActivity.startMe(mContext, schoolId, this.adapter.getData().get(position), 1);
            } else if (view.getId() == R.id.tvPass){

            } else {
                view.getId();
            }

        });
        recyclerView.setAdapter(adapter);
        // Page results arrive in onDataRefresh: a load-more appends to the list, a refresh
        // replaces it.
        refreshWrapper = new RefreshWrapper(refreshLayout, new RefreshWrapper.CallBack() {
            @Override
            public void onDataRefresh(boolean isLoadMore, List objectList) {
                if (isLoadMore) {
                    adapter.addData(objectList);
                } else {
                    adapter.setNewData(objectList);
                }
            }

            @Override
            public void loadData(int page) {
                getRemoteData(page);
            }
        });
        // Starts the first load as soon as the view is set up, which runs loadData and then
        // getRemoteData.
        refreshWrapper.autoRefresh(true);
    }

    /**
     * Builds a list of 20 new ParentJoinedSchoolBean objects and hands it to receiveData with the
     * requested page number.
     */
    private void getRemoteData(int page) {
        List list = new ArrayList();
        for (int i = 0; i < 20; i++) {
            list.add(new ParentJoinedSchoolBean());
        }
        refreshWrapper.receiveData(list, page);
    }
}
