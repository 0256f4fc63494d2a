package com.prirodex.xuetang.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.login.view.LoginJobsTest.waitUntil;

import android.app.Activity;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A school's own page opens "my account", which shows the identities its phone holds. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountIdentityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aSchoolSeesItsOwnIdentityAndIsOfferedAPersonalOne() {
        Activity main = Screens.signIn("13800000021", "school123");
        main.findViewById(R.id.fl_three).performClick();
        waitUntil(() -> main.findViewById(R.id.tvChangeAccount) != null);
        Screens.idle(1000);
        main.findViewById(R.id.tvChangeAccount).performClick();
        Activity account = next(main, MyAccountIdentityActivity.class);
        waitUntil(() -> account.findViewById(R.id.tvAddAccount).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, account.findViewById(R.id.slCompanyAccount).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.slPersonAccount).getVisibility());
        assertTrue(texts(account.getWindow().getDecorView()).contains("Sunshine Primary School"));
    }
}
