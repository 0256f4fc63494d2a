// Stand-in for NCalendar's LunarUtil (com.necer.ncalendar, not served): converts a Gregorian date
// to the Chinese lunar calendar with the platform's ICU ChineseCalendar.
package com.necer.utils;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

import com.necer.entity.Lunar;

public class LunarUtil {
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** month is 1 to 12. */
    public static Lunar getLunar(int year, int month, int day) {
        GregorianCalendar solar = new GregorianCalendar(year, month - 1, day, 12, 0, 0);
        ChineseCalendar chinese = new ChineseCalendar(solar.getTime());
        Lunar lunar = new Lunar();
        lunar.lunarYear = chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        lunar.lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        lunar.lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        lunar.isLeap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        lunar.lunarMonthStr = (lunar.isLeap ? "闰" : "") + number(lunar.lunarMonth) + "月";
        lunar.lunarDayStr = dayText(lunar.lunarDay);
        return lunar;
    }

    /** 1 to 19 in words: "一" ... "十" ... "十九". */
    private static String number(int n) {
        return n <= 10 ? NUMBERS[n - 1] : "十" + NUMBERS[n - 11];
    }

    private static String dayText(int day) {
        if (day <= 10) return "初" + NUMBERS[day - 1];
        if (day < 20) return number(day);
        if (day == 20) return "二十";
        if (day < 30) return "廿" + NUMBERS[day - 21];
        return "三十";
    }
}
