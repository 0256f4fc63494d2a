/*
 * Signs a parent in, opens the home tab and finds the recommend feed fragment, then checks the
 * feed's texts against the backend's tables. recommendFeed looks for HomeFragment among the
 * activity's fragments and for RecommendFragment among its children, so it only works after the
 * home tab has been selected and given time to load. One test edits a live row and pulls to
 * refresh. The other follows a school, cancels the unfollow, and checks that the unfollow is asked
 * again.
 */
package com.prirodex.xuetang.main.view;

import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The home tab's recommend feed shows the server's live features, schools and new courses, and a pull refreshes it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Throws an AssertionError instead of returning null, so a missing feed fails the test with a
     * clear message.
     */
    private static Fragment recommendFeed(FragmentActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof HomeFragment)) continue;
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof RecommendFragment) return page;
            }
        }
        throw new AssertionError("no recommend feed on the home tab");
    }

    @Test
    public void recommendFeedShowsServerItemsAndAPullRefreshesIt() {
        FragmentActivity main = (FragmentActivity) Screens.signIn("13800000011", "parent123");
        // The idles give sign-in and then the feed's requests time to finish; fl_one is the home
        // tab's button.
        idle(2000);
        main.findViewById(R.id.fl_one).performClick();
        idle(3000);
        Fragment feed = recommendFeed(main);
        List<String> shown = texts(feed.requireView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Live Q&A: fractions", "Sunshine Primary School",
                "Bright Star Academy", "Fun with fractions", "Text consultation: one question, three rounds")));

        // The row is changed after the first load, so only a real refresh can show the new title.
        BackendServer.api().table("lives").get(0).addProperty("title", "Live Q&A: decimals");
        ((SmartRefreshLayout) feed.requireView().findViewById(R.id.srlRefresh)).autoRefresh();
        idle(3000);
        shown = texts(feed.requireView());
        assertTrue(shown.toString(), shown.contains("Live Q&A: decimals"));
        // The old title must be gone, which shows the list was replaced rather than appended to.
        assertFalse(shown.contains("Live Q&A: fractions"));
    }

    @Test
    public void aSchoolStillFollowedAfterACancelledUnfollowCanBeUnfollowedLater() {
        FragmentActivity main = (FragmentActivity) Screens.signIn("13800000011", "parent123");
        idle(2000);
        main.findViewById(R.id.fl_one).performClick();
        idle(3000);
        Button follow = recommendFeed(main).requireView().findViewById(R.id.layout_school1).findViewById(R.id.btn_focus);
        // The first tap follows at once and the button shows the followed label; a second tap asks
        // for confirmation instead.
        follow.performClick();
        idle(2000);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        idle(500);
        Dialog asked = ShadowDialog.getLatestDialog();
        // The left button cancels, so the school stays followed.
        asked.findViewById(R.id.btn_left).performClick();
        idle(500);
        follow.performClick();
        idle(500);
        // A fresh dialog on the third tap shows that the button still acts as followed after the
        // cancel.
        assertNotSame("the unfollow is asked again", asked, ShadowDialog.getLatestDialog());
    }
}
