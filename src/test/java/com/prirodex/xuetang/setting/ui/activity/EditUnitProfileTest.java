/*
 * Tests profile editing for a school (user 1007), an organisation (1008), a teacher (1004) and an
 * expert (1005) against the backend server. After each save the test reads that user's row in the
 * backend's users table and checks nick_name, describe_info, dutuies or subject. Most tests sign
 * in by password and wait until UserInfoUtil holds the signed-in phone, then build the editor
 * either directly or from the screen whose click started it. Results from child screens are handed
 * back with receiveResult, because Robolectric records started activities but does not run them.
 */
package com.prirodex.xuetang.setting.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.login.view.LoginJobsTest.signInByPassword;
import static com.prirodex.xuetang.login.view.LoginJobsTest.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.mainPage.ui.fragment.SelectExpertTagFragment;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.teacher.view.SelectPositionActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A school and an organisation edit their name and introduction from their settings; a teacher edits its introduction from its own page. */
@RunWith(RobolectricTestRunner.class)
public class EditUnitProfileTest {

    /**
     * Runs once before all tests, so every sign-in below reaches the same server.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after all tests.
        BackendServer.stop();
    }

    /** Signs in, opens the settings and taps the row that edits the unit's information. */
    private static <T extends Activity> T editorOf(String phone, String password, int row, Class<T> editor) {
        // Waits until the stored user info belongs to this phone, so the settings built next show
        // this account and not one left over from an earlier sign-in.
        Screens.waitForNextActivity(signInByPassword(phone, password));
        waitUntil(() -> UserInfoUtil.getUserInfo() != null && phone.equals(UserInfoUtil.getUserInfo().getUser_phone()));
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle(500);
        // The row id chooses which editor the settings open: school or organisation.
        settings.findViewById(row).performClick();
        return next(settings, editor);
    }

    /**
     * A linear search by id; it throws AssertionError when no user has that id.
     */
    private static JsonObject user(String id) {
        for (JsonObject u : BackendServer.api().table("users")) {
            if (id.equals(u.get("id").getAsString())) return u;
        }
        throw new AssertionError("no user " + id);
    }

    private static void save(Activity edit, String name, String introduction) {
        EditText nameField = edit.findViewById(R.id.schoolNameEt);
        // The typed values are set only after the loaded name has filled the field.
        waitUntil(() -> nameField.getText().length() > 0);
        nameField.setText(name);
        ((EditText) edit.findViewById(R.id.schoolIntrTv)).setText(introduction);
        edit.findViewById(R.id.btn_save_schoole_info).performClick();
    }

    @Test
    public void aSchoolRenamesItselfButNotToAnEmptyName() {
        Activity edit = editorOf("13800000021", "school123", R.id.ll_school_editinfo, EditSchoolInfoActivity.class);
        EditText name = edit.findViewById(R.id.schoolNameEt);
        // Waits for the stored name before reading the fields, so they hold the loaded profile.
        waitUntil(() -> "Sunshine Primary School".equals(name.getText().toString()));
        assertEquals("A public primary school", ((EditText) edit.findViewById(R.id.schoolIntrTv)).getText().toString());

        // A name of spaces counts as empty: the tip view becomes visible and nothing is saved.
        save(edit, "  ", "A public primary school");
        assertEquals("an empty name is refused", View.VISIBLE, edit.findViewById(R.id.tvTipCompany).getVisibility());

        save(edit, "Sunshine School", "A public school with 600 pupils");
        // The editor finishing marks a completed save; only then are the backend rows read.
        waitUntil(edit::isFinishing);
        assertEquals("Sunshine School", user("1007").get("nick_name").getAsString());
        assertEquals("A public school with 600 pupils", user("1007").get("describe_info").getAsString());
    }

