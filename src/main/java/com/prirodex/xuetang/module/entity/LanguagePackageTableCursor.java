/*
 * Writes LanguagePackageTable objects into an ObjectBox store through the native cursor API. put
 * first saves each ToOne target that needs it, each through its own short-lived target cursor, so
 * the target has a store id. It then streams the thirteen target ids and the entity's own key to
 * the native side in five chained collect313311 calls, flagged start, middle and complete. Finally
 * it writes the returned id back into the entity and gives the entity a store reference. The
 * property ids come from LanguagePackageTable_, and Factory is how the store builds this cursor.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * 综合实体类CURSOR
 */
public final class LanguagePackageTableCursor extends io.objectbox.Cursor<LanguagePackageTable> {
    /**
     * Shared id reader taken from LanguagePackageTable_. It returns getAddId, so getId and the key
     * passed to the final collect call read the same field.
     */
    private static final LanguagePackageTable_.LanguagePackageTableIdGetter ID_GETTER =
            LanguagePackageTable_.__ID_GETTER;

    /**
     * Native property ids of the thirteen relation id columns, read once from
     * LanguagePackageTable_. For example, indexId resolves to 16 and loginId to 28. In put, each
     * id is paired with the matching getTargetId value.
     */
    private final static int __ID_indexId = LanguagePackageTable_.indexId.id;
    private final static int __ID_curriculumDetailId = LanguagePackageTable_.curriculumDetailId.id;
    private final static int __ID_cashoutId = LanguagePackageTable_.cashoutId.id;
    private final static int __ID_cashoutScholarshipListId = LanguagePackageTable_.cashoutScholarshipListId.id;
    private final static int __ID_studyCenterId = LanguagePackageTable_.studyCenterId.id;
    private final static int __ID_mineId = LanguagePackageTable_.mineId.id;
    private final static int __ID_chargeCenterId = LanguagePackageTable_.chargeCenterId.id;
    private final static int __ID_chargeListId = LanguagePackageTable_.chargeListId.id;
    private final static int __ID_payPageId = LanguagePackageTable_.payPageId.id;
    private final static int __ID_getStudyScoreId = LanguagePackageTable_.getStudyScoreId.id;
    private final static int __ID_getStudyScoreListId = LanguagePackageTable_.getStudyScoreListId.id;
    private final static int __ID_messageCenterId = LanguagePackageTable_.messageCenterId.id;
    private final static int __ID_loginId = LanguagePackageTable_.loginId.id;

