package com.prirodex.xuetang.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.eventbus.BuyRecordEvent;
import com.prirodex.xuetang.module.eventbus.PayEvent;
import com.prirodex.xuetang.module.eventbus.StudyEvent;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown once Alipay has paid, as WXPayEntryActivity is for WeChat Pay: the pay result page, and
 * the study, pay and purchase lists are told to reload.
 */
public class AliPayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        findViewById(R.id.pay_result).setVisibility(View.VISIBLE);
        findViewById(R.id.pay_result_more).setOnClickListener(v -> MainActivity.StartAndSwitchTab(this, MainActivity.TabType.Home));
        findViewById(R.id.pay_result_study).setOnClickListener(v -> finish());
        EventBus.getDefault().post(new StudyEvent("1"));
        EventBus.getDefault().post(new PayEvent("1"));
        EventBus.getDefault().post(new BuyRecordEvent("1"));
    }
}
