/*
 * Inflates the layout that a subclass names, binds its ButterKnife fields to that root, then calls
 * initView. Bindings are released in onDestroyView, so bound fields are valid only between
 * onCreateView and onDestroyView.
 */
package com.prirodex.xuetang.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments that give a layout id and bind their views with ButterKnife.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected View mRootView;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        initView(inflater);
        return mRootView;
    }

    protected abstract int getLayout();

    /** Called once the views are bound. */
    protected void initView(LayoutInflater inflater) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so the fragment does not keep a destroyed view
        // hierarchy.
        if (unbinder != null) unbinder.unbind();
    }
}
