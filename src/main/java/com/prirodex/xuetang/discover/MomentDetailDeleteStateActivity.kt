/*
 * Shows a placeholder screen for a moment that cannot be displayed, in one of two variants picked
 * by the "isDeleteState" extra. When the flag is true, it shows the deleted message and the second
 * logo and hides the second title. When it is false, it shows the other message and logo with the
 * second title visible. The back icon simply finishes the screen.
 */
package com.prirodex.xuetang.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

class MomentDetailDeleteStateActivity : BaseSimpleActivity() {
    private var isDeleteState = false
    override fun getLayoutId(): Int {
        return R.layout.activity_moment_detail_delete_state
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        // A missing intent or extra both fall back to false, which selects the second variant.
        isDeleteState = intent?.getBooleanExtra("isDeleteState", false) ?: false
        if (isDeleteState) {
            findViewById<TextView>(R.id.tvTitle1).text = "该动态内容已被删除"
            findViewById<ImageView>(R.id.ivStateLogo).setImageResource(R.mipmap.article_delete_state2_logo)
            findViewById<TextView>(R.id.tvTitle2).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvTitle1).text = "动态出走啦！"
            findViewById<ImageView>(R.id.ivStateLogo).setImageResource(R.mipmap.article_delete_state_logo)
            findViewById<TextView>(R.id.tvTitle2).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    companion object {
        /**
         * Only this entry point sets the extra; starting the activity any other way shows the
         * false variant.
         */
        fun startAct(context: Context, isDeleteState: Boolean) {
            val intent = Intent(context, MomentDetailDeleteStateActivity::class.java)
            intent.putExtra("isDeleteState", isDeleteState)
            context.startActivity(intent)
        }
    }
}
