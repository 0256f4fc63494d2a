package com.prirodex.xuetang.common.utils;

import com.necer.utils.LunarUtil;
import com.necer.entity.Lunar;

/**
 * Gregorian to Chinese lunar dates, in numbers.
 */
public class LunarCalendarUtil {

    /**
     * month is 1 to 12. Returns {lunar year, lunar month, lunar day, 1 for a leap month else 0}.
     */
    public static int[] solarToLunar(int year, int month, int day) {
        Lunar lunar = LunarUtil.getLunar(year, month, day);
        return new int[]{lunar.lunarYear, lunar.lunarMonth, lunar.lunarDay, lunar.isLeap ? 1 : 0};
    }
}
