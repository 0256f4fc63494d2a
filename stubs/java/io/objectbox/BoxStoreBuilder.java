// Stand-in for ObjectBox's BoxStoreBuilder: the model from MyObjectBox plus the entities to open
// an in-memory BoxStore with. Each entity must be declared in the model under the same id.
package io.objectbox;

import io.objectbox.exception.DbException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BoxStoreBuilder {

    private final byte[] model;
    private final List<EntityInfo<?>> entityInfos = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfos.add(entityInfo);
    }

    /** The store lives in memory, so the context is not needed. */
    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) throw new NullPointerException("Context may not be null");
        return this;
    }

    public BoxStore build() {
        List<String> declared = Arrays.asList(new String(model, StandardCharsets.UTF_8).split("\n"));
        for (EntityInfo<?> info : entityInfos) {
            if (!declared.contains("entity " + info.getDbName() + " " + info.getEntityId())) {
                throw new DbException("Entity " + info.getDbName() + " " + info.getEntityId() + " is not in the model");
            }
        }
        return new BoxStore(entityInfos);
    }
}
