// Stand-in for ObjectBox's Query: finds the objects whose rows match every condition, in id
// order.
package io.objectbox.query;

import io.objectbox.BoxStore;
import io.objectbox.EntityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query<T> {

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final Map<Integer, String> equals;

    Query(BoxStore store, EntityInfo<T> entityInfo, Map<Integer, String> equals) {
        this.store = store;
        this.entityInfo = entityInfo;
        this.equals = equals;
    }

    public List<T> find() {
        List<T> found = new ArrayList<>();
        synchronized (store) {
            for (Map.Entry<Long, Map<Integer, Object>> row : store.rows(entityInfo.getEntityClass()).entrySet()) {
                if (matches(row.getValue())) found.add(store.read(entityInfo, row.getKey(), row.getValue()));
            }
        }
        return found;
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Conditions are strings compared with Objects.equals, so a numeric row value never matches
     * one, unlike ObjectBox, which compares numbers by value.
     */
    private boolean matches(Map<Integer, Object> row) {
        for (Map.Entry<Integer, String> condition : equals.entrySet()) {
            if (!Objects.equals(row.get(condition.getKey()), condition.getValue())) return false;
        }
        return true;
    }
}
