// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzu-liyujiang:WheelPicker, not
// served): year, month and day wheels (those the date mode shows) kept inside a date range; each
// settle is reported.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;
    private static final String[] LABELS = {"年", "月", "日"};
    private final WheelView[] wheels = new WheelView[3];
    /** Year, month, day shown and the first value of each wheel. */
    private final int[] values = new int[3];
    private final int[] lows = new int[3];
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        DateEntity today = DateEntity.today();
        values[0] = today.getYear();
        values[1] = today.getMonth();
        values[2] = today.getDay();
        for (int k = 0; k < 3; k++) {
            wheels[k] = new WheelView(context);
            wheels[k].setCyclic(false);
            wheels[k].setLabel(LABELS[k]);
            final int level = k;
            wheels[k].setOnItemSelectedListener(index -> {
                values[level] = lows[level] + index;
                rebuild(level + 1);
                if (onDateSelectedListener != null) onDateSelectedListener.onDateSelected(values[0], values[1], values[2]);
            });
            addView(wheels[k], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        rebuild(0);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    /** YEAR_MONTH_DAY, YEAR_MONTH or MONTH_DAY. */
    public void setDateMode(int dateMode) {
        wheels[0].setVisibility(dateMode == MONTH_DAY ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(dateMode == YEAR_MONTH ? View.GONE : View.VISIBLE);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        if (defaultValue != null) {
            values[0] = defaultValue.getYear();
            values[1] = defaultValue.getMonth();
            values[2] = defaultValue.getDay();
        }
        rebuild(0);
    }

    private static int field(DateEntity date, int k) {
        return k == 0 ? date.getYear() : k == 1 ? date.getMonth() : date.getDay();
    }

    /** Recomputes each wheel's range from the wheels before it; wheels from level on get new rows. */
    private void rebuild(int from) {
        boolean atStart = true, atEnd = true;
        for (int k = 0; k < 3; k++) {
            int lo = k == 0 ? start.getYear() : 1;
            int hi = k == 0 ? end.getYear() : k == 1 ? 12 : daysInMonth(values[0], values[1]);
            if (k > 0 && atStart) lo = Math.max(lo, field(start, k));
            if (k > 0 && atEnd) hi = Math.min(hi, field(end, k));
            if (hi < lo) hi = lo;
            values[k] = Math.max(lo, Math.min(values[k], hi));
            lows[k] = lo;
            if (k >= from) {
                wheels[k].setAdapter(new NumericWheelAdapter(lo, hi));
                wheels[k].setCurrentItem(values[k] - lo);
            }
            atStart &= values[k] == field(start, k);
            atEnd &= values[k] == field(end, k);
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
