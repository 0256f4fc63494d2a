package com.prirodex.xuetang.live;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity;
import com.prirodex.xuetang.live.ui.activity.LiveFinishedActivity;
import com.prirodex.xuetang.live.view.ShareLiveDialogFragment;
import com.prirodex.xuetang.plan.LiveCourseErrorStateActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A live course, opened as the live notice opens it, shows the server's course and its host. */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void parentOpensTwoLiveCourses() {
        Activity main = Screens.signIn("13800000011", "parent123");
        String[][] lives = {{"4002", "Parenting night talk", "Dr. Chen"}, {"4001", "Live Q&A: fractions", "Teacher Wang"}};
        for (String[] live : lives) {
            LiveCourseActivity.Companion.startAction(main, live[0], live[1], null, "", "");
            Activity course = next(main, LiveCourseActivity.class);
            idle(2000);
            List<String> shown = texts(course.getWindow().getDecorView());
            Screens.print("live " + live[0], course.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.toString().contains(live[2]));
        }
    }

    private static final String ENDED = "Homework habits talk: calm evenings, short breaks and clear goals that help pupils finish their work";

    /** An ended live in the home feed opens its finished page, as the live jump opens it for that state; its share builds the poster (a title wider than its cover) and shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the title as drawn
    public void parentOpensAnEndedLiveAndItsShare() {
        Activity main = endedLiveTapped();
        Activity finished = next(main, LiveFinishedActivity.class);
        List<String> shown = texts(finished.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of(ENDED, "直播课详情")));
        finished.findViewById(R.id.ivTopShareBtn).performClick();
        idle(2000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        finished.onBackPressed(); // the live is left
    }

    /** The home feed of a parent, whose ended live has just been tapped. */
    private static Activity endedLiveTapped() {
        Activity main = Screens.signIn("13800000011", "parent123");
        idle(2000);
        main.findViewById(R.id.fl_one).performClick();
        idle(3000);
        Screens.clickables(Screens.laidOut(main.getWindow().getDecorView())).stream()
                .filter(v -> texts(v).contains(ENDED)).reduce((outer, inner) -> inner).get().performClick();
        return main;
    }

    /** An ended live taken off line opens the error page, which tells why. */
    @Test
    public void aLiveTakenOffLineShowsWhyOnItsErrorPage() {
        com.google.gson.JsonObject live = BackendServer.api().table("lives").stream().filter(l -> "4006".equals(l.get("id").getAsString())).findFirst().get();
        live.addProperty("onlineStatus", 3);
        try {
            Activity error = next(endedLiveTapped(), LiveCourseErrorStateActivity.class);
            assertTrue(texts(error.getWindow().getDecorView()).containsAll(List.of(ENDED, "您访问的内容已失效")));
        } finally {
            live.addProperty("onlineStatus", 2);
        }
    }

    @Test
    public void anEndedLivesShareKeepsItsPosterWhenTheScreenIsRecreated() {
        ActivityController<LiveFinishedActivity> finished =
                Robolectric.buildActivity(LiveFinishedActivity.class, Screens.waitForNextActivity(endedLiveTapped())).setup();
        idle(2000);
        finished.get().findViewById(R.id.ivTopShareBtn).performClick();
        idle(2000);
        finished.recreate(); // e.g. the phone is turned
        idle(2000);
        Fragment share = finished.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareLiveDialogFragment).findFirst().get();
        assertNotNull("the poster is built again", ((ImageView) ((DialogFragment) share).requireDialog().findViewById(R.id.ivContent)).getDrawable());
        finished.get().onBackPressed(); // the live is left
    }
}
