/*
 * Exercises the school's manual teacher-entry form and its teacher list, against a backend started
 * once for the class. The entry test presses submit after each missing piece, checks the name and
 * phone error tips, and checks that nothing reaches the schoolTeachers table while the position is
 * missing. Only after a position comes back from the position picker does submit write a row. That
 * position result is passed through a Parcel, so it is read as a rebuilt intent. The other tests
 * check that an approved application shows in the teacher list, and that an organisation's share
 * sheet closes when the server offers nothing to share.
 */
package com.prirodex.xuetang.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.teacher.bean.DeliverParam;
import com.prirodex.xuetang.teacher.view.SelectPositionActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A school enters one of its teachers by hand: a name, a valid phone number and a position are required; a teacher it lets in is in its teacher list. */
@RunWith(RobolectricTestRunner.class)
public class SchoolEntersTeacherTest {

    /**
     * One backend serves every test in the class.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Stops the shared backend after the last test.
     */
    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Submit is pressed three times before any position is picked: with an empty name, with a
     * five-digit phone, and with a valid phone but no position. The schoolTeachers table must
     * still be empty after the third press.
     */
    @Test
    public void schoolEntersATeacherOnlyWithNamePhoneAndPosition() {
        Activity signedIn = Screens.logIn("13800000021", "school123");
        waitForNextActivity(signedIn); // the main screen, not built here
        SchoolInviteActivity.Companion.jumpSchoolInviteTeacher(signedIn, "1007");
        Activity invite = next(signedIn, SchoolInviteActivity.class);
        invite.findViewById(R.id.v_single_bg).performClick();
        Activity enter = next(invite, SchoolEnterTeacherActivity.class);

        enter.findViewById(R.id.tvBottomBtn).performClick();
        // With the name empty, its error tip is what gets set on the first press.
        assertEquals("姓名不能为空", ((android.widget.TextView) enter.findViewById(R.id.tvNameErrorTip)).getText().toString());
        ((EditText) enter.findViewById(R.id.etName)).setText("Li Lei");
        ((EditText) enter.findViewById(R.id.etPhone)).setText("12345");
        enter.findViewById(R.id.tvBottomBtn).performClick();
        // "12345" has only five digits, so the phone check rejects it and sets the phone tip.
        assertEquals("请输入正确的手机号", ((android.widget.TextView) enter.findViewById(R.id.tvPhoneErrorTip)).getText().toString());
        ((EditText) enter.findViewById(R.id.etPhone)).setText("13800000099");
        enter.findViewById(R.id.tvBottomBtn).performClick();
        // Gives any stray request half a second to land before the table is checked for emptiness.
        idle(500);
        assertTrue("no position, nothing sent", BackendServer.api().table("schoolTeachers").isEmpty());

        enter.findViewById(R.id.llPosition).performClick();
        Activity positions = next(enter, SelectPositionActivity.class);
        RecyclerView rows = positions.findViewById(R.id.rvAllPosition);
        // Picks the row at adapter position 2. The later assertions expect its name, with a
        // trailing 、 separator, both on screen and in the stored row.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvSubjectName).performClick();
        positions.findViewById(R.id.tvBottomBtn).performClick();
        Parcel parcel = Parcel.obtain(); // the result as it crosses to the caller on a device
        // writeToParcel leaves the read position at the end of the data. setDataPosition(0)
        // rewinds it so createFromParcel reads from the start; without the rewind nothing valid
        // would be read.
        shadowOf(positions).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Hands the rebuilt intent to the entry screen as its result, because Robolectric will not
        // return it unprompted.
        shadowOf(enter).receiveResult(positions.getIntent(), Activity.RESULT_OK, Intent.CREATOR.createFromParcel(parcel));
        assertTrue(texts(enter.getWindow().getDecorView()).contains("任课教师、"));
        enter.findViewById(R.id.tvBottomBtn).performClick();
        // Polls up to three seconds and stops once the entry screen is finishing after the
        // accepted submit.
        for (int i = 0; i < 30 && !enter.isFinishing(); i++) idle(100);

        List<JsonObject> entered = BackendServer.api().table("schoolTeachers");
        assertEquals(1, entered.size());
        assertEquals("Li Lei", entered.get(0).get("teacher_name").getAsString());
        assertEquals("13800000099", entered.get(0).get("telephone").getAsString());
        assertEquals("任课教师、", entered.get(0).get("school_posts").getAsString());
        // The row is tied to the school id 1007 that was passed to the jump method.
        assertEquals("1007", entered.get(0).get("school_user_id").getAsString());
        assertTrue(enter.isFinishing());
    }

    /**
     * The invite screen's teacher list starts empty. After the first pending application is
     * approved and the screen is reopened, exactly one name is listed.
     */
    @Test
    public void anApprovedTeacherIsInTheSchoolsTeacherList() {
        Activity signedIn = Screens.logIn("13800000021", "school123");
        waitForNextActivity(signedIn);
        SchoolInviteActivity.Companion.jumpSchoolInviteTeacher(signedIn, "1007");
        Activity invite = next(signedIn, SchoolInviteActivity.class);
        assertTrue(texts(invite.findViewById(R.id.rvContent)).isEmpty());
        invite.findViewById(R.id.v_apply_click).performClick();
        Activity examine = next(invite, JoinSchExamineActivity.class);
        RecyclerView rows = examine.findViewById(R.id.rv_content);
        // Waits up to three seconds for the pending applications to load before tapping row 0.
        for (int i = 0; i < 30 && rows.getAdapter().getItemCount() == 0; i++) idle(100);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_agree).performClick();
        idle(1000);
        // Opens a new invite screen rather than reusing the first one, so its list is loaded after
        // the approval.
        SchoolInviteActivity.Companion.jumpSchoolInviteTeacher(signedIn, "1007");
        Activity again = next(signedIn, SchoolInviteActivity.class);
        // laidOut makes the rows exist. Comparing against a one-element list fails on any extra or
        // missing text.
        assertEquals(List.of("Teacher Wang"), texts(Screens.laidOut(again.findViewById(R.id.rvContent))));
    }

    /**
     * An organisation account opens the invite screen with the true flag and taps the share entry.
     * With nothing to share for this invitation, the sheet must end up closed rather than left
     * showing.
     */
    @Test
    public void anOrganisationsWeChatTeacherInviteTakesItsShareFromTheServer() {
        Activity signedIn = Screens.logIn("13800000022", "org123");
        waitForNextActivity(signedIn);
        SchoolInviteActivity.Companion.jumpSchoolInviteTeacher(signedIn, "1008", new DeliverParam(), true);
        Activity invite = next(signedIn, SchoolInviteActivity.class);
        invite.findViewById(R.id.v_wx_bg).performClick();
        idle(1000);
        // the stand-in holds no share for this invitation, so the sheet closes rather than share nothing
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
