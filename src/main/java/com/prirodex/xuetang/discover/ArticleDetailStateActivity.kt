/*
 * Shows a status page for an article that cannot be opened. startAct passes a state code in the
 * Intent. initData picks the logo and the title text for that code, and hides the second title
 * line for codes 1 and 2.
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

class ArticleDetailStateActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int = R.layout.activity_article_detail_state

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra or a null intent reads as 0. Codes 0, 1 and 2 map to the gone-away,
        // deleted and off-shelf messages. Any other value matches no branch, so the layout's
        // default logo and titles stay.
        when(intent?.getIntExtra("articleState",0)?:0){//0 帖子出走啦  1帖子已删除  2帖子已下架
            0->{
                // Only state 0 uses this logo and keeps tvTitle2 visible. States 1 and 2 share
                // another logo.
                findViewById<ImageView>(R.id.ivStateLogo).setImageResource(R.mipmap.article_delete_state_logo)
                findViewById<TextView>(R.id.tvTitle1).setText("头条出走啦！")
            }
            1->{
                findViewById<ImageView>(R.id.ivStateLogo).setImageResource(R.mipmap.article_delete_state2_logo)
                findViewById<TextView>(R.id.tvTitle1).setText("该头条内容已被删除")
                findViewById<TextView>(R.id.tvTitle2).visibility = View.GONE
            }
            2->{
                findViewById<ImageView>(R.id.ivStateLogo).setImageResource(R.mipmap.article_delete_state2_logo)
                findViewById<TextView>(R.id.tvTitle1).setText("该头条内容已下架")
                findViewById<TextView>(R.id.tvTitle2).visibility = View.GONE
            }
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }

    companion object {
        fun startAct(context: Context, articleState: Int) {
            val intent = Intent(context, ArticleDetailStateActivity::class.java)
            // The key must match the one read with getIntExtra in initData.
            intent.putExtra("articleState", articleState)
            context.startActivity(intent)
        }
    }
}
