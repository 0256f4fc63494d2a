/*
 * Robolectric tests of the message centre against a local backend that is started once and shared
 * by all of the class's tests. Each test logs in and waits past the main screen's intent without
 * building it. It then starts the centre or a message list and follows clicks into the next
 * activity through Screens.next. The row helper scrolls the centre's list before reaching a row,
 * because RecyclerView only keeps holders for positions that are laid out. Deletes change the
 * backend's tables directly, and one test adds its own activity notices to check the URL each
 * notice opens with and whether it carries the login token.
 */
package com.prirodex.xuetang.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.waitForNextActivity;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.google.gson.JsonObject;
import com.prirodex.xuetang.chat.ui.activity.ConsultMailListActivity;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.message.model.MessageShowModel;
import com.prirodex.xuetang.message.view.HomeMessageActivity;
import com.prirodex.xuetang.message.view.MessageContainerActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The message centre: its rows show the newest of the server's items; a row opens that kind's list. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static View row(Activity centre, int position) {
        // The centre's rows come from one RecyclerView, and each row's position selects a kind of
        // message.
        RecyclerView rows = centre.findViewById(R.id.home_message_rv);
        // Without the scroll and the idle that follows, findViewHolderForAdapterPosition returns
        // null for a row off screen, and reading itemView would throw.
        rows.scrollToPosition(position);
        idle(100);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void parentSeesNoticesAndCommentsAndDeletesANotice() {
        Activity signedIn = Screens.logIn("13800000011", "parent123");
        waitForNextActivity(signedIn); // the main screen, not built here
        // Starts the centre from the signed-in screen, and next then builds whatever that screen
        // started.
        HomeMessageActivity.actionStart(signedIn);
        Activity centre = next(signedIn, HomeMessageActivity.class);
        List<String> shown = texts(centre.getWindow().getDecorView());
        // The centre's rows show the newest item of each kind, so both a notice title and comment
        // and follow texts are expected here.
        assertTrue(shown.toString(), shown.contains("Your parent account is verified"));
        assertTrue(shown.toString(), shown.contains("Teacher Wang评论了您的动态"));
        assertTrue(shown.toString(), shown.contains("Zhao Baba关注了您，赶快去Ta主页逛逛吧~"));

        row(centre, 3).performClick(); // system notices
        Activity notices = next(centre, MessageContainerActivity.class);
        shown = texts(notices.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("系统通知"));
        assertTrue(shown.toString(), shown.contains("Your parent account is verified"));
        assertTrue(shown.toString(), shown.contains("New courses are open for Grade 3"));
        // Only the signed-in user's notices are listed, even though the table also holds notices
        // for other users.
        assertFalse("another user's notice", shown.contains("Welcome, Zhao Baba"));

        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // Deletes the first notice through its own delete view in the row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message_sys_delete_tv).performClick();
        idle(1000);
        // The delete reaches the server's table, which keeps two rows (another user's notice
        // included), while the list drops from its two notices to one.
        assertEquals(2, BackendServer.api().table("sysMessages").size());
        assertEquals(1, list.getAdapter().getItemCount());

        // The centre is still built, so the test returns to it and opens comments from position 1
        // without signing in again.
        row(centre, 1).performClick(); // comments
        Activity comments = next(centre, MessageContainerActivity.class);
        shown = texts(comments.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Teacher Wang"));
        assertTrue(shown.toString(), shown.contains("评论了你的动态"));
        assertTrue(shown.toString(), shown.contains("Zhao Baba"));
        assertTrue(shown.toString(), shown.contains("评论了你的头条"));
    }

    @Test
    public void parentOpensTheConsultContactsFromTheCentreAndDeletesOne() {
        Activity signedIn = Screens.logIn("13800000011", "parent123");
        waitForNextActivity(signedIn); // the main screen, not built here
        HomeMessageActivity.actionStart(signedIn);
        Activity centre = next(signedIn, HomeMessageActivity.class);
        row(centre, 5).performClick(); // 通讯录, shown while the parent has contacts
        Activity contacts = next(centre, ConsultMailListActivity.class);
        RecyclerView list = contacts.findViewById(R.id.rvContent);
        // Reads texts from the list alone, so labels elsewhere on the screen cannot match.
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Dr. Chen") && shown.contains("Prof. Liu"));
        // Two rows are expected because only the signed-in parent's contacts are listed.
        assertEquals("another parent's contact", 2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDelete).performClick();
        idle(1000);
        // The contact is removed on the server, which keeps the other rows of the table.
        assertEquals(2, BackendServer.api().table("consultContacts").size());
        // Polls up to 30 times at 100 each, stopping as soon as the removed name leaves the list,
        // because the list may refresh after the server replies.
        for (int i = 0; i < 30 && texts(list).contains("Dr. Chen"); i++) idle(100);
        // Keeps only texts that start with "Dr." or "Prof.", so other labels in the rows do not
        // affect the comparison.
        assertEquals(java.util.Collections.singletonList("Prof. Liu"), texts(list).stream().filter(t -> t.startsWith("Dr.") || t.startsWith("Prof.")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void anActivityNoticeSendsTheLoginTokenOnlyToTheAppsOwnPage() {
        Activity signedIn = Screens.logIn("13800000011", "parent123");
        waitForNextActivity(signedIn); // the main screen, not built here
        // A URL under the app's H5 base address; the other notice points to an outside host.
        String own = Constant.H5_BASE_URL + "/#/fair?id=1";
        // Rows are added straight to the backend table before the list opens, and the notice added
        // first is expected at position 0.
        BackendServer.api().table("actMessages").add(activityNotice("9701", own));
        BackendServer.api().table("actMessages").add(activityNotice("9702", "https://example.org/fair?id=2"));
        // Opens the notification list directly, without going through the centre.
        MessageContainerActivity.actionStart(signedIn, MessageShowModel.NOTIFICATION_MESSAGE);
        Activity notices = next(signedIn, MessageContainerActivity.class);
        RecyclerView list = notices.findViewById(R.id.recyclerView);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message_active_content_fl).performClick();
        // The token is joined with "&" because the URL already has the query "?id=1"; it is read
        // from Preferences, where the login stored it.
        assertEquals(own + "&token=" + Preferences.getUserTokenKey(), waitForNextActivity(notices).getStringExtra("intent_key_url"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.message_active_content_fl).performClick();
        // The outside URL is passed on unchanged, with no token added.
        assertEquals("https://example.org/fair?id=2", waitForNextActivity(notices).getStringExtra("intent_key_url"));
    }

    /** A read activity notice for Lin Mama that opens the page at url. */
    private static JsonObject activityNotice(String id, String url) {
        // Built as a JsonObject so it can go straight into the list of the backend's actMessages
        // table.
        JsonObject notice = new JsonObject();
        notice.addProperty("id", id);
        // The notice belongs to user "1001".
        notice.addProperty("userId", "1001");
        notice.addProperty("title", "Spring fair");
        notice.addProperty("status", "1");
        notice.addProperty("created_at", "1733100000000");
        notice.addProperty("jump_type", "1");
        // jump_url is the address that a click on the notice hands to the next screen as
        // "intent_key_url".
        notice.addProperty("jump_url", url);
        return notice;
    }
}
