// Stand-in for ObjectBox's ToOneGetter: reads one ToOne relation field of a source entity.
package io.objectbox.internal;

import io.objectbox.relation.ToOne;

public interface ToOneGetter<SOURCE> {
    ToOne<?> getToOne(SOURCE object);
}
