/*
 * Shows a video course detail screen that plays a video through an AliyunVideoPlayerManager
 * wrapped around the layout's player view. initData sets things up in order: it renders the share
 * bitmaps, builds the manager, restores saved playback state, shows the share icon, registers the
 * manager for lifecycle events, and then asks the presenter for AssumeRoleBean credentials. The
 * presenter answers through assumeRoleSuccess, and only then is the player given a data source.
 * Configuration changes, window focus changes, state saving and key presses are all passed on to
 * the player.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.videoClass.bean.AssumeRoleBean
import com.prirodex.xuetang.videoClass.manager.AliyunVideoPlayerManager
import com.prirodex.xuetang.videoClass.presenter.ScholarshipCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class ScholarshipCourseDetailActivity : BaseKotlinActivity<ScholarshipCourseDetailPresenter>(),
    ScholarshipCourseDetailView {
    /**
     * Created once in initData. Every later use goes through ?., so a call that runs while it is
     * null does nothing instead of failing.
     */
    private var aliyunVideoPlayerManager: AliyunVideoPlayerManager? = null

    private var assumeRole: AssumeRoleBean? = null
    private var screenWidth = 0
    private var screenHeight = 0

    private val videoId1 = "9e78a42297c64f2a8e38698544273d1a"

    private val videoId2 = "052bd27eaf8a4c558dda302dc56faf31"

    /**
     * Filled once by initShareData before the player is created.
     */
    private val shareDataList: ArrayList<Bitmap> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_scholar_ship_detail
    }

    /**
     * The manager must exist before restoreSaveInstance runs, because the restore goes through it
     * and would do nothing on null. The credential request comes last, so its success callback
     * always finds a ready manager.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initShareData()

        aliyunVideoPlayerManager =
            AliyunVideoPlayerManager(this, findViewById(R.id.mAliyunVodPlay))
        aliyunVideoPlayerManager?.setManualBright()
        aliyunVideoPlayerManager?.initAliyunPlayerVideo()
        restoreSaveInstance(savedInstanceState)
        findViewById<ImageView>(R.id.top_menu_rightImg).setImageResource(R.drawable.icon_archives_share)
        findViewById<ImageView>(R.id.top_menu_rightImg).visibility = View.VISIBLE
        // Registering the manager lets it follow this activity's lifecycle. The !! relies on the
        // assignment made a few lines above.
        lifecycle.addObserver(aliyunVideoPlayerManager!!)

        mPresenter.getAssumeRole()
    }

    /**
     * The poster view is inflated with no parent and drawn at the size passed in. That size is the
     * screen width minus ScreenUtils.dip2px(140f) and the screen height minus
     * ScreenUtils.dip2px(274f).
     */
    private fun initShareData() {
        screenWidth = ScreenUtils.getScreenWidth(this)
        screenHeight = ScreenUtils.getScreenHeight(this)
        val width = screenWidth - ScreenUtils.dip2px(this, 140f)
        val height = screenHeight - ScreenUtils.dip2px(this, 274f)
        val view =
            LayoutInflater.from(this).inflate(R.layout.share_posters_cost_one, null) as
                    ConstraintLayout
        val bitmap: Bitmap = ViewToBitmap.convertViewToBitmap(view, width, height)
        shareDataList.add(bitmap)
        shareDataList.add(bitmap)
        shareDataList.add(bitmap)
    }

    override fun createPresenter(): ScholarshipCourseDetailPresenter {
        return ScholarshipCourseDetailPresenter(this)
    }

    /**
     * Returning false whenever the player view exists and does not handle the key means
     * super.onKeyDown is reached only when the player consumed the key or the view is missing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //活动中将返回按钮交给播放器SDK处理。当然也可以选择不交给SDK处理，这样的话，在竖屏状态和全面状态，需要开发者自己处理返回逻辑
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlay) != null && !findViewById<AliyunVodPlayerView>(
                R.id.mAliyunVodPlay
            )
                .onKeyDown(keyCode, event)
        ) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    //横竖屏切换处理

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The framework's own handling runs first; the player then adjusts its layout to the new
        // orientation.
        super.onConfigurationChanged(newConfig)
        aliyunVideoPlayerManager?.onConfigurationChanged(newConfig)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        aliyunVideoPlayerManager?.onWindowFocusChanged(hasFocus)
    }

    /**
     * 保存播放数据
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        aliyunVideoPlayerManager?.onSaveInstanceState(outState)
    }

    /**
     * 恢复播放数据
     */
    private fun restoreSaveInstance(savedInstanceState: Bundle?) {
        aliyunVideoPlayerManager?.restoreSaveInstance(savedInstanceState)
    }

    /**
     * The credentials are kept in assumeRole, and the first video id is used as the source with
     * them.
     */
    override fun assumeRoleSuccess(data: AssumeRoleBean?) {
        assumeRole = data
        aliyunVideoPlayerManager?.initDataSource(data!!, videoId1)
    }


    companion object {
        /**
         * The Intent carries no extras, so the screen needs nothing from its caller.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, ScholarshipCourseDetailActivity::class.java))
        }
    }
}
