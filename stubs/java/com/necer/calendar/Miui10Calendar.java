// Stand-in for NCalendar's Miui10Calendar (com.necer.ncalendar, not served): a month page of
// day views from a CalendarAdapter, Sunday first. Pages move by toLastPager/toNextPager or a
// horizontal swipe and are reported by index; taps check dates by the check model.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.necer.enumeration.CheckModel;
import com.necer.listener.OnCalendarPagerChangeListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Only a single month grid is drawn here, with no week view and no folding, and paging swaps the
 * month at once; the library's Miui10Calendar folds between month and week views and scrolls
 * between pages.
 */
public class Miui10Calendar extends ViewGroup {
    private static final LocalDate FIRST_MONTH = new LocalDate(1901, 1, 1);
    private final List<LocalDate> checkedDates = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private CalendarAdapter calendarAdapter;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarPagerChangeListener onCalendarPagerChangeListener;
    /** First day of the month shown. */
    private LocalDate month = new LocalDate().withDayOfMonth(1);

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedDates.add(new LocalDate());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                if (velocityX < 0) toNextPager(); else toLastPager();
                return true;
            }
        });
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        if (checkModel != CheckModel.SINGLE_DEFAULT_CHECKED) checkedDates.clear();
        notifyCalendar();
    }

    /** Dates as yyyy-MM-dd; others are passed over. */
    public void setCheckedDates(List<String> dates) {
        checkedDates.clear();
        for (String date : dates) {
            try {
                checkedDates.add(LocalDate.parse(date));
            } catch (IllegalArgumentException ignored) {
                // not a date
            }
        }
        notifyCalendar();
    }

    public List<LocalDate> getTotalCheckedDateList() {
        return checkedDates;
    }

    public void setCalendarAdapter(CalendarAdapter adapter) {
        calendarAdapter = adapter;
        removeAllViews();
        for (int i = 0; i < 42; i++) {
            View item = adapter.getCalendarItemView(getContext());
            final int cell = i;
            item.setOnClickListener(v -> onDateClick(gridStart().plusDays(cell)));
            addView(item);
        }
        notifyCalendar();
    }

    public void setOnCalendarPagerChangeListener(OnCalendarPagerChangeListener listener) {
        onCalendarPagerChangeListener = listener;
    }

    /** Index of the month shown, counted from January 1901. */
    public int getCurrentPager() {
        return (month.getYear() - FIRST_MONTH.getYear()) * 12 + month.getMonthOfYear() - 1;
    }

    public void toLastPager() {
        showMonth(month.minusMonths(1));
    }

    public void toNextPager() {
        showMonth(month.plusMonths(1));
    }

    private void showMonth(LocalDate first) {
        month = first;
        notifyCalendar();
        requestLayout();
        if (onCalendarPagerChangeListener != null) onCalendarPagerChangeListener.onPagerChange(getCurrentPager());
    }

    private void onDateClick(LocalDate date) {
        if (checkModel == CheckModel.MULTIPLE) {
            if (!checkedDates.remove(date)) checkedDates.add(date);
        } else {
            checkedDates.clear();
            checkedDates.add(date);
        }
        if (date.getMonthOfYear() != month.getMonthOfYear()) {
            showMonth(date.withDayOfMonth(1));
        } else {
            notifyCalendar();
        }
    }

    private LocalDate gridStart() {
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    private int rows() {
        int cells = month.getDayOfWeek() % 7 + month.dayOfMonth().getMaximumValue();
        return (cells + 6) / 7;
    }

    /** Binds every day view again. */
    public void notifyCalendar() {
        if (calendarAdapter == null) return;
        LocalDate today = new LocalDate();
        LocalDate date = gridStart();
        for (int i = 0; i < getChildCount(); i++, date = date.plusDays(1)) {
            View item = getChildAt(i);
            item.setVisibility(i < rows() * 7 ? VISIBLE : GONE);
            if (date.equals(today)) {
                calendarAdapter.onBindToadyView(item, date, checkedDates);
            } else if (date.getMonthOfYear() == month.getMonthOfYear()) {
                calendarAdapter.onBindCurrentMonthOrWeekView(item, date, checkedDates);
            } else {
                calendarAdapter.onBindLastOrNextMonthView(item, date, checkedDates);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int cellWidth = width / 7;
        int rowHeight = (int) (44 * getResources().getDisplayMetrics().density);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int rowSpec = MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) getChildAt(i).measure(childWidthSpec, rowSpec);
        }
        setMeasuredDimension(width, resolveSize(rowHeight * rows(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int x = (i % 7) * child.getMeasuredWidth();
            int y = (i / 7) * child.getMeasuredHeight();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Swipes are watched here, so they page even when they start on a day view.
        gestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }
}
