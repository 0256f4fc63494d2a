package com.prirodex.xuetang.becomeExperts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.waitForNextActivity;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.becomeExperts.view.ParentsBecomeExpertsActivity;
import com.prirodex.xuetang.becomeExperts.view.ParentsBecomeResultsActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A parent becoming an education expert: the review page shows the server's state of the application. */
@RunWith(RobolectricTestRunner.class)
public class BecomeExpertTest {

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
        ParentsBecomeResultsActivity.actionStart(signedIn);
        return next(signedIn, ParentsBecomeResultsActivity.class);
    }

    @Test
    public void parentWithoutApplicationGetsTheFormWhichRefusesMissingDetailsAndPhotos() {
        Activity review = reviewOf("13800000011");
        Activity form = next(review, ParentsBecomeExpertsActivity.class);

        form.findViewById(R.id.tvSubmit).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvNameErrorTip).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvIdCardNumErrorTip).getVisibility());

        ((EditText) form.findViewById(R.id.etLicenseName)).setText("Lin Mama");
        ((EditText) form.findViewById(R.id.etIdCardNum)).setText("11010519491231002X");
        form.findViewById(R.id.tvSubmit).performClick();
        idle(500);
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("请上传您的身份证人像面"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void rejectedApplicantSeesTheReasonAndMayApplyAgain() {
        Activity review = reviewOf("13800000012");
        List<String> shown = texts(review.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("未通过"));
        assertTrue(shown.toString(), shown.toString().contains("Please add a certificate of your teaching experience"));
        assertEquals(View.VISIBLE, review.findViewById(R.id.btn_repeat).getVisibility());
    }
}
