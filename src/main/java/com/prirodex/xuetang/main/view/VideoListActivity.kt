/*
 * Hosts a live-video list. onCreate reads the show type, play type and title from the launching
 * intent, and initFragment then places a LiveVideoFragment built from the play type and title into
 * fl_container. Only SHOW_TYPE_ALL produces a fragment; any other show type leaves the container
 * empty. startAct builds the intent with the same extra keys that onCreate reads.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.main.presenter.MainPresenter

import java.io.Serializable

class VideoListActivity : BaseActivity<MainPresenter, ViewBinding?>() {
    var showType = 0
    var playType = 0
    var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to SHOW_TYPE_ALL and PLAY_TYPE_REVIEW, both 0.
        showType = intent.getIntExtra("SHOW_TYPE", SHOW_TYPE_ALL)
        playType = intent.getIntExtra("PLAY_TYPE", PLAY_TYPE_REVIEW)
        title = intent.getStringExtra("title")
        setContentView(R.layout.activity_videolist)

        initFragment()
    }

    private fun initFragment() {
        var fragment: Fragment? = null
        if (showType == SHOW_TYPE_ALL) {
            fragment = LiveVideoFragment.Companion.getInstance(playType, title)
        }

        if (fragment != null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    companion object {
        const val SHOW_TYPE_ALL = 0 //全部直播和回放

        const val PLAY_TYPE_REVIEW = 0
        const val PLAY_TYPE_LIVING = 1

        fun startAct(
            context: Context,
            showType: Int?,
            playType: Int?,
            title: String?
        ) {
            val intent = Intent(context, VideoListActivity::class.java)
            // The nullable Int is passed as a Serializable to use that putExtra overload; a
            // non-null value is still an Integer, so getIntExtra in onCreate reads it back, and a
            // null falls back to the default.
            intent.putExtra("PLAY_TYPE", playType as Serializable?)
            intent.putExtra("SHOW_TYPE", showType as Serializable?)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
