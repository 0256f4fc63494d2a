/*
 * Describes the GetStudyScoreListBean entity to ObjectBox: its database name, model entity id,
 * five properties, which property is the id, a factory for GetStudyScoreListBeanCursor objects and
 * an id getter that reads dbId. Each EntityInfo method just returns one of the static constants,
 * so the store, queries and cursors all share the same Property instances.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GetStudyScoreListBean_ implements EntityInfo<GetStudyScoreListBean> {

    public static final String __DB_NAME = "GetStudyScoreListBean";

    /**
     * Model id of this entity, which the store uses to match its data to this class; IndexBean_
     * uses 2.
     */
    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "GetStudyScoreListBean";

    public static final Class<GetStudyScoreListBean> __ENTITY_CLASS = GetStudyScoreListBean.class;

    public static final CursorFactory<GetStudyScoreListBean> __CURSOR_FACTORY = new GetStudyScoreListBeanCursor.Factory();

    @Internal
    static final GetStudyScoreListBeanIdGetter __ID_GETTER = new GetStudyScoreListBeanIdGetter();

    /**
     * Arguments are ordinal (position in __ALL_PROPERTIES), model property id, Java type, Java
     * name, id flag and database name; here ordinal 0 goes with property id 7, so the two numbers
     * are independent.
     */
    public final static Property dbId = new Property(0, 7, long.class, "dbId", true, "dbId");

    public final static Property getscorelist_title = new Property(1, 1, String.class, "getscorelist_title");

    public final static Property getscorelist_date = new Property(2, 2, String.class, "getscorelist_date");

    public final static Property getscorelist_score = new Property(3, 3, String.class, "getscorelist_score");

    public final static Property getscorelist_operation = new Property(4, 4, String.class, "getscorelist_operation");

    /**
     * Listed in ordinal order 0 to 4, matching the first constructor argument of each property
     * above.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        dbId,
        getscorelist_title,
        getscorelist_date,
        getscorelist_score,
        getscorelist_operation
    };

    public final static Property __ID_PROPERTY = dbId;

    public final static GetStudyScoreListBean_ __INSTANCE = new GetStudyScoreListBean_();

    @Override
    public Class<GetStudyScoreListBean> getEntityClass() {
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
    public io.objectbox.internal.IdGetter<GetStudyScoreListBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GetStudyScoreListBean> getCursorFactory() {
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

    @Internal
    static final class GetStudyScoreListBeanIdGetter implements io.objectbox.internal.IdGetter<GetStudyScoreListBean> {
        /**
         * Reads dbId with no null check, so a null object throws NullPointerException.
         */
        @Override
        public long getId(GetStudyScoreListBean object) {
            return object.dbId;
        }
    }

}
