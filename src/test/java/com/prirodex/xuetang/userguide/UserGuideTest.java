/*
 * Robolectric test of the guide shown over the main screen. A school account sees it on its first
 * sign-in and taps through it, and the backend records the visit. A later sign-in of the same
 * account then shows no guide, while a different account still sees one. shownGuide polls the
 * child fragments of every main-screen tab, tapThrough clicks the guide's frame until it detaches,
 * and confirmed counts matching rows in the backend's guides table.
 */
package com.prirodex.xuetang.userguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.login.view.LoginJobsTest.waitUntil;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The guide over the main page: shown on a first visit, closed by tapping through its steps, not shown again. */
@RunWith(RobolectricTestRunner.class)
public class UserGuideTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The guide over a tab of the main screen once its first image shows, or null when none shows within a few seconds. */
    private static UserGuideDialog shownGuide(FragmentActivity main) {
        // A one-element array lets the lambda store what it finds; when a pass finds more than one
        // visible guide, the last one wins.
        UserGuideDialog[] found = new UserGuideDialog[1];
        waitUntil(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    // A guide counts only once its view exists and its image is VISIBLE; a guide
                    // that is attached but not yet showing its image is ignored.
                    if (f instanceof UserGuideDialog && f.getView() != null
                            && f.getView().findViewById(R.id.user_guide_iv).getVisibility() == View.VISIBLE) found[0] = (UserGuideDialog) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the guide until it closes; the number of taps. */
    private static int tapThrough(UserGuideDialog guide) {
        int taps = 0;
        // The cap of 10 taps ends the loop even if the guide never closes. The count returned
        // tells the test how many steps there were: 4 for this guide.
        while (guide.isAdded() && taps < 10) {
            guide.requireView().findViewById(R.id.user_guide_fl).performClick();
            taps++;
            // The short idle lets each click's step change or removal run before isAdded is
            // checked again.
            idle(100);
        }
        return taps;
    }

    private static int confirmed(String userId, String guide) {
        int n = 0;
        for (JsonObject g : BackendServer.api().table("guides")) {
            // A row is counted only when both its uId and its index match, so 1 means the guide
            // was recorded once for that user and 2 would mean a duplicate.
            if (userId.equals(g.get("uId").getAsString()) && guide.equals(g.get("index").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void theMainPageGuideShowsOnAFirstVisitClosesAfterItsStepsAndIsNotShownAgain() {
        FragmentActivity main = (FragmentActivity) Screens.signIn("13800000021", "school123");
        UserGuideDialog guide = shownGuide(main);
        assertNotNull("a school's first visit shows its main page guide", guide);
        assertEquals("three more steps, then a tap closes it", 4, tapThrough(guide));
        // The record may reach the backend after the guide closes, so the test polls until exactly
        // one matching row exists before asserting.
        waitUntil(() -> confirmed("1007", UserGuideUtil.SCHOOL_HOME) == 1);
        assertEquals(1, confirmed("1007", UserGuideUtil.SCHOOL_HOME));

        main = (FragmentActivity) Screens.signIn("13800000021", "school123");
        // For the same account, shownGuide waits out its whole time and returns null.
        assertNull("the school has seen it", shownGuide(main));

        main = (FragmentActivity) Screens.signIn("13800000022", "org123");
        assertNotNull("the organisation has not", shownGuide(main));
        // The organisation's visit adds no row of its own here: the table still holds only the
        // school's record.
        assertEquals(1, BackendServer.api().table("guides").size());
    }
}
