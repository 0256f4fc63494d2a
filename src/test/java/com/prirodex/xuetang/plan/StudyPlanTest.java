/*
 * Opens the study plan on the learn page for two parents. It checks the weekly count, the platform
 * and school recommendations, the courses still to learn and the finished-courses page. plan()
 * logs in, waits for the following screen and starts LearnOrConsultActivity in TYPE_LEARN, whose
 * flLearnConsult container holds PlanLearnMoreFragment. That fragment's child page 0 holds the
 * recommendations, and page 1 holds the pending courses, which the test selects in the pager
 * before reading it.
 */
package com.prirodex.xuetang.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.main.view.LearnOrConsultActivity;
import com.prirodex.xuetang.plan.fragment.PlanLearnMoreFragment;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A parent's study plan: the week's count, the recommended courses, those still to learn and the finished ones. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }


    /** Signs in and opens the study plan of the learn page. */
    private static PlanLearnMoreFragment plan(String phone) {
        Activity home = Screens.logIn(phone, "parent123");
        // Waits for the screen that follows login before starting the learn page from home.
        Screens.waitForNextActivity(home);
        LearnOrConsultActivity.Companion.startAction(home, LearnOrConsultActivity.TYPE_LEARN);
        LearnOrConsultActivity learn = next(home, LearnOrConsultActivity.class);
        idle(1500);
        // The cast fails if the container holds another kind of fragment.
        return (PlanLearnMoreFragment) learn.getSupportFragmentManager().findFragmentById(R.id.flLearnConsult);
    }

    @Test
    public void planShowsRecommendedPendingAndFinishedCourses() {
        PlanLearnMoreFragment plan = plan("13800000011");
        // This parent has 2 lessons to learn this week.
        assertEquals("本周待学习2节", texts(plan.requireView().findViewById(R.id.tv_study_week)).get(0));

        View recommend = plan.getFragments().get(0).requireView();
        List<String> platform = texts(laidOut(recommend.findViewById(R.id.rv_list_platform)));
        assertTrue(platform.toString(), platform.contains("Study methods that work") && platform.contains("Creative drawing"));
        List<String> school = texts(laidOut(recommend.findViewById(R.id.rv_list_school)));
        // A course can be on the platform list without being on the school list, as Creative
        // drawing is.
        assertTrue(school.toString(), school.contains("Calm parenting") && !school.contains("Creative drawing"));

        ((ViewPager) plan.requireView().findViewById(R.id.viewpager)).setCurrentItem(1);
        idle(1000);
        List<String> pending = texts(laidOut(plan.getFragments().get(1).requireView().findViewById(R.id.rv_list)));
        assertTrue(pending.toString(), pending.contains("Fun with fractions") && pending.contains("Calm parenting")
                && !pending.contains("Study methods that work") && !pending.contains("Creative drawing"));

        // The top-right menu opens the finished courses.
        plan.requireView().findViewById(R.id.top_menu_rightTv).performClick();
        PlanMoreCourseActivity more = next(plan.requireActivity(), PlanMoreCourseActivity.class);
        idle(1000);
        List<String> finished = texts(laidOut(more.findViewById(R.id.rv_list)));
        // For this parent, the finished and pending sets do not overlap.
        assertTrue(finished.toString(), finished.contains("Study methods that work") && !finished.contains("Fun with fractions"));
    }

    @Test
    public void finishedCountIsOfFinishedPlansNotOfOrders() {
        PlanLearnMoreFragment plan = plan("13800000012");
        plan.requireView().findViewById(R.id.top_menu_rightTv).performClick();
        PlanMoreCourseActivity more = next(plan.requireActivity(), PlanMoreCourseActivity.class);
        idle(1000);
        // The count in the title comes from finished plans, so a parent with an ordered course
        // still shows 0.
        assertEquals("no plan finished, though a course is ordered", "已完成学习(0)", texts(more.findViewById(R.id.top_menu_title)).get(0));
    }
}
