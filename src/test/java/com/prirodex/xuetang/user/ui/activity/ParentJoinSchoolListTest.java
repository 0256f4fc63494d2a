/*
 * Robolectric test that logs a parent in against the BackendServer started once for the class and
 * opens the parent school list. It checks that the list shows one approved school and one pending
 * application. It then leaves the school in the first row through that row's popup menu and a
 * confirmation dialog. The shownList helper finds a populated RecyclerView in any view tree and
 * serves both the screen's list and the popup's menu entries. The final checks read the backend's
 * joinedSchools table, so the leave must reach the server before those assertions run.
 */
package com.prirodex.xuetang.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The parent school list (mine tab, 家长学校): a joined school and a pending application, and leaving the joined one after confirming. */
@RunWith(RobolectricTestRunner.class)
public class ParentJoinSchoolListTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Depth-first search for the first RecyclerView whose adapter has at least one item. A list
     * with no adapter or no items is passed over and its children are searched, so null means no
     * populated list exists anywhere under root.
     */
    private static RecyclerView shownList(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null
                && ((RecyclerView) root).getAdapter().getItemCount() > 0) {
            // Lays the list out at a fixed 1080x3000 size so its rows exist as child views;
            // without this, getChildAt and clickables would find no rows.
            root.measure(0, 0);
            root.layout(0, 0, 1080, 3000);
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void parentSeesTheSchoolsAndLeavesAJoinedOne() {
        Activity home = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(home);
        ParentJoinSchoolListActivity.startActivity(home);
        Activity schools = next(home, ParentJoinSchoolListActivity.class);
        // Gives the list time to load its rows from the backend before the tree is searched.
        idle(1500);
        RecyclerView rv = shownList(schools.getWindow().getDecorView());
        List<String> shown = texts(rv);
        // The two rows are recognised by their status texts, not by position, so either order
        // passes.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("已通过") && shown.contains("待审核"));

        // Row 0 is taken to be the joined school; its more button opens a popup, and Robolectric
        // keeps the latest one for the next line.
        rv.getChildAt(0).findViewById(R.id.ivActionMore).performClick();
        PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView entries = shownList(menu.getContentView());
        // Clicks every clickable entry whose texts include the leave label; if none matches,
        // nothing is clicked and the dialog checks below fail.
        for (View v : Screens.clickables(entries)) if (texts(v).contains("退出学校")) v.performClick();
        idle(500);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否决定退出该学校？"));
        for (View v : Screens.clickables(confirm.getWindow().getDecorView())) if (texts(v).contains("确定")) v.performClick();
        idle(1500);
        // Only the joined school is removed, so the one remaining row must be the pending
        // application.
        assertEquals(1, BackendServer.api().table("joinedSchools").size());
        assertEquals("the pending application stays", "Bright Star Academy",
                BackendServer.api().table("joinedSchools").get(0).get("school_name").getAsString());
    }
}
