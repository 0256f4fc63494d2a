/*
 * Logs in as a school user and opens QrcodeActivity twice from the login screen, first for parents
 * and then for teachers, checking each heading and that the parent code image holds a bitmap. The
 * teacher screen's edit button starts QrcodeEditorActivity, which is built from that intent.
 * Saving there must set invitation_template on user 1007 in the backend, and handing the editor's
 * result back to the teacher screen must show the new words.
 */
package com.prirodex.xuetang.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.qrcode.QrcodeActivity;
import com.prirodex.xuetang.qrcode.QrcodeEditorActivity;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A school's invitation QR codes for parents and teachers, and editing the invitation words. */
@RunWith(RobolectricTestRunner.class)
public class QrcodeTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void schoolShowsInvitationCodesAndEditsTheirWords() {
        Activity login = Screens.logIn("13800000021", "school123");
        // Drops the screen that logIn started, so next below returns the QR screen.
        shadowOf(login).getNextStartedActivity();
        // as the school's invite screen opens them
        QrcodeActivity.actionStart(login, QrcodeActivity.TYPE_QRCODE_PARENTS, "1007", false);
        Activity parents = next(login, QrcodeActivity.class);
        assertTrue(texts(parents.getWindow().getDecorView()).contains("微信二维码邀请家长入校"));
        // The cast fails with ClassCastException if the image holds some other drawable type, and
        // a missing drawable fails with NullPointerException.
        assertNotNull(((BitmapDrawable) ((ImageView) parents.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap());

        QrcodeActivity.actionStart(login, QrcodeActivity.TYPE_QRCODE_TEACHER, "1007", false);
        Activity teachers = next(login, QrcodeActivity.class);
        assertTrue(texts(teachers.getWindow().getDecorView()).containsAll(java.util.List.of("微信二维码邀请教师入校", "尊敬的老师您好：")));
        teachers.findViewById(R.id.btn_bianji_tv).performClick();
        Intent toEditor = waitForNextActivity(teachers);
        // Robolectric only records the started intent, so the editor is built and set up from it
        // by hand.
        Activity editor = Robolectric.buildActivity(QrcodeEditorActivity.class, toEditor).setup().get();
        ((EditText) editor.findViewById(R.id.et_content)).setText("Join us at Sunshine Primary!");
        editor.findViewById(R.id.top_menu_right).performClick();
        idle(1500);
        // The backend row is found by id, and get fails if user 1007 is absent.
        assertEquals("Join us at Sunshine Primary!", BackendServer.api().table("users").stream()
                .filter(u -> u.get("id").getAsString().equals("1007")).findFirst().get().get("invitation_template").getAsString());
        // The editor's result is delivered manually against the same intent; only then can the
        // teacher screen show the saved words.
        shadowOf(teachers).receiveResult(toEditor, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(texts(teachers.getWindow().getDecorView()).contains("Join us at Sunshine Primary!"));
    }
}
