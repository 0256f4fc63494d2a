/*
 * Drives the article publish screen against a backend started once per class. Editor content never
 * comes from a view: editorSends calls the web view's bridge object the way page script would, and
 * each click on publish or draft is followed by a getEditorValToClient message carrying the body.
 * The first test tries to publish with only a title and saves a draft. It reopens the draft by
 * handing the draft box's result back to the publish screen, fills the missing parts, publishes
 * and checks the stored row. The second test publishes a new article and looks for it in the home
 * screen's fourth tab.
 */
package com.prirodex.xuetang.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.common.jsbridge.BridgeWebView;
import com.prirodex.xuetang.common.view.MySlidingTabLayout;
import com.prirodex.xuetang.discover.dialog.AddTagDialog;
import com.prirodex.xuetang.main.view.ArticalFragment;
import com.prirodex.xuetang.main.view.HomeFragment;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.List;

/** An article is refused without its required parts, kept as a draft, taken again from the draft box and published; a new one published shows in the home 头条 tab. */
@RunWith(RobolectricTestRunner.class)
public class PublishArticleTest {
    /**
     * Typed into the title field and also used by article to find the stored row, so the two must
     * stay equal.
     */
    private static final String TITLE = "Fractions with paper strips";
    /**
     * This HTML body only ever reaches the app as bridge data, never as typed text.
     */
    private static final String CONTENT = "<p>Cut strips and fold them in halves.</p>";

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** What the article editor page sends to the app through its JS bridge. */
    private static void editorSends(Activity publish, String handler, String data) throws Exception {
        BridgeWebView bridge = publish.findViewById(R.id.webView);
        // The Robolectric shadow of the wrapped WebView exposes the object registered as
        // AndroidJsBridge, which the app's page script would otherwise call.
        Object js = shadowOf((android.webkit.WebView) bridge.getView()).getJavascriptInterface("AndroidJsBridge");
        // The method is found by reflection and made accessible so it can be invoked directly with
        // the handler name, its data and an empty third argument.
        Method handle = js.getClass().getDeclaredMethod("handle", String.class, String.class, String.class);
        handle.setAccessible(true);
        handle.invoke(js, handler, data, "");
        // Gives the app time to act on the message before the caller checks the screen or the
        // backend.
        idle(1500);
    }

    private static JsonObject article(String title) {
        // Scans the table in order and returns the first row whose title matches exactly. Rows
        // without a title are skipped, and null means nothing matched, which the first test uses
        // to prove a refused publish stored nothing.
        for (JsonObject a : BackendServer.api().table("articles")) {
            if (a.has("title") && title.equals(a.get("title").getAsString())) return a;
        }
        return null;
    }

    private static View withText(View v, String text) {
        // contentEquals compares against the view's CharSequence without converting it. The search
        // is depth-first in child order, and null is returned when nothing matches, so a caller
        // clicking the result fails with a NullPointerException.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void articleIsRefusedThenKeptAsDraftAndPublished() throws Exception {
        // A status-0 draft for user 1001; the draft box check below expects it listed beside the
        // draft this test saves.
        BackendServer.api().table("articles").add(JsonParser.parseString("{id: 5007, user_id: 1001, title: 'Times tables song', status: 0,"
                + " abstract_content: 'A song for the sevens.', updated_at: 1733100000000}").getAsJsonObject());
        Activity main = Screens.signIn("13800000011", "parent123");
        PublishArticleActivity.Companion.startAct(main);
        Activity publish = next(main, PublishArticleActivity.class);
        ((EditText) publish.findViewById(R.id.et_title)).setText(TITLE);
        editorSends(publish, "onEditorChange", "36");
        publish.findViewById(R.id.tv_publish).performClick();
        // The body arrives after the click, as the answer to the app asking the editor for it.
        // With no summary, cover or keywords, the screen shows its summary error and stores
        // nothing.
        editorSends(publish, "getEditorValToClient", CONTENT);
        assertNull("without summary, cover and keywords it is refused", article(TITLE));
        assertEquals(View.VISIBLE, publish.findViewById(R.id.tv_error_summary).getVisibility());

        publish.findViewById(R.id.tv_draft).performClick();
        editorSends(publish, "getEditorValToClient", CONTENT);
        Dialog save = ShadowDialog.getLatestDialog();
        // The confirm button is found by its label inside the dialog's window. Clicking it starts
        // the draft box, whose intent is captured below.
        withText(save.getWindow().getDecorView(), "保存到草稿箱").performClick();
        Intent toDrafts = waitForNextActivity(publish);
        // Status 0 marks the saved article as a draft, the same value as the seeded one.
        assertEquals("0", article(TITLE).get("status").getAsString());

        // Built by hand from the captured intent, so the draft box receives whatever extras the
        // publish screen put there.
        Activity drafts = org.robolectric.Robolectric.buildActivity(ArticleDraftActivity.class, toDrafts).setup().get();
        idle(1500);
        RecyclerView list = drafts.findViewById(R.id.rv_list);
        assertTrue(texts(list).contains(TITLE));
        assertTrue(texts(list).contains("Times tables song"));
        View mine = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // The click target is the ll_item child of the row. The last matching row wins, and
            // mine stays null, failing the click below, if none matches.
            if (texts(list.getChildAt(i)).contains(TITLE)) mine = list.getChildAt(i).findViewById(R.id.ll_item);
        }
        mine.performClick();
        // Robolectric does not pass results between these activities by itself. The draft box's
        // result intent is delivered to the publish screen against the same intent it started
        // with.
        shadowOf(publish).receiveResult(toDrafts, Activity.RESULT_OK, shadowOf(drafts).getResultIntent());
        idle(1500);
        assertEquals(TITLE, ((EditText) publish.findViewById(R.id.et_title)).getText().toString());

