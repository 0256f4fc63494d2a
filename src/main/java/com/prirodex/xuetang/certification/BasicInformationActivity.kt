/*
 * Static screen for basic-information certification. initData sets the title, and initListener
 * makes this activity the click handler for the back arrow and the status button. onClick routes
 * by view id, either closing the screen or opening QualificationStatusActivity.
 */
package com.prirodex.xuetang.certification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityBasicInformationBinding

class BasicInformationActivity : BaseActivity<IBasePresenter, ActivityBasicInformationBinding>(), View.OnClickListener {
    override fun initData(savedInstanceState: Bundle?) { 
        // Lookups use safe calls, so a layout without these ids leaves the title or listener unset
        // instead of crashing.
        findViewById<TextView>(R.id.top_menu_title)?.setText("基础信息认证");
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.top_menu_left)?.setOnClickListener(this)
        findViewById<Button>(R.id.btStatus)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.top_menu_left -> finish()
            // The status screen is stacked on top, and this one stays open beneath it.
            R.id.btStatus -> startActivity(Intent(this, QualificationStatusActivity::class.java))
        }
    }

}
