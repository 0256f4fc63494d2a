/*
 * Runs user journeys that start from users' main pages and the mine tab, against one local backend
 * started for the whole class. Each journey checks what the screens show and also the rows the
 * backend tables hold afterwards. Helpers build the screens, and byId, rvContent and phoneList
 * search view trees. Several tests write to shared tables such as consults, orders, joinedSchools
 * and relatives, and later checks find rows by id, content or position, so one test's writes can
 * be seen by the next; one test puts a field back in a finally block. Waiting is done by idling in
 * short steps until a row or a view state appears, with a capped number of tries.
 */
package com.prirodex.xuetang.mainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.google.gson.JsonObject;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.common.widget.TitleEditText;
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2;
import com.prirodex.xuetang.archives.ui.ChildListActivity;
import com.prirodex.xuetang.goodContent.GoodContentListActivity;
import com.prirodex.xuetang.mainPage.adapter.MyRelativeFriendAdapter;
import com.prirodex.xuetang.mainPage.ui.activity.AddMemberActivity;
import com.prirodex.xuetang.mainPage.ui.activity.CertificationInfoActivity;
import com.prirodex.xuetang.mainPage.ui.activity.ChildOrganizationAndSchoolActivity;
import com.prirodex.xuetang.mainPage.ui.activity.ChildRelationshipTeacherActivity;
import com.prirodex.xuetang.mainPage.ui.activity.ConsultCommentActivity;
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPhoneLaunchActivity;
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPictureLaunchActivity;
import com.prirodex.xuetang.mainPage.ui.activity.ConsultServiceDetailActivity;
import com.prirodex.xuetang.mainPage.ui.activity.InviteMemberActivity;
import com.prirodex.xuetang.mainPage.ui.activity.MyJoinSchoolOrganiseActivity;
import com.prirodex.xuetang.mainPage.ui.activity.MyTraineesActivity;
import com.prirodex.xuetang.mainPage.ui.activity.MyRelativeFriendActivity;
import com.prirodex.xuetang.mainPage.ui.activity.ParentJoinOrganiseActivity;
import com.prirodex.xuetang.mainPage.ui.activity.QrInviteMemberActivity;
import com.prirodex.xuetang.mainPage.ui.activity.SetChildRelativeShipRightActivity;
import com.prirodex.xuetang.mainPage.ui.activity.SetChildSchoolOrgRightActivity;
import com.prirodex.xuetang.mainPage.ui.activity.SuperManagerActivity;
import com.prirodex.xuetang.mainPage.ui.activity.TeacherJoinSchOrgActivity;
import com.prirodex.xuetang.certification.teacher.TeacherJoinSchoolActivity;
import com.prirodex.xuetang.teacher.view.SelectPositionActivity;
import com.prirodex.xuetang.user.ui.activity.SchoolListActivity;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity;
import com.prirodex.xuetang.mainPage.ui.fragment.ConsultPhoneSelectTimeFragment;
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.teacher.JoinSchExamineActivity;
import com.prirodex.xuetang.teacher.SchoolInviteActivity;
import com.prirodex.xuetang.user.ui.activity.ParentJoinSchoolActivity;
import com.prirodex.xuetang.user.ui.activity.ParentRankListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Jobs reached from main pages: an expert's consult services and their comments, a school's certification, joining, relatives, schools joined. */
@RunWith(RobolectricTestRunner.class)
public class MainPageJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** A user's main page opened from the main screen as its links open it. */
    private static UserMainPagerActivity page(Activity main, String userId, String type, String role) {
        // In Robolectric a start call does not create the next activity, so the intent it issued
        // is fetched and the page is built from that intent by hand.
        UserMainPagerActivity.Companion.startAction(main, userId, type, role);
        Intent intent = Screens.waitForNextActivity(main);
        UserMainPagerActivity page;
        // The page is built while holding the lock on BackendServer.class, the same lock
        // teacherJoinsAnOrganisationFromItsOwnPage takes around building the main screen.
        synchronized (BackendServer.class) {
            page = Robolectric.buildActivity(UserMainPagerActivity.class, intent).setup().get();
        }
        // Four rounds of 500 ms idling, about two seconds in all, let the page's requests answer
        // before callers read it. Screens.laidOut is run on the whole window after each round.
        for (int i = 0; i < 4; i++) {
            idle(500);
            Screens.laidOut(page.getWindow().getDecorView());
        }
        return page;
    }

    /** A screen the parent opens from the mine tab's entry. */
    private static <T extends Activity> T fromMineTab(int entry, Class<T> screen) {
        // Each call signs the first seeded parent in again and gets a fresh main screen. entry is
        // a view id on that screen, and screen is the activity its click must open.
        Activity main = Screens.mineTab("13800000011", "parent123");
        main.findViewById(entry).performClick();
        T shown = next(main, screen);
        idle(1000);
        return shown;
    }

    private static RecyclerView rvContent(Activity a) {
        // Takes the first view with id rvContent anywhere in the window, visible or not, so a list
        // nested in a fragment or include is found too. The cast requires that view to be a
        // RecyclerView.
        return Screens.laidOut((RecyclerView) byId(a.getWindow().getDecorView(), R.id.rvContent, false));
    }

    private static View byId(View root, int id, boolean shown) {
        // Gathers every view carrying the id, then returns the first in tree order, or, with shown
        // set, the first that isShown reports as on screen (the view and all its ancestors
        // visible). A layout can repeat an id, and the shown filter skips hidden copies. When
        // nothing matches, it throws an AssertionError naming the id, so a missing view fails the
        // test at once.
        List<View> all = new ArrayList<>();
        collect(root, id, all);
        for (View v : all) if (!shown || v.isShown()) return v;
        throw new AssertionError("no view " + id);
    }

    private static void collect(View v, int id, List<View> out) {
        // Pre-order walk: a view is added before its children, so an outer match comes before a
        // nested one.
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    @Test
    public void parentOpensAnExpertsConsultServicesAndComments() {
        UserMainPagerActivity page = Screens.expertPage("13800000011", "Dr. Chen");
        View root = page.getWindow().getDecorView();
        RecyclerView types = page.findViewById(R.id.rvTypeConsult);
        List<String> details = new ArrayList<>();
        List<String> launched = new ArrayList<>();
        // Only service rows whose detail link has a click listener are followed. A service never
        // opened this way never reaches the detail texts, which the negative check below relies
        // on.
        for (int i = 0; i < types.getChildCount(); i++) {
            View see = types.getChildAt(i).findViewById(R.id.tvSeeDetail);
            if (!see.hasOnClickListeners()) continue;
            see.performClick();
            Activity detail = next(page, ConsultServiceDetailActivity.class);
            details.addAll(texts(detail.getWindow().getDecorView()));
            // flPrice starts a launch screen, and its short class name shows whether the service
            // is a text or a phone consult.
            detail.findViewById(R.id.flPrice).performClick();
            launched.add(Screens.waitForNextActivity(detail).getComponent().getShortClassName());
        }
        assertTrue(details.toString(), details.contains("Text consultation: one question, three rounds")
                && details.contains("Phone consultation, 30 minutes") && details.contains("Dr. Chen") && !details.contains("Study plan review by text"));
        assertTrue(launched.toString(), launched.contains(".mainPage.ui.activity.ConsultPictureLaunchActivity") && launched.contains(".mainPage.ui.activity.ConsultPhoneLaunchActivity"));
        // The page shows three comments inline, while the full list behind flConsultComment holds
        // four. One of the four has no content, and the app's fixed line is shown in its place.
        RecyclerView comments = Screens.laidOut((RecyclerView) byId(root, R.id.rvConsultComment, false));
        assertEquals(3, comments.getChildCount());
        byId(root, R.id.flConsultComment, false).performClick();
        Activity all = next(page, ConsultCommentActivity.class);
        idle(1000);
        RecyclerView list = rvContent(all);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(texts(list).toString(), texts(list).contains("Second call was good too") && texts(list).contains("此用户未填写评价内容"));
    }

    /** The parent opens Dr. Chen's page, a consult service's detail and its buy button: the launch screen. */
    private static <T extends Activity> T consultLaunch(int service, Class<T> screen) {
        // Uses the second seeded parent, unlike the comment test. service indexes only the rows
        // with a clickable detail link, in screen order; the tests below open the text launch with
        // 0 and the phone launch with 1.
        UserMainPagerActivity page = Screens.expertPage("13800000012", "Dr. Chen");
        RecyclerView types = page.findViewById(R.id.rvTypeConsult);
        List<View> services = new ArrayList<>();
        for (int i = 0; i < types.getChildCount(); i++) {
            View see = types.getChildAt(i).findViewById(R.id.tvSeeDetail);
            if (see.hasOnClickListeners()) services.add(see);
        }
        services.get(service).performClick();
        Activity detail = next(page, ConsultServiceDetailActivity.class);
        detail.findViewById(R.id.flPrice).performClick();
        T launch = next(detail, screen);
        idle(1000);
        return launch;
    }

    private static JsonObject consultOf(String content) {
        // Returns the first consults row whose content equals the text. A row with no content
        // field is compared as null and never matches, since equals(null) is false. When no row
        // matches it returns null, which the polling loops wait on.
        for (JsonObject r : BackendServer.api().table("consults")) if (content.equals(r.has("content") ? r.get("content").getAsString() : null)) return r;
        return null;
    }

    @Test
    public void parentStartsATextConsultationPaidInRedFlowers() {
        Activity launch = consultLaunch(0, ConsultPictureLaunchActivity.class);
        ((TextView) launch.findViewById(R.id.et_problem)).setText("Lele will not do homework alone");
        // rlFlowerPay picks payment in red flowers before llPay submits. Without this tap the pay
        // button takes the path the unpaid phone test uses.
        launch.findViewById(R.id.rlFlowerPay).performClick();
        launch.findViewById(R.id.llPay).performClick();
        // Polls up to 30 times at 100 ms, about three seconds, for the consult row to reach the
        // backend.
        for (int i = 0; i < 30 && consultOf("Lele will not do homework alone") == null; i++) idle(100);
        JsonObject consult = consultOf("Lele will not do homework alone");
        // The asker, expert and service ids are joined with spaces, so one comparison checks all
        // three.
        assertEquals("1002 1005 7101", consult.get("askerId").getAsString() + " " + consult.get("expertId").getAsString() + " " + consult.get("goodId").getAsString());
        assertTrue(consult.get("childrenInfo").getAsString().contains("Lele"));
        idle(1000);
        // The order is matched by a commodityId equal to the new consult's id, which ties the
        // flower payment to this consult.
        assertTrue("its order is made to be paid in flowers", BackendServer.api().table("orders").stream()
                .anyMatch(o -> o.has("commodityId") && o.get("commodityId").getAsString().equals(consult.get("id").getAsString())));
    }

    /** Opens the launch screen's time sheet on the second day with calls (never today); returns its half-hour slots. */
    private static RecyclerView slots(Activity launch) {
        // Opens the time sheet and then takes the attached ConsultPhoneSelectTimeFragment, keeping
        // the last one found if there are several. ivRightNext moves the sheet on one day before
        // the slot list is read.
        launch.findViewById(R.id.tvSelectTime).performClick();
        idle(1000);
        DialogFragment times = null;
        for (Fragment f : ((FragmentActivity) launch).getSupportFragmentManager().getFragments()) {
            if (f instanceof ConsultPhoneSelectTimeFragment) times = (DialogFragment) f;
        }
        times.getDialog().findViewById(R.id.ivRightNext).performClick();
        idle(1000);
        return Screens.laidOut((RecyclerView) times.getDialog().findViewById(R.id.rvTime));
    }

    /** The list of phone consults (rows of goods type 2) among the consult screen's lists. */
    private static RecyclerView phoneList(View root) {
        // Depth-first search for the first RecyclerView whose adapter has rows and whose first row
        // has view type 2. Lists with no adapter, no rows or another first type are passed over,
        // and their children are still searched. Returns null when nothing matches.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null && ((RecyclerView) root).getAdapter().getItemCount() > 0
                && ((RecyclerView) root).getAdapter().getItemViewType(0) == 2) return Screens.laidOut((RecyclerView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = phoneList(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void parentPicksATimeForAPhoneConsultationLeftUnpaid() {
        Activity launch = consultLaunch(1, ConsultPhoneLaunchActivity.class);
        RecyclerView slots = slots(launch);
        assertEquals("two hours of half-hour calls", 4, slots.getAdapter().getItemCount());
        // Books the first slot; the consult row must then carry an appointment on one of the
        // listed starting hours.
        slots.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((TextView) launch.findViewById(R.id.et_problem)).setText("Call about sleep");
        launch.findViewById(R.id.llPay).performClick(); // WeChat pay, never paid here
        for (int i = 0; i < 30 && consultOf("Call about sleep") == null; i++) idle(100);
        String at = consultOf("Call about sleep").get("appointmentTime").getAsString();
        assertTrue(at, at.endsWith(" 09:00") || at.endsWith(" 14:00") || at.endsWith(" 10:00"));

        // slots is called again, so the sheet is reopened and moved on a day the same way. The
        // first slot must still show the plain colour, which means the unpaid booking did not take
        // it.
        TextView slot = slots(launch).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTime);
        assertEquals("the unpaid call takes no time", Color.parseColor("#333333"), slot.getCurrentTextColor());
        Activity main = Screens.mineTab("13800000012", "parent123");
        // The mine tab's service row labelled for consults opens the parent's consult list, and
        // clPhone switches it to phone consults.
        Screens.tapRow(Screens.laidOut((RecyclerView) main.findViewById(R.id.rvServer)), "咨询");
        Activity consults = next(main, MineConsultActivity.class);
        consults.findViewById(R.id.clPhone).performClick();
        idle(1500);
        List<String> shown = texts(phoneList(consults.getWindow().getDecorView()));
        // The seeded consult is listed, while the one just made and left unpaid must not be.
        assertTrue(shown.toString(), shown.contains("具体内容：Phone consultation, 30 minutes") && !shown.contains("具体内容：Call about sleep"));
    }

    @Test
    public void parentPaysAPhoneConsultationInRedFlowersAndSeesItsTimeAndLength() {
        Activity launch = consultLaunch(1, ConsultPhoneLaunchActivity.class);
        // Slot 1, not 0, is booked here. Its shown time is kept so the booked appointment can be
        // checked to end with it.
        View slot = slots(launch).findViewHolderForAdapterPosition(1).itemView;
        String time = ((TextView) slot.findViewById(R.id.tvTime)).getText().toString();
        slot.performClick();
        ((TextView) launch.findViewById(R.id.et_problem)).setText("Call about reading");
        launch.findViewById(R.id.rlFlowerPay).performClick();
        launch.findViewById(R.id.llPay).performClick();
        // Paying in flowers goes straight on to the parent's consult list, unlike the unpaid path,
        // which stays on the launch screen.
        Activity consults = next(launch, MineConsultActivity.class);
        idle(1500);
        List<String> shown = texts(phoneList(consults.getWindow().getDecorView()));
        String booked = consultOf("Call about reading").get("appointmentTime").getAsString();
        // The phone row must show the full booked appointment string, the service length and a
        // fixed validity window.
        assertTrue(shown.toString(), booked.endsWith(" " + time) && shown.contains("预约时间: " + booked) && shown.contains("专家接受咨询订单后30 minutes畅聊")
                && shown.contains("有效期：2026.12.09 14:00-2026.12.09 14:30"));
    }

    @Test
    public void parentSeesWhatAnotherParentLearns() {
        // The first parent opens another user's page; 1002 is the asker id the flower-paid test
        // records for the second seeded parent.
        UserMainPagerActivity page = page(Screens.signIn("13800000011", "parent123"), "1002", "0", "11");
        // slMyStudyContent is taken as the first match in tree order, hidden or not.
        byId(page.getWindow().getDecorView(), R.id.slMyStudyContent, false).performClick();
        Activity learning = next(page, GoodContentListActivity.class);
        idle(1000);
        List<String> shown = texts(Screens.laidOut(learning.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.contains("Ta学习的内容") && shown.contains("Creative drawing") && !shown.contains("Calm parenting"));
    }

    @Test
    public void parentSeesTheSchoolsAndOrganisationsJoined() {
        RecyclerView list = rvContent(fromMineTab(R.id.llSchoolOrg, MyJoinSchoolOrganiseActivity.class));
        List<String> shown = texts(list);
        // Exactly two joined entries are expected, each shown with its own status text.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("Sunshine Primary School") && shown.contains("已通过")
                && shown.contains("Bright Star Academy") && shown.contains("审核中"));
    }

    @Test
    public void parentReadsSchoolsCertifications() {
        Activity main = Screens.signIn("13800000011", "parent123");
        // Each row holds the user id, type and role passed to page, then a registration number and
        // a certificate-name label that the certification screen must show.
        String[][] pages = {{"1007", "1", "21", "12110000400000001X", "事业单位法人证书或办学许可证名称"},
                {"1008", "2", "22", "52110000500000002Y", "事业单位法人证书或社会团体法人登记证书"}};
        for (String[] p : pages) {
            UserMainPagerActivity page = page(main, p[0], p[1], p[2]);
            // shown is true here, so only a visible auth icon is clicked.
            byId(page.getWindow().getDecorView(), R.id.ivCompanyAuthInfo, true).performClick();
            List<String> shown = texts(next(page, CertificationInfoActivity.class).getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains(p[3]) && shown.contains(p[4]));
        }
    }

    /** Sends a join form with the child's name typed in, and waits for it to close. */
    private static void submit(Activity form, String child) {
        ((TitleEditText) form.findViewById(R.id.add_child_name_tet)).getEditText().setText(child);
        // A refused form simply stays open, so the wait ends after about two seconds and the
        // caller checks isFinishing itself.
        form.findViewById(R.id.saveSchoolBtn).performClick();
        for (int i = 0; i < 20 && !form.isFinishing(); i++) idle(100);
    }

    @Test
    public void parentJoinsASchoolFromItsPage() {
        UserMainPagerActivity joined = page(Screens.signIn("13800000011", "parent123"), "1007", "1", "21");
        // The first parent is already a member, so the button where joining would be shows the
        // ranking label instead.
        assertEquals("家长活跃榜", ((TextView) byId(joined.getWindow().getDecorView(), R.id.tvAddSchool, true)).getText().toString());

        // The second parent has not joined, so the same button offers to join and opens the form.
        UserMainPagerActivity page = page(Screens.signIn("13800000012", "parent123"), "1007", "1", "21");
        TextView join = (TextView) byId(page.getWindow().getDecorView(), R.id.tvAddSchool, true);
        assertEquals("加入该学校", join.getText().toString());
        join.performClick();
        Activity form = next(page, ParentJoinSchoolActivity.class);
        assertTrue(texts(form.getWindow().getDecorView()).contains("Sunshine Primary School"));
        // Opening the grade picker must list the school's stages. The dialog is then dismissed so
        // the form is back in front.
        form.findViewById(R.id.add_child_grade_tet).findViewById(R.id.title_edit_content_fl).performClick();
        idle(1000);
        List<String> stages = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue("the grade field offers the school's stages: " + stages, stages.contains("Primary"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // rbConfirm is ticked before either submit, so the empty-name attempt differs from the
        // good one only in the name.
        form.findViewById(R.id.rbConfirm).performClick();
        // The row count taken here is compared after each submit: it must be unchanged for the
        // empty name and one higher for the real one.
        int before = BackendServer.api().table("joinedSchools").size();
        submit(form, "");
        // The refusal shows as a hint inside the name field itself, whereas the organisation form
        // below shows a toast.
        assertTrue(texts(form.findViewById(R.id.add_child_name_tet)).contains("请输入孩子的真实姓名"));
        assertEquals("a nameless child is not sent", before, BackendServer.api().table("joinedSchools").size());
        submit(form, "Zhao Lele");
        assertTrue(form.isFinishing());
        assertEquals(before + 1, BackendServer.api().table("joinedSchools").size());
        // Row 0 is read as the application just sent, so the check relies on the table putting new
        // rows first.
        JsonObject application = BackendServer.api().table("joinedSchools").get(0);
        // School id, child id, status and isCurrentSchool are joined by spaces into one
        // comparison.
        assertEquals("1007 2003 0 1", application.get("school_user_id").getAsString() + " " + application.get("child_id").getAsString() + " " + application.get("status").getAsString()
                + " " + application.get("isCurrentSchool").getAsString());
        assertEquals("the school's lists show who applied", "Zhao Baba", application.get("parent_name").getAsString());

        // The school account then opens its review list, which must name both the applying parent
        // and the teacher of the chosen class.
        Activity school = Screens.mineTab("13800000021", "school123");
        Screens.tapRow(school.findViewById(R.id.rvServer), "本校家长");
        Activity parents = next(school, SchoolInviteActivity.class);
        parents.findViewById(R.id.v_apply_click).performClick();
        RecyclerView rows = next(parents, JoinSchExamineActivity.class).findViewById(R.id.rv_content);
        // Waits up to about three seconds for the review list's rows to load.
        for (int i = 0; i < 30 && rows.getAdapter().getItemCount() == 0; i++) idle(100);
        assertTrue("the teacher of the class applied for: " + texts(rows), texts(rows).containsAll(List.of("Zhao Baba", "Teacher Wang")));
    }

    @Test
    public void parentOpensItsSchoolsParentRanking() {
        UserMainPagerActivity page = page(Screens.signIn("13800000011", "parent123"), "1007", "1", "21");
        // For a parent who has already joined, the same tvAddSchool button opens the parent
        // ranking instead of the join form.
        byId(page.getWindow().getDecorView(), R.id.tvAddSchool, true).performClick();
        List<String> shown = texts(next(page, ParentRankListActivity.class).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Sunshine Primary School", "今日排行", "总排行榜")));
    }

    @Test
    public void parentSeesAndRemovesRelatives() {
        MyRelativeFriendActivity relatives = fromMineTab(R.id.llFriendTeacher, MyRelativeFriendActivity.class);
        RecyclerView list = rvContent(relatives);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Lin Mama(我自己)") && shown.contains("Zhao Baba") && shown.contains("Aunt Sun"));

        // Row 2 is the third entry, after the parent itself and one other relative; its more
        // button opens a bottom sheet.
        list.getChildAt(2).findViewById(R.id.ivMore).performClick();
        idle(500);
        // Every clickable view in the sheet whose texts include the remove label is clicked. The
        // confirm dialog that follows is handled the same way with its own label.
        for (View v : Screens.clickables(Screens.sheet(relatives.getSupportFragmentManager()).getDialog().getWindow().getDecorView())) {
            if (texts(v).contains("移除亲友")) v.performClick();
        }
        idle(500);
        for (View v : Screens.clickables(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (texts(v).contains("确认移除")) v.performClick();
        }
        idle(1500);
        // Removal must leave two rows in the relatives table and a success toast.
        assertEquals(2, BackendServer.api().table("relatives").size());
        assertTrue(Screens.toasted("移除成功"));
    }

    /** The first child's archive, opened from the parent's child list. */
    private static Activity firstChildsArchive() {
        // Logs in and waits for the screen that login starts, then starts the child list from the
        // login activity itself and opens the first child's row.
        Activity home = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(home);
        ChildListActivity.Companion.startAction(home);
        Activity children = next(home, ChildListActivity.class);
        RecyclerView kids = Screens.laidOut((RecyclerView) children.findViewById(R.id.rvMyChild));
        kids.getChildAt(0).findViewById(R.id.clItem).performClick();
        Activity archives = next(children, ChildArchivesActivity2.class);
        idle(1000);
        return archives;
    }

    private static Activity childsRelatives() {
        Activity archives = firstChildsArchive();
        // sltRelativeTeacher is taken as the first match in tree order, visible or not.
        byId(archives.getWindow().getDecorView(), R.id.sltRelativeTeacher, false).performClick();
        Activity relatives = next(archives, ChildRelationshipTeacherActivity.class);
        idle(1000);
        return relatives;
    }

    @Test
    public void parentSeesAChildsRelatives() {
        Activity relatives = childsRelatives();
        List<String> shown = texts(Screens.laidOut((RecyclerView) byId(relatives.getWindow().getDecorView(), R.id.rvContent, false)));
        // Each relative must appear with a label for their role in the group: super manager,
        // manager or ordinary member.
        assertTrue(shown.toString(), shown.contains("Lin Mama（我自己）") && shown.contains("亲友组·超级管理员")
                && shown.contains("Zhao Baba") && shown.contains("亲友组·管理员") && shown.contains("Sun Mama") && shown.contains("亲友组·普通成员"));
    }

    @Test
    public void parentSeesAChildsSchoolsAndOrganisations() {
        Activity archives = firstChildsArchive();
        byId(archives.getWindow().getDecorView(), R.id.sltSchoolOrganise, false).performClick();
        Activity orgs = next(archives, ChildOrganizationAndSchoolActivity.class);
        idle(1000);
        RecyclerView list = rvContent(orgs);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Sunshine Primary School") && shown.contains("学校")
                && shown.contains("Bright Star Academy") && shown.contains("单位"));
        // Row 1's tvDelFollow opens the rights screen for that school or organisation; reaching
        // that screen is the whole check.
        list.getChildAt(1).findViewById(R.id.tvDelFollow).performClick();
        next(orgs, SetChildSchoolOrgRightActivity.class);
    }

    private static String relative(String id, String field) {
        // Returns a field of the relatives row with the given id, or null when the row or the
        // field is missing. Polling loops stop on that null, or compare the value with the one
        // they expect.
        for (JsonObject r : BackendServer.api().table("relatives")) if (r.get("id").getAsString().equals(id)) return r.has(field) ? r.get(field).getAsString() : null;
        return null;
    }

    @Test
    public void parentInvitesRelativesAndTeachersByQrCode() {
        Activity relatives = childsRelatives();
        // Each entry gives the invite button, a text the add screen's tips must contain, and the
        // share URL the QR screen must receive.
        Object[][] invites = {{R.id.tvInviteChildRelatives, "邀请家人到您的亲友组中", "xuetang-invite:12"}, {R.id.tvInviteChildTeacher, "的老师与孩子相关联", "xuetang-invite:13"}};
        for (Object[] invite : invites) {
            relatives.findViewById((Integer) invite[0]).performClick();
            Activity add = next(relatives, AddMemberActivity.class);
            // Waits up to about three seconds for vClickQR to get its click listener before it is
            // tapped.
            for (int i = 0; i < 30 && !add.findViewById(R.id.vClickQR).hasOnClickListeners(); i++) idle(100);
            assertTrue(((TextView) add.findViewById(R.id.tvDescTips)).getText().toString().contains((String) invite[1]));
            add.findViewById(R.id.vClickQR).performClick();
            Activity qr = next(add, QrInviteMemberActivity.class);
            assertEquals(invite[2], qr.getIntent().getStringExtra("SHARE_URL"));
            assertTrue(texts(qr.getWindow().getDecorView()).contains("Lin Mama邀请您来示例书院"));
            assertTrue(((ImageView) qr.findViewById(R.id.ivQrImage)).getDrawable() != null);
        }
    }

    @Test
    public void superManagerChangesOwnRelationButNotToTeacher() {
        MyRelativeFriendActivity relatives = fromMineTab(R.id.llFriendTeacher, MyRelativeFriendActivity.class);
        // Row 0 is the signed-in parent's own entry, whose rights open the super-manager screen.
        rvContent(relatives).getChildAt(0).findViewById(R.id.tvSetAuth).performClick();
        SuperManagerActivity manager = next(relatives, SuperManagerActivity.class);
        idle(1000);
        // Two changes in turn: first one that is allowed, then to teacher, which must be refused.
        for (String name : new String[]{"Grandma", "老师"}) {
            manager.findViewById(R.id.vRelativeChild).performClick();
            idle(500);
            View picker = Screens.sheet(manager.getSupportFragmentManager()).getDialog().getWindow().getDecorView();
            for (View v : Screens.clickables(picker)) {
                if (v instanceof TextView && ((TextView) v).getText().toString().equals(name)) v.performClick();
            }
            byId(picker, R.id.tvConfirm, false).performClick();
            // until the app has the first change's answer (its toast); the second is refused on the screen
            for (int i = 0; i < 30 && !Screens.toasted("设置孩子关系成功"); i++) idle(100);
        }
        // After the refusal the row's relation id is expected at 19401, not at the teacher
        // relation.
        assertEquals("a super manager is not made a teacher", "19401", relative("11111", "memberTypeId"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("超级管理员不能设置为老师"));
        assertTrue(Screens.toasted("设置孩子关系成功"));
    }

    @Test
    public void parentSetsRelativesRights() {
        MyRelativeFriendActivity relatives = fromMineTab(R.id.llFriendTeacher, MyRelativeFriendActivity.class);
        RecyclerView list = rvContent(relatives);
        list.getChildAt(2).findViewById(R.id.tvSetAuth).performClick();
        Activity aunt = next(relatives, SetChildRelativeShipRightActivity.class);
        // The see switch writes without asking first; the loop polls up to ten seconds for
        // seeChildDoc to read 1.
        aunt.findViewById(R.id.swFriendSee).performClick();
        for (int i = 0; i < 100 && !"1".equals(relative("11113", "seeChildDoc")); i++) idle(100);
        // The show switch asks for confirmation first, and the confirm button is found by its
        // exact text.
        aunt.findViewById(R.id.swFriendShow).performClick();
        idle(300);
        for (View v : Screens.clickables(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("确定打开")) v.performClick();
        }
        for (int i = 0; i < 100 && relative("11113", "showChild") == null; i++) idle(100);
        assertEquals("1 1", relative("11113", "seeChildDoc") + " " + relative("11113", "showChild"));
        // The first remark is set and then changed back to the seeded one, so each write is seen
        // and the row ends as it started.
        for (String remark : new String[]{"Auntie Sun", "Aunt Sun"}) {
            idle(500); // past the app's double-tap guard
            aunt.findViewById(R.id.tvRemarksSetContent).performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((TextView) dialog.findViewById(R.id.etInput)).setText(remark);
            dialog.findViewById(R.id.btnConfirm).performClick();
            for (int i = 0; i < 30 && !remark.equals(relative("11113", "nickName")); i++) idle(100);
            assertEquals(remark, relative("11113", "nickName"));
        }
        // The manager switch is stored as isManager 2, and the loop polls until that value
        // appears.
        aunt.findViewById(R.id.swManager).performClick();
        for (int i = 0; i < 30 && !"2".equals(relative("11113", "isManager")); i++) idle(100);
        assertEquals("a manager is 2, as the app reads it", "2", relative("11113", "isManager"));

        // Row 1 is the father. Closing his manager right is refused with a dialog, his switch
        // stays on and his row keeps 2.
        list.getChildAt(1).findViewById(R.id.tvSetAuth).performClick();
        Activity father = next(relatives, SetChildRelativeShipRightActivity.class);
        father.findViewById(R.id.swManager).performClick();
        idle(500);
        assertTrue(((Switch) father.findViewById(R.id.swManager)).isChecked());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您不能关闭爸爸妈妈的管理员权限，如需修改，请您先修改Ta与孩子的关系"));
        assertEquals("a father's manager right is not closed", "2", relative("11112", "isManager"));
    }

    @Test
    public void parentSeesARelativesShowRightWhenOpeningItAgain() {
        Activity main = Screens.mineTab("13800000011", "parent123");
        main.findViewById(R.id.llFriendTeacher).performClick();
        // the relatives page is paused and stopped under the screen it opens, and resumed when that one closes, as on a device
        ActivityController<MyRelativeFriendActivity> relativesCtl =
                Robolectric.buildActivity(MyRelativeFriendActivity.class, Screens.waitForNextActivity(main)).setup();
        MyRelativeFriendActivity relatives = relativesCtl.get();
        idle(1000);
        try {
            rvContent(relatives).getChildAt(2).findViewById(R.id.tvSetAuth).performClick();
            Activity aunt = next(relatives, SetChildRelativeShipRightActivity.class);
            // The relatives screen is paused and stopped only after the rights screen has opened.
            relativesCtl.pause().stop();
            aunt.findViewById(R.id.swFriendShow).performClick();
            idle(300);
            for (View v : Screens.clickables(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
                if (v instanceof TextView && ((TextView) v).getText().toString().equals("确定打开")) v.performClick();
            }
            for (int i = 0; i < 100 && relative("11113", "showChild") == null; i++) idle(100);
            aunt.finish();
            // restart then resume runs onRestart, onStart and onResume, which makes the list
            // reload its rows.
            relativesCtl.restart().resume();
            // the relatives page reloads on resume, and the reopened screen reads the right from its row
            MyRelativeFriendAdapter rows = (MyRelativeFriendAdapter) rvContent(relatives).getAdapter();
            // Polls the adapter's own data rather than the table, until row 2 holds the show right
            // the screen will pass on.
            for (int i = 0; i < 100 && !Integer.valueOf(1).equals(rows.getData().get(2).getShowChild()); i++) idle(100);
            rvContent(relatives).getChildAt(2).findViewById(R.id.tvSetAuth).performClick();
            Activity again = next(relatives, SetChildRelativeShipRightActivity.class);
            assertTrue("the show right set before is shown on", ((Switch) again.findViewById(R.id.swFriendShow)).isChecked());
        } finally {
            // Removing showChild puts the row back as seeded, so parentSetsRelativesRights can
            // again wait for the field to appear. The finally block runs even when an assertion
            // above fails.
            for (JsonObject r : BackendServer.api().table("relatives")) if (r.get("id").getAsString().equals("11113")) r.remove("showChild"); // as seeded, for the jobs after
        }
    }

    @Test
    public void parentJoinsAnOrganisationFromItsPage() {
        // The second parent opens an organisation's page, where the button reads as joining an
        // organisation.
        UserMainPagerActivity page = page(Screens.signIn("13800000012", "parent123"), "19401", "3", "23");
        TextView join = (TextView) byId(page.getWindow().getDecorView(), R.id.tvAddSchool, true);
        assertEquals("加入该单位", join.getText().toString());
        join.performClick();
        Activity form = next(page, ParentJoinOrganiseActivity.class);
        idle(1000);
        assertTrue(texts(form.getWindow().getDecorView()).contains("Green Valley Works"));
        int before = BackendServer.api().table("joinedSchools").size();
        submit(form, "");
        // This form refuses an empty name with a toast, where the school form puts a hint in the
        // field.
        assertTrue(Screens.toasted("请输入孩子的真实姓名"));
        assertEquals("a nameless child is not sent", before, BackendServer.api().table("joinedSchools").size());
        submit(form, "Zhao Lele");
        assertTrue(form.isFinishing());
        assertEquals(before + 1, BackendServer.api().table("joinedSchools").size());
        JsonObject application = BackendServer.api().table("joinedSchools").get(0);
        // Row 0 is again read as the newest application and must name the organisation and the
        // child.
        assertEquals("19401 Zhao Lele", application.get("school_user_id").getAsString() + " " + application.get("child_name").getAsString());
    }

    @Test
    public void teacherInvitesTraineesByQrCode() {
        Activity main = Screens.signIn("13800000014", "teacher123");
        MyTraineesActivity.Companion.startActivity(main);
        Activity trainees = next(main, MyTraineesActivity.class);
        trainees.findViewById(R.id.btn_invite_trainee).performClick();
        Activity invite = next(trainees, InviteMemberActivity.class);
        // The invite screen's title must read as an invitation for trainees to follow.
        assertEquals("邀请学员关注", ((TextView) invite.findViewById(R.id.tvTitle)).getText().toString());
        invite.findViewById(R.id.vClickQR).performClick();
        List<String> shown = texts(next(invite, QrInviteMemberActivity.class).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Follow my classes") && shown.contains("Live and series courses") && shown.contains("扫描二维码,快来关注Ta吧~"));
    }

    @Test
    public void teacherJoinsAnOrganisationFromItsOwnPage() {
        Activity login = Screens.logIn("13800000014", "teacher123");
        Intent intent = Screens.waitForNextActivity(login);
        Activity main;
        // The main screen is built under the same BackendServer.class lock that page uses, from
        // the intent the login screen started.
        synchronized (BackendServer.class) {
            main = Robolectric.buildActivity(NewMainActivity.class, intent).setup().get();
        }
        idle(2000);
        byId(main.getWindow().getDecorView(), R.id.llTeacherSchoolManger, false).performClick();
        TeacherJoinSchOrgActivity joined = next(main, TeacherJoinSchOrgActivity.class);
        List<String> sections = texts(rvContent(joined));
        // Re-reads the section texts every 100 ms, up to 30 tries, until the organisation section
        // appears.
        for (int i = 0; i < 30 && !sections.contains("加入的单位"); i++) { idle(100); sections = texts(rvContent(joined)); }
        assertTrue(sections.toString(), sections.containsAll(List.of("加入的学校", "加入的单位")));

        joined.findViewById(R.id.tvAddOrganise).performClick();
        Activity join = next(joined, TeacherJoinSchoolActivity.class);
        join.findViewById(R.id.llTeaSchool).performClick();
        Activity units = next(join, SchoolListActivity.class);
        RecyclerView rows = units.findViewById(R.id.school_list_rv);
        for (int i = 0; i < 30 && rows.getAdapter().getItemCount() == 0; i++) idle(100);
        // Picks the first unit in the list once its rows have loaded.
        Screens.laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.school_item_rl).performClick();
        idle(200);
        // A unit with no position chosen is refused with a toast.
        join.findViewById(R.id.tvSubmit).performClick();
        idle(200);
        assertTrue("no position, refused", Screens.toasted("请选择单位职务"));

        join.findViewById(R.id.llTeaPosition).performClick();
        Activity positions = next(join, SelectPositionActivity.class);
        RecyclerView positionRows = Screens.laidOut((RecyclerView) positions.findViewById(R.id.rvAllPosition));
        positionRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSubjectName).performClick();
        positions.findViewById(R.id.tvBottomBtn).performClick();
        // Written to a parcel and read back, as the caller gets it on a device, not the picker's own list.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        org.robolectric.Shadows.shadowOf(positions).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // receiveResult hands the parcelled intent to the join form as a RESULT_OK answer to the
        // picker's request.
        org.robolectric.Shadows.shadowOf(join).receiveResult(positions.getIntent(), Activity.RESULT_OK, Intent.CREATOR.createFromParcel(parcel));
        join.findViewById(R.id.tvSubmit).performClick();
        for (int i = 0; i < 30 && !join.isFinishing(); i++) idle(100);
        JsonObject application = null;
        // Keeps the last application row whose unit id is 19401.
        for (JsonObject row : BackendServer.api().table("teacherSchoolApplies")) if (row.get("school_user_id").getAsString().equals("19401")) application = row;
        assertEquals("1004", application.get("teacher_user_id").getAsString());
        assertEquals("2", application.get("orgType").getAsString());
        // The position is stored as its id and also by name, and the application is left at
        // auth_status 0.
        assertEquals("19501", application.get("school_posts").getAsString());
        assertEquals("the school's examination shows the position by name", "Researcher", application.get("school_posts_names").getAsString());
        assertEquals("0", application.get("auth_status").getAsString());
        assertTrue("pending, the form closes", join.isFinishing());
    }
}
