/*
 * Describes the LanguagePackageTable entity to ObjectBox: its class and names, its entity id, and
 * fourteen long properties with addId as the id. Each of the other thirteen properties backs one
 * to-one relation. LanguagePackageTableCursor reads the property ids and the id getter from here,
 * and queries can use the Property and RelationInfo constants. The EntityInfo methods at the end
 * only return these constants, and a single __INSTANCE stands for the entity wherever a
 * RelationInfo or cursor needs it.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "LanguagePackageTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LanguagePackageTable_ implements EntityInfo<LanguagePackageTable> {

    /**
     * The class the store maps, returned by getEntityClass.
     */
    public static final Class<LanguagePackageTable> __ENTITY_CLASS = LanguagePackageTable.class;

    /**
     * Name of the entity inside the database, returned by getDbName; here it equals the Java class
     * name.
     */
    public static final String __DB_NAME = "LanguagePackageTable";

    /**
     * Entity id in the store model, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "LanguagePackageTable";

    /**
     * The single factory the store calls to open a LanguagePackageTableCursor, created once when
     * this class initializes.
     */
    public static final CursorFactory<LanguagePackageTable>
            __CURSOR_FACTORY = new LanguagePackageTableCursor.Factory();

    /**
     * Shared id reader, also taken by LanguagePackageTableCursor as its ID_GETTER.
     */
    @Internal
    static final LanguagePackageTableIdGetter __ID_GETTER = new LanguagePackageTableIdGetter();

    /**
     * Declared before the relation constants because each RelationInfo below reads __INSTANCE
     * during static initialization. Placed after them, it would still be null at that point.
     */
    public final static LanguagePackageTable_ __INSTANCE = new LanguagePackageTable_();

    /**
     * The arguments are the position in __ALL_PROPERTIES, the property id that the cursor passes
     * to collect calls, and the Java type and name. They end with true, which marks this as the id
     * property, and the database name.
     */
    public final static Property addId = new Property(0, 15, long.class, "addId", true, "addId");

    /**
     * Holds the stored id of the IndexBean target. Its id, 16, is what LanguagePackageTableCursor
     * pairs with index.getTargetId().
     */
    public final static Property indexId = new Property(1, 16, long.class, "indexId");

    /**
     * Each further property likewise keeps one relation's target id. Positions run from 2 to 13
     * and property ids from 17 to 28, both rising by one per entry.
     */
    public final static Property curriculumDetailId = new Property(2, 17, long.class, "curriculumDetailId");

    public final static Property cashoutId = new Property(3, 18, long.class, "cashoutId");

    public final static Property cashoutScholarshipListId = new Property(4, 19, long.class, "cashoutScholarshipListId");

    public final static Property studyCenterId = new Property(5, 20, long.class, "studyCenterId");

    public final static Property mineId = new Property(6, 21, long.class, "mineId");

    public final static Property chargeCenterId = new Property(7, 22, long.class, "chargeCenterId");

    public final static Property chargeListId = new Property(8, 23, long.class, "chargeListId");

    public final static Property payPageId = new Property(9, 24, long.class, "payPageId");

    public final static Property getStudyScoreId = new Property(10, 25, long.class, "getStudyScoreId");

    public final static Property getStudyScoreListId = new Property(11, 26, long.class, "getStudyScoreListId");

    public final static Property messageCenterId = new Property(12, 27, long.class, "messageCenterId");

    public final static Property loginId = new Property(13, 28, long.class, "loginId");

    /**
     * Listed in the same order as each Property's first argument, from 0 for addId to 13 for
     * loginId, so the array position and the ordinal agree.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            addId,
            indexId,
            curriculumDetailId,
            cashoutId,
            cashoutScholarshipListId,
            studyCenterId,
            mineId,
            chargeCenterId,
            chargeListId,
            payPageId,
            getStudyScoreId,
            getStudyScoreListId,
            messageCenterId,
            loginId
    };

    /**
     * The same object as addId; getIdProperty returns it.
     */
    public final static Property __ID_PROPERTY = addId;

    /**
     * Links the index relation. The arguments are this entity's info, the target's info, the
     * indexId property that stores the target id, and a getter that returns the entity's ToOne
     * field. The twelve relations below follow the same pattern with their own target and id
     * property.
     */
    public final static RelationInfo<IndexBean> index = new RelationInfo<>(__INSTANCE, IndexBean_.__INSTANCE,
            indexId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<IndexBean> getToOne(LanguagePackageTable entity) {
                    return entity.index;
                }
            });

    public final static RelationInfo<CurriculumDetailBean> curriculumDetail = new RelationInfo<>(__INSTANCE, CurriculumDetailBean_.__INSTANCE,
            curriculumDetailId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<CurriculumDetailBean> getToOne(LanguagePackageTable entity) {
                    return entity.curriculumDetail;
                }
            });

    public final static RelationInfo<CashoutBean> cashout = new RelationInfo<>(__INSTANCE, CashoutBean_.__INSTANCE,
            cashoutId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<CashoutBean> getToOne(LanguagePackageTable entity) {
                    return entity.cashout;
                }
            });

    /**
     * Pairs cashoutScholarshipList with cashoutScholarshipListId, which the cursor fills in its
     * second collect call.
     */
    public final static RelationInfo<CashoutScholarshipListBean> cashoutScholarshipList = new RelationInfo<>(__INSTANCE, CashoutScholarshipListBean_.__INSTANCE,
            cashoutScholarshipListId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<CashoutScholarshipListBean> getToOne(LanguagePackageTable entity) {
                    return entity.cashoutScholarshipList;
                }
            });

    public final static RelationInfo<StudyCenterBean> studyCenter = new RelationInfo<>(__INSTANCE, StudyCenterBean_.__INSTANCE,
            studyCenterId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<StudyCenterBean> getToOne(LanguagePackageTable entity) {
                    return entity.studyCenter;
                }
            });

    public final static RelationInfo<MineBean> mine = new RelationInfo<>(__INSTANCE, MineBean_.__INSTANCE,
            mineId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<MineBean> getToOne(LanguagePackageTable entity) {
                    return entity.mine;
                }
            });

    public final static RelationInfo<ChargeCenterBean> chargeCenter = new RelationInfo<>(__INSTANCE, ChargeCenterBean_.__INSTANCE,
            chargeCenterId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<ChargeCenterBean> getToOne(LanguagePackageTable entity) {
                    return entity.chargeCenter;
                }
            });

    public final static RelationInfo<ChargeListBean> chargeList = new RelationInfo<>(__INSTANCE, ChargeListBean_.__INSTANCE,
            chargeListId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<ChargeListBean> getToOne(LanguagePackageTable entity) {
                    return entity.chargeList;
                }
            });

    /**
     * Pairs payPage with payPageId, the third long slot of the cursor's third collect call.
     */
    public final static RelationInfo<PayPageBean> payPage = new RelationInfo<>(__INSTANCE, PayPageBean_.__INSTANCE,
            payPageId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<PayPageBean> getToOne(LanguagePackageTable entity) {
                    return entity.payPage;
                }
            });

    public final static RelationInfo<GetStudyScoreBean> getStudyScore = new RelationInfo<>(__INSTANCE, GetStudyScoreBean_.__INSTANCE,
            getStudyScoreId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<GetStudyScoreBean> getToOne(LanguagePackageTable entity) {
                    return entity.getStudyScore;
                }
            });

    public final static RelationInfo<GetStudyScoreListBean> getStudyScoreList = new RelationInfo<>(__INSTANCE, GetStudyScoreListBean_.__INSTANCE,
            getStudyScoreListId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<GetStudyScoreListBean> getToOne(LanguagePackageTable entity) {
                    return entity.getStudyScoreList;
                }
            });

    public final static RelationInfo<MessageCenterBean> messageCenter = new RelationInfo<>(__INSTANCE, MessageCenterBean_.__INSTANCE,
            messageCenterId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<MessageCenterBean> getToOne(LanguagePackageTable entity) {
                    return entity.messageCenter;
                }
            });

    /**
     * The last relation. loginId is the property the cursor fills in its final, completing collect
     * call.
     */
    public final static RelationInfo<LoginBean> login = new RelationInfo<>(__INSTANCE, LoginBean_.__INSTANCE,
            loginId,
            new ToOneGetter<LanguagePackageTable>() {
                @Override
                public ToOne<LoginBean> getToOne(LanguagePackageTable entity) {
                    return entity.login;
                }
            });

    /**
     * The EntityInfo methods from here return the static constants above unchanged, so the
     * entity's description is changed through those constants.
     */
    @Override
    public Class<LanguagePackageTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Uses the fully qualified IdGetter type because it is not imported, and returns the shared
     * getter.
     */
    @Override
    public io.objectbox.internal.IdGetter<LanguagePackageTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LanguagePackageTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the key straight from getAddId with no check. Whatever addId holds, including 0 for an
     * object not yet stored, is reported as its id.
     */
    @Internal
    static final class LanguagePackageTableIdGetter implements io.objectbox.internal.IdGetter<LanguagePackageTable> {
        @Override
        public long getId(LanguagePackageTable object) {
            return object.getAddId();
        }
    }
}
