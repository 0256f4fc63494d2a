/*
 * Drives the search screen under Robolectric against a local backend that is started once before
 * the class and stopped after it. The single test walks one session in a fixed order: hot words
 * before typing, a refused empty search, recommendations while typing, results read tab by tab,
 * then the history shown after the input is cleared and wiped through a confirm dialog. Each step
 * reads the state the step before it left, so the steps cannot be reordered.
 */
package com.prirodex.xuetang.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Search: hot words first, an empty search refused, recommendations while typing, results by tab, history kept and cleared. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void startBackend() {
        // One server serves every test in the class, so the screens' requests have an answer from
        // the first test on.
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void searchShowsHotWordsResultsByTabAndKeepsHistory() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The search screen is started from a bare activity with an empty keyword, so no search
        // has run when it first shows.
        SearchActivity.Companion.startAct(from, "", null);
        SearchActivity search = next(from, SearchActivity.class);
        List<String> hot = texts(search.findViewById(R.id.rv_list_hotsearch));
        assertTrue(hot.toString(), hot.contains("Fun with fractions") && hot.contains("Planning a study week"));
        // The history block is hidden here and is expected to appear only near the end, after a
        // word was searched and the input cleared.
        assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());

        search.findViewById(R.id.tv_search).performClick();
        idle(300);
        // With the input still empty, the tap must leave the result frame hidden; that hidden
        // frame is the only sign of the refusal.
        assertEquals("an empty search is refused", View.GONE, search.findViewById(R.id.fl_search_result).getVisibility());

        EditText input = search.findViewById(R.id.et_search);
        // Typing alone, without tapping search, must fill the recommendation list; the 1000 ms
        // idle gives the request time to answer. A title that does not match the word must be
        // absent from that list.
        input.setText("fractions");
        idle(1000);
        List<String> recommended = texts(search.findViewById(R.id.rv_list_recommend));
        assertTrue(recommended.toString(), recommended.contains("Fun with fractions") && !recommended.contains("Planning a study week"));

        search.findViewById(R.id.tv_search).performClick();
        idle(1500);
        assertEquals(View.VISIBLE, search.findViewById(R.id.fl_search_result).getVisibility());
        List<String> articles = tabTexts(search, 3);
        assertTrue(articles.toString(), articles.contains("How to practise fractions at home") && !articles.contains("Planning a study week"));
        // The count line reports a single match for the searched word.
        assertTrue(articles.contains("搜索到与\"fractions\"相关的内容共1条..."));
        List<String> videos = tabTexts(search, 4);
        assertTrue(videos.toString(), videos.contains("Fun with fractions"));

        // Clearing the input brings the history back, now holding the word just searched and the
        // clear-all label.
        search.findViewById(R.id.iv_delete).performClick();
        idle(1000);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());
        List<String> history = texts(search.findViewById(R.id.ll_history));
        assertTrue(history.toString(), history.contains("fractions") && history.contains("清空搜索记录"));
        // tv_desc opens a confirm dialog; once it is confirmed, the dialog must close and the
        // history block must hide again.
        search.findViewById(R.id.tv_desc).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnConfirm).performClick();
        idle(300);
        assertFalse(confirm.isShowing());
        assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());
    }

    private static List<String> tabTexts(SearchActivity search, int position) {
        ((TabLayout) search.findViewById(R.id.tl_search)).getTabAt(position).select();
        idle(1500);
        return texts(search.getSupportFragmentManager().findFragmentByTag("f" + position).requireView());
    }
}
