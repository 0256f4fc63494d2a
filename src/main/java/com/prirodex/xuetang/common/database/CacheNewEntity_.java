/*
 * Describes CacheNewEntity to ObjectBox: its class, names, three properties with dbId as the id,
 * the cursor factory and the id getter, all held as static singletons that the store and the
 * cursor read.
 */
package com.prirodex.xuetang.common.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CacheNewEntity_ implements EntityInfo<CacheNewEntity> {

    public final static Class<CacheNewEntity> __ENTITY_CLASS = CacheNewEntity.class;

    public final static CursorFactory<CacheNewEntity> __CURSOR_FACTORY = new CacheNewEntityCursor.Factory();

    static final CacheNewEntityIdGetter __ID_GETTER = new CacheNewEntityIdGetter();

    // must be created before the properties, which reference it
    public static final CacheNewEntity_ __INSTANCE = new CacheNewEntity_();

    /**
     * The second argument is the position in __ALL_PROPERTIES; the third is the property id, which
     * must match MyObjectBox's model and the cursor's __ID_key and __ID_value.
     */
    public static final Property<CacheNewEntity> dbId
            = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

    public static final Property<CacheNewEntity> key
            = new Property<>(__INSTANCE, 1, 2, String.class, "key");

    public static final Property<CacheNewEntity> value
            = new Property<>(__INSTANCE, 2, 3, String.class, "value");

    public static final Property<CacheNewEntity>[] __ALL_PROPERTIES = new Property[]{
            dbId,
            key,
            value
    };

    public static final Property<CacheNewEntity> __ID_PROPERTY = dbId;

    @Override
    public Property<CacheNewEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<CacheNewEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public final static String __ENTITY_NAME = "CacheNewEntity";

    @Override
    public Class<CacheNewEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * @internal
     */
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public final static String __DB_NAME = "CacheNewEntity";

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<CacheNewEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * @internal
     */
    @Override
    public CursorFactory<CacheNewEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * @internal
     */
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Must equal the entity id 17 given in MyObjectBox.buildEntityCacheNewEntity.
     */
    public final static int __ENTITY_ID = 17;

    final static class CacheNewEntityIdGetter implements IdGetter<CacheNewEntity> {
        @Override
        public long getId(CacheNewEntity object) {
            // Reads dbId directly; the cursor writes the assigned id back into the same field.
            return object.dbId;
        }
    }

}
