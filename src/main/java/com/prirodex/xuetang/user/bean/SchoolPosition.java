/*
 * Supplies the list of school positions. Each lookup first asks the shared cache for a list stored
 * under ALL_DATA_CACHE_KEY. When the cache gives null, it parses a built-in JSON array of eight
 * name-only entries instead. The two methods run the same steps and differ only in the element
 * type they produce, so they read the same cached data.
 */
package com.prirodex.xuetang.user.bean;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirodex.xuetang.common.database.CacheEntityController;

import java.io.Serializable;
import java.util.ArrayList;

public class SchoolPosition implements Serializable {

    public static final String ALL_DATA_CACHE_KEY = "all_position_cache_key";

    /**
     * Entries carry a name but no id, so items parsed from this fallback have id left null.
     */
    private static final String initialData = "[{\"name\": \"校长\"}, {\"name\": \"副校长\"}, {\"name\": \"教导主任\"}, {\"name\": \"年级主任\"}, {\"name\": \"学科组长\"}, {\"name\": \"班主任\"}, {\"name\": \"任课老师\"}, {\"name\": \"德育主任\"} ]";

    public String id;
    public String name;

    /**
     * 得到所有数据
     */
    public static ArrayList<SchoolPosition> getAllPosition() {

        // Any exception from the cache call, the cast or parsing is logged, and the method then
        // returns null. Callers must handle null as well as a list.
        try {
            //先尝试从缓存中得到数据
            ArrayList<SchoolPosition> schools = (ArrayList<SchoolPosition>) CacheEntityController.getInstance().getValueObj(ALL_DATA_CACHE_KEY, new TypeToken<ArrayList<SchoolPosition>>() {
            }.getType());
            if (schools == null) { //如果没有从缓存中拿到，就使用原始数据
                schools = new Gson().fromJson(initialData, new TypeToken<ArrayList<SchoolPosition>>() {
                }.getType());
            }
            return schools;
        } catch (Exception e) {
            Log.e("aaa", e.getMessage());
        }
        return null;
    }


    /**
     * Same flow as getAllPosition, but it yields SchoolPositionSubjectBean items. One JSON shape
     * fits both because each type has just the public id and name fields.
     */
    public static ArrayList<SchoolPositionSubjectBean> getPosition() {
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
