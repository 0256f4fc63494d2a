/*
 * Robolectric tests that select the home fragment's tabs by position to reach the video course
 * list and the scholarship course list. They check which backend courses each list and category
 * page holds, then open the study calendars of two scholarship courses. The fragment helper picks
 * a fragment by type from a manager's list and fails, listing what it saw, when none matches.
 * waitForText polls a screen's texts until a given title appears. The second test opens the
 * scholarship filter sheet and checks that its high-price field refuses a second decimal point.
 */
package com.prirodex.xuetang.videoClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.main.view.HomeFragment;
import com.prirodex.xuetang.main.view.ScholarshipCourseFragment;
import com.prirodex.xuetang.main.view.VideoCourseFragment;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.videoClass.ui.activity.ChallengeCourseDetailActivity;
import com.prirodex.xuetang.videoClass.ui.activity.ScholarCourseListActivity;
import com.prirodex.xuetang.videoClass.ui.activity.StudyCalendarActivity;
import com.prirodex.xuetang.videoClass.ui.activity.VideoCourseListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The course and scholarship course lists, opened from the home tabs (a bought scholarship course opens its study page), and a scholarship course's study calendar. */
@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void homeTabsOpenTheCourseListsByCategoryAndTheCalendarShowsStudyDays() {
        FragmentActivity main = (FragmentActivity) Screens.signIn("13800000011", "parent123");
        // The home fragment is taken from the activity's top-level fragments. Position 5 brings up
        // the tab that holds the video course fragment, and the 2 s idle lets its child fragments
        // be created.
        HomeFragment home = fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        home.refreshPosition(5);
        idle(2000);
        VideoCourseFragment videos = fragment(home.getChildFragmentManager().getFragments(), VideoCourseFragment.class);
        // The more link inside the classic course block opens the full video course list.
        videos.requireView().findViewById(R.id.layout_classic_course).findViewById(R.id.tv_more).performClick();
        VideoCourseListActivity list = next(main, VideoCourseListActivity.class);
        waitForText(list, "Creative drawing");
        // f0 and f1 are the tags of the pager's first and second pages. Each page's texts are read
        // separately so the split by category can be checked.
        List<String> family = texts(list.getSupportFragmentManager().findFragmentByTag("f0").requireView());
        List<String> arts = texts(list.getSupportFragmentManager().findFragmentByTag("f1").requireView());
        List<String> tabs = texts(list.findViewById(R.id.mTabLayout));
        assertEquals(List.of("Family learning", "Arts"), tabs);
        assertTrue(family.toString(), family.contains("Calm parenting") && !family.contains("Creative drawing"));
        // Fun with fractions is a scholarship course and must appear only in the scholarship list.
        assertFalse("scholarship courses stay out of the video course list", family.contains("Fun with fractions"));
        assertTrue(arts.toString(), arts.contains("Creative drawing") && !arts.contains("Calm parenting"));

        // Position 6 brings up the scholarship tab, whose more row opens the scholarship list.
        home.refreshPosition(6);
        idle(2000);
        ScholarshipCourseFragment scholarships = fragment(home.getChildFragmentManager().getFragments(), ScholarshipCourseFragment.class);
        scholarships.requireView().findViewById(R.id.llMoreData).findViewById(R.id.rlMoreLayout).performClick();
        ScholarCourseListActivity scholarList = next(main, ScholarCourseListActivity.class);
        List<String> shown = waitForText(scholarList, "Study methods that work");
        assertTrue(shown.toString(), shown.contains("Fun with fractions") && !shown.contains("Calm parenting"));
        // tapRow clicks the row whose texts contain the course title.
        Screens.tapRow(scholarList.findViewById(R.id.rvContent), "Fun with fractions");
        next(scholarList, ChallengeCourseDetailActivity.class); // she paid for it: its study page, not the purchase page

        // Each row holds a course id, a day text the calendar must show, and the expected texts of
        // tv_wait_day and tv_invalid_day. For example, for 3003 the screen shows 10天, with 18天
        // waiting and 2天 invalid.
        String[][] calendars = {{"3001", "3天", "27天", "0天"}, {"3003", "10天", "18天", "2天"}};
        for (String[] course : calendars) {
            StudyCalendarActivity.Companion.startAction(main, course[0]);
            StudyCalendarActivity calendar = next(main, StudyCalendarActivity.class);
            waitForText(calendar, course[1]);
            assertEquals(course[2], ((android.widget.TextView) calendar.findViewById(R.id.tv_wait_day)).getText().toString());
            assertEquals(course[3], ((android.widget.TextView) calendar.findViewById(R.id.tv_invalid_day)).getText().toString());
            // In both rows the three day counts add up to 30 (3+27+0 and 10+18+2), the same 30天
            // that the period text starts with.
            assertTrue(((android.widget.TextView) calendar.findViewById(R.id.tv_study_date_content)).getText().toString().startsWith("30天"));
        }
    }

    @Test
    public void aSecondDecimalPointInTheScholarshipPriceFilterIsDropped() {
        FragmentActivity main = (FragmentActivity) Screens.signIn("13800000011", "parent123");
        HomeFragment home = fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        home.refreshPosition(5); // the scholarship tab beside it is built with it
        idle(2000);
        ScholarshipCourseFragment scholarships = fragment(home.getChildFragmentManager().getFragments(), ScholarshipCourseFragment.class);
        scholarships.requireView().findViewById(R.id.llMoreData).findViewById(R.id.rlMoreLayout).performClick();
        ScholarCourseListActivity scholarList = next(main, ScholarCourseListActivity.class);
        waitForText(scholarList, "Study methods that work");
        scholarList.findViewById(R.id.tvScreen).performClick();
        idle(500);
        // Screens.sheet gives the sheet fragment that the filter click opened; its dialog holds
        // the price fields.
        android.widget.EditText highPrice = Screens.sheet(scholarList.getSupportFragmentManager()).getDialog().findViewById(R.id.edtHeightPrice);
        highPrice.setText("12.5");
        // Appending through the Editable runs the field's input filters, as typing would, whereas
        // the setText above only set the starting value.
        highPrice.getText().append('.'); // a second point typed by mistake
        assertEquals("12.5", highPrice.getText().toString());
    }

    /**
     * Returns the first fragment of the given type, in the order the manager lists them.
     */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Putting the list in the message shows which fragments were present when the one wanted
        // was missing.
        throw new AssertionError("no " + type.getSimpleName() + " in " + fragments);
    }

    private static List<String> waitForText(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        // Up to 50 polls of 200 ms, about 10 seconds.
        for (int i = 0; i < 50 && !texts(root).contains(text); i++) idle(200);
        // The tree is printed before the assertion, so a failure has the screen's contents printed
        // just before it.
        Screens.print(screen.getClass().getSimpleName(), root);
        assertTrue(texts(root).toString(), texts(root).contains(text));
        return texts(root);
    }
}
