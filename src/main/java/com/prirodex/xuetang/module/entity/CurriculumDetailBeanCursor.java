/*
 * Writes CurriculumDetailBean objects into the store through ObjectBox's native collect400000
 * call, which takes up to four string values at a time. put reads the twenty string fields in
 * declaration order and sends them in five calls: the first flagged PUT_FLAG_FIRST with key 0,
 * three middle calls with flag 0, and a last one flagged PUT_FLAG_COMPLETE that carries the real
 * key. All five calls form one put on the same native cursor, so they must stay in the order
 * first, middle, complete. Property ids come from CurriculumDetailBean_ and are cached in static
 * fields at class load.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CurriculumDetailBeanCursor extends Cursor<CurriculumDetailBean> {

    /**
     * Same getter instance that CurriculumDetailBean_ exposes, so getId here reads the key the
     * same way.
     */
    private static final CurriculumDetailBean_.CurriculumDetailBeanIdGetter ID_GETTER = CurriculumDetailBean_.__ID_GETTER;

    /**
     * Each cached value is the model id of the matching Property in CurriculumDetailBean_; pairing
     * an id with the wrong field would store that value in the other column.
     */
    private final static int __ID_curriculum_pay = CurriculumDetailBean_.curriculum_pay.id;

    private final static int __ID_curriculum_study_beans = CurriculumDetailBean_.curriculum_study_beans.id;

    private final static int __ID_curriculum_score_reward = CurriculumDetailBean_.curriculum_score_reward.id;

    private final static int __ID_curriculum_catalog = CurriculumDetailBean_.curriculum_catalog.id;

    private final static int __ID_curriculum_detail_title = CurriculumDetailBean_.curriculum_detail_title.id;

    private final static int __ID_curriculum_detail = CurriculumDetailBean_.curriculum_detail.id;

    private final static int __ID_curriculum_catalog_total = CurriculumDetailBean_.curriculum_catalog_total.id;

    private final static int __ID_curriculum_catalog_number = CurriculumDetailBean_.curriculum_catalog_number.id;

    private final static int __ID_curriculum_catalog_sort = CurriculumDetailBean_.curriculum_catalog_sort.id;

    private final static int __ID_curriculum_catalog_not_study = CurriculumDetailBean_.curriculum_catalog_not_study.id;

    private final static int __ID_curriculum_catalog_study = CurriculumDetailBean_.curriculum_catalog_study.id;

    private final static int __ID_curriculum_catalog_complete = CurriculumDetailBean_.curriculum_catalog_complete.id;

    private final static int __ID_curriculum_free_over_a = CurriculumDetailBean_.curriculum_free_over_a.id;

    private final static int __ID_curriculum_free_over_b = CurriculumDetailBean_.curriculum_free_over_b.id;

    private final static int __ID_curriculum_buy_all_video = CurriculumDetailBean_.curriculum_buy_all_video.id;

    private final static int __ID_curriculum_bug_get_score = CurriculumDetailBean_.curriculum_bug_get_score.id;

    private final static int __ID_curriculum_value = CurriculumDetailBean_.curriculum_value.id;

    private final static int __ID_curriculum_rmb = CurriculumDetailBean_.curriculum_rmb.id;

    private final static int __ID_curriculum_yuan = CurriculumDetailBean_.curriculum_yuan.id;

    private final static int __ID_curriculum_buy = CurriculumDetailBean_.curriculum_buy.id;

    /**
     * Passes CurriculumDetailBean_.__INSTANCE so the Cursor superclass knows this entity's
     * properties and name.
     */
    public CurriculumDetailBeanCursor(Transaction tx, long cursorHandle, BoxStore store) {
        super(tx, cursorHandle, CurriculumDetailBean_.__INSTANCE, store);
    }

    /**
     * Delegates to the id getter, which returns dbId.
     */
    @Override
    public final long getId(CurriculumDetailBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The key argument stays 0 until the completing call. That call returns the stored key, which
     * is written into dbId. Example: an entity with dbId 0 goes through five calls, the last
     * returns, say, 7, and dbId becomes 7; putting it again sends 7 and updates that object.
     */
    @Override
    public final long put(CurriculumDetailBean entity) {
        // a property id of 0 tells the native side to skip a null value
        String curriculum_pay = entity.curriculum_pay;
        int __id1 = curriculum_pay != null ? __ID_curriculum_pay : 0;

        String curriculum_study_beans = entity.curriculum_study_beans;
        int __id2 = curriculum_study_beans != null ? __ID_curriculum_study_beans : 0;

        String curriculum_score_reward = entity.curriculum_score_reward;
        int __id3 = curriculum_score_reward != null ? __ID_curriculum_score_reward : 0;

        String curriculum_catalog = entity.curriculum_catalog;
        int __id4 = curriculum_catalog != null ? __ID_curriculum_catalog : 0;

        // Opens the put with fields 1 to 4, curriculum_pay through curriculum_catalog.
        collect400000(cursor, 0,Cursor.PUT_FLAG_FIRST, __id1, curriculum_pay, __id2, curriculum_study_beans, __id3, curriculum_score_reward, __id4, curriculum_catalog);

        String curriculum_detail_title = entity.curriculum_detail_title;
        int __id5 = curriculum_detail_title != null ? __ID_curriculum_detail_title : 0;

        String curriculum_detail = entity.curriculum_detail;
        int __id6 = curriculum_detail != null ? __ID_curriculum_detail : 0;

        String curriculum_catalog_total = entity.curriculum_catalog_total;
        int __id7 = curriculum_catalog_total != null ? __ID_curriculum_catalog_total : 0;

        String curriculum_catalog_number = entity.curriculum_catalog_number;
        int __id8 = curriculum_catalog_number != null ? __ID_curriculum_catalog_number : 0;

        // Flag 0 marks a continuation; this call sends fields 5 to 8.
        collect400000(cursor, 0, 0, __id5, curriculum_detail_title, __id6, curriculum_detail, __id7, curriculum_catalog_total, __id8, curriculum_catalog_number);

        String curriculum_catalog_sort = entity.curriculum_catalog_sort;
        int __id9 = curriculum_catalog_sort != null ? __ID_curriculum_catalog_sort : 0;

        String curriculum_catalog_not_study = entity.curriculum_catalog_not_study;
        int __id10 = curriculum_catalog_not_study != null ? __ID_curriculum_catalog_not_study : 0;

        String curriculum_catalog_study = entity.curriculum_catalog_study;
        int __id11 = curriculum_catalog_study != null ? __ID_curriculum_catalog_study : 0;

        String curriculum_catalog_complete = entity.curriculum_catalog_complete;
        int __id12 = curriculum_catalog_complete != null ? __ID_curriculum_catalog_complete : 0;

        // Continuation with fields 9 to 12, the catalog sort and study-state strings.
        collect400000(cursor, 0, 0, __id9, curriculum_catalog_sort, __id10, curriculum_catalog_not_study, __id11, curriculum_catalog_study, __id12, curriculum_catalog_complete);

        String curriculum_free_over_a = entity.curriculum_free_over_a;
        int __id13 = curriculum_free_over_a != null ? __ID_curriculum_free_over_a : 0;

        String curriculum_free_over_b = entity.curriculum_free_over_b;
        int __id14 = curriculum_free_over_b != null ? __ID_curriculum_free_over_b : 0;

        String curriculum_buy_all_video = entity.curriculum_buy_all_video;
        int __id15 = curriculum_buy_all_video != null ? __ID_curriculum_buy_all_video : 0;

        String curriculum_bug_get_score = entity.curriculum_bug_get_score;
        int __id16 = curriculum_bug_get_score != null ? __ID_curriculum_bug_get_score : 0;

        // Continuation with fields 13 to 16.
        collect400000(cursor, 0, 0, __id13, curriculum_free_over_a, __id14, curriculum_free_over_b, __id15, curriculum_buy_all_video, __id16, curriculum_bug_get_score);

        String curriculum_value = entity.curriculum_value;
        int __id17 = curriculum_value != null ? __ID_curriculum_value : 0;

        String curriculum_rmb = entity.curriculum_rmb;
        int __id18 = curriculum_rmb != null ? __ID_curriculum_rmb : 0;

        String curriculum_yuan = entity.curriculum_yuan;
        int __id19 = curriculum_yuan != null ? __ID_curriculum_yuan : 0;

        String curriculum_buy = entity.curriculum_buy;
        int __id20 = curriculum_buy != null ? __ID_curriculum_buy : 0;

        // Fields 17 to 20 close the put. If all four are null, each id is 0 and the call only
        // completes the object with the values sent earlier.
        return entity.dbId = collect400000(cursor, entity.dbId, Cursor.PUT_FLAG_COMPLETE, __id17, curriculum_value, __id18, curriculum_rmb, __id19, curriculum_yuan, __id20, curriculum_buy);
    }

    /**
     * Builds a new cursor for each native cursor handle and transaction it is given.
     */
    @Internal
    static final class Factory implements CursorFactory<CurriculumDetailBean> {
        @Override
        public Cursor<CurriculumDetailBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CurriculumDetailBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}
