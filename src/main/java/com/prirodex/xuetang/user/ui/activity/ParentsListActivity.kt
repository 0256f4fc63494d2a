/*
 * Shows a parents-list screen: it sets the shared top menu's title and makes the back icon finish
 * the activity. It loads no data. The safe calls skip either view if the layout lacks it.
 */
package com.prirodex.xuetang.user.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityParentsListBinding

class ParentsListActivity :
    BaseActivity<IBasePresenter, ActivityParentsListBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.top_menu_title)?.text = "家长列表"
        findViewById<ImageView>(R.id.top_menu_left)?.setOnClickListener {
            finish()
        }
    }
}
