/*
 * Tracks the selected list index and the URL last sent to the VideoPlayer, starting or restarting
 * playback only when one of them changes. selectIndex reacts to a new selection, and updateItem
 * reacts to fresh data for the selected row. Both skip playing a URL equal to the last one.
 */
package com.prirodex.xuetang.video.player;

import android.text.TextUtils;

import com.prirodex.xuetang.module.entity.CourseBean;

public class PlayPresenter {
    private VideoPlayer player;
    private int currentIndex;
    private String currentUrl;

    public PlayPresenter(VideoPlayer player, int currentIndex) {
        this.player = player;
        this.currentIndex = currentIndex;
    }

    public void selectIndex(int index, CourseBean bean) {
        // Reselecting the current index does nothing, even if its bean has changed.
        if (currentIndex == index) {
            return;
        }

        currentIndex = index;

        // Playback stops before the URL checks, so moving to an item with no URL, or with the URL
        // already recorded, leaves the player stopped.
        stopPlayer();
        if (bean != null && bean.curriculumDetail != null && !TextUtils.isEmpty(bean.curVideoUrl)) {
            if (TextUtils.equals(currentUrl, bean.curVideoUrl)) {
                return;
            }
            currentUrl = bean.curVideoUrl;
            player.play(currentUrl);
        }
    }

    public void updateItem(int index, CourseBean bean) {
        // Updates for any row other than the selected one are ignored.
        if (index != currentIndex) {
            return;
        }

        if (bean != null && bean.curriculumDetail != null && !TextUtils.isEmpty(bean.curVideoUrl)) {
            if (TextUtils.equals(currentUrl, bean.curVideoUrl)) {
                return;
            }
            currentUrl = bean.curVideoUrl;
            stopPlayer();
            player.play(currentUrl);
        }
    }

    public void stopPlayer() {
        player.releaseAll();
        player.stop();
    }

    /**
     * Only records the URL; playCurrent later plays it if it is not empty.
     */
    public void setUrl(String url) {
        currentUrl = url;
    }

    public void playCurrent() {
        if (!TextUtils.isEmpty(currentUrl)) {
            player.play(currentUrl);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
