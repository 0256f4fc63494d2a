package com.prirodex.xuetang.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.router.path.CommonPath;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.module.ui.activitys.UriBrowseActivity;
import com.prirodex.xuetang.module.ui.activitys.WebViewActivity;
import com.prirodex.xuetang.route.paths.WebPageUrls;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** An app link, opened while the app shows another screen, goes through the router to its screen. */
@RunWith(RobolectricTestRunner.class)
public class UriJobsTest {

    /** The app's own router reads the server addresses once; they are the stand-in's, as in the other classes. */
    @BeforeClass
    public static void startBackend() {
        // Runs once, before any test, so the server is up before the first screen is built.
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after all tests, so later test classes can start their own server.
        BackendServer.stop();
    }

    @Before
    public void appIsInFrontWithAnotherScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // A task whose top and base are both the main screen, as when the app was opened normally
        // and is showing it.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, "com.prirodex.xuetang.main.NewMainActivity");
        task.baseActivity = task.topActivity;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
    }

    /**
     * Uses the module.ui UriBrowseActivity, which is a different class from the one openInApp
     * builds.
     */
    private static Intent open(String link) {
        UriBrowseActivity browse = Robolectric.buildActivity(UriBrowseActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // getNextStartedActivity gives null when the browse screen started nothing, which the
        // unknown-path check below relies on.
        return shadowOf(browse).getNextStartedActivity();
    }

    /** The same, through the app's own router (common/...), as its UriBrowseActivity routes an outside link. */
    private static Intent openInApp(String link) {
        com.prirodex.xuetang.main.view.UriBrowseActivity browse = Robolectric.buildActivity(com.prirodex.xuetang.main.view.UriBrowseActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        return shadowOf(browse).getNextStartedActivity();
    }

    @Test
    public void aWebPageLinkOpensTheWebPageWithItsAddressAndTitle() {
        // The web address carries its own query with an ampersand, so this also checks that the
        // address survives the link round trip whole and is not split at '&'.
        Intent web = open("xuetang://" + WebPageUrls.buildWebPageUrl("https://example.org/help?a=1&b=2", "帮助 中心"));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/help?a=1&b=2", web.getStringExtra("url"));
        assertEquals("帮助 中心", web.getStringExtra("title"));

        // A common/ path that no route knows starts no activity, so the helper returns null.
        assertNull("an unknown path opens nothing", open("xuetang://common/unknown?url=x"));
    }

    @Test
    public void theWebPageRouteSendsTheLoginTokenOnlyToTheAppsOwnPages() {
        // The token is saved before the link is opened, so the router can read it when it builds
        // the address.
        Preferences.saveUserTokenKey("t1");
        String own = Constant.H5_BASE_URL + "/#/help?a=1";
        // The app's own address already has a query (?a=1), so the token is added with '&': own +
        // "&token=t1".
        assertEquals(own + "&token=t1", openInApp("xuetang://" + CommonPath.getPathWebpage(own, "帮助", "")).getStringExtra("intent_key_url"));
        // An outside address comes back exactly as given, with no token added.
        assertEquals("https://example.org/help?a=1", openInApp("xuetang://" + CommonPath.getPathWebpage("https://example.org/help?a=1", "帮助", "")).getStringExtra("intent_key_url"));
    }
}
