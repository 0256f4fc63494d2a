/*
 * Robolectric tests of a parent applying to become an education expert, with a BackendServer
 * started once for the class. Each test signs a parent in and opens the review page or an
 * experience form, then checks what the screens show and the rows in the uploads and expertApplies
 * tables. The photo helpers bypass the album: they clear the cached upload token and the
 * double-tap guard by reflection, tap the photo box, take off the album the tap started, and hand
 * a photo to the selector's result listener. pickPhoto then waits for one new upload, while
 * pickPhotosAtOnce feeds every box first and waits for all the uploads, so that the uploads
 * overlap.
 */
package com.prirodex.xuetang.becomeExperts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.waitForNextActivity;
import static com.prirodex.xuetang.Screens.texts;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.becomeExperts.view.AddExperienceEducationActivity;
import com.prirodex.xuetang.becomeExperts.view.AddExperienceProfessionalActivity;
import com.prirodex.xuetang.becomeExperts.view.ParentsBecomeExpertsActivity;
import com.prirodex.xuetang.becomeExperts.view.ParentsBecomeResultsActivity;
import com.prirodex.xuetang.certification.enter.CertifiedEducationSpecialistActivity;
import com.prirodex.xuetang.common.network.load.UploadManager;
import com.prirodex.xuetang.flower.FlowerJobsTest;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** A parent becoming an education expert: the review page shows the server's state of the application. */
@RunWith(RobolectricTestRunner.class)
public class BecomeExpertTest {

    /**
     * Runs once before any test; every test here shares the server's tables.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Signs in as the parent and opens the review page of the application, as the "my" page does. */
    private static Activity reviewOf(String phone) {
        Activity signedIn = Screens.logIn(phone, "parent123");
        waitForNextActivity(signedIn); // the main screen, not built here
        // Starts the review page from the signed-in screen; next then gives the activity that this
        // start opened.
        ParentsBecomeResultsActivity.actionStart(signedIn);
        return next(signedIn, ParentsBecomeResultsActivity.class);
    }

    /** Taps a photo box, picks a photo in the album it opens and waits for the upload. */
    public static void pickPhoto(Activity form, View box) {
        // the image upload token is kept for ten minutes; one from another class's backend is not this one's
        ReflectionHelpers.setField(UploadManager.getInstance(), "uploadTokenRespImage", null);
        // Granted first so that the tap opens the album directly instead of asking for
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The count before the tap lets the loop below stop as soon as one new upload row appears.
        int uploaded = BackendServer.api().table("uploads").size();
        // Zeroes the library's last click time so that this tap is not dropped as a double tap of
        // an earlier one.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        box.performClick();
        idle(500);
        shadowOf(form).getNextStartedActivity(); // the album
        // Hands the photo to the listener the form set on the selector, as the album would when it
        // closes.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(FlowerJobsTest.photo())));
        // Polls for up to 50 × 100 ms = 5 s for the upload, then waits a little longer for the
        // form to show the result.
        for (int i = 0; i < 50 && BackendServer.api().table("uploads").size() == uploaded; i++) idle(100);
        idle(500);
    }

