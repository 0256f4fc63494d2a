// Stand-in for ObjectBox's Property (objectbox-java, not served with this constructor set): one
// stored field of an entity, named by ordinal, property id, type and name.
package io.objectbox;

import java.io.Serializable;

/**
 * ObjectBox's Property also builds query conditions (equal and the like); this stub only holds the
 * property's values.
 */
public class Property<ENTITY> implements Serializable {

    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(int ordinal, int id, Class<?> type, String name) {
        this(null, ordinal, id, type, name, false, name);
    }

    public Property(int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this(null, ordinal, id, type, name, isId, dbName);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }

    @Override
    public String toString() {
        return "Property \"" + name + "\" (id " + id + ")";
    }
}
