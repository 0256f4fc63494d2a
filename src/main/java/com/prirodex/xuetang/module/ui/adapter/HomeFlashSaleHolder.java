/*
 * Shows the first flash-sale course on the home screen with a live countdown, the remaining stock
 * and a buy button. The root view is visible only when showing has been requested and a sale has
 * been loaded. While refreshing, a ten-hour CountDownTimer ticks every 100 ms. Each tick can
 * refetch the sale list, about every five seconds, and redraws the countdown from the sale's end
 * time. Each successful fetch stores the first sale in flashSale, which the timer, the button
 * state and both click handlers read. startRefresh and stopRefresh start and cancel that timer.
 */
package com.prirodex.xuetang.module.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.module.entity.FlashSaleEntity;
import com.prirodex.xuetang.module.ui.activitys.PassLoginActivity;
import com.prirodex.xuetang.module.ui.activitys.PayActivity;
import com.prirodex.xuetang.quvideo.QuVideoActivity;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.TextHighlighter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页限时抢购ViewHolder
 */

public class HomeFlashSaleHolder {

    /**
     * Countdown container. setBottomBtn makes it INVISIBLE once the sale ends, and setTimeView
     * stops redrawing the digits while it is not VISIBLE.
     */
    @BindView(R.id.ll_effect_timer)
    LinearLayout ll_effect_timer;
    @BindView(R.id.tv_effect_hour)
    TextView     tvEffectHour;
    @BindView(R.id.tv_effect_min)
    TextView     tvEffectMin;
    @BindView(R.id.tv_effect_sec)
    TextView     tvEffectSec;
    @BindView(R.id.tv_grab_count_left)
    TextView     tvEffectCountLeft;

    @BindView(R.id.item_grab)
    View item_grab;
    /**
     * Wraps item_grab so that CourseAdapter.convert can fill the course card through the
     * BaseViewHolder API.
     */
    private BaseViewHolder holder;
    @BindView(R.id.tv_grab)
    TextView         tv_grab;

    /**
     * First entry of the latest fetched list, or null when that list was empty or null; only
     * fillData assigns it.
     */
    private FlashSaleEntity.FlashSale flashSale;
    /**
     * Id of the course last drawn into the card, compared on each fill so the card is redrawn only
     * when the sale entry changes.
     */
    private String flashSaleId;
    /**
     * Host activity. It is the context for navigation and text highlighting, and its simple class
     * name tags the network request.
     */
    private Activity tag;
    private View     rootView;

    public HomeFlashSaleHolder(View rootView, Activity tag) {
        // Binding must come first: item_grab and tv_grab are null until ButterKnife fills them,
        // and the lines below use both.
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        this.holder = new BaseViewHolder(item_grab);
        this.tag = tag;
        item_grab.setOnClickListener(view -> onCourseClick());
        tv_grab.setOnClickListener(view -> onGrabBtnClick());
    }

    public void startRefresh() {
        startTimer();
    }

    public void stopRefresh() {
        stopTimer();
    }

