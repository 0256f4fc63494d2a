/*
 * Describes the StudyCenterBean entity to the ObjectBox runtime as an EntityInfo. Static Property
 * descriptors define its id field and fifteen String columns, and __ALL_PROPERTIES lists them in
 * ordinal order. Each interface method returns one of these static constants, so every call gives
 * back the same shared objects. The id getter reads dbId from an entity, and the cursor factory
 * builds StudyCenterBeanCursor instances for reads and writes.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class StudyCenterBean_ implements EntityInfo<StudyCenterBean> {

    /**
     * The first argument, ordinal 0, is this property's index in __ALL_PROPERTIES. The true flag
     * marks it as the long id property that __ID_PROPERTY and the id getter point at.
     */
    public static final io.objectbox.Property dbId = new io.objectbox.Property(0, 18, long.class, "dbId", true, "dbId");
    /**
     * For each String column, the ordinal and the second argument are the same number, 1 through
     * 15 in declaration order. A new column needs the next free ordinal, and it must also be added
     * to __ALL_PROPERTIES at that index.
     */
    public static final io.objectbox.Property study_levelup_tip_a = new io.objectbox.Property(1, 1, String.class, "study_levelup_tip_a");
    public static final io.objectbox.Property study_levelup_tip_b = new io.objectbox.Property(2, 2, String.class, "study_levelup_tip_b");
    public static final io.objectbox.Property study_levelup_tip_c = new io.objectbox.Property(3, 3, String.class, "study_levelup_tip_c");
    public static final io.objectbox.Property study_sign_total = new io.objectbox.Property(4, 4, String.class, "study_sign_total");
    public static final io.objectbox.Property study_sign_total_unit = new io.objectbox.Property(5, 5, String.class, "study_sign_total_unit");
    public static final io.objectbox.Property study_studytime_total = new io.objectbox.Property(6, 6, String.class, "study_studytime_total");
    public static final io.objectbox.Property study_studycurriculum_total = new io.objectbox.Property(7, 7, String.class, "study_studycurriculum_total");
    public static final io.objectbox.Property study_studycurriculum_total_unit = new io.objectbox.Property(8, 8, String.class, "study_studycurriculum_total_unit");
    public static final io.objectbox.Property study_my_curriculum = new io.objectbox.Property(9, 9, String.class, "study_my_curriculum");
    public static final io.objectbox.Property study_last_study = new io.objectbox.Property(10, 10, String.class, "study_last_study");
    public static final io.objectbox.Property study_new_buy = new io.objectbox.Property(11, 11, String.class, "study_new_buy");
    public static final io.objectbox.Property study_how_many_person_study = new io.objectbox.Property(12, 12, String.class, "study_how_many_person_study");
    public static final io.objectbox.Property study_buy = new io.objectbox.Property(13, 13, String.class, "study_buy");
    public static final io.objectbox.Property study_percent_study = new io.objectbox.Property(14, 14, String.class, "study_percent_study");
    public static final io.objectbox.Property study_free_curriculum = new io.objectbox.Property(15, 15, String.class, "study_free_curriculum");

    /**
     * A single shared stateless instance, returned by getIdGetter on every call.
     */
    @io.objectbox.annotation.apihint.Internal
    static final StudyCenterBean_.StudyCenterBeanIdGetter __ID_GETTER = new StudyCenterBean_.StudyCenterBeanIdGetter();
    public static final StudyCenterBean_ __INSTANCE = new StudyCenterBean_();
    /**
     * The array order must follow the ordinals: dbId at index 0, then study_levelup_tip_a at 1,
     * and so on up to study_free_curriculum at 15. getAllProperties returns this same array
     * instance, not a copy.
     */
    public static final io.objectbox.Property __ALL_PROPERTIES[] = new io.objectbox.Property[]{
            dbId,
            study_levelup_tip_a,
            study_levelup_tip_b,
            study_levelup_tip_c,
            study_sign_total,
            study_sign_total_unit,
            study_studytime_total,
            study_studycurriculum_total,
            study_studycurriculum_total_unit,
            study_my_curriculum,
            study_last_study,
            study_new_buy,
            study_how_many_person_study,
            study_buy,
            study_percent_study,
            study_free_curriculum
    };
    public static final io.objectbox.Property __ID_PROPERTY = dbId;
    public static final java.lang.Class<StudyCenterBean> __ENTITY_CLASS = StudyCenterBean.class;
    public static final CursorFactory<StudyCenterBean> __CURSOR_FACTORY = new StudyCenterBeanCursor.Factory();

    @io.objectbox.annotation.apihint.Internal
    static final class StudyCenterBeanIdGetter implements io.objectbox.internal.IdGetter<StudyCenterBean> {

        /**
         * Reads the id straight from the entity's dbId field, so the entity class must keep that
         * field visible to this package.
         */
        @Override
        public long getId(StudyCenterBean object) {
            return object.dbId;
        }
    }


    @Override
    public Class<StudyCenterBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<StudyCenterBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<StudyCenterBean> getIdGetter() {
        return __ID_GETTER;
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
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * These are compile-time constants, so their values are already set even though they are
     * declared after __INSTANCE and the methods.
     */
    public static final java.lang.String __DB_NAME = "StudyCenterBean";
    public static final java.lang.String __ENTITY_NAME = "StudyCenterBean";
    /**
     * The entity id that getEntityId reports for this type.
     */
    public static final int __ENTITY_ID = 6;
}
