/*
 * Checks the home tab's pager pages as a signed-in parent reaches them, under Robolectric with an
 * in-process backend. Several tests edit backend rows before signing in, so the screens load the
 * changed data. parent() signs in, and homePage() selects the home tab, taps the tab title at a
 * position and returns the child fragment of the wanted type. The positions used are 0 moments, 1
 * recommend, 2 consult, 3 articles, 4 live, 5 video and 6 scholarship. Tests then lay out the
 * page, read its texts or click into it, and use next() to take the started activity. Some tests
 * check its intent extras, such as a web URL carrying the user's token.
 */
package com.prirodex.xuetang.main.view;

import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.google.gson.JsonObject;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.common.view.MySlidingTabLayout;
import com.prirodex.xuetang.discover.MomentListFragment;
import com.prirodex.xuetang.live.ui.activity.LiveCourseActivity;
import com.prirodex.xuetang.live.ui.activity.LiveNoticeActivity;
import com.prirodex.xuetang.live.ui.activity.LivePlayBackActivity;
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity;
import com.prirodex.xuetang.server.BackendServer;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.youth.banner.Banner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The home tab's other pages, reached by their tabs as a parent would: live, video, consult and scholarship courses. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Signs a parent in, opens the home tab and taps the pager's tab at that position. */
    private static <T extends Fragment> T homePage(FragmentActivity main, int position, Class<T> type) {
        // The home tab must be selected first, so its HomeFragment exists.
        main.findViewById(R.id.fl_one).performClick();
        idle(2000);
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof HomeFragment)) continue;
            // The title view may not carry the click listener itself; climbing to the first
            // ancestor that has one reaches the tab's clickable container.
            View title = ((MySlidingTabLayout) tab.requireView().findViewById(R.id.mTabLayout)).getTitleView(position);
            while (!title.hasOnClickListeners()) title = (View) title.getParent();
            title.performClick();
            // Three seconds let the tapped page's fragment attach and load its data.
            idle(3000);
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                // Returns the first child fragment of the wanted type.
                if (type.isInstance(page)) return type.cast(page);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the home tab");
    }

    private static FragmentActivity parent() {
        // The parent account used by every test except the one that starts the main screen itself.
        FragmentActivity main = (FragmentActivity) Screens.signIn("13800000011", "parent123");
        idle(2000);
        return main;
    }

    @Test
    public void theMainScreenStartedOnAHomePageOpensThatPage() {
        // Completes sign-in on the password screen; the main screen is then started directly,
        // asking for home page 5.
        Activity byPwd = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(byPwd);
        com.prirodex.xuetang.main.NewMainActivity.StartAndSwitchTab(byPwd, 0, 5);
        FragmentActivity opened = next(byPwd, com.prirodex.xuetang.main.NewMainActivity.class);
        idle(2000);
        for (Fragment tab : opened.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomeFragment) {
                // The home fragment's ViewPager2 must have opened on page 5.
                assertEquals(5, ((androidx.viewpager2.widget.ViewPager2) tab.requireView().findViewById(R.id.vpContent)).getCurrentItem());
                return;
            }
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void liveTabShowsTheServersLivesAndItsMoreLeadsToTheLivingList() {
        FragmentActivity main = parent();
        LiveCourseFragment live = homePage(main, 4, LiveCourseFragment.class);
        List<String> shown = texts(Screens.laidOut(live.requireView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("Live Q&A: fractions", "Parenting night talk")));
        // The host and teacher names in the fixture are identical, so their joined text reads
        // doubled; no text may start with "null ", which would mean the host name was missing.
        assertTrue("a card names its host before the teacher: " + shown, shown.contains("Teacher Wang Teacher Wang") && shown.stream().noneMatch(t -> t.startsWith("null ")));

        live.requireView().findViewById(R.id.layout_live).findViewById(R.id.tv_live_more).performClick();
        VideoListActivity living = next(main, VideoListActivity.class);
        idle(1000);
        shown = texts(Screens.laidOut(living.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("Live Q&A: fractions", "Parenting night talk")));
        // The replay row exists in the backend but must be left out of the living list.
        assertFalse("replays are not live", shown.contains("Exam planning replay"));
    }

    @Test
    public void livesOfTheLiveTabOpenTheRoomTheNoticeOrThePlayback() {
        FragmentActivity main = parent();
        View tab = Screens.laidOut(homePage(main, 4, LiveCourseFragment.class).requireView());
        // Each title is paired with the activity its card must open.
        Object[][] lives = {{"Live Q&A: fractions", LiveCourseActivity.class}, {"Reading club preview", LiveNoticeActivity.class}, {"Drawing workshop replay", LivePlayBackActivity.class}};
        for (Object[] live : lives) {
            // Of the clickable views whose texts include the title, reduce keeps the last one that
            // clickables returns.
            Screens.clickables(tab).stream().filter(v -> texts(v).contains(live[0])).reduce((outer, inner) -> inner).get().performClick();
            // An unchecked cast is needed because the class comes out of an Object array.
            Activity shown = next(main, (Class<? extends Activity>) live[1]);
            assertTrue(texts(shown.getWindow().getDecorView()).contains(live[0]));
            // Back then idle, so the main screen is in front again before the next card is
            // clicked.
            shown.onBackPressed(); // the live is left
            idle(1500);
        }
    }

    @Test
    public void videoTabShowsClassicCoursesExpertAndOrganisationColumns() {
        FragmentActivity main = parent();
        VideoCourseFragment videos = homePage(main, 5, VideoCourseFragment.class);
        List<String> shown = texts(Screens.laidOut(videos.requireView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("Calm parenting", "Creative drawing",
                "Dr. Chen", "Prof. Liu", "Bright Star Academy")));
        // Only the classic-course block is checked, because the scholarship course may show
        // elsewhere on the page.
        assertFalse("a scholarship course is not a classic one", texts(videos.requireView().findViewById(R.id.layout_classic_course)).contains("Fun with fractions"));

        // Both "more" links open ExpertVideoListActivity; the screens are told apart by what they
        // list.
        videos.requireView().findViewById(R.id.layout_expert).findViewById(R.id.tv_more).performClick();
        ExpertVideoListActivity experts = next(main, ExpertVideoListActivity.class);
        idle(1000);
        shown = texts(Screens.laidOut(experts.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("Dr. Chen", "Prof. Liu")));

        videos.requireView().findViewById(R.id.layout_org_course).findViewById(R.id.tv_more).performClick();
        ExpertVideoListActivity schools = next(main, ExpertVideoListActivity.class);
        idle(1000);
        shown = texts(Screens.laidOut(schools.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("Bright Star Academy", "Creative drawing")));
        assertFalse(shown.contains("Dr. Chen"));
    }

    @Test
    public void aClassicCourseWithoutPricesShowsAsFreeOnTheVideoTab() {
        // Blanking both prices of course 3004 before sign-in makes that course the case under
        // test.
        for (JsonObject course : BackendServer.api().table("courses")) {
            if (course.get("id").getAsString().equals("3004")) {
                course.addProperty("presentPrice", "");
                course.addProperty("originalPrice", "");
            }
        }
        FragmentActivity main = parent();
        RecyclerView classic = homePage(main, 5, VideoCourseFragment.class).requireView().findViewById(R.id.layout_classic_course).findViewById(R.id.rv_list);
        Screens.laidOut(classic);
        List<String> drawing = null;
        // Scans the laid-out children for the card with that title; drawing stays null if no card
        // has it.
        for (int i = 0; i < classic.getChildCount(); i++) {
            if (texts(classic.getChildAt(i)).contains("Creative drawing")) drawing = texts(classic.getChildAt(i));
        }
        // The card must show the free-course label.
        assertTrue(texts(classic).toString(), drawing != null && drawing.contains("免费课程"));
    }

    @Test
    public void consultTabListsExpertsAndACategoryOpensOnlyItsExperts() {
        // Moving the second expert to category 2 leaves the first category's page with only the
        // first expert.
        BackendServer.api().table("experts").get(1).addProperty("navigateId", "2");
        FragmentActivity main = parent();
        OneToOneConsultFragment consult = homePage(main, 2, OneToOneConsultFragment.class);
        List<String> shown = texts(Screens.laidOut(consult.requireView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("Parenting", "Study", "Dr. Chen", "Prof. Liu")));

        RecyclerView categories = consult.requireView().findViewById(R.id.rvTab);
        // The first category chip opens that category's expert page.
        categories.getChildAt(0).performClick();
        OneToOneExpertConsultActivity parenting = next(main, OneToOneExpertConsultActivity.class);
        idle(1000);
        shown = texts(Screens.laidOut(parenting.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("Parenting", "Dr. Chen")));
        assertFalse("Prof. Liu consults on study", shown.contains("Prof. Liu"));
    }

    @Test
    public void articlesTabShowsTheServersArticlesAndLeadsToLocalNews() {
        FragmentActivity main = parent();
        ArticalFragment articles = homePage(main, 3, ArticalFragment.class);
        List<String> shown = texts(Screens.laidOut(articles.requireView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("Five habits of calm parents", "How to practise fractions at home")));

        articles.requireView().findViewById(R.id.layout_localnews).findViewById(R.id.llMore).performClick();
        next(main, LocalArticalActivity.class);
    }

    @Test
    public void recommendFeedsMoreOpensTheConsultPageWithABackButton() {
        FragmentActivity main = parent();
        homePage(main, 1, RecommendFragment.class).requireView().findViewById(R.id.llMoreData).performClick();
        LearnOrConsultActivity consult = next(main, LearnOrConsultActivity.class);
        idle(1000);
        List<String> shown = texts(Screens.laidOut(consult.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("Parenting", "Study", "Dr. Chen", "Prof. Liu")));
        assertEquals(View.VISIBLE, consult.findViewById(R.id.ivBack).getVisibility());
    }

    @Test
    public void aFollowedExpertsVideoMomentPlaysItsVideo() {
        for (JsonObject moment : BackendServer.api().table("moments")) {
            // Giving moment 6005 a video link means its picture must open the player with exactly
            // that link.
            if (moment.get("id").getAsInt() == 6005) moment.addProperty("video", "http://127.0.0.1:9/v/tip.mp4");
        }
        FragmentActivity main = parent();
        RecyclerView moments = homePage(main, 0, MomentListFragment.class).requireView().findViewById(R.id.rv_list);
        Screens.laidOut(moments);
        View video = null;
        for (int i = 0; i < moments.getChildCount(); i++) {
            if (texts(moments.getChildAt(i)).contains("Tip: ask your child about the best part of the day.")) {
                video = moments.getChildAt(i).findViewById(R.id.iv_pic);
            }
        }
        // The texts are printed so a missing moment card can be seen when the assertion fails.
        assertTrue(texts(moments).toString(), video != null);
        video.performClick();
        PlayVideoActivity player = next(main, PlayVideoActivity.class);
        assertEquals("http://127.0.0.1:9/v/tip.mp4", player.getIntent().getStringExtra(PlayVideoActivity.VIDEO_URL));
    }

    @Test
    public void anExpertsPictureOpensInThePreview() {
        for (JsonObject user : BackendServer.api().table("users")) {
            // User 1005 is given a head image, and the preview must show that image alone.
            if (user.get("id").getAsString().equals("1005")) user.addProperty("head_img", "http://127.0.0.1:9/p/chen.jpg");
        }
        FragmentActivity main = parent();
        RecyclerView experts = homePage(main, 2, OneToOneConsultFragment.class).requireView().findViewById(R.id.rvRecommendExpert);
        // The first recommended expert opens its user page, and the large header there opens the
        // preview.
        Screens.laidOut(experts).getChildAt(0).performClick();
        UserMainPagerActivity page = next(main, UserMainPagerActivity.class);
        idle(1000);
        Screens.laidOut(page.getWindow().getDecorView()).findViewById(R.id.ivBigHeader).performClick();
        ImagePreviewActivity preview = next(page, ImagePreviewActivity.class);
        Banner<?, ?> pictures = preview.findViewById(R.id.banner_previews);
        assertEquals(1, pictures.getRealCount());
        assertEquals("http://127.0.0.1:9/p/chen.jpg", pictures.getAdapter().getRealData(0));
    }

    @Test
    public void scholarshipTabShowsTheParentsScholarshipAndScholarshipCourses() {
        FragmentActivity main = parent();
        ScholarshipCourseFragment scholarship = homePage(main, 6, ScholarshipCourseFragment.class);
        List<String> shown = texts(Screens.laidOut(scholarship.requireView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("1065", "Fun with fractions", "Study methods that work")));
        // This course is in the backend but is not a scholarship course, so it must not appear.
        assertFalse("not a scholarship course", shown.contains("Calm parenting"));
    }

    @Test
    public void aBannerWithAWebLinkOpensThatPageWithTheUsersToken() {
        for (JsonObject banner : BackendServer.api().table("banners")) {
            // Every banner gets a link carrying its own id, so the check below holds whichever
            // banner comes first.
            banner.addProperty("link", "http://127.0.0.1:9/h5/notice?id=" + banner.get("id").getAsString());
        }
        FragmentActivity main = parent();
        RecommendFragment feed = homePage(main, 1, RecommendFragment.class);
        ViewPager banners = ((BGABanner) feed.requireView().findViewById(R.id.bga_banner)).getViewPager();
        // The first child of the banner's pager stands for a tapped banner.
        banners.getChildAt(0).performClick();
        WebViewActivity web = next(main, WebViewActivity.class);
        String url = web.getIntent().getStringExtra(WebViewActivity.INTENT_KEY_URL);
        // The link already has a query, so the token is appended with "&".
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:9/h5/notice\\?id=[123]&token=.+"));
        assertTrue(url.endsWith("&token=" + Preferences.getUserTokenKey()));
    }

    @Test
    public void aVideoTabIconWithAWebPageOpensItWithTheUsersToken() {
        JsonObject icon = BackendServer.api().table("icons").get(0);
        // A video-class icon with a web link is placed on the video tab's icon list.
        icon.addProperty("iconType", "VIDEO_CLASS");
        icon.addProperty("h5Link", "http://127.0.0.1:9/h5/courses");
        FragmentActivity main = parent();
        RecyclerView icons = homePage(main, 5, VideoCourseFragment.class).requireView().findViewById(R.id.rv_icon);
        Screens.laidOut(icons).getChildAt(0).performClick();
        WebViewActivity web = next(main, WebViewActivity.class);
        // This link has no query, so the token is appended with "?" instead.
        assertEquals("http://127.0.0.1:9/h5/courses?token=" + Preferences.getUserTokenKey(), web.getIntent().getStringExtra(WebViewActivity.INTENT_KEY_URL));
    }

    @Test
    public void searchBoxRefusesAnEmptySearchAndSearchesTheTypedWord() {
        FragmentActivity main = parent();
        // The search box belongs to the home fragment, which is the page's parent fragment.
        View home = homePage(main, 1, RecommendFragment.class).requireParentFragment().requireView();
        TextView box = home.findViewById(R.id.et_search_content);
        // Only an Enter key-up is dispatched; with an empty box nothing may start, and a dialog
        // must say there is nothing to search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle(500);
        assertNull("nothing to search", shadowOf(main).peekNextStartedActivity());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您尚未输入搜索内容"));

        box.setText("fractions");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        SearchActivity search = next(main, SearchActivity.class);
        assertTrue(texts(search.getWindow().getDecorView()).contains("fractions"));
    }

    @Test
    public void aSearchFromTheVideoCourseTabShowsTheVideoCourseResults() {
        FragmentActivity main = parent();
        TextView box = homePage(main, 5, VideoCourseFragment.class).requireParentFragment().requireView().findViewById(R.id.et_search_content);
        box.setText("fractions");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        SearchActivity search = next(main, SearchActivity.class);
        idle(1000);
        // A search started from the video tab opens the results on page index 4.
        assertEquals(4, ((androidx.viewpager2.widget.ViewPager2) search.findViewById(R.id.vp_search)).getCurrentItem());
    }
}
