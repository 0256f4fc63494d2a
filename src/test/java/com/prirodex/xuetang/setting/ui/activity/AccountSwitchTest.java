package com.prirodex.xuetang.setting.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.login.view.ChangeAccountActivity;
import com.prirodex.xuetang.login.view.LoginActivity;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The settings' account list: it switches between the two identities of one phone, chat session included, and adding an account ends the session. */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static void waitForChat(String userId) {
        for (int i = 0; i < 50 && !("qhXT" + userId).equals(EMClient.getInstance().getCurrentUser()); i++) idle(100);
        assertEquals("qhXT" + userId, EMClient.getInstance().getCurrentUser());
    }

    /** Signs in to 13800000031 as Sun Mama and opens her mine tab; returns the main screen. */
    private static Activity sunMamasMineTab() {
        Activity choice = Screens.signIn("13800000031", "multi123");
        idle(500);
        choice.findViewById(R.id.ctlParent1).performClick();
        Activity main = next(choice, NewMainActivity.class);
        waitForChat("1009");
        main.findViewById(R.id.fl_five).performClick();
        idle(1500);
        return main;
    }

    /** Taps an identity of the account list the mine tab opens; waits for that identity's chat session. */
    private static Intent change(Activity accounts, int identity, String userId) {
        for (int i = 0; i < 30 && !texts(accounts.getWindow().getDecorView()).contains("Teacher Sun"); i++) idle(100);
        accounts.findViewById(identity).performClick();
        Intent main = waitForNextActivity(accounts);
        waitForChat(userId);
        return main;
    }

    /** The settings' account list, with the one account it offers; taps it and waits for that chat session. */
    private static Intent switchTo(Activity settings, String name, String userId) {
        settings.findViewById(R.id.tv_switch_account).performClick();
        Activity accounts = next(settings, AccountSwitchActivity.class);
        RecyclerView list = laidOut(accounts.findViewById(R.id.recyclerview));
        assertEquals(List.of(name), texts(list));
        list.getChildAt(0).performClick();
        Intent main = waitForNextActivity(accounts);
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(userId, Preferences.getUserId());
        waitForChat(userId);
        return main;
    }

    /**
     * The settings list only accounts whose name was kept, which a change of identity from the
     * mine tab's account list does; the teacher's own main screen is not built here.
     */
    @Test
    public void switchesBetweenTheTwoIdentitiesOfAPhone() {
        Activity main = sunMamasMineTab();
        main.findViewById(R.id.tvChangeAccount).performClick();
        change(next(main, ChangeAccountActivity.class), R.id.ctlIdentity2, "1010");
        Intent back = change(Robolectric.buildActivity(ChangeAccountActivity.class).setup().get(), R.id.ctlIdentity, "1009");
        main = Robolectric.buildActivity(NewMainActivity.class, back).setup().get();
        main.findViewById(R.id.fl_five).performClick();
        idle(1500);
        main.findViewById(R.id.tvChangeAccount).performClick();
        change(next(main, ChangeAccountActivity.class), R.id.ctlIdentity2, "1010");

        back = switchTo(Robolectric.buildActivity(SettingActivity.class).setup().get(), "Sun Mama", "1009");
        main = Robolectric.buildActivity(NewMainActivity.class, back).setup().get();
        main.findViewById(R.id.fl_five).performClick();
        idle(1500);
        main.findViewById(R.id.tvSetting).performClick();
        switchTo(next(main, SettingActivity.class), "Teacher Sun", "1010");
    }

    @Test
    public void addingAnAccountEndsTheChatSessionAndOpensTheLogin() {
        Activity main = sunMamasMineTab();
        main.findViewById(R.id.tvSetting).performClick();
        Activity settings = next(main, SettingActivity.class);
        settings.findViewById(R.id.tv_switch_account).performClick();
        Activity accounts = next(settings, AccountSwitchActivity.class);
        accounts.findViewById(R.id.btnAdd).performClick();
        assertEquals(LoginActivity.class.getName(), waitForNextActivity(accounts).getComponent().getClassName());
        assertFalse(EMClient.getInstance().isLoggedIn());
        assertEquals("", Preferences.getUserId());
    }
}
