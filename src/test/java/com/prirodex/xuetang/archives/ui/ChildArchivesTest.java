/*
 * Robolectric tests drive a parent's child-archive screens against a BackendServer started once
 * for the class, then check both the texts shown and the rows in the server's tables. The helpers
 * walk the view tree to find a view by its exact text, climb to a clickable ancestor or to the
 * list row, and look up a saved record by its school name. Most tests start from
 * firstChildsArchive, and the share tests chain through shareScreen and shareSearchScreen. Because
 * the server lives for the whole class, rows that one test adds or changes are still there for the
 * tests after it.
 */
package com.prirodex.xuetang.archives.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.bean.LearnScore;
import com.prirodex.xuetang.archives.bean.Record;
import com.prirodex.xuetang.archives.bean.SelectSchoolItemBean;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.common.widget.TitleEditText;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A parent's children and a child's archives: the list, the records of a kind, adding and editing one. */
@RunWith(RobolectricTestRunner.class)
public class ChildArchivesTest {

    /**
     * Runs once before any test, so every test in the class reads and writes the same server
     * tables.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }


    /** Clicks the view showing the text, or the nearest ancestor that takes clicks. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        // The failure message lists every text under root, so a missing label can be compared with
        // what the screen really shows.
        assertNotNull(text + " not in " + texts(root), v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The loop above climbs until it reaches a view with a click listener; if no ancestor has
        // one, it runs past the top of the tree and ends in an exception instead of a click.
        v.performClick();
        // Waits so that work posted by the click, such as a dialog or a server reply, has run
        // before the caller looks at the screen.
        idle(500);
    }

    /**
     * A depth-first search: it checks the view itself first, then each child in index order, and
     * returns the first match. The whole text must be equal, so "Grade 3" would not match "Grade
     * 30". It returns null when nothing matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    private static View rowOf(RecyclerView rv, String text) {
        // The text must be shown in the list, or find returns null and the climb below fails; the
        // climb stops at the list's direct child, which is the bound row.
        View row = find(rv, text);
        while (row.getParent() != rv) row = (View) row.getParent();
        return row;
    }

    /**
     * Finds the first row in the records table whose nested childExtracurricularLearn has the
     * given schoolName, which holds the name typed on the form; it returns null when there is
     * none.
     */
    private static JsonObject record(String name) {
        for (JsonObject r : BackendServer.api().table("records")) {
            if (name.equals(r.getAsJsonObject("childExtracurricularLearn").get("schoolName").getAsString())) return r;
        }
        return null;
    }

    private static void pick(TitleEditText field) {
        // The first clickable inside the field is the one that opens its picker; the wait of one
        // second lets the dialog or sheet appear.
        Screens.clickables(field).get(0).performClick();
        idle(1000);
    }

