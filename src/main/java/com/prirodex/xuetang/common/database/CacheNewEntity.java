/*
 * Cache row for ObjectBox; the cursor writes only dbId, key and value, so object stays in memory.
 */
package com.prirodex.xuetang.common.database;

import java.io.Serializable;

public class CacheNewEntity<T> implements Serializable {
    public long dbId;
    public String key;
    public T object;
    public String value;//值统一以 String 存储

    public CacheNewEntity(String key, T object) {
        this.key = key;
        this.object = object;
    }

    public CacheNewEntity() {
    }
}
