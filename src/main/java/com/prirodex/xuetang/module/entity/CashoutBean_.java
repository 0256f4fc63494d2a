/*
 * Describes the CashoutBean entity to ObjectBox: its names, its numeric entity id, one Property
 * per stored field, the key property, how to read the key and how to create cursors.
 * CashoutBeanCursor reads property ids from these static Property constants. The ordinals, the ids
 * and the __ALL_PROPERTIES order must therefore agree with the cursor's field handling. __INSTANCE
 * is the object passed into every cursor, and each interface method simply returns one of the
 * static fields.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * @see CashoutBean
 */
public final class CashoutBean_ implements EntityInfo<CashoutBean> {

  public static final String __DB_NAME = "CashoutBean";

  public static final int __ENTITY_ID = 4;

  public static final String __ENTITY_NAME = "CashoutBean";

  public static final Class<CashoutBean> __ENTITY_CLASS = CashoutBean.class;

  public static final CursorFactory<CashoutBean> __CURSOR_FACTORY = new CashoutBeanCursor.Factory();

  /**
   * CashoutBeanCursor copies this getter into its ID_GETTER, so both classes read the key from the
   * same dbId field.
   */
  @Internal
  static final CashoutBeanIdGetter __ID_GETTER = new CashoutBeanIdGetter();

  /**
   * CashoutBeanCursor's constructor passes this to the base Cursor as the entity metadata. All
   * other state here is static and final, so one instance serves every cursor.
   */
  public final static CashoutBean_ __INSTANCE = new CashoutBean_();

  /**
   * The arguments are ordinal, property id, type, name, an id flag and a database name. Here the
   * id flag is true, which makes dbId the entity key, and its property id 29 is separate from its
   * ordinal 0.
   */
  public final static Property dbId =
      new Property(0, 29, long.class, "dbId", true, "dbId");

  /**
   * For the String properties up to cashout_alipay_has_change, ordinal and id happen to be equal,
   * running from 1 through 23. The cursor code relies on the id only.
   */
  public final static Property cashout_scholarship =
      new Property(1, 1, String.class, "cashout_scholarship");

  public final static Property cashout_scholarship_list =
      new Property(2, 2, String.class, "cashout_scholarship_list");

  public final static Property cashout_can_cashout =
      new Property(3, 3, String.class, "cashout_can_cashout");

  public final static Property cashout_total_cashout =
      new Property(4, 4, String.class, "cashout_total_cashout");

  public final static Property cashout_rule = new Property(5, 5, String.class, "cashout_rule");

  public final static Property cashout_alipay =
      new Property(6, 6, String.class, "cashout_alipay");

  public final static Property cashout_wechat =
      new Property(7, 7, String.class, "cashout_wechat");

  public final static Property cashout_activity_title =
      new Property(8, 8, String.class, "cashout_activity_title");

  public final static Property cashout_activity_rule =
      new Property(9, 9, String.class, "cashout_activity_rule");

  public final static Property cashout_normal_title =
      new Property(10, 10, String.class, "cashout_normal_title");

  public final static Property cashout_do = new Property(11, 11, String.class, "cashout_do");

  public final static Property cashout_alipay_input_title =
      new Property(12, 12, String.class, "cashout_alipay_input_title");

  public final static Property cashout_alipay_input_account =
      new Property(13, 13, String.class, "cashout_alipay_input_account");

  public final static Property cashout_alipay_input_realname =
      new Property(14, 14, String.class, "cashout_alipay_input_realname");

  public final static Property cashout_alipay_input_rule1 =
      new Property(15, 15, String.class, "cashout_alipay_input_rule1");

  public final static Property cashout_alipay_input_rule2 =
      new Property(16, 16, String.class, "cashout_alipay_input_rule2");

  public final static Property cashout_alipay_input_submit =
      new Property(17, 17, String.class, "cashout_alipay_input_submit");

  public final static Property cashout_alipay_return_title =
      new Property(18, 18, String.class, "cashout_alipay_return_title");

  public final static Property cashout_alipay_return_rule1 =
      new Property(19, 19, String.class, "cashout_alipay_return_rule1");

  public final static Property cashout_alipay_return_rule2 =
      new Property(20, 20, String.class, "cashout_alipay_return_rule2");

  public final static Property cashout_alipay_return_isee =
      new Property(21, 21, String.class, "cashout_alipay_return_isee");

  public final static Property cashout_alipay_has_title =
      new Property(22, 22, String.class, "cashout_alipay_has_title");

  public final static Property cashout_alipay_has_change =
      new Property(23, 23, String.class, "cashout_alipay_has_change");

  /**
   * From here on the pair splits. This property has ordinal 24 but id 26, and the next two are
   * 25/27 and 26/28. CashoutBeanCursor reads .id, so it sends 26, 27 and 28 for these three
   * fields.
   */
  public final static Property cashout_share_title1 =
      new Property(24, 26, String.class, "cashout_share_title1");

  public final static Property cashout_share_title2 =
      new Property(25, 27, String.class, "cashout_share_title2");

  public final static Property cashout_share_description =
      new Property(26, 28, String.class, "cashout_share_description");

  /**
   * Entries follow the ordinals, from 0 for dbId through 26, which gives 27 entries. The position
   * of each entry matches the ordinal given in its Property.
   */
  public final static Property[] __ALL_PROPERTIES = new Property[] {
      dbId,
      cashout_scholarship,
      cashout_scholarship_list,
      cashout_can_cashout,
      cashout_total_cashout,
      cashout_rule,
      cashout_alipay,
      cashout_wechat,
      cashout_activity_title,
      cashout_activity_rule,
      cashout_normal_title,
      cashout_do,
      cashout_alipay_input_title,
      cashout_alipay_input_account,
      cashout_alipay_input_realname,
      cashout_alipay_input_rule1,
      cashout_alipay_input_rule2,
      cashout_alipay_input_submit,
      cashout_alipay_return_title,
      cashout_alipay_return_rule1,
      cashout_alipay_return_rule2,
      cashout_alipay_return_isee,
      cashout_alipay_has_title,
      cashout_alipay_has_change,
      cashout_share_title1,
      cashout_share_title2,
      cashout_share_description
  };

  /**
   * The same object as dbId, returned by getIdProperty so the store knows which property holds the
   * key.
   */
  public final static Property __ID_PROPERTY = dbId;

  @Override
  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<CashoutBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<CashoutBean> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public io.objectbox.internal.IdGetter<CashoutBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Internal
  static final class CashoutBeanIdGetter implements io.objectbox.internal.IdGetter<CashoutBean> {
    @Override
    public long getId(CashoutBean object) {
      return object.dbId;
    }
  }
}
