/*
 * Exercises the login-help flows that unlock or lock an account and that look up a complaint's
 * progress, against the shared backend. phoneEntered walks from password login through login help
 * and an intro screen to phone entry, then answers the captcha by calling the page's JS bridge
 * directly; protect then follows on to the SMS check screen. confirmBySms first types a code other
 * than the one sent and checks that nothing starts, then types the real code. lockStatus reads the
 * users table so each step's effect on the server is checked, and the code and wait helpers are
 * imported from LoginJobsTest.
 */
package com.prirodex.xuetang.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.login.view.LoginJobsTest.codeSentTo;
import static com.prirodex.xuetang.login.view.LoginJobsTest.otherThan;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.dialog.DlgTCaptcha;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** Login help: unlocking and locking an account by its phone, after the captcha page and an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class AccountProtectionTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The captcha page in the dialog reports a solved captcha through the app's JS bridge, as the page's script does. */
    private static void captchaPageAnswers() throws Exception {
        Dialog captcha = ShadowDialog.getLatestDialog();
        // Fails early if the phone lookup did not open the captcha dialog, instead of failing
        // later in the reflection calls.
        assertTrue(captcha instanceof DlgTCaptcha);
        com.tencent.smtt.sdk.WebView page = captcha.findViewById(R.id.webview);
        // The SDK's web view wraps a platform WebView here, as the cast shows, and its shadow
        // keeps each JavaScript interface under the name it was added with.
        Object bridge = shadowOf((android.webkit.WebView) page.getView()).getJavascriptInterface("AndroidJsBridge");
        // Found as a declared method and made accessible, so the call works whatever the method's
        // visibility.
        Method handle = bridge.getClass().getDeclaredMethod("handle", String.class, String.class, String.class);
        handle.setAccessible(true);
        // Passes the picCaptcha action, a JSON body with ticket and randstr, and an empty third
        // argument, in the same shape the page's script would send.
        handle.invoke(bridge, "picCaptcha", "{\"ticket\":\"t-1\",\"randstr\":\"r-1\"}", "");
        // Lets any work the bridge posted to the main thread run before the caller goes on.
        idle(100);
    }

    private static int lockStatus(String userId) {
        for (JsonObject u : BackendServer.api().table("users")) {
            if (userId.equals(u.get("id").getAsString())) return u.get("lock_status").getAsInt();
        }
        // -1 when no user has that id, a value no assertion here expects.
        return -1;
    }

    /** From login help to the SMS check of the account on the given phone, for unlocking (rlUnLock) or locking (rlLock). */
    private static Activity protect(int helpRow, Class<? extends Activity> intro, int start, String phone) throws Exception {
        return next(phoneEntered(helpRow, intro, start, phone), PhoneSecurityCheckActivity.class);
    }

    /** From login help to the phone's entry, past the captcha; returns the entry screen. */
    private static Activity phoneEntered(int helpRow, Class<? extends Activity> intro, int start, String phone) throws Exception {
        Activity byPwd = Robolectric.buildActivity(LoginByPwdActivity.class).setup().get();
        byPwd.findViewById(R.id.llLoginHelp).performClick();
        Activity help = next(byPwd, LoginHelpActivity.class);
        help.findViewById(helpRow).performClick();
        Activity introScreen = next(help, intro);
        introScreen.findViewById(start).performClick();
        Activity input = next(introScreen, InputOldPhoneActivity.class);
        ((EditText) input.findViewById(R.id.etBindPhone)).setText(phone);
        input.findViewById(R.id.tvNext).performClick();
        // Ten 100 ms idles give the phone lookup reply time to arrive and the captcha dialog time
        // to show.
        for (int i = 0; i < 10; i++) idle(100);
        captchaPageAnswers();
        return input;
    }

    private static void confirmBySms(Activity check, String phone) {
        String code = codeSentTo(phone);
        ((EditText) check.findViewById(R.id.etMessage)).setText(otherThan(code));
        check.findViewById(R.id.tvNext).performClick();
        for (int i = 0; i < 10; i++) idle(100);
        // A wrong code must start no screen; the real code is typed only after this check.
        assertNull("a wrong code changes nothing", shadowOf(check).getNextStartedActivity());
        ((EditText) check.findViewById(R.id.etMessage)).setText(code);
        // Lets the new text reach the screen's watchers before Next is tapped again.
        idle(100);
        check.findViewById(R.id.tvNext).performClick();
    }

    @Test
    public void unlocksTheLockedAccountAndLocksItAgain() throws Exception {
        // Opens phone entry directly in LOCK jump mode, without going through login help, to check
        // how it handles a malformed number.
        Activity input = Robolectric.buildActivity(InputOldPhoneActivity.class,
                new android.content.Intent().putExtra(InputOldPhoneActivity.JUMPMODE, InputOldPhoneActivity.LOCK)).setup().get();
        ((EditText) input.findViewById(R.id.etBindPhone)).setText("23800000015");
        input.findViewById(R.id.tvNext).performClick();
        for (int i = 0; i < 5; i++) idle(100);
        // The ternary turns a showing captcha dialog into a non-null value, so the assertion fails
        // with "captcha" if a number that is not a phone still reached the captcha.
        assertNull("not a phone number", ShadowDialog.getLatestDialog() instanceof DlgTCaptcha ? "captcha" : null);

        Activity check = protect(R.id.rlUnLock, UnlockAccountActivity.class, R.id.tvUnLock, "13800000015");
        // Account 1005 starts locked (1); it must read 0 after the unlock and 1 again after the
        // lock below.
        assertEquals(1, lockStatus("1005"));
        confirmBySms(check, "13800000015");
        Activity result = next(check, LockResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("解除锁定成功"));
        assertEquals(0, lockStatus("1005"));

        check = protect(R.id.rlLock, LockAccountActivity.class, R.id.tvStartLock, "13800000015");
        confirmBySms(check, "13800000015");
        result = next(check, LockResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("保护成功"));
        assertEquals(1, lockStatus("1005"));
    }

    @Test
    public void unlocksTheChosenOneOfTheAccountsOnAPhone() throws Exception {
        // A phone with more than one account goes from phone entry to an account list instead of
        // straight to the SMS check.
        Activity select = next(phoneEntered(R.id.rlUnLock, UnlockAccountActivity.class, R.id.tvUnLock, "13800000031"), SelectBindAccountActivity.class);
        // laidOut lays the list out so its adapter binds rows that can be read and tapped.
        androidx.recyclerview.widget.RecyclerView accounts = com.prirodex.xuetang.Screens.laidOut(select.findViewById(R.id.rvAccount));
        assertEquals(2, accounts.getAdapter().getItemCount());
        assertTrue(texts(select.getWindow().getDecorView()).contains("以上账号同时解锁"));
        // Child 1 is the second account; afterwards only that one (1010) is unlocked while 1009
        // stays locked.
        accounts.getChildAt(1).performClick();
        Activity check = next(select, PhoneSecurityCheckActivity.class);
        confirmBySms(check, "13800000031");
        assertTrue(texts(next(check, LockResultActivity.class).getWindow().getDecorView()).contains("解除锁定成功"));
        assertEquals(0, lockStatus("1010"));
        assertEquals(1, lockStatus("1009"));
    }

    @Test
    public void thePhoneEntryStartedWithAPhoneOpensReadyToLookItUp() {
        Activity help = Robolectric.buildActivity(LoginHelpActivity.class).setup().get();
        // startMe is given a phone, so the entry screen must open with it filled in and Next
        // enabled.
        InputOldPhoneActivity.startMe(help, "13800000011", null, com.prirodex.xuetang.common.utils.LoginView.Type.person);
        Activity input = next(help, InputOldPhoneActivity.class);
        // Spaces are stripped because the field shows the number in groups.
        assertEquals("13800000011", ((EditText) input.findViewById(R.id.etBindPhone)).getText().toString().replace(" ", ""));
        assertTrue("Next is enabled", input.findViewById(R.id.tvNext).isEnabled());
        assertTrue(texts(input.getWindow().getDecorView()).contains("输入原绑定手机号"));
    }

    @Test
    public void complaintProgressTellsAPendingAppealFromAFailedOne() {
        Activity byPwd = Robolectric.buildActivity(LoginByPwdActivity.class).setup().get();
        byPwd.findViewById(R.id.llLoginHelp).performClick();
        Activity help = next(byPwd, LoginHelpActivity.class);
        help.findViewById(R.id.rlQueryComplain).performClick();
        Activity progress = next(help, ComplainProgressActivity.class);
        ((EditText) progress.findViewById(R.id.etOrder)).setText("SS20240301001");
        progress.findViewById(R.id.tvSubmit).performClick();
        // Submitting with an order number but no applicant phone must show the phone prompt
        // instead of sending a query.
        assertTrue(texts(progress.getWindow().getDecorView()).contains("请输入申请人手机号"));

        ((EditText) progress.findViewById(R.id.etPhone)).setText("13800000022");
        idle(100);
        progress.findViewById(R.id.tvSubmit).performClick();
        // The query reply comes back on another thread, so the test waits for the result dialog.
        com.prirodex.xuetang.login.view.LoginJobsTest.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDlg);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("正在审核中"));
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) progress.findViewById(R.id.etOrder)).setText("SS20240115007");
        idle(100);
        progress.findViewById(R.id.tvSubmit).performClick();
        // The dismissed dialog from the first query may still be the latest ConfirmDlg, so this
        // wait also requires that the dialog is showing.
        com.prirodex.xuetang.login.view.LoginJobsTest.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDlg && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(java.util.List.of("审核失败", "The licence photo is unreadable")));
    }
}
