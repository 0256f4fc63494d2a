/*
 * Shows a full-width dialog at the bottom of the screen with three wheels: a day offset, an hour
 * and a minute. It returns the chosen moment as epoch seconds. Both constructors fix startTimeA
 * and split it into hourStart and minStart. onCreate builds the wheels from these values, placing
 * the day wheel at offset 0 and the hour and minute wheels at the start time. onOkClick turns the
 * three wheel positions back into seconds relative to startTimeA and passes the sum to the
 * Callback. setTitle has to be called before onCreate runs on first show, because the title is
 * read only once there.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.TimeUtil;
import com.prirodex.xuetang.common.widget.wheel.WheelView;

import java.util.Calendar;

public class DlgTimePicker extends Dialog {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.day)
    WheelView day;
    @BindView(R.id.hour)
    WheelView hour;
    @BindView(R.id.min)
    WheelView min;

    private String title;
    private Context mContext;
    private Callback callback;
    // start time in seconds, truncated to the minute
    private long startTimeA;
    /**
     * These hold the local hour (0-23) and minute (0-59) of startTimeA. They preselect the wheels
     * in onCreate, and onOkClick subtracts them again so that the start time's own hour and minute
     * cancel out.
     */
    private int hourStart;
    private int minStart;

    public DlgTimePicker(Context context, Callback callback) {
        super(context, R.style.ActionDialog);
        this.mContext = context;
        this.callback = callback;
        // Integer division drops milliseconds and then seconds before multiplying back. For
        // example, 1000123456 ms becomes 1000123 s, then 16668 min, then 1000080 s.
        this.startTimeA = (System.currentTimeMillis() / 1000 / 60) * 60;
        Calendar calendar = Calendar.getInstance();
        // Calendar works in milliseconds, so the seconds value is scaled back up. Hour and minute
        // are read in the device's default time zone.
        calendar.setTimeInMillis(startTimeA * 1000L);
        hourStart = calendar.get(Calendar.HOUR_OF_DAY);
        minStart = calendar.get(Calendar.MINUTE);
    }

    public DlgTimePicker(Context context, long startTime, Callback callback) {
        super(context, R.style.ActionDialog);
        this.mContext = context;
        this.callback = callback;
        // A zero startTime means now, rounded down to the minute as in the two-argument
        // constructor. Any other value is used as epoch seconds exactly as given.
        if (startTime == 0) {
            this.startTimeA = (System.currentTimeMillis() / 1000 / 60) * 60;
        } else {
            this.startTimeA = startTime;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimeA * 1000L);
        hourStart = calendar.get(Calendar.HOUR_OF_DAY);
        minStart = calendar.get(Calendar.MINUTE);
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker);
        // Binding has to follow setContentView, because the binder looks up the views in the
        // window and throws if a required one is absent.
        ButterKnife.bind(this, this);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);


        tvTitle.setText(title == null ? "" : title);

        // Each index is a whole-day offset from startTimeA, and index 0 is the start day itself.
        // Items are created on every getItem call rather than stored. indexOf works only because
        // each DayData carries its own index.
        day.setAdapter(new WheelAdapter<DayData>() {
            @Override
            public DayData getItem(int index) {
                return new DayData(startTimeA, index);
            }

            @Override
            public int indexOf(DayData o) {
                return o.getIndex();
            }

            @Override
            public int getItemsCount() {
                return 3650;
            }
        });
        day.setCyclic(false);
        day.setCurrentItem(0);
        day.setDividerColor(Color.TRANSPARENT);
        day.setLineSpacingMultiplier(2);
        day.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp_17));
        day.setTextColorCenter(0xff252627);
        day.setTextColorOut(0xffBBBBBB);

        hour.setAdapter(new WheelAdapter<HourData>() {
            @Override
            public HourData getItem(int index) {
                return new HourData(index);
            }

            @Override
            public int indexOf(HourData o) {
                return o.getIndex();
            }

            @Override
            public int getItemsCount() {
                return 24;
            }
        });
        hour.setCyclic(false);
        // Preselecting by position works because a position equals the hour value 0-23; the minute
        // wheel below relies on the same rule for 0-59.
        hour.setCurrentItem(hourStart);
        hour.setDividerColor(Color.TRANSPARENT);
        hour.setLineSpacingMultiplier(2);
        hour.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp_17));
        hour.setTextColorCenter(0xff252627);
        hour.setTextColorOut(0xffBBBBBB);

        min.setAdapter(new WheelAdapter<MinData>() {
            @Override
            public MinData getItem(int index) {
                return new MinData(index);
            }

            @Override
            public int indexOf(MinData o) {
                return o.getIndex();
            }

            @Override
            public int getItemsCount() {
                return 60;
            }
        });
        min.setCyclic(false);
        min.setCurrentItem(minStart);
        min.setDividerColor(Color.TRANSPARENT);
        min.setLineSpacingMultiplier(2);
        min.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp_17));
        min.setTextColorCenter(0xff252627);
        min.setTextColorOut(0xffBBBBBB);
    }

    @OnClick(R.id.tvCancel)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tvOK)
    void onOkClick() {
        dismiss();
        if (callback != null) {
            int dayPosition = day.getCurrentItem();
            int hourPosition = hour.getCurrentItem();
            int minPosition = min.getCurrentItem();
            // The hour and minute offsets are differences from the start time's hour and minute,
            // so they can be negative. Example: start 14:30, pick day 2 at 09:05. That gives
            // (9-14)*3600 = -18000 and (5-30)*60 = -1500, so time = startTimeA + 172800 - 18000 -
            // 1500, which is 09:05 two days later if no clock change falls in between. The largest
            // day index, 3649, gives 315,273,600, which still fits in an int.
            long hourStart = (hourPosition - this.hourStart) * 60 * 60;
            long minStart = (minPosition - this.minStart) * 60;
            long time = startTimeA + (dayPosition * 24 * 60 * 60) + hourStart + minStart;
            callback.onSelectedDate(time);
        }
    }

    /**
     * The label adds index whole days of 86400 seconds to startTime. It formats the result with
     * TimeUtil's year-month-day pattern and appends TimeUtil.getWeekNumber of the same value after
     * a space.
     */
    public static class DayData implements IPickerViewData {
        private final long startTime;
        private final int index;

        public DayData(long startTime, int index) {
            this.startTime = startTime;
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public String getPickerViewText() {
            long time = startTime + index * 24 * 60 * 60L;
            return TimeUtil.formatData(TimeUtil.dateFormatYMD, time) + " " + TimeUtil.getWeekNumber(time);
        }

    }

    public static class HourData implements IPickerViewData {
        private final int index;

        public HourData(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public String getPickerViewText() {
            // Single digits are zero-padded, so index 7 gives "07" and 12 stays "12"; the hour
            // unit character follows.
            return (index > 9 ? "" : "0") + index + "时";
        }
    }

    public static class MinData implements IPickerViewData {
        private final int index;

        public MinData(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public String getPickerViewText() {
            // Uses the same two-digit padding as HourData, followed by the minute unit character.
            return (index > 9 ? "" : "0") + index + "分";
        }
    }


    /**
     * The time is given in epoch seconds, on the same scale as startTimeA, and its seconds are
     * zero when startTimeA's are.
     */
    public interface Callback {
        void onSelectedDate(long time);
    }
}
