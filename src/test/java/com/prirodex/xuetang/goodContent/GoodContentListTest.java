/*
 * Checks a school account's good content list. The school logs in, switches the main screen to its
 * third tab, and opens two lists from it: its own synced items and the platform's recommendations.
 * list() waits on the backend until each list has rows. Cancelling one sync goes through a
 * confirmation dialog, and the result is checked both on the list and in the backend's syncs
 * table.
 */
package com.prirodex.xuetang.goodContent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Good content: a school's own page leads to what it synced, where it cancels one, and to the platform's recommendations. */
@RunWith(RobolectricTestRunner.class)
public class GoodContentListTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static RecyclerView list(Activity from, int entry) {
        // The entry is shown only once the server reports items for it, so an invisible entry
        // fails here with that message instead of failing on the click.
        assertEquals("the page shows the entry once the server counts its items", View.VISIBLE, from.findViewById(entry).getVisibility());
        from.findViewById(entry).performClick();
        GoodContentListActivity goodContent = next(from, GoodContentListActivity.class);
        RecyclerView rv = goodContent.findViewById(R.id.rv_list);
        // Polls up to 30 times 100 ms (about 3 s) until the adapter has rows; an empty list after
        // that is laid out and returned as it is.
        for (int i = 0; i < 30 && rv.getAdapter().getItemCount() == 0; i++) idle(100);
        return laidOut(rv);
    }

    @Test
    public void schoolSeesWhatItSyncedCancelsOneAndSeesPlatformRecommendations() {
        Activity main = next(Screens.logIn("13800000021", "school123"), NewMainActivity.class);
        // Switching tabs restarts NewMainActivity, so the page with the entries is taken from the
        // next started activity, and the wait lets its counts load.
        NewMainActivity.StartAndSwitchTab(main, 2);
        Activity page = next(main, NewMainActivity.class);
        idle(2000);

        RecyclerView synced = list(page, R.id.ctlSchool);
        List<String> shown = texts(synced);
        assertTrue(shown.toString(), shown.contains("Fun with fractions") && shown.contains("Calm parenting"));
        // The list holds the school's own syncs only, two of them.
        assertEquals("only the school's own syncs", 2, synced.getAdapter().getItemCount());

        synced.getChildAt(0).findViewById(R.id.tvDelBtn).performClick();
        // The confirmation dialog's right button confirms the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // Waits up to 3 s until the list drops from two rows.
        for (int i = 0; i < 30 && synced.getAdapter().getItemCount() == 2; i++) idle(100);
        assertEquals(1, synced.getAdapter().getItemCount());
        // The backend's syncs table is expected to hold two rows after the cancel, while the list
        // shows one.
        assertEquals(2, BackendServer.api().table("syncs").size());
        assertTrue(texts(laidOut(synced)).contains("Calm parenting"));

        // The same page's platform entry opens a list of the platform's recommendations.
        shown = texts(list(page, R.id.ctlPlatform));
        assertTrue(shown.toString(), shown.contains("Study methods that work") && shown.contains("Creative drawing"));
    }
}
