/*
 * Describes the IndexBean entity to ObjectBox: entity name and model id, one Property per field
 * with its ordinal and model id, the id property, the cursor factory and the id getter.
 * IndexBeanCursor copies its property ids from the constants here, so the id given to a property
 * decides which stored slot put writes that field into. The EntityInfo methods return these static
 * values unchanged, so all callers share the same instances.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class IndexBean_ implements EntityInfo<IndexBean> {

    public static final String __DB_NAME = "IndexBean";

    /**
     * Model id 2 for this entity; GetStudyScoreListBean_ uses 12, so each entity has its own
     * number.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "IndexBean";

    public static final Class<IndexBean> __ENTITY_CLASS = IndexBean.class;

    /**
     * Gives the store a way to build an IndexBeanCursor for a transaction.
     */
    public static final CursorFactory<IndexBean> __CURSOR_FACTORY = new IndexBeanCursor.Factory();

    @Internal
    static final IndexBeanIdGetter __ID_GETTER = new IndexBeanIdGetter();

    /**
     * Ordinal 0, model id 27, id flag true; model ids are not in ordinal order, and dbId holds the
     * highest one.
     */
    public final static Property dbId = new Property(0, 27, long.class, "dbId", true, "dbId");

    public final static Property index_search_text = new Property(1, 1, String.class, "index_search_text");

    public final static Property index_get_study_score = new Property(2, 2, String.class, "index_get_study_score");

    public final static Property index_cadre_college = new Property(3, 3, String.class, "index_cadre_college");

    public final static Property index_commercial_college = new Property(4, 4, String.class, "index_commercial_college");

    public final static Property index_edu_college = new Property(5, 5, String.class, "index_edu_college");

    public final static Property index_health_college = new Property(6, 6, String.class, "index_health_college");

    public final static Property index_news_college = new Property(7, 7, String.class, "index_news_college");

    public final static Property index_more = new Property(8, 8, String.class, "index_more");

    public final static Property index_today_recommend_title = new Property(9, 9, String.class, "index_today_recommend_title");

    public final static Property index_change_other = new Property(10, 10, String.class, "index_change_other");

    public final static Property index_free_curriculum_title = new Property(11, 11, String.class, "index_free_curriculum_title");

    public final static Property index_how_many_person_study = new Property(12, 12, String.class, "index_how_many_person_study");

    public final static Property index_catalog = new Property(13, 13, String.class, "index_catalog");

    public final static Property index_study_beans = new Property(14, 14, String.class, "index_study_beans");

    public final static Property index_study_score = new Property(15, 15, String.class, "index_study_score");

    /**
     * Ordinal 16 but model id 26, and index_get_something after it has id 16, so ordinal and id
     * diverge from here on; IndexBeanCursor uses the id, __ALL_PROPERTIES uses the ordinal.
     */
    public final static Property index_week_new_curriculum_title = new Property(16, 26, String.class, "index_week_new_curriculum_title");

    public final static Property index_get_something = new Property(17, 16, String.class, "index_get_something");

    public final static Property index_free_curriculum = new Property(18, 17, String.class, "index_free_curriculum");

    public final static Property index_highest_score_curriculum_title = new Property(19, 18, String.class, "index_highest_score_curriculum_title");

    public final static Property index_gift_package_1 = new Property(20, 19, String.class, "index_gift_package_1");

    public final static Property index_gift_package_2 = new Property(21, 20, String.class, "index_gift_package_2");

    public final static Property index_gift_package_3 = new Property(22, 21, String.class, "index_gift_package_3");

    /**
     * Ordinal 23 with model id 25, while index_gift_package_submit after it has id 22.
     */
    public final static Property index_gift_package_4 = new Property(23, 25, String.class, "index_gift_package_4");

    public final static Property index_gift_package_submit = new Property(24, 22, String.class, "index_gift_package_submit");

    /**
     * Holds all 25 properties in ordinal order 0 to 24, dbId first, matching IndexBean's field
     * order.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        dbId,
        index_search_text,
        index_get_study_score,
        index_cadre_college,
        index_commercial_college,
        index_edu_college,
        index_health_college,
        index_news_college,
        index_more,
        index_today_recommend_title,
        index_change_other,
        index_free_curriculum_title,
        index_how_many_person_study,
        index_catalog,
        index_study_beans,
        index_study_score,
        index_week_new_curriculum_title,
        index_get_something,
        index_free_curriculum,
        index_highest_score_curriculum_title,
        index_gift_package_1,
        index_gift_package_2,
        index_gift_package_3,
        index_gift_package_4,
        index_gift_package_submit
    };

    /**
     * Same Property instance as dbId, so id lookups and queries on dbId refer to one object.
     */
    public final static Property __ID_PROPERTY = dbId;

    public final static IndexBean_ __INSTANCE = new IndexBean_();

    @Override
    public Class<IndexBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<IndexBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<IndexBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * IndexBeanCursor.getId delegates here through its ID_GETTER, so both read dbId directly.
     */
    @Internal
    static final class IndexBeanIdGetter implements io.objectbox.internal.IdGetter<IndexBean> {
        @Override
        public long getId(IndexBean object) {
            return object.dbId;
        }
    }

}
