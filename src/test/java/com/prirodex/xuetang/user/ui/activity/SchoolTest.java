/*
 * Robolectric tests of the school picker reached from the add-child form. They cover the picker's
 * list, its search box submitted with the enter key, and the add-a-school screen offered when a
 * search finds nothing. Both tests log in the same parent against a BackendServer shared across
 * the class, so a school added by one test stays in the tables for the other. The list helper lays
 * out the RecyclerView before each count is read.
 */
package com.prirodex.xuetang.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.common.widget.TitleEditText;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A parent adding a child searches the school list, misses the school and adds it; the child's form takes it. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Returns the picker's list after a 1080x3000 layout pass, so its rows exist as views when the
     * adapter is read.
     */
    private static RecyclerView list(Activity screen) {
        RecyclerView rv = screen.findViewById(R.id.school_list_rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 3000);
        return rv;
    }

    @Test
    public void parentSearchesSchoolsAndAddsAMissingOne() {
        Activity home = Screens.logIn("13800000012", "parent123");
        Screens.waitForNextActivity(home);
        AddChildActivity.Companion.actionStart(home, false);
        Activity add = next(home, AddChildActivity.class);
        ((TitleEditText) add.findViewById(R.id.add_child_school_name_tet)).findViewById(R.id.title_edit_content_fl).performClick();
        Activity schools = next(add, SchoolListActivity.class);
        // Before any search, the picker lists exactly one school.
        assertEquals(1, list(schools).getAdapter().getItemCount());

        EditText search = schools.findViewById(R.id.school_list_search_et);
        search.setText("Hope");
        // Only an ACTION_UP enter event is sent; the test expects the search to run on the key
        // release alone.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle(1000);
        // Hope matches none of the listed schools, so the list empties and the not-found button
        // becomes the way forward.
        assertEquals("no school by that name yet", 0, list(schools).getAdapter().getItemCount());

        schools.findViewById(R.id.school_not_found_bt).performClick();
        Activity newSchool = next(schools, AddNewSchoolActivity.class);
        TitleEditText name = newSchool.findViewById(R.id.add_school_name_tet);
        name.getEditText().setText("Hope Primary School");
        // With a name but no region, the commit view has no click listener at all, so the test
        // checks hasOnClickListeners instead of clicking it.
        assertFalse("no region chosen: commit takes no click", newSchool.findViewById(R.id.add_school_commit_tv).hasOnClickListeners());
        ((TitleEditText) newSchool.findViewById(R.id.add_school_location_tet)).findViewById(R.id.title_edit_content_fl).performClick();
        idle(500);
        // The region dialog is dismissed without choosing anything. The test expects the commit
        // click that follows to store the school anyway.
        Dialog region = ShadowDialog.getLatestDialog();
        region.dismiss();
        idle(500);
        newSchool.findViewById(R.id.add_school_commit_tv).performClick();
        idle(1500);
        // The school is checked in the backend's schools table by its schoolName field. The next
        // assertion checks that the same name is carried back into the add-child form's school
        // field.
        assertTrue("the school is stored", BackendServer.api().table("schools").stream()
                .anyMatch(s -> "Hope Primary School".equals(s.get("schoolName").getAsString())));
        assertEquals("Hope Primary School", ((TitleEditText) add.findViewById(R.id.add_child_school_name_tet)).getEditText().getText().toString());
    }

    @Test
    public void aSearchWithAnAmpersandAsksForTheWholeName() {
        Activity home = Screens.logIn("13800000012", "parent123");
        Screens.waitForNextActivity(home);
        AddChildActivity.Companion.actionStart(home, false);
        Activity add = next(home, AddChildActivity.class);
        ((TitleEditText) add.findViewById(R.id.add_child_school_name_tet)).findViewById(R.id.title_edit_content_fl).performClick();
        Activity schools = next(add, SchoolListActivity.class);
        EditText search = schools.findViewById(R.id.school_list_search_et);
        // The text holds an ampersand and spaces. The test expects the whole string to be searched
        // as one name, so no school matches.
        search.setText("Sunshine & Moon");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle(1000);
        assertEquals("no school by that whole name", 0, list(schools).getAdapter().getItemCount());
    }
}
