// Stand-in for the Aliyun player demo's AliyunVodPlayerView (not served): the course video view
// with its controls. The native player is missing, so nothing ever plays: it is never playing and
// has no duration, and play/pause requests do nothing.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.VidSts;

public class AliyunVodPlayerView extends FrameLayout {

    public interface OnVideoStopAndStartListener {
        void stopVideo();

        void startVideo();
    }

    public interface OutOnShareBtnClickListener {
        void share();
    }

    public interface OnSmallScreenClickListener {
        void onSmallScreenClick();
    }

    public interface OnSpeedChangeListener {
        void onSpeedChange(String speed);
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    private final TextView speedTextView;
    private final ImageView collectionImageView;
    private final AliyunScreenMode screenMode = AliyunScreenMode.Small;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // the full-screen controls the app takes over: speed and collection
        speedTextView = new TextView(context);
        collectionImageView = new ImageView(context);
        speedTextView.setVisibility(View.GONE);
        collectionImageView.setVisibility(View.GONE);
        addView(speedTextView);
        addView(collectionImageView);
    }

    public TextView getSpeedTextView() {
        return speedTextView;
    }

    public ImageView getCollectionImageView() {
        return collectionImageView;
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    public boolean isPlaying() {
        return false;
    }

    /** Milliseconds; 0 as nothing is loaded. */
    public int getMediaDuration() {
        return 0;
    }

    public void start() {
    }

    public void rePlay() {
    }

    public void pause() {
    }

    public void onStop() {
    }

    public void setScreenModeBtnVisible(boolean visible) {
    }

    public void setHideControlView(boolean hide) {
    }

    public void setOnVideoStopAndStartListener(OnVideoStopAndStartListener listener) {
    }

    public void setOutOnShareBtnClickListener(OutOnShareBtnClickListener listener) {
    }

    public void setSmallScreenClickListener(OnSmallScreenClickListener listener) {
    }

    // Nothing plays, so the settings and sources below have no effect and no listener is called.
    public void setAutoPlay(boolean autoPlay) {
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
    }

    public void setOnSpeedChangeListener(OnSpeedChangeListener listener) {
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
    }

    public void setScreenBrightness(int brightness) {
    }

    /** Milliseconds. */
    public void seekTo(int position) {
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
    }

    public void setVidSts(VidSts vidSts) {
    }

    /** The catalogue shown in full screen. */
    public void setCatalogAdapter(RecyclerView.Adapter<?> adapter) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
