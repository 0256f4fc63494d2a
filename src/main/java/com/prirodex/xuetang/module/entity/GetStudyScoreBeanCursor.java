/*
 * Writes GetStudyScoreBean objects into the native ObjectBox store. put reads the fifteen string
 * fields and sends them in four native collect calls, four strings in each of the first three and
 * three in the last, because each call has a fixed number of slots. Only the last call carries the
 * object's id and returns the id the store assigned. Property ids are cached from
 * GetStudyScoreBean_ at class load, and GetStudyScoreBean_ in turn builds this class's Factory,
 * which opens a cursor inside a transaction.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GetStudyScoreBeanCursor extends Cursor<GetStudyScoreBean> {
    private static final GetStudyScoreBean_.GetStudyScoreBeanIdGetter ID_GETTER = GetStudyScoreBean_.__ID_GETTER;
    /**
     * Each constant copies a property id from the metadata; for example, __ID_getscore_title is 1
     * and __ID_getscore_goto_share is 15, matching GetStudyScoreBean_.
     */
    private final static int __ID_getscore_title = GetStudyScoreBean_.getscore_title.id;
    private final static int __ID_getscore_list = GetStudyScoreBean_.getscore_list.id;
    private final static int __ID_getscore_surplus = GetStudyScoreBean_.getscore_surplus.id;
    private final static int __ID_getscore_exchange_total = GetStudyScoreBean_.getscore_exchange_total.id;
    private final static int __ID_getscore_goto_cashout = GetStudyScoreBean_.getscore_goto_cashout.id;
    private final static int __ID_getscore_today_score = GetStudyScoreBean_.getscore_today_score.id;
    private final static int __ID_getscore_score = GetStudyScoreBean_.getscore_score.id;
    private final static int __ID_getscore_how_to_get = GetStudyScoreBean_.getscore_how_to_get.id;
    private final static int __ID_getscore_sign = GetStudyScoreBean_.getscore_sign.id;
    private final static int __ID_getscore_study_free = GetStudyScoreBean_.getscore_study_free.id;
    private final static int __ID_getscore_share = GetStudyScoreBean_.getscore_share.id;
    private final static int __ID_getscore_invite_register = GetStudyScoreBean_.getscore_invite_register.id;
    private final static int __ID_getscore_goto_sign = GetStudyScoreBean_.getscore_goto_sign.id;
    private final static int __ID_getscore_goto_study = GetStudyScoreBean_.getscore_goto_study.id;
    private final static int __ID_getscore_goto_share = GetStudyScoreBean_.getscore_goto_share.id;

    public GetStudyScoreBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GetStudyScoreBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GetStudyScoreBean entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts an object into its box.
     @return The resulting ID of the object.
     */
    @Override
    public final long put(GetStudyScoreBean entity) {
        String getscore_title = entity.getscore_title;
        // A null field is sent with property id 0 instead of its own id, so the store writes
        // nothing for it rather than a value.
        int __id1 = getscore_title != null ? __ID_getscore_title : 0;
        String getscore_list = entity.getscore_list;
        int __id2 = getscore_list != null ? __ID_getscore_list : 0;
        String getscore_surplus = entity.getscore_surplus;
        int __id3 = getscore_surplus != null ? __ID_getscore_surplus : 0;
        String getscore_exchange_total = entity.getscore_exchange_total;
        int __id4 = getscore_exchange_total != null ? __ID_getscore_exchange_total : 0;

        // Flag 1 opens a new put, and the key 0L is only a placeholder; this call has to come
        // before the others on the same cursor.
        collect400000(cursor, 0L, 1,
                __id1, getscore_title, __id2, getscore_list, __id3, getscore_surplus, __id4, getscore_exchange_total);

        String getscore_goto_cashout = entity.getscore_goto_cashout;
        int __id5 = getscore_goto_cashout != null ? __ID_getscore_goto_cashout : 0;
        String getscore_today_score = entity.getscore_today_score;
        int __id6 = getscore_today_score != null ? __ID_getscore_today_score : 0;
        String getscore_score = entity.getscore_score;
        int __id7 = getscore_score != null ? __ID_getscore_score : 0;
        String getscore_how_to_get = entity.getscore_how_to_get;
        int __id8 = getscore_how_to_get != null ? __ID_getscore_how_to_get : 0;

        // Middle chunks use flag 0 and key 0L, adding their four strings to the put already
        // opened.
        collect400000(cursor, 0L, 0,
                __id5, getscore_goto_cashout, __id6, getscore_today_score, __id7, getscore_score, __id8, getscore_how_to_get);

        String getscore_sign = entity.getscore_sign;
        int __id9 = getscore_sign != null ? __ID_getscore_sign : 0;
        String getscore_study_free = entity.getscore_study_free;
        int __id10 = getscore_study_free != null ? __ID_getscore_study_free : 0;
        String getscore_share = entity.getscore_share;
        int __id11 = getscore_share != null ? __ID_getscore_share : 0;
        String getscore_invite_register = entity.getscore_invite_register;
        int __id12 = getscore_invite_register != null ? __ID_getscore_invite_register : 0;

        collect400000(cursor, 0L, 0,
                __id9, getscore_sign, __id10, getscore_study_free, __id11, getscore_share, __id12, getscore_invite_register);

        String getscore_goto_sign = entity.getscore_goto_sign;
        int __id13 = getscore_goto_sign != null ? __ID_getscore_goto_sign : 0;
        String getscore_goto_study = entity.getscore_goto_study;
        int __id14 = getscore_goto_study != null ? __ID_getscore_goto_study : 0;
        String getscore_goto_share = entity.getscore_goto_share;
        int __id15 = getscore_goto_share != null ? __ID_getscore_goto_share : 0;

        // Flag 2 completes the put, and this is the only call given the real id: with dbId 0 the
        // store assigns a new id; otherwise it stores the object under that id, replacing any
        // object already there. The trailing pairs fill the unused byte-array, long, int, float
        // and double slots with id 0, so nothing is written for them.
        long __assignedId = collect313311(cursor, entity.dbId, 2,
                __id13, getscore_goto_sign, __id14, getscore_goto_study, __id15, getscore_goto_share,
                0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the assigned id back means a second put of the same object updates it instead of
        // inserting a copy.
        entity.dbId = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<GetStudyScoreBean> {
        @Override
        public Cursor<GetStudyScoreBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Builds a fresh cursor for each call, bound to the given transaction and native
            // cursor handle.
            return new GetStudyScoreBeanCursor(tx, cursor, boxStore);
        }
    }
}
