/*
 * Drives the account-appeal flow under Robolectric against an in-process backend, from the
 * password login screen through login help to the appeal form, then checks what the backend
 * stored. The backend runs once for the class, and the test reads its 'uploads' and 'complaints'
 * tables before and after each action, so it compares counts rather than fixed totals. The helpers
 * pickPhoto and codeFor act on the open form and must run before submit. pickPhoto waits until the
 * uploads table grows, so the licence and ID photos become the last two upload rows, in that
 * order.
 */
package com.prirodex.xuetang.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.login.view.LoginJobsTest.codeSentTo;
import static com.prirodex.xuetang.login.view.LoginJobsTest.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.network.load.UploadManager;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Login help: a unit that lost its account appeals for it with its licence and ID photos and the applicant's phone. */
@RunWith(RobolectricTestRunner.class)
public class ReAccountTest {

    /**
     * The backend lives for the whole class, so rows added by one step stay visible to later
     * steps.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /** Taps a photo box, goes on from its sample dialog and picks a photo in the album; waits for the upload. */
    private static void pickPhoto(Activity form, int box) throws Exception {
        // The count before the pick lets the wait below detect the upload this pick causes.
        int uploaded = BackendServer.api().table("uploads").size();
        // Zeroing the library's static last-click time keeps its repeated-click guard from
        // swallowing this tap when pickPhoto runs twice in quick succession.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        form.findViewById(box).performClick();
        // The box first shows a sample dialog, and its confirm button is what goes on to the
        // album.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle(300);
        // The album launch is the next activity started for a result, and its intent is reused
        // below to deliver the picked photo.
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        // Also pops the album launch off the plain started-activity queue, so the screen awaited
        // later after submit is not mistaken for it.
        shadowOf(form).getNextStartedActivity();
        // Writes a real 40×30 JPEG to a temp file, so the upload has actual image bytes to send.
        File jpg = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia photo = LocalMedia.generateLocalMedia(jpg.getAbsolutePath(), "image/jpeg");
        photo.setRealPath(jpg.getAbsolutePath());
        // Hands the photo back as the album's OK result, packed the way PictureSelector packs a
        // selection into a result intent.
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo))));
        // Blocks until the backend records a new upload, so the next pick or the submit runs after
        // this photo's key exists.
        waitUntil(() -> BackendServer.api().table("uploads").size() > uploaded);
        idle(300);
    }

    /**
     * Types the phone, taps send and then enters the code the backend produced for that phone; the
     * code can only be read after the send tap.
     */
    private static void codeFor(Activity form, String phone) {
        type(form, R.id.etContactPhone, phone);
        form.findViewById(R.id.tvSendSmsCode).performClick();
        type(form, R.id.etSmsCode, codeSentTo(phone));
    }

    /**
     * The form refuses an empty submit, refuses a phone with a pending appeal without storing
     * anything, and then accepts a fresh phone.
     */
    @Test
    public void aUnitAppealsForItsAccountOnceTheFormIsCompleteAndItsPhoneHasNoPendingAppeal() throws Exception {
        // the image upload token is kept for ten minutes; one from another class's backend is not this one's
        ReflectionHelpers.setField(UploadManager.getInstance(), "uploadTokenRespImage", null);
        // Storage permission is granted up front, so the photo pick is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity byPwd = Robolectric.buildActivity(LoginByPwdActivity.class).setup().get();
        byPwd.findViewById(R.id.llLoginHelp).performClick();
        Activity help = next(byPwd, LoginHelpActivity.class);
        help.findViewById(R.id.rlGetBack).performClick();
        Activity form = next(help, ReAccountActivity.class);
        // This count taken before any submit proves later that the refused submit stored no
        // appeal.
        int appeals = BackendServer.api().table("complaints").size();

        // An empty form only shows a validation text and goes nowhere.
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(texts(form.getWindow().getDecorView()).contains("请输入单位简称"));

        type(form, R.id.etCompanyName, "Bright Star");
        type(form, R.id.etLicenseName, "Bright Star Academy Ltd");
        pickPhoto(form, R.id.vUploadLicense);
        pickPhoto(form, R.id.vUploadIdCard);
        type(form, R.id.etContactName, "Manager Qian");
        // The backend already holds a pending appeal for this phone, which the dialog checked
        // below confirms.
        codeFor(form, "13800000022");
        form.findViewById(R.id.btn_submit).performClick();
        // The refusal arrives in a ConfirmDlg after the server answers, so the test waits for that
        // dialog rather than idling for a fixed time.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDlg);
        assertTrue("a phone with a pending appeal is refused",
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前手机号已有正在申诉中\n的申请，请修改手机号，或\n点击去查询申诉进度"));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(appeals, BackendServer.api().table("complaints").size());

        // A new phone needs its own code, because the earlier code belongs to the refused number.
        codeFor(form, "13900000023");
        form.findViewById(R.id.btn_submit).performClick();
        Activity result = next(form, ReAccountResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("审核进展"));
        // The table's first row is read as the appeal just stored, and its fields must carry the
        // form's phone and licence name.
        JsonObject appeal = BackendServer.api().table("complaints").get(0);
        assertEquals("13900000023", appeal.get("complaint_phone").getAsString());
        assertEquals("Bright Star Academy Ltd", appeal.get("license_name").getAsString());
        assertEquals(1, appeal.get("audit_status").getAsInt());
        List<JsonObject> uploads = BackendServer.api().table("uploads");
        // The licence photo was picked first, so its key is the second-to-last upload and the ID
        // photo's key is the last one; each stored image value ends with its key.
        assertTrue(appeal.get("license_image").getAsString().endsWith(uploads.get(uploads.size() - 2).get("key").getAsString()));
        assertTrue(appeal.get("idcard_image").getAsString().endsWith(uploads.get(uploads.size() - 1).get("key").getAsString()));
    }
}
