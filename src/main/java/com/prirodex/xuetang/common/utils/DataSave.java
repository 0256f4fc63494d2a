package com.prirodex.xuetang.common.utils;

import com.google.gson.Gson;
import com.prirodex.xuetang.api.MyApplication;
import com.prirodex.xuetang.common.database.CacheNewEntity;
import com.prirodex.xuetang.common.database.CacheNewEntity_;
import com.prirodex.xuetang.common.database.MyObjectBox;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * Key-value cache in the ObjectBox store: one CacheNewEntity per key, its value kept as text
 * (a String as it is, any other object as JSON).
 */
public class DataSave {

    private static BoxStore boxStore;
    private final Gson gson = new Gson();

    private static synchronized Box<CacheNewEntity> box() {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(MyApplication.instance).build();
        }
        return boxStore.boxFor(CacheNewEntity.class);
    }

    private CacheNewEntity find(String key) {
        return box().query().equal(CacheNewEntity_.key, key).build().findFirst();
    }

    public void setData(String key, Object value) {
        CacheNewEntity entity = find(key);
        if (entity == null) entity = new CacheNewEntity(key, null);
        entity.value = value instanceof String ? (String) value : gson.toJson(value);
        box().put(entity);
    }

    /** The stored text for String.class, else the JSON parsed as clazz; null when the key is absent. */
    @SuppressWarnings("unchecked")
    public <T> T getData(String key, Class<T> clazz) {
        CacheNewEntity entity = find(key);
        if (entity == null) return null;
        if (clazz == String.class) return (T) entity.value;
        return gson.fromJson(entity.value, clazz);
    }
}
