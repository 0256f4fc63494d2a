/*
 * Defines course route paths and builds their query strings. Every builder here formats values
 * straight into the query without URL encoding. The two filter builders add only non-empty
 * parameters and then trim the trailing ampersand.
 */
package com.prirodex.xuetang.common.router.path;

import android.text.TextUtils;

/**
 * 描述：课程行为
 */
public class CoursePath {
    /**
     * 我的上课页
     */
    public static final String PATH_COURSE_STUDY_DETAIL = "course/study";

    /**
     * 播放页
     */
    public static final String PATH_COURSE_PLAYER = "course/player";

    public static String getPathCoursePlayer(String courseId) {
        // String.format writes a null courseId as the text "null".
        return String.format("%s?courseId=%s", PATH_COURSE_PLAYER, courseId);
    }

    public static String getPathCoursePlayer(String courseId, String catalogId) {
        // An empty or null catalogId falls back to the one-parameter form, so no empty catalogId
        // key appears.
        if(TextUtils.isEmpty(catalogId)) {
            return getPathCoursePlayer(courseId);
        }

        return String.format("%s?courseId=%s&catalogId=%s", PATH_COURSE_PLAYER, courseId, catalogId);
    }

    /**
     * 学习播放页
     */
    public static final String PATH_COURSE_STUDY_PLAYER = "course/study/player";

    public static String getPathCourseStudyPlayer(String courseId, String catalogId, String incomeId) {
        // Unlike getPathCoursePlayer, every key is always written; null values become the text
        // "null".
        return String.format("%s?courseId=%s&catalogId=%s&incomeId=%s", PATH_COURSE_STUDY_PLAYER, courseId, catalogId, incomeId);
    }

    /**
     * 课程分类
     */
    public static final String PATH_COURSE_LIST_CYCLE = "course/list/cycle";

    public static String getPathCourseListCycle(String status) {
        // The status argument is sent under the cycleId key.
        return String.format("%s?cycleId=%s", PATH_COURSE_LIST_CYCLE, status);
    }

    /**
     * 课程筛选
     */
    public static final String PATH_COURSE_LIST_FILTER = "course/list/filter";

    public static String getPathCourseFilter(String classId, String childClassId, String status, String school, String teacher) {
        // Each non-empty argument appends key=value&. Keys keep this fixed order whichever of them
        // are present.
        StringBuilder parameter = new StringBuilder();
        // 一级分类
        if(!TextUtils.isEmpty(classId)) {
            parameter.append("categoryId=");
            parameter.append(classId);
            parameter.append("&");
        }
        // 二级分类
        if(!TextUtils.isEmpty(childClassId)) {
            parameter.append("categoryChildId=");
            parameter.append(childClassId);
            parameter.append("&");
        }
        // 排序
        if(!TextUtils.isEmpty(status)) {
            parameter.append("sortId=");
            parameter.append(status);
            parameter.append("&");
        }
        // 学习方式
        if(!TextUtils.isEmpty(school)) {
            parameter.append("filterStudyType=");
            parameter.append(school);
            parameter.append("&");
        }
        // 天数
        if(!TextUtils.isEmpty(teacher)) {
            parameter.append("filterDay=");
            parameter.append(teacher);
            parameter.append("&");
        }
        // Removes the single trailing ampersand left by the last pair; skipped when nothing was
        // appended.
        if (parameter.length() > 0) {
            parameter.deleteCharAt(parameter.length() - 1);
        }

        // Example: classId "3" and status "1" alone give course/list/filter?categoryId=3&sortId=1.
        // With every argument empty, the result is course/list/filter? with an empty query.
        return String.format("%s?%s", PATH_COURSE_LIST_FILTER, parameter.toString());
    }

    /**
     * 根据自增id获取老师上课课程详情
     */
    public static String getPathCourseStudyWithBuyId(String incomeId) {
        // Both study-detail builders share one path and differ only in the key, incomeId or
        // courseId.
        return String.format("%s?incomeId=%s", PATH_COURSE_STUDY_DETAIL, incomeId);
    }

    /**
     * 根据课程id获取老师上课课程详情
     */
    public static String getPathCourseStudyWithCourseId(String id) {
        return String.format("%s?courseId=%s", PATH_COURSE_STUDY_DETAIL, id);
    }

    /**
     * 课程直播
     */
    public static final String PATH_COURSE_LIST_NEW = "course/list/new";

    /**
     * 课程点播
     */
    public static final String PATH_COURSE_LIST_vip = "course/list/vip";

    /**
     * 课程搜索
     */
    public static final String PATH_COURSE_LIST_SEARCH = "course/list/search";

    /**
     * 直播、点播搜索页跳转
     */
    public static String goSearchActivity(String typeCourse) {
        // typeCourse is written unchanged as the position value.
        return String.format("%s?position=%s", PATH_COURSE_LIST_SEARCH, typeCourse);
    }

    /**
     * 分类详情列表
     */
    public static final String PATH_COURSE_LIST_CATEGORY = "course/list/category";

    /**
     * 跳转分类详情的课程列表
     */
    public static String getPathCourseFilter(String categoryName, String categoryCode, String categoryId) {
        // Uses the same append-and-trim scheme as the five-argument filter, but on the category
        // list path; the categoryId argument is written under the isFree key.
        StringBuilder parameter = new StringBuilder();
        // 分类名称
        if(!TextUtils.isEmpty(categoryName)) {
            parameter.append("categoryName=");
            parameter.append(categoryName);
            parameter.append("&");
        }
        // 分类编码
        if(!TextUtils.isEmpty(categoryCode)) {
            parameter.append("categoryCode=");
            parameter.append(categoryCode);
            parameter.append("&");
        }
        // 是否免费
        if(!TextUtils.isEmpty(categoryId)) {
            parameter.append("isFree=");
            parameter.append(categoryId);
            parameter.append("&");
        }
        if (parameter.length() > 0) {
            parameter.deleteCharAt(parameter.length() - 1);
        }

        // Example: name "Art" and categoryId "0" give
        // course/list/category?categoryName=Art&isFree=0.
        return String.format("%s?%s", PATH_COURSE_LIST_CATEGORY, parameter.toString());
    }

    /**
     * 公开课列表
     */
    public static final String PATH_PUBLIC_COURSE_LIST = "publicCourse/list";

    /**
     * No builder in this class adds parameters to this path; it is used bare.
     */
    public static final String PATH_COURSE_FAIL_SCHOLARSHIP_RECORD = "course/fail/scholarship";

    /**
     * 奖学金月收益详情列表
     */
    public static final String PATH_COURSE_ITEM_SCHOLARSHIP_RECORD = "course/scholarship/record";

    /**
     * 分享
     */
    public static final String PATH_COURSE_RECOMMEND_SHARE = "course/recommend/share";

    /**
     * 跳转奖学金收益详情
     */
    public static String goScholarshipRecord(String Month) {
        // The Month argument is written under the incomeId key on the scholarship record path.
        return String.format("%s?incomeId=%s", PATH_COURSE_ITEM_SCHOLARSHIP_RECORD, Month);
    }


    /**
     * 限时抢购
     */
    public static final String PATH_COURSE_LIST_FLASH_SALE = "course/list/flashSale";

    /**
     * 奖学金记录
     */
    public static final String PATH_COURSE_LIST_SCHOLARSHIP = "course/list/scholarship";
}
