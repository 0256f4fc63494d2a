/*
 * Checks the offline consult lists for a parent and for an expert, and the edits an expert makes
 * from them. The list is found among the screen's tab lists by the view type of its first row. The
 * expert test opens one consult's detail, then moves another to a new time and place and reads the
 * consults table for the saved values; taps are spaced just over a second apart. The last test
 * removes the expert's type-3 consults from the backend table, triggers a pull refresh and expects
 * the empty message. It restores the table afterwards so later tests see the original rows.
 */
package com.prirodex.xuetang.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A parent's sent offline consults; an expert's received offline consults: a finished one's detail, and a new time and place for one to be confirmed. */
@RunWith(RobolectricTestRunner.class)
public class MineConsultTest {

    /**
     * One backend is shared by all tests in the class.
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

    /** The list of offline consults (rows of goods type 3) among the tabs' lists. */
    private static RecyclerView offlineList(View root) {
        // Depth-first search for the first RecyclerView whose adapter has rows and whose row 0 has
        // view type 3. An empty list never matches, so the last test finds it while rows exist and
        // keeps the reference.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null
                && ((RecyclerView) root).getAdapter().getItemCount() > 0
                && ((RecyclerView) root).getAdapter().getItemViewType(0) == 3) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = offlineList(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The rows ignore a tap within a second of the last one (FastClickUtil). */
    private static void pauseAsAPerson() {
        // Blocks the test thread for 1.1 seconds, just past the one-second window. An interruption
        // re-sets the thread's interrupt flag instead of losing it.
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void parentSeesItsOfflineConsultsFromTheMineTab() {
        Activity main = Screens.mineTab("13800000012", "parent123");
        RecyclerView server = Screens.laidOut(main.findViewById(R.id.rvServer));
        // Clicks every service row whose texts contain the consult label.
        for (int i = 0; i < server.getChildCount(); i++) {
            if (texts(server.getChildAt(i)).contains("咨询")) server.getChildAt(i).performClick();
        }
        Activity consults = next(main, MineConsultActivity.class);
        // Selects the offline tab, then waits for its list to load.
        consults.findViewById(R.id.clOffline).performClick();
        idle(1500);
        RecyclerView rv = Screens.laidOut(offlineList(consults.getWindow().getDecorView()));
        assertTrue(texts(rv).toString(), texts(rv).contains("Face-to-face parenting talk"));
    }

    @Test
    public void expertOpensAConsultAndMovesAnotherToANewTimeAndPlace() {
        Activity home = Screens.logIn("13800000015", "expert123");
        Screens.waitForNextActivity(home);
        MineConsultActivity.Companion.startAction(home, 0, 2);
        Activity consults = next(home, MineConsultActivity.class);
        idle(1500);
        RecyclerView rv = offlineList(consults.getWindow().getDecorView());
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        List<String> shown = texts(rv);
        // The expert must have exactly two offline consults, one showing its meeting place.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("预约地点: City library, room 2") && shown.contains("Face-to-face study plan"));

        pauseAsAPerson();
        // Row 1 opens the detail screen.
        rv.getChildAt(1).findViewById(R.id.clItem).performClick();
        Activity detail = next(consults, ConsultDetailActivity.class);
        idle(1000);
        // The detail must show the 10% platform fee note.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("（平台收取服务费10%）"));

        // The list is laid out again before row 0 is reached a second time.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        pauseAsAPerson();
        // Row 0's action opens the modify screen for consult 7203, the row checked below.
        rv.getChildAt(0).findViewById(R.id.tvCompleteNotice).performClick();
        Activity modify = next(consults, ConsultOfflineModifyTimPlaActivity.class);
        modify.findViewById(R.id.flSelectTime).performClick();
        idle(500);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms the time picker without moving it, so the saved start time is whatever the
        // picker opened on.
        picker.findViewById(R.id.btn_ok).performClick();
        ((EditText) modify.findViewById(R.id.etPlace)).setText("Sunshine Primary School, hall");
        modify.findViewById(R.id.tvSave).performClick();
        idle(1000);
        JsonObject consult = null;
        // Scans for consult 7203. If it is missing, consult stays null and the next line throws.
        for (JsonObject c : BackendServer.api().table("consults")) if ("7203".equals(c.get("id").getAsString())) consult = c;
        assertEquals("Sunshine Primary School, hall", consult.get("meetPlace").getAsString());
        // The saved start time must begin with the meeting's existing time, which shows the picker
        // opened on it.
        assertTrue("the picker opens at the meeting's time: " + consult.get("meetStartTime"), consult.get("meetStartTime").getAsString().startsWith("2027-01-10 10:00"));
        assertTrue(modify.isFinishing());
    }

    @Test
    public void expertPullsItsOfflineConsultsToRefreshOnceTheyAreGoneAndSeesNone() {
        Activity home = Screens.logIn("13800000015", "expert123");
        Screens.waitForNextActivity(home);
        MineConsultActivity.Companion.startAction(home, 0, 2);
        Activity consults = next(home, MineConsultActivity.class);
        idle(1500);
        RecyclerView rv = Screens.laidOut(offlineList(consults.getWindow().getDecorView()));
        assertTrue(texts(rv).toString(), texts(rv).contains("Face-to-face study plan"));

        List<JsonObject> table = BackendServer.api().table("consults");
        // The test edits the list that table() returns and relies on those edits reaching the
        // server's replies. A copy is kept first so the rows can be put back.
        List<JsonObject> kept = new ArrayList<>(table);
        // Removes only the rows with expertId 1005 and type 3.
        table.removeIf(c -> "1005".equals(c.get("expertId").getAsString()) && c.get("type").getAsInt() == 3);
        try {
            ((SmartRefreshLayout) ((View) rv.getParent()).findViewById(R.id.mSRLRefresh)).autoRefresh();
            idle(1500);
            List<String> shown = texts(Screens.laidOut(rv));
            assertTrue(shown.toString(), !shown.contains("Face-to-face study plan") && shown.contains("暂无收到线下咨询的内容"));
        } finally {
            // Runs even when the assertion fails, so the removed rows are back for any later test
            // on the shared backend.
            table.clear();
            table.addAll(kept);
        }
    }
}
