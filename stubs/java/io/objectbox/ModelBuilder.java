// Stand-in for ObjectBox's ModelBuilder: records the model that MyObjectBox declares and builds
// it as text, one line per entity ("entity <name> <id>") and per property.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * Builds the model as UTF-8 text lines that only this stub's BoxStoreBuilder reads, unlike
 * ObjectBox, whose ModelBuilder produces a binary FlatBuffers model; the uids passed to the
 * builders never reach the entity and property lines.
 */
public class ModelBuilder {

    private final StringBuilder model = new StringBuilder();

    public ModelBuilder lastEntityId(int id, long uid) {
        return line("lastEntityId " + id + " " + uid);
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return line("lastIndexId " + id + " " + uid);
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return line("lastRelationId " + id + " " + uid);
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    private ModelBuilder line(String line) {
        model.append(line).append('\n');
        return this;
    }

    public class EntityBuilder {
        private final String name;
        private final StringBuilder properties = new StringBuilder();
        private int id;
        private int flags;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        /**
         * Both arguments are ignored, so no last property id appears in the text model.
         */
        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public EntityBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            return property(name, null, null, type);
        }

        /** A relation property to targetEntityName, read through the ToOne virtualTarget. */
        public PropertyBuilder property(String name, String targetEntityName, String virtualTarget, int type) {
            // virtualTarget is ignored here; only the target entity name is written, after the
            // arrow.
            return new PropertyBuilder(properties, name, targetEntityName, type);
        }

        public ModelBuilder entityDone() {
            line("entity " + name + " " + id);
            line("flags " + flags);
            model.append(properties);
            return ModelBuilder.this;
        }
    }

    public static class PropertyBuilder {
        private final StringBuilder out;

        PropertyBuilder(StringBuilder out, String name, String target, int type) {
            this.out = out;
            out.append("property ").append(name).append(' ').append(type);
            if (target != null) out.append(" -> ").append(target);
        }

        public PropertyBuilder id(int id, long uid) {
            out.append(" id ").append(id).append('\n');
            return this;
        }

        public PropertyBuilder flags(int flags) {
            out.append("  flags ").append(flags).append('\n');
            return this;
        }

        public PropertyBuilder indexId(int id, long uid) {
            out.append("  index ").append(id).append('\n');
            return this;
        }
    }
}
