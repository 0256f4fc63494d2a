/*
 * Builds display labels for a place from a province name and a city name, either as a combined
 * label or as the city alone.
 */
package com.prirodex.xuetang.user.ui.util;

import android.text.TextUtils;

/**
 * 地区名称显示工具类
 */
public class CityNameShow {
    public static String showShengCity(String provinceName, String cityName) {
        if (cityName.contains("北京"))
            return "北京市";
        if (cityName.contains("上海"))
            return "上海市";
        if (cityName.contains("天津"))
            return "天津市";
        if (cityName.contains("重庆"))
            return "重庆市";
        if (provinceName.contains("香港"))
            return provinceName;
        if (provinceName.contains("澳门"))
            return provinceName;

        // Reached only when no special case matched. An empty city yields the province alone;
        // otherwise province "A" and city "B" give "A·B".
        if (TextUtils.isEmpty(cityName))
            return provinceName;
        return provinceName + "·" + cityName;
    }

    /**
     * Ignores provinceName and returns cityName unchanged.
     */
    public static String showCity(String provinceName, String cityName) {
        return cityName;
    }
}
