/*
 * Supplies the list of school subjects. It tries the shared cache under ALL_DATA_CACHE_KEY first
 * and, on null, parses a built-in JSON array of twenty-one name-only entries. The two methods
 * share this flow and differ only in element type.
 */
package com.prirodex.xuetang.user.bean;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirodex.xuetang.common.database.CacheEntityController;

import java.io.Serializable;
import java.util.ArrayList;

public class Subject implements Serializable {

    public static final String ALL_DATA_CACHE_KEY = "all_subject_cache_key";
    /**
     * Each entry has only a name, so fallback items have id null. Editing this text changes what
     * callers see whenever the cache is empty.
     */
    private static final String initialData = "[{\"name\": \"语文\"}, {\"name\": \"数学\"}, {\"name\": \"英语\"}, {\"name\": \"历史\"}, {\"name\": \"地理\"}, {\"name\": \"政治\"}, {\"name\": \"生物\"}, {\"name\": \"物理\"}, {\"name\": \"化学\"}, {\"name\": \"科学\"}, {\"name\": \"历史与社会\"}, {\"name\": \"美术\"}, {\"name\": \"信息技术\"}, {\"name\": \"体育\"}, {\"name\": \"音乐\"}, {\"name\": \"校本\"}, {\"name\": \"道德与法治\"}, {\"name\": \"思想品德\"}, {\"name\": \"日语\"}, {\"name\": \"俄语\"}, {\"name\": \"小语种\"}]";
    public String id;
    public String name;

    /**
     * 得到所有数据
     */
    public static ArrayList<Subject> getAllSubject() {

        // A failure in the cache lookup, the unchecked ArrayList cast or JSON parsing is logged,
        // and then null is returned instead of a list.
        try {
            //先尝试从缓存中得到数据
            ArrayList<Subject> schools = (ArrayList<Subject>) CacheEntityController.getInstance().getValueObj(ALL_DATA_CACHE_KEY, new TypeToken<ArrayList<Subject>>() {
            }.getType());
            if (schools == null) { //如果没有从缓存中拿到，就使用原始数据
                schools = new Gson().fromJson(initialData, new TypeToken<ArrayList<Subject>>() {
                }.getType());
            }
            return schools;
        } catch (Exception e) {
            Log.e("aaa", e.getMessage());
        }
        return null;
    }


    /**
     * Reads the same cache key as getAllSubject but parses into SchoolPositionSubjectBean. This
     * works because that class has the same id and name fields.
     */
    public static ArrayList<SchoolPositionSubjectBean> getSubject() {
        try {
            //先尝试从缓存中得到数据
            ArrayList<SchoolPositionSubjectBean> schools = (ArrayList<SchoolPositionSubjectBean>) CacheEntityController.getInstance().getValueObj(ALL_DATA_CACHE_KEY, new TypeToken<ArrayList<SchoolPositionSubjectBean>>() {
            }.getType());
            if (schools == null) { //如果没有从缓存中拿到，就使用原始数据
                schools = new Gson().fromJson(initialData, new TypeToken<ArrayList<SchoolPositionSubjectBean>>() {
                }.getType());
            }
            return schools;
        } catch (Exception e) {
            Log.e("aaa", e.getMessage());
        }
        return null;
    }
}
