/*
 * Signs in as a parent, switches to the mine tab, and checks the counters it fills from the
 * backend. It then opens the follows, fans and visitors lists, and the child list with its add
 * entry. Screen text is read with Screens.texts, so several assertions compare against the
 * bracketed toString of the returned list. Following a fan back is checked in the follows table
 * rather than on screen. All three tests share one backend started for the class.
 */
package com.prirodex.xuetang.user.minepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.clickables;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.user.ui.activity.AddChildActivity;
import com.prirodex.xuetang.user.ui.activity.CareListActivity2;
import com.prirodex.xuetang.user.ui.activity.FansListActivity;
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The mine tab counts a parent's follows, fans and visitors and opens each list. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * The backend starts once and is shared by all tests here.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Stops the shared backend when the class is done.
     */
    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Returns the view's texts as a list string, so a single TextView holding 2 yields "[2]".
     */
    private static String text(View root, int id) {
        return texts(root.findViewById(id)).toString();
    }

    /**
     * A RecyclerView creates no rows until it is measured and laid out. Laying it out in a 1080 by
     * 4000 box first is what lets texts find the rows.
     */
    private static List<String> list(Activity screen, int id) {
        RecyclerView rv = screen.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return texts(rv);
    }

    @Test
    public void parentSeesFollowsFansAndVisitors() {
        Activity main = Screens.signIn("13800000011", "parent123");
        idle(1000);
        // The tab has no id to look up. Every clickable whose texts contain the mine label is
        // clicked instead.
        for (View tab : clickables(main.getWindow().getDecorView())) {
            if (texts(tab).contains("我的")) tab.performClick();
        }
        idle(2000);
        // getRootView from any view on the mine page gives the window root, so the lookups below
        // search the whole page.
        View mine = main.findViewById(R.id.tvGuanzhu).getRootView();
        Screens.print("mine", mine);
        assertEquals("[2]", text(mine, R.id.tvGuanzhu));
        assertEquals("[1]", text(mine, R.id.tvFensiNum));
        assertEquals("[2]", text(mine, R.id.tvFangke));
        // The balance is compared as the exact string 10.65, so any change in formatting fails the
        // test.
        assertEquals("[10.65]", text(mine, R.id.tvRemainingCount));

        main.findViewById(R.id.tvGuanzhu).performClick();
        Activity cares = next(main, CareListActivity2.class);
        idle(1000);
        List<String> shown = texts(cares.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Child psychology expert") && shown.contains("Maths teacher, 12 years"));

        main.findViewById(R.id.tvFensiNum).performClick();
        Activity fans = next(main, FansListActivity.class);
        RecyclerView fanList = fans.findViewById(R.id.rv);
        shown = list(fans, R.id.rv);
        assertTrue(shown.toString(), shown.contains("Father, football fan"));
        // The first laid-out row is the fan. Tapping its follow button must add a follows row from
        // user_id 1001 to target_id 1002.
        fanList.getChildAt(0).findViewById(R.id.tvFocusBtn).performClick();
        idle(1000);
        assertTrue("following a fan back is stored", BackendServer.api().table("follows").stream().anyMatch(
                f -> "1001".equals(f.get("user_id").getAsString()) && "1002".equals(f.get("target_id").getAsString())));

        main.findViewById(R.id.tvFangke).performClick();
        Activity visitors = next(main, VisitiorListActivity.class);
        shown = list(visitors, R.id.rv);
        assertTrue(shown.toString(), shown.contains("Father, football fan") && shown.contains("Maths teacher, 12 years"));
    }

    /**
     * Tapping add child sends an intent that the main screen itself should receive. The test
     * forwards the captured intent through onNewIntent, expects both children in the list, and
     * then taps the last row to reach the add form.
     */
    @Test
    public void addChildOpensTheChildListAndItsAddChildForm() {
        Activity main = Screens.mineTab("13800000011", "parent123");
        main.findViewById(R.id.llAddChild).performClick();
        Intent toChildTab = Screens.waitForNextActivity(main);
        // The main screen is on top, so Android hands it the intent (single top).
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, toChildTab);
        idle(2000);
        RecyclerView children = Screens.laidOut((RecyclerView) main.findViewById(R.id.rvMyChild));
        assertTrue(texts(children).toString(), texts(children).containsAll(List.of("Yuyu", "Haihai")));
        // The last laid-out row is the add entry rather than a child, since tapping it must open
        // AddChildActivity.
        children.getChildAt(children.getChildCount() - 1).performClick();
        next(main, AddChildActivity.class);
    }

    @Test
    public void followsListShowsEachRowAsFollowed() {
        Activity main = Screens.mineTab("13800000011", "parent123");
        main.findViewById(R.id.tvGuanzhu).performClick();
        Activity cares = next(main, CareListActivity2.class);
        idle(1000);
        List<String> shown = texts(Screens.laidOut(cares.getWindow().getDecorView()));
        // Counting exact matches of the followed label fails on a missing label as well as on an
        // extra one; both follows must show it.
        assertEquals(shown.toString(), 2, shown.stream().filter("已关注"::equals).count());
    }
}
