/*
 * Covers sign-in and account flows against the shared backend: SMS-code sign-in, resetting a
 * forgotten password, choosing and switching between a phone's identities, registering new
 * identities and units, WeChat sign-in with phone binding, and the fallback for a truncated saved
 * language file. The backend answers on another thread, so each step polls with short idles until
 * a code, dialog or started screen appears. Results are checked on screen, in the backend's tables
 * and in the stored user id. Tests that remove a user from the users table restore it in a finally
 * block. codeSentTo, otherThan and waitUntil are public so AccountProtectionTest can import them.
 */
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
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.language.LangUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.common.widget.PwdPhoneCodeView;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Constructor;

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
        // Polls up to 50 times with 100 ms idles (about 5 s) until the backend has recorded a code
        // for the phone.
        for (int i = 0; i < 50 && BackendServer.smsCode(phone) == null; i++) idle(100);
        assertNotNull("the server sent a code", BackendServer.smsCode(phone));
        return BackendServer.smsCode(phone);
    }

    /** Waits (the backend answers on another thread) until the condition holds or about 3 s pass. */
    public static void waitUntil(java.util.function.BooleanSupplier done) {
        // Returns quietly when time runs out, so the caller's own assertion reports what is
        // missing.
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) idle(100);
    }

    /** The screen the activity starts next, by class name (the main screen is other tests' part). */
    private static String nextScreen(Activity from) {
        // Only the class name is compared, so the next screen is never built, and
        // waitForNextActivity covers the wait for it to be started.
        return waitForNextActivity(from).getComponent().getClassName();
    }

    public static Activity signInByPassword(String phone, String password) {
        // Checks the agreement box before filling in the phone and password, then taps login and
        // returns the login screen so callers can see what it starts.
        Activity byPwd = Robolectric.buildActivity(LoginByPwdActivity.class).setup().get();
        ((CheckBox) byPwd.findViewById(R.id.cbSelect)).setChecked(true);
        ((EditText) byPwd.findViewById(R.id.etAccountPhone)).setText(phone);
        ((EditText) byPwd.findViewById(R.id.etPwd)).setText(password);
        byPwd.findViewById(R.id.tvLogin).performClick();
        // Returns the login screen itself, not the next one, so a caller can check either that a
        // screen started or that none did.
        return byPwd;
    }

    private static String nextScreenOrNull(Activity from) {
        // Waits a fixed 1.5 s and gives null if nothing started; used where a refusal, not a next
        // screen, is expected.
        for (int i = 0; i < 15; i++) idle(100);
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    public static String storedPassword(String userId) {
        // Scans the logins table for the row with this user_id and returns its password, or null
        // when there is none.
        for (com.google.gson.JsonObject login : BackendServer.api().table("logins")) {
            if (userId.equals(login.get("user_id").getAsString())) return login.get("password").getAsString();
        }
        return null;
    }

    public static String otherThan(String code) {
        // Gives a four-digit code that always differs from the one sent: a sent "0000" yields
        // "1111", and any other code yields "0000".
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
        // The confirmation shows the phone grouped 3-4-4 with spaces.
        assertTrue(texts(input.getWindow().getDecorView()).contains("验证码已发送至 138 0000 0013"));

        PwdPhoneCodeView codeView = input.findViewById(R.id.pwd_phone_code_view);
        // Typing all the digits submits on its own; the view offers no button to press.
        codeView.et_code.setText(otherThan(code));
        // A refused code is cleared by the view, so an empty code is the sign that the server's
        // answer has arrived.
        waitUntil(() -> codeView.getPhoneCode().isEmpty());
        assertEquals("a wrong code is refused and cleared to retype", "", codeView.getPhoneCode());
        assertNull(shadowOf(input).getNextStartedActivity());

        // The right code submits the same way and must lead to the main screen as user 1003.
        codeView.et_code.setText(code);
        assertEquals(NewMainActivity.class.getName(), nextScreen(input));
        assertEquals("1003", Preferences.getUserId());
    }

    /** The app's first answer builds the language texts once per run; a saved file cut short must fall back to the built-in ones. */
    @Test
    public void aSavedLanguageFileCutShortFallsBackToTheBuiltInTexts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (OutputStream out = app.openFileOutput("lang.txt", Context.MODE_PRIVATE)) {
            // Writes JSON that stops partway through an object, so parsing it must fail.
            out.write("{\"version\":\"v1.2.0\",\"i18n\":{\"zh\":{\"mine\":".getBytes("UTF-8"));
        }
        // The stored version matches the version written in the file.
        SharedPreferencesUtil.put(app, "langFileVersion", "v1.2.0");
        // The no-argument constructor is private, so it is called by reflection to run the
        // language load again in this test.
        Constructor<LangUtils> first = LangUtils.class.getDeclaredConstructor();
        first.setAccessible(true);
        first.newInstance();
        // The stored version is cleared to an empty string once the saved file fails to load, so
        // the next run will not use it again.
        assertEquals("", SharedPreferencesUtil.getStringValue(app, "langFileVersion"));
    }

    @Test
    public void resetsAForgottenPasswordAndSignsInWithTheNewOne() {
        Activity forgot = Robolectric.buildActivity(LoginForgotPwdActivity.class).setup().get();
        ((EditText) forgot.findViewById(R.id.etAccountPhone)).setText("13800000012");
        forgot.findViewById(R.id.tvSendSmsCode).performClick();
        String code = codeSentTo("13800000012");
        ((EditText) forgot.findViewById(R.id.etPwd)).setText("newpass9");
        ((EditText) forgot.findViewById(R.id.etSmsCode)).setText(otherThan(code));
        // Commit is already enabled with the wrong code, so the refusal checked below must come
        // from the server.
        assertTrue(forgot.findViewById(R.id.tvCommit).isEnabled());
        forgot.findViewById(R.id.tvCommit).performClick();
        for (int i = 0; i < 15; i++) idle(100);
        assertTrue("a wrong code is refused", !forgot.isFinishing());
        // Password of user 1002 is unchanged after the refused code.
        assertEquals("parent123", storedPassword("1002"));

        ((EditText) forgot.findViewById(R.id.etSmsCode)).setText(code);
        forgot.findViewById(R.id.tvCommit).performClick();
        // The screen finishing is the sign that the reset was accepted.
        waitUntil(forgot::isFinishing);
        assertTrue("the reset is done and the screen closes", forgot.isFinishing());

        // The old password must start no screen within nextScreenOrNull's wait, while the new one
        // reaches the main screen.
        assertNull("the old password is refused", nextScreenOrNull(signInByPassword("13800000012", "parent123")));
        assertEquals(NewMainActivity.class.getName(), nextScreen(signInByPassword("13800000012", "newpass9")));
        assertEquals("1002", Preferences.getUserId());
    }

    @Test
    public void anAccountWithTwoIdentitiesSignsInAsTheChosenOne() {
        // A phone with two identities lands on the identity choice instead of the main screen.
        Activity choice = signIn("13800000031", "multi123");
        assertTrue(choice instanceof ChoiceIdentityByPhoneActivity);
        idle(500);
        assertTrue(texts(choice.getWindow().getDecorView()).containsAll(java.util.List.of("Sun Mama", "Teacher Sun")));
        // The second entry is identity 1010, which becomes the stored user id.
        choice.findViewById(R.id.ctlParent2).performClick();
        assertEquals(NewMainActivity.class.getName(), nextScreen(choice));
        assertEquals("1010", Preferences.getUserId());
    }

    @Test
    public void changesToTheOtherIdentityOfTheAccountFromTheAccountList() {
        Activity choice = signIn("13800000031", "multi123");
        idle(500);
        choice.findViewById(R.id.ctlParent1).performClick();
        waitForNextActivity(choice);
        assertEquals("1009", Preferences.getUserId());
        // Waits until the stored user info belongs to 1009, so the account list opens for the
        // identity just chosen.
        waitUntil(() -> com.prirodex.xuetang.common.utils.UserInfoUtil.getUserInfo() != null
                && "1009".equals(com.prirodex.xuetang.common.utils.UserInfoUtil.getUserInfo().getId()));

        Activity accounts = Robolectric.buildActivity(ChangeAccountActivity.class).setup().get();
        // The list is filled from a server reply, so the test waits for the second identity's name
        // to appear.
        waitUntil(() -> texts(accounts.getWindow().getDecorView()).contains("Teacher Sun"));
        assertTrue(texts(accounts.getWindow().getDecorView()).containsAll(java.util.List.of("13800000031", "Sun Mama", "Teacher Sun")));
        // Tapping the other identity must switch the stored user id to 1010 and open the main
        // screen.
        accounts.findViewById(R.id.ctlIdentity2).performClick();
        assertEquals(NewMainActivity.class.getName(), nextScreen(accounts));
        assertEquals("1010", Preferences.getUserId());
    }

    @Test
    public void aSchoolAddsAPersonalIdentityToItsAccountFromItsOwnPage() {
        Activity main = signIn("13800000021", "school123");
        main.findViewById(R.id.fl_three).performClick();
        // The third bottom tab's view is created after the tap, so the test waits for its
        // change-account row, then idles 1 s for its data.
        waitUntil(() -> main.findViewById(R.id.tvChangeAccount) != null);
        idle(1000);
        main.findViewById(R.id.tvChangeAccount).performClick();
        Activity account = next(main, MyAccountIdentityActivity.class);
        waitUntil(() -> account.findViewById(R.id.tvAddAccount).getVisibility() == android.view.View.VISIBLE);
        // A school account starts with the company entry shown and the personal entry hidden.
        assertEquals(android.view.View.VISIBLE, account.findViewById(R.id.slCompanyAccount).getVisibility());
        assertEquals(android.view.View.GONE, account.findViewById(R.id.slPersonAccount).getVisibility());
        assertTrue(texts(account.getWindow().getDecorView()).contains("Sunshine Primary School"));

        account.findViewById(R.id.tvAddAccount).performClick();
        // The add-identity intent is built by hand so its result can be returned to this screen
        // below.
        Intent add = waitForNextActivity(account);
        Activity choice = Robolectric.buildActivity(FirstLoginChoiceIdentityActivity.class, add).setup().get();
        choice.findViewById(R.id.slParent).performClick();
        // Confirms the choice of a parent identity in the dialog that follows.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitUntil(choice::isFinishing);
        // Robolectric passes no result back from an activity built separately, so RESULT_OK is
        // handed back to the account screen here.
        shadowOf(account).receiveResult(add, Activity.RESULT_OK, null);
        waitUntil(() -> account.findViewById(R.id.slPersonAccount).getVisibility() == android.view.View.VISIBLE);
        assertTrue(texts(account.getWindow().getDecorView()).containsAll(java.util.List.of("Sunshine Primary School", "User 0021")));
        assertEquals(android.view.View.GONE, account.findViewById(R.id.tvAddAccount).getVisibility());
        // Counts parent identities (role 11) on the school's phone; exactly one must have been
        // added.
        long parents = BackendServer.api().table("users").stream().filter(u -> "13800000021".equals(u.get("user_phone").getAsString())
                && "11".equals(u.get("role_type_default").getAsString())).count();
        assertEquals("the phone holds a new parent identity beside the school", 1, parents);
    }

    @Test
    public void aSchoolSwitchesToTheTeacherOfItsPhoneInMyAccountAndSeesItsMainScreen() {
        Activity choice = signIn("13800000093", "maple123");
        idle(500);
        choice.findViewById(R.id.ctlParent1).performClick();
        Activity main = next(choice, NewMainActivity.class);
        main.findViewById(R.id.fl_three).performClick();
        waitUntil(() -> main.findViewById(R.id.tvChangeAccount) != null);
        idle(1000);
        main.findViewById(R.id.tvChangeAccount).performClick();
        Activity account = next(main, MyAccountIdentityActivity.class);
        android.widget.TextView person = account.findViewById(R.id.tvPersonTitle);
        waitUntil(() -> "Teacher Maple".equals(person.getText().toString()));
        assertTrue(texts(account.getWindow().getDecorView()).contains("Maple Leaf School"));

        account.findViewById(R.id.slPersonAccount).performClick();
        Intent toTeacher = waitForNextActivity(account);
        // The stored user id already switches to the teacher (19301) before the teacher's main
        // screen is built.
        assertEquals("19301", Preferences.getUserId());
        Activity teacher;
        synchronized (BackendServer.class) {
            teacher = Robolectric.buildActivity(NewMainActivity.class, toTeacher).setup().get();
        }
        idle(2000);
        // The teacher's main screen must show the teacher's name and the tabs a teacher has.
        assertTrue(texts(teacher.getWindow().getDecorView()).containsAll(java.util.List.of("Teacher Maple", "咨询", "直播课")));
    }

    @Test
    public void aSwitchWhoseChatSignInFailsLeavesTheOtherIdentityTappable() throws Exception {
        Activity choice = signIn("13800000093", "maple123");
        idle(500);
        choice.findViewById(R.id.ctlParent1).performClick();
        Activity main = next(choice, NewMainActivity.class);
        main.findViewById(R.id.fl_three).performClick();
        waitUntil(() -> main.findViewById(R.id.tvChangeAccount) != null);
        idle(1000);
        main.findViewById(R.id.tvChangeAccount).performClick();
        Activity account = next(main, MyAccountIdentityActivity.class);
        android.widget.TextView person = account.findViewById(R.id.tvPersonTitle);
        waitUntil(() -> "Teacher Maple".equals(person.getText().toString()));
        idle(1000);

        // The teacher's token comes back, then the chat server finds no such user.
        account.findViewById(R.id.slPersonAccount).performClick();
        // Sleeps in 20 ms steps, up to about 10 s of real time, until the main looper has pending
        // work; that is taken as the teacher's token reply having arrived, so the user can be
        // removed before the chat sign-in runs.
        for (int i = 0; i < 500 && shadowOf(android.os.Looper.getMainLooper()).isIdle(); i++) Thread.sleep(20);
        com.google.gson.JsonObject teacher = BackendServer.api().table("users").stream().filter(u -> "19301".equals(u.get("id").getAsString())).findFirst().get();
        // Removing the teacher from users makes the chat sign-in find no user; the finally block
        // puts the row back even if idling fails.
        BackendServer.api().table("users").remove(teacher);
        try {
            idle(1500);
        } finally {
            BackendServer.api().table("users").add(teacher);
        }
        // The switch fails with a retry toast and starts no screen.
        assertTrue(com.prirodex.xuetang.Screens.toastTexts().contains("请重试！"));
        assertNull(shadowOf(account).getNextStartedActivity());

        // After the failure the school identity is still tappable and signs in as 19300.
        account.findViewById(R.id.slCompanyAccount).performClick();
        assertEquals(NewMainActivity.class.getName(), nextScreen(account));
        assertEquals("19300", Preferences.getUserId());
    }

    @Test
    public void aSwitchWhoseTokenIsRefusedKeepsTheStoredIdentity() {
        Activity choice = signIn("13800000093", "maple123");
        idle(500);
        choice.findViewById(R.id.ctlParent1).performClick();
        Activity main = next(choice, NewMainActivity.class);
        main.findViewById(R.id.fl_three).performClick();
        waitUntil(() -> main.findViewById(R.id.tvChangeAccount) != null);
        idle(1000);
        main.findViewById(R.id.tvChangeAccount).performClick();
        Activity account = next(main, MyAccountIdentityActivity.class);
        android.widget.TextView person = account.findViewById(R.id.tvPersonTitle);
        waitUntil(() -> "Teacher Maple".equals(person.getText().toString()));
        idle(1000);

        // The teacher is gone from the server when tapped, so no token comes for it.
        com.google.gson.JsonObject teacher = BackendServer.api().table("users").stream().filter(u -> "19301".equals(u.get("id").getAsString())).findFirst().get();
        // Removed before the tap, so the token request itself fails for the teacher.
        BackendServer.api().table("users").remove(teacher);
        try {
            account.findViewById(R.id.slPersonAccount).performClick();
            idle(1500);
        } finally {
            BackendServer.api().table("users").add(teacher);
        }
        // A refused token must not overwrite the stored identity.
        assertEquals("the school stays the stored identity", "19300", Preferences.getUserId());
    }

    /** A new phone signs in by SMS code and is asked which identity to register. */
    private static Activity identityChoiceOfANewPhone(String phone) {
        Activity byPhone = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        ((CheckBox) byPhone.findViewById(R.id.cbSelect)).setChecked(true);
        ((EditText) byPhone.findViewById(R.id.etAccountPhone)).setText(phone);
        byPhone.findViewById(R.id.tvGetSmsCode).performClick();
        Activity input = next(byPhone, LoginInputSmsCodeActivity.class);
        ((PwdPhoneCodeView) input.findViewById(R.id.pwd_phone_code_view)).et_code.setText(codeSentTo(phone));
        return next(input, ChoiceIdentityNewActivity.class);
    }

    @Test
    public void aNewPhoneRegistersAsAnExpert() {
        Activity choose = identityChoiceOfANewPhone("13900000078");
        choose.findViewById(R.id.slExpertAccount).performClick();
        // Confirms the expert choice in the dialog that follows.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertEquals(NewMainActivity.class.getName(), nextScreen(choose));
        // The newest user is the last row in the users table; the check joins phone and role, so
        // the expected value is the phone followed by role 14.
        com.google.gson.JsonObject expert = BackendServer.api().table("users").get(BackendServer.api().table("users").size() - 1);
        assertEquals("13900000078 14", expert.get("user_phone").getAsString() + " " + expert.get("role_type_default").getAsString());
    }

    @Test
    public void aNewPhoneRegistersASchoolOnceItIsNamed() {
        Activity choose = identityChoiceOfANewPhone("13900000077");
        choose.findViewById(R.id.slCompany).performClick();
        Activity register = next(choose, RegisterSchoolActivity.class);
        register.findViewById(R.id.tvExample).performClick();
        next(register, RegisterSchoolExampleActivity.class);

        register.findViewById(R.id.rlTypeA).performClick();
        idle(100);
        register.findViewById(R.id.tvRegistBtn).performClick();
        // Tapping register with the name empty marks the name field by turning its hint the opaque
        // colour 0xffff4000.
        assertEquals("a missing name is marked", 0xffff4000, ((EditText) register.findViewById(R.id.etName)).getCurrentHintTextColor());
        ((EditText) register.findViewById(R.id.etName)).setText("Riverside Primary School");
        ((EditText) register.findViewById(R.id.etContactName)).setText("Principal Zhao");
        idle(100);
        register.findViewById(R.id.tvRegistBtn).performClick();
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.prirodex.xuetang.login.dialog.DlgRegisterSchoolSuc);
        // The registered school is the last row in users, with role 21 for type A; the unit
        // registered through type B below gets role 23.
        com.google.gson.JsonObject school = BackendServer.api().table("users").get(BackendServer.api().table("users").size() - 1);
        assertEquals("Riverside Primary School", school.get("nick_name").getAsString());
        assertEquals("13900000077", school.get("user_phone").getAsString());
        assertEquals("21", school.get("role_type_default").getAsString());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvToUserCenter).performClick();
        assertEquals(NewMainActivity.class.getName(), nextScreen(register));
        assertEquals(school.get("id").getAsString(), Preferences.getUserId());
    }

    @Test
    public void aUnitRegistersFromTheLoginScreenAndSignsInWithItsNewAccount() {
        Activity byPwd = Robolectric.buildActivity(LoginByPwdActivity.class).setup().get();
        byPwd.findViewById(R.id.tvRegistSchool).performClick();
        Activity register = next(byPwd, RegisterSchoolActivity.class);
        register.findViewById(R.id.rlTypeB).performClick();
        ((EditText) register.findViewById(R.id.etName)).setText("Hillside Training Centre");
        ((EditText) register.findViewById(R.id.etContactName)).setText("Director Sun");
        ((EditText) register.findViewById(R.id.etContactPhone)).setText("13900000088");
        idle(100);
        register.findViewById(R.id.tvRegistBtn).performClick();
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.prirodex.xuetang.login.dialog.DlgRegisterSchoolSuc);
        com.google.gson.JsonObject unit = BackendServer.api().table("users").get(BackendServer.api().table("users").size() - 1);
        assertEquals("Hillside Training Centre 23", unit.get("nick_name").getAsString() + " " + unit.get("role_type_default").getAsString());
        // The first text of the account-info view holds both the new ID and its password.
        String account = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvAccountInfo)).get(0);
        assertTrue(account, account.contains("ID：" + unit.get("user_number").getAsString()));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvToUserCenter).performClick();
        // Leaving through the success dialog closes the register screen.
        assertTrue(register.isFinishing());
        // The password is the text after its three-character label: if the label starts at index
        // k, the password starts at k + 3.
        assertEquals(NewMainActivity.class.getName(), nextScreen(signInByPassword(unit.get("user_number").getAsString(), account.substring(account.indexOf("密码：") + 3))));
        assertEquals(unit.get("id").getAsString(), Preferences.getUserId());
    }

    /** WeChat's answer to an authorization the app asked for with this state, as WeChat hands it to the app. */
    private static void weChatAuthorizes(String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = state;
        resp.code = code;
        // The WeChat entry screen must finish once it has handled the answer.
        assertTrue(weChatAnswers(WXEntryActivity.class, resp).isFinishing());
    }

    /** WeChat hands its answer to the app's entry screen, with the checksum the WeChat SDK checks. */
    public static <T extends Activity> T weChatAnswers(Class<T> entry, com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        Bundle answer = new Bundle();
        // The response is written into the bundle the same way the WeChat SDK writes it.
        resp.toBundle(answer);
        // The content string names this app's WeChat app id and is also fed into the checksum
        // extra.
        String content = "weixin://sendresp?appid=" + com.prirodex.xuetang.common.constant.Constant.WX_APP_ID;
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", app)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, app));
        // The entry screen is built with this intent, so it handles the answer during setup.
        return Robolectric.buildActivity(entry, intent).setup().get();
    }

    @Test
    public void signsInByWeChatOnceItsAccountIsBoundToAPhone() {
        Activity byPwd = Robolectric.buildActivity(LoginByPwdActivity.class).setup().get();

        // The login state marks the answer as a sign-in; an account not yet bound to a phone goes
        // to the bind-phone screen.
        weChatAuthorizes(com.prirodex.xuetang.common.alipay.AuthUtils.wxLoginAccState, "wx-code-7");
        Activity bind = next(byPwd, LoginBindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.etAccountPhone)).setText("23800000015");
        bind.findViewById(R.id.tvGetSmsCode).performClick();
        // A malformed number shows the error tip instead of sending a code.
        assertEquals("not a phone number", android.view.View.VISIBLE, bind.findViewById(R.id.tvAccountErrorTip).getVisibility());
        idle(100);
        ((EditText) bind.findViewById(R.id.etAccountPhone)).setText("13800000015");
        bind.findViewById(R.id.tvGetSmsCode).performClick();
        Activity input = next(bind, LoginInputSmsCodeActivity.class);
        String code = codeSentTo("13800000015");
        PwdPhoneCodeView codeView = input.findViewById(R.id.pwd_phone_code_view);
        codeView.et_code.setText(otherThan(code));
        // Waits 1.5 s to be sure the wrong code started nothing.
        for (int i = 0; i < 15; i++) idle(100);
        assertNull("a wrong code binds nothing", shadowOf(input).getNextStartedActivity());
        // Four delete presses, one for each digit of the wrong code, empty the code field before
        // the right code is typed.
        for (int i = 0; i < 4; i++) {
            codeView.et_code.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        }
        codeView.et_code.setText(code);
        assertEquals(NewMainActivity.class.getName(), nextScreen(input));
        assertEquals("1005", Preferences.getUserId());

        Activity again = Robolectric.buildActivity(LoginByPwdActivity.class).setup().get();
        // The same WeChat code is answered again; now that the account is bound to a phone, it
        // signs straight in.
        weChatAuthorizes(com.prirodex.xuetang.common.alipay.AuthUtils.wxLoginAccState, "wx-code-7");
        assertEquals("the bound WeChat signs straight in", NewMainActivity.class.getName(), nextScreen(again));
    }
}
