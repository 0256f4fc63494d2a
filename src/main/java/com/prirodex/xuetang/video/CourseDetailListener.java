/*
 * Callbacks through which the course page holder hands back, teacher, share, game, buy, like and
 * directory taps to its host.
 */
package com.prirodex.xuetang.video;

import com.prirodex.xuetang.module.entity.CourseBean;

public interface CourseDetailListener {
    void onBack();

    void onTeacher(CourseBean courseBean);

    void onShare(CourseBean courseBean, String shareUrl, String title, String content);

    void onGame();

    void onBuy(CourseBean courseBean);

    void onLike(CourseBean courseBean);

    void onDir(CourseBean courseBean);
}
