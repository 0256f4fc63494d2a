package com.prirodex.xuetang.module.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base fragment of the module screens: inflates getLayout(), binds its views, then runs initView and initEvent;
 * lazyFetchData runs once, the first time the fragment is shown, and onFragmentShow every time;
 * onFragmentHide runs each time a shown fragment is hidden or paused.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    private boolean viewCreated;
    private boolean dataFetched;

    protected abstract int getLayout();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView(getLayoutInflater());
        initEvent();
        viewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            showFragment();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            showFragment();
        } else if (hidden && isResumed()) {
            onFragmentHide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onFragmentHide();
        }
    }

    private void showFragment() {
        if (viewCreated && !dataFetched) {
            dataFetched = true;
            lazyFetchData();
        }
        onFragmentShow();
    }

    protected void initView(LayoutInflater inflater) {
    }

    protected void initEvent() {
    }

    /** Loads the data the first time the fragment is shown. */
    protected void lazyFetchData() {
    }

    /** Called each time the fragment is shown. */
    public void onFragmentShow() {
    }

    /** Called each time the shown fragment is hidden or paused. */
    public void onFragmentHide() {
    }

    /** Fills the texts from the language package. */
    protected void setLanguageData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        dataFetched = false;
    }
}
