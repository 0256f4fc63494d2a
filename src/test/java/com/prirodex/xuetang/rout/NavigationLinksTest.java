/*
 * Feeds 1911app links to NavigationActivity the way a browser intent would, and checks which
 * screen or web address each one reaches. open() resolves the implicit VIEW intent through the
 * package manager, asserts the router is its target, builds the router and requires it to be
 * finishing. next() or getNextStartedActivity then reads what the router started. waitForText
 * polls a screen until a text appears. Every test signs in first, and all of them share one
 * backend.
 */
package com.prirodex.xuetang.rout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.discover.ArticleDetailActivity;
import com.prirodex.xuetang.discover.MomentDetailActivity;
import com.prirodex.xuetang.main.view.LearnOrConsultActivity;
import com.prirodex.xuetang.main.view.OrgVideoCourseActivity;
import com.prirodex.xuetang.main.view.SchoolVideoListActivity;
import com.prirodex.xuetang.main.view.WebViewActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.videoClass.ui.activity.VideoCourseListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A 1911app link, opened as a browser or a push would, reaches the app's router and the page it names. */
@RunWith(RobolectricTestRunner.class)
public class NavigationLinksTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Resolves the link as Android would for an implicit VIEW intent and opens the router with it. */
    private static Activity open(String link) {
        // With CATEGORY_BROWSABLE and MATCH_DEFAULT_ONLY, only an activity whose intent filter
        // accepts browser links for this scheme can match.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(link, NavigationActivity.class.getName(), target.activityInfo.name);
        // setup() drives the router through create, start and resume with the link intent, so the
        // link is handled before this returns.
        Activity router = Robolectric.buildActivity(NavigationActivity.class, view).setup().get();
        assertTrue("the router closes once it has passed the link on", router.isFinishing());
        return router;
    }

    /**
     * Polls up to 50 rounds of idle(200), then asserts and returns the screen's texts.
     */
    private static List<String> waitForText(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        for (int i = 0; i < 50 && !texts(root).contains(text); i++) idle(200);
        assertTrue(texts(root).toString(), texts(root).contains(text));
        return texts(root);
    }

    @Test
    public void linksOpenCourseListsSchoolsArticlesAndMomentsAndAnUnknownOneOpensNothing() {
        Screens.signIn("13800000011", "parent123");

        // The last path segment selects the tab, here tab 1.
        VideoCourseListActivity courses = next(open("1911app://videocourse/tab/1"), VideoCourseListActivity.class);
        waitForText(courses, "Creative drawing");
        assertEquals("the link's tab is selected", 1, ((TabLayout) courses.findViewById(R.id.mTabLayout)).getSelectedTabPosition());

        SchoolVideoListActivity schools = next(open("1911app://school"), SchoolVideoListActivity.class);
        assertTrue(waitForText(schools, "Bright Star Academy").contains("Creative drawing"));

        Activity article = next(open("1911app://article/5002"), ArticleDetailActivity.class);
        waitForText(article, "How to practise fractions at home");

        Activity moment = next(open("1911app://dynamic/6004"), MomentDetailActivity.class);
        waitForText(moment, "Welcome to the new term at Sunshine Primary.");

        // An unrecognised path starts nothing and shows 该功能尚未开放 as a toast instead.
        Activity unknown = open("1911app://org/unknown");
        idle(500);
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertTrue(Screens.toasted("该功能尚未开放"));
    }

    @Test
    public void articleAndMomentLinksWithAQueryOrATrailingSlashStillOpenTheirPages() {
        Screens.signIn("13800000011", "parent123");
        // Neither a query string nor a trailing slash may change the id the page opens with.
        waitForText(next(open("1911app://article/5002?from=share"), ArticleDetailActivity.class), "How to practise fractions at home");
        waitForText(next(open("1911app://dynamic/6004/"), MomentDetailActivity.class), "Welcome to the new term at Sunshine Primary.");
    }

    @Test
    public void webLinksOpenTheWebPageTheyName() {
        Screens.signIn("13800000011", "parent123");
        // A relative path after web/ is appended to the H5 base URL.
        Intent page = shadowOf(open("1911app://web/userCenter/flower/task/rule")).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(GlobalUrl.getH5BaseUrl() + "/userCenter/flower/task/rule", page.getStringExtra(WebViewActivity.INTENT_KEY_URL));
        // A full address after web/ is passed on unchanged, including its query.
        Intent address = shadowOf(open("1911app://web/https://example.org/help?a=1")).getNextStartedActivity();
        assertEquals("https://example.org/help?a=1", address.getStringExtra(WebViewActivity.INTENT_KEY_URL));
    }

    @Test
    public void aLearnPlanPushOpensTheLearnPlans() {
        Screens.signIn("13800000011", "parent123");
        // The mobPush/learnplan push link opens the learn page.
        next(open("1911app://mobPush/learnplan"), LearnOrConsultActivity.class);
    }

    @Test
    public void anOrganisationsVideoLinkShowsItsOwnCourses() {
        // Signs in as an organisation. Its video page shows two tabs, and the first, tagged f0,
        // lists only its own courses.
        Screens.signIn("13800000022", "org123");
        OrgVideoCourseActivity videos = next(open("1911app://org/video"), OrgVideoCourseActivity.class);
        waitForText(videos, "Creative drawing");
        assertEquals(List.of("单位视频课", "平台视频课"), texts(videos.findViewById(R.id.mTabLayout)));
        List<String> own = texts(videos.getSupportFragmentManager().findFragmentByTag("f0").requireView());
        assertTrue(own.toString(), own.contains("Creative drawing") && !own.contains("Calm parenting"));
    }
}
