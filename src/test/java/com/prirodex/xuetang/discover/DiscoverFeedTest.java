/*
 * Follows the home tab's feed of followed people for a signed-in user through collecting, giving
 * flowers and opening a moment, and checks each effect in the backend's tables. Helpers find a
 * feed row by its text, read a user's flower balance and drive the flower-giving dialog, and the
 * tests poll with short idles because results arrive asynchronously. The second test drives the
 * main screen through an ActivityController, so it can be paused while a WeChat answer is
 * delivered and resumed afterwards, and then requires a single share reward for the shared moment.
 * Rows the tests add stay in the backend for the whole class.
 */
package com.prirodex.xuetang.discover;

import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.common.view.MySlidingTabLayout;
import com.prirodex.xuetang.login.view.LoginJobsTest;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.main.view.HomeFragment;
import com.prirodex.xuetang.publish.ui.activity.MeCollectionActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The home tab's "关注" feed: the moments of the people I follow, given flowers within the balance, collected from the row, the comment button opening the moment, a share to WeChat rewarded. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFeedTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Collections are checked for user 1001 only, the user both tests sign in as.
     */
    private static boolean collected(String businessId) {
        for (JsonObject r : BackendServer.api().table("collections")) {
            if (r.get("user_id").getAsString().equals("1001") && r.get("businessId").getAsString().equals(businessId)) return true;
        }
        return false;
    }

    /**
     * Lays the list out first so its visible rows exist, then returns the first row whose texts
     * include the given text; otherwise the error lists everything the list shows.
     */
    private static View row(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /**
     * The balance is the user's flowerAllCount; a user with no flowers row reads as 0.
     */
    private static long flowers(String userId) {
        for (JsonObject r : BackendServer.api().table("flowers")) {
            if (r.get("userId").getAsString().equals(userId)) return r.get("flowerAllCount").getAsLong();
        }
        return 0;
    }

    /**
     * Only dialogs still showing count, so a closed dialog with the same title does not satisfy
     * the check.
     */
    private static boolean dialogShown(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(title)) return true;
        }
        return false;
    }

    /** Sends Dr. Chen's moment the flowers of the amount at that place of the give dialog's list. */
    private static void giveFlowers(RecyclerView list, int amount) {
        // The thumb-up button of that moment's row opens the give dialog, which then becomes the
        // latest dialog.
        row(list, "Tip: ask your child about the best part of the day.").findViewById(R.id.tv_bottom_thumb_up).performClick();
        Dialog give = ShadowDialog.getLatestDialog();
        RecyclerView amounts = give.findViewById(R.id.give_flower_rv);
        // The amounts load asynchronously, so the loop waits up to five seconds for at least three
        // of them before tapping.
        for (int i = 0; i < 50 && amounts.getAdapter().getItemCount() < 3; i++) idle(100);
        // amount is a position in the list, not a count of flowers: in the test, position 2 asks
        // for 30 and position 1 gives 5.
        laidOut(amounts).getChildAt(amount).performClick();
        give.findViewById(R.id.give_flower_sure_tv).performClick();
    }

    @Test
    public void followFeedListsFollowedMomentsAndTakesFlowersCollectsAndComments() {
        FragmentActivity main = (FragmentActivity) Screens.signIn("13800000011", "parent123");
        idle(2000);
        main.findViewById(R.id.fl_one).performClick();
        idle(2000);
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        MySlidingTabLayout tabs = home.requireView().findViewById(R.id.mTabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        idle(1000);
        Fragment feed = home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MomentListFragment).findFirst().get();
        RecyclerView list = feed.requireView().findViewById(R.id.rv_list);
        // Waits up to five seconds for the adapter to be set and to hold two moments.
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) idle(100);
        assertEquals("the moments of Teacher Wang and Dr. Chen, whom Lin Mama follows", 2, list.getAdapter().getItemCount());
        List<String> shown = texts(laidOut(list));
        assertTrue(shown.toString(), shown.containsAll(List.of("Class 2 did a great job on the fractions quiz.", "Tip: ask your child about the best part of the day.")));
        // A moment from someone not followed must not appear.
        assertFalse(shown.contains("Weekend football with Lele."));

        row(list, "Tip: ask your child about the best part of the day.").findViewById(R.id.iv_bottom_collect).performClick();
        for (int i = 0; i < 50 && !collected("6005"); i++) idle(100);
        assertTrue(collected("6005"));

        // Position 2 asks for 30 flowers against a balance of 20, so the shortfall dialog must
        // appear and the balance must stay 20.
        giveFlowers(list, 2);
        for (int i = 0; i < 50 && !dialogShown("小红花账户余额不足"); i++) idle(100);
        assertTrue("30 flowers are more than Lin Mama's 20", dialogShown("小红花账户余额不足"));
        assertEquals(20, flowers("1001"));
        giveFlowers(list, 1);
        // Position 1 then gives 5 flowers, taking the balance from 20 to 15, and the row's count
        // must show 5.
        for (int i = 0; i < 50 && flowers("1001") == 20; i++) idle(100);
        assertEquals(15, flowers("1001"));
        for (int i = 0; i < 50 && !texts(laidOut(list)).contains("5朵小红花"); i++) idle(100);
        assertTrue(texts(list).toString(), texts(list).contains("5朵小红花"));

        // The comment-count button opens the moment's detail screen.
        row(list, "Class 2 did a great job on the fractions quiz.").findViewById(R.id.tv_comment_num).performClick();
        MomentDetailActivity detail = next(main, MomentDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Class 2 did a great job on the fractions quiz."));
    }

    @Test
    public void aMomentSharedToWeChatFromTheFeedAfterOpeningMyCollectionsEarnsItsReward() {
        // Adds a share-info row whose url names moment 6005.
        BackendServer.api().table("shareInfos").add(JsonParser.parseString("{id: '19414', type: '3', title: 'A tip from Dr. Chen', sub_title: '', share_url: 'xuetang-moment:6005', icon: ''}").getAsJsonObject());
        // The main screen is built from the intent the login screen started, so the controller can
        // pause and resume it around the WeChat round trip.
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class,
                shadowOf(Screens.logIn("13800000011", "parent123")).getNextStartedActivity()).setup();
        main.get().findViewById(R.id.fl_one).performClick();
        idle(2000);
        Fragment home = main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        ((ViewGroup) ((MySlidingTabLayout) home.requireView().findViewById(R.id.mTabLayout)).getChildAt(0)).getChildAt(0).performClick();
        idle(1000);
        RecyclerView list = home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MomentListFragment).findFirst().get().requireView().findViewById(R.id.rv_list);
        // The feed must hold its two moments before the test leaves it, so the rows exist when it
        // comes back.
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) idle(100);
        main.get().findViewById(R.id.fl_five).performClick(); // my collections, a list of moments of its own
        idle(1500);
        // The collections screen, which holds a moment list of its own, is opened before the
        // share, and the reward must still name the feed's moment.
        Screens.tapRow(main.get().findViewById(R.id.rvServer), "收藏");
        next(main.get(), MeCollectionActivity.class);
        main.get().findViewById(R.id.fl_one).performClick();
        idle(500);
        row(list, "Tip: ask your child about the best part of the day.").findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
        idle(1000);
        // The main screen is paused while the WeChat entry activity gets a response, then resumed,
        // as when the user returns from WeChat.
        main.pause(); // WeChat shares it and comes back
        LoginJobsTest.weChatAnswers(WXEntryActivity.class, new SendMessageToWX.Resp());
        main.resume();
        // Polls up to three seconds for the reward row.
        for (int i = 0; i < 30 && BackendServer.api().table("shareRewards").isEmpty(); i++) idle(100);
        assertEquals("one reward for the shared moment", 1, BackendServer.api().table("shareRewards").size());
        // The one reward must name moment 6005, the moment shared from the feed.
        assertEquals("6005", BackendServer.api().table("shareRewards").get(0).get("businessId").getAsString());
    }
}
