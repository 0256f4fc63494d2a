/*
 * Drives the app under Robolectric against a backend started once for the class, then reads the
 * backend's tables to check what each screen action wrote. The first two tests sign in, open the
 * invite screen through its companion jump method, follow the apply entry to the examine screen,
 * and wait for its list to fill before tapping. Approving or refusing a row is checked both on
 * screen and in the teacherSchoolApplies or joinedSchools table. The third test reaches the
 * school's parent list from the mine tab instead.
 */
package com.prirodex.xuetang.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.teacher.bean.DeliverParam;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A school examines teachers' applications to join it: one is let in, one refused with a reason; a unit lets a waiting parent in; a school lists its parents. */
@RunWith(RobolectricTestRunner.class)
public class JoinSchoolExamineTest {

    /**
     * The backend runs once for the whole class, so all three tests talk to the same server and
     * its tables.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Shuts that shared server down after the last test in the class.
     */
    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Looks up one application row by its id. findFirst().get() throws NoSuchElementException when
     * no row has that id, so a wrong id fails the test rather than returning null.
     */
    private static JsonObject application(String id) {
        return BackendServer.api().table("teacherSchoolApplies").stream()
                .filter(a -> id.equals(a.get("id").getAsString())).findFirst().get();
    }

    /**
     * The list starts with two pending applications. The first is approved at once. The second is
     * refused twice: first with an empty reason, which must be blocked and leave the row
     * untouched, then with a reason.
     */
    @Test
    public void schoolLetsOneTeacherInAndRefusesAnotherOnlyWithAReason() {
        Activity signedIn = Screens.logIn("13800000021", "school123");
        waitForNextActivity(signedIn); // the main screen, not built here
        SchoolInviteActivity.Companion.jumpSchoolInviteTeacher(signedIn, "1007");
        Activity invite = next(signedIn, SchoolInviteActivity.class);
        invite.findViewById(R.id.v_apply_click).performClick();
        Activity examine = next(invite, JoinSchExamineActivity.class);
        RecyclerView rows = examine.findViewById(R.id.rv_content);
        // The list loads asynchronously. The loop polls up to 30 times at 100 ms, about three
        // seconds, and stops as soon as the adapter has any row.
        for (int i = 0; i < 30 && rows.getAdapter().getItemCount() == 0; i++) idle(100);
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.contains("Teacher Wang") && shown.contains("审核中"));
        // Two rows are pending. Position 0 is application 9911, as the approval check below shows.
        assertEquals(2, rows.getAdapter().getItemCount());

        // Approving position 0 sets its auth_status to "1" and drops the row, which moves the
        // second application up to position 0.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_agree).performClick();
        idle(1000);
        assertEquals("1", application("9911").get("auth_status").getAsString());
        assertTrue(texts(rows).toString(), !texts(rows).contains("Teacher Wang") && texts(rows).contains("Prof. Liu"));

        // The approved row is gone, so position 0 is now application 9912, and this refuse button
        // belongs to it.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_refuse).performClick();
        Activity refuse = next(examine, RefuseConfirmActivity.class);
        refuse.findViewById(R.id.btn_confirm).performClick();
        // With no reason typed, confirm only shows a toast, so 9912's auth_status must still be
        // "0".
        assertEquals("拒绝理由必须填写", ShadowToast.getTextOfLatestToast());
        assertEquals("0", application("9912").get("auth_status").getAsString());

        ((EditText) refuse.findViewById(R.id.et_desc)).setText("资料不全");
        refuse.findViewById(R.id.btn_confirm).performClick();
        // Waits up to three seconds and stops early once the refuse screen is finishing.
        for (int i = 0; i < 30 && !refuse.isFinishing(); i++) idle(100);
        // An auth_status of "2", stored together with the typed reason, marks the refusal.
        assertEquals("2", application("9912").get("auth_status").getAsString());
        assertEquals("资料不全", application("9912").get("reason").getAsString());
        // Robolectric does not deliver activity results on its own. The result intent set by the
        // refuse screen is passed to the examine screen by hand, as if it had returned.
        Intent result = shadowOf(refuse).getResultIntent();
        shadowOf(examine).receiveResult(refuse.getIntent(), Activity.RESULT_OK, result);
        idle(1000);
        // With both applications handled, the examine screen must show its empty-list message.
        assertTrue(texts(examine.getWindow().getDecorView()).contains("暂无待审核教师，快去邀请教师入驻吧！"));
    }

    /**
     * A unit account opens the invite screen with a DeliverParam of type 1 and the false flag. One
     * parent is waiting, shown as "+ 1", and approving that row updates joinedSchools rather than
     * teacherSchoolApplies.
     */
    @Test
    public void unitSeesTheWaitingParentAndLetsThemIn() {
        Activity signedIn = Screens.logIn("13800000022", "org123");
        waitForNextActivity(signedIn);
        DeliverParam parents = new DeliverParam();
        parents.setType(1);
        // as the unit's mine page opens its parent list
        SchoolInviteActivity.Companion.jumpSchoolInviteTeacher(signedIn, "1008", parents, false);
        Activity invite = next(signedIn, SchoolInviteActivity.class);
        assertEquals("+ 1", ((android.widget.TextView) invite.findViewById(R.id.tv_wait_num)).getText().toString());
        invite.findViewById(R.id.v_apply_click).performClick();
        Activity examine = next(invite, JoinSchExamineActivity.class);
        RecyclerView rows = examine.findViewById(R.id.rv_content);
        // Same three-second poll as above, because the rows arrive asynchronously.
        for (int i = 0; i < 30 && rows.getAdapter().getItemCount() == 0; i++) idle(100);
        assertTrue(texts(rows).toString(), texts(rows).contains("Lin Mama"));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_agree).performClick();
        idle(1000);
        // Approval is checked as status "1" on joinedSchools row 6002.
        assertEquals("1", BackendServer.api().table("joinedSchools").stream().filter(a -> "6002".equals(a.get("id").getAsString())).findFirst().get().get("status").getAsString());
    }

    /**
     * The parent list reached from the mine tab must hold exactly one parent, with grade, class
     * and child in one string. No join time may start with year 1970, which is what a zero
     * timestamp would format to.
     */
    @Test
    public void schoolsParentListHoldsTheParentsItLetIn() {
        Activity main = Screens.mineTab("13800000021", "school123");
        Screens.tapRow(main.findViewById(R.id.rvServer), "本校家长");
        Activity parents = next(main, SchoolInviteActivity.class);
        List<String> shown = texts(Screens.laidOut(parents.findViewById(R.id.rvContent)));
        assertTrue(shown.toString(), shown.contains("Lin Mama") && shown.contains("Grade 3Class 2 | Yuyu")
                && shown.stream().noneMatch(t -> t.startsWith("加入时间：1970")));
        // Exactly one row, so no parent beyond the one let in appears.
        assertEquals(1, ((RecyclerView) parents.findViewById(R.id.rvContent)).getAdapter().getItemCount());
    }
}