    /**
     * The transaction, native cursor handle and store come from Factory. Passing
     * LanguagePackageTable_.__INSTANCE ties this cursor to that entity's property and id metadata.
     */
    public LanguagePackageTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LanguagePackageTable_.__INSTANCE, boxStore);
    }

    /**
     * Reads the key through the shared id getter, which returns getAddId.
     */
    @Override
    public final long getId(LanguagePackageTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Returns the id under which the object was stored. The relation target cursors are opened
     * through this cursor, so put runs within the transaction this cursor belongs to.
     */
    @Override
    public final long put(LanguagePackageTable entity) {
        // A target is put only when its ToOne is non-null and internalRequiresPutTarget is true;
        // that put gives it a store id, which getTargetId reads below. Skipping this step would
        // leave a new target with no id to record. The finally block closes the target cursor even
        // when the put throws.
        ToOne<IndexBean> index = entity.index;
        if (index != null && index.internalRequiresPutTarget()) {
            Cursor<IndexBean> targetCursor = getRelationTargetCursor(IndexBean.class);
            try {
                index.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // Same save-target-first step as for index, repeated for each remaining relation down to
        // login.
        ToOne<CurriculumDetailBean> curriculumDetail = entity.curriculumDetail;
        if (curriculumDetail != null && curriculumDetail.internalRequiresPutTarget()) {
            Cursor<CurriculumDetailBean> targetCursor = getRelationTargetCursor(CurriculumDetailBean.class);
            try {
                curriculumDetail.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<CashoutBean> cashout = entity.cashout;
        if (cashout != null && cashout.internalRequiresPutTarget()) {
            Cursor<CashoutBean> targetCursor = getRelationTargetCursor(CashoutBean.class);
            try {
                cashout.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<CashoutScholarshipListBean> cashoutScholarshipList = entity.cashoutScholarshipList;
        if (cashoutScholarshipList != null && cashoutScholarshipList.internalRequiresPutTarget()) {
            Cursor<CashoutScholarshipListBean> targetCursor = getRelationTargetCursor(CashoutScholarshipListBean.class);
            try {
                cashoutScholarshipList.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<StudyCenterBean> studyCenter = entity.studyCenter;
        if (studyCenter != null && studyCenter.internalRequiresPutTarget()) {
            Cursor<StudyCenterBean> targetCursor = getRelationTargetCursor(StudyCenterBean.class);
            try {
                studyCenter.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<MineBean> mine = entity.mine;
        if (mine != null && mine.internalRequiresPutTarget()) {
            Cursor<MineBean> targetCursor = getRelationTargetCursor(MineBean.class);
            try {
                mine.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<ChargeCenterBean> chargeCenter = entity.chargeCenter;
        if (chargeCenter != null && chargeCenter.internalRequiresPutTarget()) {
            Cursor<ChargeCenterBean> targetCursor = getRelationTargetCursor(ChargeCenterBean.class);
            try {
                chargeCenter.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<ChargeListBean> chargeList = entity.chargeList;
        if (chargeList != null && chargeList.internalRequiresPutTarget()) {
            Cursor<ChargeListBean> targetCursor = getRelationTargetCursor(ChargeListBean.class);
            try {
                chargeList.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<PayPageBean> payPage = entity.payPage;
        if (payPage != null && payPage.internalRequiresPutTarget()) {
            Cursor<PayPageBean> targetCursor = getRelationTargetCursor(PayPageBean.class);
            try {
                payPage.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<GetStudyScoreBean> getStudyScore = entity.getStudyScore;
        if (getStudyScore != null && getStudyScore.internalRequiresPutTarget()) {
            Cursor<GetStudyScoreBean> targetCursor = getRelationTargetCursor(GetStudyScoreBean.class);
            try {
                getStudyScore.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<GetStudyScoreListBean> getStudyScoreList = entity.getStudyScoreList;
        if (getStudyScoreList != null && getStudyScoreList.internalRequiresPutTarget()) {
            Cursor<GetStudyScoreListBean> targetCursor = getRelationTargetCursor(GetStudyScoreListBean.class);
            try {
                getStudyScoreList.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<MessageCenterBean> messageCenter = entity.messageCenter;
        if (messageCenter != null && messageCenter.internalRequiresPutTarget()) {
            Cursor<MessageCenterBean> targetCursor = getRelationTargetCursor(MessageCenterBean.class);
            try {
                messageCenter.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<LoginBean> login = entity.login;
        if (login != null && login.internalRequiresPutTarget()) {
            Cursor<LoginBean> targetCursor = getRelationTargetCursor(LoginBean.class);
            try {
                login.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // From here getTargetId is called on all thirteen ToOne fields without a null check, so
        // each must be non-null when put runs. Each call fills only its three long slots with
        // (property id, target id) pairs and passes id 0 for every string, byte array, int, float
        // and double slot, which leaves them unused. Flag 1 starts a new record, and the key
        // argument 0 matters only in the completing call.
        collect313311(cursor, 0, 1, 0, null, 0, null, 0, null, 0, null, __ID_indexId, entity.index.getTargetId(),
                __ID_curriculumDetailId, entity.curriculumDetail.getTargetId(), __ID_cashoutId, entity.cashout.getTargetId(), 0, 0, 0, 0,
                0, 0, 0, 0.0f, 0, 0.0);
        // Middle chunks pass flag 0, adding properties to the record started above without
        // finishing it. Together with the first call, four calls carry three ids each, twelve in
        // total, which leaves only login for the last call.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_cashoutScholarshipListId, entity.cashoutScholarshipList.getTargetId(),
                __ID_studyCenterId, entity.studyCenter.getTargetId(), __ID_mineId, entity.mine.getTargetId(), 0, 0, 0, 0,
                0, 0, 0, 0.0f, 0, 0.0);
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_chargeCenterId, entity.chargeCenter.getTargetId(),
                __ID_chargeListId, entity.chargeList.getTargetId(), __ID_payPageId, entity.payPage.getTargetId(), 0, 0, 0, 0,
                0, 0, 0, 0.0f, 0, 0.0);
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_getStudyScoreId, entity.getStudyScore.getTargetId(),
                __ID_getStudyScoreListId, entity.getStudyScoreList.getTargetId(), __ID_messageCenterId, entity.messageCenter.getTargetId(), 0, 0, 0, 0,
                0, 0, 0, 0.0f, 0, 0.0);
        // Flag 2 completes the record and supplies the key from getAddId. Only login's id fills a
        // long slot; the other two long slots get id 0. The native call returns the stored id, so
        // a new object whose addId is 0 comes back with the id the store assigned.
        long insertedId = collect313311(cursor, entity.getAddId(), 2, 0, null, 0, null, 0, null,
                0, null, __ID_loginId, entity.login.getTargetId(), 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Written back so the caller's object now carries its store id, and a later put of the
        // same object targets that record.
        entity.setAddId(insertedId);

        // Runs only after the id is set, so the entity gets the store reference once it has been
        // stored.
        attachEntity(entity);
        return insertedId;
    }

    /**
     * Copies the cursor's boxStoreForEntities into the entity's __boxStore field.
     */
    private void attachEntity(LanguagePackageTable entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Builds one cursor per transaction and native cursor handle. LanguagePackageTable_ holds a
     * single instance as __CURSOR_FACTORY, which getCursorFactory returns.
     */
    @Internal
    static final class Factory implements CursorFactory<LanguagePackageTable> {
        @Override
        public Cursor<LanguagePackageTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LanguagePackageTableCursor(tx, cursor, boxStore);
        }
    }
}
