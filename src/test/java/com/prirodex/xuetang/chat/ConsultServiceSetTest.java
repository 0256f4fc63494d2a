/*
 * Exercises an expert's consult service settings against a backend that is started before each
 * test and stopped after it. Each test signs in as an expert and goes from the services screen
 * into one product list (text, phone or offline), then into a create or edit form. It drives the
 * form's views and dialogs by hand and checks the toasts and the consultGoods or consultSets
 * tables. Server calls finish asynchronously, so most checks poll the table or the activity's
 * finishing state in 100 ms steps, for up to 3 seconds.
 */
package com.prirodex.xuetang.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.toasted;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.chat.ui.activity.ConsultServiceSetActivity;
import com.prirodex.xuetang.chat.ui.activity.CreateImgTxtProductActivity;
import com.prirodex.xuetang.chat.ui.activity.CreateOfflineProductActivity;
import com.prirodex.xuetang.chat.ui.activity.CreatePhoneProductActivity;
import com.prirodex.xuetang.chat.ui.activity.EditConsultServiceDetailActivity;
import com.prirodex.xuetang.chat.ui.activity.ImgTxtConsultServiceSetActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/** An expert's consult services: their states (beside the consult task lamp), switching one off, adding an image-and-text product with its detail, editing a phone product, editing, hiding and deleting a text product, reordering products by a long-press drag, switching charity off on a free text product. */
@RunWith(RobolectricTestRunner.class)
public class ConsultServiceSetTest {

    /**
     * Unlike the other consult tests, the backend is started and stopped around every single test
     * here.
     */
    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Filters the consultGoods table by owner; the list keeps the table's order, and several tests
     * read its first entry as the newest or seeded product.
     */
    private static List<JsonObject> goodsOf(String userId) {
        return BackendServer.api().table("consultGoods").stream()
                .filter(g -> userId.equals(g.get("userId").getAsString())).collect(Collectors.toList());
    }

    /** The expert signs in and opens the consult services' settings. */
    private static Activity services() {
        // Phone 13800000015 is the expert whose products belong to user 1005 in the checks below.
        return services("13800000015");
    }

    private static Activity services(String phone) {
        Activity signedIn = Screens.logIn(phone, "expert123");
        // The main screen must be open before the services screen is started from the signed-in
        // activity.
        waitForNextActivity(signedIn); // the main screen, not built here
        ConsultServiceSetActivity.Companion.startAct(signedIn);
        return next(signedIn, ConsultServiceSetActivity.class);
    }

