/*
 * Covers a teacher's certification under Robolectric, reached from the settings' identity row and
 * the choice of certification way. Both tests sign in as the same teacher and reach the reapply
 * form from the platform review page. One test picks both ID card photos together and checks that
 * both finish uploading. The other reads the rejected platform review with its reason and the
 * pending school review. On reapplying, it checks the form's steps in order: the name, the ID
 * number, then the dialog for a missing photo, and it checks that nothing is started.
 */
package com.prirodex.xuetang.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.becomeExperts.BecomeExpertTest;
import com.prirodex.xuetang.certification.status.InTheReviewActivity;
import com.prirodex.xuetang.certification.teacher.ChooseWayActivity;
import com.prirodex.xuetang.certification.teacher.IndependentCertificationActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.setting.ui.activity.IdentityAuthenticationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A teacher's certification: the choice page shows both reviews' states, each opens its review page; applying again needs a name, a valid ID number and photos. */
@RunWith(RobolectricTestRunner.class)
public class TeacherCertificationTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void idCardBackPickedWhileTheFrontIsUploadingLeavesBothUploaded() {
        Activity settings = PersonalCertificationTest.settingsOf("13800000014", "teacher123", R.id.ll_identity_authentication);
        Activity identity = next(settings, IdentityAuthenticationActivity.class);
        identity.findViewById(R.id.ll_parent_tearch_cer).performClick();
        Activity ways = next(identity, ChooseWayActivity.class);
        ways.findViewById(R.id.rlTeacherAuth).performClick();
        Activity platform = next(ways, InTheReviewActivity.class);
        platform.findViewById(R.id.tvSolideBt).performClick(); // 重新认证
        Activity again = next(platform, IndependentCertificationActivity.class);

        // Picks the back photo before the front's upload has finished, so the two uploads overlap.
        // Each tile must still end with its done state visible.
        BecomeExpertTest.pickPhotosAtOnce(again, again.findViewById(R.id.vUploadLicenseFront), again.findViewById(R.id.vUploadLicenseBack));
        assertEquals("front uploaded", View.VISIBLE, again.findViewById(R.id.vUploadLicenseFront).findViewById(R.id.llStatusComplete).getVisibility());
        assertEquals("back uploaded", View.VISIBLE, again.findViewById(R.id.vUploadLicenseBack).findViewById(R.id.llStatusComplete).getVisibility());
    }

    @Test
    public void teacherSeesTheRejectedPlatformReviewWithItsReasonAndTheSchoolReviewPending() {
        Activity settings = PersonalCertificationTest.settingsOf("13800000014", "teacher123", R.id.ll_identity_authentication);
        Activity identity = next(settings, IdentityAuthenticationActivity.class);

        identity.findViewById(R.id.ll_parent_tearch_cer).performClick();
        Activity ways = next(identity, ChooseWayActivity.class);
        List<String> shown = texts(ways.getWindow().getDecorView());
        // The choice page shows the platform review as not passed and the school review as under
        // review.
        assertTrue(shown.toString(), shown.contains("未通过") && shown.contains("审核中"));
        ways.findViewById(R.id.rlTeacherAuth).performClick();
        Activity platform = next(ways, InTheReviewActivity.class);
        shown = texts(platform.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("未通过"));
        assertTrue(shown.toString(), shown.toString().contains("The teaching certificate photo is unreadable"));
        platform.findViewById(R.id.tvSolideBt).performClick(); // 重新认证
        Activity again = next(platform, IndependentCertificationActivity.class);
        // Submitting the empty form shows the name error first.
        again.findViewById(R.id.tvSubmit).performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvNameErrorTip).getVisibility());
        ((EditText) again.findViewById(R.id.etLicenseName)).setText("Wang Fang");
        ((EditText) again.findViewById(R.id.etIdCardNum)).setText("110105194912310021");
        // The two ID numbers differ only in the final check character: 1 is refused with the tip
        // below and X is accepted.
        again.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请检查您的身份证号是否正确", ((TextView) again.findViewById(R.id.tvIdCardNumErrorTip)).getText().toString());
        ((EditText) again.findViewById(R.id.etIdCardNum)).setText("11010519491231002X");
        again.findViewById(R.id.tvSubmit).performClick();
        // With a valid name and number, the form goes on to the photos and shows a dialog asking
        // for the ID card's portrait side.
        idle(500);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请上传您的身份证人像面"));
        // No activity was started, so the form sent nothing without photos.
        assertNull("no photos, nothing sent", shadowOf(again).getNextStartedActivity());

        // Reopens the choice page from the identity screen, which is still alive, to reach the
        // school review this time.
        identity.findViewById(R.id.ll_parent_tearch_cer).performClick();
        ways = next(identity, ChooseWayActivity.class);
        ways.findViewById(R.id.rlTeacherSchoolAuth).performClick();
        Activity school = next(ways, InTheReviewActivity.class);
        shown = texts(school.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("教师教育专家申请加入学校") && shown.contains("审核中"));
        // The top bar's left button closes the review page.
        school.findViewById(R.id.top_menu_left).performClick();
        assertTrue(school.isFinishing());
    }
}
