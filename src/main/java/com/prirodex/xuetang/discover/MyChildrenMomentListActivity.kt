/*
 * Hosts the children's moment list: on first creation it adds the fragment from
 * MomentListFragment.getMyChildrenInstance into fl_container, sets the toolbar title and back
 * button, and exposes setTitleCount so the title can carry a count.
 */
package com.prirodex.xuetang.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.main.presenter.MainPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class MyChildrenMomentListActivity : BaseKotlinActivity<MainPresenter>() {
    override fun getLayoutId(): Int = R.layout.activity_user_momentlist
    override fun initData(savedInstanceState: Bundle?) {
        intent.getLongExtra("userId", 0)
        // Skipped on restore because the fragment manager re-adds the saved fragment, and adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, MomentListFragment.getMyChildrenInstance()).commit()
        }
        findViewById<TextView>(R.id.top_menu_title).text = "动态数据"
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
    }

    fun setTitleCount(count: Int) {
        // With count 12 the title reads 动态数据（12）.
        findViewById<TextView>(R.id.top_menu_title).text = "动态数据（$count）"
    }

    companion object {
        fun startAct(context: Context) {
            context.startActivity(Intent(context, MyChildrenMomentListActivity::class.java))
        }
    }
}
