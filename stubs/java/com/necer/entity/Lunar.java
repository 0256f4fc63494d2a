// Stand-in for NCalendar's Lunar (com.necer.ncalendar, not served): a date of the Chinese lunar
// calendar, in numbers and in Chinese words.
package com.necer.entity;

public class Lunar {
    public boolean isLeap;
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    /** Such as "一月", "闰四月". */
    public String lunarMonthStr;
    /** Such as "初一", "廿三". */
    public String lunarDayStr;
}
