// Stand-in for an NCalendar listener (com.necer.ncalendar, not served): told the index of the
// month page the calendar moved to.
package com.necer.listener;

public interface OnCalendarPagerChangeListener {
    void onPagerChange(int pager);
}
