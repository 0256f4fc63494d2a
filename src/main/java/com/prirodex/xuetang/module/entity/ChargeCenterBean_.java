/*
 * Describes the ChargeCenterBean entity to ObjectBox: the database name, the numeric entity id,
 * and one Property per stored field, all held in static finals. ObjectBox reads them through the
 * EntityInfo getters on the shared __INSTANCE, builds cursors through __CURSOR_FACTORY and reads
 * an object's key through __ID_GETTER. The Property objects also serve as field handles when
 * building queries. Ordinals must follow the order of __ALL_PROPERTIES, and the model ids must
 * agree with the store's model.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ChargeCenterBean_ implements EntityInfo<ChargeCenterBean> {

    /**
     * Name the store knows this entity by; it equals the entity name, so getDbName and
     * getEntityName return the same text.
     */
    public static final String __DB_NAME = "ChargeCenterBean";

    /**
     * Model id of this entity; ChargeListBean_ uses 9, so the two entities never share an id.
     */
    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "ChargeCenterBean";

    public static final Class<ChargeCenterBean> __ENTITY_CLASS = ChargeCenterBean.class;

    /**
     * Created once when the class loads; getCursorFactory hands out this same object every time.
     */
    public static final CursorFactory<ChargeCenterBean> __CURSOR_FACTORY = new ChargeCenterBeanCursor.Factory();

    /**
     * Package-private, so other classes in this package can share this one getter instead of
     * making their own.
     */
    @Internal
    static final ChargeCenterBeanIdGetter __ID_GETTER = new ChargeCenterBeanIdGetter();

    /**
     * Arguments are ordinal 0, model id 25, Java type, field name, isId true and database name.
     * Here ordinal and id differ, so code must not assume they match.
     */
    public final static Property dbId = new Property(0, 25, long.class, "dbId", true, "dbId");

    /**
     * Each string property below has ordinal equal to its model id, running 1 through 22 in
     * declaration order.
     */
    public final static Property charge_title = new Property(1, 1, String.class, "charge_title");

    public final static Property charge_list_title = new Property(2, 2, String.class, "charge_list_title");

    public final static Property charge_beans_surplus = new Property(3, 3, String.class, "charge_beans_surplus");

    public final static Property charge_select_amount_title = new Property(4, 4, String.class, "charge_select_amount_title");

    public final static Property charge_select_beans = new Property(5, 5, String.class, "charge_select_beans");

    public final static Property charge_select_yuan = new Property(6, 6, String.class, "charge_select_yuan");

    public final static Property charge_submit = new Property(7, 7, String.class, "charge_submit");

    public final static Property charge_description_title = new Property(8, 8, String.class, "charge_description_title");

    public final static Property charge_description_1_a = new Property(9, 9, String.class, "charge_description_1_a");

    public final static Property charge_description_1_b = new Property(10, 10, String.class, "charge_description_1_b");

    public final static Property charge_description_2 = new Property(11, 11, String.class, "charge_description_2");

    public final static Property charge_description_3 = new Property(12, 12, String.class, "charge_description_3");

    public final static Property charge_description_3_a = new Property(13, 13, String.class, "charge_description_3_a");

    public final static Property charge_description_3_b = new Property(14, 14, String.class, "charge_description_3_b");

    public final static Property charge_contact_us_title = new Property(15, 15, String.class, "charge_contact_us_title");

    public final static Property charge_contact_us_a = new Property(16, 16, String.class, "charge_contact_us_a");

    public final static Property charge_contact_us_b = new Property(17, 17, String.class, "charge_contact_us_b");

    public final static Property charge_contact_us_c = new Property(18, 18, String.class, "charge_contact_us_c");

    public final static Property charge_qrcode_title = new Property(19, 19, String.class, "charge_qrcode_title");

    public final static Property charge_qrcode_description_1 = new Property(20, 20, String.class, "charge_qrcode_description_1");

    public final static Property charge_qrcode_description_2 = new Property(21, 21, String.class, "charge_qrcode_description_2");

    public final static Property charge_qrcode_save = new Property(22, 22, String.class, "charge_qrcode_save");

    /**
     * Holds dbId plus the 22 string properties, 23 in all, in ordinal order, so entry k has
     * ordinal k. A new field must go in at its matching position.
     */
    public final static Property[] __ALL_PROPERTIES = {dbId, charge_title, charge_list_title, charge_beans_surplus, charge_select_amount_title, charge_select_beans, charge_select_yuan, charge_submit, charge_description_title, charge_description_1_a, charge_description_1_b, charge_description_2, charge_description_3, charge_description_3_a, charge_description_3_b, charge_contact_us_title, charge_contact_us_a, charge_contact_us_b, charge_contact_us_c, charge_qrcode_title, charge_qrcode_description_1, charge_qrcode_description_2, charge_qrcode_save};

    public final static Property __ID_PROPERTY = dbId;

    /**
     * Declared after every other static, so all of them are set before this instance exists.
     */
    public final static ChargeCenterBean_ __INSTANCE = new ChargeCenterBean_();

    @Override
    public Class<ChargeCenterBean> getEntityClass() {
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

    /**
     * Returns the shared array itself, not a copy, so a caller writing into it changes what every
     * later caller sees.
     */
    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ChargeCenterBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChargeCenterBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class ChargeCenterBeanIdGetter implements io.objectbox.internal.IdGetter<ChargeCenterBean> {
        @Override
        public long getId(ChargeCenterBean object) {
            return object.dbId;
        }
    }

}
