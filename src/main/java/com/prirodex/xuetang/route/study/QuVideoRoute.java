/*
 * Opens QuVideoActivity from either a JSON list of course ids or a single courseId, trying first
 * the list form that CoursePaths.buildPlayerUrlForCourses writes.
 */
package com.prirodex.xuetang.route.study;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirodex.xuetang.route.UriBase;
import com.prirodex.xuetang.quvideo.QuVideoActivity;

import java.util.ArrayList;

/**
 * 课程播放
 */
public class QuVideoRoute extends UriBase {
    @Override
    protected void handle(Context context, Uri uri) {
        // Any exception in the list branch, such as malformed JSON, is dropped and control falls
        // through to the single-id form below.
        try {
            String courseIds = getQueryString(uri, "courseIds", "");
            int position = getQueryInt(uri, "position", 0);
            ArrayList<String> courseIdList = null;
            if (!TextUtils.isEmpty(courseIds)) {
                courseIdList = new Gson().fromJson(courseIds, new TypeToken<ArrayList<String>>(){}.getType());
            }
            // Example: courseIds=["a","b"]&position=1 passes the list [a, b] with position 1; a
            // missing position defaults to 0.
            if (!(courseIdList == null)) {
                QuVideoActivity.startWithIds(context, courseIdList, position);
                return;
            }
        } catch (Exception e) {
        }

        String courseId = getQueryString(uri, "courseId", "");
        if (TextUtils.isEmpty(courseId)) {
            return;
        }
        // Example: courseId=a alone becomes the list [a] at position 0; with neither parameter
        // present nothing opens.
        ArrayList<String> courseIdList = new ArrayList<>();
        courseIdList.add(courseId);
        QuVideoActivity.startWithIds(context, courseIdList, 0);
    }
}
