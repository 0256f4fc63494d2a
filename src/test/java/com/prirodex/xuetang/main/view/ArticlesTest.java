/*
 * Opens the two news screens from a bare activity through their companion starters. It checks
 * their article lists against the backend's article rows: five rows in the main list, and four for
 * the default city.
 */
package com.prirodex.xuetang.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Articles: the news screen's lists and the local news of the user's city (Beijing by default). */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void localNewsListsOnlyTheCitysArticles() {
        // The plain Activity only launches the screen; next() then returns the screen it started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LocalArticalActivity.Companion.startAct(from);
        LocalArticalActivity local = next(from, LocalArticalActivity.class);
        RecyclerView list = local.findViewById(R.id.rv_list);
        assertTrue(texts(list).contains("Five habits of calm parents"));
        // The count of four, not five, is what shows that the list is filtered to the city.
        assertEquals("Beijing's four articles, not Shanghai's", 4, list.getAdapter().getItemCount());
    }

    @Test
    public void newsScreenListsArticlesAndLeadsToLocalNews() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrgNewsActivity.Companion.startAct(from);
        OrgNewsActivity news = next(from, OrgNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.rv_content);
        assertTrue(texts(list).contains("Five habits of calm parents"));
        assertEquals("every article in the main list", 5, list.getAdapter().getItemCount());
        // The local news block's "more" link must lead to the city's list.
        news.findViewById(R.id.layout_localnews).findViewById(R.id.llMore).performClick();
        next(news, LocalArticalActivity.class);
    }
}
