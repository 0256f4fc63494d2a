/*
 * Writes LoginBean objects to the store. put turns each of the fourteen string fields into a
 * (property id, value) pair, using id 0 for a null value so that slot is skipped. The pairs go out
 * in four native calls: the first is flagged as start, and the last as complete with the object's
 * dbId as key. The returned id is written back into dbId, and Factory builds a cursor per native
 * handle.
 */
package com.prirodex.xuetang.module.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class LoginBeanCursor extends Cursor<LoginBean> {
    /**
     * Shared id reader from LoginBean_, used by getId.
     */
    private static final LoginBean_.LoginBeanIdGetter ID_GETTER =
            LoginBean_.__ID_GETTER;

    /**
     * Property ids read once from LoginBean_; put passes them only for non-null fields.
     */
    private final static int __ID_login_title = LoginBean_.login_title.id;
    private final static int __ID_login_reward = LoginBean_.login_reward.id;
    private final static int __ID_login_sms_code = LoginBean_.login_sms_code.id;
    private final static int __ID_login_password = LoginBean_.login_password.id;
    private final static int __ID_login_input_mobile = LoginBean_.login_input_mobile.id;
    private final static int __ID_login_input_sms = LoginBean_.login_input_sms.id;
    private final static int __ID_login_input_get_sms = LoginBean_.login_input_get_sms.id;
    private final static int __ID_login_input_password = LoginBean_.login_input_password.id;
    private final static int __ID_login_input_forget = LoginBean_.login_input_forget.id;
    private final static int __ID_login_submit = LoginBean_.login_submit.id;
    private final static int __ID_login_description_a = LoginBean_.login_description_a.id;
    private final static int __ID_login_description_b = LoginBean_.login_description_b.id;
    private final static int __ID_login_wechat_login = LoginBean_.login_wechat_login.id;
    private final static int __ID_login_apple_login = LoginBean_.login_apple_login.id;

    /**
     * Binds the native cursor handle to LoginBean_.__INSTANCE, the metadata for LoginBean.
     */
    public LoginBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LoginBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LoginBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Returns the stored id. Unlike LanguagePackageTableCursor, it has no relation targets to save
     * first and does not give the entity a store reference.
     */
    @Override
    public final long put(LoginBean entity) {
        // A null field maps to id 0, which marks the slot unused. For example, with login_reward
        // null the pair becomes (0, null) and no value is written for it.
        int login_title = entity.login_title != null ?__ID_login_title:0;
        int login_reward = entity.login_reward != null ?__ID_login_reward:0;
        int login_sms_code = entity.login_sms_code != null ?__ID_login_sms_code:0;
        int login_password= entity.login_password != null ?__ID_login_password:0;
        // Flag 1 starts the record. collect400000 carries exactly four string pairs, so the
        // fourteen fields go out in groups of 4, 4, 4 and the last 2.
        collect400000(cursor, 0, 1, login_title, entity.login_title, login_reward, entity.login_reward,
                login_sms_code, entity.login_sms_code,login_password ,entity.login_password);
        int login_input_mobile = entity.login_input_mobile != null ?__ID_login_input_mobile:0;
        int login_input_sms = entity.login_input_sms != null ?__ID_login_input_sms:0;
        int login_input_get_sms = entity.login_input_get_sms != null ?__ID_login_input_get_sms:0;
        int login_input_password= entity.login_input_password != null ?__ID_login_input_password:0;
        // Flag 0 continues the same record without completing it.
        collect400000(cursor, 0, 0, login_input_mobile, entity.login_input_mobile, login_input_sms, entity.login_input_sms,
                login_input_get_sms, entity.login_input_get_sms,login_input_password ,entity.login_input_password);

        int login_input_forget = entity.login_input_forget != null ?__ID_login_input_forget:0;
        int login_submit = entity.login_submit != null ?__ID_login_submit:0;
        int login_description_a = entity.login_description_a != null ?__ID_login_description_a:0;
        int login_description_b= entity.login_description_b != null ?__ID_login_description_b:0;
        collect400000(cursor, 0, 0, login_input_forget, entity.login_input_forget, login_submit, entity.login_submit,
                login_description_a, entity.login_description_a,login_description_b ,entity.login_description_b);

        int login_wechat_login = entity.login_wechat_login != null ?__ID_login_wechat_login:0;
        int login_apple_login= entity.login_apple_login != null ?__ID_login_apple_login:0;
        // Flag 2 completes the record with dbId as key. The two remaining strings use the first
        // two string slots, and every other slot is passed with id 0.
        long insertedId = collect313311(cursor, entity.dbId, 2, login_wechat_login, entity.login_wechat_login, login_apple_login, entity.login_apple_login
        , 0, null, 0, null, 0, 0,
                0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0.0f, 0, 0.0);

        // Stores the id back on the object, so a LoginBean put with dbId 0 comes back holding the
        // id the store assigned.
        entity.dbId = insertedId;
        return insertedId;
    }

    /**
     * Creates one LoginBeanCursor per transaction and native cursor handle.
     */
    @Internal
    static final class Factory implements CursorFactory<LoginBean> {
        @Override
        public Cursor<LoginBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LoginBeanCursor(tx, cursor, boxStore);
        }
    }
}
