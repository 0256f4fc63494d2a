/*
 * Shows a school's parent join audit entries in a pull-to-refresh list. getInstance stores the
 * school id and a list type in the arguments bundle, and initView reads them back, sets up the
 * adapter and hands paging to a RefreshWrapper. The wrapper calls loadData with a page number, and
 * getRemoteData builds that page and passes it back through receiveData. onDataRefresh then
 * appends the rows on a load-more or replaces the whole list on a refresh.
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
import com.prirodex.xuetang.user.adapter.ParentJionSchoolAuditAdapter;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;

import java.util.ArrayList;
import java.util.List;

public class ParentJoinSchoolAuditListFragment extends BaseFragment {
    /**
     * Values for the type argument; initView copies the chosen one into type, but nothing in this
     * class branches on it.
     */
    public static final int TYPE_AUDIT_TODO = 0;
    public static final int TYPE_AUDIT_REFUSE = 1;
    private int type;
    private String schoolId;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ParentJionSchoolAuditAdapter adapter;
    private RefreshWrapper refreshWrapper;

    /**
     * Arguments go in a Bundle rather than constructor fields, so the system can restore them when
     * it recreates the fragment.
     */
    public static ParentJoinSchoolAuditListFragment getInstance(String schoolId, int type) {
        ParentJoinSchoolAuditListFragment fragment = new ParentJoinSchoolAuditListFragment();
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
        // getArguments() holds these keys only when the fragment was created through getInstance;
        // a fragment built with the plain constructor gets null here and these reads throw.
        type = getArguments().getInt("type");
        schoolId = getArguments().getString("schoolId");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ParentJionSchoolAuditAdapter();
        // The lambda parameter shadows the adapter field, so the row is read through the qualified
        // field. Only the tvRefuse child opens the refusal screen, with the school id and the bean
        // at the tapped position.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvRefuse) {
                JionSchoolRefuseActivity.startMe(mContext, schoolId, ParentJoinSchoolAuditListFragment.this.adapter.getData().get(position), 1);
            }
        });
        recyclerView.setAdapter(adapter);

        refreshWrapper = new RefreshWrapper(refreshLayout, new RefreshWrapper.CallBack() {
            @Override
            public void onDataRefresh(boolean isLoadMore, List data) {
                if (isLoadMore) {
                    adapter.addData(data);
                } else {
                    adapter.setNewData(data);
                }
            }

            @Override
            public void loadData(int currentPage) {
                getRemoteData(currentPage);
            }
        });
        // This has to run after refreshWrapper is assigned, because getRemoteData reads that field
        // to deliver its results.
        refreshWrapper.autoRefresh(true);
    }

    /**
     * Builds 20 default beans for the requested page and returns them to the wrapper at once
     * through receiveData, with the same page number.
     */
    private void getRemoteData(int currentPage) {
        List<ParentJoinedSchoolBean> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            data.add(new ParentJoinedSchoolBean());
        }
        refreshWrapper.receiveData(data, currentPage);
    }
}
