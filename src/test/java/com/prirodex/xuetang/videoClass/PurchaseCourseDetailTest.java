package com.prirodex.xuetang.videoClass;

import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.videoClass.ui.activity.PurchaseCourseDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A video course's purchase detail, opened as the course lists open it, shows the course and its catalogue. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCourseDetailTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void parentSeesTwoCoursesWithTheirCatalogues() {
        Activity main = Screens.signIn("13800000011", "parent123");
        String[][] courses = {{"3002", "Calm parenting"}, {"3001", "Fun with fractions"}};
        for (String[] course : courses) {
            PurchaseCourseDetailActivity.Companion.startAction(main, course[0], 0, 0, "", "", "");
            Activity detail = next(main, PurchaseCourseDetailActivity.class);
            idle(2000);
            detail.findViewById(R.id.llCatalog).performClick();
            idle(500);
            List<String> shown = texts(detail.getWindow().getDecorView());
            Screens.print("course " + course[0], detail.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains(course[1]));
            assertTrue(shown.toString(), shown.contains("Lesson 1"));
        }
    }
}
