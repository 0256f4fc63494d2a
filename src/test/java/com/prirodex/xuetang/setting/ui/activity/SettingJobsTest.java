/*
 * Drives the settings area of the app end to end under Robolectric against one local BackendServer
 * that all tests of the class share. Most tests sign in through settingsOf, walk from
 * SettingActivity to a sub-screen by clicking views, then check either what the screen shows or
 * the row the backend stored, read back through user or BackendServer.api().table. SMS codes come
 * from codeSentTo, and otherThan gives a code that must be refused, so each flow is tried with bad
 * input first and the good input after. Activities the app starts are not launched by Robolectric
 * on their own, so the tests pick up each started intent and build the next screen from it or hand
 * it to next.
 */
package com.prirodex.xuetang.setting.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.login.view.LoginJobsTest.codeSentTo;
import static com.prirodex.xuetang.login.view.LoginJobsTest.otherThan;
import static com.prirodex.xuetang.login.view.LoginJobsTest.signInByPassword;
import static com.prirodex.xuetang.login.view.LoginJobsTest.storedPassword;
import static com.prirodex.xuetang.login.view.LoginJobsTest.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil;
import com.prirodex.xuetang.common.widget.PwdPhoneCode2View;
import com.prirodex.xuetang.flower.FlowerJobsTest;
import com.prirodex.xuetang.login.view.LoginActivity;
import com.prirodex.xuetang.main.SplashActivity;
import com.prirodex.xuetang.main.view.GuideActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The settings screen of a signed-in user: system settings, changing the login password, editing the profile. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Started once before any test of the class, so every test here talks to the same instance and
     * its tables.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Stopped once all tests of the class have run.
     */
    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Signs in by password, waits until the stored user info carries the same phone, then builds
     * SettingActivity directly instead of navigating to it, and idles so its loading can settle.
     * The phone check makes SettingActivity read the account just signed in rather than one left
     * from an earlier test.
     */
    private static Activity settingsOf(String phone, String password) {
        com.prirodex.xuetang.Screens.waitForNextActivity(signInByPassword(phone, password));
        // The null test comes first so the && skips getUser_phone while no user info is stored
        // yet.
        waitUntil(() -> com.prirodex.xuetang.common.utils.UserInfoUtil.getUserInfo() != null
                && phone.equals(com.prirodex.xuetang.common.utils.UserInfoUtil.getUserInfo().getUser_phone()));
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle(500);
        return settings;
    }

    /**
     * Starts the way a fresh install does: it accepts the agreement on the splash, pages the guide
     * to its end, reaches login, then signs in, logs out from settings and starts the splash once
     * more.
     */
    @Test
    public void logoutLeavesTheAppSignedOutAtItsNextStart() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is the agreement the splash shows; its box is ticked before btnAgree
        // is clicked, as a user would do it.
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) agreement.findViewById(R.id.cbAgree)).setChecked(true);
        agreement.findViewById(R.id.btnAgree).performClick();
        Activity guide = next(splash, GuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.guide_viewpager);
        // Jumps to the last guide page without animation (false): count - 1 is the last index, so
        // five pages give item 4.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        idle(100);
        // Every view Screens.clickables finds in the pager is clicked, so the test does not depend
        // on which one leads on to login.
        for (View page : com.prirodex.xuetang.Screens.clickables(pages)) page.performClick();
        assertEquals(LoginActivity.class.getName(), com.prirodex.xuetang.Screens.waitForNextActivity(guide).getComponent().getClassName());

        Activity main = com.prirodex.xuetang.Screens.mineTab("13800000011", "parent123");
        main.findViewById(R.id.tvSetting).performClick();
        Activity settings = next(main, SettingActivity.class);
        settings.findViewById(R.id.tv_logout).performClick();
        assertEquals(LoginActivity.class.getName(), com.prirodex.xuetang.Screens.waitForNextActivity(settings).getComponent().getClassName());
        // A new splash after logout must lead to LoginActivity, which shows that the sign-out
        // outlived the settings screen that performed it.
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }

    @Test
    public void systemSettingsClearTheCache() {
        Activity settings = settingsOf("13800000013", "student123");
        settings.findViewById(R.id.ll_system_settings).performClick();
        Activity system = next(settings, SystemSettingActivity.class);
        assertTrue(texts(system.getWindow().getDecorView()).contains("系统设置"));
        system.findViewById(R.id.ll_clean_cache).performClick();
        // The clean-cache click opens a confirm dialog; only its right button clears the cache,
        // after which the label must read 0M.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_right).performClick();
        assertEquals("0M", ((android.widget.TextView) system.findViewById(R.id.tv_settings_cache)).getText().toString());
    }

    @Test
    public void changesTheLoginPasswordAfterTheOldOneAndAnSmsCodeCheckOut() {
        // The old password is checked before any SMS step: a wrong one must start nothing, the
        // right one starts SmsVerificationActivity.
        Activity settings = settingsOf("13800000014", "teacher123");
        settings.findViewById(R.id.ll_account_security).performClick();
        Activity security = next(settings, AccountAndSecurityActivity.class);
        // The security screen's rows may have no click listener at first, and a click before one
        // is attached does nothing, so the test waits for it.
        waitUntil(() -> security.findViewById(R.id.ll_set_login_pwd).hasOnClickListeners());
        security.findViewById(R.id.ll_set_login_pwd).performClick();
        Activity modify = next(security, ModifyLoginPwdActivity.class);

        ((EditText) modify.findViewById(R.id.etPwd)).setText("not-my-password1");
        ((EditText) modify.findViewById(R.id.etPwd2)).setText("teacher456");
        modify.findViewById(R.id.btnConfirm).performClick();
        // Fifteen idles of 100 give the backend time to answer; asserting right after the click
        // would pass even if the app moved on later.
        for (int i = 0; i < 15; i++) idle(100);
        assertEquals("a wrong old password goes no further", null, shadowOf(modify).getNextStartedActivity());

        ((EditText) modify.findViewById(R.id.etPwd)).setText("teacher123");
        modify.findViewById(R.id.btnConfirm).performClick();
        Intent smsIntent = com.prirodex.xuetang.Screens.waitForNextActivity(modify);
        // The captured intent is built into the SMS screen by hand, so the screen gets the same
        // extras the app passed.
        Activity sms = Robolectric.buildActivity(SmsVerificationActivity.class, smsIntent).setup().get();
        String code = codeSentTo("13800000014");
        PwdPhoneCode2View codeView = sms.findViewById(R.id.view_code);
        codeView.et_code.setText(otherThan(code));
        // A refused code is cleared from the view, so an empty code with the screen still open is
        // the sign of refusal.
        waitUntil(() -> codeView.getPhoneCode().isEmpty());
        assertTrue("a wrong code is refused and cleared", codeView.getPhoneCode().isEmpty() && !sms.isFinishing());
        codeView.et_code.setText(code);
        waitUntil(sms::isFinishing);
        assertTrue(sms.isFinishing());

        // Hands an OK result for the SMS intent back to the modify screen, as the framework would
        // when the SMS screen finishes; only after it does the screen save and close.
        shadowOf(modify).receiveResult(smsIntent, Activity.RESULT_OK, null);
        waitUntil(modify::isFinishing);
        // The backend must hold the MD5 of the new password for user 1004, the teacher account
        // signed in above.
        assertEquals(com.prirodex.xuetang.common.utils.encryption.MD5.EncoderByMD5("teacher456"), storedPassword("1004"));
    }

    @Test
    public void editsTheNicknameAndTheBackendStoresIt() {
        Activity settings = settingsOf("13800000011", "parent123");
        settings.findViewById(R.id.ll_parent_edituserinfo).performClick();
        Activity edit = next(settings, EditUserInfoActivity.class);
        EditText name = edit.findViewById(R.id.et_username);
        // The nickname field is filled once the profile has loaded, so the test waits for it
        // before reading it.
        waitUntil(() -> "Lin Mama".equals(name.getText().toString()));
        assertEquals("the current nickname shows", "Lin Mama", name.getText().toString());

        name.setText("");
        edit.findViewById(R.id.btn_save_userinfo).performClick();
        // An empty nickname must show tvTipName instead of closing the screen.
        assertEquals("an empty nickname is refused", View.VISIBLE, edit.findViewById(R.id.tvTipName).getVisibility());

        name.setText("Lin Laoshi Mama");
        edit.findViewById(R.id.btn_save_userinfo).performClick();
        waitUntil(edit::isFinishing); // saved, the app closes the screen
        // The saved nickname is read back from row 1001 of the users table, not from the screen.
        assertEquals("Lin Laoshi Mama", user("1001").get("nick_name").getAsString());
    }

    @Test
    public void changesTheBoundPhoneToAFreeNumberOnceItsCodeChecksOut() {
        Activity settings = settingsOf("13800000016", "expert123");
        settings.findViewById(R.id.ll_account_security).performClick();
        Activity security = next(settings, AccountAndSecurityActivity.class);
        // Waits for the bound phone to show, which means the account data has loaded before the
        // row is clicked.
        waitUntil(() -> ((android.widget.TextView) security.findViewById(R.id.tv_bind_phone)).getText().toString().equals("13800000016"));
        security.findViewById(R.id.ll_bind_phone).performClick();
        idle(300);
        // The sheet holding tvReplacePhone is the last fragment added, so it is taken from the end
        // of the fragment list.
        java.util.List<androidx.fragment.app.Fragment> shown = ((androidx.fragment.app.FragmentActivity) security).getSupportFragmentManager().getFragments();
        shown.get(shown.size() - 1).requireView().findViewById(R.id.tvReplacePhone).performClick();
        Activity exchange = next(security, com.prirodex.xuetang.login.view.ExchangeAccountPhoneActivity.class);
        exchange.findViewById(R.id.rlNowAccount).performClick();
        Activity binder = next(exchange, com.prirodex.xuetang.login.view.BinderNewPhoneActivity.class);

        EditText phone = binder.findViewById(R.id.etPhone);
        phone.setText("13800000015");
        // A number already bound to another account, the one of row 1005, is sent to
        // AccountBindNewPhoneActivity instead of getting a code.
        binder.findViewById(R.id.tvGetMessage).performClick();
        assertEquals("a number in use goes to its own screen", com.prirodex.xuetang.login.view.AccountBindNewPhoneActivity.class.getName(),
                com.prirodex.xuetang.Screens.waitForNextActivity(binder).getComponent().getClassName());

        phone.setText("13900000016");
        binder.findViewById(R.id.tvGetMessage).performClick();
        String code = codeSentTo("13900000016");
        ((EditText) binder.findViewById(R.id.etSmsCode)).setText(otherThan(code));
        binder.findViewById(R.id.tvConfirm).performClick();
        // Fifteen idles of 100 let the backend answer the wrong code before row 1006 is checked.
        for (int i = 0; i < 15; i++) idle(100);
        assertEquals("a wrong code changes nothing", "13800000016", user("1006").get("user_phone").getAsString());

        ((EditText) binder.findViewById(R.id.etSmsCode)).setText(code);
        binder.findViewById(R.id.tvConfirm).performClick();
        waitUntil(binder::isFinishing);
        assertTrue("the signed-in profile is read again and the screen closes", binder.isFinishing());
        assertEquals("13900000016", user("1006").get("user_phone").getAsString());
        // Row 1005 keeps its number, so the change touched only the signed-in user.
        assertEquals("the other expert keeps his", "13800000015", user("1005").get("user_phone").getAsString());
    }

    @Test
    public void sendsFeedbackAfterAnEmptyOneIsRefusedAndOpensAHelpQuestion() throws InterruptedException {
        Activity settings = settingsOf("13800000012", "parent123");
        settings.findViewById(R.id.ll_feedback).performClick();
        Activity feedBack = next(settings, FeedBackActivity.class);
        // The feedback screen lists its categories and help questions before anything is typed.
        assertTrue(texts(feedBack.getWindow().getDecorView()).containsAll(java.util.List.of("Account", "Courses", "2、I forgot my password")));

        // Submitting with no text must send nothing; the table is read after an idle so a request,
        // if one were made, would have arrived.
        feedBack.findViewById(R.id.top_menu_right).performClick();
        idle(300);
        assertTrue("an empty problem is refused", BackendServer.api().table("feedbacks").isEmpty());
        ((EditText) feedBack.findViewById(R.id.edtInputMind)).setText("The maths video stops at 3 minutes");
        Thread.sleep(1100); // the submit button takes no second tap within a second (wall clock)
        feedBack.findViewById(R.id.top_menu_right).performClick();
        waitUntil(() -> !BackendServer.api().table("feedbacks").isEmpty());
        // The first feedback row holds the typed content and the signed-in user's phone as
        // complaint_phone.
        JsonObject sent = BackendServer.api().table("feedbacks").get(0);
        assertEquals("The maths video stops at 3 minutes", sent.get("content").getAsString());
        assertEquals("13800000012", sent.get("complaint_phone").getAsString());

        androidx.recyclerview.widget.RecyclerView questions = feedBack.findViewById(R.id.rvContent);
        // The second laid-out question row is clicked; its detail screen must show the
        // forgot-password question.
        questions.getChildAt(1).performClick();
        Activity detail = next(feedBack, FeedBackQuestionDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("I forgot my password"));
    }

    @Test
    public void aFeedbackPictureIsDeletedAfterAnotherChoiceFailedToUpload() {
        Activity settings = settingsOf("13800000012", "parent123");
        settings.findViewById(R.id.ll_feedback).performClick();
        Activity feedBack = next(settings, FeedBackActivity.class);
        // the image upload token is kept for ten minutes; one from another class's backend is not this one's
        ReflectionHelpers.setField(UploadManagerUtil.getInstance(), "uploadTokenRespImage", null);
        // Counts the uploads first, so the wait below looks for two new rows rather than a total
        // other tests may have raised.
        int uploaded = BackendServer.api().table("uploads").size();
        pickPhotos(feedBack, FlowerJobsTest.photo(), FlowerJobsTest.photo());
        // Up to fifty idles of 100 while fewer than two new uploads have arrived; the loop ends
        // early once both are in, and the extra idle lets the grid refresh.
        for (int i = 0; i < 50 && BackendServer.api().table("uploads").size() < uploaded + 2; i++) idle(100);
        idle(500);
        RecyclerView grid = feedBack.findViewById(R.id.rvImage);
        assertEquals("two pictures and the add tile", 3, grid.getAdapter().getItemCount());

        // The old upload host is kept and restored in finally, so later picks and tests upload to
        // the backend again even if the wait throws.
        String host = System.getProperty(BackendServer.UPLOAD_HOST_PROPERTY);
        System.setProperty(BackendServer.UPLOAD_HOST_PROPERTY, "http://127.0.0.1:1"); // the upload can't get through
        try {
            pickPhotos(feedBack, FlowerJobsTest.photo());
            // The failed upload is seen through the toast the app shows, not through the grid.
            waitUntil(() -> "上传失败！请重试！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty(BackendServer.UPLOAD_HOST_PROPERTY, host);
        }
        assertEquals("the failed choice leaves the two pictures", 3, grid.getAdapter().getItemCount());
        // Child 1 of the laid-out grid is the second picture; its delete button takes the count
        // from 3 to 2.
        laidOut(grid).getChildAt(1).findViewById(R.id.ivDelete).performClick();
        idle(300);
        assertEquals("one picture and the add tile", 2, grid.getAdapter().getItemCount());
    }

    /** Taps the add tile of the feedback's pictures and picks the photos in the album. */
    private static void pickPhotos(Activity feedBack, LocalMedia... photos) {
        // Resets the picture library's static lastClickTime so this tap is not taken as a repeat
        // of the last pick's tap.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Camera and storage permissions are granted so the selector is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = laidOut((RecyclerView) feedBack.findViewById(R.id.rvImage));
        // The last laid-out child of the grid is the add tile, whose image opens the selector.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.ivMindImage).performClick();
        idle(500);
        // Instead of driving the album screens, calls the result listener the selector config
        // holds, as the album would on confirm; List.of gives an unmodifiable list, so it is
        // copied into an ArrayList.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(photos)));
    }

    @Test
    public void versionHistoryListsTheFeaturesAndOpensOneThenGoesBack() {
        Activity settings = settingsOf("13800000013", "student123");
        settings.findViewById(R.id.ll_system_settings).performClick();
        Activity system = next(settings, SystemSettingActivity.class);
        system.findViewById(R.id.ll_function).performClick();
        VersionUpdateHistoryActivity history = next(system, VersionUpdateHistoryActivity.class);
        androidx.recyclerview.widget.RecyclerView list = history.findViewById(R.id.recyclerview);
        // After the first row is clicked, the list must hold 20 entries.
        list.getChildAt(0).performClick();
        idle(300);
        assertEquals(20, list.getAdapter().getItemCount());
        // Clicking the third row shows the tab2 fragment; back then returns to tab1 and leaves the
        // activity open.
        list.getChildAt(2).performClick();
        idle(300);
        assertTrue(history.getSupportFragmentManager().findFragmentByTag("tab2").isVisible());
        history.onBackPressed();
        idle(300);
        assertTrue(history.getSupportFragmentManager().findFragmentByTag("tab1").isVisible());
        assertTrue(!history.isFinishing());
    }

    @Test
    public void identityAuthenticationShowsEachRoleDoneOrToDo() {
        Activity settings = settingsOf("13800000011", "parent123");
        settings.findViewById(R.id.ll_identity_authentication).performClick();
        Activity auth = next(settings, IdentityAuthenticationActivity.class);
        // Waits for the first state label, which fills in once the roles have loaded; the other
        // two labels must then hold the to-do text.
        waitUntil(() -> "已完成".equals(((android.widget.TextView) auth.findViewById(R.id.tvState1)).getText().toString()));
        assertEquals("已完成", ((android.widget.TextView) auth.findViewById(R.id.tvState1)).getText().toString());
        assertEquals("去认证", ((android.widget.TextView) auth.findViewById(R.id.tvState2)).getText().toString());
        assertEquals("去认证", ((android.widget.TextView) auth.findViewById(R.id.tvState3)).getText().toString());
        // The parent certification row leads to AddChildActivity.
        auth.findViewById(R.id.ll_parent_cer).performClick();
        assertEquals(com.prirodex.xuetang.user.ui.activity.AddChildActivity.class.getName(),
                com.prirodex.xuetang.Screens.waitForNextActivity(auth).getComponent().getClassName());
    }

    @Test
    public void choosingTheShownIdentityWithNoneTickedKeepsTheDefaultRole() {
        Activity settings = settingsOf("13800000013", "student123");
        // Waits until the row exists before clicking it.
        waitUntil(() -> settings.findViewById(R.id.ll_parent_checkidentity) != null);
        settings.findViewById(R.id.ll_parent_checkidentity).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tvOK).performClick();
        // The idle gives any save request time to reach the backend; role_type_default of row 1003
        // must still be 10 and the dialog still showing.
        idle(1000);
        assertTrue("the dialog asks for a choice", choose.isShowing());
        assertEquals("10", user("1003").get("role_type_default").getAsString());
    }

    @Test
    public void appliesToCloseTheAccountByAnSmsCodeAndThenSeesItPending() {
        Activity settings = settingsOf("13800000021", "school123");
        settings.findViewById(R.id.ll_account_security).performClick();
        AccountAndSecurityActivity security = next(settings, AccountAndSecurityActivity.class);
        // Waits for the row's click listener, which the security screen attaches after its data
        // loads.
        waitUntil(() -> security.findViewById(R.id.unregister_account_ll).hasOnClickListeners());
        security.findViewById(R.id.unregister_account_ll).performClick();
        Activity warn = next(security, com.prirodex.xuetang.login.view.UnregisterAccountActivity.class);
        // On the warning screen the view with id unregister_account_cancel_tv is the one that
        // leads on to UnregisterVerifyActivity.
        warn.findViewById(R.id.unregister_account_cancel_tv).performClick();
        Activity verify = next(warn, com.prirodex.xuetang.login.view.UnregisterVerifyActivity.class);
        // Clicking the count-down frame sends the SMS code that codeSentTo then reads.
        verify.findViewById(R.id.unregister_verify_count_down_fl).performClick();
        String code = codeSentTo("13800000021");
        ((EditText) verify.findViewById(R.id.unregister_verify_code_et)).setText(code.substring(1));
        verify.findViewById(R.id.unregister_commit_tv).performClick();
        ((EditText) verify.findViewById(R.id.unregister_verify_code_et)).setText(otherThan(code));
        verify.findViewById(R.id.unregister_commit_tv).performClick();
        // Ten idles of 100 let the backend answer both tries before the cancels table is read.
        for (int i = 0; i < 10; i++) idle(100);
        assertTrue("a short or wrong code applies nothing", BackendServer.api().table("cancels").isEmpty());
        ((EditText) verify.findViewById(R.id.unregister_verify_code_et)).setText(code);
        verify.findViewById(R.id.unregister_commit_tv).performClick();
        waitUntil(() -> verify.findViewById(R.id.unregister_result_tv).getVisibility() == View.VISIBLE);
        // The application is stored for user 1007, the account signed in above.
        assertEquals("1007", BackendServer.api().table("cancels").get(0).get("userId").getAsString());

        // With the application pending, the same row opens UnregisterVerifyActivity with type 2;
        // getIntExtra falls back to 0, so a missing extra fails the check.
        security.findViewById(R.id.unregister_account_ll).performClick();
        android.content.Intent pending = com.prirodex.xuetang.Screens.waitForNextActivity(security);
        assertEquals(com.prirodex.xuetang.login.view.UnregisterVerifyActivity.class.getName(), pending.getComponent().getClassName());
        assertEquals(2, pending.getIntExtra("type", 0));
    }

    /**
     * Sets the code field one digit at a time, so the view sees a run of single-digit edits, as
     * from key presses, rather than the whole string at once.
     */
    private static void typeDigits(com.prirodex.xuetang.common.widget.PayPwdCode2View view, String digits) {
        for (char d : digits.toCharArray()) view.et_code.setText(String.valueOf(d));
    }

    @Test
    public void setsThePayPasswordOnceBothEntriesMatchAndTheCodeChecksOut() {
        Activity settings = settingsOf("13800000013", "student123");
        settings.findViewById(R.id.ll_account_security).performClick();
        Activity security = next(settings, AccountAndSecurityActivity.class);
        waitUntil(() -> security.findViewById(R.id.ll_set_pay_pwd).hasOnClickListeners());
        security.findViewById(R.id.ll_set_pay_pwd).performClick();
        Activity pay = next(security, SetPayPwdActivity.class);
        com.prirodex.xuetang.common.widget.PayPwdCode2View pwd = pay.findViewById(R.id.view_set_pwd);
        // Two six-digit entries that differ must raise the mismatch toast and start no activity.
        typeDigits(pwd, "123456");
        typeDigits(pwd, "654321");
        assertEquals("前后两次输入的密码不一致", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pay).getNextStartedActivity());

        // Two matching entries lead on to SmsVerificationActivity.
        typeDigits(pwd, "246810");
        typeDigits(pwd, "246810");
        Activity sms = next(pay, SmsVerificationActivity.class);
        String code = codeSentTo("13800000013");
        PwdPhoneCode2View codeView = sms.findViewById(R.id.view_code);
        codeView.et_code.setText(otherThan(code));
        for (int i = 0; i < 15; i++) idle(100);
        assertTrue("a wrong code sets nothing", BackendServer.api().table("payPasswords").isEmpty());
        // The refused code is cleared before the right one is typed, so the two do not run
        // together.
        codeView.clearInput();
        codeView.et_code.setText(code);
        waitUntil(sms::isFinishing);
        // The first payPasswords row must hold the MD5 of the matching entries.
        assertEquals(com.prirodex.xuetang.common.utils.encryption.MD5.EncoderByMD5("246810"),
                BackendServer.api().table("payPasswords").get(0).get("password").getAsString());
    }

    @Test
    public void anAccountWithoutAPasswordSetsOneOnceBothEntriesMatchAndTheCodeChecksOut() {
        // the organisation signed up by SMS code and has never set a password
        BackendServer.api().table("logins").removeIf(l -> "1008".equals(l.get("user_id").getAsString()));
        // The account then signs in by SMS: the agreement box is ticked before the code is asked
        // for.
        Activity byPhone = Robolectric.buildActivity(com.prirodex.xuetang.login.view.LoginByPhoneActivity.class).setup().get();
        ((android.widget.CheckBox) byPhone.findViewById(R.id.cbSelect)).setChecked(true);
        ((EditText) byPhone.findViewById(R.id.etAccountPhone)).setText("13800000022");
        byPhone.findViewById(R.id.tvGetSmsCode).performClick();
        Activity input = next(byPhone, com.prirodex.xuetang.login.view.LoginInputSmsCodeActivity.class);
        ((com.prirodex.xuetang.common.widget.PwdPhoneCodeView) input.findViewById(R.id.pwd_phone_code_view)).et_code.setText(codeSentTo("13800000022"));
        // Waits for the screen the SMS sign-in opens, then for the stored user info to carry the
        // new phone.
        com.prirodex.xuetang.Screens.waitForNextActivity(input);
        waitUntil(() -> com.prirodex.xuetang.common.utils.UserInfoUtil.getUserInfo() != null
                && "13800000022".equals(com.prirodex.xuetang.common.utils.UserInfoUtil.getUserInfo().getUser_phone()));
        // SettingActivity is built directly, as in settingsOf, once the signed-in user is known.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_account_security).performClick();
        Activity security = next(settings, AccountAndSecurityActivity.class);
        waitUntil(() -> security.findViewById(R.id.ll_set_login_pwd).hasOnClickListeners());
        security.findViewById(R.id.ll_set_login_pwd).performClick();
        Activity set = next(security, SetLoginPwdActivity.class);

        ((EditText) set.findViewById(R.id.etPwd)).setText("star2026");
        ((EditText) set.findViewById(R.id.etPwd2)).setText("star2025");
        // Entries that differ must start no activity.
        set.findViewById(R.id.btnConfirm).performClick();
        assertEquals("entries that differ go no further", null, shadowOf(set).getNextStartedActivity());

        ((EditText) set.findViewById(R.id.etPwd2)).setText("star2026");
        set.findViewById(R.id.btnConfirm).performClick();
        Intent smsIntent = com.prirodex.xuetang.Screens.waitForNextActivity(set);
        // The SMS screen is built from the captured intent; the right code finishes it and the
        // backend must hold the MD5 of the new password for user 1008.
        Activity sms = Robolectric.buildActivity(SmsVerificationActivity.class, smsIntent).setup().get();
        ((PwdPhoneCode2View) sms.findViewById(R.id.view_code)).et_code.setText(codeSentTo("13800000022"));
        waitUntil(sms::isFinishing);
        assertEquals(com.prirodex.xuetang.common.utils.encryption.MD5.EncoderByMD5("star2026"), storedPassword("1008"));
    }

    @Test
    public void aParentMakesItsChildsPagePublicAndPrivateAgain() {
        Activity settings = settingsOf("13800000012", "parent123");
        settings.findViewById(R.id.ll_system_see_dynamic).performClick();
        Activity see = next(settings, SetChildDynamicSeePermissionActivity.class);
        // The switch is checked when the child's page is not public.
        android.widget.Switch notPublic = see.findViewById(R.id.swSee);
        waitUntil(notPublic::isChecked);
        assertTrue("a page never made public is private", notPublic.isChecked());

        // Unchecking it must store seeChildHomepage 1 for user 1002.
        notPublic.setChecked(false);
        waitUntil(() -> user("1002").has("seeChildHomepage"));
        assertEquals(1, user("1002").get("seeChildHomepage").getAsInt());
        // A fresh screen is built so the switch is read from the backend, not left from the old
        // screen.
        see = Robolectric.buildActivity(SetChildDynamicSeePermissionActivity.class).setup().get();
        android.widget.Switch shown = see.findViewById(R.id.swSee);
        waitUntil(() -> !shown.isChecked());
        assertTrue("the screen shows it public", !shown.isChecked());

        // Checking it again must store 0.
        shown.setChecked(true);
        waitUntil(() -> com.prirodex.xuetang.Screens.toasted("已设为非公开")); // the answer handled here, not in the next test
        assertEquals(0, user("1002").get("seeChildHomepage").getAsInt());
    }

    /**
     * Scans the users table for the row whose id equals the given string; null comes back when
     * none matches, so a caller's get on it would throw NullPointerException.
     */
    private static JsonObject user(String id) {
        for (JsonObject u : BackendServer.api().table("users")) {
            if (id.equals(u.get("id").getAsString())) return u;
        }
        return null;
    }
}