    /**
     * 是否需要显示该ViewHolder的内容
     * @param needShow true显示该Holder的内容，false不显示
     */
    private boolean needShow = false;
    /**
     * Visibility needs both this flag and a loaded sale, so passing true before any data arrives
     * still leaves the root view GONE.
     */
    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
        checkShow();
    }

    /**
     * Only a response with status 0 and non-null data reaches fillData, so a failed or rejected
     * fetch leaves the previous sale on screen.
     */
    private void getData() {
        GetRequest<FlashSaleEntity> request = OkGo.get(Constant.FLASH_SALE_URL);
        request.tag(tag.getClass().getSimpleName());
        request.execute(new JsonCallback<FlashSaleEntity>() {
            @Override
            public void onSuccess(Response<FlashSaleEntity> response) {
                if (response != null
                        && response.body() != null
                        && response.body().getStatus() == 0
                        && response.body().getData() != null) {
                    fillData(response.body().getData().getFlashSaleCurriculumList());
                }
            }
        });
    }

    /**
     * setTimeView runs before setBottomBtn and checks the timer's visibility. After a sale has
     * ended, a new sale's digits therefore first appear on a later tick, once setBottomBtn has
     * shown the timer again.
     */
    private void fillData(List<FlashSaleEntity.FlashSale> list) {
        if (list != null && list.size() != 0) {
            flashSale = list.get(0);
            // The end time is in seconds, so the current milliseconds are divided by 1000 before
            // subtracting.
            setTimeView(flashSale.flash_sale_endtime - System.currentTimeMillis() / 1000);
            setCountView();
            setCourseView();
            setBottomBtn();
        } else {
            flashSale = null;
        }
        checkShow();
    }

    /**
     * 检测是否需要显示该ViewHolder的内容
     */
    private void checkShow() {
        if (needShow && flashSale != null) {
            rootView.setVisibility(View.VISIBLE);
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    // 比如3小时21分45秒，timeLeft为3*3600+21*60+45 = 12105
    private long preTimeLeft = -1; // 上次剩余时间
    /**
     * Truncating division plus the zero clamp handle an expired sale. For timeLeft -5, hour is 0,
     * min is -5 % 3600 / 60 = 0, and sec -5 is clamped to 0, so 00:00:00 is shown.
     */
    private void setTimeView(long timeLeft) {
        // The timer ticks every 100 ms but this value changes once a second, so most ticks stop
        // here.
        if (preTimeLeft == timeLeft || ll_effect_timer.getVisibility() != View.VISIBLE) {
            // 这一轮和上一轮剩余时间一样，不更新
            return;
        }
        preTimeLeft = timeLeft;
        long hour = preTimeLeft / 3600; // 3小时
        long min = preTimeLeft % 3600 / 60; // 21分
        long sec = preTimeLeft % 60; // 45秒
        if (hour < 0) {
            hour = 0;
        }
        if (min < 0) {
            min = 0;
        }
        if (sec < 0) {
            sec = 0;
        }
        tvEffectHour.setText((hour < 10 ? "0" : "") + hour);
        tvEffectMin.setText((min < 10 ? "0" : "") + min);
        tvEffectSec.setText((sec < 10 ? "0" : "") + sec);
        // At timeLeft 0 the end time equals now, and setBottomBtn keeps the sale open. At -1 the
        // value differs again, setBottomBtn finds the end time in the past and hides the timer,
        // and later calls then return early.
        if (preTimeLeft <= 0) { // 倒计时归零，刷新按钮状态
            setBottomBtn();
        }
    }

    private void setCountView() {
        // flash_sale_number is a string. Its first occurrence is coloured orange; for "3", the 3
        // in 仅剩3份 is highlighted.
        String hasText = "仅剩" + flashSale.flash_sale_number + "份";
        SpannableStringBuilder builder = new TextHighlighter(tag,
                hasText,
                flashSale.flash_sale_number,
                Color.parseColor("#FF4400"))
                .highlightFirst()
                .getSpannable();
        tvEffectCountLeft.setText(builder);
    }

    private void setCourseView() {
        // The five-second refetches reach here too, but the card is rebound only for a different
        // sale id.
        if (flashSaleId == null || (!flashSaleId.equals(flashSale.id))) {
            flashSaleId = flashSale.id;
            CourseAdapter.convert(tag, holder, flashSale);
        }
    }

    /**
     * There are three states, checked in order. A sale has ended when its end time is past or its
     * stock string is exactly "0"; the button is disabled and the timer hidden. When
     * curriculumPrivilege is set, the button is disabled but the timer stays. Otherwise the button
     * is enabled and shows the price.
     */
    private void setBottomBtn() {
        if (flashSale == null) {
            return;
        }
        // 限时抢购课程结束日期不在当前日期之后  限时抢购课程份数为0
        if (flashSale.flash_sale_endtime < System.currentTimeMillis() / 1000
                || TextUtils.equals(flashSale.flash_sale_number, "0")) {
            tv_grab.setEnabled(false);
            tv_grab.setBackgroundResource(R.drawable.shape_bdddddd_c5);
            tv_grab.setText("抢购已结束");
            tv_grab.setTextColor(Color.parseColor("#aaaaaa"));
            ll_effect_timer.setVisibility(View.INVISIBLE); // 隐藏而不是Gone!
        } else {
            if (flashSale.curriculumPrivilege) {
                tv_grab.setEnabled(false);
                tv_grab.setBackgroundResource(R.drawable.shape_bfff6e7_c5);
                tv_grab.setText("已购买");
                tv_grab.setTextColor(Color.parseColor("#aaaaaa"));
                ll_effect_timer.setVisibility(View.VISIBLE);
            } else {
                tv_grab.setEnabled(true);
                tv_grab.setBackgroundResource(R.drawable.shape_btn_773084);
                tv_grab.setText(String.format("仅需%s学豆，马上抢购", flashSale.flash_sale_price));
                tv_grab.setTextColor(Color.parseColor("#ffffff"));
                ll_effect_timer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onCourseClick() { // 点击课程，跳转视频页
        if (flashSale == null) {
            return;
        }
        AnalyticsUtils.trackEvent("brab-course", "click", flashSale.id);
        // The sale entry is itself a CourseBean, so it is passed as a one-element list opened at
        // index 0.
        List<CourseBean> courseBeans = new ArrayList<>();
        courseBeans.add(flashSale);
        QuVideoActivity.startWithCourses(tag, courseBeans, 0);
    }

    private void onGrabBtnClick() { // 点击马上抢购按钮
        AnalyticsUtils.trackEvent("grab", "click", "");
        // A logged-in user goes to payment with the current sale's id. Anyone else is sent to
        // password login, and no sale is passed.
        if (AppPrefs.isLoggedIn(tag)) { // 已登录
            PayActivity.startMe(tag, flashSale.id);
        } else { // 未登录，跳转到登录页
            ActivityUtils.startActivity(tag, PassLoginActivity.class);
        }
    }

    /**
     * Non-null only while refreshing. stopTimer resets it, so a later startTimer builds a fresh
     * timer.
     */
    private CountDownTimer timer;

    /**
     * Remaining milliseconds at the last refetch. It starts at 0, so the first tick always
     * fetches.
     */
    private long timer5SecTag;
    private void startTimer() {
        // A second startRefresh while the timer is running does nothing.
        if (timer == null) {
            timer5SecTag = 0; // 上次刷新数据时的剩余毫秒数
            // Runs for 60*60*1000*10 = 36,000,000 ms (ten hours) with a 100 ms tick. onFinish is
            // empty, so ticking stops after that until stopRefresh and startRefresh are called.
            timer = new CountDownTimer(60 * 60 * 1000 * 10, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // First tick: about 36,000,000 minus 0 exceeds 5000, so data loads at once.
                    // After that, a fetch happens once the remaining time has dropped more than
                    // 5000 ms since the last one, about every 5.1 s.
                    if (Math.abs(millisUntilFinished - timer5SecTag) > 5000) {
                        timer5SecTag = millisUntilFinished;
                        getData(); // 更新数据
                    }
                    if (millisUntilFinished % 50 == 0) {
                        getData();
                    }
                    // Until the first response arrives, flashSale is null and no countdown is
                    // drawn.
                    if (flashSale != null) {
                        setTimeView(flashSale.flash_sale_endtime
                                - System.currentTimeMillis() / 1000); // 刷新时间倒计时
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        }
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
