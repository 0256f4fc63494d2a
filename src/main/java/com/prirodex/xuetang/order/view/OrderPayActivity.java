/*
 * The static startMe opens no new screen: it builds a DlgOrderPay from the caller's context and
 * goods and shows it at once on that context.
 */
package com.prirodex.xuetang.order.view;

import android.content.Context;

import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.order.bean.GoodsInfo;
import com.prirodex.xuetang.order.dialog.DlgOrderPay;

public class OrderPayActivity extends BaseActivity {

    public static final String INTENT_KEY_GOODS_INFO = "intent_key_spell_group";

    public static void startMe(Context mContext, GoodsInfo bean) {
        DlgOrderPay dlgOrderPay = new DlgOrderPay(mContext, bean);
        dlgOrderPay.show();
    }
}
