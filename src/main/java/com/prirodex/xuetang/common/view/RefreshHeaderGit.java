/*
 * Refresh header that shows a static first frame while idle or pulling, then swaps in a frame
 * animation once refreshing starts. onStateChanged calls loadGifAll for Refreshing,
 * RefreshReleased and Loading, and the isRefreshing flag lets only the first of these start the
 * animation. onFinish clears the flag at once but resets the image 500 ms later, so the animation
 * keeps playing briefly before snapping back to the static frame.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.prirodex.xuetang.R;

/**
 * 添加一个刷新头部，使用im的方式实现gif播放
 */

public class RefreshHeaderGit extends InternalClassicsCopy implements RefreshHeader {

    private ImageView gifImageView;
    /**
     * True from the first loadGifAll of a refresh cycle until onFinish; stops the animation from
     * being restarted.
     */
    private boolean isRefreshing=false;

    public RefreshHeaderGit(Context context) {
        this(context, null, 0);
    }

    public RefreshHeaderGit(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.git_refresh_header, this);
        gifImageView = findViewById(R.id.ivRefresh);
        gifImageView.setImageResource(R.mipmap.refresh_0);
        gifImageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching to a window resets the header to the static frame.
        gifImageView.setImageResource(R.mipmap.refresh_0);
        gifImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        isRefreshing=false;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gifImageView!=null) {
                    // Stops the running animation before its drawable is replaced.
                    if (gifImageView.getDrawable() instanceof AnimationDrawable)
                        ((AnimationDrawable) gifImageView.getDrawable()).stop();

                    gifImageView.setImageResource(R.mipmap.refresh_0);
                }
            }
        },500);

        return super.onFinish(refreshLayout, success);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
         switch (newState){
             case None:
                 break;
             case PullDownToRefresh:
                 break;
             case Refreshing:
                 loadGifAll();
                 break;
             case RefreshReleased://开始刷新
                 loadGifAll();
                 break;
             case Loading:
                 loadGifAll();
                 break;
         }
    }

    public void loadGifAll(){
        if (!isRefreshing) {
            // The flag is set before starting, so later state callbacks in the same cycle skip
            // this block.
            isRefreshing = true;
            gifImageView.setImageResource(R.drawable.refresh_loading);
            ((AnimationDrawable) gifImageView.getDrawable()).start();
        }
    }
}
