/*
 * Describes the PayPageBean entity to the ObjectBox runtime: its class, names, entity id, id
 * property, full property list, cursor factory and id reader. Each Property pairs a field name and
 * type with the numbers the store uses, and PayPageBeanCursor reads those ids whenever it writes
 * an object. Every getter returns one of the static constants, so all callers share the same
 * objects.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated properties.
 */
public final class PayPageBean_ implements EntityInfo<PayPageBean> {

    public static final String __DB_NAME = "PayPageBean";
    public static final Class<PayPageBean> __ENTITY_CLASS = PayPageBean.class;
    public static final String __ENTITY_NAME = "PayPageBean";

    /**
     * Entity id in the store's model for this type, reported through getEntityId.
     */
    public static final int __ENTITY_ID = 10;

    /**
     * Single factory returned by getCursorFactory. Creating it loads only the nested Factory
     * class, not PayPageBeanCursor's static fields, which read back into this class.
     */
    public static final CursorFactory<PayPageBean> __CURSOR_FACTORY = new PayPageBeanCursor.Factory();
    @Internal
    static final PayPageBeanIdGetter __ID_GETTER = new PayPageBeanIdGetter();

    /**
     * Id property with ordinal 0 and property id 20, where the true flag marks it as the primary
     * key, stored under the name "dbId". Here the two numbers differ, while every property below
     * has matching ordinal and id, from 1 to 17.
     */
    public final static io.objectbox.Property dbId = new io.objectbox.Property(0, 20, long.class, "dbId",true,"dbId");
    /**
     * For each string property, the first number is the ordinal and the second is the id that
     * PayPageBeanCursor.put sends with the value.
     */
    public final static io.objectbox.Property pay_title = new io.objectbox.Property(1, 1, String.class, "pay_title");
    public final static io.objectbox.Property pay_beans = new io.objectbox.Property(2, 2, String.class, "pay_beans");
    public final static io.objectbox.Property pay_amount_pay = new io.objectbox.Property(3, 3, String.class, "pay_amount_pay");
    public final static io.objectbox.Property pay_surplus = new io.objectbox.Property(4, 4, String.class, "pay_surplus");
    public final static io.objectbox.Property pay_payment = new io.objectbox.Property(5, 5, String.class, "pay_payment");
    public final static io.objectbox.Property pay_submit = new io.objectbox.Property(6, 6, String.class, "pay_submit");
    public final static io.objectbox.Property pay_not_enough = new io.objectbox.Property(7, 7, String.class, "pay_not_enough");
    public final static io.objectbox.Property pay_wechat = new io.objectbox.Property(8, 8, String.class, "pay_wechat");
    public final static io.objectbox.Property pay_alipay = new io.objectbox.Property(9, 9, String.class, "pay_alipay");
    public final static io.objectbox.Property pay_complete_title = new io.objectbox.Property(10, 10, String.class, "pay_complete_title");
    public final static io.objectbox.Property pay_complete_subtitle = new io.objectbox.Property(11, 11, String.class, "pay_complete_subtitle");
    public final static io.objectbox.Property pay_complete_score = new io.objectbox.Property(12, 12, String.class, "pay_complete_score");
    public final static io.objectbox.Property pay_complete_value = new io.objectbox.Property(13, 13, String.class, "pay_complete_value");
    public final static io.objectbox.Property pay_complete_yuan = new io.objectbox.Property(14, 14, String.class, "pay_complete_yuan");
    public final static io.objectbox.Property pay_complete_description = new io.objectbox.Property(15, 15, String.class, "pay_complete_description");
    public final static io.objectbox.Property pay_complete_back = new io.objectbox.Property(16, 16, String.class, "pay_complete_back");
    public final static io.objectbox.Property pay_complete_more = new io.objectbox.Property(17, 17, String.class, "pay_complete_more");

    /**
     * Lists all eighteen properties with each one's ordinal as its array index, starting with dbId
     * at 0; getAllProperties returns this same array object.
     */
    public final static io.objectbox.Property[] __ALL_PROPERTIES = new io.objectbox.Property[] {
            dbId,
            pay_title,
            pay_beans,
            pay_amount_pay,
            pay_surplus,
            pay_payment,
            pay_submit,
            pay_not_enough,
            pay_wechat,
            pay_alipay,
            pay_complete_title,
            pay_complete_subtitle,
            pay_complete_score,
            pay_complete_value,
            pay_complete_yuan,
            pay_complete_description,
            pay_complete_back,
            pay_complete_more
    };

    /**
     * Same object as dbId, returned by getIdProperty.
     */
    public final static io.objectbox.Property __ID_PROPERTY = dbId;

    /**
     * Single instance handed to every PayPageBeanCursor as its entity description.
     */
    public final static PayPageBean_ __INSTANCE = new PayPageBean_();

    @Override
    public Class<PayPageBean> getEntityClass() {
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
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PayPageBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.internal.IdGetter<PayPageBean> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id straight from the public dbId field; PayPageBeanCursor.getId delegates here,
     * and a value of 0 means the object has not been stored yet.
     */
    @Internal
    static final class PayPageBeanIdGetter implements io.objectbox.internal.IdGetter<PayPageBean> {
        @Override
        public long getId(PayPageBean object) {
            return object.dbId;
        }

    }
}
