/*
 * Personal home page screen that makes its own presenter and turns off load-more on its refresh
 * layout; clicks go unchanged to the base class.
 */
package com.prirodex.xuetang.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.databinding.ActivityParentHomePageBinding;
import com.prirodex.xuetang.user.presenter.PersonalHomePagePresenter;

public class PersonalHomePageActivity extends BaseActivity<PersonalHomePagePresenter, ActivityParentHomePageBinding> implements PersonalHomePageView {


    @Override
    protected PersonalHomePagePresenter createPresenter() {
        return new PersonalHomePagePresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Turning off load-more leaves only pull-to-refresh on this layout.
        mBinding.personalPageRootsrl.setEnableLoadMore(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public Boolean isNeedHiddenBar() {
        // Answers true to the base class query isNeedHiddenBar.
        return true;
    }
}
