/*
 * Relative route paths for course pages, plus builders that append query parameters with
 * String.format; values are inserted as given, with no URL encoding.
 */
package com.prirodex.xuetang.route.paths;

import com.google.gson.Gson;

import java.util.List;

public class CoursePaths {
    //跳转到课程列表
    public static final String CYCLE_LIST_PATH = "course/list/cycle";
    //跳转到免费试听页面
    public static final String FREE_LIST_PATH = "course/list/free";
    //近期学习
    public static final String RECENT_STUDY_LIST_PATH = "course/list/study/recent";
    //想学想看
    public static final String LIKE_LIST_PATH = "course/list/like";

    // 播放课程页面
    public static final String PLAYER_PATH = "course/player";

    public static String buildPlayerUrl(String courseId) {
        // Example: courseId 42 gives course/player?courseId=42; a null courseId is formatted as
        // the text null.
        return String.format("%s?courseId=%s", PLAYER_PATH, courseId);
    }

    public static String buildPlayerUrlForCourses(List<String> courseIds, int currentIndex) {
        // Example: ids ["a","b"] with index 1 give course/player?position=1&courseIds=["a","b"],
        // the JSON list form QuVideoRoute parses back.
        return String.format("%s?position=%d&courseIds=%s", PLAYER_PATH, currentIndex, new Gson().toJson(courseIds));
    }

    public static String buildCycleListUrl(String cycleId) {
        return String.format("%s?cycleId=%s", CYCLE_LIST_PATH, cycleId);
    }
}
