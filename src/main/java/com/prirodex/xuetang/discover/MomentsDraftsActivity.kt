/*
 * Drafts screen typed with MomentsPresenter and using the drafts layout; its initData body is
 * empty, so it loads no data itself.
 */
package com.prirodex.xuetang.discover

import android.os.Bundle

import com.prirodex.xuetang.R
import com.prirodex.xuetang.discover.prestener.MomentsPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class MomentsDraftsActivity : BaseKotlinActivity<MomentsPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_drafts
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
