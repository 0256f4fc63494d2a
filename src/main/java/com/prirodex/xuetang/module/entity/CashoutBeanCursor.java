/*
 * Writes CashoutBean objects into the ObjectBox store. Each put reads the entity's 26 String
 * fields and pairs each one with its property id taken from CashoutBean_. It hands them to the
 * native cursor in six batches of four and then a final batch of two, and only that last batch
 * carries the object key. The key returned by the last call is written back to dbId, so putting
 * the same instance again updates it instead of inserting a copy. Factory lets CashoutBean_ create
 * a cursor bound to a given transaction and native cursor handle.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * @see CashoutBean
 */
public final class CashoutBeanCursor extends Cursor<CashoutBean> {

  /**
   * Shares the getter instance held by CashoutBean_, so getId here and CashoutBean_.getIdGetter
   * both read the key from dbId in the same way.
   */
  private static final CashoutBean_.CashoutBeanIdGetter ID_GETTER = CashoutBean_.__ID_GETTER;

  /**
   * Each constant caches the property's id, not its ordinal. For example, cashout_share_title1 has
   * ordinal 24 but id 26, so its constant holds 26, and that is the value put passes to the store
   * for that field.
   */
  private final static int __ID_cashout_scholarship = CashoutBean_.cashout_scholarship.id;
  private final static int __ID_cashout_scholarship_list =
      CashoutBean_.cashout_scholarship_list.id;
  private final static int __ID_cashout_can_cashout = CashoutBean_.cashout_can_cashout.id;
  private final static int __ID_cashout_total_cashout = CashoutBean_.cashout_total_cashout.id;
  private final static int __ID_cashout_rule = CashoutBean_.cashout_rule.id;
  private final static int __ID_cashout_alipay = CashoutBean_.cashout_alipay.id;
  private final static int __ID_cashout_wechat = CashoutBean_.cashout_wechat.id;
  private final static int __ID_cashout_activity_title = CashoutBean_.cashout_activity_title.id;
  private final static int __ID_cashout_activity_rule = CashoutBean_.cashout_activity_rule.id;
  private final static int __ID_cashout_normal_title = CashoutBean_.cashout_normal_title.id;
  private final static int __ID_cashout_do = CashoutBean_.cashout_do.id;
  private final static int __ID_cashout_alipay_input_title =
      CashoutBean_.cashout_alipay_input_title.id;
  private final static int __ID_cashout_alipay_input_account =
      CashoutBean_.cashout_alipay_input_account.id;
  private final static int __ID_cashout_alipay_input_realname =
      CashoutBean_.cashout_alipay_input_realname.id;
  private final static int __ID_cashout_alipay_input_rule1 =
      CashoutBean_.cashout_alipay_input_rule1.id;
  private final static int __ID_cashout_alipay_input_rule2 =
      CashoutBean_.cashout_alipay_input_rule2.id;
  private final static int __ID_cashout_alipay_input_submit =
      CashoutBean_.cashout_alipay_input_submit.id;
  private final static int __ID_cashout_alipay_return_title =
      CashoutBean_.cashout_alipay_return_title.id;
  private final static int __ID_cashout_alipay_return_rule1 =
      CashoutBean_.cashout_alipay_return_rule1.id;
  private final static int __ID_cashout_alipay_return_rule2 =
      CashoutBean_.cashout_alipay_return_rule2.id;
  private final static int __ID_cashout_alipay_return_isee =
      CashoutBean_.cashout_alipay_return_isee.id;
  private final static int __ID_cashout_alipay_has_title =
      CashoutBean_.cashout_alipay_has_title.id;
  private final static int __ID_cashout_alipay_has_change =
      CashoutBean_.cashout_alipay_has_change.id;
  private final static int __ID_cashout_share_title1 = CashoutBean_.cashout_share_title1.id;
  private final static int __ID_cashout_share_title2 = CashoutBean_.cashout_share_title2.id;
  private final static int __ID_cashout_share_description =
      CashoutBean_.cashout_share_description.id;

