/*
 * Writes CacheNewEntity rows for ObjectBox: the factory creates a cursor per transaction, getId
 * reads dbId through the shared id getter, and put writes the key and value strings and stores the
 * assigned id back on the entity.
 */
package com.prirodex.xuetang.common.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for accessing {@link CacheNewEntity} objects persisted in a box.
 */
public final class CacheNewEntityCursor extends Cursor<CacheNewEntity> {

    private final static CacheNewEntity_.CacheNewEntityIdGetter ID_GETTER = CacheNewEntity_.__ID_GETTER;

    private final static int __ID_key = CacheNewEntity_.key.id;
    private final static int __ID_value = CacheNewEntity_.value.id;

    static final class Factory implements CursorFactory<CacheNewEntity> {
        @Override
        public Cursor<CacheNewEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CacheNewEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public CacheNewEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CacheNewEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CacheNewEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CacheNewEntity entity) {
        String key = entity.key;
        // A null string is passed with property id 0, so that slot carries no data instead of a
        // null column value.
        int __id1 = key != null ? __ID_key : 0;
        String value = entity.value;
        int __id2 = value != null ? __ID_value : 0;

        long __assignedId = collect313311(cursor, entity.dbId, 3, __id1, key, __id2, value, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the returned id back means the caller's object holds its stored id once put
        // returns.
        entity.dbId = __assignedId;
        return __assignedId;
    }

}
