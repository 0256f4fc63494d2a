/*
 * Checks the settings' real-name certification rows under Robolectric. A verified teacher's row
 * opens a page with the certified name and a masked ID number. An unverified parent's row first
 * asks for the camera, and once the permission is granted and the dialog confirmed, the backend
 * hands out a verification token. settingsOf is shared with the other certification tests: it
 * signs in, builds the settings screen directly and taps a row.
 */
package com.prirodex.xuetang.certification;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.Manifest;
import android.app.Activity;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.setting.ui.activity.SettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A person's real-name certification from the settings: shown once verified, else the verification (camera) starts. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCertificationTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Signs in, opens the settings as the "my" page does and taps the given row; returns the settings. */
    static Activity settingsOf(String phone, String password, int row) {
        // The launch that follows sign-in is awaited, so the sign-in has completed before the
        // settings screen loads.
        waitForNextActivity(Screens.logIn(phone, password)); // the main screen, not built here
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The row may not exist yet when the screen is set up, so this polls for up to about three
        // seconds. If the row never shows, the tap below fails with a NullPointerException.
        for (int i = 0; i < 30 && settings.findViewById(row) == null; i++) idle(100);
        settings.findViewById(row).performClick();
        return settings;
    }

    @Test
    public void verifiedTeacherSeesTheCertifiedNameAndAnUnverifiedParentIsAskedForTheCamera() {
        Activity settings = settingsOf("13800000014", "teacher123", R.id.ll_teacher_name_cer);
        Activity personal = next(settings, PersonalCertificationActivity.class);
        List<String> shown = texts(personal.getWindow().getDecorView());
        // The ID number is shown with its middle digits masked.
        assertTrue(shown.toString(), shown.contains("实人认证") && shown.contains("Wang Fang") && shown.contains("110105********1234"));

        settings = settingsOf("13800000011", "parent123", R.id.ll_parent_name_cer);
        idle(1000);
        // Without the camera permission, a dialog asking to enable it comes up and no activity is
        // started yet.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("开启相机权限"));
        assertNull(shadowOf(settings).getNextStartedActivity());

        // Granting the permission before confirming lets the dialog's confirm go on to the
        // verification instead of asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        idle(1000);
        assertTrue("a verification token is handed out; the check itself can't pass here",
                BackendServer.api().table("rpTokens").stream().anyMatch(t -> t.get("user_id").getAsString().equals("1001")));
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
