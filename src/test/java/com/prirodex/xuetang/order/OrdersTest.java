/*
 * Checks buyers' and sellers' order lists and order details. Besides seeded orders, it covers
 * orders created during a test by exchanging flowers for cash, paying a consultation in flowers
 * and buying a card. Most tests enter through orders(), which taps 订单 on a signed-in mine tab and
 * returns the bought-orders list laid out; OrderPayTest uses it too. The flower-paid consultation
 * helper is shared by two tests, and each of them then reads the result from a different side, the
 * buyer's or the seller's.
 */
package com.prirodex.xuetang.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.flower.ui.activity.FlowerMarketActivity;
import com.prirodex.xuetang.mainPage.ui.activity.ConsultPictureLaunchActivity;
import com.prirodex.xuetang.mainPage.ui.activity.ConsultServiceDetailActivity;
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity;
import com.prirodex.xuetang.order.detail.OrderDetailActivity;
import com.prirodex.xuetang.order.orderList.OrderListActivity;
import com.prirodex.xuetang.order.orderList.OrderMineBuyFragment;
import com.prirodex.xuetang.order.orderList.OrderMineSoldFragment;
import com.prirodex.xuetang.scholarshipCard.activity.MineCardActivity;
import com.prirodex.xuetang.scholarshipCard.activity.ScholarshipCardDetailActivity;
import com.prirodex.xuetang.scholarshipCard.activity.SettleAccountActivity;
import com.prirodex.xuetang.scholarshipCard.fragment.MineCardListFragment;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity;
import com.prirodex.xuetang.videoClass.ui.activity.ChallengeCourseDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A parent's bought orders: the list and an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** Fresh seed data per test: two tests spend Zhao Baba's 25 flowers (20 for cash, 8 for Prof. Liu's consultation). */
    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Taps 订单 on the main screen's mine tab; returns the bought orders' list. */
    static RecyclerView orders(Activity main) {
        // Opens the order list from the rvServer row labelled 订单, and next yields the started
        // OrderListActivity.
        Screens.tapRow(main.findViewById(R.id.rvServer), "订单");
        FragmentActivity list = next(main, OrderListActivity.class);
        idle(1000);
        // The list activity holds several fragments, and only the bought-orders one is picked;
        // get() throws if it is absent.
        Fragment bought = list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OrderMineBuyFragment).findFirst().get();
        // Returned laid out so that callers can index rows with getChildAt.
        return Screens.laidOut(bought.requireView().findViewById(R.id.order_list_recycler_view));
    }

    @Test
    public void parentSeesBothOrdersAndOpensTheDetailOfOne() {
        RecyclerView rv = orders(Screens.mineTab("13800000011", "parent123"));
        List<String> shown = texts(rv);
        // This buyer has exactly two seeded orders.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("Fun with fractions") && shown.contains("Text consultation"));
        assertTrue(shown.toString(), shown.contains("支付成功"));

        // Index 1 is the text consultation, whose detail must show its title and order number
        // O8002.
        rv.getChildAt(1).findViewById(R.id.order_list_item_detail_tv).performClick();
        Activity detail = next((Activity) rv.getContext(), OrderDetailActivity.class);
        assertEquals("Text consultation", texts(detail.findViewById(R.id.order_detail_title_tv)).get(0));
        assertEquals("O8002", texts(detail.findViewById(R.id.tvOrderNumber)).get(0));
    }

    @Test
    public void aBoughtCourseOpensFromItsOrderAtItsStudyPage() {
        RecyclerView rv = orders(Screens.mineTab("13800000011", "parent123"));
        assertTrue(texts(rv.getChildAt(0)).contains("Fun with fractions"));
        // The first row is the course order. Its detail page links through llJumpCourseDetail to
        // the course's study page.
        rv.getChildAt(0).findViewById(R.id.order_list_item_detail_tv).performClick();
        Activity detail = next((Activity) rv.getContext(), OrderDetailActivity.class);
        detail.findViewById(R.id.llJumpCourseDetail).performClick();
        next(detail, ChallengeCourseDetailActivity.class);
    }

    @Test
    public void anOrderMadeInTheAppIsListed() {
        Activity main = Screens.mineTab("13800000012", "parent123");
        // llShangcheng opens the flower market, and the first cash-exchange row is bought with
        // flowers.
        main.findViewById(R.id.llShangcheng).performClick();
        Activity market = next(main, FlowerMarketActivity.class);
        idle(1000);
        RecyclerView cash = Screens.laidOut(market.findViewById(R.id.flower_market_exchange_money_rv));
        cash.getChildAt(0).performClick();
        // Each dialog is awaited by its title, because the confirm and success dialogs appear one
        // after the other as responses arrive.
        dialogShowing("小红花兑换现金").findViewById(R.id.btnConfirm).performClick();
        dialogShowing("恭喜兑换成功").findViewById(R.id.btnCancel).performClick();

        // The newly made order is listed first.
        List<String> shown = texts(orders(main).getChildAt(0));
        assertTrue(shown.toString(), shown.contains("1 yuan cash") && shown.contains("支付成功"));
        assertTrue("paid in flowers, it keeps its pay time", shown.stream().anyMatch(t -> t.startsWith("支付时间：")));
    }

    @Test
    public void anExpertsSoldOrdersAreListedApartFromTheBoughtOnes() {
        // An expert's list activity holds both a sold and a bought fragment. Each fragment's list
        // is read once it is laid out.
        FragmentActivity list = (FragmentActivity) orders(Screens.mineTab("13800000015", "expert123")).getContext();
        List<String> sold = null, bought = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            List<String> shown = texts(Screens.laidOut(f.requireView().findViewById(R.id.order_list_recycler_view)));
            if (f instanceof OrderMineSoldFragment) sold = shown;
            if (f instanceof OrderMineBuyFragment) bought = shown;
        }
        // The seeded text consultation appears only on the selling side.
        assertTrue(sold.toString(), sold.contains("Text consultation"));
        assertFalse(bought.toString(), bought.contains("Text consultation"));
    }

    /**
     * Zhao Baba taps Prof. Liu's consult button among the mine tab's recommended experts, opens Prof. Liu's
     * "Study plan review by text" and pays it in red flowers (8); paid, the app opens his consultations.
     */
    static void zhaoBabaPaysProfLiuInFlowers() {
        // Opens the expert's page as the buyer. The detail button of every row naming the text
        // service is clicked.
        UserMainPagerActivity page = Screens.expertPage("13800000012", "Prof. Liu");
        RecyclerView services = page.findViewById(R.id.rvTypeConsult);
        for (int i = 0; i < services.getChildCount(); i++) {
            if (texts(services.getChildAt(i)).contains("Study plan review by text")) services.getChildAt(i).findViewById(R.id.tvSeeDetail).performClick();
        }
        Activity detail = next(page, ConsultServiceDetailActivity.class);
        // flPrice leads to the launch screen, where the question is typed before paying.
        detail.findViewById(R.id.flPrice).performClick();
        Activity launch = next(detail, ConsultPictureLaunchActivity.class);
        idle(1000);
        ((TextView) launch.findViewById(R.id.et_problem)).setText("Is Lele's study plan too full?");
        // rlFlowerPay selects flower payment, and the short idle lets that choice settle before
        // llPay submits.
        launch.findViewById(R.id.rlFlowerPay).performClick();
        idle(600);
        launch.findViewById(R.id.llPay).performClick();
        // Asserting the class of the next started screen is what proves the payment went through.
        Intent paid = Screens.waitForNextActivity(launch);
        assertEquals("paid, the app opens his consultations", MineConsultActivity.class.getName(), paid.getComponent().getClassName());
    }

    @Test
    public void aSalePaidInFlowersIsListedAmongTheSellersSoldOrders() {
        // Pays first as the buyer, then signs in as the selling expert on the same backend.
        zhaoBabaPaysProfLiuInFlowers();
        FragmentActivity list = (FragmentActivity) orders(Screens.mineTab("13800000016", "expert123")).getContext();
        Fragment sold = list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OrderMineSoldFragment).findFirst().get();
        RecyclerView rv = Screens.laidOut(sold.requireView().findViewById(R.id.order_list_recycler_view));
        View row = null;
        // Keeps the last row whose texts include the service name, or null if none does.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains("Study plan review by text")) row = rv.getChildAt(i);
        assertTrue("Prof. Liu's sold orders: " + texts(rv), row != null);
        // The seller's row shows the sale as an amount in yuan, ￥0.80, rather than as flowers.
        assertTrue(texts(row).toString(), texts(row).contains("￥0.80"));
        row.findViewById(R.id.order_list_item_detail_tv).performClick();
        Activity detail = next(list, OrderDetailActivity.class);
        // The description is the buyer's display name followed by 支付咨询费.
        assertEquals("the buyer who paid", List.of("Zhao Baba支付咨询费"), texts(detail.findViewById(R.id.order_detail_description_tv)));
    }

    @Test
    public void aCardOrderShowsTheCard() {
        Activity main = Screens.mineTab("13800000012", "parent123");
        // Only the card list fragment whose type argument is 1 is searched for the card.
        Screens.tapRow(main.findViewById(R.id.rvServer), "卡包");
        FragmentActivity wallet = next(main, MineCardActivity.class);
        idle(1000);
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineCardListFragment && f.requireArguments().getInt("type") == 1) Screens.tapRow(f.requireView().findViewById(R.id.rvContent), "Reading card");
        }
        Activity card = next(wallet, ScholarshipCardDetailActivity.class);
        idle(1000);
        // The purchase goes from the card detail to the settle screen to tvSurePay. The wait lets
        // the order be written before the list is opened.
        card.findViewById(R.id.tvPayCard).performClick();
        Activity settle = next(card, SettleAccountActivity.class);
        idle(1000);
        settle.findViewById(R.id.tvSurePay).performClick();
        idle(1500);
        List<String> shown = texts(orders(main));
        // The card order row shows the card's name, Keep reading, 99 and ￥49.00.
        assertTrue(shown.toString(), shown.containsAll(List.of("Reading card", "Keep reading", "99", "￥49.00")));
    }

    @Test
    public void aConsultationPaidInFlowersIsListedByItsNameAndFlowers() {
        // After the flower payment, the buyer's newest order names the service and 8朵小红花, both in
        // the list and on its detail page.
        zhaoBabaPaysProfLiuInFlowers();
        RecyclerView rv = orders(Screens.mineTab("13800000012", "parent123"));
        List<String> shown = texts(rv.getChildAt(0));
        assertTrue(shown.toString(), shown.contains("Study plan review by text") && shown.contains("8朵小红花"));
        rv.getChildAt(0).findViewById(R.id.order_list_item_detail_tv).performClick();
        Activity detail = next((Activity) rv.getContext(), OrderDetailActivity.class);
        shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Study plan review by text") && shown.contains("8朵小红花"));
    }

    /**
     * Polls the latest dialog up to 50 rounds of idle(100) for the given title. It returns the
     * latest dialog whether or not the title appeared.
     */
    private static Dialog dialogShowing(String title) {
        for (int i = 0; i < 50 && !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(title); i++) idle(100);
        return ShadowDialog.getLatestDialog();
    }
}
