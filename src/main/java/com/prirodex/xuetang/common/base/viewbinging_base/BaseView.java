/*
 * Contract a screen offers its presenter: show or hide loading and expose its Activity.
 */
package com.prirodex.xuetang.common.base.viewbinging_base;

import android.app.Activity;

public interface BaseView {

        /**
         * 显示加载框
         */
        void showLoading(int requestCode);

        void hideLoading(int requestCode);


        //提供Activity
        Activity provideActivity();

}
