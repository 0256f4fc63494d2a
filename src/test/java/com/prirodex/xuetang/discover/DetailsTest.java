/*
 * Opens article and moment details through their startAct entry points, as the feed does, and
 * checks both the screen and the backend's tables. Helpers read the comment list from its adapter,
 * send a comment and wait for the comments table to grow, and look up a row by two field values.
 * The tests cover commenting, including a blank comment that must be refused, liking a comment,
 * collecting and following, a moment's like and flower counts, and the switch to an off-shelf or
 * deleted-state screen when the stored row says so. Rows added inside a test stay in the shared
 * backend for the rest of the class.
 */
package com.prirodex.xuetang.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.discover.bean.DynamicRemark;
import com.prirodex.xuetang.discover.bean.MomentInfoRsp;
import com.prirodex.xuetang.discover.bean.MomentMultiEntity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** An article's and a moment's detail, opened as the feed opens them: comments, likes, collections, follows and their off-shelf and deleted states. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * True when any row of the table has both fields with both string values matching; a row
     * missing either field is skipped.
     */
    private static boolean has(String table, String field, String value, String field2, String value2) {
        for (JsonObject r : BackendServer.api().table(table)) {
            if (r.has(field) && r.get(field).getAsString().equals(value) && r.has(field2) && r.get(field2).getAsString().equals(value2)) return true;
        }
        return false;
    }

    /** The comments the detail's list holds (the list lies below the fold, so its rows are not laid out). */
    private static List<String> comments(Activity detail) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data, not its child views, so comments count even though no rows
        // were laid out; each item is cast to DynamicRemark.
        for (Object r : ((BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.rv_comment)).getAdapter()).getData()) {
            out.add(((DynamicRemark) r).getRemark());
        }
        return out;
    }

    private static void send(Activity detail, String comment) {
        ((EditText) detail.findViewById(R.id.et_reply)).setText(comment);
        // The size before the click lets the loop below notice the new row.
        int before = BackendServer.api().table("comments").size();
        detail.findViewById(R.id.tv_send).performClick();
        // Waits up to 30 times 100 ms for the comments table to grow, then 1.5 s more so the
        // screen can refresh its list; for a refused comment the loop runs its full three seconds.
        for (int i = 0; i < 30 && BackendServer.api().table("comments").size() == before; i++) idle(100);
        idle(1500);
    }

    @Test
    public void articleDetailTakesCommentsLikesAndFollows() {
        Activity main = Screens.signIn("13800000011", "parent123");
        ArticleDetailActivity.Companion.startAct(main, 5002L);
        Activity fractions = next(main, ArticleDetailActivity.class);
        assertTrue(texts(fractions.getWindow().getDecorView()).contains("How to practise fractions at home"));
        // The seeded article already holds exactly this one comment.
        assertEquals(List.of("We tried the pizza game, it works."), comments(fractions));

        ArticleDetailActivity.Companion.startAct(main, 5004L);
        Activity plan = next(main, ArticleDetailActivity.class);
        int comments = BackendServer.api().table("comments").size();
        // Three spaces count as empty, so no comments row may be added.
        send(plan, "   ");
        assertEquals("an empty comment is refused", comments, BackendServer.api().table("comments").size());
        send(plan, "We will try this plan");
        assertTrue(has("comments", "businessId", "5004", "remark", "We will try this plan"));
        // The plan's list holds only the new comment, so it had none before.
        assertEquals(List.of("We will try this plan"), comments(plan));

        plan.findViewById(R.id.tv_collection).performClick();
        idle(1000);
        assertTrue(has("collections", "user_id", "1001", "businessId", "5004"));
        plan.findViewById(R.id.tv_follow).performClick();
        idle(1000);
        // Following from the article stores a follows row from user 1001 to user 1006.
        assertTrue(has("follows", "user_id", "1001", "target_id", "1006"));
    }

    @Test
    public void momentDetailTakesCommentsLikesAndFollows() {
        Activity main = Screens.signIn("13800000011", "parent123");
        MomentDetailActivity.Companion.startAct(main, 6001L, true);
        Activity own = next(main, MomentDetailActivity.class);
        assertEquals(List.of("Well done Yuyu!"), comments(own));
        // scrolled into view: the list lies below the fold
        RecyclerView ownComments = Screens.laidOut((RecyclerView) own.findViewById(R.id.rv_comment));
        // Liking the comment must store a likes row against businessId 9003, not against the
        // moment's id 6001.
        ownComments.getChildAt(0).findViewById(R.id.ll_thump_up).performClick();
        idle(1000);
        assertTrue("the comment is liked", has("likes", "user_id", "1001", "businessId", "9003"));

        MomentDetailActivity.Companion.startAct(main, 6004L, false);
        Activity school = next(main, MomentDetailActivity.class);
        assertTrue(texts(school.getWindow().getDecorView()).contains("Welcome to the new term at Sunshine Primary."));
        send(school, "Happy new term");
        assertTrue(has("comments", "businessId", "6004", "remark", "Happy new term"));
        // The whole window is searched, so the collect and follow buttons are found wherever the
        // moment card places them.
        View card = school.getWindow().getDecorView();
        card.findViewById(R.id.tv_collect).performClick();
        idle(1000);
        assertTrue(has("collections", "user_id", "1001", "businessId", "6004"));
        card.findViewById(R.id.tv_feed).performClick();
        idle(1000);
        assertTrue(has("follows", "user_id", "1001", "target_id", "1007"));
    }

    @Test
    public void momentDetailWithFlowersKeepsItsLikeCountAndLikedState() {
        // Adds moment 6007 with 5 likes and 3 flowers given, so the detail's values can be
        // compared with known counts.
        BackendServer.api().table("moments").add(JsonParser.parseString("{id: 6007, user_id: 1005, createUserId: 1005, code: 'D6007',"
                + " content: 'Flowers for the reading club', image: '', video: '', cover_image: '', label: '', nick_name: 'Dr. Chen', head_img: '',"
                + " role_type: 1, role_type_default: 14, childId: '', is_child: 0, read_num: 10, thumb_up_num: 5, giveFlowersNum: 3, comment_num: 0,"
                + " share_num: 0, created_at: 1732654400000, online_at: 1732654400000, updated_at: 1732654400000, status: 1,"
                + " view_permission: true, permission_type: 1, is_send_public_channel: 1}").getAsJsonObject());
        Activity main = Screens.signIn("13800000011", "parent123");
        MomentDetailActivity.Companion.startAct(main, 6007L, false);
        Activity detail = next(main, MomentDetailActivity.class);
        idle(1500);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Flowers for the reading club"));
        // The moment list's first item wraps the moment as the detail loaded it, and its fields
        // are compared with the inserted row.
        MomentInfoRsp moment = ((MomentMultiEntity) ((BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.rv_moment)).getAdapter()).getData().get(0)).getMoment();
        assertEquals("the likes the server counts", 5, moment.getThumb_up_num());
        // The counts come from the row, while the liked flag must be false for user 1001.
        assertFalse("not liked by this parent", moment.has_thumb_up);
        assertEquals(3, moment.giveFlowersNum);
    }

    @Test
    public void offShelfArticleAndDeletedMomentShowTheirState() {
        // An article with adminOff 1 and an operate reason, and below it a moment with is_delete
        // 1, make the usual startAct calls lead to their state screens.
        BackendServer.api().table("articles").add(JsonParser.parseString("{id: 5006, user_id: 1001, title: 'Books we loved', status: 2,"
                + " is_delete: 0, adminOff: 1, operate_reason: 'The reading list links to a shop'}").getAsJsonObject());
        BackendServer.api().table("moments").add(JsonParser.parseString("{id: 6006, user_id: 1001, content: 'Old news', status: 1, is_delete: 1}").getAsJsonObject());
        Activity main = Screens.signIn("13800000011", "parent123");
        ArticleDetailActivity.Companion.startAct(main, 5006L);
        // next requires the off-shelf screen to have been started instead of the normal detail,
        // and that screen must show the stored reason.
        Activity offShelf = next(main, ArticleDetailOffShelfActivity.class);
        assertTrue(texts(offShelf.getWindow().getDecorView()).contains("The reading list links to a shop"));

        MomentDetailActivity.Companion.startAct(main, 6006L, false);
        Activity deleted = next(main, MomentDetailDeleteStateActivity.class);
        assertTrue(texts(deleted.getWindow().getDecorView()).contains("该动态内容已被删除"));
    }
}
