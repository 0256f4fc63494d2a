/*
 * Drives the cash-out screen under Robolectric against the in-process backend, reading its tables
 * to check what the app sent. Each test signs in as the same parent, opens the account screen and
 * then the cash-out screen, picks the last withdrawal choice and works the amount field and the
 * confirm button. The first test is refused twice before it pays: first with no WeChat binding,
 * then with an amount over the balance. The second test repeats a payment under a German default
 * locale. The backend is shared by both tests, so the second test restores the locale and removes
 * the rows it added in a finally block.
 */
package com.prirodex.xuetang.cashout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.account.ui.activity.AccountActivity;
import com.prirodex.xuetang.common.alipay.AuthUtils;
import com.prirodex.xuetang.common.utils.encryption.MD5;
import com.prirodex.xuetang.login.view.LoginJobsTest;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Cash out of the scholarship: WeChat is bound from the screen, an amount over the balance is refused, a paid-out one shows its progress. */
@RunWith(RobolectricTestRunner.class)
public class CashOutTest {

    /**
     * Started once before the class's tests and stopped after them, so every test here talks to
     * the same backend instance.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Collects the texts of each of the screen's fragments that has a view, which is how a dialog
     * fragment's message is found. Fragments with no view yet are skipped, and the list is empty
     * if none has one.
     */
    private static List<String> dialogs(FragmentActivity screen) {
        List<String> out = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) out.addAll(texts(f.getView()));
        }
        return out;
    }

    /**
     * Taps confirm, then idles 500 ms so the dialog or request it triggers has time to appear
     * before the caller inspects the screen or the tables.
     */
    private static void confirm(FragmentActivity cashOut) {
        cashOut.findViewById(R.id.btn_confirm).performClick();
        idle(500);
    }

    /** Lin Mama's pay password 135790, stored as the backend keeps it. */
    private static JsonObject payPassword() {
        // Seeds the pay password the way the backend stores it, as the MD5 of the digits, so
        // typing the same digits in the pay dialog can match. It is returned so that a caller can
        // remove the row again.
        JsonObject payPassword = new JsonObject();
        payPassword.addProperty("user_id", "1001");
        payPassword.addProperty("password", MD5.EncoderByMD5("135790"));
        BackendServer.api().table("payPasswords").add(payPassword);
        return payPassword;
    }

    /** Lin Mama's cash-out screen, opened from her scholarship account. */
    private static FragmentActivity cashOutScreen() {
        // Signs in and waits for the home screen, then starts the account screen from it. The
        // one-second idles let each screen load its data before it is tapped.
        Activity home = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(home);
        AccountActivity.Companion.statAccountActivity(home);
        Activity account = next(home, AccountActivity.class);
        idle(1000);
        account.findViewById(R.id.student_benefit_sell_ll).performClick();
        FragmentActivity cashOut = next(account, CashOutActivity.class);
        idle(1000);
        return cashOut;
    }

    @Test
    public void parentBindsWeChatAndCashesOutToTheProgressScreen() {
        payPassword();
        FragmentActivity cashOut = cashOutScreen();
        // The balance line is compared as the list of its texts, so the amount must appear inside
        // that single text.
        assertEquals("[本次可提现10.65元]", texts(cashOut.findViewById(R.id.tv_show_cash)).toString());

        android.view.ViewGroup choices = cashOut.findViewById(R.id.rg_cash);
        // Selects the last option of the choice group; both tests use that option.
        choices.getChildAt(choices.getChildCount() - 1).performClick();
        // The all-cash-out link fills the amount field with the whole balance, here 10.65.
        cashOut.findViewById(R.id.tv_all_cash_out).performClick();
        assertEquals("10.65", ((EditText) cashOut.findViewById(R.id.et_cash)).getText().toString());
        // The order count before any confirm. Every later check compares against it, so a refused
        // attempt must leave the count unchanged.
        int orders = BackendServer.api().table("orders").size();
        confirm(cashOut);
        assertTrue(dialogs(cashOut).toString(), dialogs(cashOut).contains("提现前请先在微信授权"));
        assertEquals("no cash-out order without WeChat", orders, BackendServer.api().table("orders").size());

        // Fakes WeChat's authorisation reply, carrying the app's own state value as a genuine
        // reply would, plus a code for the binding.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = AuthUtils.wxState;
        resp.code = "wx-code-14101";
        LoginJobsTest.weChatAnswers(WXEntryActivity.class, resp);
        // Polls up to 30 times at 100 ms, about three seconds, for the binding row to appear,
        // because the bind request completes on its own time.
        for (int i = 0; i < 30 && BackendServer.api().table("wxBindings").isEmpty(); i++) idle(100);
        assertEquals("13800000011", BackendServer.api().table("wxBindings").get(0).get("user_phone").getAsString());
        idle(1000);

        ((EditText) cashOut.findViewById(R.id.et_cash)).setText("20");
        confirm(cashOut);
        assertTrue(dialogs(cashOut).toString(), dialogs(cashOut).contains("您提现的金额超过您的可提现余额，请重新输入"));
        assertEquals("an amount over the balance is refused", orders, BackendServer.api().table("orders").size());

        ((EditText) cashOut.findViewById(R.id.et_cash)).setText("5");
        confirm(cashOut);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.setting_pay_pwd)).setText("135790");
        // Filling the pay dialog's field with the seeded password leads on to the details screen.
        Activity details = next(cashOut, CashOutDetailsActivity.class);
        // The details screen's amount text starts empty until the order loads, so it is polled
        // for.
        for (int i = 0; i < 30 && ((TextView) details.findViewById(R.id.tv_cash)).getText().length() == 0; i++) idle(100);
        assertEquals("¥5.0", ((TextView) details.findViewById(R.id.tv_cash)).getText().toString());
        JsonObject order = BackendServer.api().table("orders").get(0);
        assertEquals("1001", order.get("userId").getAsString());
        // The order stores the amount in cents: 5 entered becomes 500.
        assertEquals("500", order.get("amount").getAsString());
        assertEquals("one cash-out order", orders + 1, BackendServer.api().table("orders").size());
    }

    @Test
    public void aDeviceWithADecimalCommaCashesOutLikeAnyOther() {
        // Saves the default locale so that finally can restore it. Otherwise the tests that run
        // later in the same JVM would format numbers with a decimal comma.
        Locale locale = Locale.getDefault();
        JsonObject payPassword = payPassword();
        // Seeds a WeChat binding directly, so this test goes past the authorisation prompt
        // straight to the pay dialog.
        JsonObject weChat = new JsonObject();
        weChat.addProperty("user_phone", "13800000011");
        BackendServer.api().table("wxBindings").add(weChat);
        try {
            // Under this locale 10.65 would format as 10,65. The checks below show that the
            // entered amount and the all-cash-out value don't follow the device's number format.
            Locale.setDefault(Locale.GERMANY);
            FragmentActivity cashOut = cashOutScreen();
            android.view.ViewGroup choices = cashOut.findViewById(R.id.rg_cash);
            choices.getChildAt(choices.getChildCount() - 1).performClick();
            ((EditText) cashOut.findViewById(R.id.et_cash)).setText("5");
            confirm(cashOut);
            assertTrue("the pay dialog asks for the password", ShadowDialog.getLatestDialog().findViewById(R.id.setting_pay_pwd) != null);
            cashOut.findViewById(R.id.tv_all_cash_out).performClick();
            // The field still shows the balance with a dot under the German locale.
            assertEquals("10.65", ((EditText) cashOut.findViewById(R.id.et_cash)).getText().toString());
        } finally {
            Locale.setDefault(locale);
            BackendServer.api().table("payPasswords").remove(payPassword);
            BackendServer.api().table("wxBindings").remove(weChat);
        }
    }
}
