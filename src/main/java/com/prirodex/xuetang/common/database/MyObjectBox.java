/*
 * Builds the ObjectBox store setup: getModel serialises the schema with fixed ids and uids, and
 * builder wraps it in a BoxStoreBuilder with CacheNewEntity_ registered.
 */
package com.prirodex.xuetang.common.database;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(CacheNewEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(17, 4685323158352985063L);
        modelBuilder.lastIndexId(40, 6586579982285103966L);
        modelBuilder.lastRelationId(13, 1071810126560597997L);
        buildEntityCacheNewEntity(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityCacheNewEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CacheNewEntity");
        // Entity id 17 and property ids 1 to 3 must match CacheNewEntity_; lastPropertyId repeats
        // property 3's id and uid, the highest property present.
        entityBuilder.id(17, 4685323158352985063L).lastPropertyId(3, 633935474526892598L);
        entityBuilder.flags(1);
        entityBuilder.property("dbId", 6).id(1, 8970405133258760063L).flags(1);
        entityBuilder.property("key", 9).id(2, 1536380940189709222L);
        entityBuilder.property("value", 9).id(3, 633935474526892598L);
        entityBuilder.entityDone();
    }
}
