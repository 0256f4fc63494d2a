/*
 * Persists StudyCenterBean objects to an ObjectBox store by passing its fifteen string fields to
 * the native cursor. put pairs each field with its property id from StudyCenterBean_ and sends
 * them in three batches of four. It ends with a call that carries the last three strings and the
 * object id. The id returned by that call goes back into entity.dbId and to the caller. getId and
 * the nested Factory connect this class to the runtime through StudyCenterBean_.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class StudyCenterBeanCursor extends Cursor<StudyCenterBean> {
    /**
     * Id reader taken from StudyCenterBean_; getId delegates to it.
     */
    private static final StudyCenterBean_.StudyCenterBeanIdGetter ID_GETTER = StudyCenterBean_.__ID_GETTER;

    /**
     * Each property id is read once when the class loads, so each put only checks for null and
     * passes ints.
     */
    private static final int __ID_study_levelup_tip_a = StudyCenterBean_.study_levelup_tip_a.id;
    private static final int __ID_study_levelup_tip_b = StudyCenterBean_.study_levelup_tip_b.id;
    private static final int __ID_study_levelup_tip_c = StudyCenterBean_.study_levelup_tip_c.id;
    private static final int __ID_study_sign_total = StudyCenterBean_.study_sign_total.id;
    private static final int __ID_study_sign_total_unit = StudyCenterBean_.study_sign_total_unit.id;
    private static final int __ID_study_studytime_total = StudyCenterBean_.study_studytime_total.id;
    private static final int __ID_study_studycurriculum_total = StudyCenterBean_.study_studycurriculum_total.id;
    private static final int __ID_study_studycurriculum_total_unit = StudyCenterBean_.study_studycurriculum_total_unit.id;
    private static final int __ID_study_my_curriculum = StudyCenterBean_.study_my_curriculum.id;
    private static final int __ID_study_last_study = StudyCenterBean_.study_last_study.id;
    private static final int __ID_study_new_buy = StudyCenterBean_.study_new_buy.id;
    private static final int __ID_study_how_many_person_study = StudyCenterBean_.study_how_many_person_study.id;
    private static final int __ID_study_buy = StudyCenterBean_.study_buy.id;
    private static final int __ID_study_percent_study = StudyCenterBean_.study_percent_study.id;
    private static final int __ID_study_free_curriculum = StudyCenterBean_.study_free_curriculum.id;

    public StudyCenterBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // StudyCenterBean_.__INSTANCE gives the base cursor this entity's description.
        super(tx, cursor, StudyCenterBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(StudyCenterBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(StudyCenterBean entity) {
        String study_levelup_tip_a = entity.study_levelup_tip_a;
        // A null field goes out with id 0, which marks the slot empty so no value is stored for
        // that property. For example, a null study_levelup_tip_b makes __id2 0, and its string
        // slot carries null.
        int __id1 = study_levelup_tip_a != null ? __ID_study_levelup_tip_a : 0;
        String study_levelup_tip_b = entity.study_levelup_tip_b;
        int __id2 = study_levelup_tip_b != null ? __ID_study_levelup_tip_b : 0;
        String study_levelup_tip_c = entity.study_levelup_tip_c;
        int __id3 = study_levelup_tip_c != null ? __ID_study_levelup_tip_c : 0;
        String study_sign_total = entity.study_sign_total;
        int __id4 = study_sign_total != null ? __ID_study_sign_total : 0;

        // Flag 1 starts the multi-call put with the first four strings; the flag-0 calls that
        // follow add to the same put and must all come before the closing call.
        collect400000(cursor, 0, 1,
                __id1, study_levelup_tip_a, __id2, study_levelup_tip_b, __id3, study_levelup_tip_c, __id4, study_sign_total);

        String study_sign_total_unit = entity.study_sign_total_unit;
        int __id5 = study_sign_total_unit != null ? __ID_study_sign_total_unit : 0;
        String study_studytime_total = entity.study_studytime_total;
        int __id6 = study_studytime_total != null ? __ID_study_studytime_total : 0;
        String study_studycurriculum_total = entity.study_studycurriculum_total;
        int __id7 = study_studycurriculum_total != null ? __ID_study_studycurriculum_total : 0;
        String study_studycurriculum_total_unit = entity.study_studycurriculum_total_unit;
        int __id8 = study_studycurriculum_total_unit != null ? __ID_study_studycurriculum_total_unit : 0;

        // Second batch, covering study_sign_total_unit through study_studycurriculum_total_unit.
        collect400000(cursor, 0, 0,
                __id5, study_sign_total_unit, __id6, study_studytime_total, __id7, study_studycurriculum_total, __id8, study_studycurriculum_total_unit);

        String study_my_curriculum = entity.study_my_curriculum;
        int __id9 = study_my_curriculum != null ? __ID_study_my_curriculum : 0;
        String study_last_study = entity.study_last_study;
        int __id10 = study_last_study != null ? __ID_study_last_study : 0;
        String study_new_buy = entity.study_new_buy;
        int __id11 = study_new_buy != null ? __ID_study_new_buy : 0;
        String study_how_many_person_study = entity.study_how_many_person_study;
        int __id12 = study_how_many_person_study != null ? __ID_study_how_many_person_study : 0;

        // Third batch, still flag 0, covering study_my_curriculum through
        // study_how_many_person_study.
        collect400000(cursor, 0, 0,
                __id9, study_my_curriculum, __id10, study_last_study, __id11, study_new_buy, __id12, study_how_many_person_study);

        String study_buy = entity.study_buy;
        int __id13 = study_buy != null ? __ID_study_buy : 0;
        String study_percent_study = entity.study_percent_study;
        int __id14 = study_percent_study != null ? __ID_study_percent_study : 0;
        String study_free_curriculum = entity.study_free_curriculum;
        int __id15 = study_free_curriculum != null ? __ID_study_free_curriculum : 0;

        // Closing call with flag 2. All three of its string slots are used, for study_buy,
        // study_percent_study and study_free_curriculum, so batches of 4+4+4+3 cover all fifteen
        // fields. entity.dbId is the key, and 0 requests a new id. The byte-array, long, int,
        // float and double slots get id 0 and stay unused.
        long __assignedId = collect313311(cursor, entity.dbId, 2, __id13, study_buy, __id14, study_percent_study, __id15,
                study_free_curriculum, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Copying the returned id back makes a second put of the same object update its record
        // instead of adding another.
        entity.dbId = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<StudyCenterBean> {
        @Override
        public Cursor<StudyCenterBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StudyCenterBeanCursor(tx, cursor, boxStore);
        }
    }
}
