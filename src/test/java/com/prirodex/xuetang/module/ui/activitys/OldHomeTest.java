/*
 * Tests the older home screen and the course search it leads to, against the BackendServer that
 * runs for the whole class. openOldHome is shared with the other older-home test classes: it signs
 * in, routes to the home and idles so that the first lists can load before any caller reads them.
 * The tests then drive clicks, paging, refresh and search, and check both what the views show and,
 * after history is cleared, what the backend table holds.
 */
package com.prirodex.xuetang.module.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.print;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.api.MyApplication;
import com.prirodex.xuetang.module.entity.LanguagePackageTable;
import com.prirodex.xuetang.route.UriManager;
import com.prirodex.xuetang.server.BackendServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The older home screen, opened through the app's router as a link to "home/course" would be: its
 * texts come from the language package it stores in the ObjectBox store, its lists from the
 * backend through OkGo; the course search it leads to shows hot and past searches as tags.
 */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Returns the MainActivity that the router started from the signed-in screen; the two-second
     * idle gives the first requests time to finish, and callers that need longer poll on their
     * own.
     */
    static MainActivity openOldHome() {
        Activity main = Screens.signIn("13800000011", "parent123");
        UriManager.getInstance().open(main, "home/course");
        MainActivity home = next(main, MainActivity.class);
        idle(2000);
        return home;
    }

    @Test
    public void homeShowsStoredTextsAndPagesItsClassicList() {
        MainActivity home = openOldHome();
        // Reads the ObjectBox store directly, so the check covers what the home saved and not only
        // what it shows.
        List<LanguagePackageTable> stored = MyApplication.getBoxStore().boxFor(LanguagePackageTable.class).getAll();
        assertEquals("the language package is stored once", 1, stored.size());
        // The recommend title comes from the stored package's linked index entity, so the screen
        // text is tied to the stored data rather than to a fixed string.
        String title = stored.get(0).index.getTarget().index_today_recommend_title;
        assertTrue(texts(home.getWindow().getDecorView()).contains(title));

        RecyclerView high = home.findViewById(R.id.home_highRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) high.getAdapter();
        assertEquals("first page of ten", 10, adapter.getData().size());
        assertTrue(texts(high).contains("Reading aloud"));
        SmartRefreshLayout refresh = home.findViewById(R.id.home_refreshLayout);
        // autoLoadMore asks for page two; reaching twelve items afterwards means the second page
        // added two rows to the first ten.
        refresh.autoLoadMore();
        idle(2000);
        assertEquals("load more appends the second page", 12, adapter.getData().size());
        assertTrue(texts(high).contains("Math every day"));
        // autoRefresh loads page one again and replaces the data, so the count drops back to ten
        // instead of growing.
        refresh.autoRefresh();
        idle(2000);
        assertEquals("a pull to refresh starts again from page one", 10, adapter.getData().size());
    }

    @Test
    public void changeBatchShowsTheNextRecommendedCourse() {
        MainActivity home = openOldHome();
        // The change-batch button replaces the recommend row with another course, which must then
        // be on screen.
        home.findViewById(R.id.home_recommend_replace).performClick();
        idle(500);
        List<String> shown = texts(home.findViewById(R.id.home_recommend_rv));
        assertTrue(shown.toString(), shown.contains("Reading for fun"));
    }

    @Test
    public void searchOffersTagsFindsCoursesAndClearsHistory() {
        MainActivity home = openOldHome();
        home.findViewById(R.id.home_search).performClick();
        SearchCurriculumActivity search = next(home, SearchCurriculumActivity.class);
        idle(1500);
        TagFlowLayout hot = search.findViewById(R.id.search_curriculum_hotRecycler);
        TagFlowLayout history = search.findViewById(R.id.search_curriculum_hisRecycler);
        // texts returns the tag labels in display order, so these lists also check the order the
        // backend gave.
        assertEquals(List.of("Reading", "Math"), texts(hot));
        assertEquals(List.of("Clocks", "Puzzles"), texts(history));

        EditText field = search.findViewById(R.id.search_curriculum_searchView);
        // Sending the done action while the field is empty must show the empty-search toast.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(1000);
        assertTrue("an empty search is refused", ShadowToast.showedToast("请输入搜索内容"));

        // Child 1 of the hot tags is "Math", so this click runs a search for it.
        hot.getChildAt(1).performClick();
        idle(2000);
        print("search results", search.getWindow().getDecorView());
        RecyclerView results = search.findViewById(R.id.search_recyclerView);
        assertEquals(View.VISIBLE, results.getVisibility());
        List<String> shown = texts(results);
        // The result header reports five courses found, which matches the five items in the
        // adapter checked below.
        assertTrue(shown.contains("共找到5门“") && shown.contains("Math games"));
        assertEquals(5, ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().size());

        search.findViewById(R.id.search_curriculum_clearHistory).performClick();
        // Clearing history is confirmed by the history layout hiding; the loop waits up to ten
        // seconds for that.
        for (int i = 0; i < 50 && history.getVisibility() != View.GONE; i++) idle(200);
        // Every searchWords row that is left lacks a user_id field, so the rows tied to a user
        // were deleted on the backend.
        assertTrue("history gone on the backend", BackendServer.api().table("searchWords").stream()
                .noneMatch(r -> r.has("user_id")));
        assertEquals(View.GONE, history.getVisibility());
    }
}
