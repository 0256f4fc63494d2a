/*
 * Plays one video URL with an AliPlayer drawn on a TextureView, with no on-screen controls.
 * onCreate creates the player, registers listeners, sets the source and calls prepare(). Playback
 * starts from the prepared listener, and an error or completion stops the player. The TextureView
 * listener gives the player a Surface wrapping the SurfaceTexture when it becomes available and
 * detaches it when destroyed. onPause pauses the player, onResume restarts only a player that
 * onPause paused, and onDestroy releases it.
 */
package com.prirodex.xuetang.main.view

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.TextureView

import androidx.appcompat.app.AppCompatActivity

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.LoadingDialog
import com.prirodex.xuetang.common.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_aliyun_player_video2.*

class PlayVideoActivity2 : AppCompatActivity() {

    private var isPlayState = false
    private var isPlayFinished = false
    private var mLoadingDialog: LoadingDialog? = null
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var needTips: Boolean = true
    private var aliPlayer: AliPlayer? = null
    private var pausedInBackground = false

    companion object {
        const val VIDEO_URL = "VIDEO_URL"

        fun startPlayVideo(context: Context, videoUrl: String) {
            val intent = Intent(context, PlayVideoActivity2::class.java)
            intent.putExtra(VIDEO_URL, videoUrl)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aliyun_player_video2)
        var videoUrl = intent.getStringExtra(VIDEO_URL)
        if (videoUrl == null) {
            videoUrl = ""
        }

        // The player is created in onCreate and also kept in aliPlayer so it can be released.
        val player = AliPlayerFactory.createAliPlayer(this)
        aliPlayer = player
        // Any playback error stops the player.
        player.setOnErrorListener {
            player.stop()
        }
        player.setOnPreparedListener {
            // Clearing needTips keeps the 30-second tip silent; playback starts as soon as
            // preparation ends.
            needTips = false
            closeLoadingView()
            player.start()
        }
        // Completion stops the player; nothing on this screen restarts it.
        player.setOnCompletionListener {
            player.stop()
        }
        player.setOnInfoListener { bean ->
            Log.e("wyd", "currentPosition = ${bean.code.value}")
        }
        player.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
            }

            // onLoadingBegin shows nothing, so buffering after start never brings the dialog back;
            // this callback only dismisses it.
            override fun onLoadingEnd() {
                closeLoadingView()
            }

            override fun onLoadingBegin() {
            }

        })

        val urlSource = UrlSource()
        urlSource.uri = videoUrl
        player.setDataSource(urlSource)
        // Shared by the available and destroyed callbacks so the Surface handed to the player is
        // the one later released.
        var videoSurface: Surface? = null
        mTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                // Tells the player the drawing area changed size.
                player.surfaceChanged()
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }

            // Returning true lets TextureView release the SurfaceTexture itself; the
            // player is detached from the surface first.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                aliPlayer?.setSurface(null)
                videoSurface?.release()
                videoSurface = null
                return true
            }

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Frames are drawn only after this runs; prepare() below does not wait for the
                // surface to exist.
                videoSurface = Surface(surface)
                player.setSurface(videoSurface)
            }
        }
        player.prepare()
        // This dialog is dismissed once preparation or loading ends, or in onDestroy.
        getLoadingDialog()
        //超过30秒提示检查网络
        handler!!.postDelayed({
            if (needTips) {
                ToastUtils.showShortFailed(this, "请检查网络")
            }
        }, 30 * 1000)
    }


    // Only flips isPlayState; it touches neither the player nor any view.
    private fun stopOrStartVideo() {
        if (!isPlayState) {
            isPlayState = true
        } else {
            isPlayState = false
        }
    }

    fun getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
        }
        mLoadingDialog?.show()
    }

    //关闭加载界面
    fun closeLoadingView() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }

    override fun onResume() {
        super.onResume()
        isPlayState = false
        // Only a player paused by onPause is restarted, so the first onResume after onCreate
        // leaves starting to the prepared listener.
        if (pausedInBackground) {
            pausedInBackground = false
            aliPlayer?.start()
        }
    }


    override fun onPause() {
        super.onPause()
        isPlayState = true
        aliPlayer?.pause()
        // Tells onResume to restart playback.
        pausedInBackground = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending network tip before the activity goes away.
        handler!!.removeCallbacksAndMessages(null)
        closeLoadingView()
        aliPlayer?.stop()
        aliPlayer?.release()
        // After this, the surface-destroyed callback's aliPlayer?.setSurface(null) does nothing.
        aliPlayer = null
    }


}