    @Test
    public void expertSwitchesTextConsultingOffAndAddsAProductWhichNeedsADuration() {
        Activity services = services();
        List<String> shown = texts(services.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("已打开") && shown.contains("该类型商品平台将收取咨询价格15%平台服务费"));

        services.findViewById(R.id.flImgTxtConsult).performClick();
        Activity textSet = next(services, ImgTxtConsultServiceSetActivity.class);
        shown = texts(textSet.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Text consultation: one question, three rounds"));
        assertTrue("the phone product is another list", !shown.contains("Phone consultation, 30 minutes"));

        RecyclerView rows = textSet.findViewById(R.id.rvContent);
        // Position 1 is the add row here because the text list holds one product at position 0.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick(); // the "add" row
        Activity create = next(textSet, CreateImgTxtProductActivity.class);
        ((EditText) create.findViewById(R.id.editContent)).setText("Bedtime routines, three rounds");
        ((EditText) create.findViewById(R.id.editPrice)).setText("30");
        create.findViewById(R.id.tvCreateConsultSet).performClick();
        idle(500);
        // Saving without a duration must be refused and leave the expert with the two products he
        // had.
        assertTrue(toasted("请选择时效"));
        assertEquals(2, goodsOf("1005").size());

        create.findViewById(R.id.llConsultDetail).performClick();
        Activity detail = next(create, EditConsultServiceDetailActivity.class);
        ((EditText) detail.findViewById(R.id.editInputIntroduce)).setText("For parents of children aged 3 to 8");
        detail.findViewById(R.id.tvSave).performClick();
        // Robolectric does not hand a finished activity's result back to its caller, so the detail
        // screen's result intent is delivered to the create form by hand.
        shadowOf(create).receiveResult(detail.getIntent(), Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertTrue(texts(create.getWindow().getDecorView()).contains("已添加"));

        create.findViewById(R.id.tvConsultDuration).performClick();
        idle(500);
        DialogFragment durations = Screens.sheet(((FragmentActivity) create).getSupportFragmentManager());
        RecyclerView choices = durations.getDialog().findViewById(R.id.rvCourse);
        // Picks the duration at position 1; the stored product below must then read "48".
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        durations.getDialog().findViewById(R.id.tvConfirm).performClick();
        create.findViewById(R.id.tvCreateConsultSet).performClick();
        // Waits up to 30 × 100 ms for a third product to appear.
        for (int i = 0; i < 30 && goodsOf("1005").size() < 3; i++) idle(100);
        // Takes the first stored entry, so the new product is expected at the front of the table.
        JsonObject added = goodsOf("1005").get(0);
        assertEquals("Bedtime routines, three rounds", added.get("goodsContent").getAsString());
        assertEquals("48", added.get("duration").getAsString());
        assertEquals("For parents of children aged 3 to 8", added.get("detail").getAsString());

        ((Switch) textSet.findViewById(R.id.switchOffOn)).setChecked(false);
        // Polls until the first consultSets row reads isOpen 0, again for up to 3 seconds.
        for (int i = 0; i < 30 && BackendServer.api().table("consultSets").get(0).get("isOpen").getAsInt() != 0; i++) idle(100);
        assertEquals(0, BackendServer.api().table("consultSets").get(0).get("isOpen").getAsInt());
        idle(500);
        assertTrue(toasted("图文咨询已关闭"));
        // Going back must show the closed state on the services screen.
        textSet.onBackPressed();
        shown = texts(services.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("已关闭"));
    }

    @Test
    public void expertTypesASecondPointIntoThePriceOfANewTextProduct() {
        Activity services = services();
        services.findViewById(R.id.flImgTxtConsult).performClick();
        Activity textSet = next(services, ImgTxtConsultServiceSetActivity.class);
        RecyclerView rows = textSet.findViewById(R.id.rvContent);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick(); // the "add" row
        Activity create = next(textSet, CreateImgTxtProductActivity.class);
        EditText price = create.findViewById(R.id.editPrice);
        price.setText("12.5");
        // Inserting a point at index 1 of "12.5" gives "1.2.5"; everything from the second point
        // on is dropped, leaving "1.2".
        price.getText().insert(1, "."); // "1.2.5": the form keeps one point
        assertEquals("1.2", price.getText().toString());
        // The filtered input must not close the form.
        assertFalse(create.isFinishing());
    }

    @Test
    public void expertAddsAnOfflineProductInARegionPickedFromTheList() {
        Activity services = services();
        services.findViewById(R.id.flOfflineConsult).performClick();
        Activity offlineSet = next(services, ImgTxtConsultServiceSetActivity.class);
        RecyclerView rows = offlineSet.findViewById(R.id.rvContent);
        // In the offline list the add row is the last one, whatever the number of products above
        // it.
        rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.performClick(); // the "add" row
        Activity create = next(offlineSet, CreateOfflineProductActivity.class);
        ((EditText) create.findViewById(R.id.editContent)).setText("Parenting talk in person");
        ((EditText) create.findViewById(R.id.editPrice)).setText("100");
        create.findViewById(R.id.llChoiceOfflineAddress).performClick();
        idle(1000);
        // Confirms the region dialog with its preselected entry, which the address field shows as
        // "Beijing・Beijing".
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals("Beijing・Beijing", ((TextView) create.findViewById(R.id.tvOfflineAddress)).getText().toString());
        create.findViewById(R.id.llSetAcceptPhone).performClick();
        Dialog phone = ShadowDialog.getLatestDialog();
        ((EditText) phone.findViewById(R.id.etInput)).setText("13800000015");
        phone.findViewById(R.id.btnConfirm).performClick();
        create.findViewById(R.id.tvOfflineTime).performClick();
        idle(500);
        DialogFragment durations = Screens.sheet(((FragmentActivity) create).getSupportFragmentManager());
        ((RecyclerView) durations.getDialog().findViewById(R.id.rvCourse)).findViewHolderForAdapterPosition(0).itemView.performClick();
        durations.getDialog().findViewById(R.id.tvConfirm).performClick();
        // Counted just before saving, so the wait below ends as soon as one product is added.
        int before = goodsOf("1005").size();
        create.findViewById(R.id.tvCreateOffline).performClick();
        for (int i = 0; i < 30 && goodsOf("1005").size() == before; i++) idle(100);
        JsonObject added = goodsOf("1005").get(0);
        assertEquals("Parenting talk in person", added.get("goodsContent").getAsString());
        // goodsType is printed as a JSON element, so the number 3 prints as "3". The entered price
        // of 100 is stored as actualPrice 10000, a factor of 100.
        assertEquals("3 110000 110100 10000", added.get("goodsType") + " " + added.get("provinceCode").getAsString()
                + " " + added.get("cityCode").getAsString() + " " + added.get("actualPrice").getAsString());
    }

    @Test
    public void expertSavesAnOfflineProductPricedToTheCentWithoutLosingTheCent() {
        // Products of user 1006 whose goodsType is not 3 are left as they are. Each other one gets
        // price 1999, which the edit form must show as 19.99.
        for (JsonObject g : goodsOf("1006")) { // his offline products as single sessions in Beijing at 19.99 yuan
            if (g.get("goodsType").getAsInt() != 3) continue;
            g.addProperty("price", 1999);
            g.addProperty("maxNum", 0);
            g.addProperty("provinceCode", "110000");
            g.addProperty("cityCode", "110100");
            g.addProperty("expertPhone", "13800000016");
        }
        // 13800000016 is the phone set as expertPhone on those products just above.
        Activity services = services("13800000016");
        services.findViewById(R.id.flOfflineConsult).performClick();
        Activity offlineSet = next(services, ImgTxtConsultServiceSetActivity.class);
        // findViewHolderForAdapterPosition returns null for positions that aren't laid out, so the
        // list is laid out before its rows are read.
        RecyclerView rows = Screens.laidOut(offlineSet.findViewById(R.id.rvContent));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llEditProduct).performClick();
        Activity edit = next(offlineSet, CreateOfflineProductActivity.class);
        assertEquals("19.99", ((EditText) edit.findViewById(R.id.editPrice)).getText().toString());
        edit.findViewById(R.id.tvCreateOffline).performClick();
        // The form finishing is taken as the sign that the save was answered.
        for (int i = 0; i < 30 && !edit.isFinishing(); i++) idle(100);
        assertTrue(Screens.toastTexts().toString(), toasted("修改成功"));
        // The saved price must come back as 1999: 19.99 yuan read back into the form and saved
        // again without dropping the last cent.
        assertTrue(goodsOf("1006").stream().anyMatch(g -> g.has("actualPrice") && "1999".equals(g.get("actualPrice").getAsString())));
    }

    @Test
    public void expertEditsHidesAndDeletesATextProduct() {
        Activity services = services();
        services.findViewById(R.id.flImgTxtConsult).performClick();
        Activity textSet = next(services, ImgTxtConsultServiceSetActivity.class);
        RecyclerView rows = textSet.findViewById(R.id.rvContent);
        // Looks up the row again on each call, because the view holder may change after the list
        // is bound again. The seeded product is second to last, above the add row.
        Supplier<View> seeded = () -> rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 2).itemView; // above the "add" row
        // Returns null once product 7101 is deleted, which is what the last assertion checks.
        Supplier<JsonObject> stored = () -> goodsOf("1005").stream().filter(g -> "7101".equals(g.get("id").getAsString())).findFirst().orElse(null);
        seeded.get().findViewById(R.id.llEditProduct).performClick();
        Activity edit = next(textSet, CreateImgTxtProductActivity.class);
        ((EditText) edit.findViewById(R.id.editPrice)).setText("60");
        edit.findViewById(R.id.tvCreateConsultSet).performClick();
        for (int i = 0; i < 30 && !edit.isFinishing(); i++) idle(100);
        // The new price of 60 is stored as 6000.
        assertEquals("6000", stored.get().get("actualPrice").getAsString());

        // The list is laid out again after the edit so that the seeded row can be found.
        Screens.laidOut(rows);
        seeded.get().findViewById(R.id.tvMainPagerShow).performClick();
        idle(500);
        assertTrue(Screens.toastTexts().toString(), toasted("主页已隐藏"));
        assertEquals("0", stored.get().get("showHomePage").getAsString());
        seeded.get().findViewById(R.id.tvDeleteProduct).performClick();
        // Clicks every clickable view in the newest dialog whose texts include the confirm-delete
        // label.
        for (View v : Screens.clickables(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (texts(v).contains("确认删除")) v.performClick();
        }
        idle(500);
        assertTrue(toasted("删除成功"));
        // After the confirmed delete, product 7101 must be gone from the table.
        assertEquals(null, stored.get());
    }

    @Test
    public void expertEditsAPhoneProductAndSeesItInTheList() {
        // Here the services screen is reached through the Mine tab and the consult list, the path
        // a user takes, not started directly.
        Activity main = Screens.mineTab("13800000015", "expert123");
        Screens.tapRow(main.findViewById(R.id.rvServer), "咨询");
        Activity consults = next(main, MineConsultActivity.class);
        consults.findViewById(R.id.tvServiceSet).performClick();
        Activity services = next(consults, ConsultServiceSetActivity.class);
        services.findViewById(R.id.flPhoneConsult).performClick();
        Activity phoneSet = next(services, ImgTxtConsultServiceSetActivity.class);
        RecyclerView rows = phoneSet.findViewById(R.id.rvContent);
        // Position 0 holds the seeded phone product; its edit button opens the phone form.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llEditProduct).performClick();
        Activity edit = next(phoneSet, CreatePhoneProductActivity.class);
        ((EditText) edit.findViewById(R.id.editContent)).setText("Phone consultation, 20 minutes");
        edit.findViewById(R.id.tvCreatePhone).performClick();
        for (int i = 0; i < 30 && !edit.isFinishing(); i++) idle(100);
        assertTrue(Screens.toastTexts().toString(), toasted("修改成功"));
        // Finishing the edit form does not resume the list under it here, so onResume is called by
        // hand; the edited product is then expected in the list.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(phoneSet); // back in front
        idle(1000);
        List<String> shown = texts(Screens.laidOut(rows));
        assertTrue(shown.toString(), shown.contains("Phone consultation, 20 minutes"));
    }

    @Test
    public void expertAddsAPhoneProductOnlyWithTheTimesToCall() {
        Activity services = services();
        services.findViewById(R.id.flPhoneConsult).performClick();
        Activity phoneSet = next(services, ImgTxtConsultServiceSetActivity.class);
        RecyclerView rows = phoneSet.findViewById(R.id.rvContent);
        // The add row is the last row of the phone list.
        rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.performClick(); // the "add" row
        Activity create = next(phoneSet, CreatePhoneProductActivity.class);
        ((EditText) create.findViewById(R.id.editContent)).setText("Phone consultation on sleep");
        ((EditText) create.findViewById(R.id.editPrice)).setText("50");
        create.findViewById(R.id.llSetAcceptPhone).performClick();
        Dialog phone = ShadowDialog.getLatestDialog();
        ((EditText) phone.findViewById(R.id.etInput)).setText("13800000015");
        // The phone dialog is filled and confirmed, so the missing day and time is the only gap
        // left in the form.
        phone.findViewById(R.id.btnConfirm).performClick();
        int before = goodsOf("1005").size();
        create.findViewById(R.id.tvCreatePhone).performClick(); // no day and time picked
        idle(1000);
        assertTrue(Screens.toastTexts().toString(), toasted("请选择时效"));
        // The refused save must add nothing to the expert's products.
        assertEquals(before, goodsOf("1005").size());
    }

    @Test
    public void expertDragsAnOfflineProductUpAndTheListKeepsTheNewOrder() {
        // The expert with phone 13800000016 has at least two offline products, so the second row
        // can be dragged up.
        Activity services = services("13800000016");
        services.findViewById(R.id.flOfflineConsult).performClick();
        Activity offlineSet = next(services, ImgTxtConsultServiceSetActivity.class);
        RecyclerView rows = Screens.laidOut(offlineSet.findViewById(R.id.rvContent));
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        // The pointer starts 10 px inside the second row, and up is the gap between the two rows'
        // tops plus 10. With the first row at 0 and the second at 100: y = 110, up = 110, so the
        // drag ends at y = 0, the first row's top.
        float x = second.getLeft() + 10, y = second.getTop() + 10, up = second.getTop() - rows.getChildAt(0).getTop() + 10;
        long t = SystemClock.uptimeMillis();
        // The down event gives the list the pointer's position before the long press starts the
        // drag.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        second.performLongClick();
        // One move where the pointer is, then one up by the full distance; all events share the
        // time t.
        for (float dy : new float[] {0, -up}) rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y - up, 0));
        idle(500);
        assertTrue(Screens.toastTexts().toString(), toasted("操作成功"));
        // The list is closed and opened again, so the order checked is the one loaded anew, not
        // the order left in the dragged list.
        offlineSet.finish();
        services.findViewById(R.id.flOfflineConsult).performClick();
        List<String> shown = texts(Screens.laidOut(next(services, ImgTxtConsultServiceSetActivity.class).findViewById(R.id.rvContent)));
        int dragged = shown.indexOf("Offline workshop for parents");
        // The dragged product must be listed, and before the product it was dragged over.
        assertTrue(shown.toString(), dragged >= 0 && dragged < shown.indexOf("Offline talk on reading habits"));
    }

    @Test
    public void expertSwitchesTextConsultingOffBesideTheConsultTaskLamp() {
        Activity services = services();
        View lamp = services.findViewById(R.id.horseRaceLampLayout);
        // The lamp must show the text-consult task before anything is switched.
        assertTrue(texts(lamp).toString(), texts(lamp).contains("完成图文咨询任务得奖励"));
        services.findViewById(R.id.flImgTxtConsult).performClick();
        Activity textSet = next(services, ImgTxtConsultServiceSetActivity.class);
        ((Switch) textSet.findViewById(R.id.switchOffOn)).setChecked(false);
        // Waits for the toast itself rather than the table, up to 3 seconds.
        for (int i = 0; i < 30 && !toasted("图文咨询已关闭"); i++) idle(100);
        textSet.onBackPressed();
        assertTrue(texts(services.getWindow().getDecorView()).contains("已关闭"));
        assertFalse("the lamp's rows show only the task", texts(lamp).contains("已关闭"));
    }

    @Test
    public void expertSwitchesCharityOffOnAFreeTextProductAndParentsSeeItsPrice() {
        Activity main = Screens.mineTab("13800000015", "expert123");
        Screens.tapRow(main.findViewById(R.id.rvServer), "咨询");
        Activity consults = next(main, MineConsultActivity.class);
        consults.findViewById(R.id.tvServiceSet).performClick();
        Activity services = next(consults, ConsultServiceSetActivity.class);
        services.findViewById(R.id.flImgTxtConsult).performClick();
        Activity textSet = next(services, ImgTxtConsultServiceSetActivity.class);
        RecyclerView rows = textSet.findViewById(R.id.rvContent);
        // Brings the text list back to the front, waits a second, lays it out and opens the edit
        // form of the product at position 0; each call returns a new form. It is used three times:
        // two saves, then one reopening to check the switch.
        Supplier<Activity> editSeeded = () -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(textSet); // back in front
            idle(1000);
            Screens.laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llEditProduct).performClick(); // the seeded product
            return next(textSet, CreateImgTxtProductActivity.class);
        };
        Activity edit = editSeeded.get();
        ((Switch) edit.findViewById(R.id.switchOffOn)).setChecked(true); // free (charity) from today to today
        edit.findViewById(R.id.llStartTime).performClick();
        // The start and end date dialogs are confirmed with their preselected values.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        edit.findViewById(R.id.llEndTime).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        edit.findViewById(R.id.tvCreateConsultSet).performClick();
        for (int i = 0; i < 30 && !edit.isFinishing(); i++) idle(100);

        // The second edit turns charity off and sets a price of 20.
        edit = editSeeded.get();
        ((Switch) edit.findViewById(R.id.switchOffOn)).setChecked(false);
        ((EditText) edit.findViewById(R.id.editPrice)).setText("20");
        edit.findViewById(R.id.tvCreateConsultSet).performClick();
        for (int i = 0; i < 30 && !edit.isFinishing(); i++) idle(100);
        assertTrue(Screens.toastTexts().toString(), toasted("修改成功"));
        // The third opening of the form must show charity off.
        assertFalse("the form opens again with charity off", ((Switch) editSeeded.get().findViewById(R.id.switchOffOn)).isChecked());
        // The first product stored for user 1005 must now read isCharity "0".
        assertEquals("0", goodsOf("1005").get(0).get("isCharity").getAsString());

        // The expert page is opened as the parent with phone 13800000011, to see the product from
        // the parent's side.
        RecyclerView onPage = Screens.expertPage("13800000011", "Dr. Chen").findViewById(R.id.rvTypeConsult);
        List<String> shown = texts(onPage); // his products, priced in flowers
        assertTrue(shown.toString(), shown.contains("Text consultation: one question, three rounds") && shown.contains("200")); // 20 yuan
    }

    @Test
    public void expertTurnsThePhoneWhileChoosingTheDurationOfANewTextProduct() {
        Activity services = services();
        services.findViewById(R.id.flImgTxtConsult).performClick();
        Activity textSet = next(services, ImgTxtConsultServiceSetActivity.class);
        RecyclerView rows = textSet.findViewById(R.id.rvContent);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick(); // the "add" row
        // The form is built here through an ActivityController, from the intent of the tapped add
        // row, so that it can be recreated. setup() takes it through create, start and resume.
        ActivityController<CreateImgTxtProductActivity> create =
                Robolectric.buildActivity(CreateImgTxtProductActivity.class, waitForNextActivity(textSet)).setup();
        idle(500);
        create.get().findViewById(R.id.tvConsultDuration).performClick();
        idle(500);
        RecyclerView choices = Screens.sheet(create.get().getSupportFragmentManager()).getDialog().findViewById(R.id.rvCourse);
        // The number of durations is noted before the recreate, to compare with the number listed
        // after it.
        int listed = choices.getAdapter().getItemCount();
        create.recreate(); // e.g. the phone is turned
        idle(500);
        choices = Screens.sheet(create.get().getSupportFragmentManager()).getDialog().findViewById(R.id.rvCourse);
        assertEquals("the durations are listed again", listed, choices.getAdapter().getItemCount());
        // Without this check, an empty list before and after the recreate would pass the equality
        // above.
        assertTrue(listed > 0);
    }
}
