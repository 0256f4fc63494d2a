package com.prirodex.xuetang.setting.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.login.view.LoginJobsTest.codeSentTo;
import static com.prirodex.xuetang.login.view.LoginJobsTest.otherThan;
import static com.prirodex.xuetang.login.view.LoginJobsTest.signInByPassword;
import static com.prirodex.xuetang.login.view.LoginJobsTest.storedPassword;
import static com.prirodex.xuetang.login.view.LoginJobsTest.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.PwdPhoneCode2View;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen of a signed-in user: system settings, changing the login password, editing the profile. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static Activity settingsOf(String phone, String password) {
        com.prirodex.xuetang.Screens.waitForNextActivity(signInByPassword(phone, password));
        waitUntil(() -> com.prirodex.xuetang.common.utils.UserInfoUtil.getUserInfo() != null
                && phone.equals(com.prirodex.xuetang.common.utils.UserInfoUtil.getUserInfo().getUser_phone()));
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle(500);
        return settings;
    }

    @Test
    public void systemSettingsClearTheCache() {
        Activity settings = settingsOf("13800000013", "student123");
        settings.findViewById(R.id.ll_system_settings).performClick();
        Activity system = next(settings, SystemSettingActivity.class);
        assertTrue(texts(system.getWindow().getDecorView()).contains("系统设置"));
        system.findViewById(R.id.ll_clean_cache).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_right).performClick();
        assertEquals("0M", ((android.widget.TextView) system.findViewById(R.id.tv_settings_cache)).getText().toString());
    }

    @Test
    public void changesTheLoginPasswordAfterTheOldOneAndAnSmsCodeCheckOut() {
        Activity settings = settingsOf("13800000014", "teacher123");
        settings.findViewById(R.id.ll_account_security).performClick();
        Activity security = next(settings, AccountAndSecurityActivity.class);
        waitUntil(() -> security.findViewById(R.id.ll_set_login_pwd).hasOnClickListeners());
        security.findViewById(R.id.ll_set_login_pwd).performClick();
        Activity modify = next(security, ModifyLoginPwdActivity.class);

        ((EditText) modify.findViewById(R.id.etPwd)).setText("not-my-password1");
        ((EditText) modify.findViewById(R.id.etPwd2)).setText("teacher456");
        modify.findViewById(R.id.btnConfirm).performClick();
        for (int i = 0; i < 15; i++) idle(100);
        assertEquals("a wrong old password goes no further", null, shadowOf(modify).getNextStartedActivity());

        ((EditText) modify.findViewById(R.id.etPwd)).setText("teacher123");
        modify.findViewById(R.id.btnConfirm).performClick();
        Intent smsIntent = com.prirodex.xuetang.Screens.waitForNextActivity(modify);
        Activity sms = Robolectric.buildActivity(SmsVerificationActivity.class, smsIntent).setup().get();
        String code = codeSentTo("13800000014");
        PwdPhoneCode2View codeView = sms.findViewById(R.id.view_code);
        codeView.et_code.setText(otherThan(code));
        waitUntil(() -> codeView.getPhoneCode().isEmpty());
        assertTrue("a wrong code is refused and cleared", codeView.getPhoneCode().isEmpty() && !sms.isFinishing());
        codeView.et_code.setText(code);
        waitUntil(sms::isFinishing);
        assertTrue(sms.isFinishing());

        shadowOf(modify).receiveResult(smsIntent, Activity.RESULT_OK, null);
        waitUntil(modify::isFinishing);
        assertEquals(com.prirodex.xuetang.common.utils.encryption.MD5.EncoderByMD5("teacher456"), storedPassword("1004"));
    }

    @Test
    public void editsTheNicknameAndTheBackendStoresIt() {
        Activity settings = settingsOf("13800000011", "parent123");
        settings.findViewById(R.id.ll_parent_edituserinfo).performClick();
        Activity edit = next(settings, EditUserInfoActivity.class);
        EditText name = edit.findViewById(R.id.et_username);
        waitUntil(() -> "Lin Mama".equals(name.getText().toString()));
        assertEquals("the current nickname shows", "Lin Mama", name.getText().toString());

        name.setText("");
        edit.findViewById(R.id.btn_save_userinfo).performClick();
        assertEquals("an empty nickname is refused", View.VISIBLE, edit.findViewById(R.id.tvTipName).getVisibility());

        name.setText("Lin Laoshi Mama");
        edit.findViewById(R.id.btn_save_userinfo).performClick();
        waitUntil(() -> "Lin Laoshi Mama".equals(user("1001").get("nick_name").getAsString()));
        assertEquals("Lin Laoshi Mama", user("1001").get("nick_name").getAsString());
    }

    private static JsonObject user(String id) {
        for (JsonObject u : BackendServer.api().table("users")) {
            if (id.equals(u.get("id").getAsString())) return u;
        }
        return null;
    }
}
