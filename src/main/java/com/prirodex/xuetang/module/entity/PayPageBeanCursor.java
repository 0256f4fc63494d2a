/*
 * Persists PayPageBean objects to an ObjectBox store by passing its seventeen string properties to
 * the native cursor. put reads each field and pairs it with the property id cached from
 * PayPageBean_. It sends these pairs in four batches of four strings, then makes one closing call
 * that also carries the object id. That closing call returns the id the store kept, and put writes
 * it back into entity.dbId before returning it. getId and the nested Factory let the runtime read
 * ids and build cursors for this entity through PayPageBean_.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class PayPageBeanCursor extends Cursor<PayPageBean> {
    /**
     * Shared id reader from PayPageBean_; it returns the dbId field, so getId always agrees with
     * the id that put writes back.
     */
    private static final PayPageBean_.PayPageBeanIdGetter ID_GETTER = PayPageBean_.__ID_GETTER;

    /**
     * Property ids are read once from the PayPageBean_ metadata; put sends each string with its id
     * so the store knows which property a value belongs to.
     */
    private static final int __ID_pay_title = PayPageBean_.pay_title.id;
    private static final int __ID_pay_beans = PayPageBean_.pay_beans.id;
    private static final int __ID_pay_amount_pay = PayPageBean_.pay_amount_pay.id;
    private static final int __ID_pay_surplus = PayPageBean_.pay_surplus.id;
    private static final int __ID_pay_payment = PayPageBean_.pay_payment.id;
    private static final int __ID_pay_submit = PayPageBean_.pay_submit.id;
    private static final int __ID_pay_not_enough = PayPageBean_.pay_not_enough.id;
    private static final int __ID_pay_wechat = PayPageBean_.pay_wechat.id;
    private static final int __ID_pay_alipay = PayPageBean_.pay_alipay.id;
    private static final int __ID_pay_complete_title = PayPageBean_.pay_complete_title.id;
    private static final int __ID_pay_complete_subtitle = PayPageBean_.pay_complete_subtitle.id;
    private static final int __ID_pay_complete_score = PayPageBean_.pay_complete_score.id;
    private static final int __ID_pay_complete_value = PayPageBean_.pay_complete_value.id;
    private static final int __ID_pay_complete_yuan = PayPageBean_.pay_complete_yuan.id;
    private static final int __ID_pay_complete_description = PayPageBean_.pay_complete_description.id;
    private static final int __ID_pay_complete_back = PayPageBean_.pay_complete_back.id;
    private static final int __ID_pay_complete_more = PayPageBean_.pay_complete_more.id;

    /**
     * Passing PayPageBean_.__INSTANCE gives the base cursor this entity's name, id and property
     * list.
     */
    public PayPageBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PayPageBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PayPageBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PayPageBean entity) {
        String pay_title = entity.pay_title;
        // A null string is sent with property id 0, which marks the slot empty so nothing is
        // written for that property; a non-null value keeps its real id.
        int __id1 = pay_title != null ? __ID_pay_title : 0;
        String pay_beans = entity.pay_beans;
        int __id2 = pay_beans != null ? __ID_pay_beans : 0;
        String pay_amount_pay = entity.pay_amount_pay;
        int __id3 = pay_amount_pay != null ? __ID_pay_amount_pay : 0;
        String pay_surplus = entity.pay_surplus;
        int __id4 = pay_surplus != null ? __ID_pay_surplus : 0;

        // Flag 1 opens a multi-call put, and the four string slots here carry pay_title through
        // pay_surplus; cursor is the native handle held by the base class.
        collect400000(cursor, 0, 1,
                __id1, pay_title, __id2, pay_beans, __id3, pay_amount_pay, __id4, pay_surplus);

        String pay_payment = entity.pay_payment;
        int __id5 = pay_payment != null ? __ID_pay_payment : 0;
        String pay_submit = entity.pay_submit;
        int __id6 = pay_submit != null ? __ID_pay_submit : 0;
        String pay_not_enough = entity.pay_not_enough;
        int __id7 = pay_not_enough != null ? __ID_pay_not_enough : 0;
        String pay_wechat = entity.pay_wechat;
        int __id8 = pay_wechat != null ? __ID_pay_wechat : 0;

        // Flag 0 continues the same put with the next four strings; these middle calls must all
        // run before the closing call below, which ends the put.
        collect400000(cursor, 0, 0,
                __id5, pay_payment, __id6, pay_submit, __id7, pay_not_enough, __id8, pay_wechat);

        String pay_alipay = entity.pay_alipay;
        int __id9 = pay_alipay != null ? __ID_pay_alipay : 0;
        String pay_complete_title = entity.pay_complete_title;
        int __id10 = pay_complete_title != null ? __ID_pay_complete_title : 0;
        String pay_complete_subtitle = entity.pay_complete_subtitle;
        int __id11 = pay_complete_subtitle != null ? __ID_pay_complete_subtitle : 0;
        String pay_complete_score = entity.pay_complete_score;
        int __id12 = pay_complete_score != null ? __ID_pay_complete_score : 0;

        collect400000(cursor, 0, 0,
                __id9, pay_alipay, __id10, pay_complete_title, __id11, pay_complete_subtitle, __id12, pay_complete_score);

        String pay_complete_value = entity.pay_complete_value;
        int __id13 = pay_complete_value != null ? __ID_pay_complete_value : 0;
        String pay_complete_yuan = entity.pay_complete_yuan;
        int __id14 = pay_complete_yuan != null ? __ID_pay_complete_yuan : 0;
        String pay_complete_description = entity.pay_complete_description;
        int __id15 = pay_complete_description != null ? __ID_pay_complete_description : 0;
        String pay_complete_back = entity.pay_complete_back;
        int __id16 = pay_complete_back != null ? __ID_pay_complete_back : 0;

        collect400000(cursor, 0, 0,
                __id13, pay_complete_value, __id14, pay_complete_yuan, __id15, pay_complete_description, __id16, pay_complete_back);

        String pay_complete_more = entity.pay_complete_more;
        int __id17 = pay_complete_more != null ? __ID_pay_complete_more : 0;

        // Closing call with flag 2. Besides pay_complete_more, it takes entity.dbId as the key: 0
        // asks the store for a new id, and a nonzero value overwrites that object. Its other
        // string, byte-array, long, int, float and double slots get id 0 and stay unused.
        long __assignedId = collect313311(cursor, entity.dbId, 2, __id17, pay_complete_more, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back means a later put of the same object updates its record instead of
        // inserting another.
        entity.dbId = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<PayPageBean> {
        @Override
        public Cursor<PayPageBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PayPageBeanCursor(tx, cursor, boxStore);
        }
    }
}
