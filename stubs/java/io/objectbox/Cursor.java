// Stand-in for ObjectBox's Cursor: the generated cursors hand an entity's values over in one or
// more collect calls (flag 1 starts a row, flag 2 completes it); the completed row is stored in
// the in-memory BoxStore under its id, a new one when the key is 0.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public abstract class Cursor<T> implements Closeable {

    /** Flags of the collect calls: the first call of a put, and the one that completes it. */
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private Map<Integer, Object> row;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    protected long collect313311(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idBytes, byte[] valueBytes,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2,
                                 int idLong3, long valueLong3, int idInt1, int valueInt1,
                                 int idInt2, int valueInt2, int idInt3, int valueInt3,
                                 int idFloat, float valueFloat, int idDouble, double valueDouble) {
        begin(flags);
        value(idStr1, valueStr1);
        value(idStr2, valueStr2);
        value(idStr3, valueStr3);
        value(idBytes, valueBytes);
        value(idLong1, valueLong1);
        value(idLong2, valueLong2);
        value(idLong3, valueLong3);
        value(idInt1, valueInt1);
        value(idInt2, valueInt2);
        value(idInt3, valueInt3);
        value(idFloat, valueFloat);
        value(idDouble, valueDouble);
        return end(flags, keyIfComplete);
    }

    protected long collect400000(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idStr4, String valueStr4) {
        begin(flags);
        value(idStr1, valueStr1);
        value(idStr2, valueStr2);
        value(idStr3, valueStr3);
        value(idStr4, valueStr4);
        return end(flags, keyIfComplete);
    }

    private void begin(int flags) {
        if ((flags & PUT_FLAG_FIRST) != 0 || row == null) row = new HashMap<>();
    }

    /** Property id 0 marks an unused slot. */
    private void value(int propertyId, Object value) {
        if (propertyId != 0) row.put(propertyId, value);
    }

    private long end(int flags, long key) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) return 0;
        long id = boxStoreForEntities.putRow(entityInfo.getEntityClass(), key, row);
        row = null;
        return id;
    }

    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        EntityInfo<TARGET> info = boxStoreForEntities.getEntityInfo(targetClass);
        return info.getCursorFactory().createCursor(tx, cursor, boxStoreForEntities);
    }

    @Override
    public void close() {
    }
}
