/*
 * Shows a full-screen message for a live course error, with a title and a tip text passed in by
 * the launching intent. startAction stores both strings under the companion's keys, and initData
 * reads them back into the header title and the tip view.
 */
package com.prirodex.xuetang.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

class LiveCourseErrorStateActivity : BaseSimpleActivity() {

    companion object {
        const val TOP_TITLE = "TOP_TITLE"
        const val CONTENT_TIPS = "CONTENT_TIPS"
        fun startAction(context: Context, title: String, tips: String) {
            var intent = Intent(context, LiveCourseErrorStateActivity::class.java)
            intent.putExtra(TOP_TITLE, title)
            intent.putExtra(CONTENT_TIPS, tips)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives null, which leaves that text view empty.
        val title = intent.getStringExtra(TOP_TITLE)
        val content = intent.getStringExtra(CONTENT_TIPS)
        // The header's left icon simply closes this screen.
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { finish() }
        findViewById<TextView>(R.id.top_menu_title).text = title
        findViewById<TextView>(R.id.tvTips).text = content
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_course_error_state
    }
}
