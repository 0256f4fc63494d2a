/*
 * Describes the CashoutScholarshipListBean entity to ObjectBox: its name, its entity id, the nine
 * stored properties and which one is the key. Each Property gets a position that matches its index
 * in __ALL_PROPERTIES, a property id, a Java type and a name. The cursor class copies those ids
 * into its own statics for use in put. The interface methods return static fields unchanged, and
 * the nested id getter reads dbId.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;

public final class CashoutScholarshipListBean_ implements EntityInfo<CashoutScholarshipListBean> {
    // Properties
    public static final io.objectbox.Property dbId = new io.objectbox.Property(0, 11, long.class, "dbId", true, "dbId");

    public static final io.objectbox.Property cashoutlist_title
            = new io.objectbox.Property(1, 1, String.class, "cashoutlist_title");
    public static final io.objectbox.Property cashoutlist_get_title
            = new io.objectbox.Property(2, 2, String.class, "cashoutlist_get_title");
    public static final io.objectbox.Property cashoutlist_cashout_title
            = new io.objectbox.Property(3, 3, String.class, "cashoutlist_cashout_title");
    public static final io.objectbox.Property cashoutlist_cashout_auditing_1
            = new io.objectbox.Property(4, 4, String.class, "cashoutlist_cashout_auditing_1");
    public static final io.objectbox.Property cashoutlist_cashout_auditing_2
            = new io.objectbox.Property(5, 5, String.class, "cashoutlist_cashout_auditing_2");
    public static final io.objectbox.Property cashoutlist_cashout_auditing_3
            = new io.objectbox.Property(6, 6, String.class, "cashoutlist_cashout_auditing_3");
    public static final io.objectbox.Property cashoutlist_cashout_alipay
            = new io.objectbox.Property(7, 7, String.class, "cashoutlist_cashout_alipay");
    public static final io.objectbox.Property cashoutlist_nothing
            = new io.objectbox.Property(8, 8, String.class, "cashoutlist_nothing");

    /**
     * Lists the properties in the same order as their first constructor argument, with dbId first
     * at index 0.
     */
    public static final io.objectbox.Property[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            dbId,
            cashoutlist_title,
            cashoutlist_get_title,
            cashoutlist_cashout_title,
            cashoutlist_cashout_auditing_1,
            cashoutlist_cashout_auditing_2,
            cashoutlist_cashout_auditing_3,
            cashoutlist_cashout_alipay,
            cashoutlist_nothing
    };

    /**
     * Returned by getIdProperty; it is the same object as dbId, so both refer to the key.
     */
    public static final io.objectbox.Property __ID_PROPERTY = dbId;

    /**
     * Single shared instance, which the cursor constructor passes to its base class.
     */
    public static final CashoutScholarshipListBean_ __INSTANCE = new CashoutScholarshipListBean_();

    public static final Class<CashoutScholarshipListBean> __ENTITY_CLASS = CashoutScholarshipListBean.class;

    /**
     * The entity name and the stored name are the same string, so getEntityName and getDbName
     * return equal values.
     */
    public static final String __DB_NAME = "CashoutScholarshipListBean";

    public static final String __ENTITY_NAME = __DB_NAME;

    public static final int __ENTITY_ID = 5;

    @Override
    public Class<CashoutScholarshipListBean> getEntityClass() {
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
    public io.objectbox.Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<CashoutScholarshipListBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<CashoutScholarshipListBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the key straight from the public dbId field; for an object that has not been stored
     * yet, it returns whatever dbId holds, which is 0 unless a caller set it.
     */
    @Internal
    static final class CashoutScholarshipListBeanIdGetter implements io.objectbox.internal.IdGetter<CashoutScholarshipListBean> {
        @Override
        public long getId(CashoutScholarshipListBean object) {
            return object.dbId;
        }
    }

    /**
     * Declared below the getters that return it; static initialisation finishes before outside
     * code can call those getters, so they see it already set.
     */
    @Internal
    static final CashoutScholarshipListBeanIdGetter __ID_GETTER = new CashoutScholarshipListBeanIdGetter();

    public static final io.objectbox.internal.CursorFactory<CashoutScholarshipListBean> __CURSOR_FACTORY = new CashoutScholarshipListBeanCursor.Factory();
}
