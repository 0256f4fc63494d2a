/*
 * Robolectric test that signs a parent in and routes to the home/course page through UriManager.
 * It then opens the first two rows of the home's high recycler view in turn. For each row it
 * checks that the VideoActivity shows the course title, and that only the second, paid course
 * shows the 31学豆 price. Each pass polls the screen's texts instead of waiting a fixed time.
 */
package com.prirodex.xuetang.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.ViewGroup;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;
import com.prirodex.xuetang.route.UriManager;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A course of the older home's list opens the older video screen, which loads the course's detail and offers a paid one for sale. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aCourseOfTheOldHomeOpensItsVideoPage() {
        // Each entry pairs a row index in home_highRecyclerView with the title its video screen
        // must show; index 1 is the paid course.
        String[][] courses = {{"0", "Read stories out loud together"}, {"1", "Games that make reading fun"}};
        Activity main = Screens.signIn("13800000011", "parent123");
        UriManager.getInstance().open(main, "home/course");
        MainActivity home = next(main, MainActivity.class);
        for (String[] course : courses) {
            ViewGroup high = home.findViewById(R.id.home_highRecyclerView);
            // Polls up to 50 times at 200 ms, about 10 seconds, for the list to have rows; the
            // home is searched again after each video screen.
            for (int i = 0; i < 50 && high.getChildCount() == 0; i++) idle(200);
            high.getChildAt(Integer.parseInt(course[0])).performClick();
            VideoActivity video = next(home, VideoActivity.class);
            for (int i = 0; i < 50 && !texts(video.getWindow().getDecorView()).contains(course[1]); i++) idle(200);
            List<String> shown = texts(video.getWindow().getDecorView());
            Screens.print("video " + course[0], video.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains(course[1]));
            // The expected value is false for row 0 and true for row 1, so the price must appear
            // on the paid course and only there.
            assertEquals("only the paid course offers its purchase", course[0].equals("1"), shown.contains("31学豆"));
        }
    }
}
