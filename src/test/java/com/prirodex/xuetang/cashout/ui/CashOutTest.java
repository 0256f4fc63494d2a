package com.prirodex.xuetang.cashout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.account.ui.activity.AccountActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Cash out of the scholarship: the balance shows; a withdrawal waits for WeChat, which no stand-in binds. */
@RunWith(RobolectricTestRunner.class)
public class CashOutTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static List<String> dialogs(FragmentActivity screen) {
        List<String> out = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) out.addAll(texts(f.getView()));
        }
        return out;
    }

    @Test
    public void parentSeesTheBalanceAndAWithdrawalWaitsForWeChat() {
        Activity home = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(home);
        AccountActivity.Companion.statAccountActivity(home);
        Activity account = next(home, AccountActivity.class);
        idle(1000);
        account.findViewById(R.id.student_benefit_sell_ll).performClick();
        FragmentActivity cashOut = next(account, CashOutActivity.class);
        idle(1000);
        assertEquals("[本次可提现10.65元]", texts(cashOut.findViewById(R.id.tv_show_cash)).toString());

        android.view.ViewGroup choices = cashOut.findViewById(R.id.rg_cash);
        choices.getChildAt(choices.getChildCount() - 1).performClick();
        cashOut.findViewById(R.id.tv_all_cash_out).performClick();
        assertEquals("10.65", ((EditText) cashOut.findViewById(R.id.et_cash)).getText().toString());
        int orders = BackendServer.api().table("orders").size();
        cashOut.findViewById(R.id.btn_confirm).performClick();
        idle(500);
        assertTrue(dialogs(cashOut).toString(), dialogs(cashOut).contains("提现前请先在微信授权"));
        assertEquals("no cash-out order without WeChat", orders, BackendServer.api().table("orders").size());
    }
}
