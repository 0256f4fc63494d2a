/*
 * Opens the edit screen for one child straight from a signed-in home screen, passing a ChildBean
 * that carries the child's id and current nickname. It checks what the save button writes to the
 * backend's children table. An empty nickname and an eleven-digit height must each leave the
 * stored row unchanged, show an error inside the field view, and keep the screen open. A valid
 * nickname is saved and closes the screen.
 */
package com.prirodex.xuetang.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.archives.view.ArchivesEditItemView;
import com.prirodex.xuetang.mainPage.bean.ChildBean;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A parent edits a child's nickname; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class EditChildTest {

    /**
     * The backend is started once and shared by both tests.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Stops the shared backend after the class.
     */
    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Returns the first row whose field, read as a string, equals the value. Rows without the
     * field are skipped. It returns null when nothing matches, so chaining get on the result
     * throws.
     */
    private static JsonObject child(String field, String value) {
        for (JsonObject c : BackendServer.api().table("children")) {
            if (c.has(field) && value.equals(c.get(field).getAsString())) return c;
        }
        return null;
    }

    @Test
    public void parentRenamesAChildAndAnEmptyNicknameIsRefused() {
        Activity home = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(home);
        EditChildActivity.actionStart(home, new ChildBean("2002", "", "", "", "Haihai", "1"), EditChildActivity.EDIT_CHILD_INFO_STATUS);
        Activity edit = next(home, EditChildActivity.class);
        ArchivesEditItemView nick = edit.findViewById(R.id.edit_child_nick_name_aev);
        // The nickname field must be filled from the passed ChildBean before any edit.
        assertEquals("Haihai", nick.getSelect());

        // An empty nickname must not reach the table. The row keeps its old name and the field
        // shows its error text.
        nick.getEditText().setText("");
        edit.findViewById(R.id.edit_child_bt_save).performClick();
        idle(1000);
        assertEquals("an empty nickname is not saved", "Haihai", child("id", "2002").get("nickName").getAsString());
        assertTrue(texts(nick).toString(), texts(nick).contains("请输入孩子的小名或昵称"));

        nick.getEditText().setText("Little Hai");
        edit.findViewById(R.id.edit_child_bt_save).performClick();
        // Polls up to five seconds and stops once the screen is finishing after the save.
        for (int i = 0; i < 50 && !edit.isFinishing(); i++) idle(100);
        assertEquals("Little Hai", child("id", "2002").get("nickName").getAsString());
        // Only row 2002 may change; row 2001 keeps its nickname.
        assertEquals("the other child keeps its name", "Yuyu", child("id", "2001").get("nickName").getAsString());
        assertTrue("saving closes the screen", edit.isFinishing());
    }

    @Test
    public void anElevenDigitHeightIsRefusedAsOutOfRange() {
        Activity home = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(home);
        EditChildActivity.actionStart(home, new ChildBean("2002", "", "", "", "Haihai", "1"), EditChildActivity.EDIT_CHILD_INFO_STATUS);
        Activity edit = next(home, EditChildActivity.class);
        ArchivesEditItemView height = edit.findViewById(R.id.edit_child_height_aev);

        // An eleven-digit height must be rejected: no height key is added to the row, and the
        // screen stays open.
        height.getEditText().setText("12345678901");
        edit.findViewById(R.id.edit_child_bt_save).performClick();
        idle(1000);
        assertTrue(texts(height).toString(), texts(height).contains("请输入检查孩子身高是否正确"));
        assertTrue("nothing is saved", !child("id", "2002").has("height"));
        assertTrue("the screen stays open", !edit.isFinishing());
    }
}
