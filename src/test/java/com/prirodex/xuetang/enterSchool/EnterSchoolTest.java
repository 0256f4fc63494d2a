/*
 * Logs in as a parent, opens EnterSchoolActivity for school 8801 and works its course list through
 * clicks. row finds a list row by its text and fails with every visible text if the row is absent.
 * toast joins toast texts with the latest dialog's texts, since some messages come as dialogs.
 * Saving with nothing chosen must be refused and leave chooseStatus at 0. Picking one video
 * course, trying a second one and adding a third course, then saving, must store two item ids and
 * chooseStatus 1.
 */
package com.prirodex.xuetang.enterSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.toastTexts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A parent enters a school by choosing its courses within each kind's limit. */
@RunWith(RobolectricTestRunner.class)
public class EnterSchoolTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }


    /** The list row showing the title. */
    private static View row(RecyclerView rv, String title) {
        // Only rows attached to the RecyclerView are searched, so a title scrolled out of view is
        // reported as missing.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(title)) return rv.getChildAt(i);
        }
        throw new AssertionError(title + " not in " + texts(rv));
    }

    /** The latest message: a toast, or a dialog for messages longer than eight characters. */
    private static String toast() {
        // With no dialog, only the toast texts are returned. Otherwise the dialog part is the
        // list's toString, brackets included, which contains still works on.
        String dialog = ShadowDialog.getLatestDialog() == null ? "" : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        return toastTexts() + dialog;
    }

    @Test
    public void parentChoosesCoursesWithinTheLimits() {
        Activity home = Screens.logIn("13800000011", "parent123");
        // Consumes the screen started by logIn so that next finds EnterSchoolActivity.
        Screens.waitForNextActivity(home);
        EnterSchoolActivity.Companion.startAct(home, "8801");
        Activity school = next(home, EnterSchoolActivity.class);
        idle(1000);
        RecyclerView courses = laidOut(school.findViewById(R.id.enter_school_rv));
        List<String> shown = texts(courses);
        assertTrue(shown.toString(), shown.contains("Fun with fractions") && shown.contains("Calm parenting") && shown.contains("Reading night"));
        TextView save = school.findViewById(R.id.enter_school_select_course_tv);
        assertEquals("保存选课", save.getText().toString());

        save.performClick();
        idle(500);
        assertTrue(toast(), toast().contains("请选择课程后再提交"));
        // Row 0 of serviceSchools is the record this screen saves to, both here and in the checks
        // below.
        assertEquals(0, BackendServer.api().table("serviceSchools").get(0).get("chooseStatus").getAsInt());

        row(courses, "Fun with fractions").performClick();
        idle(300);
        // The list is passed through laidOut again before each later click, so each row is looked
        // up after the list has redrawn.
        row(laidOut(courses), "Calm parenting").performClick();
        idle(300);
        assertTrue("one video course at most", toast().contains("视频课已达最大值"));
        row(laidOut(courses), "Reading night").performClick();
        idle(300);
        save.performClick();
        idle(1500);
        JsonObject chosen = BackendServer.api().table("serviceSchools").get(0);
        // Only two ids are stored, since the second video course was refused; the order in this
        // string is part of the check.
        assertEquals("880101,880201", chosen.get("itemIds").getAsString());
        assertEquals(1, chosen.get("chooseStatus").getAsInt());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("选课成功"));
    }
}
