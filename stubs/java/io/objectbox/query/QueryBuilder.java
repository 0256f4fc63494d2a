// Stand-in for ObjectBox's QueryBuilder: equality conditions on string properties.
package io.objectbox.query;

import io.objectbox.BoxStore;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryBuilder<T> {

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final Map<Integer, String> equals = new LinkedHashMap<>();

    public QueryBuilder(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        // Repeating a property replaces its earlier value here; ObjectBox would AND both
        // conditions.
        equals.put(property.id, value);
        return this;
    }

    public Query<T> build() {
        return new Query<>(store, entityInfo, new LinkedHashMap<>(equals));
    }
}
