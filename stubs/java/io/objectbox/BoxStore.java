// Stand-in for ObjectBox's BoxStore (the native store is not available here): an in-memory
// store. Each entity's rows are kept as property id -> value maps under their ids; reading
// builds a fresh object and sets its fields by property name, as the native store does.
package io.objectbox;

import io.objectbox.exception.DbException;
import io.objectbox.relation.ToOne;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BoxStore {

    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, TreeMap<Long, Map<Integer, Object>>> rows = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private boolean closed;

    BoxStore(List<EntityInfo<?>> infos) {
        for (EntityInfo<?> info : infos) {
            entityInfos.put(info.getEntityClass(), info);
            rows.put(info.getEntityClass(), new TreeMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            box = new Box<>(this, getEntityInfo(entityClass));
            boxes.put(entityClass, box);
        }
        return box;
    }

    public synchronized void close() {
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /** @internal */
    @SuppressWarnings("unchecked")
    public <T> EntityInfo<T> getEntityInfo(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
        if (info == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
        return info;
    }

    /** @internal The rows of one entity, by id; callers hold the store's lock. */
    public TreeMap<Long, Map<Integer, Object>> rows(Class<?> entityClass) {
        if (closed) throw new IllegalStateException("Store is closed");
        return rows.get(entityClass);
    }

    /** @internal Stores a row under key, or under a new id when key is 0; returns the id. */
    synchronized long putRow(Class<?> entityClass, long key, Map<Integer, Object> row) {
        TreeMap<Long, Map<Integer, Object>> table = rows(entityClass);
        long id = key != 0 ? key : (table.isEmpty() ? 1 : table.lastKey() + 1);
        table.put(id, row);
        return id;
    }

    /** @internal A new entity object holding the row's values. */
    public <T> T read(EntityInfo<T> info, long id, Map<Integer, Object> row) {
        Class<T> entityClass = info.getEntityClass();
        try {
            Constructor<T> constructor = entityClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property property : info.getAllProperties()) {
                Object value = property.isId ? Long.valueOf(id) : row.get(property.id);
                Field field = field(entityClass, property.name);
                if (field != null && value != null) {
                    set(field, entity, value);
                } else if (field == null && property.name.endsWith("Id")) {
                    // the target id of a ToOne that has no field of its own
                    Field toOne = field(entityClass, property.name.substring(0, property.name.length() - 2));
                    if (toOne != null && ToOne.class.isAssignableFrom(toOne.getType())) {
                        ((ToOne<?>) toOne.get(entity)).setTargetId(value == null ? 0 : ((Number) value).longValue());
                    }
                }
            }
            Field boxStore = field(entityClass, "__boxStore");
            if (boxStore != null) boxStore.set(entity, this);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new DbException("Can't read " + info.getEntityName() + " " + id, e);
        }
    }

    private static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static void set(Field field, Object entity, Object value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == long.class || type == Long.class) value = number.longValue();
            else if (type == int.class || type == Integer.class) value = number.intValue();
            else if (type == short.class || type == Short.class) value = number.shortValue();
            else if (type == float.class || type == Float.class) value = number.floatValue();
            else if (type == double.class || type == Double.class) value = number.doubleValue();
            else if (type == boolean.class || type == Boolean.class) value = number.intValue() != 0;
        }
        field.set(entity, value);
    }
}
