/*
 * Drives the consultation-start screen against the in-process backend and checks its tables, not
 * only the screen. A too-short question must be refused with a toast and leave no consult row. A
 * long enough question must store a consult and an order of commodity type 15 whose commodityId is
 * that consult's id.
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

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.chat.ui.activity.StartConsultationActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** A parent asks an expert whose consultations are free just now: the question is stored and its free order made. */
@RunWith(RobolectricTestRunner.class)
public class StartConsultationTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Scans one backend table and keeps the rows that have the field with a string value equal to
     * the given one; rows lacking the field are skipped, so no match gives an empty list.
     */
    private static List<JsonObject> rows(String table, String field, String value) {
        return BackendServer.api().table(table).stream()
                .filter(r -> r.has(field) && value.equals(r.get(field).getAsString())).collect(Collectors.toList());
    }

    @Test
    public void parentAsksAFreeExpertOnlyWithAQuestionOfFifteenCharacters() {
        Activity signedIn = Screens.logIn("13800000011", "parent123");
        waitForNextActivity(signedIn); // the main screen, not built here
        StartConsultationActivity.Companion.startAct(signedIn, "1006", "Prof. Liu", "0", "8000", "");
        Activity ask = next(signedIn, StartConsultationActivity.class);
        assertTrue(texts(ask.getWindow().getDecorView()).contains("向Prof. Liu发起咨询"));

        EditText question = ask.findViewById(R.id.edtConsultContent);
        question.setText("Sleep problems");
        ask.findViewById(R.id.flBottomLayout).performClick();
        idle(500);
        assertTrue(toasted("最少输入15个字"));
        // "Sleep problems" is 14 characters, one short of the minimum, so the count must stay at
        // the one consult already seeded for expert 1006.
        assertEquals("only the seeded question", 1, rows("consults", "expertId", "1006").size());

        question.setText("My son wakes up three times every night");
        ask.findViewById(R.id.flBottomLayout).performClick();
        // Polls the orders table up to 30 times at 100 ms, about three seconds, and stops as soon
        // as an order of commodity type 15 exists, since that order is what the last assertion
        // needs.
        for (int i = 0; i < 30 && rows("orders", "commodityType", "15").isEmpty(); i++) idle(100);
        JsonObject consult = rows("consults", "content", "My son wakes up three times every night").get(0);
        assertEquals("1006", consult.get("expertId").getAsString());
        assertEquals("1001", consult.get("askerId").getAsString());
        // Ties the two new rows together: the order's commodityId must equal the new consult's id.
        assertEquals(consult.get("id").getAsString(), rows("orders", "commodityType", "15").get(0).get("commodityId").getAsString());
    }
}
