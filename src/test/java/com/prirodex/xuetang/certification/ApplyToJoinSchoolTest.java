/*
 * Walks a parent through the teacher-join-school form under Robolectric, starting from the
 * settings' identity row and going through the choice of certification way. Submitting is tried
 * three times: with no school, with a school but no position, and with both. Each refusal is read
 * from the toast. The school and the position are picked on their own screens, and the position
 * picker's result goes back to the form after a round trip through a parcel. The stored
 * application row is then checked for the applicant, the school's user, the post and a pending
 * status.
 */
package com.prirodex.xuetang.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.toastTexts;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.certification.teacher.ChooseWayActivity;
import com.prirodex.xuetang.certification.teacher.TeacherJoinSchoolActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.setting.ui.activity.IdentityAuthenticationActivity;
import com.prirodex.xuetang.teacher.view.SelectPositionActivity;
import com.prirodex.xuetang.user.ui.activity.SchoolListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A parent applies to join a school as its teacher: the school and a position are required, then the application is pending. */
@RunWith(RobolectricTestRunner.class)
public class ApplyToJoinSchoolTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Idles 100 ms so that a toast posted by the last tap is shown, then returns the toast texts
     * as one string, used both as the failure message and for the check.
     */
    private static String toast() {
        idle(100);
        return toastTexts().toString();
    }

    /** The result as the caller gets it on a device: written to a parcel and read back, not the picker's own list. */
    private static Intent parcelled(Intent result) {
        // Writing the intent out and reading it back from position 0 runs its extras through their
        // Parcelable code, as a hand-over between processes would. The parcel is recycled once the
        // copy exists.
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void parentPicksTheSchoolAndAPositionBeforeTheApplicationGoesIn() {
        Activity settings = PersonalCertificationTest.settingsOf("13800000011", "parent123", R.id.ll_identity_authentication);
        Activity identity = next(settings, IdentityAuthenticationActivity.class);
        identity.findViewById(R.id.ll_parent_tearch_cer).performClick();
        Activity ways = next(identity, ChooseWayActivity.class);
        // Both ways show the to-certify label, so this parent holds neither certification yet.
        assertEquals("[去认证, 去认证]", texts(ways.getWindow().getDecorView()).toString());
        ways.findViewById(R.id.rlTeacherSchoolAuth).performClick();
        Activity join = next(ways, TeacherJoinSchoolActivity.class);

        join.findViewById(R.id.tvSubmit).performClick();
        assertTrue(toast(), toast().contains("请选择任教学校"));

        join.findViewById(R.id.llTeaSchool).performClick();
        Activity schools = next(join, SchoolListActivity.class);
        RecyclerView schoolRows = schools.findViewById(R.id.school_list_rv);
        // The school rows load from the backend; this polls for up to about three seconds until
        // the adapter has any.
        for (int i = 0; i < 30 && schoolRows.getAdapter().getItemCount() == 0; i++) idle(100);
        assertTrue(texts(schoolRows).toString(), texts(schoolRows).contains("Sunshine Primary School"));
        schoolRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.school_item_rl).performClick();
        idle(200);
        join.findViewById(R.id.tvSubmit).performClick();
        assertTrue(toast(), toast().contains("请选择校内职务"));

        join.findViewById(R.id.llTeaPosition).performClick();
        Activity positions = next(join, SelectPositionActivity.class);
        RecyclerView positionRows = positions.findViewById(R.id.rvAllPosition);
        positionRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSubjectName).performClick();
        positions.findViewById(R.id.tvBottomBtn).performClick();
        // Robolectric doesn't deliver a finished activity's result by itself. So the picker's
        // result intent is parcelled and handed to the form as the answer to the request that
        // started the picker.
        shadowOf(join).receiveResult(positions.getIntent(), Activity.RESULT_OK, parcelled(shadowOf(positions).getResultIntent()));
        join.findViewById(R.id.tvSubmit).performClick();
        // Submitting sends the application, and the form finishing shows that the request came
        // back. This is polled for up to about three seconds.
        for (int i = 0; i < 30 && !join.isFinishing(); i++) idle(100);

        JsonObject application = BackendServer.api().table("teacherSchoolApplies").get(0);
        assertEquals("1001", application.get("user_id").getAsString());
        assertEquals("1007", application.get("school_user_id").getAsString());
        // The first listed position is stored as post 1, and the status 0 on the next line is the
        // pending state that the test's name describes.
        assertEquals("1", application.get("school_posts").getAsString());
        assertEquals("0", application.get("auth_status").getAsString());
        assertTrue("pending, the form closes", join.isFinishing());
    }
}