    /** Picks a photo for each box in turn, each before the uploads of the ones before it have come back, and waits for them all. */
    public static void pickPhotosAtOnce(Activity form, View... boxes) {
        ReflectionHelpers.setField(UploadManager.getInstance(), "uploadTokenRespImage", null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int uploaded = BackendServer.api().table("uploads").size();
        for (View box : boxes) {
            // The guard is reset for each box, since the taps come quickly one after another.
            ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
            box.performClick();
            // Both checks that the album started and takes it off, so the next box's check sees
            // only its own start.
            assertNotNull("the album", shadowOf(form).getNextStartedActivity());
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(FlowerJobsTest.photo())));
        }
        // Waits for one new upload per box, again for at most 5 s.
        for (int i = 0; i < 50 && BackendServer.api().table("uploads").size() < uploaded + boxes.length; i++) idle(100);
        idle(500);
    }

    @Test
    public void backPhotoPickedWhileTheFrontIsUploadingLeavesBothUploaded() {
        // This phone number belongs to the applicant with a rejected application, whose review
        // page offers to apply again.
        Activity review = reviewOf("13800000012");
        review.findViewById(R.id.btn_repeat).performClick();
        Activity entry = next(review, CertifiedEducationSpecialistActivity.class);
        entry.findViewById(R.id.btn_renzheng).performClick();
        Activity form = next(entry, ParentsBecomeExpertsActivity.class);

        pickPhotosAtOnce(form, form.findViewById(R.id.vUploadLicenseFront), form.findViewById(R.id.vUploadLicenseBack));
        // Both boxes must show their completed state, not only the box that was picked last.
        assertEquals("front uploaded", View.VISIBLE, form.findViewById(R.id.vUploadLicenseFront).findViewById(R.id.llStatusComplete).getVisibility());
        assertEquals("back uploaded", View.VISIBLE, form.findViewById(R.id.vUploadLicenseBack).findViewById(R.id.llStatusComplete).getVisibility());
    }

    @Test
    public void parentWithoutApplicationGetsTheFormWhichRefusesMissingDetailsAndPhotosThenSendsIt() {
        Activity review = reviewOf("13800000011");
        // With no application on the server, the review page moves straight on to the form.
        Activity form = next(review, ParentsBecomeExpertsActivity.class);

        // An empty submit shows the name and ID-number error tips before any photo check is made.
        form.findViewById(R.id.tvSubmit).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvNameErrorTip).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvIdCardNumErrorTip).getVisibility());

        ((EditText) form.findViewById(R.id.etLicenseName)).setText("Lin Mama");
        ((EditText) form.findViewById(R.id.etIdCardNum)).setText("11010519491231002X");
        // With the details filled in but no photos, a dialog asks for the front photo and no next
        // screen starts.
        form.findViewById(R.id.tvSubmit).performClick();
        idle(500);
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("请上传您的身份证人像面"));
        assertNull(shadowOf(form).getNextStartedActivity());

        pickPhoto(form, form.findViewById(R.id.vUploadLicenseFront));
        pickPhoto(form, form.findViewById(R.id.vUploadLicenseBack));
        form.findViewById(R.id.cbSelect).performClick();
        form.findViewById(R.id.tvSubmit).performClick();
        // Once both photos are in and cbSelect is ticked, the submit returns to the review page.
        assertEquals(ParentsBecomeResultsActivity.class.getName(), waitForNextActivity(form).getComponent().getClassName());
        // get() throws if user 1001 has no application row.
        JsonObject application = BackendServer.api().table("expertApplies").stream().filter(a -> a.get("user_id").getAsString().equals("1001")).findFirst().get();
        // The status and the name are joined into one string, so a failed check shows both.
        assertEquals("0 Lin Mama", application.get("auth_status").getAsString() + " " + application.get("adminName").getAsString());
    }

    /** Taps the time field of an experience form and gives the last row of the year wheel that opens. */
    private static String lowestYearOffered(Activity experienceForm, int timeField) {
        // Opens the time picker; its first wheel lists the years, and the method name takes the
        // last item as the lowest year offered.
        experienceForm.findViewById(timeField).performClick();
        idle(500);
        WheelView years = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_first);
        return ((IPickerViewData) years.getAdapter().getItem(years.getAdapter().getItemsCount() - 1)).getPickerViewText();
    }

    @Test
    public void schoolTimePickerOfTheEducationFormOffers1989() {
        Activity signedIn = Screens.logIn("13800000012", "parent123");
        waitForNextActivity(signedIn); // the main screen, not built here
        // Started for a result with request code 1; the professional form below uses 2.
        AddExperienceEducationActivity.startActivityForResults(signedIn, 1);
        Activity education = next(signedIn, AddExperienceEducationActivity.class);
        assertEquals("1989年", lowestYearOffered(education, R.id.fl_school_time));
    }

    @Test
    public void startTimePickerOfTheProfessionalFormOffers1989() {
        Activity signedIn = Screens.logIn("13800000012", "parent123");
        waitForNextActivity(signedIn); // the main screen, not built here
        AddExperienceProfessionalActivity.startActivityForResults(signedIn, 2);
        Activity professional = next(signedIn, AddExperienceProfessionalActivity.class);
        assertEquals("1989年", lowestYearOffered(professional, R.id.tv_start_time));
    }

    @Test
    public void rejectedApplicantSeesTheReasonAndMayApplyAgain() {
        Activity review = reviewOf("13800000012");
        // The review page shows the rejected state, the reviewer's reason, and the button to apply
        // again.
        List<String> shown = texts(review.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("未通过"));
        assertTrue(shown.toString(), shown.toString().contains("Please add a certificate of your teaching experience"));
        assertEquals(View.VISIBLE, review.findViewById(R.id.btn_repeat).getVisibility());
    }
}
