/*
 * Starts on the password login screen with no sign-in step, routes to the older home and taps its
 * credits entry, which starts PassLoginActivity. The login is then tried three times in order:
 * without the agreement box, with a wrong password, and with the right password, which must reach
 * NewMainActivity. PassLoginActivity is built with its own ActivityController from the intent the
 * home started, so the test can drive it through destroy after it finishes.
 */
package com.prirodex.xuetang.module.ui.activitys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.toasted;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.login.view.LoginByPwdActivity;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.route.UriManager;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** A signed-out user who opens the older home is sent to its password login. */
@RunWith(RobolectricTestRunner.class)
public class PassLoginTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void theOldHomesLoginNeedsTheAgreementAndTheRightPasswordAndReachesTheMainScreen() throws InterruptedException {
        // No sign-in runs first, so the router call below starts from a state with no session.
        Activity signedOut = Robolectric.buildActivity(LoginByPwdActivity.class).setup().get();
        UriManager.getInstance().open(signedOut, "home/course");
        MainActivity home = next(signedOut, MainActivity.class);
        // Tapping the credits entry without a session starts the login screen.
        home.findViewById(R.id.tv_get_credits).performClick();
        // waitForNextActivity gives the intent the home started, and building from it keeps that
        // intent's extras for the login screen.
        ActivityController<PassLoginActivity> shown = Robolectric.buildActivity(PassLoginActivity.class, waitForNextActivity(home)).setup();
        PassLoginActivity login = shown.get();

        ((EditText) login.findViewById(R.id.login_phoneNumber)).setText("13800000011");
        ((EditText) login.findViewById(R.id.login_password)).setText("parent123");
        // With the agreement box unchecked, the login is refused with the agreement toast.
        login.findViewById(R.id.login_login).performClick();
        idle(1000);
        assertTrue("the agreement must be accepted", toasted("请阅读并同意用户协议和隐私政策"));

        ((CheckBox) login.findViewById(R.id.cb_select)).setChecked(true);
        ((EditText) login.findViewById(R.id.login_password)).setText("wrong-password");
        login.findViewById(R.id.login_login).performClick();
        idle(1500);
        // The wrong password starts no activity and leaves the login screen open.
        assertNull("a wrong password is refused", shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.login_password)).setText("parent123");
        idle(1000);
        login.findViewById(R.id.login_login).performClick();
        // Android destroys a screen once it has finished; the sign-in must reach the main screen all the same.
        for (int i = 0; i < 200 && !login.isFinishing(); i++) {
            // A real sleep lets work off the main thread go on, and idling the looper delivers its
            // results; together they allow up to about ten seconds of wall time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The finished login is taken through pause, stop and destroy before the test checks which
        // screen it started.
        shown.pause().stop().destroy();
        next(login, NewMainActivity.class);
    }
}