  /**
   * The transaction and native handle come from the caller, normally through Factory.
   * CashoutBean_.__INSTANCE gives the base Cursor the entity's metadata.
   */
  public CashoutBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CashoutBean_.__INSTANCE, boxStore);
  }

  /**
   * Delegates to ID_GETTER, which returns dbId. A fresh object reports 0 because the field
   * defaults to 0 until put writes a key back.
   */
  @Override
  public final long getId(CashoutBean entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Each field is paired with its property id, or with 0 when the field is null. An id of 0 tells
   * the native side to skip that slot, so a null field is left out of the stored object instead of
   * being written. The calls must run in this order: the first opens the object, the middle ones
   * add to it, and only the last receives the key and returns the stored id.
   */
  @Override
  public final long put(CashoutBean entity) {
    String cashout_scholarship = entity.cashout_scholarship;
    // Worked case: if cashout_scholarship is null, __id1 becomes 0 and the slot is skipped. If it
    // holds "5", __id1 becomes __ID_cashout_scholarship, which is 1.
    int __id1 = cashout_scholarship != null ? __ID_cashout_scholarship : 0;
    String cashout_scholarship_list = entity.cashout_scholarship_list;
    int __id2 = cashout_scholarship_list != null ? __ID_cashout_scholarship_list : 0;
    String cashout_can_cashout = entity.cashout_can_cashout;
    int __id3 = cashout_can_cashout != null ? __ID_cashout_can_cashout : 0;
    String cashout_total_cashout = entity.cashout_total_cashout;
    int __id4 = cashout_total_cashout != null ? __ID_cashout_total_cashout : 0;

    // first put of the object (flag 1)
    collect400000(cursor, 0, 1, __id1, cashout_scholarship, __id2,
        cashout_scholarship_list, __id3, cashout_can_cashout, __id4, cashout_total_cashout);

    String cashout_rule = entity.cashout_rule;
    int __id5 = cashout_rule != null ? __ID_cashout_rule : 0;
    String cashout_alipay = entity.cashout_alipay;
    int __id6 = cashout_alipay != null ? __ID_cashout_alipay : 0;
    String cashout_wechat = entity.cashout_wechat;
    int __id7 = cashout_wechat != null ? __ID_cashout_wechat : 0;
    String cashout_activity_title = entity.cashout_activity_title;
    int __id8 = cashout_activity_title != null ? __ID_cashout_activity_title : 0;

    // Flag 0 marks a middle batch that adds to the object opened by the first call. The second
    // argument, 0 here and in the first batch, is the key slot, which only the final call fills.
    collect400000(cursor, 0, 0, __id5, cashout_rule, __id6, cashout_alipay, __id7, cashout_wechat,
        __id8, cashout_activity_title);

    String cashout_activity_rule = entity.cashout_activity_rule;
    int __id9 = cashout_activity_rule != null ? __ID_cashout_activity_rule : 0;
    String cashout_normal_title = entity.cashout_normal_title;
    int __id10 = cashout_normal_title != null ? __ID_cashout_normal_title : 0;
    String cashout_do = entity.cashout_do;
    int __id11 = cashout_do != null ? __ID_cashout_do : 0;
    String cashout_alipay_input_title = entity.cashout_alipay_input_title;
    int __id12 = cashout_alipay_input_title != null ? __ID_cashout_alipay_input_title : 0;

    collect400000(cursor, 0, 0, __id9, cashout_activity_rule, __id10, cashout_normal_title, __id11,
        cashout_do, __id12, cashout_alipay_input_title);

    String cashout_alipay_input_account = entity.cashout_alipay_input_account;
    int __id13 = cashout_alipay_input_account != null ? __ID_cashout_alipay_input_account : 0;
    String cashout_alipay_input_realname = entity.cashout_alipay_input_realname;
    int __id14 = cashout_alipay_input_realname != null ? __ID_cashout_alipay_input_realname : 0;
    String cashout_alipay_input_rule1 = entity.cashout_alipay_input_rule1;
    int __id15 = cashout_alipay_input_rule1 != null ? __ID_cashout_alipay_input_rule1 : 0;
    String cashout_alipay_input_rule2 = entity.cashout_alipay_input_rule2;
    int __id16 = cashout_alipay_input_rule2 != null ? __ID_cashout_alipay_input_rule2 : 0;

    collect400000(cursor, 0, 0, __id13, cashout_alipay_input_account, __id14,
        cashout_alipay_input_realname, __id15, cashout_alipay_input_rule1, __id16,
        cashout_alipay_input_rule2);

    String cashout_alipay_input_submit = entity.cashout_alipay_input_submit;
    int __id17 = cashout_alipay_input_submit != null ? __ID_cashout_alipay_input_submit : 0;
    String cashout_alipay_return_title = entity.cashout_alipay_return_title;
    int __id18 = cashout_alipay_return_title != null ? __ID_cashout_alipay_return_title : 0;
    String cashout_alipay_return_rule1 = entity.cashout_alipay_return_rule1;
    int __id19 = cashout_alipay_return_rule1 != null ? __ID_cashout_alipay_return_rule1 : 0;
    String cashout_alipay_return_rule2 = entity.cashout_alipay_return_rule2;
    int __id20 = cashout_alipay_return_rule2 != null ? __ID_cashout_alipay_return_rule2 : 0;

    collect400000(cursor, 0, 0, __id17, cashout_alipay_input_submit, __id18,
        cashout_alipay_return_title, __id19, cashout_alipay_return_rule1, __id20,
        cashout_alipay_return_rule2);

    String cashout_alipay_return_isee = entity.cashout_alipay_return_isee;
    int __id21 = cashout_alipay_return_isee != null ? __ID_cashout_alipay_return_isee : 0;
    String cashout_alipay_has_title = entity.cashout_alipay_has_title;
    int __id22 = cashout_alipay_has_title != null ? __ID_cashout_alipay_has_title : 0;
    String cashout_alipay_has_change = entity.cashout_alipay_has_change;
    int __id23 = cashout_alipay_has_change != null ? __ID_cashout_alipay_has_change : 0;
    String cashout_share_title1 = entity.cashout_share_title1;
    int __id24 = cashout_share_title1 != null ? __ID_cashout_share_title1 : 0;

    collect400000(cursor, 0, 0, __id21, cashout_alipay_return_isee, __id22,
        cashout_alipay_has_title, __id23, cashout_alipay_has_change, __id24, cashout_share_title1);

    // Only two fields remain. The final call therefore gives its other string slot, its byte-array
    // slot and every numeric slot an id of 0 with a null or zero value, and the store ignores all
    // of them.
    String cashout_share_title2 = entity.cashout_share_title2;
    int __id25 = cashout_share_title2 != null ? __ID_cashout_share_title2 : 0;
    String cashout_share_description = entity.cashout_share_description;
    int __id26 = cashout_share_description != null ? __ID_cashout_share_description : 0;

    // last put completes the object (flag 2)
    long __insertedId = collect313311(cursor, entity.dbId, 2, __id25,
        cashout_share_title2, __id26, cashout_share_description, 0, null, 0, null, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Writing the returned key back is what makes a second put of this same instance replace the
    // stored object rather than add another one.
    entity.dbId = __insertedId;
    return __insertedId;
  }

  /**
   * CashoutBean_ keeps one instance of this factory as __CURSOR_FACTORY. Each createCursor call
   * builds a new cursor for the transaction and handle it is given.
   */
  @Internal
  static final class Factory implements CursorFactory<CashoutBean> {
    @Override
    public Cursor<CashoutBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new CashoutBeanCursor(tx, cursor, boxStore);
    }
  }
}
