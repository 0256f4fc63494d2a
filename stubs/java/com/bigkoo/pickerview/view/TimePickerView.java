// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not
// served): wheels for year, month, day, hours, minutes and seconds (those the type shows), kept
// inside the start and end dates; each settle is reported as a Date, and so is confirm.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels;
    private final int[] values = new int[6];
    private final int[] lows = new int[6];
    private final Calendar start, end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheels = initWheels("year", "month", "day", "hour", "min", "second");
        start = pickerOptions.startDate != null ? pickerOptions.startDate : calendar(1900, 0, 1, 0, 0, 0);
        end = pickerOptions.endDate != null ? pickerOptions.endDate : calendar(2100, 11, 31, 23, 59, 59);
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        for (int k = 0; k < 6; k++) {
            values[k] = field(date, k);
            WheelView wheel = wheels[k];
            if (wheel == null) continue;
            wheel.setCyclic(pickerOptions.cyclic);
            wheel.setVisibility(pickerOptions.type[k] ? View.VISIBLE : View.GONE);
            String label = pickerOptions.labels[k];
            // A null or empty label leaves the wheel unlabelled here; for a null label the library
            // shows its own default unit text.
            if (label != null && !label.isEmpty()) wheel.setLabel(label);
            final int level = k;
            wheel.setOnItemSelectedListener(index -> {
                values[level] = lows[level] + index;
                rebuild(level + 1);
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            });
        }
        rebuild(0);
    }

    private static Calendar calendar(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.set(y, m, d, h, min, s);
        return c;
    }

    /** Value of field k as shown (months from 1). */
    private static int field(Calendar c, int k) {
        return c.get(FIELDS[k]) + (k == 1 ? 1 : 0);
    }

    /** Recomputes each field's range from the fields above it; wheels from level on get new rows. */
    private void rebuild(int from) {
        boolean atStart = true, atEnd = true;
        for (int k = 0; k < 6; k++) {
            int lo, hi;
            if (k == 0) {
                lo = start.get(Calendar.YEAR);
                hi = end.get(Calendar.YEAR);
            } else {
                lo = k <= 2 ? 1 : 0;
                hi = k == 1 ? 12 : k == 2 ? daysInMonth(values[0], values[1]) : k == 3 ? 23 : 59;
                if (atStart) lo = Math.max(lo, field(start, k));
                if (atEnd) hi = Math.min(hi, field(end, k));
            }
            if (hi < lo) hi = lo;
            values[k] = Math.max(lo, Math.min(values[k], hi));
            lows[k] = lo;
            if (k >= from && wheels[k] != null) {
                wheels[k].setAdapter(new NumericWheelAdapter(lo, hi));
                wheels[k].setCurrentItem(values[k] - lo);
            }
            atStart &= values[k] == field(start, k);
            atEnd &= values[k] == field(end, k);
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The time the wheels show. */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(getTime(), v);
    }
}
