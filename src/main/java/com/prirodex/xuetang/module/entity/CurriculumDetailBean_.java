/*
 * Describes the stored CurriculumDetailBean type to the ObjectBox store: its names, entity id 3,
 * the twenty-one Property objects that map its fields, the getter that reads an object's id, and
 * the factory that builds CurriculumDetailBeanCursor instances. Every value sits in a static final
 * field built once at class load, and the interface methods only return those fields.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CurriculumDetailBean_ implements EntityInfo<CurriculumDetailBean> {
    // @formatter:off
    @Override
    public java.lang.Class<CurriculumDetailBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public java.lang.String getEntityName() {
        // This and getDbName return literals that duplicate __ENTITY_NAME and __DB_NAME instead of
        // reading them, so a rename has to change all four strings.
        return "CurriculumDetailBean";
    }

    @Override
    public java.lang.String getDbName() {
        return "CurriculumDetailBean";
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.IdGetter<CurriculumDetailBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CurriculumDetailBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class CurriculumDetailBeanIdGetter implements io.objectbox.internal.IdGetter<CurriculumDetailBean> {
        @Override
        public long getId(CurriculumDetailBean object) {
            // Reads the public field with no null check, so passing null throws
            // NullPointerException.
            return object.dbId;
        }
    }

    public final static String __DB_NAME = "CurriculumDetailBean";
    /**
     * Identifies this entity within the store's model and must differ from every other entity's
     * id; GetStudyScoreBean_ uses 11.
     */
    public final static int __ENTITY_ID = 3;
    public final static String __ENTITY_NAME = "CurriculumDetailBean";
    public final static Class<CurriculumDetailBean> __ENTITY_CLASS = CurriculumDetailBean.class;
    /**
     * One factory, created at class load, is returned by every getCursorFactory call.
     */
    public final static CursorFactory<CurriculumDetailBean> __CURSOR_FACTORY = new CurriculumDetailBeanCursor.Factory();

    @Internal
    static final CurriculumDetailBeanIdGetter __ID_GETTER = new CurriculumDetailBeanIdGetter();

    /**
     * The arguments are ordinal, property id, Java type, field name, the id flag and the stored
     * name: here ordinal 0 and property id 23, so this property's model id does not follow its
     * position.
     */
    public final static Property dbId = new Property(0, 23, long.class, "dbId", true, "dbId");
    /**
     * The string properties use the same number for ordinal and property id, from 1 for
     * curriculum_pay up to 20 for curriculum_buy, and each ordinal equals the property's index in
     * __ALL_PROPERTIES.
     */
    public final static Property curriculum_pay = new Property(1, 1, String.class, "curriculum_pay");
    public final static Property curriculum_study_beans = new Property(2, 2, String.class, "curriculum_study_beans");
    public final static Property curriculum_score_reward = new Property(3, 3, String.class, "curriculum_score_reward");
    public final static Property curriculum_catalog = new Property(4, 4, String.class, "curriculum_catalog");
    public final static Property curriculum_detail_title = new Property(5, 5, String.class, "curriculum_detail_title");
    public final static Property curriculum_detail = new Property(6, 6, String.class, "curriculum_detail");
    public final static Property curriculum_catalog_total = new Property(7, 7, String.class, "curriculum_catalog_total");
    public final static Property curriculum_catalog_number = new Property(8, 8, String.class, "curriculum_catalog_number");
    public final static Property curriculum_catalog_sort = new Property(9, 9, String.class, "curriculum_catalog_sort");
    public final static Property curriculum_catalog_not_study = new Property(10, 10, String.class, "curriculum_catalog_not_study");
    public final static Property curriculum_catalog_study = new Property(11, 11, String.class, "curriculum_catalog_study");
    public final static Property curriculum_catalog_complete = new Property(12, 12, String.class, "curriculum_catalog_complete");
    public final static Property curriculum_free_over_a = new Property(13, 13, String.class, "curriculum_free_over_a");
    public final static Property curriculum_free_over_b = new Property(14, 14, String.class, "curriculum_free_over_b");
    public final static Property curriculum_buy_all_video = new Property(15, 15, String.class, "curriculum_buy_all_video");
    public final static Property curriculum_bug_get_score = new Property(16, 16, String.class, "curriculum_bug_get_score");
    public final static Property curriculum_value = new Property(17, 17, String.class, "curriculum_value");
    public final static Property curriculum_rmb = new Property(18, 18, String.class, "curriculum_rmb");
    public final static Property curriculum_yuan = new Property(19, 19, String.class, "curriculum_yuan");
    public final static Property curriculum_buy = new Property(20, 20, String.class, "curriculum_buy");

    /**
     * Java runs static initializers top to bottom, so this array and __ID_PROPERTY must stay after
     * the Property fields; placed above them, they would capture nulls.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        dbId,
        curriculum_pay,
        curriculum_study_beans,
        curriculum_score_reward,
        curriculum_catalog,
        curriculum_detail_title,
        curriculum_detail,
        curriculum_catalog_total,
        curriculum_catalog_number,
        curriculum_catalog_sort,
        curriculum_catalog_not_study,
        curriculum_catalog_study,
        curriculum_catalog_complete,
        curriculum_free_over_a,
        curriculum_free_over_b,
        curriculum_buy_all_video,
        curriculum_bug_get_score,
        curriculum_value,
        curriculum_rmb,
        curriculum_yuan,
        curriculum_buy
    };

    public final static Property __ID_PROPERTY = dbId;

    /**
     * Single shared metadata object; cursors hand their type's __INSTANCE to the Cursor base
     * constructor, as GetStudyScoreBeanCursor does.
     */
    public final static CurriculumDetailBean_ __INSTANCE = new CurriculumDetailBean_();

}
