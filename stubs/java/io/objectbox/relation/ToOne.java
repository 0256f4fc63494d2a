// Stand-in for ObjectBox's ToOne: a lazily loaded reference to one target entity. An unsaved
// target is put together with its source; a read source loads the target from its store
// (the source's __boxStore field) on first getTarget().
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.exception.DbException;

import java.io.Serializable;
import java.lang.reflect.Field;

public class ToOne<TARGET> implements Serializable {

    private final Object entity;
    private final RelationInfo<TARGET> relationInfo;
    private TARGET target;
    private long targetId;

    public ToOne(Object sourceEntity, RelationInfo<TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    public synchronized TARGET getTarget() {
        if (target == null && targetId != 0) {
            target = store().boxFor(relationInfo.targetInfo.getEntityClass()).get(targetId);
        }
        return target;
    }

    public synchronized void setTarget(TARGET target) {
        this.target = target;
        targetId = target == null ? 0 : relationInfo.targetInfo.getIdGetter().getId(target);
    }

    public synchronized long getTargetId() {
        return target != null ? relationInfo.targetInfo.getIdGetter().getId(target) : targetId;
    }

    public synchronized void setTargetId(long targetId) {
        if (target != null && getTargetId() != targetId) target = null;
        this.targetId = targetId;
    }

    /** True when the target has not been stored yet. */
    public synchronized boolean internalRequiresPutTarget() {
        return target != null && relationInfo.targetInfo.getIdGetter().getId(target) == 0;
    }

    public synchronized void internalPutTarget(Cursor<TARGET> targetCursor) {
        targetId = targetCursor.put(target);
    }

    private BoxStore store() {
        try {
            for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField("__boxStore");
                    field.setAccessible(true);
                    BoxStore store = (BoxStore) field.get(entity);
                    if (store != null) return store;
                } catch (NoSuchFieldException ignored) {
                }
            }
        } catch (IllegalAccessException e) {
            throw new DbException("Can't read __boxStore", e);
        }
        throw new DbException("ToOne of an entity that is not attached to a store");
    }
}
