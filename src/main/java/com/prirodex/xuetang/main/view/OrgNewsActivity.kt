/*
 * Shows the news list under a titled header. initData sets the layout, then the title and back
 * arrow, then places ArticalFragment in fl_container. startAct launches the activity with no
 * extras.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.main.presenter.MainPresenter

class OrgNewsActivity : BaseActivity<MainPresenter, ViewBinding>(){

    override fun initData(savedInstanceState: Bundle?) {
        // The layout must be set before initTitle looks up the header views by id.
        setContentView(R.layout.activity_org_news)
        initTitle()
        initNewsFragment()
    }

    private fun initTitle() {
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.top_menu_title).text = "新闻资讯"
    }

    private fun initNewsFragment() {
       // replace clears any fragment already in fl_container, so recreation does not stack two
       // news lists.
       supportFragmentManager.beginTransaction().replace(R.id.fl_container, ArticalFragment.getInstance()).commit()
    }

    companion object {
        fun startAct(context: Context) {
            context.startActivity(Intent(context, OrgNewsActivity::class.java))
        }
    }
}
