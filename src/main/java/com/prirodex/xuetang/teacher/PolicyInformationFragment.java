/*
 * Fills a vertical RecyclerView through PolicyInformationAdapter and attaches a no-data layout
 * with a message and a button. initData adds five fixed entries to the list before building the
 * adapter, so the adapter starts with those five items.
 */
package com.prirodex.xuetang.teacher;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment;
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter;
import com.prirodex.xuetang.common.view.NoDataLayout;
import com.prirodex.xuetang.databinding.FragmentPolicyInformationBinding;
import com.prirodex.xuetang.teacher.adapter.PolicyInformationAdapter;

import java.util.ArrayList;
import java.util.List;

public class PolicyInformationFragment  extends BaseFragment<IBasePresenter, FragmentPolicyInformationBinding>{
    PolicyInformationAdapter policyInformationAdapter;
    /**
     * Filled in initData before it is passed to the adapter's constructor.
     */
    List<String> mDate = new ArrayList<>();
    @Override
    protected void initData(Bundle savedInstanceState) {
        mDate.add("1");
        mDate.add("1");
        mDate.add("1");
        mDate.add("1");
        mDate.add("1");
        policyInformationAdapter = new PolicyInformationAdapter(mContext,mDate);
        // A LinearLayoutManager stacks the rows in a single vertical list, and the RecyclerView
        // lays out no rows until a layout manager is set.
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecyclerView.setAdapter(policyInformationAdapter);

        policyInformationAdapter.setEmptyView(NoDataLayout.getInstance(mContext).setContent("政策资讯需要认证后，方可使用").setButton("去认证").setOnLintensr(()->{

        }));
    }
}
