/*
 * Holds school and institution route paths. It builds detail routes that add originalPage only
 * when non-empty, plus the famous school list route with a position value.
 */
package com.prirodex.xuetang.common.router.path;

import android.text.TextUtils;

/**
 * 描述：名院行为
 */

public class SchoolPath {

    /**
     * 名院列表
     */
    public static final String PATH_FAMOUS_SCHOOL = "famous/school";

    /**
     * 名院详情
     */
    public static final String PATH_SCHOOL_DETAIL = "school/detail";

    /**
     * 机构列表
     */
    public static final String PATH_SCHOOL_LIST = "school/list";
    /**
     * 所有品牌机构
     */
    public static final String PATH_SCHOOL_INSTITUTIONS_LIST = "school/institutions/list";

    /**
     * 机构详情
     */
    public static final String PATH_SCHOOL_INSTITUTIONS_DETAIL = "school/institutions/detail";

    /**
     * 名院详情地址
     *
     * @param schoolId     名院ID
     * @param originalPage 跳转详情页的原始 activity 的类名
     * @return 名院详情页地址(老师列表)
     */
    public static String getPathSchoolDetail(String schoolId, String originalPage) {
        // e.g. id "8" with page "Home" gives school/detail?id=8&originalPage=Home; an empty page
        // leaves school/detail?id=8.
        String result = String.format("%s?id=%s", PATH_SCHOOL_DETAIL, schoolId);
        if (!TextUtils.isEmpty(originalPage)) {
            result += "&originalPage=" + originalPage;
        }

        return result;
    }

    /**
     * 机构详情地址
     *
     * @param schoolId     机构ID
     * @param originalPage 跳转详情页的原始 activity 的类名
     * @return 机构详情页地址
     */
    public static String getPathInstitutionsDetail(String schoolId, String originalPage) {
        // Uses the same scheme as the school detail builder, on the institutions detail path.
        String result = String.format("%s?id=%s", PATH_SCHOOL_INSTITUTIONS_DETAIL, schoolId);
        if (!TextUtils.isEmpty(originalPage)) {
            result += "&originalPage=" + originalPage;
        }

        return result;
    }

    public static String goFarmousActivity(String typeCourse) {
        // typeCourse is written as the position value on the famous school list path.
        return String.format("%s?position=%s", PATH_FAMOUS_SCHOOL, typeCourse);
    }
}
