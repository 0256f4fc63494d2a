/*
 * Writes ChargeListBean objects into the store through ObjectBox's native collect calls, using the
 * property ids from ChargeListBean_. put sends the six string fields as one put made of two calls:
 * a four-string call flagged first, then a wider call flagged complete. The second call carries
 * the last two strings and the key and returns the stored id.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ChargeListBeanCursor extends Cursor<ChargeListBean> {

    /**
     * Same getter instance as ChargeListBean_, so both classes read the key the same way.
     */
    private static final ChargeListBean_.ChargeListBeanIdGetter ID_GETTER = ChargeListBean_.__ID_GETTER;

    /**
     * Read once at class load; these are the ids the native side matches values against.
     */
    private final static int __ID_chargelist_title = ChargeListBean_.chargelist_title.id;

    private final static int __ID_chargelist_time = ChargeListBean_.chargelist_time.id;

    private final static int __ID_chargelist_amount = ChargeListBean_.chargelist_amount.id;

    private final static int __ID_chargelist_beans = ChargeListBean_.chargelist_beans.id;

    private final static int __ID_chargelist_status = ChargeListBean_.chargelist_status.id;

    private final static int __ID_chargelist_yuan = ChargeListBean_.chargelist_yuan.id;

    public ChargeListBeanCursor(Transaction tx, long cursorHandle, BoxStore store) {
        super(tx, cursorHandle, ChargeListBean_.__INSTANCE, store);
    }

    @Override
    public final long getId(ChargeListBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first call passes key 0 because only the completing call carries the real key. The
     * returned id is written back into dbId, so a new object with dbId 0 leaves put with its
     * assigned key, and a later put updates that object.
     */
    @Override
    public final long put(ChargeListBean entity) {
        // a property id of 0 tells the native side to skip a null value
        String chargelist_title = entity.chargelist_title;
        int __id1 = chargelist_title != null ? __ID_chargelist_title : 0;
        String chargelist_time = entity.chargelist_time;
        int __id2 = chargelist_time != null ? __ID_chargelist_time : 0;
        String chargelist_amount = entity.chargelist_amount;
        int __id3 = chargelist_amount != null ? __ID_chargelist_amount : 0;
        String chargelist_beans = entity.chargelist_beans;
        int __id4 = chargelist_beans != null ? __ID_chargelist_beans : 0;
        collect400000(cursor, 0,Cursor.PUT_FLAG_FIRST,
                __id1, chargelist_title, __id2, chargelist_time, __id3, chargelist_amount, __id4, chargelist_beans);

        // collect313311 has three string slots; the third string, the byte array and every numeric
        // slot are passed with id 0.
        String chargelist_status = entity.chargelist_status;
        int __id5 = chargelist_status != null ? __ID_chargelist_status : 0;
        String chargelist_yuan = entity.chargelist_yuan;
        int __id6 = chargelist_yuan != null ? __ID_chargelist_yuan : 0;
        return entity.dbId = collect313311(cursor, entity.dbId, Cursor.PUT_FLAG_COMPLETE,
                __id5, chargelist_status, __id6, chargelist_yuan, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    }

    @Internal
    static final class Factory implements CursorFactory<ChargeListBean> {
        @Override
        public Cursor<ChargeListBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ChargeListBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}
