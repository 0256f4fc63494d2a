/*
 * Opens the famous-school and famous-teacher lists through startAction with a selection constant,
 * as the recommend tab does, and checks each list's names and follow buttons. Following from a row
 * must store a follows row for the caller and raise the follower count that row shows. The second
 * test signs in as another user and checks that the follow buttons reflect that caller's own
 * follows.
 */
package com.prirodex.xuetang.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

/** The famous schools and teachers that the home page's recommend tab leads to. */
@RunWith(RobolectricTestRunner.class)
public class FamousTeachersAndSchoolsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * A follow is a row whose user_id is the follower and whose target_id is the followed id.
     */
    private static boolean follows(String user, String target) {
        for (JsonObject r : BackendServer.api().table("follows")) {
            if (r.get("user_id").getAsString().equals(user) && r.get("target_id").getAsString().equals(target)) return true;
        }
        return false;
    }

    /**
     * Collects the given TextView's text from each child row; rows without that view or with empty
     * text are skipped, which leaves only rows of the kind that has it.
     */
    private static List<String> names(RecyclerView list, int nameView) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(nameView);
            if (name != null && name.getText().length() > 0) out.add(name.getText().toString());
        }
        return out;
    }

    /** Taps the follow button of the list's row that shows the name. */
    private static void follow(RecyclerView list, String name, int button) {
        // Every row whose texts include the name has its button tapped, once per matching row.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(name)) row.findViewById(button).performClick();
        }
        // One second of idling lets the follow request and the row's refresh finish before the
        // caller checks.
        idle(1000);
    }

    @Test
    public void famousSchoolsAndTeachersListAndTakeFollows() {
        Activity main = Screens.signIn("13800000011", "parent123");
        // as the recommend tab's famous-school block ("more") and famous-teacher card open them
        FamousTeacherAndSchoolActivity.Companion.startAction(main, FamousTeacherAndSchoolActivity.SEL_SCHOOL);
        Activity schools = next(main, FamousTeacherAndSchoolActivity.class);
        RecyclerView schoolList = schools.findViewById(R.id.rvContent);
        assertTrue(texts(schools.getWindow().getDecorView()).contains("名校圈"));
        assertEquals(List.of("Sunshine Primary School", "Bright Star Academy"), names(schoolList, R.id.tvSchoolTeaName));
        follow(schoolList, "Bright Star Academy", R.id.tvFollowTeaSch);
        // Following the named school must store a follow of target 1008 for user 1001.
        assertTrue(follows("1001", "1008"));
        // The follower count is read from the list after the one-second idle.
        assertTrue(texts(schoolList).contains("关注数:4"));

        FamousTeacherAndSchoolActivity.Companion.startAction(main, FamousTeacherAndSchoolActivity.SEL_TEACHER);
        Activity famous = next(main, FamousTeacherAndSchoolActivity.class);
        RecyclerView list = famous.findViewById(R.id.rvContent);
        // Only rows that hold the teacher name view are counted, so exactly these two names must
        // come back.
        assertEquals("only the teachers", List.of("Teacher Wang", "Teacher Sun"), names(list, R.id.tvCrowdsTitle));
        follow(list, "Teacher Sun", R.id.tvFollow);
        assertTrue(follows("1001", "1010"));
        assertTrue(texts(list).contains("关注数:1"));
    }

    @Test
    public void famousTeachersShowTheCallersOwnFollows() {
        Activity main = Screens.signIn("13800000015", "expert123");
        FamousTeacherAndSchoolActivity.Companion.startAction(main, FamousTeacherAndSchoolActivity.SEL_TEACHER);
        RecyclerView list = next(main, FamousTeacherAndSchoolActivity.class).findViewById(R.id.rvContent);
        // Read through names, both follow buttons must show the not-followed label, even if the
        // other test has already stored a follow for user 1001.
        assertEquals("Dr. Chen follows neither teacher", List.of("关注", "关注"), names(list, R.id.tvFollow));
    }
}
