/*
 * Extends the JZVideo standard player so that playback events reach outside code. Completion,
 * progress and double taps go to optional listeners set through setters, and seek-bar drags are
 * sent to analytics. Touch gestures, screen-mode changes and some state changes are written to the
 * log. Every override runs the base player's method, so its behavior is kept and the extras are
 * layered around it.
 */
package com.prirodex.xuetang.quvideo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.AnalyticsUtils;

public class MyVideoPlayer extends JzvdStd{

    /**
     * This listener is told twice per completion: onBeforeFinish before the base completion
     * handling, and onFinished after it.
     */
    public FinishListener finishListener;

    public ProgressListener progressListener;
    /**
     * A second observer that gets the same progress values as progressListener, so two parties can
     * follow playback independently.
     */
    public ProgressTwoListener progressTwoListener;

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouch(v, event);
        // Logs only when a touch on surface_container ends. Which message appears depends on
        // mChangePosition and mChangeVolume.
        if(v.getId() == R.id.surface_container && event.getAction()==MotionEvent.ACTION_UP){
            if(mChangePosition){
                LogUtils.log("JZVD","Touch screen seek position");
            }
            if(mChangeVolume){
                LogUtils.log("JZVD","Touch screen change volume");
            }
        }
        // Returns false whatever the base handling did, so this listener never reports the touch
        // as consumed.
        return false;
    }

    @Override
    public void onCompletion() {
        // Runs before super.onCompletion, so the listener sees the player before the base
        // completion handling.
        if (finishListener != null) {
            finishListener.onBeforeFinish();
        }

        super.onCompletion();

        if (finishListener != null) {
            finishListener.onFinished();
        }
    }

    @Override
    public void onProgress(int percent, long position, long duration) {
        super.onProgress(percent, position, duration);

        // The values are forwarded unchanged after the base player has updated its own progress
        // UI, and either listener may be null.
        if (progressListener != null) progressListener.onProgress(percent, position, duration);
        if (progressTwoListener != null)
            progressTwoListener.onProgressTwo(percent, position, duration);
    }

    public void setStartImg(int resource){
        // Does nothing while startButton is null.
        if(startButton != null){
            startButton.setImageResource(resource);
        }
    }

    public void setFinishListerer(FinishListener listener) {
        finishListener = listener;
    }

    public void setProgressTwoListerer(ProgressTwoListener listerer) {
        progressTwoListener = listerer;
    }

    public void setProgressListerer(ProgressListener listerer) {
        progressListener = listerer;
    }

    public interface FinishListener {
        void onFinished();

        void onBeforeFinish();
    }

    public interface ProgressListener {
        void onProgress(int progress, long position, long duration);
    }

    /**
     * A double tap on the picture goes to the listener (with the tap) instead of toggling play;
     * a single tap still shows or hides the controls.
     */
    public void setDoubleClickListener(DoubleClickListener listener) {
        // This replaces the inherited gestureDetector field, so each call drops the previous
        // detector and the listener it held.
        gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                listener.onDoubleClick(e);
                // Returning true marks the double tap as handled.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap toggles the controls only when no seek or volume drag is
                // underway, so a finished drag does not also flip the UI.
                if (!mChangePosition && !mChangeVolume) onClickUiToggle();
                return true;
            }
        });
    }

    public interface DoubleClickListener {
        void onDoubleClick(MotionEvent e);
    }

    public interface ProgressTwoListener {
        void onProgressTwo(int progress, long position, long duration);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Each release of the seek bar sends one "drag" analytics event, after the base player has
        // applied the seek.
        AnalyticsUtils.trackEvent("drag", "click", "");
    }

    @Override
    public void startVideo() {
        super.startVideo();
        // This override and the screen-mode and UI-toggle overrides below call the base method and
        // then log under the JZVD tag.
        Log.i("JZVD", "startVideo");
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        Log.i("JZVD", "goto Fullscreen");
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        Log.i("JZVD", "quit Fullscreen");
    }

    @Override
    public void autoFullscreen(float screenRatioByWidth) {
        super.autoFullscreen(screenRatioByWidth);
        Log.i("JZVD", "auto Fullscreen");
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("JZVD", "click blank");
    }

    @Override
    public void onStateNormal() {
        // The state overrides from here on only pass through to the base player, except
        // auto-complete, which also logs.
        super.onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.i("JZVD", "Auto complete");
    }
}
