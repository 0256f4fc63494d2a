package com.prirodex.xuetang.quvideo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.AnalyticsUtils;

/**
 * Player that adds finish and progress callbacks, logging and drag tracking on top of JzvdStd.
 */
public class MyVideoPlayer extends JzvdStd{

    public FinishListener finishListener;

    public ProgressListener progressListener;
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
        // Logs only when a touch on surface_container ends. Which message appears depends on ak_2
        // and aj.
        if(v.getId() == R.id.surface_container && event.getAction()==MotionEvent.ACTION_UP){
            if(ak_2){
                LogUtils.log("JZVD","Touch screen seek position");
            }
            if(aj){
                LogUtils.log("JZVD","Touch screen change volume");
            }
        }
        // Always returns false, whatever super returned, so the touch is not reported as consumed.
        return false;
    }

    @Override
    public void j() {
        // onBeforeFinish runs before the superclass step and onFinished after it. Either listener
        // may be null.
        if (finishListener != null) {
            finishListener.onBeforeFinish();
        }

        super.j();

        if (finishListener != null) {
            finishListener.onFinished();
        }
    }

    @Override
    public void a(int percent, long position, long duration) {
        super.a(percent, position, duration);

        // Listeners run after the superclass update, progressListener first, then
        // progressTwoListener, with the same values.
        if (progressListener != null) progressListener.onProgress(percent, position, duration);
        if (progressTwoListener != null)
            progressTwoListener.onProgressTwo(percent, position, duration);
    }

    public void setStartImg(int resource){
        // Does nothing while P is null.
        if(P != null){
            P.setImageResource(resource);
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

    public interface ProgressTwoListener {
        void onProgressTwo(int progress, long position, long duration);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Records one drag event each time the user releases the seek bar.
        AnalyticsUtils.trackEvent("drag", "click", "");
    }

    @Override
    public void l() {
        super.l();
        Log.i("JZVD", "startVideo");
    }

    @Override
    public void r() {
        super.r();
        Log.i("JZVD", "goto Fullscreen");
    }

    @Override
    public void s() {
        super.s();
        Log.i("JZVD", "quit Fullscreen");
    }

    @Override
    public void a(float screenRatioByWidth) {
        super.a(screenRatioByWidth);
        Log.i("JZVD", "auto Fullscreen");
    }

    @Override
    public void G() {
        super.G();
        Log.i("JZVD", "click blank");
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void f() {
        super.f();
    }

    @Override
    public void g() {
        super.g();
    }

    @Override
    public void h() {
        super.h();
    }

    @Override
    public void i() {
        super.i();
        Log.i("JZVD", "Auto complete");
    }
}
