/*
 * Writes GetStudyScoreListBean objects into the native store; with only four string fields, put
 * sends everything in one collect call that also carries the id.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GetStudyScoreListBeanCursor extends Cursor<GetStudyScoreListBean> {
    private static final GetStudyScoreListBean_.GetStudyScoreListBeanIdGetter ID_GETTER = GetStudyScoreListBean_.__ID_GETTER;
    private final static int __ID_getscorelist_title = GetStudyScoreListBean_.getscorelist_title.id;
    private final static int __ID_getscorelist_date = GetStudyScoreListBean_.getscorelist_date.id;
    private final static int __ID_getscorelist_score = GetStudyScoreListBean_.getscorelist_score.id;
    private final static int __ID_getscorelist_operation = GetStudyScoreListBean_.getscorelist_operation.id;

    public GetStudyScoreListBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GetStudyScoreListBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GetStudyScoreListBean entity) {
        return ID_GETTER.getId(entity);
    }

    /** Puts an object into its box.
     @return The resulting ID of the object.
     */
    @Override
    public final long put(GetStudyScoreListBean entity) {
        String getscorelist_title = entity.getscorelist_title;
        // A null field goes out with property id 0, so the store skips it instead of storing a
        // value.
        int __id1 = getscorelist_title != null ? __ID_getscorelist_title : 0;
        String getscorelist_date = entity.getscorelist_date;
        int __id2 = getscorelist_date != null ? __ID_getscorelist_date : 0;
        String getscorelist_score = entity.getscorelist_score;
        int __id3 = getscorelist_score != null ? __ID_getscorelist_score : 0;
        String getscorelist_operation = entity.getscorelist_operation;
        int __id4 = getscorelist_operation != null ? __ID_getscorelist_operation : 0;

        // Flag 3 combines the opening flag 1 and the completing flag 2 that
        // GetStudyScoreBeanCursor spreads across separate calls, because one call holds all four
        // strings here; a dbId of 0 makes the store assign a new id.
        long __assignedId = collect400000(cursor, entity.dbId, 3,
                __id1, getscorelist_title, __id2, getscorelist_date, __id3, getscorelist_score, __id4, getscorelist_operation);
        // The assigned id is written back, so later puts of this object update the stored record
        // instead of inserting a new one.
        entity.dbId = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<GetStudyScoreListBean> {
        @Override
        public Cursor<GetStudyScoreListBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Creates a new cursor on each call, tied to the given transaction.
            return new GetStudyScoreListBeanCursor(tx, cursor, boxStore);
        }
    }
}
