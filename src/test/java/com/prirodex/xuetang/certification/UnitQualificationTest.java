/*
 * Tests the qualification review of a school and of an organisation under Robolectric, each opened
 * from its own settings row through PersonalCertificationTest.settingsOf. The refused school reads
 * the reason, submits the official-letter form empty, then reapplies by business licence with a
 * photo. Its application row is polled until the status becomes 0. A second test overlaps the two
 * ID card uploads of the letter form. The pending organisation withdraws, and its row's status
 * becomes -1.
 */
package com.prirodex.xuetang.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.becomeExperts.BecomeExpertTest;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A school's and an organisation's qualification review: refused with its reason, or pending and withdrawn. */
@RunWith(RobolectricTestRunner.class)
public class UnitQualificationTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Signs in and opens the qualification row of the settings, as the unit's "my" page does. */
    private static Activity reviewOf(String phone, String password, int row) {
        // Waits for the row's tap to start the status screen and returns that screen.
        return next(PersonalCertificationTest.settingsOf(phone, password, row), QualificationStatusActivity.class);
    }

    private static JsonObject application(String userId) {
        // Returns the first application row of that user. Optional.get throws when no row matches,
        // so a missing row fails the test at once.
        return BackendServer.api().table("certApplies").stream().filter(a -> userId.equals(a.get("user_id").getAsString())).findFirst().get();
    }

    @Test
    public void refusedSchoolSeesTheReasonAndAppliesAgain() {
        Activity review = reviewOf("13800000021", "school123", R.id.ll_school_qualifications_cer);
        List<String> shown = texts(review.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("已拒绝") && shown.contains("The licence photo is blurred") && shown.contains("学校"));
        // The withdraw link is hidden while the application is refused.
        assertEquals(View.GONE, review.findViewById(R.id.tvCabcelApply).getVisibility());
        review.findViewById(R.id.tvAgainAuth).performClick();
        Activity form = next(review, QualificationActivity.class);
        // Chooses the first application type. Submitting the letter empty then lists the name and
        // ID tips inside the letter's layout.
        form.findViewById(R.id.rlTypeA).performClick();
        form.findViewById(R.id.tvBottomBtn).performClick(); // the official letter, empty
        List<String> tips = texts(form.findViewById(R.id.aolvLayout));
        assertTrue(tips.toString(), tips.contains("姓名不能为空") && tips.contains("请填写正确的身份证号"));
        form.findViewById(R.id.llTypeSelectTwo).performClick(); // by business licence
        ((EditText) form.findViewById(R.id.etLicenseName)).setText("Sunshine Primary School");
        ((EditText) form.findViewById(R.id.etLicenseCode)).setText("12110000400000001X");
        // Picks the licence photo, so the name, the code and the photo are all filled before
        // submitting.
        BecomeExpertTest.pickPhoto(form, form.findViewById(R.id.vUploadLicense));
        form.findViewById(R.id.tvBottomBtn).performClick();
        // The seeded row is refused to begin with. This polls for up to about three seconds until
        // the resubmission sets its status to 0, pending.
        for (int i = 0; i < 30 && !"0".equals(application("1007").get("auth_status").getAsString()); i++) idle(100);
        assertEquals("applied again, pending", "0", application("1007").get("auth_status").getAsString());
    }

    @Test
    public void idCardBackPickedWhileTheFrontIsUploadingLeavesBothUploaded() {
        Activity review = reviewOf("13800000021", "school123", R.id.ll_school_qualifications_cer);
        review.findViewById(R.id.tvAgainAuth).performClick();
        Activity form = next(review, QualificationActivity.class);
        form.findViewById(R.id.rlTypeA).performClick(); // by official letter
        View letter = form.findViewById(R.id.aolvLayout);
        // Picks the back photo while the front is still uploading, inside the letter layout, which
        // holds both tiles.
        BecomeExpertTest.pickPhotosAtOnce(form, letter.findViewById(R.id.vUploadLicenseFront), letter.findViewById(R.id.vUploadLicenseBack));
        assertEquals("front uploaded", View.VISIBLE, letter.findViewById(R.id.vUploadLicenseFront).findViewById(R.id.llStatusComplete).getVisibility());
        assertEquals("back uploaded", View.VISIBLE, letter.findViewById(R.id.vUploadLicenseBack).findViewById(R.id.llStatusComplete).getVisibility());
    }

    @Test
    public void pendingOrganisationWithdrawsItsApplication() {
        Activity review = reviewOf("13800000022", "org123", R.id.ll_org_qualifications_cer);
        List<String> shown = texts(review.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("审核中") && shown.contains("政府/社会组织"));
        review.findViewById(R.id.tvCabcelApply).performClick();
        // The dialog's left button confirms the withdrawal, after which the review screen closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        for (int i = 0; i < 30 && !review.isFinishing(); i++) idle(100);
        // -1 marks the application as withdrawn.
        assertEquals("-1", application("1008").get("auth_status").getAsString());
        assertTrue(review.isFinishing());
    }
}
