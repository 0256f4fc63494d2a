/*
 * Checks that tapping a push notification from either the Xiaomi or the vivo receiver leads
 * through the splash screen to the main screen opened on the messages tab. The backend is started
 * once for the class and stopped after it, so both taps run against the same server state. The
 * test signs a user in and sets the agreement and first-welcome flags. It then passes each
 * receiver's tap to tabOpenedBy, which follows the started splash into the main screen and returns
 * the tab extra it carries.
 */
package com.prirodex.xuetang.hxPush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.logIn;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.main.SplashActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.vivo.push.model.UPSNotificationMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push notification (Xiaomi or vivo) starts the app, which opens the main screen on the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @BeforeClass
    public static void startBackend() {
        // Started before any test, because the sign-in at the start of the test needs the server.
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The main screen's tab that the app opens on once the push's splash has counted down. */
    private static int tabOpenedBy(Runnable tap) {
        Application app = RuntimeEnvironment.getApplication();
        tap.run();
        // The receiver is called with the application as its context, so the started splash intent
        // is read from the application's shadow, not from an activity.
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        // Runs 4000 ms of main-looper time so the splash's countdown can finish and start the next
        // screen.
        idle(4000);
        Intent main = waitForNextActivity(splash);
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        // Yields -1 when the main intent carries no tab extra.
        return main.getIntExtra("tab", -1);
    }

    @Test
    public void aTappedPushOpensTheMessagesTabForAReturningUser() {
        waitForNextActivity(logIn("13800000013", "student123"));
        Application app = RuntimeEnvironment.getApplication();
        // With the agreement flag and the first-welcome flag both set, the user counts as
        // returning, and the splash is expected to go straight to the main screen.
        SharedPreferencesUtil.put(app, Constant.AGREEMENT_EABLE, true);
        Preferences.saveUserFirstEnterWel(true);
        // Each receiver gets an empty message object, so the tab is checked without any payload in
        // the message.
        assertEquals(NewMainActivity.TAB_MESSAGE, tabOpenedBy(() -> new MiMsgReceiver().onNotificationMessageClicked(app, new MiPushMessage())));
        assertEquals(NewMainActivity.TAB_MESSAGE, tabOpenedBy(() -> new VivoMsgReceiver().onNotificationMessageClicked(app, new UPSNotificationMessage())));
    }
}
