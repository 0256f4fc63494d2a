/*
 * Tests the splash screen's start-up dialogs under Robolectric with an in-process backend. The
 * first test clicks each clickable span in the agreement dialog's text, takes the web screen that
 * span opened, and checks the URL fragment it loaded. The second test edits the backend's version
 * row and stores the agreement flag before the splash is built. It then polls for the update
 * popup, checks that the splash starts nothing while the popup is open, and puts the update off to
 * reach the guide.
 */
package com.prirodex.xuetang.main.dialog;

import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.main.SplashActivity;
import com.prirodex.xuetang.main.view.GuideActivity;
import com.prirodex.xuetang.main.view.OriginalWebActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The start's dialogs: the agreement's terms open as web pages; the server's new version is offered, and put off. */
@RunWith(RobolectricTestRunner.class)
public class StartDialogsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void agreementsTermsOpenAsWebPages() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agreement dialog is already shown once setup returns, so it is the latest dialog.
        Dialog agreement = ShadowDialog.getLatestDialog();
        TextView text = agreement.findViewById(R.id.tvAgreement);
        Spanned terms = (Spanned) text.getText();
        // Spans are clicked one at a time, and next() takes the screen each one started before the
        // next click.
        for (ClickableSpan link : terms.getSpans(0, terms.length(), ClickableSpan.class)) {
            // The trimmed span text picks the expected fragment: one term name maps to the privacy
            // page, and any other name maps to the register page.
            String name = terms.subSequence(terms.getSpanStart(link), terms.getSpanEnd(link)).toString().trim();
            link.onClick(text);
            OriginalWebActivity page = next(splash, OriginalWebActivity.class);
            String loaded = shadowOf((WebView) page.findViewById(R.id.wb_introduce)).getLastLoadedUrl();
            assertTrue(name + " " + loaded, loaded.endsWith(name.equals("《隐私政策》") ? "/#/login/privacyAgreement" : "/#/login/registerAgreement"));
        }
        // Requiring exactly two spans keeps the loop from passing when it checks nothing.
        assertTrue("both terms are links", terms.getSpans(0, terms.length(), ClickableSpan.class).length == 2);
    }

    @Test
    public void startOffersTheNewVersionAndGoesOnWhenPutOff() {
        // The row is changed before the splash is built, so the splash's first version check sees
        // an update flagged with version 930.
        JsonObject version = BackendServer.api().table("version").get(0);
        version.addProperty("is_update", "1");
        version.addProperty("version_number", "930");
        version.addProperty("version_content", "Faster search and new courses");
        // With the agreement flag stored, the start goes on to the version check instead of
        // stopping at the agreement.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), Constant.AGREEMENT_EABLE, true);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PopupWindow update = null;
        // Polls up to 50 times at 100 ms, about five seconds, because the popup only appears after
        // the backend answers.
        for (int i = 0; i < 50 && update == null; i++) {
            idle(100);
            update = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        assertNotNull("the update is offered", update);
        List<String> shown = texts(update.getContentView());
        // The title joins a "v" prefix to the server's version number 930.
        assertTrue(shown.toString(), shown.containsAll(List.of("v930版本更新啦！", "Faster search and new courses")));
        // Four more seconds with no started activity show that the splash does not move on by
        // itself while the popup waits.
        idle(4000);
        assertNull("the start waits for an answer", shadowOf(splash).peekNextStartedActivity());

        // The put-off button must close the popup and let the start continue to the guide screen.
        update.getContentView().findViewById(R.id.pop_update_continue).performClick();
        assertFalse(update.isShowing());
        next(splash, GuideActivity.class);
    }
}
