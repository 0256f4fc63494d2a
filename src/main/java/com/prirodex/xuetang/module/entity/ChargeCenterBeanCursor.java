/*
 * Writes ChargeCenterBean objects to ObjectBox and reads back their keys. put walks the twenty-two
 * string fields in a fixed order and sends them to the native cursor in five batches of four and a
 * final batch of two. The first batch opens the record, the middle ones add to it, and the last
 * closes it with the object's key and returns the stored id, which goes back into dbId. Property
 * ids are read once from ChargeCenterBean_ into static fields, and the nested Factory builds an
 * instance of this cursor for a transaction.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ChargeCenterBeanCursor extends Cursor<ChargeCenterBean> {
    /**
     * Shared id getter from the metadata class, cached so getId need not look it up on each call.
     */
    private static final ChargeCenterBean_.ChargeCenterBeanIdGetter ID_GETTER = ChargeCenterBean_.__ID_GETTER;

    /**
     * Property ids copied once at class load; put sends each one beside its value, or 0 in its
     * place when the value is null.
     */
    private static final int __ID_charge_title = ChargeCenterBean_.charge_title.id;
    private static final int __ID_charge_list_title = ChargeCenterBean_.charge_list_title.id;
    private static final int __ID_charge_beans_surplus = ChargeCenterBean_.charge_beans_surplus.id;
    private static final int __ID_charge_select_amount_title = ChargeCenterBean_.charge_select_amount_title.id;
    private static final int __ID_charge_select_beans = ChargeCenterBean_.charge_select_beans.id;
    private static final int __ID_charge_select_yuan = ChargeCenterBean_.charge_select_yuan.id;
    private static final int __ID_charge_submit = ChargeCenterBean_.charge_submit.id;
    private static final int __ID_charge_description_title = ChargeCenterBean_.charge_description_title.id;
    private static final int __ID_charge_description_1_a = ChargeCenterBean_.charge_description_1_a.id;
    private static final int __ID_charge_description_1_b = ChargeCenterBean_.charge_description_1_b.id;
    private static final int __ID_charge_description_2 = ChargeCenterBean_.charge_description_2.id;
    private static final int __ID_charge_description_3 = ChargeCenterBean_.charge_description_3.id;
    private static final int __ID_charge_description_3_a = ChargeCenterBean_.charge_description_3_a.id;
    private static final int __ID_charge_description_3_b = ChargeCenterBean_.charge_description_3_b.id;
    private static final int __ID_charge_contact_us_title = ChargeCenterBean_.charge_contact_us_title.id;
    private static final int __ID_charge_contact_us_a = ChargeCenterBean_.charge_contact_us_a.id;
    private static final int __ID_charge_contact_us_b = ChargeCenterBean_.charge_contact_us_b.id;
    private static final int __ID_charge_contact_us_c = ChargeCenterBean_.charge_contact_us_c.id;
    private static final int __ID_charge_qrcode_title = ChargeCenterBean_.charge_qrcode_title.id;
    private static final int __ID_charge_qrcode_description_1 = ChargeCenterBean_.charge_qrcode_description_1.id;
    private static final int __ID_charge_qrcode_description_2 = ChargeCenterBean_.charge_qrcode_description_2.id;
    private static final int __ID_charge_qrcode_save = ChargeCenterBean_.charge_qrcode_save.id;

    /**
     * Binds the transaction, native cursor handle and store to this entity's shared metadata
     * instance.
     */
    public ChargeCenterBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChargeCenterBean_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to the cached getter, so the result is whatever key that getter reads from the
     * object.
     */
    @Override
    public final long getId(ChargeCenterBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The calls must stay in this order. Only the first call carries flag 1, only the last carries
     * flag 2, and every batch between them uses 0. A new field therefore belongs in a batch
     * between the two ends, not after the closing call.
     */
    @Override
    public final long put(ChargeCenterBean entity) {
        String charge_title = entity.charge_title;
        // A null field is sent with id 0, which leaves that slot unwritten; for example, if
        // charge_list_title is null, __id2 is 0 and only the other three values of this batch are
        // stored.
        int __id1 = charge_title != null ? __ID_charge_title : 0;
        String charge_list_title = entity.charge_list_title;
        int __id2 = charge_list_title != null ? __ID_charge_list_title : 0;
        String charge_beans_surplus = entity.charge_beans_surplus;
        int __id3 = charge_beans_surplus != null ? __ID_charge_beans_surplus : 0;
        String charge_select_amount_title = entity.charge_select_amount_title;
        int __id4 = charge_select_amount_title != null ? __ID_charge_select_amount_title : 0;

        // flag 1: first chunk of a multi-part put
        collect400000(this.cursor, 0, 1, __id1, charge_title, __id2, charge_list_title, __id3, charge_beans_surplus, __id4, charge_select_amount_title);

        String charge_select_beans = entity.charge_select_beans;
        int __id5 = charge_select_beans != null ? __ID_charge_select_beans : 0;
        String charge_select_yuan = entity.charge_select_yuan;
        int __id6 = charge_select_yuan != null ? __ID_charge_select_yuan : 0;
        String charge_submit = entity.charge_submit;
        int __id7 = charge_submit != null ? __ID_charge_submit : 0;
        String charge_description_title = entity.charge_description_title;
        int __id8 = charge_description_title != null ? __ID_charge_description_title : 0;

        // Middle batch: flag 0 neither opens nor closes the record. The key argument stays 0
        // because only the closing call uses it, and the return value is ignored.
        collect400000(this.cursor, 0, 0, __id5, charge_select_beans, __id6, charge_select_yuan, __id7, charge_submit, __id8, charge_description_title);

        String charge_description_1_a = entity.charge_description_1_a;
        int __id9 = charge_description_1_a != null ? __ID_charge_description_1_a : 0;
        String charge_description_1_b = entity.charge_description_1_b;
        int __id10 = charge_description_1_b != null ? __ID_charge_description_1_b : 0;
        String charge_description_2 = entity.charge_description_2;
        int __id11 = charge_description_2 != null ? __ID_charge_description_2 : 0;
        String charge_description_3 = entity.charge_description_3;
        int __id12 = charge_description_3 != null ? __ID_charge_description_3 : 0;

        collect400000(this.cursor, 0, 0, __id9, charge_description_1_a, __id10, charge_description_1_b, __id11, charge_description_2, __id12, charge_description_3);

        String charge_description_3_a = entity.charge_description_3_a;
        int __id13 = charge_description_3_a != null ? __ID_charge_description_3_a : 0;
        String charge_description_3_b = entity.charge_description_3_b;
        int __id14 = charge_description_3_b != null ? __ID_charge_description_3_b : 0;
        String charge_contact_us_title = entity.charge_contact_us_title;
        int __id15 = charge_contact_us_title != null ? __ID_charge_contact_us_title : 0;
        String charge_contact_us_a = entity.charge_contact_us_a;
        int __id16 = charge_contact_us_a != null ? __ID_charge_contact_us_a : 0;

        // Fields go out strictly in declaration order, four per call, so __id13 to __id16 here
        // cover fields 13 to 16 of the twenty-two.
        collect400000(this.cursor, 0, 0, __id13, charge_description_3_a, __id14, charge_description_3_b, __id15, charge_contact_us_title, __id16, charge_contact_us_a);

        String charge_contact_us_b = entity.charge_contact_us_b;
        int __id17 = charge_contact_us_b != null ? __ID_charge_contact_us_b : 0;
        String charge_contact_us_c = entity.charge_contact_us_c;
        int __id18 = charge_contact_us_c != null ? __ID_charge_contact_us_c : 0;
        String charge_qrcode_title = entity.charge_qrcode_title;
        int __id19 = charge_qrcode_title != null ? __ID_charge_qrcode_title : 0;
        String charge_qrcode_description_1 = entity.charge_qrcode_description_1;
        int __id20 = charge_qrcode_description_1 != null ? __ID_charge_qrcode_description_1 : 0;

        collect400000(this.cursor, 0, 0, __id17, charge_contact_us_b, __id18, charge_contact_us_c, __id19, charge_qrcode_title, __id20, charge_qrcode_description_1);

        // After five batches of four, only two strings remain, so the closing call uses a wider
        // collect variant that also accepts slots of other kinds. Each unused slot gets id 0 and
        // an empty value, so nothing else is written.
        String charge_qrcode_description_2 = entity.charge_qrcode_description_2;
        int __id21 = charge_qrcode_description_2 != null ? __ID_charge_qrcode_description_2 : 0;
        String charge_qrcode_save = entity.charge_qrcode_save;
        int __id22 = charge_qrcode_save != null ? __ID_charge_qrcode_save : 0;

        // flag 2: last chunk, completes the put
        long __insertedId = collect313311(this.cursor, entity.dbId, 2, __id21, charge_qrcode_description_2, __id22, charge_qrcode_save, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The closing call keyed the record by entity.dbId: 0 asks the store for a new id, and a
        // non-zero value overwrites that record. Writing the result back means a second put of the
        // same object updates it instead of adding a copy.
        entity.dbId = __insertedId;
        return __insertedId;
    }

    /**
     * Only constructs a cursor and keeps no state, so one factory instance can serve every
     * transaction.
     */
    @Internal
    static final class Factory implements CursorFactory<ChargeCenterBean> {
        @Override
        public Cursor<ChargeCenterBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChargeCenterBeanCursor(tx, cursor, boxStore);
        }
    }
}
