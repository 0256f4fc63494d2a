// Stand-in for ObjectBox's Box: puts, gets, queries and removes the objects of one entity in the
// in-memory BoxStore.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Objects live only in the in-memory BoxStore here, so nothing stored outlasts the process, unlike
 * ObjectBox, which writes each put to its database file.
 */
public class Box<T> {

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /** Stores the object (and unsaved to-one targets) and returns its id. */
    public long put(T entity) {
        synchronized (store) {
            Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(store), 0, store);
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        }
    }

    public T get(long id) {
        synchronized (store) {
            Map<Integer, Object> row = store.rows(entityInfo.getEntityClass()).get(id);
            return row == null ? null : store.read(entityInfo, id, row);
        }
    }

    public List<T> getAll() {
        synchronized (store) {
            List<T> all = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> row : store.rows(entityInfo.getEntityClass()).entrySet()) {
                all.add(store.read(entityInfo, row.getKey(), row.getValue()));
            }
            return all;
        }
    }

    public boolean remove(long id) {
        synchronized (store) {
            return store.rows(entityInfo.getEntityClass()).remove(id) != null;
        }
    }

    public void remove(T entity) {
        remove(entityInfo.getIdGetter().getId(entity));
    }

    public void removeAll() {
        synchronized (store) {
            store.rows(entityInfo.getEntityClass()).clear();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(store, entityInfo);
    }
}