    @Test
    public void anOrganisationRenamesItselfButNotToTheAppsOwnName() {
        Activity edit = editorOf("13800000022", "org123", R.id.ll_mechanism_editinfo, EditOrgInfo2Activity.class);
        // This name is refused with a "name already used" dialog, and the stored name stays
        // "Bright Star Academy".
        save(edit, "Bright Star 1911", "After-school training centre");
        idle(300);
        assertTrue("a name holding the app's own is refused",
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该昵称已被使用，换个其他昵称吧"));
        assertEquals("Bright Star Academy", user("1008").get("nick_name").getAsString());

        // A second save in the same editor succeeds after the refusal.
        save(edit, "Bright Star Centre", "Maths and reading after school");
        waitUntil(edit::isFinishing);
        assertEquals("Bright Star Centre", user("1008").get("nick_name").getAsString());
        assertEquals("Maths and reading after school", user("1008").get("describe_info").getAsString());
    }

    @Test
    public void aTeacherRewritesItsIntroductionFromItsOwnPageButNotToAnEmptyOne() {
        Intent toMain = Screens.waitForNextActivity(Screens.logIn("13800000014", "teacher123"));
        Activity main;
        synchronized (BackendServer.class) {
            main = Robolectric.buildActivity(NewMainActivity.class, toMain).setup().get();
        }
        idle(2000);
        main.findViewById(R.id.tvUserEdit).performClick();
        Activity edit = next(main, EditTeacherInfoActivity.class);
        EditText introduction = edit.findViewById(R.id.introductionTv);
        waitUntil(() -> "Maths teacher, 12 years".equals(introduction.getText().toString()));
        edit.findViewById(R.id.introductionLl).performClick();
        // The write screen is built from the intent the introduction row started.
        Intent toWrite = Screens.waitForNextActivity(edit);
        Activity write = Robolectric.buildActivity(EditUserIntroductionActivity.class, toWrite).setup().get();
        EditText content = write.findViewById(R.id.et_introduction_content);
        assertEquals("Maths teacher, 12 years", content.getText().toString());

        // An introduction of spaces is refused: the screen stays open and the backend keeps the
        // old text.
        content.setText("   ");
        write.findViewById(R.id.top_menu_right).performClick();
        idle(500);
        assertFalse("an empty introduction is refused", write.isFinishing());
        assertEquals("Maths teacher, 12 years", user("1004").get("describe_info").getAsString());

        content.setText("Maths and physics teacher, 13 years");
        write.findViewById(R.id.top_menu_right).performClick();
        waitUntil(write::isFinishing);
        // The write screen's result code and data go back to the editor with the same intent as
        // the request, so its introduction field updates.
        ShadowActivity written = Shadows.shadowOf(write);
        Shadows.shadowOf(edit).receiveResult(toWrite, written.getResultCode(), written.getResultIntent());
        assertEquals("Maths and physics teacher, 13 years", introduction.getText().toString());
        // Saving the editor stores the new introduction and leaves the nickname "Teacher Wang" as
        // it was.
        edit.findViewById(R.id.btn_save_userinfo).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("Teacher Wang", user("1004").get("nick_name").getAsString());
        assertEquals("Maths and physics teacher, 13 years", user("1004").get("describe_info").getAsString());
    }

    /** Signs the teacher in and opens its editor from its own page, once its details have loaded. */
    private static Activity teacherEditor() {
        Intent toMain = Screens.waitForNextActivity(Screens.logIn("13800000014", "teacher123"));
        Activity main;
        synchronized (BackendServer.class) {
            main = Robolectric.buildActivity(NewMainActivity.class, toMain).setup().get();
        }
        idle(2000);
        main.findViewById(R.id.tvUserEdit).performClick();
        Activity edit = next(main, EditTeacherInfoActivity.class);
        // Waits until the loaded nickname shows, so the editor has the teacher's details before a
        // test changes them.
        waitUntil(() -> "Teacher Wang".equals(((EditText) edit.findViewById(R.id.et_username)).getText().toString()));
        return edit;
    }

    @Test
    public void aTeacherPicksItsSchoolPositionAndSavesIt() {
        Activity edit = teacherEditor();
        edit.findViewById(R.id.positionLl).performClick();
        Activity positions = next(edit, SelectPositionActivity.class);
        RecyclerView rows = positions.findViewById(R.id.rvAllPosition);
        // Taps the first position in the list, then confirms it with the bottom button.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSubjectName).performClick();
        positions.findViewById(R.id.tvBottomBtn).performClick();
        Parcel parcel = Parcel.obtain(); // the result as it crosses to the caller on a device
        Shadows.shadowOf(positions).getResultIntent().writeToParcel(parcel, 0);
        // Rewinds the parcel to its start, so the intent is read back from the data just written.
        parcel.setDataPosition(0);
        Shadows.shadowOf(edit).receiveResult(positions.getIntent(), Activity.RESULT_OK, Intent.CREATOR.createFromParcel(parcel));
        edit.findViewById(R.id.btn_save_userinfo).performClick();
        waitUntil(edit::isFinishing);
        // Saving after the pick stores dutuies as "1".
        assertEquals("1", user("1004").get("dutuies").getAsString());
    }

    @Test
    public void aTeacherSavingWithoutPickingSubjectsKeepsThem() {
        // The subject is set on the backend before sign-in, so the loaded profile carries it;
        // saving without opening the subject picker must keep "2".
        user("1004").addProperty("subject", "2");
        user("1004").addProperty("subject_name", "数学");
        Activity edit = teacherEditor();
        edit.findViewById(R.id.btn_save_userinfo).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("2", user("1004").get("subject").getAsString());
    }

    @Test
    public void anExpertWithNoTagListOnTheServerOpensTheTagPickerAndConfirmsIt() {
        // With tagInfos removed, the expert's profile loads with no tag list.
        user("1005").remove("tagInfos");
        Screens.waitForNextActivity(signInByPassword("13800000015", "expert123"));
        waitUntil(() -> UserInfoUtil.getUserInfo() != null && "13800000015".equals(UserInfoUtil.getUserInfo().getUser_phone()));
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        waitUntil(() -> "Dr. Chen".equals(((EditText) edit.findViewById(R.id.et_username)).getText().toString()));
        edit.findViewById(R.id.tvTagContent).performClick();
        idle(500);
        // Confirming the sheet without picking a tag leaves the tag row reading 请选择.
        Screens.sheet(edit.getSupportFragmentManager()).getDialog().findViewById(R.id.btnSubmit).performClick();
        idle(300);
        assertEquals("请选择", ((android.widget.TextView) edit.findViewById(R.id.tvTagContent)).getText().toString());
    }

    @Test
    public void anExpertTurnsThePhoneWhileTheTagPickerIsOpen() {
        Screens.waitForNextActivity(signInByPassword("13800000015", "expert123"));
        waitUntil(() -> UserInfoUtil.getUserInfo() != null && "13800000015".equals(UserInfoUtil.getUserInfo().getUser_phone()));
        ActivityController<EditUserInfoActivity> edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup();
        waitUntil(() -> "Dr. Chen".equals(((EditText) edit.get().findViewById(R.id.et_username)).getText().toString()));
        edit.get().findViewById(R.id.tvTagContent).performClick();
        idle(500);
        edit.recreate(); // e.g. the phone is turned
        idle(500);
        // After recreate the tag sheet is found again in the new activity's fragment manager.
        assertTrue("the tag picker shows again", Screens.sheet(edit.get().getSupportFragmentManager()) instanceof SelectExpertTagFragment);
    }
}
