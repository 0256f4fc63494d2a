/*
 * Writes CashoutScholarshipListBean objects into an ObjectBox store and reads back their keys. The
 * property ids come from the CashoutScholarshipListBean_ metadata class and are held in static
 * fields. put sends the eight string fields to the native cursor in two batches of four: the first
 * call opens the record and the second closes it with the object's key. The id the store returns
 * is written back into dbId, and the nested Factory lets the store build this cursor for a
 * transaction.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CashoutScholarshipListBeanCursor extends Cursor<CashoutScholarshipListBean> {
    /**
     * Cached once at class load so getId avoids a metadata lookup on every call; the getter it
     * holds simply returns dbId.
     */
    private static final CashoutScholarshipListBean_.CashoutScholarshipListBeanIdGetter ID_GETTER = CashoutScholarshipListBean_.__ID_GETTER;
    /**
     * Each property id is copied from its Property object when the class loads; put sends the id
     * beside its value, or 0 in its place when the value is null.
     */
    private static final int __ID_cashoutlist_title = CashoutScholarshipListBean_.cashoutlist_title.id;
    private static final int __ID_cashoutlist_get_title = CashoutScholarshipListBean_.cashoutlist_get_title.id;
    private static final int __ID_cashoutlist_cashout_title = CashoutScholarshipListBean_.cashoutlist_cashout_title.id;
    private static final int __ID_cashoutlist_cashout_auditing_1 = CashoutScholarshipListBean_.cashoutlist_cashout_auditing_1.id;
    private static final int __ID_cashoutlist_cashout_auditing_2 = CashoutScholarshipListBean_.cashoutlist_cashout_auditing_2.id;
    private static final int __ID_cashoutlist_cashout_auditing_3 = CashoutScholarshipListBean_.cashoutlist_cashout_auditing_3.id;
    private static final int __ID_cashoutlist_cashout_alipay = CashoutScholarshipListBean_.cashoutlist_cashout_alipay.id;
    private static final int __ID_cashoutlist_nothing = CashoutScholarshipListBean_.cashoutlist_nothing.id;

    /**
     * Binds the transaction, native cursor handle and store to this entity's shared metadata
     * instance.
     */
    public CashoutScholarshipListBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CashoutScholarshipListBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CashoutScholarshipListBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CashoutScholarshipListBean entity) {
        // A null field gets id 0 instead of its property id, which marks that slot as empty so the
        // value is left unwritten; only the non-null fields of each batch are stored.
        String cashoutlist_title = entity.cashoutlist_title;
        int __id1 = cashoutlist_title != null ? __ID_cashoutlist_title : 0;
        String cashoutlist_get_title = entity.cashoutlist_get_title;
        int __id2 = cashoutlist_get_title != null ? __ID_cashoutlist_get_title : 0;
        String cashoutlist_cashout_title = entity.cashoutlist_cashout_title;
        int __id3 = cashoutlist_cashout_title != null ? __ID_cashoutlist_cashout_title : 0;
        String cashoutlist_cashout_auditing_1 = entity.cashoutlist_cashout_auditing_1;
        int __id4 = cashoutlist_cashout_auditing_1 != null ? __ID_cashoutlist_cashout_auditing_1 : 0;

        // flag 1: first chunk of a multi-part put
        collect400000(this.cursor, 0, 1, __id1, cashoutlist_title, __id2, cashoutlist_get_title, __id3, cashoutlist_cashout_title, __id4, cashoutlist_cashout_auditing_1);

        String cashoutlist_cashout_auditing_2 = entity.cashoutlist_cashout_auditing_2;
        int __id5 = cashoutlist_cashout_auditing_2 != null ? __ID_cashoutlist_cashout_auditing_2 : 0;
        String cashoutlist_cashout_auditing_3 = entity.cashoutlist_cashout_auditing_3;
        int __id6 = cashoutlist_cashout_auditing_3 != null ? __ID_cashoutlist_cashout_auditing_3 : 0;
        String cashoutlist_cashout_alipay = entity.cashoutlist_cashout_alipay;
        int __id7 = cashoutlist_cashout_alipay != null ? __ID_cashoutlist_cashout_alipay : 0;
        String cashoutlist_nothing = entity.cashoutlist_nothing;
        int __id8 = cashoutlist_nothing != null ? __ID_cashoutlist_nothing : 0;

        // flag 2: last chunk, completes the put
        long __insertedId = collect400000(this.cursor, entity.dbId, 2, __id5, cashoutlist_cashout_auditing_2, __id6, cashoutlist_cashout_auditing_3, __id7, cashoutlist_cashout_alipay, __id8, cashoutlist_nothing);
        // The closing call used entity.dbId as the key: 0 asks the store for a new id, and a
        // non-zero value overwrites that record. For example, a fresh object put once gets its new
        // id here, and a second put of the same object then updates that record instead of
        // inserting a copy.
        entity.dbId = __insertedId;
        return __insertedId;
    }

    /**
     * Only constructs the cursor and keeps no state; the metadata class hands out one instance of
     * it as __CURSOR_FACTORY.
     */
    @Internal
    static final class Factory implements CursorFactory<CashoutScholarshipListBean> {
        @Override
        public Cursor<CashoutScholarshipListBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CashoutScholarshipListBeanCursor(tx, cursor, boxStore);
        }
    }
}
