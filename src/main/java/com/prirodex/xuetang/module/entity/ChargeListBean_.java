/*
 * Describes ChargeListBean to ObjectBox: entity id 9, a long key and six string properties,
 * exposed through the EntityInfo getters on the shared __INSTANCE. ChargeListBeanCursor takes its
 * property ids and its id getter from here, so renumbering a Property changes what put writes.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ChargeListBean_ implements EntityInfo<ChargeListBean> {

    public static final String __DB_NAME = "ChargeListBean";

    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "ChargeListBean";

    public static final Class<ChargeListBean> __ENTITY_CLASS = ChargeListBean.class;

    public static final CursorFactory<ChargeListBean> __CURSOR_FACTORY = new ChargeListBeanCursor.Factory();

    /**
     * Package-private so ChargeListBeanCursor can take this same instance as its ID_GETTER.
     */
    @Internal
    final static ChargeListBeanIdGetter __ID_GETTER = new ChargeListBeanIdGetter();

    /**
     * Ordinal 0 and model id 10; each string property below has ordinal equal to its id, 1 to 6.
     */
    public final static Property dbId = new Property(0, 10, long.class, "dbId", true, "dbId");

    public final static Property chargelist_title = new Property(1, 1, String.class, "chargelist_title");

    public final static Property chargelist_time = new Property(2, 2, String.class, "chargelist_time");

    public final static Property chargelist_amount = new Property(3, 3, String.class, "chargelist_amount");

    public final static Property chargelist_beans = new Property(4, 4, String.class, "chargelist_beans");

    public final static Property chargelist_status = new Property(5, 5, String.class, "chargelist_status");

    public final static Property chargelist_yuan = new Property(6, 6, String.class, "chargelist_yuan");

    /**
     * Seven entries in ordinal order, key first; position k holds the property whose ordinal is k.
     */
    public final static Property[] __ALL_PROPERTIES = {dbId, chargelist_title, chargelist_time, chargelist_amount, chargelist_beans, chargelist_status, chargelist_yuan};

    public final static Property __ID_PROPERTY = dbId;

    /**
     * ChargeListBeanCursor's constructor passes this to the Cursor superclass.
     */
    public final static ChargeListBean_ __INSTANCE = new ChargeListBean_();

    @Override
    public Class<ChargeListBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property[] getAllProperties() {
        // Returns the shared array, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ChargeListBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChargeListBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class ChargeListBeanIdGetter implements io.objectbox.internal.IdGetter<ChargeListBean> {
        @Override
        public long getId(ChargeListBean object) {
            return object.dbId;
        }
    }

}
