/*
 * Fills the add-child form the way a user would and checks the stored child in the backend's
 * children table. The birthday comes from a date dialog whose year wheel is dragged with synthetic
 * touch events, and the school comes from SchoolListActivity. The grade comes from a stage dialog
 * that opens an options wheel drawn inside the activity's content rather than as a dialog. The
 * commit button takes no click until the form is filled, so it is checked first and pressed last.
 * After commit, the test polls the table for the new child and expects the child archives screen
 * to open next.
 */
package com.prirodex.xuetang.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2;
import com.prirodex.xuetang.common.widget.TitleEditText;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** A parent adds a child, choosing the birthday on the date wheels and the grade and class on the options wheels. */
@RunWith(RobolectricTestRunner.class)
public class AddChildTest {

    /**
     * A single backend serves the whole class.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Stops the shared backend after the class.
     */
    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Drags a wheel by a number of rows as a finger would (a positive count shows later rows). */
    private static void drag(WheelView wheel, int rows, float rowHeight) {
        // dy is the negative of rows times rowHeight, so a positive count moves the finger up. For
        // example, rows 2 at 40 px gives dy -80, with moves to y 460 and then 420.
        long t = SystemClock.uptimeMillis();
        float x = 50, y = 500, dy = -rows * rowHeight;
        // Down, two moves at 400 ms and 800 ms, and up at 1600 ms. All events share one down time,
        // which spreads the drag over 1.6 seconds instead of a quick swipe.
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 1600, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /**
     * Taps the field's content frame, which opens its picker, then waits a second for the picker
     * to appear.
     */
    private static void pick(TitleEditText field) {
        field.findViewById(R.id.title_edit_content_fl).performClick();
        idle(1000);
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly. It returns
     * null when none matches, so a caller that taps the result throws NullPointerException on a
     * missing label.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void parentPicksBirthdaySchoolAndGradeAndAddsTheChild() {
        Activity home = Screens.logIn("13800000012", "parent123");
        Screens.waitForNextActivity(home);
        AddChildActivity.Companion.actionStart(home, false);
        Activity add = next(home, AddChildActivity.class);
        TitleEditText nick = add.findViewById(R.id.add_child_nickname_tet);
        nick.getEditText().setText("Doudou");
        View commit = add.findViewById(R.id.add_child_commit_bt);
        // Before a birthday and a grade are set, the commit button has no listener at all.
        assertFalse("without a birthday and grade the commit button takes no click", commit.hasOnClickListeners());

        // the birthday: the date wheels, year dragged five rows back, then confirmed
        pick(add.findViewById(R.id.add_child_birthday_tet));
        Dialog dateDialog = ShadowDialog.getLatestDialog();
        WheelView year = dateDialog.findViewById(R.id.year);
        // The year wheel must open on the current year, read from the device calendar.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(String.valueOf(thisYear), String.valueOf(year.getAdapter().getItem(year.getCurrentItem())));
        // A count of -5 gives a positive dy, moving the finger down and showing earlier years. Row
        // height is taken as 2.5 times the text size; at text size 40 that is 100 px per row and a
        // 500 px drag.
        drag(year, -5, year.getTextSize() * 2.5f);
        dateDialog.findViewById(R.id.btn_ok).performClick();
        idle(500);
        String birthday = ((TitleEditText) add.findViewById(R.id.add_child_birthday_tet)).getEditText().getText().toString();
        // The field must start with the year five back, followed by the year character.
        assertTrue(birthday, birthday.startsWith((thisYear - 5) + "年"));

        // the school, from the school list
        pick(add.findViewById(R.id.add_child_school_name_tet));
        Activity schools = next(add, SchoolListActivity.class);
        RecyclerView list = schools.findViewById(R.id.school_list_rv);
        // Lays the list out so its rows exist before row 0 is tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        // The adapter must hold exactly one entry.
        assertEquals("schools only, not organisations", 1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.school_item_rl).performClick();
        idle(500);
        assertEquals("Sunshine Primary School", ((TitleEditText) add.findViewById(R.id.add_child_school_name_tet)).getEditText().getText().toString());

        // the grade: the stage, then grade and class on the options wheels
        pick(add.findViewById(R.id.add_child_grade_name_tet));
        Dialog stageDialog = ShadowDialog.getLatestDialog();
        // withText returns null for a missing label, so a renamed stage option fails here with a
        // NullPointerException.
        withText(stageDialog.getWindow().getDecorView(), "Primary").performClick();
        ((TitleEditText) stageDialog.findViewById(R.id.selectClassBtn)).findViewById(R.id.title_edit_content_fl).performClick();
        idle(1000);
        // The options wheel is looked for under android.R.id.content, because it is drawn over the
        // activity rather than in a dialog.
        ViewGroup content = add.findViewById(android.R.id.content);
        View confirm = withText(content, "确定");
        assertNotNull("the grade picker shows over the screen", confirm);
        // findWheel returns the first visible WheelView found depth-first, so a hidden wheel
        // earlier in the tree is skipped.
        WheelView grades = findWheel(content);
        // Drags one row forward, taking the row height as twice the text size. The grade field
        // asserted below ties this drag to the third grade and first class.
        drag(grades, 1, grades.getTextSize() * 2f);
        confirm.performClick();
        idle(500);
        // Confirming the options wheel returns to the stage dialog. It is fetched again as the
        // latest dialog before its own confirm is pressed.
        Dialog stageAgain = ShadowDialog.getLatestDialog();
        stageAgain.findViewById(R.id.stageConfirm).performClick();
        idle(500);
        // The field joins stage, grade and class with no separator.
        assertEquals("PrimaryGrade 3Class 1", ((TitleEditText) add.findViewById(R.id.add_child_grade_name_tet)).getEditText().getText().toString());

        commit.performClick();
        JsonObject child = null;
        // Polls up to 50 times at 100 ms, about five seconds. Each pass scans the whole table, so
        // the last row named Doudou wins.
        for (int i = 0; i < 50 && child == null; i++) {
            idle(100);
            for (JsonObject c : BackendServer.api().table("children")) if ("Doudou".equals(c.get("nickName").getAsString())) child = c;
        }
        assertNotNull("the child is stored", child);
        // The child must be stored against parent 1002.
        assertEquals("1002", child.get("parentId").getAsString());
        assertEquals("Grade 3", child.get("gradeName").getAsString());
        Calendar born = Calendar.getInstance();
        // The birthday is stored as epoch milliseconds and converted back to check only its year.
        born.setTimeInMillis(child.get("birthday").getAsLong());
        assertEquals(thisYear - 5, born.get(Calendar.YEAR));
        // next asserts that the child archives screen is started once the add succeeds.
        Screens.next(add, ChildArchivesActivity2.class);
    }

    /**
     * Depth-first search that skips any WheelView not VISIBLE and returns null when no visible
     * wheel exists.
     */
    private static WheelView findWheel(View root) {
        if (root instanceof WheelView && root.getVisibility() == View.VISIBLE) return (WheelView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WheelView found = findWheel(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
