// Stand-in for NCalendar's CheckModel (com.necer.ncalendar, not served): how taps check dates.
package com.necer.enumeration;

public enum CheckModel {
    /** One checked date, today at first. */
    SINGLE_DEFAULT_CHECKED,
    /** One checked date, none at first. */
    SINGLE_DEFAULT_UNCHECKED,
    /** Each tap toggles a date. */
    MULTIPLE
}
