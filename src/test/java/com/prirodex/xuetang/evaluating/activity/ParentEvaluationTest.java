/*
 * Runs a parent's evaluation screens against a backend started once per class. wheel finds the
 * first shown WheelView and withText the last shown TextView with an exact text; pick uses both to
 * open a field's picker, turn the wheel and press confirm. The first test commits with nothing
 * picked and expects no screen to start, then picks grade and residence and reads the forecast
 * schools. The second goes from the equity page through child selection and sharing, the gift
 * courses and the questionnaire, checking rows in assessShares and assessRecords.
 */
package com.prirodex.xuetang.evaluating.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.toasted;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.archives.ui.ChildArchivesDetailActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A parent's family-education evaluation: grade and province give the forecast schools; the equity page chooses a child and takes the questionnaire. */
@RunWith(RobolectricTestRunner.class)
public class ParentEvaluationTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static WheelView wheel(View v) {
        // Searches depth-first in child order. isShown skips wheels in hidden pickers so the one
        // just opened is found; null is returned when none is shown, and pick then fails with a
        // NullPointerException.
        if (v instanceof WheelView && v.isShown()) return (WheelView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView w = wheel(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            // Children are searched from last to first, so in each group the last matching child
            // wins over earlier ones with the same text.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Opens the field's picker, turns its wheel to the row and confirms. */
    private static void pick(Activity screen, int field, int row) {
        // The first clickable view inside the field opens its picker. Wheel rows count from 0, so
        // row 3 is the fourth entry.
        Screens.clickables(screen.findViewById(field)).get(0).performClick();
        idle(1000);
        View decor = screen.getWindow().getDecorView();
        wheel(decor).setCurrentItem(row);
        withText(decor, "确定").performClick();
        idle(300);
    }


    @Test
    public void gradeAndProvinceGiveTheForecastSchools() {
        Activity home = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(home);
        ParentCheckEvaIndexActivity.Companion.startAction(home, "5001");
        Activity index = next(home, ParentCheckEvaIndexActivity.class);
        index.findViewById(R.id.tvCommit).performClick();
        idle(2500);
        // getNextStartedActivity returns null when nothing was started, which shows the empty
        // commit was refused.
        assertNull("nothing picked, nothing evaluated", shadowOf(index).getNextStartedActivity());

        // The forecast schools asserted below depend on these two rows, the fourth grade entry and
        // the second residence entry.
        pick(index, R.id.tetChildGrade, 3);
        pick(index, R.id.tetChildResidence, 1);
        index.findViewById(R.id.tvCommit).performClick();
        Activity result = next(index, ParentEvaResultActivity.class);
        idle(1000);
        List<String> schools = texts(laidOut(result.findViewById(R.id.rvSchool)));
        assertTrue(schools.toString(), schools.contains("Shanghai Middle School") && schools.contains("Fudan Affiliated Middle School"));
        assertEquals("30朵小红花 立即开启", ((TextView) result.findViewById(R.id.tvCommit)).getText().toString());
    }

    @Test
    public void equityChoosesAChildToShareOpensTheGiftCoursesAndTakesTheQuestionnaire() {
        Activity home = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(home);
        ParentEvaEquityActivity.Companion.startAction(home, "5001", "");
        Activity equity = next(home, ParentEvaEquityActivity.class);
        // Only the first text under tvTopContent is checked, and it must mention 30天.
        assertTrue(texts(equity.findViewById(R.id.tvTopContent)).get(0).contains("30天"));

        equity.findViewById(R.id.tvChildArchives).performClick();
        Activity choose = next(equity, EvaSelectChildActivity.class);
        RecyclerView children = laidOut(choose.findViewById(R.id.rvMyChild));
        List<String> shown = texts(children);
        assertTrue(shown.toString(), shown.contains("Yuyu") && shown.contains("Haihai"));
        // The second child row is the one chosen, and the share stored below must carry childId
        // 2002.
        children.getChildAt(1).performClick();
        Activity archive = next(choose, ChildArchivesDetailActivity.class);
        idle(1500);
        ((ChildArchivesDetailActivity) archive).getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.ivPublish).performClick();
        idle(1500);
        // Reads row 0 of assessShares, so this share must be the first row in that table.
        JsonObject share = BackendServer.api().table("assessShares").get(0);
        assertEquals("2002", share.get("childId").getAsString());
        assertEquals("O8101", share.get("orderNo").getAsString());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("专家已收到，请稍等回复"));

        equity.findViewById(R.id.tvEvaGift).performClick();
        Activity gifts = next(equity, FamilyEduCourseGiftBagActivity.class);
        List<String> courses = texts(laidOut(gifts.<RecyclerView>findViewById(R.id.rvContent)));
        // The gift bag must hold the first two courses and leave out the drawing course.
        assertTrue(courses.toString(), courses.contains("Fun with fractions") && courses.contains("Calm parenting") && !courses.contains("Creative drawing"));

        equity.findViewById(R.id.tvEvaCommit).performClick();
        Activity form = next(equity, ParentEvaEditContentActivity.class);
        form.findViewById(R.id.tvCommit).performClick();
        idle(1000);
        assertTrue(toasted("请您完整填写"));
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvErrorOne).getVisibility());
        // This keeps a reference to the backend's own row object. The checks after the second
        // commit read it again without reloading, so they only pass if the backend updates this
        // same object.
        JsonObject record = BackendServer.api().table("assessRecords").get(0);
        assertEquals(0, record.get("isSubmit").getAsInt());

        // Answers five list questions by clicking the second option of each. Questions five and
        // seven are text fields filled next, so they are not in this loop.
        for (int rv : new int[]{R.id.rvContentOne, R.id.rvContentTwo, R.id.rvContentThree, R.id.rvContentFour, R.id.rvContentSix}) {
            laidOut(form.<RecyclerView>findViewById(rv)).getChildAt(1).performClick();
        }
        ((EditText) form.findViewById(R.id.etFive)).setText("Shanghai Middle School");
        ((EditText) form.findViewById(R.id.etSeven)).setText("13800000011");
        form.findViewById(R.id.tvCommit).performClick();
        idle(1500);
        assertEquals(1, record.get("isSubmit").getAsInt());
        String content = record.get("content").getAsString();
        // The stored content must hold the chosen options' labels and the typed school.
        assertTrue(content, content.contains("小学") && content.contains("Shanghai Middle School") && content.contains("不了解"));
        // A successful commit finishes the form.
        assertTrue(form.isFinishing());
    }
}
