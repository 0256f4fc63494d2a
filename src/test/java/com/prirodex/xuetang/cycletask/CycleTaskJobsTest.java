/*
 * Walks the task center's cycle-task tab and its detail screen against the in-process backend. The
 * first test reads the tab's two tasks and opens each detail from the same list, checking reward,
 * date range, progress rows and the screen the publish button starts. The second builds the detail
 * under an ActivityController so it can be paused, stopped, restarted and resumed, and checks that
 * the progress list still has two rows afterwards.
 */
package com.prirodex.xuetang.cycletask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.cycletask.ui.CycleTaskDetailActivity;
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity;
import com.prirodex.xuetang.flower.ui.fragment.FlowerCycleTimeTaskFragment;
import com.prirodex.xuetang.discover.PublishArticleActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The cycle tasks of the task center (opened from the "mine" tab) and their detail with its progress. */
@RunWith(RobolectricTestRunner.class)
public class CycleTaskJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void taskCenterListsCycleTasksAndEachDetailShowsItsProgress() {
        Activity main = Screens.mineTab("13800000012", "parent123");
        main.findViewById(R.id.llRenwuzhongxin).performClick();
        FlowerTaskActivity center = next(main, FlowerTaskActivity.class);
        idle(1000);
        // The tab is found by fragment type among the center's fragments; get() throws if no such
        // fragment was added.
        Fragment cycle = center.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlowerCycleTimeTaskFragment).findFirst().get();
        assertTrue("two cycle tasks open their tab first", cycle.isVisible());
        // laidOut forces a layout pass so the RecyclerView has child views to read and click.
        RecyclerView rv = Screens.laidOut(cycle.requireView().findViewById(R.id.rvContent));
        List<String> tasks = texts(rv);
        assertTrue(tasks.toString(), tasks.containsAll(List.of("Publish articles", "Share moments")));

        // Row 0 is the article task, and row 1, tapped further down, is the moment task.
        rv.getChildAt(0).performClick();
        CycleTaskDetailActivity articles = next(center, CycleTaskDetailActivity.class);
        idle(1000);
        List<String> shown = texts(articles.getWindow().getDecorView());
        // Each progress row shows done over target, here 1 of 3 published articles and 2 of 2
        // shares.
        assertTrue(shown.toString(), shown.containsAll(List.of("Publish articles", "5朵小红花", "2026-12-01至2026-12-31",
                "活动期间发布公开头条数", "进度 1/3", "活动期间发布的头条被分享数", "进度 2/2", "去发布头条")));
        articles.findViewById(R.id.tvPublish).performClick();
        // waitForNextActivity returns the intent the detail started, so its component names the
        // screen the button opens.
        assertEquals(PublishArticleActivity.class.getName(), Screens.waitForNextActivity(articles).getComponent().getClassName());

        // The list belongs to the center, which stays alive under the detail, so its second row
        // can be tapped directly.
        rv.getChildAt(1).performClick();
        CycleTaskDetailActivity moments = next(center, CycleTaskDetailActivity.class);
        idle(1000);
        shown = texts(moments.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Share moments", "3朵小红花", "活动期间发布公开动态数", "进度 1/1", "去发布动态")));
    }

    @Test
    public void detailShowsEachProgressRowOnceAfterTheParentComesBackToIt() {
        Activity main = Screens.mineTab("13800000012", "parent123");
        main.findViewById(R.id.llRenwuzhongxin).performClick();
        FlowerTaskActivity center = next(main, FlowerTaskActivity.class);
        idle(1000);
        Fragment cycle = center.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlowerCycleTimeTaskFragment).findFirst().get();
        RecyclerView tasks = Screens.laidOut(cycle.requireView().findViewById(R.id.rvContent));
        tasks.getChildAt(0).performClick();
        ActivityController<CycleTaskDetailActivity> detailCtl =
                Robolectric.buildActivity(CycleTaskDetailActivity.class, waitForNextActivity(center)).setup();
        idle(1000);
        RecyclerView rows = detailCtl.get().findViewById(R.id.rvTaskContent);
        assertEquals(2, rows.getAdapter().getItemCount());

        // The parent goes to publish an article and comes back to the task without publishing.
        detailCtl.get().findViewById(R.id.tvPublish).performClick();
        waitForNextActivity(detailCtl.get());
        // Pausing and stopping, then restarting and resuming, reproduces leaving for the publish
        // screen and coming back, the return the assertion message calls a reload.
        detailCtl.pause().stop();
        detailCtl.restart().resume();
        idle(1000);
        // The count must still be 2; a reload that appended to the old rows would show 4.
        assertEquals("the reload shows each goal once", 2, rows.getAdapter().getItemCount());
    }
}
