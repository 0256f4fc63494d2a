/*
 * Drives two moment screens against a backend started once per class, with nothing resetting it
 * between tests. The first test adds one child's moment, signs in as a parent, opens the parent's
 * publish-data list and checks its count row. It then clicks the first row to reach the children's
 * moment list and checks which moments appear there. The second test adds two moments for one
 * organisation user, logs in as that organisation, opens its publication page and polls until the
 * newer moment is drawn.
 */
package com.prirodex.xuetang.discover;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.publish.ui.activity.MePublishDataParentActivity;
import com.prirodex.xuetang.publish.ui.activity.MePublishInfoActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Published moments: a parent's data with the count and list of the children's moments, and an organisation's own publications. */
@RunWith(RobolectricTestRunner.class)
public class MyMomentsTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before either test, so moments added by one test are still in the table when
        // the other runs.
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void parentsDataLeadsToTheChildrensMoments() {
        // This is a child moment (is_child 1) for user 1001. The count of 2 asserted below is this
        // row plus a moment the backend already holds, the one whose text the children's list is
        // expected to show.
        BackendServer.api().table("moments").add(JsonParser.parseString("{id: 6007, user_id: 1001, content: 'Haihai drew a cat', image: '', video: '', childId: '2002',"
                + " is_child: 1, status: 1, nick_name: 'Lin Mama', role_type: 1, role_type_default: 11, created_at: 1733100000000}").getAsJsonObject());
        Activity main = Screens.signIn("13800000011", "parent123");
        // The launch goes through startAction on the main screen, and next takes the activity it
        // started, so the class passed to next must be the one startAction launches.
        MePublishDataParentActivity.Companion.startAction(main);
        Activity data = next(main, MePublishDataParentActivity.class);
        RecyclerView rows = data.findViewById(R.id.rvContent);
        assertTrue(texts(rows).contains("发布数量 2"));

        // Clicking the first row, the one that carries the count, is what opens the children's
        // moment list.
        rows.getChildAt(0).performClick();
        Activity moments = next(data, MyChildrenMomentListActivity.class);
        List<String> shown = texts(moments.getWindow().getDecorView());
        assertTrue("both children's moments are counted", shown.containsAll(List.of("动态数据（2）", "Yuyu finished her first book this week!")));
        assertTrue("another parent's child is not listed", !shown.contains("Weekend football with Lele."));
    }

    @Test
    public void myPublicationsListMyOwnMoments() {
        // Both moments belong to user 1008 but have different created_at values; the text polled
        // for below comes from the larger one.
        for (String m : new String[] {"{id: 6008, user_id: 1008, content: 'Art week starts Monday', image: '', video: '', status: 1, is_child: 0, nick_name: 'Bright Star Academy',"
                + " role_type: 2, role_type_default: 22, created_at: 1733200000000}", "{id: 6009, user_id: 1008, content: 'Our new drawing room', image: '', video: '', status: 1,"
                + " is_child: 0, nick_name: 'Bright Star Academy', role_type: 2, role_type_default: 22, created_at: 1733100000000}"}) {
            BackendServer.api().table("moments").add(JsonParser.parseString(m).getAsJsonObject());
        }
        // Unlike signIn, logIn leaves the login screen current. The activity it started is taken
        // off the queue so that next below returns the screen launched by startAction.
        Activity login = Screens.logIn("13800000022", "org123");
        shadowOf(login).getNextStartedActivity();
        // as the organisation's mine page opens it
        MePublishInfoActivity.Companion.startAction(login);
        Activity mine = next(login, MePublishInfoActivity.class);
        // The page loads asynchronously, so this waits in up to 50 steps of idle(100). If the text
        // never appears, the assert below fails instead of the test hanging.
        for (int i = 0; i < 50 && !texts(mine.getWindow().getDecorView()).contains("Art week starts Monday"); i++) idle(100);
        List<String> shown = texts(mine.getWindow().getDecorView());
        assertTrue(shown.contains("Art week starts Monday"));
        assertTrue("only the organisation's own moments", !shown.contains("Yuyu finished her first book this week!"));
    }
}
