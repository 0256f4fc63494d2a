/*
 * Hands two WeChat Pay responses to WXPayEntryActivity through weChatAnswers and checks its
 * reaction. ERR_USER_CANCEL must toast 支付失败 (payment failed) and finish the activity. ERR_OK must
 * toast 支付成功 (payment succeeded), leave the activity open and show pay_result.
 */
package com.prirodex.xuetang.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.login.view.LoginJobsTest.weChatAnswers;

import android.view.View;

import com.prirodex.xuetang.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WeChat Pay's answer reaches the pay result screen: unpaid closes it with a failure, paid (set here alone) shows the result. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void anUnpaidAnswerClosesThePayResultAndAPaidOneShowsIt() {
        PayResp unpaid = new PayResp();
        unpaid.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXPayEntryActivity result = weChatAnswers(WXPayEntryActivity.class, unpaid);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A failed or cancelled payment leaves nothing to show, so the activity is finishing right
        // after the toast.
        assertTrue(result.isFinishing());

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // result now holds what weChatAnswers returns for the paid answer, and the remaining
        // checks apply to it.
        result = weChatAnswers(WXPayEntryActivity.class, paid);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(result.isFinishing());
        assertEquals(View.VISIBLE, result.findViewById(R.id.pay_result).getVisibility());
    }
}