        ((EditText) publish.findViewById(R.id.et_summary)).setText("Halves and quarters by folding.");
        publish.findViewById(R.id.tv_no_cover).performClick();
        publish.findViewById(R.id.rl_tags).performClick();
        idle(1500);
        AddTagDialog tags = null;
        // The tag dialog is a fragment, so it is looked up among the activity's fragments; if
        // several matched, the last would be used.
        for (Object f : ((FragmentActivity) publish).getSupportFragmentManager().getFragments()) {
            if (f instanceof AddTagDialog) tags = (AddTagDialog) f;
        }
        ViewGroup recommended = tags.requireView().findViewById(R.id.tag_recommend);
        // Takes the first recommended tag, which the assert below expects to be stored as the
        // keyword Study.
        recommended.getChildAt(0).performClick();
        tags.requireView().findViewById(R.id.dialogConfirm).performClick();
        idle(500);
        publish.findViewById(R.id.tv_publish).performClick();
        editorSends(publish, "getEditorValToClient", CONTENT);
        // Publishing is asynchronous, so this polls up to 50 times with idle(100) while the row
        // still has status 0, then expects status 1.
        for (int i = 0; i < 50 && "0".equals(article(TITLE).get("status").getAsString()); i++) idle(100);
        JsonObject published = article(TITLE);
        assertEquals("1", published.get("status").getAsString());
        assertEquals("Study", published.get("keyword").getAsString());
        assertEquals("Halves and quarters by folding.", published.get("abstract_content").getAsString());
    }

    @Test
    public void aPublishedArticleShowsInTheHeadlinesTab() throws Exception {
        FragmentActivity main = (FragmentActivity) Screens.signIn("13800000011", "parent123");
        PublishArticleActivity.Companion.startAct(main);
        Activity publish = next(main, PublishArticleActivity.class);
        ((EditText) publish.findViewById(R.id.et_title)).setText("Counting games in the car");
        editorSends(publish, "onEditorChange", "36");
        ((EditText) publish.findViewById(R.id.et_summary)).setText("Number plates make good sums.");
        publish.findViewById(R.id.tv_no_cover).performClick();
        publish.findViewById(R.id.rl_tags).performClick();
        idle(1500);
        Fragment tags = ((FragmentActivity) publish).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AddTagDialog).findFirst().get();
        ((ViewGroup) tags.requireView().findViewById(R.id.tag_recommend)).getChildAt(0).performClick();
        tags.requireView().findViewById(R.id.dialogConfirm).performClick();
        idle(500);
        publish.findViewById(R.id.tv_publish).performClick();
        editorSends(publish, "getEditorValToClient", CONTENT);
        // A new article adds a row rather than updating one, so the wait is for the title to exist
        // at all.
        for (int i = 0; i < 50 && article("Counting games in the car") == null; i++) idle(100);

        // fl_one switches the main screen to the home page, whose fragment is then looked up.
        main.findViewById(R.id.fl_one).performClick();
        idle(2000);
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        MySlidingTabLayout tabs = home.requireView().findViewById(R.id.mTabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        idle(3000);
        Fragment news = home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ArticalFragment).findFirst().get();
        // The failure message prints every text shown, to show what the tab held instead.
        List<String> shown = texts(laidOut(news.requireView()));
        assertTrue(shown.toString(), shown.contains("Counting games in the car"));
    }
}
