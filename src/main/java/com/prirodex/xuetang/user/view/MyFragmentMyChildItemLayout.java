/*
 * Card that lists a user's children in a vertical RecyclerView and offers an add button. Both
 * constructors inflate the binding, then create a MyChildAdapter that starts with the empty
 * myChildListBeans list. They attach the adapter with a LinearLayoutManager and register this view
 * for item-child clicks. setData swaps in a new list, and tapping btn_add opens AddChildActivity.
 */
package com.prirodex.xuetang.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.databinding.LayoutMyFragmentChildListItemBinding;
import com.prirodex.xuetang.user.adapter.MyChildAdapter;
import com.prirodex.xuetang.user.bean.MyChildListDangAnBean;
import com.prirodex.xuetang.user.ui.activity.AddChildActivity;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentMyChildItemLayout extends FrameLayout implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Initial, empty backing list. setData hands the caller's list to the adapter in its place
     * rather than filling this one.
     */
    List<MyChildListDangAnBean> myChildListBeans = new ArrayList<>();


    private Context context;

    public static MyFragmentMyChildItemLayout getInstance(Context context) {
        return new MyFragmentMyChildItemLayout(context);
    }

    public MyFragmentMyChildItemLayout(Context context) {
        super(context);
        this.context = context;
        // initView must run before the adapter setup below, which reads mBinding.mRecyclerView.
        initView(context);

        myChildAdapter = new MyChildAdapter(this.context);
        myChildAdapter.setNewData(myChildListBeans);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mRecyclerView.setAdapter(myChildAdapter);
        myChildAdapter.setOnItemChildClickListener(this);
    }


    public MyFragmentMyChildItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);

        myChildAdapter = new MyChildAdapter(this.context);
        myChildAdapter.setNewData(myChildListBeans);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mRecyclerView.setAdapter(myChildAdapter);
        myChildAdapter.setOnItemChildClickListener(this);
    }

    private LayoutMyFragmentChildListItemBinding mBinding;

    private void initView(Context context) {

        mBinding = LayoutMyFragmentChildListItemBinding.inflate(LayoutInflater.from(context), this, true);
        // This view is its own click listener; onClick tells the add button apart by its id.
        mBinding.btnAdd.setOnClickListener(this);
    }

    MyChildAdapter myChildAdapter;

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_add) {
            // Starts the screen with the context captured in the constructor and passes false
            // through unchanged.
            AddChildActivity.Companion.actionStart(context, false);
        }
    }


    /**
     * Gives the list straight to the adapter, which redraws the RecyclerView; whatever list was
     * shown before is dropped.
     */
    public void setData(List<MyChildListDangAnBean> list) {
        myChildAdapter.setNewData(list);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
