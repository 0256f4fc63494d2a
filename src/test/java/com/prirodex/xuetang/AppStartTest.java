/*
 * Drives the app from a cold start through Robolectric against a local BackendServer, which the
 * class starts once and stops at the end. Each test builds the splash activity and treats the
 * latest dialog as the agreement. Each started intent is then followed with Screens.next, which
 * waits for the intent, checks its class and builds that screen. One test takes the backend down
 * while the user agrees. The other walks the guide, the login fallbacks and a wrong then right
 * password through to the main screen.
 */
package com.prirodex.xuetang;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.clickables;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.print;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.prirodex.xuetang.login.view.LoginActivity;
import com.prirodex.xuetang.login.view.LoginByPhoneActivity;
import com.prirodex.xuetang.login.view.LoginByPwdActivity;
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

import java.util.List;

/**
 * The start as Android makes it: the Application, the launcher (splash) with its privacy agreement,
 * the guide a new user sees, the login (one-key login falls back to SMS, then password as a seeded
 * parent) and the main screen with its tabs. Prints what each screen shows.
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
    public void withoutANetworkANewUserWhoAgreesStillGetsPastTheSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((CheckBox) agreement.findViewById(R.id.cbAgree)).setChecked(true);
        // The backend goes down only after the box is ticked, so only the work that the agree tap
        // sets off meets no network.
        BackendServer.stop();
        try {
            agreement.findViewById(R.id.btnAgree).performClick();
            idle(1000);
            next(splash, GuideActivity.class);
        } finally {
            // Restarted in finally, so the other test in this class still has a backend even if
            // this one fails.
            BackendServer.start();
        }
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

        Activity guide = next(splash, GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        // Jumps straight to the last guide page without animation. The idle lets that settle
        // before every view under the pager that has a click listener is tapped.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idle(100);
        for (View page : clickables(pager)) page.performClick();

        // No one-key login here: the login screen falls back to SMS login, which offers the password.
        Activity oneKey = next(guide, LoginActivity.class);
        Activity byPhone = next(oneKey, LoginByPhoneActivity.class);
        byPhone.findViewById(R.id.tvSwitch).performClick();
        Activity byPwd = next(byPhone, LoginByPwdActivity.class);
        ((CheckBox) byPwd.findViewById(R.id.cbSelect)).setChecked(true);
        ((EditText) byPwd.findViewById(R.id.etAccountPhone)).setText("13800000011");
        ((EditText) byPwd.findViewById(R.id.etPwd)).setText("wrong-password");
        byPwd.findViewById(R.id.tvLogin).performClick();
        idle(1500);
        // getNextStartedActivity takes the intent off the queue. Null means the refused login
        // started no screen, so the later call to next sees only the intent from the second login.
        assertNull("a wrong password is refused", shadowOf(byPwd).getNextStartedActivity());
        ((EditText) byPwd.findViewById(R.id.etPwd)).setText("parent123");
        byPwd.findViewById(R.id.tvLogin).performClick();

        Activity main = next(byPwd, NewMainActivity.class);
        idle(2000);
        print("main", main.getWindow().getDecorView());
        List<String> shown = texts(main.getWindow().getDecorView());
        // All four tab labels must be among the texts, which are collected depth-first from
        // visible views only.
        assertTrue(shown.containsAll(List.of("首页", "孩子", "消息", "我的")));
        assertTrue("the consult tab shows the server's categories", shown.contains("Parenting"));
    }
}
