package com.prirodex.xuetang.chat;

import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;

import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.chat.ui.activity.ConsultChatActivity2;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The consult chat with an expert, opened as the consult lists open it, shows the expert and where the server's consult stands. */
@RunWith(RobolectricTestRunner.class)
public class ConsultChatTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Signs in, opens the chat with the expert as the consult lists open it, returns what it shows. */
    private static List<String> chatShown(String phone, String expertId) {
        Activity main = Screens.signIn(phone, "parent123");
        ConsultChatActivity2.Companion.startAct(main, expertId);
        ConsultChatActivity2 chat = next(main, ConsultChatActivity2.class);
        idle(2000);
        Screens.print("chat with " + expertId, chat.getWindow().getDecorView());
        return texts(chat.getWindow().getDecorView());
    }

    @Test
    public void chatOfAnOverConsultOffersTheNextOne() {
        List<String> shown = chatShown("13800000012", "1006");
        assertTrue(shown.toString(), shown.contains("Prof. Liu") && shown.contains("继续咨询") && shown.contains("已评价"));
    }

    @Test
    public void chatOfARefundedConsultSaysSo() {
        List<String> shown = chatShown("13800000011", "1005");
        assertTrue(shown.toString(), shown.contains("Dr. Chen") && shown.contains("咨询已取消，已退单"));
    }
}
