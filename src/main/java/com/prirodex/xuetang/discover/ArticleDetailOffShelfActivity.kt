/*
 * Shows a screen explaining why an article was taken off shelf. startAct packs the reason and the
 * title into the Intent. initData reads them back into two AlignSpanTextViews and wires a back
 * button that closes the screen.
 */
package com.prirodex.xuetang.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.invite_user.ui.views.AlignSpanTextView
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

class ArticleDetailOffShelfActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int = R.layout.activity_article_detail_off_shelf

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // Missing extras, or a null intent, fall back to empty strings, so both text views are set
        // to empty text instead of failing.
        val offShelfContent = intent?.getStringExtra("articleReason")?:""
        val articleContent = intent?.getStringExtra("articleTitle")?:""

        findViewById<AlignSpanTextView>(R.id.tvOffShelfContent).setText(offShelfContent)
        findViewById<AlignSpanTextView>(R.id.tvArticleContent).setText(articleContent)
    }

    companion object {
        fun startAct(context: Context, articleReason: String, articleTitle: String) {
            val intent = Intent(context,ArticleDetailOffShelfActivity::class.java)
            // These extra keys must match the ones read in initData, or the screen shows empty
            // text.
            intent.putExtra("articleReason",articleReason)
            intent.putExtra("articleTitle",articleTitle)
            context.startActivity(intent)
        }
    }
}
