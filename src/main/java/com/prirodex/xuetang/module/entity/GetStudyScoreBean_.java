/*
 * Describes the stored GetStudyScoreBean type to ObjectBox: entity id 11, a long id property plus
 * fifteen string properties, an id getter reading dbId, and a factory for GetStudyScoreBeanCursor.
 * All values are static finals set once at class load and returned by the interface methods.
 * GetStudyScoreBeanCursor reads its property ids from the Property constants here and passes
 * __INSTANCE to its base class, so the two classes have to agree on field names.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GetStudyScoreBean_ implements EntityInfo<GetStudyScoreBean> {
    // @formatter:off
    @Override
    public java.lang.Class<GetStudyScoreBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public java.lang.String getEntityName() {
        // This and getDbName return literals that duplicate __ENTITY_NAME and __DB_NAME, so a
        // rename must change all four.
        return "GetStudyScoreBean";
    }

    @Override
    public java.lang.String getDbName() {
        return "GetStudyScoreBean";
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.IdGetter<GetStudyScoreBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GetStudyScoreBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class GetStudyScoreBeanIdGetter implements io.objectbox.internal.IdGetter<GetStudyScoreBean> {
        @Override
        public long getId(GetStudyScoreBean object) {
            // Passing null throws NullPointerException here, since the field is read without a
            // check.
            return object.dbId;
        }
    }

    public final static String __DB_NAME = "GetStudyScoreBean";
    /**
     * Must be unique among the store's entities; CurriculumDetailBean_ uses 3.
     */
    public final static int __ENTITY_ID = 11;
    public final static String __ENTITY_NAME = "GetStudyScoreBean";
    public final static Class<GetStudyScoreBean> __ENTITY_CLASS = GetStudyScoreBean.class;
    public final static CursorFactory<GetStudyScoreBean> __CURSOR_FACTORY = new GetStudyScoreBeanCursor.Factory();

    @Internal
    static final GetStudyScoreBeanIdGetter __ID_GETTER = new GetStudyScoreBeanIdGetter();

    /**
     * Ordinal 0, property id 18 and the id flag set to true mark this as the id property that
     * __ID_PROPERTY points to.
     */
    public final static Property dbId = new Property(0, 18, long.class, "dbId", true, "dbId");
    /**
     * For every string property the ordinal and property id are equal, running from 1 to 15; these
     * ids are what the cursor sends with each value in put.
     */
    public final static Property getscore_title = new Property(1, 1, String.class, "getscore_title");
    public final static Property getscore_list = new Property(2, 2, String.class, "getscore_list");
    public final static Property getscore_surplus = new Property(3, 3, String.class, "getscore_surplus");
    public final static Property getscore_exchange_total = new Property(4, 4, String.class, "getscore_exchange_total");
    public final static Property getscore_goto_cashout = new Property(5, 5, String.class, "getscore_goto_cashout");
    public final static Property getscore_today_score = new Property(6, 6, String.class, "getscore_today_score");
    public final static Property getscore_score = new Property(7, 7, String.class, "getscore_score");
    public final static Property getscore_how_to_get = new Property(8, 8, String.class, "getscore_how_to_get");
    public final static Property getscore_sign = new Property(9, 9, String.class, "getscore_sign");
    public final static Property getscore_study_free = new Property(10, 10, String.class, "getscore_study_free");
    public final static Property getscore_share = new Property(11, 11, String.class, "getscore_share");
    public final static Property getscore_invite_register = new Property(12, 12, String.class, "getscore_invite_register");
    public final static Property getscore_goto_sign = new Property(13, 13, String.class, "getscore_goto_sign");
    public final static Property getscore_goto_study = new Property(14, 14, String.class, "getscore_goto_study");
    public final static Property getscore_goto_share = new Property(15, 15, String.class, "getscore_goto_share");

    /**
     * Static initializers run in textual order, so this array has to follow the Property fields it
     * lists; the order of its entries matches each property's ordinal.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        dbId,
        getscore_title,
        getscore_list,
        getscore_surplus,
        getscore_exchange_total,
        getscore_goto_cashout,
        getscore_today_score,
        getscore_score,
        getscore_how_to_get,
        getscore_sign,
        getscore_study_free,
        getscore_share,
        getscore_invite_register,
        getscore_goto_sign,
        getscore_goto_study,
        getscore_goto_share
    };

    public final static Property __ID_PROPERTY = dbId;

    /**
     * The only instance created here; its interface methods read the static fields, so it carries
     * no state of its own.
     */
    public final static GetStudyScoreBean_ __INSTANCE = new GetStudyScoreBean_();

}
