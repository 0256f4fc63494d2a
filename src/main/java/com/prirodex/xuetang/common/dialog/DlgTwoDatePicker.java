/*
 * Lets the user pick two years and passes both to the Callback on OK. The first wheel runs
 * downward from the current year, the second downward from endTimeMax. The constructors fix the
 * four bounds, and onCreate builds both wheels from them. Whenever the first wheel settles on a
 * year, its listener rebuilds the second wheel's adapter. Positions map to years by subtraction:
 * first year = startTimeMax - position and second year = endTimeMax - position. onOkClick uses the
 * same rule.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;

public class DlgTwoDatePicker extends Dialog {
    @BindView(R.id.tvTitleFirst)
    TextView tvTitleFirst;
    @BindView(R.id.wheel_first)
    WheelView firstWheel;
    @BindView(R.id.wheel_second)
    WheelView secondWheel;
    @BindView(R.id.tvTitleSecond)
    TextView tvTitleSecond;

    private String titleFirst;
    private String titleSecond;
    private Context mContext;
    private Callback callback;

    /**
     * These are the bounds used by the two-argument constructor. Both wheels bottom out at 1989
     * and the second tops out at 2030, so the second wheel first shows 2030 - 1989 + 1 = 42 years.
     */
    private static final int MIN_START_YEAR = 1989;
    private static final int MAX_END_YEAR = 2030;

    /**
     * Each wheel lists its Max year at index 0 and its Min year at the last index. In both
     * constructors startTimeMax is the current year.
     */
    private int startTimeMax;
    private int endTimeMax;
    private int startTimeMin;
    private int endTimeMin;

    public DlgTwoDatePicker(Context context, Callback callback) {
        super(context, R.style.ActionDialog);
        this.mContext = context;
        this.callback = callback;
        startTimeMax = getYear(System.currentTimeMillis());
        endTimeMax = MAX_END_YEAR;
        startTimeMin = MIN_START_YEAR;
        endTimeMin = MIN_START_YEAR;
    }

    /**
     * startTime and endTime are epoch milliseconds, because getYear wraps them in Date. Only their
     * years are kept, and the second wheel starts from the same lower year as the first.
     */
    public DlgTwoDatePicker(Context context, long startTime, long endTime, Callback callback) {
        super(context, R.style.ActionDialog);
        startTimeMax = getYear(System.currentTimeMillis());
        endTimeMax = getYear(endTime);
        startTimeMin = getYear(startTime);
        endTimeMin = startTimeMin;
        this.mContext = context;
        this.callback = callback;
    }

    public void setTitle(String leftTitle, String rightTitle) {
        this.titleFirst = leftTitle;
        this.titleSecond = rightTitle;
    }

    /**
     * Returns the calendar year of an epoch-millisecond value in the device's default time zone.
     */
    private int getYear(Long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        return calendar.get(Calendar.YEAR);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two_date_picker);
        ButterKnife.bind(this, this);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        tvTitleFirst.setText(titleFirst == null ? "" : titleFirst);
        tvTitleSecond.setText(titleSecond == null ? "" : titleSecond);

        firstWheel.setAdapter(new WheelAdapter<YearDate>() {
            @Override
            public int getItemsCount() {
                // The range is inclusive, hence the +1. Index i maps to year startTimeMax - i, so
                // index 0 is the current year and the last index is startTimeMin.
                return startTimeMax - startTimeMin + 1;
            }

            @Override
            public YearDate getItem(int i) {
                return new YearDate(startTimeMax - i, i);
            }

            @Override
            public int indexOf(YearDate yearDate) {
                return yearDate.getIndex();
            }
        });
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        firstWheel.setCyclic(false);
        firstWheel.setCurrentItem(0);
        firstWheel.setDividerColor(ContextCompat.getColor(mContext, R.color.dddddd));
        firstWheel.setLineSpacingMultiplier(3f);
        firstWheel.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp_17));
        firstWheel.setTextColorCenter(0xff252627);
        firstWheel.setTextColorOut(0xffBBBBBB);
        // the second wheel only offers years from the selected first year up to endTimeMax
        firstWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // For example, with endTimeMax 2030 and a first year of 1989, the second wheel
                // gets 2030 - 1989 + 1 = 42 years from 2030 down to 1989. A later first year cuts
                // years off the bottom of that list.
                final int firstYear = startTimeMax - index;
                secondWheel.setAdapter(new WheelAdapter<YearDate>() {
                    @Override
                    public int getItemsCount() {
                        return endTimeMax - firstYear + 1;
                    }

                    @Override
                    public YearDate getItem(int i) {
                        return new YearDate(endTimeMax - i, i);
                    }

                    @Override
                    public int indexOf(YearDate yearDate) {
                        return yearDate.getIndex();
                    }
                });
            }
        });


        secondWheel.setAdapter(new WheelAdapter<YearDate>() {
            @Override
            public int getItemsCount() {
                return endTimeMax - endTimeMin + 1;
            }

            @Override
            public YearDate getItem(int i) {
                return new YearDate(endTimeMax - i, i);
            }

            @Override
            public int indexOf(YearDate yearDate) {
                return yearDate.getIndex();
            }
        });
        // Index 0 preselects endTimeMax, the latest year offered.
        secondWheel.setCurrentItem(0);
        secondWheel.setCyclic(false);
        secondWheel.setDividerColor(ContextCompat.getColor(mContext, R.color.dddddd));
        secondWheel.setLineSpacingMultiplier(3f);
        secondWheel.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp_17));
        secondWheel.setTextColorCenter(0xff252627);
        secondWheel.setTextColorOut(0xffBBBBBB);
    }

    @OnClick(R.id.tvCancel)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tvOK)
    void onOkClick() {
        dismiss();
        if (callback != null) {
            int firstPosition = firstWheel.getCurrentItem();
            // Positions become years through the same subtraction the adapters use, so the
            // callback receives years, not indices; for example, firstPosition 0 gives the current
            // year.
            int firstYear = startTimeMax - firstPosition;
            int secondPosition = secondWheel.getCurrentItem();
            int secondYear = endTimeMax - secondPosition;
            callback.onSelectedDate(firstYear, secondYear);
        }
    }


    /**
     * The time field holds a year number. getPickerViewText prints it followed by the year unit
     * character.
     */
    public static class YearDate implements IPickerViewData {
        private final long time;
        private final int index;

        public YearDate(long time, int index) {
            this.time = time;
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public String getPickerViewText() {
            return String.format("%s年", time);
        }
    }

    /**
     * Receives the first and second years in that order, after the dialog has been dismissed.
     */
    public interface Callback {
        void onSelectedDate(int first, int second);
    }
}
