package com.prirodex.xuetang.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.waitForNextActivity;
import static com.prirodex.xuetang.Screens.signIn;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.common.widget.PwdPhoneCodeView;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signing in by SMS code, resetting a forgotten password, and choosing one of two identities. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    public static String codeSentTo(String phone) {
        for (int i = 0; i < 50 && BackendServer.smsCode(phone) == null; i++) idle(100);
        assertNotNull("the server sent a code", BackendServer.smsCode(phone));
        return BackendServer.smsCode(phone);
    }

    /** Waits (the backend answers on another thread) until the condition holds or about 3 s pass. */
    public static void waitUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) idle(100);
    }

    /** The screen the activity starts next, by class name (the main screen is other tests' part). */
    private static String nextScreen(Activity from) {
        return waitForNextActivity(from).getComponent().getClassName();
    }

    public static Activity signInByPassword(String phone, String password) {
        Activity byPwd = Robolectric.buildActivity(LoginByPwdActivity.class).setup().get();
        ((CheckBox) byPwd.findViewById(R.id.cbSelect)).setChecked(true);
        ((EditText) byPwd.findViewById(R.id.etAccountPhone)).setText(phone);
        ((EditText) byPwd.findViewById(R.id.etPwd)).setText(password);
        byPwd.findViewById(R.id.tvLogin).performClick();
        return byPwd;
    }

    private static String nextScreenOrNull(Activity from) {
        for (int i = 0; i < 15; i++) idle(100);
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    public static String storedPassword(String userId) {
        for (com.google.gson.JsonObject login : BackendServer.api().table("logins")) {
            if (userId.equals(login.get("user_id").getAsString())) return login.get("password").getAsString();
        }
        return null;
    }

    public static String otherThan(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }

    @Test
    public void signsInBySmsCodeAfterAWrongCodeIsRefused() {
        Activity byPhone = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        ((CheckBox) byPhone.findViewById(R.id.cbSelect)).setChecked(true);
        ((EditText) byPhone.findViewById(R.id.etAccountPhone)).setText("13800000013");
        byPhone.findViewById(R.id.tvGetSmsCode).performClick();
        Activity input = next(byPhone, LoginInputSmsCodeActivity.class);
        String code = codeSentTo("13800000013");
        assertTrue(texts(input.getWindow().getDecorView()).contains("验证码已发送至 138 0000 0013"));

        PwdPhoneCodeView codeView = input.findViewById(R.id.pwd_phone_code_view);
        codeView.et_code.setText(otherThan(code));
        waitUntil(() -> codeView.getPhoneCode().isEmpty());
        assertEquals("a wrong code is refused and cleared to retype", "", codeView.getPhoneCode());
        assertNull(shadowOf(input).getNextStartedActivity());

        codeView.et_code.setText(code);
        assertEquals(NewMainActivity.class.getName(), nextScreen(input));
        assertEquals("1003", Preferences.getUserId());
    }

    @Test
    public void resetsAForgottenPasswordAndSignsInWithTheNewOne() {
        Activity forgot = Robolectric.buildActivity(LoginForgotPwdActivity.class).setup().get();
        ((EditText) forgot.findViewById(R.id.etAccountPhone)).setText("13800000012");
        forgot.findViewById(R.id.tvSendSmsCode).performClick();
        String code = codeSentTo("13800000012");
        ((EditText) forgot.findViewById(R.id.etPwd)).setText("newpass9");
        ((EditText) forgot.findViewById(R.id.etSmsCode)).setText(otherThan(code));
        assertTrue(forgot.findViewById(R.id.tvCommit).isEnabled());
        forgot.findViewById(R.id.tvCommit).performClick();
        for (int i = 0; i < 15; i++) idle(100);
        assertTrue("a wrong code is refused", !forgot.isFinishing());
        assertEquals("parent123", storedPassword("1002"));

        ((EditText) forgot.findViewById(R.id.etSmsCode)).setText(code);
        forgot.findViewById(R.id.tvCommit).performClick();
        waitUntil(forgot::isFinishing);
        assertTrue("the reset is done and the screen closes", forgot.isFinishing());

        assertNull("the old password is refused", nextScreenOrNull(signInByPassword("13800000012", "parent123")));
        assertEquals(NewMainActivity.class.getName(), nextScreen(signInByPassword("13800000012", "newpass9")));
        assertEquals("1002", Preferences.getUserId());
    }

    @Test
    public void anAccountWithTwoIdentitiesSignsInAsTheChosenOne() {
        Activity choice = signIn("13800000031", "multi123");
        assertTrue(choice instanceof ChoiceIdentityByPhoneActivity);
        idle(500);
        assertTrue(texts(choice.getWindow().getDecorView()).containsAll(java.util.List.of("Sun Mama", "Teacher Sun")));
        choice.findViewById(R.id.ctlParent2).performClick();
        assertEquals(NewMainActivity.class.getName(), nextScreen(choice));
        assertEquals("1010", Preferences.getUserId());
    }
}
