/*
 * Opens RecExpertByProblemActivity as a signed-in parent and counts adapter items in its
 * conversation list before and after each commit. Committing an empty problem must leave the count
 * unchanged. Committing the text expert must add exactly three items and show the two expected
 * expert names.
 */
package com.prirodex.xuetang.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.widget.EditText;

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

/** Experts recommended for the problem a parent describes. */
@RunWith(RobolectricTestRunner.class)
public class RecExpertByProblemTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void describedProblemFindsMatchingExperts() {
        Activity main = Screens.signIn("13800000011", "parent123");
        // as the recommend tab's "find an expert" block opens it
        RecExpertByProblemActivity.Companion.startAction(main);
        Activity experts = next(main, RecExpertByProblemActivity.class);
        RecyclerView chat = experts.findViewById(R.id.rvContent);
        // This is the baseline count. Both checks below compare against it, so whatever the screen
        // shows on opening doesn't matter.
        int rows = chat.getAdapter().getItemCount();
        experts.findViewById(R.id.tvCommit).performClick();
        idle(1000);
        assertEquals("an empty problem is refused", rows, chat.getAdapter().getItemCount());

        ((EditText) experts.findViewById(R.id.etProblem)).setText("expert");
        experts.findViewById(R.id.tvCommit).performClick();
        idle(1500);
        // Counts adapter items, not visible rows, so the check holds even if the list is not laid
        // out.
        assertEquals("the problem, the answer and the matched experts", rows + 3, chat.getAdapter().getItemCount());
        assertTrue(texts(chat).containsAll(List.of("Dr. Chen", "Prof. Liu")));
    }
}
