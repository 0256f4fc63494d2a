/*
 * Robolectric tests that start a local backend once for the class, log in seeded accounts and
 * check the texts that main screens and user pages render. Each test follows a chain of screens.
 * The open helper takes the intent the previous screen started and builds the expected activity
 * from it while holding the BackendServer class monitor. The shown helper then waits, prints the
 * window's view tree and collects its texts. When a main screen switches tabs, the tests do not
 * look at the running screen: they build the NewMainActivity that the switch starts.
 */
package com.prirodex.xuetang.mainPage;

import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.teacher.SchoolInviteActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Main pages: a school's and a teacher's own page in their main screens, and schools' and experts' pages as a parent sees them. */
@RunWith(RobolectricTestRunner.class)
public class MainPagesTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test, so every test's requests reach the same server and the same
        // tables.
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        // Runs after the last test, so the server is not left running once the class is done.
        BackendServer.stop();
    }

    /** Builds the screen the activity starts while the backend holds its answers, as a remote server's come after the screen shows. */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        // The activity is built from the exact intent that `from` started, so its extras, such as
        // a tab index or a user id, reach the new screen.
        Intent intent = Screens.waitForNextActivity(from);
        synchronized (BackendServer.class) {
            // setup() drives the activity through create, start and resume before the monitor is
            // released, so the first screen is built while the backend's replies are held back.
            return Robolectric.buildActivity(expected, intent).setup().get();
        }
    }

    private static List<String> shown(Activity a, String name) {
        // Gives asynchronous loads time to reach the views before the texts are read, so data that
        // arrives after the screen appears is included.
        idle(2000);
        View root = a.getWindow().getDecorView();
        Screens.print(name, root);
        // Reads the activity window's decor view, so dialogs, which have windows of their own, are
        // not included here.
        return texts(root);
    }

    @Test
    public void schoolSeesItsOwnMainPage() {
        Activity main = open(Screens.logIn("13800000021", "school123"), NewMainActivity.class);
        // The tab switch starts a fresh NewMainActivity from main instead of changing main itself,
        // so the next open waits for that intent.
        NewMainActivity.StartAndSwitchTab(main, 2);
        Activity page = open(main, NewMainActivity.class);
        List<String> shown = shown(page, "school page");
        // The whole list is the failure message, so a failed run shows everything that was on
        // screen.
        assertTrue(shown.toString(), shown.contains("Sunshine Primary School"));
        assertTrue("its own page offers what it synced", shown.contains("我同步的好内容"));
    }

    @Test
    public void teacherSeesItsOwnMainPageAndItsDataTab() {
        Activity main = open(Screens.logIn("13800000014", "teacher123"), NewMainActivity.class);
        List<String> shown = shown(main, "teacher main");
        assertTrue(shown.toString(), shown.contains("Teacher Wang"));
        assertTrue("its page's tabs", shown.containsAll(List.of("咨询", "动态", "头条", "直播课", "视频课")));
        NewMainActivity.StartAndSwitchTab(main, 1);
        // Tab 1 is again a new activity started from the teacher's main screen, and it is read in
        // the same way as the school's tab 2.
        List<String> data = shown(open(main, NewMainActivity.class), "teacher data");
        assertTrue(data.toString(), data.containsAll(List.of("用户数据", "内容运营")));
    }

    @Test
    public void schoolInvitesParentsFromItsUserData() {
        Activity main = open(Screens.logIn("13800000021", "school123"), NewMainActivity.class);
        NewMainActivity.StartAndSwitchTab(main, 1);
        Activity data = open(main, NewMainActivity.class);
        // The user-data screen fills asynchronously, so the parents area may not respond until
        // this wait is over.
        idle(2000);
        data.findViewById(R.id.clParents).performClick();
        // Screens.next is given the class that this click should start, and it checks the screen
        // the data activity starts next.
        Screens.next(data, SchoolInviteActivity.class);
    }

    @Test
    public void parentOpensItsOwnPageFromTheMineTab() {
        Activity main = Screens.mineTab("13800000011", "parent123");
        // Opens the parent's own page from the user header of the mine tab.
        main.findViewById(R.id.rlUser).performClick();
        List<String> shown = shown(open(main, UserMainPagerActivity.class), "parent's own page");
        assertTrue(shown.toString(), shown.contains("关注"));
    }

    @Test
    public void teacherOpensThePublishChoices() {
        Activity main = open(Screens.logIn("13800000014", "teacher123"), NewMainActivity.class);
        idle(1500);
        main.findViewById(R.id.dfabPublish).performClick();
        idle(1500);
        List<String> shown = new java.util.ArrayList<>();
        // The publish choices appear in dialogs, so their texts come from each shown dialog's own
        // window instead of the activity's.
        for (Dialog d : ShadowDialog.getShownDialogs()) shown.addAll(texts(d.getWindow().getDecorView()));
        // The lamp cycles through the teacher's three tasks two rows at a time, so which of them show depends on the clock.
        List<String> tasks = List.of("发布头条领小红花", "发布动态领小红花", "完成图文咨询领小红花");
        // Any one of the three tasks is enough, because which of them are showing at a given
        // moment varies.
        assertTrue("the lamp's publish tasks: " + shown, shown.stream().anyMatch(tasks::contains));
        // Finds the row with id "1004" in the backend's users table and reads created_at in
        // milliseconds; get() throws if no such row exists.
        long joined = BackendServer.api().table("users").stream().filter(u -> "1004".equals(u.get("id").getAsString())).findFirst().get().get("created_at").getAsLong();
        // Counts whole days since joining by dividing the elapsed milliseconds by 86400000 and
        // dropping the remainder; for example, 3.5 days elapsed gives "3天".
        assertTrue(shown.toString(), shown.contains("您已加入示例课堂在线APP" + (System.currentTimeMillis() - joined) / 86400000L + "天"));
    }

    @Test
    public void parentSeesSchoolsAndExpertsPages() {
        Activity main = Screens.signIn("13800000011", "parent123");
        // Each row holds a page user id, two more arguments passed unchanged to startAction, and a
        // name that the page must show.
        String[][] pages = {{"1007", "1", "21", "Sunshine Primary School"}, {"1008", "2", "22", "Bright Star Academy"},
                {"1005", "0", "14", "Dr. Chen"}, {"1006", "0", "14", "Prof. Liu"}};
        for (String[] p : pages) {
            // Each page is started from the same parent main screen, and the open call below
            // builds that screen.
            UserMainPagerActivity.Companion.startAction(main, p[0], p[1], p[2]);
            List<String> shown = shown(open(main, UserMainPagerActivity.class), "page " + p[0]);
            // Searches the joined list, so the name still matches when it sits inside a longer
            // text view.
            assertTrue(shown.toString(), shown.toString().contains(p[3]));
        }
    }
}
