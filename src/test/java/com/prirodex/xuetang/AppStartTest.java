package com.prirodex.xuetang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.main.SplashActivity;
import com.prirodex.xuetang.main.view.GuideActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start as Android makes it: the Application, the launcher (splash) with its privacy agreement,
 * the guide a new user sees, and the main screen with its tabs. Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void newUserAgreesAndReachesTheMainScreenWithItsTabs() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy agreement shows first", agreement);
        print("splash: agreement", agreement.getWindow().getDecorView());

        agreement.findViewById(R.id.btnAgree).performClick();
        assertTrue("agreeing needs the box ticked", agreement.isShowing());
        ((CheckBox) agreement.findViewById(R.id.cbAgree)).setChecked(true);
        agreement.findViewById(R.id.btnAgree).performClick();

        Intent guideIntent = waitForNextActivity(splash);
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        print("guide", guide.getWindow().getDecorView());

        Intent mainIntent = null;
        for (View page : clickables(guide.getWindow().getDecorView())) {
            page.performClick();
            mainIntent = shadowOf(guide).getNextStartedActivity();
            if (mainIntent != null) break;
        }
        assertNotNull("the guide leads to the main screen", mainIntent);
        assertEquals(NewMainActivity.class.getName(), mainIntent.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(NewMainActivity.class, mainIntent).setup().get();
        idle(2000);
        print("main", main.getWindow().getDecorView());
    }

    /** Runs the main looper (and waits for the backend's answers) until the activity starts another. */
    static Intent waitForNextActivity(Activity activity) {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            idle(100);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
    }

    static void idle(long millis) {
        try {
            Thread.sleep(Math.min(millis, 100));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static List<View> clickables(View root) {
        List<View> out = new ArrayList<>();
        if (root.hasOnClickListeners()) out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(clickables(group.getChildAt(i)));
        }
        return out;
    }

    /** Prints the texts a person would see on the screen, in layout order. */
    static void print(String screen, View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        System.out.println("== " + screen + ":" + sb);
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }
}
