/*
 * Writes IndexBean objects into the ObjectBox store through a native cursor handle. put reads the
 * 24 String fields in declaration order and sends them to collect400000 in six calls of four
 * strings each. The first call is flagged as the start of the put, and the last one carries the
 * object's id, completes the put and returns the stored id, which is written back to the entity.
 * Property ids are copied from IndexBean_ once at class load, and the nested Factory lets the
 * store build a cursor for a transaction.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class IndexBeanCursor extends Cursor<IndexBean> {

    /**
     * Same getter instance that IndexBean_ hands out, so getId here and the entity info read the
     * id the same way.
     */
    private final static IndexBean_.IndexBeanIdGetter ID_GETTER = IndexBean_.__ID_GETTER;

    /**
     * These are model property ids, not ordinals: __ID_index_week_new_curriculum_title is 26 and
     * __ID_index_gift_package_4 is 25 although their ordinals are 16 and 23, so put pairs each
     * value with these numbers and not with positions.
     */
    private final static int __ID_index_search_text = IndexBean_.index_search_text.id;
    private final static int __ID_index_get_study_score = IndexBean_.index_get_study_score.id;
    private final static int __ID_index_cadre_college = IndexBean_.index_cadre_college.id;
    private final static int __ID_index_commercial_college = IndexBean_.index_commercial_college.id;
    private final static int __ID_index_edu_college = IndexBean_.index_edu_college.id;
    private final static int __ID_index_health_college = IndexBean_.index_health_college.id;
    private final static int __ID_index_news_college = IndexBean_.index_news_college.id;
    private final static int __ID_index_more = IndexBean_.index_more.id;
    private final static int __ID_index_today_recommend_title = IndexBean_.index_today_recommend_title.id;
    private final static int __ID_index_change_other = IndexBean_.index_change_other.id;
    private final static int __ID_index_free_curriculum_title = IndexBean_.index_free_curriculum_title.id;
    private final static int __ID_index_how_many_person_study = IndexBean_.index_how_many_person_study.id;
    private final static int __ID_index_catalog = IndexBean_.index_catalog.id;
    private final static int __ID_index_study_beans = IndexBean_.index_study_beans.id;
    private final static int __ID_index_study_score = IndexBean_.index_study_score.id;
    private final static int __ID_index_week_new_curriculum_title = IndexBean_.index_week_new_curriculum_title.id;
    private final static int __ID_index_get_something = IndexBean_.index_get_something.id;
    private final static int __ID_index_free_curriculum = IndexBean_.index_free_curriculum.id;
    private final static int __ID_index_highest_score_curriculum_title = IndexBean_.index_highest_score_curriculum_title.id;
    private final static int __ID_index_gift_package_1 = IndexBean_.index_gift_package_1.id;
    private final static int __ID_index_gift_package_2 = IndexBean_.index_gift_package_2.id;
    private final static int __ID_index_gift_package_3 = IndexBean_.index_gift_package_3.id;
    private final static int __ID_index_gift_package_4 = IndexBean_.index_gift_package_4.id;
    private final static int __ID_index_gift_package_submit = IndexBean_.index_gift_package_submit.id;

    /**
     * tx and cursor are the owning transaction and the native cursor handle; IndexBean_.__INSTANCE
     * tells the base class which entity this cursor serves.
     */
    public IndexBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {

        super(tx, cursor, IndexBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IndexBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Every one of the 24 strings must pass through one of the six collect400000 calls between the
     * start flag and the completing call, or that field is not written in this put.
     */
    @Override
    public final long put(IndexBean entity) {
        String index_search_text = entity.index_search_text;
        // A null string gets property id 0, which makes collect400000 skip that slot, so the
        // property is left absent rather than stored as an empty string; the same pattern repeats
        // for each field below.
        int __id1 = index_search_text != null ? __ID_index_search_text : 0;
        String index_get_study_score = entity.index_get_study_score;
        int __id2 = index_get_study_score != null ? __ID_index_get_study_score : 0;
        String index_cadre_college = entity.index_cadre_college;
        int __id3 = index_cadre_college != null ? __ID_index_cadre_college : 0;
        String index_commercial_college = entity.index_commercial_college;
        int __id4 = index_commercial_college != null ? __ID_index_commercial_college : 0;
        // first chunk of a multi-part put
        collect400000(cursor, 0, 1,
                __id1, index_search_text, __id2, index_get_study_score, __id3, index_cadre_college, __id4, index_commercial_college);
        String index_edu_college = entity.index_edu_college;
        int __id5 = index_edu_college != null ? __ID_index_edu_college : 0;
        String index_health_college = entity.index_health_college;
        int __id6 = index_health_college != null ? __ID_index_health_college : 0;
        String index_news_college = entity.index_news_college;
        int __id7 = index_news_college != null ? __ID_index_news_college : 0;
        String index_more = entity.index_more;
        int __id8 = index_more != null ? __ID_index_more : 0;
        // Middle chunks pass key 0 and flags 0: the id goes only with the final call, and neither
        // the start nor the completion flag is set here.
        collect400000(cursor, 0, 0,
                __id5, index_edu_college, __id6, index_health_college, __id7, index_news_college, __id8, index_more);
        String index_today_recommend_title = entity.index_today_recommend_title;
        int __id9 = index_today_recommend_title != null ? __ID_index_today_recommend_title : 0;
        String index_change_other = entity.index_change_other;
        int __id10 = index_change_other != null ? __ID_index_change_other : 0;
        String index_free_curriculum_title = entity.index_free_curriculum_title;
        int __id11 = index_free_curriculum_title != null ? __ID_index_free_curriculum_title : 0;
        String index_how_many_person_study = entity.index_how_many_person_study;
        int __id12 = index_how_many_person_study != null ? __ID_index_how_many_person_study : 0;
        // Fields are sent in the order IndexBean declares them, not in property-id order.
        collect400000(cursor, 0, 0,
                __id9, index_today_recommend_title, __id10, index_change_other, __id11, index_free_curriculum_title,
                __id12, index_how_many_person_study);
        String index_catalog = entity.index_catalog;
        int __id13 = index_catalog != null ? __ID_index_catalog : 0;
        String index_study_beans = entity.index_study_beans;
        int __id14 = index_study_beans != null ? __ID_index_study_beans : 0;
        String index_study_score = entity.index_study_score;
        int __id15 = index_study_score != null ? __ID_index_study_score : 0;
        String index_week_new_curriculum_title = entity.index_week_new_curriculum_title;
        int __id16 = index_week_new_curriculum_title != null ? __ID_index_week_new_curriculum_title : 0;
        // index_week_new_curriculum_title travels here with property id 26 while its neighbours
        // use 13 to 15; each value is paired with its own id, so order within a chunk need not
        // follow id order.
        collect400000(cursor, 0, 0,
                __id13, index_catalog, __id14, index_study_beans, __id15, index_study_score,
                __id16, index_week_new_curriculum_title);
        String index_get_something = entity.index_get_something;
        int __id17 = index_get_something != null ? __ID_index_get_something : 0;
        String index_free_curriculum = entity.index_free_curriculum;
        int __id18 = index_free_curriculum != null ? __ID_index_free_curriculum : 0;
        String index_highest_score_curriculum_title = entity.index_highest_score_curriculum_title;
        int __id19 = index_highest_score_curriculum_title != null ? __ID_index_highest_score_curriculum_title : 0;
        String index_gift_package_1 = entity.index_gift_package_1;
        int __id20 = index_gift_package_1 != null ? __ID_index_gift_package_1 : 0;
        collect400000(cursor, 0, 0,
                __id17, index_get_something, __id18, index_free_curriculum, __id19, index_highest_score_curriculum_title,
                __id20, index_gift_package_1);
        String index_gift_package_2 = entity.index_gift_package_2;
        int __id21 = index_gift_package_2 != null ? __ID_index_gift_package_2 : 0;
        String index_gift_package_3 = entity.index_gift_package_3;
        int __id22 = index_gift_package_3 != null ? __ID_index_gift_package_3 : 0;
        String index_gift_package_4 = entity.index_gift_package_4;
        int __id23 = index_gift_package_4 != null ? __ID_index_gift_package_4 : 0;
        String index_gift_package_submit = entity.index_gift_package_submit;
        int __id24 = index_gift_package_submit != null ? __ID_index_gift_package_submit : 0;

        // last chunk completes the put and yields the assigned id
        long __assignedId = collect400000(cursor, entity.dbId, 2,
                __id21, index_gift_package_2, __id22, index_gift_package_3,
                __id23, index_gift_package_4, __id24, index_gift_package_submit);

        // With dbId 0 on entry the store assigns a new id; writing it back means a later put of
        // the same object targets that stored row instead of creating another.
        entity.dbId = __assignedId;
        return __assignedId;
    }

    /**
     * Referenced by IndexBean_.__CURSOR_FACTORY; each createCursor call returns a new
     * IndexBeanCursor bound to the given transaction and native handle.
     */
    @Internal
    static final class Factory implements CursorFactory<IndexBean> {
        @Override
        public Cursor<IndexBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IndexBeanCursor(tx, cursor, boxStore);
        }
    }
}
