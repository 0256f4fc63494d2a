package com.prirodex.xuetang.live;

import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity;
import com.prirodex.xuetang.live.ui.activity.LiveFinishedActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A live course, opened as the live notice opens it, shows the server's course and its host. */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void parentOpensTwoLiveCourses() {
        Activity main = Screens.signIn("13800000011", "parent123");
        String[][] lives = {{"4002", "Parenting night talk", "Dr. Chen"}, {"4001", "Live Q&A: fractions", "Teacher Wang"}};
        for (String[] live : lives) {
            LiveCourseActivity.Companion.startAction(main, live[0], live[1], null, "", "");
            Activity course = next(main, LiveCourseActivity.class);
            idle(2000);
            List<String> shown = texts(course.getWindow().getDecorView());
            Screens.print("live " + live[0], course.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.toString().contains(live[2]));
        }
    }

    /** No seeded live has ended, so its finished page opens as the live jump opens it for that state; its share shows the poster dialog. */
    @Test
    public void parentOpensAnEndedLiveAndItsShare() {
        Activity main = Screens.signIn("13800000011", "parent123");
        LiveFinishedActivity.Companion.startAction(main, "4003", "Exam planning replay", null);
        Activity finished = next(main, LiveFinishedActivity.class);
        List<String> shown = texts(finished.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Exam planning replay", "直播课详情")));
        finished.findViewById(R.id.ivTopShareBtn).performClick();
        idle(2000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
    /** A teacher's ended live whose title is wider than the poster's cover: its share builds the poster and shows. */
    @Test
    public void parentSharesALiveWithALongTitle() {
        Activity main = Screens.signIn("13800000011", "parent123");
        LiveFinishedActivity.Companion.startAction(main, "4006", "Fractions, decimals and percentages", null);
        Activity finished = next(main, LiveFinishedActivity.class);
        finished.findViewById(R.id.ivTopShareBtn).performClick();
        idle(2000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
