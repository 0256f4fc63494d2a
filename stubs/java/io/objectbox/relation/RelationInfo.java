// Stand-in for ObjectBox's RelationInfo: source and target entity of a to-one relation.
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;

/**
 * This stub holds only to-one relations; ObjectBox's RelationInfo also describes to-many relations
 * and backlinks.
 */
public class RelationInfo<TARGET> {

    public final EntityInfo<?> sourceInfo;
    public final EntityInfo<TARGET> targetInfo;
    public final Property<?> targetIdProperty;
    public final ToOneGetter<?> toOneGetter;

    public RelationInfo(EntityInfo<?> sourceInfo, EntityInfo<TARGET> targetInfo, Property<?> targetIdProperty,
                        ToOneGetter<?> toOneGetter) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.targetIdProperty = targetIdProperty;
        this.toOneGetter = toOneGetter;
    }
}
