/*
 * Drives the older home screen, opened by OldHomeTest.openOldHome, against the BackendServer that
 * runs for the whole class, and checks what each list screen it opens shows. Each test clicks a
 * view on the home or on a list, then takes the newly started activity with Screens.next, so each
 * click must come before the next call that reads its screen. Course titles are read through
 * titles, which waits for the adapter's data and also checks that the first title is drawn. The
 * VIP tests reach the category screen through the home's teacher list, and one of them sorts it
 * through a popup.
 */
package com.prirodex.xuetang.module.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.route.UriManager;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.video.VideoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** The older home's "more" links open its course lists, and its VIP products open their category's courses. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeCoursesTest {

    /**
     * All tests in the class share one backend, so each test sees the same tables, including any
     * change an earlier test made.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Waits for the list's rows, lays them out and returns the course titles it holds. */
    private static List<String> titles(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Polls up to 50 times at 200 ms, about ten seconds, and stops as soon as the adapter
        // holds any row; if it is still empty, titles.get(0) below throws
        // IndexOutOfBoundsException instead of failing an assertion.
        for (int i = 0; i < 50 && adapter.getData().isEmpty(); i++) idle(200);
        // Laying the list out first creates its child views, so texts reads the drawn rows and not
        // only the adapter's data.
        List<String> shown = texts(laidOut(list));
        // Titles come from the adapter's full data, so rows that are off screen count too; every
        // item is cast to CourseBean, which only holds for lists backed by course beans.
        List<String> titles = adapter.getData().stream().map(c -> ((CourseBean) c).title).collect(Collectors.toList());
        // Only the first title must appear on screen, which proves the rows are drawn without
        // needing every row to fit.
        assertTrue(shown + " shows " + titles.get(0), shown.contains(titles.get(0)));
        return titles;
    }

    @Test
    public void moreLinksOpenTheFreeClassicNewAndSmallCourseLists() {
        MainActivity home = OldHomeTest.openOldHome();
        // Each more link starts its list screen from the home, and next returns the activity the
        // home just started, so each click is read before the following one.
        home.findViewById(R.id.home_freeMore).performClick();
        assertEquals(List.of("Reading aloud", "Math games"), titles(next(home, FreeActivity.class), R.id.free_recyclerView));
        home.findViewById(R.id.home_highMore).performClick();
        // Twelve matches the home's classic list after its second page in OldHomeTest.
        assertEquals(12, titles(next(home, ClassicCourseActivity.class), R.id.fragment_classicCourse_recyclerView).size());
        home.findViewById(R.id.home_newMore).performClick();
        assertEquals(12, titles(next(home, NewCourseActivity.class), R.id.activity_newCourse_recyclerView).size());
        home.findViewById(R.id.home_littleMore).performClick();
        List<String> small = titles(next(home, LittleFineActivity.class), R.id.recyclerView);
        // The small list holds ten paid courses: it includes one that is not in the free list and
        // leaves out one that is.
        assertEquals("the paid small courses", 10, small.size());
        assertTrue(small.contains("Reading for fun") && !small.contains("Reading aloud"));
    }

    @Test
    public void aVipProductShowsItsCategorysCoursesAndSubcategories() {
        MainActivity home = OldHomeTest.openOldHome();
        RecyclerView vips = home.findViewById(R.id.home_teacherRecyclerView);
        // Each row is {product name, course count, one subcategory}; the name's first word is the
        // subject every course title must start with, e.g. "Reading club" gives "Reading".
        String[][] expected = {{"Reading club", "7", "Picture books"}, {"Math club", "5", "Counting"}};
        for (int i = 0; i < expected.length; i++) {
            // Scrolling to row i and laying out the whole window binds that row, so
            // findViewHolderForAdapterPosition returns a holder instead of null.
            vips.scrollToPosition(i);
            laidOut((ViewGroup) home.getWindow().getDecorView());
            vips.findViewHolderForAdapterPosition(i).itemView.performClick();
            // The VIP screen is started from the home each round, so next is called on home and
            // not on the previous VIP screen.
            VipProduceListActivity vip = next(home, VipProduceListActivity.class);
            List<String> courses = titles(vip, R.id.vipProduce_recyclerView);
            assertEquals(Integer.parseInt(expected[i][1]), courses.size());
            String subject = expected[i][0].split(" ")[0];
            assertTrue(courses.stream().allMatch(t -> t.startsWith(subject)));
            assertTrue(texts(vip.getWindow().getDecorView()).contains(expected[i][0]));
            // The filter button fills the subcategory tag layout, and the one-second idle lets the
            // tags arrive before they are read.
            vip.findViewById(R.id.produce_list_sx).performClick();
            idle(1000);
            List<String> subcategories = texts(vip.findViewById(R.id.vipProduce_tagLayout));
            assertTrue(subcategories.toString(), subcategories.contains(expected[i][2]));
        }
    }

    @Test
    public void vipCoursesSortByPriceAndTheDearestOpensItsVideo() {
        MainActivity home = OldHomeTest.openOldHome();
        RecyclerView vips = home.findViewById(R.id.home_teacherRecyclerView);
        // One layout pass is enough here because row 0 is already in view, so no scroll is needed
        // first.
        laidOut((ViewGroup) home.getWindow().getDecorView());
        vips.findViewHolderForAdapterPosition(0).itemView.performClick();
        VipProduceListActivity vip = next(home, VipProduceListActivity.class);
        // The result is not used; the call only waits for the unsorted list before the sort button
        // is pressed.
        titles(vip, R.id.vipProduce_recyclerView);
        vip.findViewById(R.id.produce_list_sort).performClick();
        // The sort options are shown in a PopupWindow, so they are found through the application
        // shadow's latest popup rather than through the activity's views.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Row 5 of the popup's option list is the option this test expects to order by price,
        // dearest first; the list is laid out first so that the child exists.
        laidOut((RecyclerView) pop.findViewById(R.id.popup_recyclerView)).getChildAt(5).performClick();
        idle(1000);
        List<String> dearestFirst = titles(vip, R.id.vipProduce_recyclerView);
        assertEquals(List.of("Reading clocks", "Reading maps"), dearestFirst.subList(0, 2));

        ((RecyclerView) vip.findViewById(R.id.vipProduce_recyclerView)).getChildAt(0).performClick();
        // Clicking the first visible row, now the dearest course, opens its video screen.
        VideoActivity video = next(vip, VideoActivity.class);
        // Polls up to ten seconds for the price, because the video screen shows it only after the
        // course details load.
        for (int i = 0; i < 50 && !texts(video.getWindow().getDecorView()).contains("36学豆"); i++) idle(200);
        assertTrue(texts(video.getWindow().getDecorView()).toString(), texts(video.getWindow().getDecorView()).contains("36学豆"));
    }

    @Test
    public void likedAndRecentlyStudiedLinksListTheParentsOwnCourses() {
        // Signs in directly instead of using openOldHome, because these lists are opened by router
        // paths and not by home views.
        Activity main = Screens.signIn("13800000011", "parent123");
        UriManager.getInstance().open(main, "course/list/like");
        assertEquals(List.of("Reading at bedtime", "Math at home"), titles(next(main, CollectActivity.class), R.id.collect_recycler));
        UriManager.getInstance().open(main, "course/list/study/recent");
        LateStudyActivity recent = next(main, LateStudyActivity.class);
        assertEquals(List.of("Reading for fun", "Math games"), titles(recent, R.id.lateStudy_recyclerView));
        List<String> shown = texts(recent.findViewById(R.id.lateStudy_recyclerView));
        // Covers a progress percentage, a last-studied date, a finished label and a free-course
        // label across the recent list's rows.
        assertTrue(shown.toString(), shown.containsAll(List.of("已学习:40%", "最近学习: 2026-12-16", "已学完", "免费课")));
    }
}
