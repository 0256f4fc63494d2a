/*
 * Drives the refund screen against the local backend, from sign-in to the order detail. The parent
 * signs in, and the refund screen is opened for order C7205 with the consult's stored JSON. A save
 * without a reason is refused; a save after picking a reason and typing a remark opens the order
 * detail. The consult row is read again from the backend table after each step, so the assertions
 * see what the screen sent.
 */
package com.prirodex.xuetang.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.toasted;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.chat.ui.activity.ConsultApplyRefundActivity;
import com.prirodex.xuetang.order.detail.OrderDetailActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A parent asks for the refund of a phone consultation: a reason is required, then the consultation is marked refunding. */
@RunWith(RobolectricTestRunner.class)
public class ConsultRefundTest {

    /**
     * The backend is started once for the whole class and stopped once after its last test.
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
     * Reads the row again on every call, so later checks see the status, reason and remark written
     * by the screen; get() throws if no consult has order number C7205.
     */
    private static JsonObject consult() {
        return BackendServer.api().table("consults").stream().filter(c -> "C7205".equals(c.get("orderNo").getAsString())).findFirst().get();
    }

    /** Taps within half a second of the last one (by the wall clock) are ignored by the screen. */
    private static void pause() {
        try {
            // 600 ms is just over the half second the screen waits between taps, so the next tap
            // is not ignored.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void parentGivesAReasonAndTheConsultationTurnsToRefunding() {
        Activity signedIn = Screens.logIn("13800000012", "parent123");
        waitForNextActivity(signedIn); // the main screen, not built here
        // The consult is passed as its JSON text, taken from the same table row the assertions
        // read later.
        ConsultApplyRefundActivity.Companion.startAction(signedIn, "C7205", 1, consult().toString());
        Activity refund = next(signedIn, ConsultApplyRefundActivity.class);
        List<String> shown = texts(refund.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Phone consultation, 30 minutes") && shown.contains("￥200.0"));

        refund.findViewById(R.id.tvSave).performClick();
        idle(100);
        assertTrue(toasted("请选择退款原因"));
        // The refused save must leave the stored status at "1".
        assertEquals("1", consult().get("status").getAsString());

        // Without this pause the tap on the reason field would come too soon after the save tap
        // and be dropped.
        pause();
        refund.findViewById(R.id.tvReason).performClick();
        idle(200);
        DialogFragment reasons = Screens.sheet(((FragmentActivity) refund).getSupportFragmentManager());
        RecyclerView rows = reasons.getDialog().findViewById(R.id.rvReason);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        reasons.getDialog().findViewById(R.id.tvOk).performClick();
        ((EditText) refund.findViewById(R.id.etDesc)).setText("Solved it ourselves");
        // The save tap also needs the pause, since the reason sheet taps came just before it.
        pause();
        refund.findViewById(R.id.tvSave).performClick();
        OrderDetailActivity order = next(refund, OrderDetailActivity.class);
        // After the accepted save the status reads "7" and the reason and remark are stored beside
        // it.
        assertEquals("7", consult().get("status").getAsString());
        assertEquals("用户申请退款-不想咨询了", consult().get("reason").getAsString());
        assertEquals("Solved it ourselves", consult().get("remark").getAsString());
        assertTrue(texts(order.getWindow().getDecorView()).contains("C7205"));
    }
}
