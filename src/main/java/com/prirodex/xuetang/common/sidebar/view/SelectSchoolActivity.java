/*
 * Shows a vertical list of sort models with section title decorations, and lets a side letter bar
 * jump the list to a letter's section. The presenter's list is shared by the adapter and the
 * decoration so headers line up with rows, and the side bar listener maps a touched letter through
 * the adapter to a position on the same layout manager.
 */
package com.prirodex.xuetang.common.sidebar.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.sidebar.adapter.SortAdapter;
import com.prirodex.xuetang.common.sidebar.presenter.SidebarPresenter;
import com.prirodex.xuetang.common.sidebar.util.SortModel;
import com.prirodex.xuetang.common.sidebar.util.TitleItemDecoration;
import com.prirodex.xuetang.common.sidebar.util.WaveSideBar;
import com.prirodex.xuetang.databinding.ActivitySelectSchoolBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolActivity extends BaseActivity<SidebarPresenter, ActivitySelectSchoolBinding> {

    private LinearLayoutManager manager;
    private SortAdapter mAdapter;
    private TitleItemDecoration mDecoration;
    private List<SortModel> mDateList = new ArrayList<>();


    /**
     * Starts this screen from the given context with no extras.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SelectSchoolActivity.class));

    }

    @Override
    protected SidebarPresenter createPresenter() {
        return new SidebarPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This list replaces the empty initial one before the adapter and decoration are built, so
        // both hold the same instance.
        mDateList = mPresenter.test();
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.mRecyclerView.setLayoutManager(manager);
        mAdapter = new SortAdapter(this, mDateList);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mDecoration = new TitleItemDecoration(this, mDateList);
        mBinding.mRecyclerView.addItemDecoration(mDecoration);

        mBinding.sideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // Only the letter's first character is looked up, and -1 means no row has that
                // section, so the list does not move.
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    // An offset of zero puts the section's first row at the top of the visible
                    // list.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }
}
