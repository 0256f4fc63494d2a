// Stand-in for the Aliyun player demo's AliyunRenderView (not served): a view that renders an
// AliPlayer. The player is a stand-in that can't play (see AliPlayerFactory).
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;

/**
 * Builds its player through AliPlayerFactory and passes the playback calls to it. setSurfaceType
 * only stores the value and adds no TextureView or SurfaceView, so the player is never given a
 * surface, unlike the demo view, which creates the chosen render view.
 */
public class AliyunRenderView extends FrameLayout {

    public enum SurfaceType { TEXTURE_VIEW, SURFACE_VIEW }

    private final AliPlayer aliPlayer;
    private SurfaceType surfaceType = SurfaceType.TEXTURE_VIEW;

    public AliyunRenderView(Context context) {
        this(context, null);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        aliPlayer = AliPlayerFactory.createAliPlayer(context);
    }

    public AliPlayer getAliPlayer() {
        return aliPlayer;
    }

    public SurfaceType getSurfaceType() {
        return surfaceType;
    }

    public void setSurfaceType(SurfaceType surfaceType) {
        this.surfaceType = surfaceType;
    }

    public void setDataSource(UrlSource source) {
        aliPlayer.setDataSource(source);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        aliPlayer.setOnPreparedListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        aliPlayer.setOnCompletionListener(listener);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        aliPlayer.setOnInfoListener(listener);
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        aliPlayer.setOnSeekCompleteListener(listener);
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        aliPlayer.setOnLoadingStatusListener(listener);
    }

    public void prepare() {
        aliPlayer.prepare();
    }

    public void start() {
        aliPlayer.start();
    }

    public void pause() {
        aliPlayer.pause();
    }

    public void stop() {
        aliPlayer.stop();
    }

    public void release() {
        aliPlayer.release();
    }

    public void seekTo(long position, IPlayer.SeekMode mode) {
        aliPlayer.seekTo(position, mode);
    }

    public long getDuration() {
        return aliPlayer.getDuration();
    }
}
