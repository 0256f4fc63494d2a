/*
 * Buys goods through OrderPayActivity's pay sheet, once for a priced item and once for a free one,
 * and checks both the screen and the backend's orders table. pay() opens the sheet for two units,
 * waits until its body shows, checks the price and submits with Alipay. order() then finds the row
 * by goodsId. One backend serves the class.
 */
package com.prirodex.xuetang.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.order.bean.GoodsInfo;
import com.prirodex.xuetang.order.dialog.DlgOrderPay;
import com.prirodex.xuetang.order.view.OrderPayActivity;
import com.prirodex.xuetang.order.view.PaySucNormalActivity;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Goods bought from the app's pay sheet (what its order/pay/normal link opens): a priced one stays unpaid with the pay stand-in, a free one lands on the paid screen. */
@RunWith(RobolectricTestRunner.class)
public class PaySucNormalTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Opens the pay sheet of two of the goods, waits for its price and pays by Alipay. */
    private static Dialog pay(Activity home, String id, String price) {
        // The sheet is opened for two units of goods of type event.
        GoodsInfo.NormalParam goods = new GoodsInfo.NormalParam();
        goods.id = id;
        goods.type = "event";
        goods.count = 2;
        OrderPayActivity.startMe(home, GoodsInfo.MakeCommonGoodsInfo(goods));
        Dialog sheet = null;
        // The last shown DlgOrderPay is taken as the sheet.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof DlgOrderPay) sheet = d;
        // llBody turns visible once the price has loaded, so the wait is up to 30 rounds of
        // idle(100).
        for (int i = 0; i < 30 && sheet.findViewById(R.id.llBody).getVisibility() != View.VISIBLE; i++) idle(100);
        assertEquals(price, ((TextView) sheet.findViewById(R.id.tvPrice)).getText().toString());
        sheet.findViewById(R.id.llAliPay).performClick();
        idle(100);
        sheet.findViewById(R.id.btnPay).performClick();
        idle(1000);
        return sheet;
    }

    /**
     * A row without goodsId is compared as an empty string and never matches. The result is null
     * when no row matches.
     */
    private static JsonObject order(String goodsId) {
        for (JsonObject o : BackendServer.api().table("orders")) {
            if (goodsId.equals(o.has("goodsId") ? o.get("goodsId").getAsString() : "")) return o;
        }
        return null;
    }

    @Test
    public void aPricedGoodsStaysUnpaidAndAFreeOneShowsThePaidScreen() {
        Activity login = Screens.logIn("13800000011", "parent123");
        Activity home = next(login, NewMainActivity.class);

        Dialog priced = pay(home, "14102", "50.00");
        // Waits up to 30 rounds for the toast, after which the priced order must still be at
        // status 1.
        for (int i = 0; i < 30 && !Screens.toasted("payment service is not available"); i++) idle(100);
        assertTrue("the pay stand-in answers unpaid", Screens.toasted("payment service is not available"));
        assertEquals("unpaid", 1, order("14102").get("status").getAsInt());
        // Closed before the free item's sheet is opened.
        priced.dismiss();

        // A 0.00 price lands on PaySucNormalActivity, titled with the goods' name, and the order
        // is marked status 2.
        pay(home, "14101", "0.00");
        PaySucNormalActivity paid = next(home, PaySucNormalActivity.class);
        assertEquals("Open day", ((TextView) paid.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("paid", 2, order("14101").get("status").getAsInt());
    }
}
