/*
 * Drives the invite-friends feature against the shared backend: signing in on the mine tab,
 * opening the invite screen, its share sheet and custom-poster page, then the profit page and its
 * report. Helpers chain these steps and idle the main looper after each tap so server replies land
 * before the next one. A poster draft is checked in the backend's posters table and by reopening
 * the poster page. The profit lists are laid out by hand before their text is read, because a
 * RecyclerView binds no rows until it has been laid out. The last test recreates the invite screen
 * to see whether the share sheet comes back.
 */
package com.prirodex.xuetang.invite_user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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

import java.util.List;

/** Invite friends from the mine tab: the activity and the count of friends, a custom poster text kept as a draft (a first one too), then the profit: the friends and the orders they paid, and the report by period. */
@RunWith(RobolectricTestRunner.class)
public class InviteProfitTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Lays the lists out as a screen would draw them. */
    private static void layOut(View root) {
        // Only RecyclerViews are sized; other groups are walked, and recursion stops at the first
        // list on each branch.
        if (root instanceof RecyclerView) {
            // Zero is an unspecified measure spec of size 0, so the list measures itself freely
            // before it gets its frame.
            root.measure(0, 0);
            // A fixed 1080×3000 frame gives the adapter room to bind every visible row; without it
            // the list has no children and texts finds nothing.
            root.layout(0, 0, 1080, 3000);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) layOut(((ViewGroup) root).getChildAt(i));
        }
    }

    /** Signs in and opens invite friends from the mine tab. */
    private static Activity inviteScreen(String phone) {
        Activity main = Screens.mineTab(phone, "parent123");
        main.findViewById(R.id.rlInviteFriend).performClick();
        Activity invite = next(main, InviteFriendRegisterActivity.class);
        // Lets the invite screen's server data (activity time and friend count) arrive before
        // callers read it.
        idle(1000);
        return invite;
    }

    private static Activity customPoster(Activity invite) {
        invite.findViewById(R.id.tvInviteFriend).performClick();
        idle(1000);
        // The share sheet has no known tag, so every attached fragment is searched for one whose
        // view holds the custom-poster button; a match is clicked.
        for (Fragment share : ((FragmentActivity) invite).getSupportFragmentManager().getFragments()) {
            if (share.getView() != null && share.getView().findViewById(R.id.tvCustomPoster) != null) {
                share.getView().findViewById(R.id.tvCustomPoster).performClick();
            }
        }
        return next(invite, CustomPosterActivity.class);
    }

    @Test
    public void parentSeesTheInviteActivityAndItsProfit() {
        Activity invite = inviteScreen("13800000011");
        // texts returns a list, so the expected value is the list's bracketed toString form.
        assertEquals("[活动时间：2026.12.01-2027.01.31]", texts(invite.findViewById(R.id.tvActiveTime)).toString());
        assertEquals("[2]", texts(invite.findViewById(R.id.tvInviteNum)).toString());

        idle(2000);
        Activity poster = customPoster(invite);
        ((android.widget.EditText) poster.findViewById(R.id.editContent)).setText("Come and learn with us");
        // Leaving with back is what the test relies on to keep the draft, and the very next check
        // reads it from the first row of the posters table.
        poster.onBackPressed();
        idle(1000);
        assertEquals("Come and learn with us", BackendServer.api().table("posters").get(0).get("content").getAsString());

        invite.findViewById(R.id.vInviteFriendNum).performClick();
        Activity profit = next(invite, InviteProfitActivity.class);
        idle(1500);
        // Without this layout pass the profit lists have no bound rows, and the friend and order
        // texts would be missing from the list read below.
        layOut(profit.getWindow().getDecorView());
        List<String> shown = texts(profit.getWindow().getDecorView());
        assertTrue("the two friends with their flowers: " + shown, shown.contains("20朵") && shown.contains("10朵"));
        assertTrue("a friend's order: " + shown, shown.contains("订单号：I8301") && shown.contains("Fun with fractions"));
    }

    @Test
    public void aFirstCustomPosterTextIsKept() {
        Activity invite = inviteScreen("13800000012");
        Activity poster = customPoster(invite);
        ((android.widget.EditText) poster.findViewById(R.id.editContent)).setText("Join our reading club");
        poster.onBackPressed();
        idle(1000);
        // Opening the poster page a second time from the same invite screen must show the text
        // typed the first time.
        poster = customPoster(invite);
        assertEquals("Join our reading club", ((android.widget.EditText) poster.findViewById(R.id.editContent)).getText().toString());
    }

    @Test
    public void profitReportCountsEachPeriod() {
        Activity invite = inviteScreen("13800000011");
        invite.findViewById(R.id.vInviteFriendNum).performClick();
        Activity profit = next(invite, InviteProfitActivity.class);
        idle(1500);
        Fragment report = ((FragmentActivity) profit).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.prirodex.xuetang.invite_user.ui.fragments.ProfitReportFormFragment).findFirst().get();
        RecyclerView rows = report.requireView().findViewById(R.id.rvContent);
        layOut(rows);
        // each row: period, friends, flowers, orders
        assertEquals("no friend or order today", List.of("今日", "0", "0", "0"), texts(rows.getChildAt(0)));
        // Row index 4 is the fifth period, the all-time one: 2 friends, 20 + 10 = 30 flowers, and
        // 1 paid order.
        assertEquals("the friends' flowers add up (20 and 10)", List.of("全部", "2", "30", "1"), texts(rows.getChildAt(4)));
    }

    @Test
    public void inviteShareIsKeptWhenTheScreenIsRecreated() {
        Activity main = Screens.mineTab("13800000011", "parent123");
        main.findViewById(R.id.rlInviteFriend).performClick();
        // Built through a controller rather than next, so that recreate can be called on it later.
        ActivityController<InviteFriendRegisterActivity> invite =
                Robolectric.buildActivity(InviteFriendRegisterActivity.class, Screens.waitForNextActivity(main)).setup();
        idle(2000);
        invite.get().findViewById(R.id.tvInviteFriend).performClick();
        idle(1000);
        invite.recreate(); // e.g. the phone is turned
        idle(1000);
        boolean shareShown = false;
        for (Fragment share : invite.get().getSupportFragmentManager().getFragments()) {
            // The |= keeps the flag true once any fragment's view holds the custom-poster button.
            shareShown |= share.getView() != null && share.getView().findViewById(R.id.tvCustomPoster) != null;
        }
        assertTrue("the share sheet is there again", shareShown);
    }
}
