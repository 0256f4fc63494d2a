package com.prirodex.xuetang.invite_user.ui.activity;

import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The invite profit from the mine tab: the friends a parent invited and the orders they paid. */
@RunWith(RobolectricTestRunner.class)
public class InviteProfitTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Lays the lists out as a screen would draw them. */
    private static void layOut(View root) {
        if (root instanceof RecyclerView) {
            root.measure(0, 0);
            root.layout(0, 0, 1080, 3000);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) layOut(((ViewGroup) root).getChildAt(i));
        }
    }

    @Test
    public void parentSeesInvitedFriendsAndTheirOrders() {
        Activity main = Screens.signIn("13800000011", "parent123");
        idle(1000);
        for (View tab : Screens.clickables(main.getWindow().getDecorView())) {
            if (texts(tab).contains("我的")) tab.performClick();
        }
        idle(1500);
        main.findViewById(R.id.tvInvite11).performClick();
        Activity profit = next(main, InviteProfitActivity.class);
        idle(1500);
        layOut(profit.getWindow().getDecorView());
        List<String> shown = texts(profit.getWindow().getDecorView());
        assertTrue("the two friends with their flowers: " + shown, shown.contains("20朵") && shown.contains("10朵"));
        assertTrue("a friend's order: " + shown, shown.contains("订单号：I8301") && shown.contains("Fun with fractions"));
    }
}
