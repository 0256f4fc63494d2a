// Stand-in for CalendarLayout (com.haibin:calendarview, not served): the container that folds
// its CalendarView into week view (shrink) or opens it to month view (expand).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The CalendarView inside this layout, else one beside it. */
    private CalendarView calendarView() {
        CalendarView view = find(this);
        return view == null && getParent() instanceof ViewGroup ? find((ViewGroup) getParent()) : view;
    }

    private static CalendarView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
        }
        return null;
    }

    public boolean isExpand() {
        CalendarView view = calendarView();
        return view != null && view.isMonthView();
    }

    public boolean shrink() {
        CalendarView view = calendarView();
        if (view == null) return false;
        view.setMonthView(false);
        return true;
    }

    public boolean expand() {
        CalendarView view = calendarView();
        if (view == null) return false;
        view.setMonthView(true);
        return true;
    }

    public void showCalendarView() {
        CalendarView view = calendarView();
        if (view != null) view.setVisibility(VISIBLE);
    }
}
