// Stand-in for CalendarView (com.haibin:calendarview, not served): a weekday header over the
// weeks of a month (month view) or over the week of the selected day (week view). Days carry the
// marks given by setSchemeDate; a tap selects a day, a horizontal swipe or scrollToPre/Next moves a
// month or a week, and each change is reported to the listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.Collections;
import java.util.Map;

public class CalendarView extends View {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final float density;
    private LocalDate selected = new LocalDate();
    /** First day of the month shown in month view. */
    private LocalDate month = selected.withDayOfMonth(1);
    private boolean monthView = true;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnMonthChangeListener onMonthChangeListener;
    private OnViewChangeListener onViewChangeListener;

    public interface OnCalendarSelectListener {
        /**
         * Nothing in this stub ever calls this, since the stub keeps no date range, unlike the
         * library's CalendarView, which reports a tapped day outside its range here.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LocalDate day = dayAt(e.getX(), e.getY());
                if (day != null) select(day, true);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                if (velocityX < 0) scrollToNext(); else scrollToPre();
                return true;
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        onViewChangeListener = listener;
    }

    public int getCurYear() {
        return new LocalDate().getYear();
    }

    public int getCurMonth() {
        return new LocalDate().getMonthOfYear();
    }

    public int getCurDay() {
        return new LocalDate().getDayOfMonth();
    }

    public Calendar getSelectedCalendar() {
        return toCalendar(selected);
    }

    /** Marks keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? Collections.<String, Calendar>emptyMap() : schemeDate;
        invalidate();
    }

    /**
     * The smoothScroll argument is ignored in this stub, which jumps straight to today, unlike the
     * library's CalendarView, which animates the scroll when it is true.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        select(new LocalDate(), false);
    }

    public void scrollToPre() {
        select(monthView ? month.minusMonths(1) : selected.minusWeeks(1), false);
    }

    public void scrollToNext() {
        select(monthView ? month.plusMonths(1) : selected.plusWeeks(1), false);
    }

    public boolean isMonthView() {
        return monthView;
    }

    /** Switches between month and week view; CalendarLayout calls it. */
    void setMonthView(boolean monthView) {
        if (this.monthView == monthView) return;
        this.monthView = monthView;
        requestLayout();
        invalidate();
        if (onViewChangeListener != null) onViewChangeListener.onViewChange(monthView);
    }

    private void select(LocalDate day, boolean isClick) {
        selected = day;
        LocalDate first = day.withDayOfMonth(1);
        boolean monthChanged = !first.equals(month);
        month = first;
        invalidate();
        if (monthChanged && onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(month.getYear(), month.getMonthOfYear());
        }
        if (onCalendarSelectListener != null) onCalendarSelectListener.onCalendarSelect(toCalendar(day), isClick);
    }

    private static Calendar toCalendar(LocalDate day) {
        Calendar calendar = new Calendar();
        calendar.setYear(day.getYear());
        calendar.setMonth(day.getMonthOfYear());
        calendar.setDay(day.getDayOfMonth());
        return calendar;
    }

    /** The Sunday that starts the grid. */
    private LocalDate gridStart() {
        LocalDate base = monthView ? month : selected;
        return base.minusDays(base.getDayOfWeek() % 7);
    }

    private int rows() {
        return monthView ? 6 : 1;
    }

    private float headerHeight() {
        return 30 * density;
    }

    private float rowHeight() {
        return 46 * density;
    }

    private LocalDate dayAt(float x, float y) {
        if (y < headerHeight() || getWidth() == 0) return null;
        int row = (int) ((y - headerHeight()) / rowHeight());
        int column = (int) (x / (getWidth() / 7f));
        if (row >= rows() || column > 6) return null;
        return gridStart().plusDays(row * 7 + column);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (headerHeight() + rows() * rowHeight());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float shift = -(fm.ascent + fm.descent) / 2;
        textPaint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_NAMES[i], cellWidth * (i + 0.5f), headerHeight() / 2 + shift, textPaint);
        }
        LocalDate today = new LocalDate();
        LocalDate day = gridStart();
        for (int row = 0; row < rows(); row++) {
            for (int column = 0; column < 7; column++, day = day.plusDays(1)) {
                float cx = cellWidth * (column + 0.5f);
                float cy = headerHeight() + rowHeight() * (row + 0.5f);
                boolean isSelected = day.equals(selected);
                if (isSelected) {
                    markPaint.setColor(0xFF773085);
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight()) * 0.4f, markPaint);
                }
                Calendar scheme = schemes.get(toCalendar(day).toString());
                if (scheme != null) {
                    markPaint.setColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : 0xFFFF0000);
                    canvas.drawCircle(cx, cy + rowHeight() * 0.32f, 2.5f * density, markPaint);
                }
                boolean inMonth = !monthView || day.getMonthOfYear() == month.getMonthOfYear();
                textPaint.setColor(isSelected ? 0xFFFFFFFF : day.equals(today) ? 0xFF773085
                        : inMonth ? 0xFF333333 : 0xFFCCCCCC);
                canvas.drawText(String.valueOf(day.getDayOfMonth()), cx, cy + shift, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
