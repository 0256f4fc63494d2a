/*
 * Publishes text moments through PublishMomentsActivity against a backend started once per class,
 * so rows stored by one test remain for the next. The first test opens the screen twice. Each time
 * it checks that the publish button is not clickable for empty text, then publishes and expects
 * the moments table to grow by one with the new row first. The second test publishes one moment
 * and reads the recommend list inside the home fragment. The third saves through the draft dialog
 * and checks the drafts table and the started activity.
 */
package com.prirodex.xuetang.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.main.view.HomeFragment;
import com.prirodex.xuetang.main.view.RecommendFragment;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Publishing moments with text: the button refuses an empty one, each written one is stored by the backend and shows in the recommend feed. */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void parentPublishesMomentsAndAnEmptyOneIsRefused() {
        Activity main = Screens.signIn("13800000011", "parent123");
        // Read before the loop. Each pass pre-increments it, so after the two moments the expected
        // size is the starting size plus 2.
        int before = BackendServer.api().table("moments").size();
        for (String moment : new String[] {"Our trip to the science museum", "First day of swimming lessons"}) {
            PublishMomentsActivity.Companion.startAct(main);
            Activity publish = next(main, PublishMomentsActivity.class);
            EditText text = publish.findViewById(R.id.et_content);
            // The text is set and then cleared, so the button is checked after an edit back to
            // empty and not just in its initial state.
            text.setText("x");
            text.setText("");
            assertFalse("an empty moment can't be published", publish.findViewById(R.id.tv_publish).isClickable());

            text.setText(moment);
            assertTrue(publish.findViewById(R.id.tv_publish).isClickable());
            publish.findViewById(R.id.tv_publish).performClick();
            // Nothing is polled here; this fixed wait is all that separates the click from reading
            // the table.
            idle(3000);
            List<JsonObject> moments = BackendServer.api().table("moments");
            assertEquals(++before, moments.size());
            // The newest moment is expected at index 0, so the check reads the first row, not the
            // last.
            JsonObject stored = moments.get(0);
            assertTrue(stored.toString(), stored.toString().contains(moment));
            // Both moments must carry user 1001, the id the signed-in parent's rows have in the
            // seeded data.
            assertEquals("1001", stored.get("user_id").getAsString());
        }
    }

    @Test
    public void aPublishedMomentShowsInTheRecommendFeed() {
        FragmentActivity main = (FragmentActivity) Screens.signIn("13800000011", "parent123");
        PublishMomentsActivity.Companion.startAct(main);
        Activity publish = next(main, PublishMomentsActivity.class);
        ((EditText) publish.findViewById(R.id.et_content)).setText("Haihai rode a bike today");
        publish.findViewById(R.id.tv_publish).performClick();
        idle(3000);
        // Switches to the home page after the publish wait; the recommend list lives in a child
        // fragment of HomeFragment.
        main.findViewById(R.id.fl_one).performClick();
        idle(3000);
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        Fragment feed = home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof RecommendFragment).findFirst().get();
        // Only the recommend list's texts are read, and the failure message prints them all.
        List<String> shown = texts(laidOut(feed.requireView().findViewById(R.id.rvContent)));
        assertTrue(shown.toString(), shown.contains("Haihai rode a bike today"));
    }

    @Test
    public void aWrittenMomentIsKeptAsDraftFromTheDraftBox() {
        Activity main = Screens.signIn("13800000011", "parent123");
        PublishMomentsActivity.Companion.startAct(main);
        Activity publish = next(main, PublishMomentsActivity.class);
        ((EditText) publish.findViewById(R.id.et_content)).setText("Haihai's kite flew over the park");

        // The draft button opens a dialog instead of saving at once; its btnConfirm must carry the
        // save-to-draft-box label before it is clicked.
        publish.findViewById(R.id.tv_draft).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        assertTrue("the draft box asks to keep the written moment", save != null && save.isShowing());
        TextView keep = save.findViewById(R.id.btnConfirm);
        assertEquals("保存到草稿箱", keep.getText().toString());
        keep.performClick();
        // Keeping the draft starts DraftActivity. The intent is only inspected here, and the draft
        // screen is never built.
        Intent toDrafts = waitForNextActivity(publish);
        assertEquals(DraftActivity.class.getName(), toDrafts.getComponent().getClassName());
        List<JsonObject> drafts = BackendServer.api().table("drafts");
        // The whole table is searched as one string, so the check does not depend on which field
        // holds the text.
        assertTrue(drafts.toString(), drafts.toString().contains("Haihai's kite flew over the park"));
    }
}