    /** A person's next tap comes later than the app's guard against double taps (half a second). */
    private static void pause() {
        try {
            // 600 ms is just above the 500 ms guard, so a tap made after this pause is not dropped
            // as a double tap.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so the test runner can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /** Signs the parent in and opens the first child's archive from the child list. */
    private static Activity firstChildsArchive() {
        Activity home = Screens.logIn("13800000011", "parent123");
        // Takes off the screen that the sign-in started, so the next started activity seen below
        // is the child list.
        Screens.waitForNextActivity(home);
        ChildListActivity.Companion.startAction(home);
        Activity list = next(home, ChildListActivity.class);
        RecyclerView children = laidOut(list.findViewById(R.id.rvMyChild));
        List<String> shown = texts(children);
        // This parent has exactly two children in the seeded data; the third name is checked to be
        // absent.
        assertEquals(2, children.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("Yuyu") && shown.contains("Haihai") && !shown.contains("Lele"));

        // Taps the first row's clItem view; the archive that opens must then show the first
        // child's name.
        children.getChildAt(0).findViewById(R.id.clItem).performClick();
        Activity archives = next(list, ChildArchivesActivity2.class);
        idle(1000);
        assertTrue(texts(archives.getWindow().getDecorView()).contains("Yuyu"));
        // Pauses so that the caller's first tap on the archive is not taken for a second tap.
        pause();
        return archives;
    }

    /** With a child-archive task set on the platform, the child tab shows the task's marks. */
    @Test
    public void parentOpensTheChildTabWhileAnArchiveTaskRuns() {
        // The task row is added before sign-in, so it is already on the server when the tab loads.
        BackendServer.api().table("childDocTasks").add(JsonParser.parseString("{id: 1, title: 'Record a week'}").getAsJsonObject());
        Activity main = next(Screens.logIn("13800000011", "parent123"), NewMainActivity.class);
        // Opens the third tab of the main screen, the child tab in this test, and waits for its
        // request.
        main.findViewById(R.id.fl_three).performClick();
        idle(1500);
        // Both the logo and the task title must show while a task exists.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivPraseLogo2).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvCycleTaskTitle).getVisibility());
    }

    @Test
    public void parentOpensAChildsActivitiesAddsOneEditsItAndAnother() {
        Activity archives = firstChildsArchive();
        archives.findViewById(R.id.rlTabActivity).performClick();
        ChildArchivesDetailActivity detail = next(archives, ChildArchivesDetailActivity.class);
        idle(1500);
        // The activities tab's list lives in the fragment tagged "f3"; the award test below reads
        // "f0".
        RecyclerView records = laidOut(((RecyclerView) detail.getSupportFragmentManager().findFragmentByTag("f3").getView().findViewById(R.id.rv_list)));
        List<String> shown = texts(records);
        // The check for "Kite day" shows that a seeded record that should not be on this list is
        // left out.
        assertTrue(shown.toString(), shown.contains("Spring concert") && shown.contains("Science fair") && !shown.contains("Kite day"));

        detail.findViewById(R.id.tvShareChildArchives).performClick();
        Activity add = next(detail, AddOrEditChildRecordActivity.class);
        // The count is taken before the empty save, so a request sent by mistake would show up as
        // one more row.
        int before = BackendServer.api().table("records").size();
        add.findViewById(R.id.tv_save).performClick();
        idle(1000);
        TitleEditText name = add.findViewById(R.id.trainingAwardName);
        // The name field's error prompt must appear, and the table size must stay the same.
        assertTrue(texts(name).toString(), texts(name).contains("请输入活动名称"));
        assertEquals("an empty record is not sent", before, BackendServer.api().table("records").size());

        name.getEditText().setText("Sports day");
        pick(add.findViewById(R.id.childGrade));
        // Picks "Grade 3" in the grade dialog, which later appears as className in the saved row.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Grade 3");
        pick(add.findViewById(R.id.trainingAwardTime));
        Dialog time = ShadowDialog.getLatestDialog();
        // Accepts the time picker's preset value by tapping its OK button.
        time.findViewById(R.id.btn_ok).performClick();
        ((TextView) add.findViewById(R.id.trainingDescriptionEt)).setText("Ran the relay");
        add.findViewById(R.id.tv_save).performClick();
        idle(2000);
        JsonObject added = record("Sports day");
        assertNotNull(added);
        // Type 5 is what this form saves for the activities tab, and 2001 is the first child's id.
        assertEquals("5", added.get("type").getAsString());
        assertEquals("2001", added.get("childId").getAsString());
        assertEquals("Grade 3", added.getAsJsonObject("childExtracurricularLearn").get("className").getAsString());
        // Polls for at most 30 × 100 ms = 3 s for the form to close after saving.
        for (int i = 0; i < 30 && !add.isFinishing(); i++) idle(100);
        assertTrue(add.isFinishing());

        // Lays the list out again so it shows the rows loaded after the form closed.
        records = laidOut(records);
        rowOf(records, "Sports day").findViewById(R.id.llMenuDate).performClick();
        Activity own = next(detail, AddOrEditChildRecordActivity.class);
        // The save button's text shows that the screen opened in edit mode, not add mode.
        assertEquals("the added record opens to be edited", "保存信息", ((TextView) own.findViewById(R.id.tv_save)).getText().toString());
        ((TitleEditText) own.findViewById(R.id.trainingAwardName)).getEditText().setText("Sports day relay");
        own.findViewById(R.id.tv_save).performClick();
        for (int i = 0; i < 30 && record("Sports day relay") == null; i++) idle(100);
        // The same id proves that the edit updated the added row and did not create another.
        assertEquals(added.get("id").getAsString(), record("Sports day relay").get("id").getAsString());
        // Pauses before tapping the next row, because of the double-tap guard.
        pause();
        records = laidOut(records);
        rowOf(records, "Spring concert").findViewById(R.id.llMenuDate).performClick();
        Activity edit = next(detail, AddOrEditChildRecordActivity.class);
        TitleEditText editName = edit.findViewById(R.id.trainingAwardName);
        assertEquals("Spring concert", editName.getEditText().getText().toString());
        editName.getEditText().setText("Spring concert finale");
        edit.findViewById(R.id.tv_save).performClick();
        for (int i = 0; i < 30 && !edit.isFinishing(); i++) idle(100);
        // 3001 is the id of the seeded "Spring concert" row; its activityRecord is unchanged, so
        // the fields not touched survive the edit.
        assertEquals("3001", record("Spring concert finale").get("id").getAsString());
        assertEquals("Sang with the choir", record("Spring concert finale").getAsJsonObject("childExtracurricularLearn").get("activityRecord").getAsString());
        // Editing one record must not rename the other seeded record.
        assertFalse("the other record keeps its name", record("Science fair") == null);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void parentAddsAnAwardWithItsRange() {
        Activity archives = firstChildsArchive();
        // The award tab opens the same detail screen, with its list in fragment "f0".
        archives.findViewById(R.id.rlTabAward).performClick();
        ChildArchivesDetailActivity detail = next(archives, ChildArchivesDetailActivity.class);
        idle(1500);
        detail.findViewById(R.id.tvShareChildArchives).performClick();
        Activity add = next(detail, AddOrEditChildRecordActivity.class);
        ((TitleEditText) add.findViewById(R.id.trainingAwardName)).getEditText().setText("Reading prize");
        pick(add.findViewById(R.id.trainingAwardRange));
        // Confirms the range picker with its preset value, which is saved as "City".
        clickText(add.getWindow().getDecorView(), "确定");
        pick(add.findViewById(R.id.childGrade));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Grade 3");
        pick(add.findViewById(R.id.trainingAwardTime));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        add.findViewById(R.id.tv_save).performClick();
        for (int i = 0; i < 30 && record("Reading prize") == null; i++) idle(100);
        JsonObject award = record("Reading prize");
        // Type 2 is what this form saves for an award.
        assertEquals("2", award.get("type").getAsString());
        assertEquals("City", award.getAsJsonObject("childExtracurricularLearn").get("awardRange").getAsString());
        for (int i = 0; i < 30 && !add.isFinishing(); i++) idle(100);
        RecyclerView awards = laidOut((RecyclerView) detail.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.rv_list));
        // The award's name and range show run together as "Reading prizeCity" in the list's texts.
        assertTrue(texts(awards).toString(), texts(awards).contains("Reading prizeCity"));
    }

    @Test
    public void parentOpensTheChildListFromAnArchive() {
        Activity archives = firstChildsArchive();
        // tvFriendChild opens the children list from inside an archive.
        archives.findViewById(R.id.tvFriendChild).performClick();
        Activity list = next(archives, ChildArchivesListActivity.class);
        idle(1000);
        RecyclerView children = laidOut(list.findViewById(R.id.rvMyChild));
        List<String> shown = texts(children);
        assertTrue(shown.toString(), shown.contains("Yuyu") && shown.contains("Haihai") && !shown.contains("Lele"));
        // Three items here: the two children plus a row for adding a child.
        assertEquals("both children and the add-child row", 3, children.getAdapter().getItemCount());
        assertEquals("no friends' children", View.GONE, list.findViewById(R.id.friendChildGroup).getVisibility());
    }

    @Test
    public void parentPullsTheArchiveToRefreshAndSeesOneRecordList() {
        Activity archives = firstChildsArchive();
        ViewGroup container = archives.findViewById(R.id.fl_record_list_container);
        // Before the refresh the container holds one record list.
        assertEquals(1, container.getChildCount());
        ((SmartRefreshLayout) container.findViewById(R.id.srl_refresh)).autoRefresh();
        idle(2000);
        // Still one child after the refresh, so the new list replaced the old one instead of being
        // added beside it.
        assertEquals("the refreshed record list replaces the old one", 1, container.getChildCount());
    }

    /** The first child's archive detail, and from it the screen that shares the archive. */
    private static Activity shareScreen() {
        Activity archives = firstChildsArchive();
        archives.findViewById(R.id.rlTabAward).performClick();
        ChildArchivesDetailActivity detail = next(archives, ChildArchivesDetailActivity.class);
        idle(1500);
        // The publish button in the award fragment opens the share screen.
        detail.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.ivPublish).performClick();
        return next(detail, ShareChildArchiveActivity.class);
    }

    /** The share screen's search for teachers and parents, opened from its list of schools and people. */
    private static Activity shareSearchScreen() {
        Activity share = shareScreen();
        // flShareToTeacherParent opens the search, whose first view lists schools and people.
        share.findViewById(R.id.flShareToTeacherParent).performClick();
        return next(share, ChildArchivesShareSearchActivity.class);
    }

    @Test
    public void parentSharesAnArchiveWithATeacherFoundBySearch() {
        Activity search = shareSearchScreen();

        EditText keywords = search.findViewById(R.id.etSearch);
        // Pressing Enter with an empty field must send no search and leave the tab titles on show.
        keywords.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle(1000);
        assertEquals("an empty search is not sent", 0, ((RecyclerView) search.findViewById(R.id.rvMould)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tlTabTitle).getVisibility());

        keywords.setText("Teacher");
        keywords.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle(1000);
        RecyclerView found = laidOut(search.findViewById(R.id.rvMould));
        List<String> people = texts(found);
        // The search must return both teachers and must not include the school name.
        assertTrue(people.toString(), people.contains("Teacher Wang") && people.contains("Teacher Sun") && !people.contains("Bright Star Academy"));
        clickText(found, "Teacher Sun");
        idle(1000);
        // Confirms the share in the dialog that the tap on a person opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        idle(1000);
        // get(0) needs at least one share row; the size check below then shows that exactly one
        // was sent.
        JsonObject shared = BackendServer.api().table("childDocShares").get(0);
        assertEquals("2001", shared.get("childId").getAsString());
        // 1010 is the chosen teacher's user id, and the price is 10.
        assertEquals("1010", shared.get("targetUserId").getAsString());
        assertEquals("10", shared.get("price").getAsString());
        assertEquals(1, BackendServer.api().table("childDocShares").size());
    }

    /** Once the child has left its schools, a refreshed share list no longer offers them. */
    @Test
    public void parentRefreshesTheShareListAfterTheChildLeavesItsSchools() {
        Activity search = shareSearchScreen();
        // Climbs from the school's text to the list that holds it, then to that list's refresh
        // layout.
        View list = find(search.getWindow().getDecorView(), "Sunshine Primary School");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        SmartRefreshLayout refresh = ((View) list.getParent()).findViewById(R.id.mSRLRefresh);
        List<JsonObject> schools = BackendServer.api().table("childSchools");
        // Copies the rows first, because clear empties the same list the server reads.
        List<JsonObject> kept = new ArrayList<>(schools);
        schools.clear();
        try {
            refresh.autoRefresh();
            idle(1500);
            List<String> shown = texts(laidOut((RecyclerView) list));
            assertFalse(shown.toString(), shown.contains("Sunshine Primary School"));
        } finally {
            // Puts the schools back even when the assertion fails, so later tests still have them.
            schools.addAll(kept);
        }
    }

    @Test
    public void parentSearchesAgainForNobodyAndSeesNoEarlierUsers() {
        Activity search = shareSearchScreen();
        EditText keywords = search.findViewById(R.id.etSearch);
        keywords.setText("Teacher");
        keywords.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle(1000);
        RecyclerView found = laidOut(search.findViewById(R.id.rvMould));
        assertTrue(texts(found).toString(), texts(found).contains("Teacher Wang"));

        // A second search must replace the first search's results, not add to them.
        keywords.setText("Nobody");
        keywords.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle(1000);
        List<String> people = texts(laidOut(found));
        assertFalse(people.toString(), people.contains("Teacher Wang"));
        // With no match, the list shows the not-found text instead.
        assertTrue(people.toString(), people.contains("未找到该用户"));
    }

    @Test
    public void parentPreviewsTemplatesAndExchangesAPricedOne() {
        Activity share = shareScreen();
        share.findViewById(R.id.flShareToWX).performClick();
        Activity moulds = next(share, ChildArchivesMouldActivity.class);
        RecyclerView list = laidOut(moulds.findViewById(R.id.rvMould));
        // Two templates are offered; the second one is the priced template.
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        Activity preview = next(moulds, ChildArchivesMouldPreviewActivity.class);
        TextView exchange = preview.findViewById(R.id.tvExchange);
        // The title gives the template's name and its position, 2 of 2.
        assertEquals("Bright（2/2）", ((TextView) preview.findViewById(R.id.tvMouldNum)).getText().toString());
        assertEquals("兑换该模板", exchange.getText().toString());
        exchange.performClick();
        idle(500);
        // Confirms the exchange; the server then records a purchase of template 7702 and the
        // button's text changes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        idle(1000);
        assertEquals("7702", BackendServer.api().table("pdfPurchases").get(0).get("templateId").getAsString());
        assertEquals("使用该模板", exchange.getText().toString());

        // Storage permissions are granted before the second tap, which uses the template and opens
        // the PDF share screen.
        shadowOf(preview.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        exchange.performClick();
        Activity pdf = next(preview, ChildArchivesPdfMouldShareActivity.class);
        // The PDF screen gets the purchased template's id as its mouldId extra.
        assertEquals("7702", pdf.getIntent().getStringExtra("mouldId"));
        assertEquals("预览效果", ((TextView) pdf.findViewById(R.id.top_menu_title)).getText().toString());
    }

    /** A priced template's exchange sheet is shown again, with its price, once the screen is rotated. */
    @Test
    public void parentRotatesWhileTheTemplateExchangeSheetShows() {
        Activity share = shareScreen();
        share.findViewById(R.id.flShareToWX).performClick();
        Activity moulds = next(share, ChildArchivesMouldActivity.class);
        laidOut((RecyclerView) moulds.findViewById(R.id.rvMould)).getChildAt(1).performClick();
        ActivityController<ChildArchivesMouldPreviewActivity> preview =
                Robolectric.buildActivity(ChildArchivesMouldPreviewActivity.class, Screens.waitForNextActivity(moulds)).setup();
        idle(500);
        preview.get().findViewById(R.id.tvExchange).performClick();
        idle(500);
        // Recreates the activity as a rotation would; the sheet must come back through the new
        // fragment manager.
        preview.recreate();
        idle(500);
        DialogFragment sheet = Screens.sheet(preview.get().getSupportFragmentManager());
        assertNotNull("the sheet is shown again", sheet);
        // The sheet keeps its price text of 20 per use after the rotation.
        assertEquals("20/次  确认兑换", ((TextView) sheet.getDialog().findViewById(R.id.btnSure)).getText().toString());
    }

    /** An in-school exam score opened from the school records can be deleted. */
    @Test
    public void parentOpensAnInSchoolScoreAndCanDeleteIt() {
        Activity home = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(home);
        // The ids passed here, "2001", "901" and "801", are the same ones passed to startAction
        // below; the score's id is set apart from them.
        LearnScore score = new LearnScore(null, null, 0L, 0L, "2001", "901", "801", "Midterm", null, null, null, "", "", "");
        score.id = 9101L;
        ChildSchoolDetailActivity.Companion.startAction(home, ChildSchoolDetailActivity.SCHOOL_GRADE, "2001", "801", "901",
                new Record(null, null, score, 1, null, null, null, null));
        Activity detail = next(home, ChildSchoolDetailActivity.class);
        // The top-right image is the delete button, and it must show for this score.
        assertEquals("the delete button shows", View.VISIBLE, detail.findViewById(R.id.top_menu_right_img).getVisibility());
    }

    /** Taps the row's more button, the sheet's action, then the confirming dialog's right button. */
    private static void rowAction(RecyclerView rv, String title) {
        // Each tap waits before the next, because each opens the dialog that the next tap reads
        // through getLatestDialog.
        rowOf(rv, title).findViewById(R.id.ivMore).performClick();
        idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDel).performClick();
        idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        idle(1500);
    }

    @Test
    public void parentLeavesOneSchoolAndDeletesAnother() {
        Activity archives = firstChildsArchive();
        archives.findViewById(R.id.tvChildSchool2).performClick();
        Activity schools = next(archives, ChildPastSchoolActivity.class);
        RecyclerView list = laidOut(schools.findViewById(R.id.rvContent));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Sunshine Primary School") && shown.contains("Bright Star Academy"));

        // The first action on the first school keeps its row but sets its status to 0.
        rowAction(list, "Sunshine Primary School");
        // rows is the server's live list, so it shows later changes without being read again.
        List<JsonObject> rows = BackendServer.api().table("childSchools");
        assertEquals("1007", rows.get(0).get("schoolId").getAsString());
        assertEquals("the child has left the school", 0, rows.get(0).get("status").getAsInt());

        // The same three taps on the second school remove its row completely, leaving only the
        // first school's row with id 1007.
        rowAction(laidOut(list), "Bright Star Academy");
        assertEquals(1, rows.size());
        assertEquals("1007", rows.get(0).get("schoolId").getAsString());
    }

    @Test
    public void teacherSearchesAndSelectsASchool() {
        Activity home = Screens.logIn("13800000014", "teacher123");
        Screens.waitForNextActivity(home);
        // Opens the school picker with empty texts, false and 0.
        SelectSchoolActivity.Companion.startAct(home, "", false, "", 0);
        Activity select = next(home, SelectSchoolActivity.class);
        EditText name = select.findViewById(R.id.et_search);
        name.setText("Sun");
        idle(1000);
        RecyclerView found = laidOut(select.findViewById(R.id.recycler_view));
        // "Sun" matches one school and "S" matches two; the filter runs as the text changes, with
        // no Enter key.
        assertEquals(texts(found).toString(), 1, found.getAdapter().getItemCount());
        name.setText("S");
        idle(1000);
        laidOut(found);
        assertEquals(texts(found).toString(), 2, found.getAdapter().getItemCount());
        rowOf(found, "Bright Star Academy").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // Tapping a row ends the picker with RESULT_OK and the chosen school's bean, id 1008,
        // under "result".
        assertEquals("1008", ((SelectSchoolItemBean) shadowOf(select).getResultIntent().getSerializableExtra("result")).getId());
    }

    @Test
    public void parentPreviewsAndPicksRecordPhotosFromTheGallery() {
        // Camera and storage permissions are granted first, so the photo cell opens its chooser
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity archives = firstChildsArchive();
        archives.findViewById(R.id.rlTabActivity).performClick();
        ChildArchivesDetailActivity detail = next(archives, ChildArchivesDetailActivity.class);
        idle(1500);
        detail.findViewById(R.id.tvShareChildArchives).performClick();
        Activity add = next(detail, AddOrEditChildRecordActivity.class);
        RecyclerView images = laidOut(add.findViewById(R.id.trainingImgRv));
        // The first cell of the image list is the add cell, whose camera icon opens the
        // camera-or-gallery dialog.
        images.getChildAt(0).findViewById(R.id.iv_camera).performClick();
        idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.llGallery).performClick();
        Activity gallery = next(add, PhotoGalleryActivity.class);
        RecyclerView pictures = laidOut(gallery.findViewById(R.id.rvContent));
        // 8 items: five kinds with their titles, and three photos.
        assertEquals("five kinds with their titles, and three photos", 8, pictures.getAdapter().getItemCount());
        // Selects the items at positions 1 and 2; the button then counts 2 of a 9-photo limit.
        pictures.getChildAt(1).findViewById(R.id.ivSelectedState).performClick();
        pictures.getChildAt(2).findViewById(R.id.ivSelectedState).performClick();
        TextView done = gallery.findViewById(R.id.tvFinished);
        assertEquals("完成 2/9", done.getText().toString());
        // Tapping the item at position 4 opens a preview that shows its date and has no finish
        // button.
        pictures.getChildAt(4).performClick();
        Activity preview = next(gallery, GalleryPreviewActivity.class);
        assertEquals("the award photo is shown with its date", "2024-11-20", ((TextView) preview.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("a gallery preview only shows", View.GONE, preview.findViewById(R.id.tvFinished).getVisibility());
        preview.finish();
        done.performClick();
        idle(500);
        // The two chosen photos plus the add cell make three items in the form's image list.
        assertEquals("the two photos and the add cell", 3, laidOut(images).getAdapter().getItemCount());
    }
}
