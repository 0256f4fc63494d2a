/*
 * Exercises consult chats under Robolectric against the in-process backend and the chat SDK's
 * local message store. A parent and an expert reach their consults from the mine tab. Each opens
 * the first image-and-text consult and then the first phone consult and sends a line on each.
 * Every line is checked both in the chat's message list and in the stored conversation, as sent
 * successfully and from the signed-in account. A parent also opens one-on-one chats from two other
 * parents' pages, where empty text is not sent. Last, an expert creates a free image-and-text
 * product and recommends it in a chat.
 */
package com.prirodex.xuetang.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.toasted;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.chat.ui.activity.ConsultChatActivity2;
import com.prirodex.xuetang.chat.ui.activity.ConsultServiceSetActivity;
import com.prirodex.xuetang.chat.ui.activity.CreateImgTxtProductActivity;
import com.prirodex.xuetang.chat.ui.activity.ImgTxtConsultServiceSetActivity;
import com.prirodex.xuetang.chat.ui.activity.OneOnOneChatActivity;
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Parent and expert open their consult chats from the mine tab's consults and send text on two consults each; a parent chats from other parents' pages; an expert recommends a free product in a chat. */
@RunWith(RobolectricTestRunner.class)
public class ConsultChatMessagesTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The rows of a consult kind (1 image and text, 2 phone) of the shown lists, laid out. */
    private static RecyclerView list(View root, int kind) {
        // Searches the view tree depth first for a RecyclerView whose first item has the asked
        // view type, which tells the two consult lists apart while both exist. An empty list or
        // one without an adapter never matches, and null means no match has loaded yet.
        if (root instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) root).getAdapter();
            if (adapter != null && adapter.getItemCount() > 0 && adapter.getItemViewType(0) == kind) return laidOut((RecyclerView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i), kind);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The mine tab's consults screen, opened from its "咨询" entry. */
    private static Activity consults(String phone, String password) {
        // granted before, so the chat screen asks for nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // mineTab signs in and shows the mine tab. The services grid is laid out so that its
        // entries exist as child views to search.
        Activity main = Screens.mineTab(phone, password);
        RecyclerView services = laidOut(main.findViewById(R.id.rvServer));
        for (int i = 0; i < services.getChildCount(); i++) {
            View entry = services.getChildAt(i);
            // contentEquals compares the label against the view's CharSequence, whatever its
            // concrete type.
            if ("咨询".contentEquals(((TextView) entry.findViewById(R.id.tvItemName)).getText())) entry.performClick();
        }
        Activity consults = next(main, MineConsultActivity.class);
        // Gives the consult lists 1.5 s to load from the backend.
        idle(1500);
        return consults;
    }

    /** Taps the first row of that kind; returns the chat it opens. */
    private static Activity chatOfFirstConsult(Activity consults, int kind) throws InterruptedException {
        Thread.sleep(1100); // the rows ignore a tap within a second of the last one (FastClickUtil)
        // Polls for up to about three seconds for a list of the asked kind to load.
        for (int i = 0; i < 30 && list(consults.getWindow().getDecorView(), kind) == null; i++) idle(100);
        list(consults.getWindow().getDecorView(), kind).getChildAt(0).findViewById(R.id.clItem).performClick();
        Activity chat = next(consults, ConsultChatActivity2.class);
        idle(1000);
        return chat;
    }

    /** Types the text and sends it; returns the texts of the chat's messages once it shows there (or after 3 s). */
    private static List<String> send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.edtInput)).setText(text);
        chat.findViewById(R.id.tvSendMessage).performClick();
        RecyclerView messages = chat.findViewById(R.id.rvContent);
        // Polls for up to 30 × 100 ms until the sent text is among the shown texts. The list is
        // laid out again on each try, so new rows become children.
        for (int i = 0; i < 30 && !texts(laidOut(messages)).contains(text); i++) idle(100);
        return texts(messages);
    }

    /** The texts sent in the signed-in user's chat with that chat account, each checked as sent from that user. */
    private static List<String> sent(String peer, String from) {
        // The conversation in the SDK's local store is keyed by the peer's chat account, and up to
        // 20 of its messages are read.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(peer);
        List<EMMessage> messages = conversation.loadMoreMsgFromDB("", 20);
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        for (EMMessage m : messages) {
            // Every message must have reached SUCCESS and must come from the given account; any
            // message failing either check fails the test.
            assertEquals(EMMessage.Status.SUCCESS, m.status());
            assertEquals(from, m.getFrom());
            out.add(((EMTextMessageBody) m.getBody()).getMessage());
        }
        return out;
    }

    @Test
    public void parentSendsOnTheImageAndTextAndThePhoneConsult() throws InterruptedException {
        Activity consults = consults("13800000012", "parent123");

        Activity chat = chatOfFirstConsult(consults, 1);
        // The chat title is the consult's other party.
        assertEquals("Prof. Liu", ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        // An empty send only shows a toast, so the store check below finds just the one real
        // message.
        send(chat, "");
        assertTrue(toasted("发送内容为空"));
        assertTrue(send(chat, "Thank you, we will try it tonight").contains("Thank you, we will try it tonight"));
        // Chat accounts are the prefix plus a user id, as the parents' table in the third test
        // shows. The first argument is the consult's other party and the second is the signed-in
        // parent.
        assertEquals(List.of("Thank you, we will try it tonight"), sent("qhXT1006", "qhXT1002"));

        // Switches the screen to the phone consults before the next row is looked for.
        consults.findViewById(R.id.clPhone).performClick();
        assertTrue(send(chatOfFirstConsult(consults, 2), "Can we talk at eight instead?").contains("Can we talk at eight instead?"));
        assertEquals(List.of("Can we talk at eight instead?"), sent("qhXT1005", "qhXT1002"));
    }

    @Test
    public void expertAnswersOnTheImageAndTextAndThePhoneConsult() throws InterruptedException {
        Activity consults = consults("13800000015", "expert123");

        assertTrue(send(chatOfFirstConsult(consults, 1), "A short goodbye routine helps").contains("A short goodbye routine helps"));
        // The roles are reversed here: the peer is the consult's parent and the sender is the
        // signed-in expert.
        assertEquals(List.of("A short goodbye routine helps"), sent("qhXT1001", "qhXT1005"));

        consults.findViewById(R.id.clPhone).performClick();
        assertTrue(send(chatOfFirstConsult(consults, 2), "I will call you at eight").contains("I will call you at eight"));
        assertEquals(List.of("I will call you at eight"), sent("qhXT1002", "qhXT1005"));
    }

    @Test
    public void parentSendsTextsFromOtherParentsPages() {
        Activity main = Screens.signIn("13800000011", "parent123");
        // Each row holds a parent's user id, the name that parent's chat shows and the parent's
        // chat account.
        String[][] parents = {{"1002", "Zhao Baba", "qhXT1002"}, {"1009", "Sun Mama", "qhXT1009"}};
        for (String[] p : parents) {
            // Each page is started from the same main screen, so next finds the page that was just
            // started.
            UserMainPagerActivity.Companion.startAction(main, p[0], "0", "11");
            Activity page = next(main, UserMainPagerActivity.class);
            idle(1500);
            page.findViewById(R.id.tvSendImMsg).performClick();
            Activity chat = next(page, OneOnOneChatActivity.class);
            idle(1000);
            assertEquals(p[1], ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());

            send(chat, "");
            // The conversation may not exist until a first message is sent. Either no conversation
            // or no message from this parent shows that the empty send did nothing.
            assertTrue("nothing is sent without text", EMClient.getInstance().chatManager().getConversation(p[2]) == null
                    || sent(p[2], "qhXT1001").isEmpty());
            String text = "Hello " + p[1] + ", shall the children meet on Saturday?";
            assertTrue(send(chat, text).contains(text));
            // Exactly one message is stored, the text just sent.
            assertEquals(List.of(text), sent(p[2], "qhXT1001"));
        }
    }

    @Test
    public void expertMakesAFreeTextProductAndRecommendsItInAChat() throws InterruptedException {
        Activity consults = consults("13800000015", "expert123");
        consults.findViewById(R.id.tvServiceSet).performClick();
        Activity services = next(consults, ConsultServiceSetActivity.class);
        services.findViewById(R.id.flImgTxtConsult).performClick();
        Activity textSet = next(services, ImgTxtConsultServiceSetActivity.class);
        RecyclerView rows = textSet.findViewById(R.id.rvContent);
        rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.performClick(); // the "add" row
        Activity create = next(textSet, CreateImgTxtProductActivity.class);
        ((EditText) create.findViewById(R.id.editContent)).setText("Free bedtime questions");
        ((EditText) create.findViewById(R.id.editPrice)).setText("30");
        // Opens the duration sheet, picks its first row and confirms it.
        create.findViewById(R.id.tvConsultDuration).performClick();
        idle(500);
        DialogFragment durations = Screens.sheet(((FragmentActivity) create).getSupportFragmentManager());
        ((RecyclerView) durations.getDialog().findViewById(R.id.rvCourse)).findViewHolderForAdapterPosition(0).itemView.performClick();
        durations.getDialog().findViewById(R.id.tvConfirm).performClick();
        ((Switch) create.findViewById(R.id.switchOffOn)).setChecked(true); // free (charity) from today to today
        // Both date pickers are accepted as they open.
        create.findViewById(R.id.llStartTime).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        create.findViewById(R.id.llEndTime).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        create.findViewById(R.id.tvCreateConsultSet).performClick();
        // Creating the product finishes the form; this polls for up to about three seconds.
        for (int i = 0; i < 30 && !create.isFinishing(); i++) idle(100);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(textSet); // back in front
        // Once resumed, the list screen has a second to reload its products, including the new
        // one.
        idle(1000);
        List<String> listed = texts(laidOut(rows)); // free: 0 beside the struck-through price
        assertTrue(listed.toString(), listed.contains("Free bedtime questions") && listed.contains("0") && listed.contains("￥30.0"));

        Activity chat = chatOfFirstConsult(consults, 1); // its bottom button is "推荐其他咨询服务"
        // Opens the sheet of the expert's products to recommend.
        chat.findViewById(R.id.tvBottomPriceBn).performClick();
        idle(500);
        // Taps the row whose text names the new product.
        Screens.tapRow(Screens.sheet(((FragmentActivity) chat).getSupportFragmentManager()).getDialog().findViewById(R.id.rvContent), "咨询内容：Free bedtime questions");
        idle(300);
        // The confirm dialog's right button sends the recommendation into the chat.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        RecyclerView messages = chat.findViewById(R.id.rvContent);
        // Polls until the recommendation card shows in the messages with its name, and then its 0
        // price is checked.
        for (int i = 0; i < 30 && !texts(laidOut(messages)).contains("Free bedtime questions"); i++) idle(100);
        List<String> shown = texts(messages);
        assertTrue(shown.toString(), shown.contains("Free bedtime questions") && shown.contains("0"));
    }
}
