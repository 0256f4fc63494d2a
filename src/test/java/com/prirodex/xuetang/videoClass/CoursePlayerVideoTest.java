/*
 * Drives course 3001 as a signed-in parent against the local BackendServer, which is started once
 * for the whole class and stopped after it. The first test goes from the course detail list into
 * the player. There a locked lesson must only toast, both in the list and in the player's
 * catalogue, and play must toast 暂无视频 (no video). The second test opens the player straight on one
 * lesson. Lesson lists fill after loading, so each test polls for children before row looks a
 * lesson up by its title.
 */
package com.prirodex.xuetang.videoClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.videoClass.ui.activity.ChallengeCourseDetailActivity;
import com.prirodex.xuetang.videoClass.ui.activity.CoursePlayerVideoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A lesson of a bought course opens the course player with the catalogue; locked lessons and a video without cloud credentials are refused. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayerVideoTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aLessonOpensThePlayerWithTheCatalogue() {
        Activity main = Screens.signIn("13800000011", "parent123");
        ChallengeCourseDetailActivity.Companion.startAction(main, "3001");
        ChallengeCourseDetailActivity detail = next(main, ChallengeCourseDetailActivity.class);
        ViewGroup lessons = detail.findViewById(R.id.rvCourseList);
        // Rows appear only after the detail's data arrives, so up to 50 rounds of idle(200) are
        // allowed; if none come, row fails and lists what the list holds.
        for (int i = 0; i < 50 && lessons.getChildCount() == 0; i++) idle(200);
        // Lesson 2 is locked for this account, so tapping it must only toast 该视频未到学习时间 (not yet
        // time to study this video). Lesson 1 is then tapped to open the player.
        row(lessons, "Lesson 2").performClick();
        assertEquals("该视频未到学习时间", ShadowToast.getTextOfLatestToast());
        row(lessons, "Lesson 1").performClick();

        CoursePlayerVideoActivity player = next(detail, CoursePlayerVideoActivity.class);
        ViewGroup catalogue = player.findViewById(R.id.rvCourseCatalog);
        for (int i = 0; i < 50 && catalogue.getChildCount() == 0; i++) idle(200);
        List<String> shown = texts(player.getWindow().getDecorView());
        Screens.print("player", player.getWindow().getDecorView());
        // The header must read 30日课 (30-day course), 共4讲 (4 lessons) and 已学40% (40% learned); the
        // message is the whole text list, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.contains("30日课") && shown.contains("共4讲") && shown.contains("已学40%"));
        row(catalogue, "Lesson 2").performClick();
        assertEquals("该视频未到学习时间", ShadowToast.getTextOfLatestToast());
        player.findViewById(R.id.ivVideoPlay).performClick();
        idle(500);
        // showedToast searches every toast shown so far, not only the latest, so a later toast
        // cannot hide this one.
        assertTrue("without the video cloud's credentials nothing plays", ShadowToast.showedToast("暂无视频"));
    }

    @Test
    public void theLessonOpenedShowsAsPlaying() {
        Activity main = Screens.signIn("13800000011", "parent123");
        // Opens the player directly on course 3001 and lesson 300101, skipping the detail screen.
        CoursePlayerVideoActivity.Companion.startAction(main, "3001", "300101");
        CoursePlayerVideoActivity player = next(main, CoursePlayerVideoActivity.class);
        ViewGroup catalogue = player.findViewById(R.id.rvCourseCatalog);
        for (int i = 0; i < 50 && catalogue.getChildCount() == 0; i++) idle(200);
        assertEquals(View.VISIBLE, row(catalogue, "Lesson 1").findViewById(R.id.ivPlaying).getVisibility());
    }

    private static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // List.contains compares whole strings, so "Lesson 1" never matches "Lesson 10"; only
            // the children currently in the view are searched, and the first match wins.
            if (texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        }
        throw new AssertionError(title + " not in " + texts(list));
    }
}
