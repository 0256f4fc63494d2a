/*
 * Checks a parent's study statistics screens under Robolectric against one BackendServer started
 * for the whole class. The first test signs in, opens the statistics, switches among the day, week
 * and cumulative tabs and opens the three-month record, reading the shown texts. The second picks
 * the week tab, recreates the activity and counts the fragments in its container, checking that
 * only one shows.
 */
package com.prirodex.xuetang.statistics.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** A parent's study statistics by day, week and in all, and the three-month study record. */
@RunWith(RobolectricTestRunner.class)
public class StudyStatisticsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }


    @Test
    public void statisticsShowTheDaysTheWeeksTheTotalsAndTheRecord() {
        android.app.Activity home = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(home);
        // startAction is given the home screen, and next picks up the intent it starts.
        StudyStatisticsActivity.Companion.startAction(home);
        StudyStatisticsActivity stats = next(home, StudyStatisticsActivity.class);
        idle(1000);
        List<Fragment> tabs = new ArrayList<>();
        // Only fragments hosted in flContainer count, kept in the order the manager reports them;
        // index 0 is the day tab, 1 the week tab and 3 the cumulative tab.
        for (Fragment f : stats.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.flContainer) tabs.add(f);
        View today = tabs.get(0).requireView();
        assertEquals("12月07日的学习时长为45分钟", texts(today.findViewById(R.id.tvStudyDesc)).get(0));
        assertEquals("Fun with fractions", texts(today.findViewById(R.id.tvCourseTitle)).get(0));
        assertEquals("已学：37%", texts(today.findViewById(R.id.tvStudyProgress)).get(0));

        stats.findViewById(R.id.tvWeekly).performClick();
        idle(1000);
        View week = tabs.get(1).requireView();
        // Clicking tvWeekly must show the week tab and hide the day tab.
        assertTrue(tabs.get(1).isVisible() && !tabs.get(0).isVisible());
        assertEquals("每周一18:00自动生成上周学习数据", texts(week.findViewById(R.id.tvStudyDesc)).get(0));

        stats.findViewById(R.id.tvCumulative).performClick();
        idle(1000);
        // laidOut runs before texts so the recycler's rows exist when their texts are read.
        List<String> totals = texts(laidOut(tabs.get(3).requireView().findViewById(R.id.rvStudyData)));
        assertTrue(totals.toString(), totals.contains("120") && totals.contains("加入1911学堂"));
        List<String> courses = texts(laidOut(tabs.get(3).requireView().findViewById(R.id.rvStudyInfo)));
        assertTrue(courses.toString(), courses.contains("12") && courses.contains("8"));

        stats.findViewById(R.id.tvStudyRecord).performClick();
        ThreeMonthStudyRecordActivity record = next(stats, ThreeMonthStudyRecordActivity.class);
        idle(1000);
        List<String> days = texts(laidOut(record.findViewById(R.id.rvStudyContent)));
        assertTrue(days.toString(), days.contains("2024-12-07") && days.contains("2024-12-06") && days.contains("音频"));
        // The record screen also shows the three-month total in hours, 2.08.
        assertTrue("three months' total in hours", texts(record.getWindow().getDecorView()).contains("2.08小时"));
    }

    @Test
    public void theChosenTabIsShownAloneWhenTheScreenIsRecreated() {
        android.app.Activity home = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(home);
        StudyStatisticsActivity.Companion.startAction(home);
        // Builds the activity from the started intent, giving an ActivityController that recreate
        // needs.
        ActivityController<StudyStatisticsActivity> stats =
                Robolectric.buildActivity(StudyStatisticsActivity.class, Screens.waitForNextActivity(home)).setup();
        idle(1000);
        stats.get().findViewById(R.id.tvWeekly).performClick();
        idle(1000);
        stats.recreate(); // e.g. the phone is turned
        idle(1000);
        List<Fragment> tabs = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        for (Fragment f : stats.get().getSupportFragmentManager().getFragments()) {
            // Fragments outside flContainer are skipped; of the rest, only visible ones add their
            // description text.
            if (f.getId() != R.id.flContainer) continue;
            tabs.add(f);
            if (f.isVisible()) shown.addAll(texts(f.requireView().findViewById(R.id.tvStudyDesc)));
        }
        // After recreation the container must hold four fragments, so the restored ones were not
        // added a second time.
        assertEquals("the four tabs, none added twice", 4, tabs.size());
        assertEquals("only the weekly tab shows", List.of("每周一18:00自动生成上周学习数据"), shown);
    }
}
