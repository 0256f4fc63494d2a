/*
 * Seeds rows into the backend's collections table for user 1002, opens 收藏 from a signed-in mine
 * tab and checks the tabs of MeCollectionActivity, including removing an item by long press.
 * collected() and stillCollected() write and read the table directly. page() finds a tab's
 * fragment by type, and rows() waits until a list's adapter holds an exact count. The backend
 * starts once per class, so rows added by one test remain for the others.
 */
package com.prirodex.xuetang.publish;

import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.discover.MomentListFragment;
import com.prirodex.xuetang.publish.ui.activity.MeCollectionActivity;
import com.prirodex.xuetang.publish.ui.fragment.MeCollectionArticleFragment;
import com.prirodex.xuetang.publish.ui.fragment.MeCollectionScholarshipFragment;
import com.prirodex.xuetang.publish.ui.fragment.MeCollectionVideoFragment;
import com.prirodex.xuetang.publish.ui.fragment.MeLiveCourseFragment;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** My collections, opened from the mine tab: the collected articles, moments, live and video courses, and an article un-collected. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Appends a raw row using the table's field names; Gson's lenient parsing accepts the unquoted
     * keys and single quotes. Nothing checks for duplicates, so seeding the same pair twice adds
     * two rows.
     */
    private static void collected(String businessType, String businessId) {
        BackendServer.api().table("collections").add(JsonParser.parseString(
                "{user_id: '1002', businessType: '" + businessType + "', businessId: '" + businessId + "'}").getAsJsonObject());
    }

    /**
     * True while any row of user 1002 still names the id, whatever its businessType.
     */
    private static boolean stillCollected(String businessId) {
        for (JsonObject r : BackendServer.api().table("collections")) {
            if (r.get("user_id").getAsString().equals("1002") && r.get("businessId").getAsString().equals(businessId)) return true;
        }
        return false;
    }

    /**
     * Searches only fragments attached to the activity. It throws an AssertionError naming the
     * type when none matches.
     */
    private static <T extends Fragment> T page(MeCollectionActivity mine, Class<T> type) {
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list's rows once it holds that many, laid out as a person would see them. */
    private static RecyclerView rows(View page, int id, int count) {
        RecyclerView list = page.findViewById(id);
        // Waits up to 50 rounds of idle(100) for an adapter with exactly count items. It then
        // asserts the count, so a timeout fails showing both numbers.
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) idle(100);
        assertEquals(count, list.getAdapter().getItemCount());
        return laidOut(list);
    }

    @Test
    public void collectionsListEachKindAndAnArticleIsUncollected() {
        // Seeds two articles (type 2), two moments (type 3) and one item each of types 4 and 7.
        collected("2", "5001");
        collected("2", "5003");
        collected("3", "6003");
        collected("3", "6005");
        collected("4", "4001");
        collected("7", "3002");
        Activity main = Screens.mineTab("13800000012", "parent123");
        RecyclerView server = laidOut(main.findViewById(R.id.rvServer));
        // The 收藏 row is found by its text among the mine tab's server rows.
        for (int i = 0; i < server.getChildCount(); i++) {
            if (texts(server.getChildAt(i)).contains("收藏")) server.getChildAt(i).performClick();
        }
        MeCollectionActivity mine = next(main, MeCollectionActivity.class);

        View articles = page(mine, MeCollectionArticleFragment.class).requireView();
        RecyclerView list = rows(articles, R.id.rvContent, 2);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("Five habits of calm parents", "Our school sports day")));

        // A long press asks 是否取消收藏, and btn_right confirms it.
        list.getChildAt(0).performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否取消收藏"));
        ask.findViewById(R.id.btn_right).performClick();
        // Polls the table until 5001 is gone. The list must then drop to the one remaining
        // article.
        for (int i = 0; i < 50 && stillCollected("5001"); i++) idle(100);
        assertFalse(stillCollected("5001"));
        shown = texts(rows(articles, R.id.rvContent, 1));
        assertTrue(shown.toString(), shown.contains("Our school sports day") && !shown.contains("Five habits of calm parents"));

        ((TabLayout) mine.findViewById(R.id.mTabLayout)).getTabAt(1).select();
        idle(500);
        shown = texts(rows(page(mine, MomentListFragment.class).requireView(), R.id.rv_list, 2));
        assertTrue(shown.toString(), shown.containsAll(List.of("Class 2 did a great job on the fractions quiz.", "Tip: ask your child about the best part of the day.")));

        // Tabs 2 and 3 are selected in turn so that both fragments exist before they are read.
        for (int tab = 2; tab <= 3; tab++) {
            ((TabLayout) mine.findViewById(R.id.mTabLayout)).getTabAt(tab).select();
            idle(1000);
        }
        assertTrue(texts(laidOut(page(mine, MeLiveCourseFragment.class).requireView())).contains("Live Q&A: fractions"));
        assertTrue(texts(laidOut(page(mine, MeCollectionVideoFragment.class).requireView())).contains("Calm parenting"));
    }

    @Test
    public void aCollectedScholarshipCourseIsUncollected() {
        // Type 8 seeds one collected scholarship course, read from tab 4.
        collected("8", "3001");
        Activity main = Screens.mineTab("13800000012", "parent123");
        RecyclerView server = laidOut(main.findViewById(R.id.rvServer));
        for (int i = 0; i < server.getChildCount(); i++) {
            if (texts(server.getChildAt(i)).contains("收藏")) server.getChildAt(i).performClick();
        }
        MeCollectionActivity mine = next(main, MeCollectionActivity.class);
        ((TabLayout) mine.findViewById(R.id.mTabLayout)).getTabAt(4).select();
        idle(1000);
        View scholarships = page(mine, MeCollectionScholarshipFragment.class).requireView();
        rows(scholarships, R.id.rvContent, 1).getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        for (int i = 0; i < 50 && stillCollected("3001"); i++) idle(100);
        assertFalse(stillCollected("3001"));
        // After removal, the list must reach 0 items.
        rows(scholarships, R.id.rvContent, 0);
    }

    @Test
    public void aCollectedMomentThatIsGoneLeavesTheMomentsPageEmpty() {
        // the parent's only collected moment (3001) is no longer there
        Activity main = Screens.mineTab("13800000011", "parent123");
        RecyclerView server = laidOut(main.findViewById(R.id.rvServer));
        for (int i = 0; i < server.getChildCount(); i++) {
            if (texts(server.getChildAt(i)).contains("收藏")) server.getChildAt(i).performClick();
        }
        MeCollectionActivity mine = next(main, MeCollectionActivity.class);
        ((TabLayout) mine.findViewById(R.id.mTabLayout)).getTabAt(1).select();
        View moments = page(mine, MomentListFragment.class).requireView();
        // Waits until the list shows anything, the empty-state text included. The extra idle then
        // gives a late load the chance to replace it.
        for (int i = 0; i < 50 && texts(laidOut(moments.findViewById(R.id.rv_list))).isEmpty(); i++) idle(100);
        idle(1000);
        List<String> shown = texts(laidOut(moments.findViewById(R.id.rv_list)));
        // The empty-state text shows that nothing was listed for the missing moment.
        assertTrue(shown.toString(), shown.contains("返回去首页看看大家最近的动态吧"));
        assertFalse("others' moments are not shown as collected", shown.contains("Weekend football with Lele."));
    }
}
